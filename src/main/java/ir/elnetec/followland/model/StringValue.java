package ir.elnetec.followland.model;

import c4.b_2;

/**
 * Holds a key, a plain value and Persian and English forms. Any may be null, and none falls back
 * to another.
 */
public class StringValue {
    @b_2(value = "string_key")
    public String string_key;
    @b_2(value = "value")
    public String value;
    @b_2(value = "persian")
    public String persian;
    @b_2(value = "english")
    public String english;


    public String getEnglish() {
        return english;
    }

    public String getPersian() {
        return persian;
    }

    public String getString_key() {
        return string_key;
    }

    public String getValue() {
        return value;
    }
}
