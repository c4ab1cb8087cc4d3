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

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }
}
