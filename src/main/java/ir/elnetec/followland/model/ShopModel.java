/*
 * Gson model of the shop listing: a long current_time, a market_rsa string and three separate
 * Product lists for general, special and follow items, each null if its key is missing.
 */
package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopModel {
    @SerializedName(value = "current_time")
    public long current_time;
    /**
     * Stored as an opaque string and returned unchanged by getMarket_rsa.
     */
    @SerializedName(value = "market_rsa")
    public String market_rsa;
    @SerializedName(value = "general_products")
    public List<Product> general_products;
    @SerializedName(value = "special_products")
    public List<Product> special_products;
    @SerializedName(value = "follow_products")
    public List<Product> follow_products;

    public long getCurrent_time() {
        return current_time;
    }

    public List<Product> getFollow_products() {
        return follow_products;
    }

    public List<Product> getGeneral_products() {
        return general_products;
    }

    public String getMarket_rsa() {
        return market_rsa;
    }

    public List<Product> getSpecial_products() {
        return special_products;
    }
}
