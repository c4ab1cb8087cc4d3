/*
 * Gson model of a notice whose title, description and button text each come in two variants, a
 * plain one and an english_ one, alongside a click_type and click_value pair, an image_url and a
 * nested Product. Each getter returns its field as read, with no fallback from one variant to the
 * other.
 */
package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class Notice {
    @SerializedName(value = "btn_text")
    public String btn_text;
    @SerializedName(value = "click_type")
    public String click_type;
    @SerializedName(value = "click_value")
    public String click_value;
    @SerializedName(value = "description")
    public String description;
    /**
     * The English button key is english_btn_title, not english_btn_text, so it does not mirror
     * btn_text; both names must match the JSON exactly.
     */
    @SerializedName(value = "english_btn_title")
    public String english_btn_title;
    @SerializedName(value = "english_description")
    public String english_description;
    @SerializedName(value = "english_title")
    public String english_title;
    @SerializedName(value = "image_url")
    public String image_url;
    @SerializedName(value = "product")
    public Product product;
    @SerializedName(value = "title")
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
