package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class FriendshipStatus {

    @SerializedName(value = "following")
    public boolean following;
    @SerializedName(value = "followed_by")
    public boolean followed_by;
    @SerializedName(value = "is_private")
    public boolean is_private;
}
