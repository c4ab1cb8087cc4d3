package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class Order {

    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "type")
    public String type;
    @SerializedName(value = "pk")
    public String pk;
    @SerializedName(value = "media_id")
    public String media_id;
    @SerializedName(value = "username")
    public String username;
}
