package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class UnFollowReport {
    @SerializedName("has_unfollow")
    public int has_unfollow;
    @SerializedName("message")
    public String message;
    @SerializedName("added_coin")
    public int added_coin;
    @SerializedName("reduced_coin")
    public int reduced_coin;
    @SerializedName("unfollowed")
    public int unfollowed;

    
    public UnFollowReport() {
    }

    
    public int getAdded_coin() {
        return added_coin;
    }

    
    public int getHas_unfollow() {
        return has_unfollow;
    }

    
    public String getMessage() {
        return message;
    }

    
    public int getReduced_coin() {
        return reduced_coin;
    }

    
    public int getUnfollowed() {
        return unfollowed;
    }

}
