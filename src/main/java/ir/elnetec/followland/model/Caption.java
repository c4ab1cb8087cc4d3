package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class Caption {

    @SerializedName(value = "pk")
    public String pk;
    @SerializedName(value = "text")
    public String text;

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
