package ir.elnetec.followland.model;

import c4.b_2;

import java.util.List;

/**
 * Each list stays null until assigned, so callers check it before iterating.
 */
public class BestUserModel {
    @b_2(value = "bonus")
    public List<Bonus> bonus;
    @b_2(value = "commenters")
    public List<Account> commenters;
    @b_2(value = "followers")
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
     * Declared after the getters, yet getLikers above reads it like the other lists.
     */
    @b_2(value = "likers")
    public List<Account> likers;
}
