package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class Bonus {

    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "coin")
    public int coin;
}
