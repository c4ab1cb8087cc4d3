package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class Caption {

    @SerializedName(value = "pk")
    public String pk;
    @SerializedName(value = "text")
    public String text;
}
