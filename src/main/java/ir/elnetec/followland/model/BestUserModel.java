/*
 * Holds a Gson-read response where each @SerializedName key fills one list: bonus entries plus
 * Account lists for commenters, followers and likers, all returned unchanged by the getters.
 */
package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BestUserModel {
    @SerializedName(value = "bonus")
    public List<Bonus> bonus;
    @SerializedName(value = "commenters")
    public List<Account> commenters;
    @SerializedName(value = "followers")
    public List<Account> followers;

    public List<Bonus> getBonus() {
        return bonus;
    }

    public List<Account> getLikers() {
        return likers;
    }

    public List<Account> getFollowers() {
        return followers;
    }

    public List<Account> getCommenters() {
        return commenters;
    }

    /**
     * Declared after the getters but mapped the same way; a missing "likers" key leaves it null.
     */
    @SerializedName(value = "likers")
    public List<Account> likers;
}
