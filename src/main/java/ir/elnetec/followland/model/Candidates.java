package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class Candidates {

    @SerializedName(value = "url")
    public String url;
    @SerializedName(value = "width")
    public int width;
    @SerializedName(value = "height")
    public int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
