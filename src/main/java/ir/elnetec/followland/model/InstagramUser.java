package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class InstagramUser {

    @SerializedName(value = "pk")
    public String pk;
    @SerializedName(value = "username")
    public String username;
    @SerializedName(value = "profile_pic_url")
    public String profile_pic_url;
    @SerializedName(value = "biography")
    public String biography;
    @SerializedName(value = "media_count")
    public int media_count;
    @SerializedName(value = "follower_count")
    public int follower_count;
    @SerializedName(value = "following_count")
    public int following_count;
    @SerializedName(value = "is_private")
    public boolean is_private;

    public String getPk() {
        return pk;
    }

    public String getUsername() {
        return username;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }

    public String getBiography() {
        return biography;
    }

    public int getMedia_count() {
        return media_count;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public int getFollowing_count() {
        return following_count;
    }

    public boolean getIs_private() {
        return is_private;
    }
}
