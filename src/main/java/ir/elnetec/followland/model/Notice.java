package ir.elnetec.followland.model;

import c4.b_2;

/**
 * Each visible text has an English twin. The twin of english_btn_title is btn_text, since there is
 * no btn_title field.
 */
public class Notice {
    @b_2(value = "btn_text")
    public String btn_text;
    /**
     * click_type and click_value are plain Strings, and nothing here checks their values.
     */
    @b_2(value = "click_type")
    public String click_type;
    @b_2(value = "click_value")
    public String click_value;
    @b_2(value = "description")
    public String description;
    @b_2(value = "english_btn_title")
    public String english_btn_title;
    @b_2(value = "english_description")
    public String english_description;
    @b_2(value = "english_title")
    public String english_title;
    @b_2(value = "image_url")
    public String image_url;
    /**
     * May be null. Nothing here links it to click_value.
     */
    @b_2(value = "product")
    public Product product;
    @b_2(value = "title")
    public String title;

    public String getBtn_text() {
        return btn_text;
    }

    public String getClick_type() {
        return click_type;
    }

    public String getClick_value() {
        return click_value;
    }

    public String getDescription() {
        return description;
    }

    public String getEnglish_btn_title() {
        return english_btn_title;
    }

    public String getEnglish_description() {
        return english_description;
    }

    public String getEnglish_title() {
        return english_title;
    }

    public String getImage_url() {
        return image_url;
    }

    public Product getProduct() {
        return product;
    }

    public String getTitle() {
        return title;
    }
}
