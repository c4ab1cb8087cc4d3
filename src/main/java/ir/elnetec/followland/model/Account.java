/*
 * Gson model for an Instagram account, whether stored locally or sent by the server. Each
 * SerializedName key matches its field name. pk is the key that DB lookups and deletes use; on
 * sign-in the cookie builds InstagramApi and the token goes into appData. follow_coin and
 * general_coin are balances, while the counts and is_private are kept as Strings exactly as
 * received. do_orders and unfollow_check have setters only.
 */
package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class Account {

    /**
     * pk is kept as a String and passed as-is to DB.getAccount and DB.deleteAccount.
     */
    @SerializedName(value = "pk")
    public String pk;
    @SerializedName(value = "username")
    public String username;
    @SerializedName(value = "cookie")
    public String cookie;
    /**
     * follow_coin is an int balance, shown by AccountAdapter; if the key is missing in the JSON,
     * Gson leaves it at 0.
     */
    @SerializedName(value = "follow_coin")
    public int follow_coin;
    @SerializedName(value = "general_coin")
    public int general_coin;
    @SerializedName(value = "profile_pic_url")
    public String profile_pic_url;
    @SerializedName(value = "biography")
    public String biography;
    /**
     * media_count is a String so Gson accepts it whether it arrives as a number or as text;
     * UserActivity formats it without converting.
     */
    @SerializedName(value = "media_count")
    public String media_count;
    @SerializedName(value = "follower_count")
    public String follower_count;
    @SerializedName(value = "following_count")
    public String following_count;
    /**
     * is_private is held as text, not a boolean, so any check on it must compare strings.
     */
    @SerializedName(value = "is_private")
    public String is_private;
    @SerializedName(value = "token")
    public String token;
    @SerializedName(value = "do_orders")
    public String do_orders;
    /**
     * unfollow_check is a long; if the key is absent, Gson leaves it at 0.
     */
    @SerializedName(value = "unfollow_check")
    public long unfollow_check;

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

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public int getFollow_coin() {
        return follow_coin;
    }

    public void setFollow_coin(int follow_coin) {
        this.follow_coin = follow_coin;
    }

    public int getGeneral_coin() {
        return general_coin;
    }

    public void setGeneral_coin(int general_coin) {
        this.general_coin = general_coin;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }

    public void setProfile_pic_url(String profile_pic_url) {
        this.profile_pic_url = profile_pic_url;
    }

    public String getBiography() {
        return biography;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public String getMedia_count() {
        return media_count;
    }

    public void setMedia_count(String media_count) {
        this.media_count = media_count;
    }

    public String getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(String follower_count) {
        this.follower_count = follower_count;
    }

    public String getFollowing_count() {
        return following_count;
    }

    public void setFollowing_count(String following_count) {
        this.following_count = following_count;
    }

    public String getIs_private() {
        return is_private;
    }

    public void setIs_private(String is_private) {
        this.is_private = is_private;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDo_orders(String do_orders) {
        this.do_orders = do_orders;
    }

    public void setUnfollow_check(long unfollow_check) {
        this.unfollow_check = unfollow_check;
    }
}
