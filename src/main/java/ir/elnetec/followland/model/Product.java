package ir.elnetec.followland.model;

import c4.b_2;

public class Product {

    @b_2(value = "id")
    public int id;
    @b_2(value = "description")
    public String description;
    @b_2(value = "english_description")
    public String english_description;
    @b_2(value = "english_title")
    public String english_title;
    @b_2(value = "sku")
    public String sku;
    /**
     * get_coin and real_coin are separate ints, and nothing here relates them.
     */
    @b_2(value = "get_coin")
    public int get_coin;
    @b_2(value = "real_coin")
    public int real_coin;
    @b_2(value = "title")
    public String title;
    /**
     * A plain int with no unit attached, and 0 if unset.
     */
    @b_2(value = "price")
    public int price;
    /**
     * The key is is_special, while the field and getter use special and isSpecial.
     */
    @b_2(value = "is_special")
    public boolean special;
    @b_2(value = "type")
    public String type;
    /**
     * Reads 0 if unset, which looks the same as a zero timer.
     */
    @b_2(value = "expiration_timer")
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
