/*
 * Gson model of a shop product; every field is filled from the JSON key in its @SerializedName and
 * returned unchanged by its getter, with primitives defaulting to 0 or false when a key is
 * missing.
 */
package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class Product {

    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "description")
    public String description;
    @SerializedName(value = "english_description")
    public String english_description;
    @SerializedName(value = "english_title")
    public String english_title;
    @SerializedName(value = "sku")
    public String sku;
    /**
     * get_coin and real_coin are two separate integers from the response; nothing here derives one
     * from the other.
     */
    @SerializedName(value = "get_coin")
    public int get_coin;
    @SerializedName(value = "real_coin")
    public int real_coin;
    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "price")
    public int price;
    /**
     * The field named special is filled from the "is_special" key, so the JSON name, not the field
     * name, must stay in step with the server.
     */
    @SerializedName(value = "is_special")
    public boolean special;
    @SerializedName(value = "type")
    public String type;
    /**
     * Plain integer, with no unit or countdown logic in this class.
     */
    @SerializedName(value = "expiration_timer")
    public int expiration_timer;

    public String getDescription() {
        return description;
    }

    public String getEnglish_description() {
        return english_description;
    }

    public String getEnglish_title() {
        return english_title;
    }

    public int getExpiration_timer() {
        return expiration_timer;
    }

    public int getGet_coin() {
        return get_coin;
    }

    public int getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    public int getReal_coin() {
        return real_coin;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isSpecial() {
        return special;
    }
}
