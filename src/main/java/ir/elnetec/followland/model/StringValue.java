/*
 * Gson model of one text entry carrying a string_key plus value, persian and english strings; the
 * getters return each as read, and nothing here picks one variant over another.
 */
package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class StringValue {
    @SerializedName(value = "string_key")
    public String string_key;
    @SerializedName(value = "value")
    public String value;
    @SerializedName(value = "persian")
    public String persian;
    @SerializedName(value = "english")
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
