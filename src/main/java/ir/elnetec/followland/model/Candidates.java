package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class Candidates {

    @SerializedName(value = "url")
    public String url;
    @SerializedName(value = "width")
    public int width;
    @SerializedName(value = "height")
    public int height;
}
