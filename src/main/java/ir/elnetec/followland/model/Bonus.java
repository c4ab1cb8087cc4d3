package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class Bonus {

    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "coin")
    public int coin;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
