package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductType {

    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "products")
    public List<Product> products;

    public String getTitle() {
        return title;
    }

    public List<Product> getProducts() {
        return products;
    }
}
