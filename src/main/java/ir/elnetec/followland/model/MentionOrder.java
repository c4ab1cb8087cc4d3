/*
 * Read-only Gson model for an order with string id, pk and mentions values; mentions is kept as
 * one string, so any splitting is left to callers.
 */
package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class MentionOrder {
    @SerializedName(value = "id")
    public String id;
    @SerializedName(value = "mentions")
    public String mentions;
    @SerializedName(value = "pk")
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
