package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName(value = "pk")
    public String pk;
    @SerializedName(value = "username")
    public String username;
    @SerializedName(value = "profile_pic_url")
    public String profile_pic_url;

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }

    public void setProfile_pic_url(String profile_pic_url) {
        this.profile_pic_url = profile_pic_url;
    }
}
