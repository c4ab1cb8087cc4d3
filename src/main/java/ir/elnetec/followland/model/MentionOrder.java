package ir.elnetec.followland.model;

import c4.b_2;

public class MentionOrder {
    @b_2(value = "id")
    public String id;
    /**
     * A single String, not a list of mentions.
     */
    @b_2(value = "mentions")
    public String mentions;
    @b_2(value = "pk")
    public String pk;

    public String getId() {
        return id;
    }

    public String getMentions() {
        return mentions;
    }

    public String getPk() {
        return pk;
    }
}
