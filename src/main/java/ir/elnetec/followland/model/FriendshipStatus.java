package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class FriendshipStatus {

    @SerializedName(value = "following")
    public boolean following;
    @SerializedName(value = "followed_by")
    public boolean followed_by;
    @SerializedName(value = "is_private")
    public boolean is_private;

    public boolean getFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean getFollowed_by() {
        return followed_by;
    }

    public void setFollowed_by(boolean followed_by) {
        this.followed_by = followed_by;
    }

    public boolean getIs_private() {
        return is_private;
    }

    public void setIs_private(boolean is_private) {
        this.is_private = is_private;
    }
}
