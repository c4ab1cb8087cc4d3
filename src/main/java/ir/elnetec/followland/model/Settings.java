/*
 * Gson model of the server-side configuration as a flat set of public fields, each tied to the
 * JSON key in its @SerializedName. The fields fall into groups: support and channel contacts,
 * invite rewards, min/max bounds and percentages for transfers, likes, follows and comments, shop
 * and rate toggles, and StringValue texts whose persian, english and value strings are chosen by
 * the caller. Getters return each field unchanged; missing keys leave Strings and StringValues
 * null, ints 0 and booleans false.
 */
package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class Settings {
    @SerializedName(value = "support")
    public String support;
    @SerializedName(value = "email_support")
    public String email_support;
    @SerializedName(value = "telegram_channel")
    public String telegram_channel;
    @SerializedName(value = "invite_gift")
    public int invite_gift;
    @SerializedName(value = "invited_gift")
    public int invited_gift;
    /**
     * follow_coin_get, coin_get and general_coin_get are kept as Strings, unlike the int fields
     * around them, so any arithmetic on them needs a conversion by the caller.
     */
    @SerializedName(value = "follow_coin_get")
    public String follow_coin_get;
    @SerializedName(value = "coin_get")
    public String coin_get;
    @SerializedName(value = "general_coin_get")
    public String general_coin_get;
    /**
     * Each min_ and max_ pair is two independent ints; this class enforces no order between them,
     * so a caller comparing against both should not assume min is at most max.
     */
    @SerializedName(value = "max_transfer")
    public int max_transfer;
    @SerializedName(value = "min_transfer")
    public int min_transfer;
    /**
     * force_profile, get_hash and force_profile_transfer read as false when their key is absent,
     * which cannot be told apart from an explicit false.
     */
    @SerializedName(value = "force_profile")
    public boolean force_profile;
    @SerializedName(value = "get_hash")
    public boolean get_hash;
    /**
     * pars_hash is held as an opaque string; nothing in this class reads or checks it.
     */
    @SerializedName(value = "pars_hash")
    public String pars_hash;
    @SerializedName(value = "force_profile_transfer")
    public boolean force_profile_transfer;
    /**
     * percent_transfer, special_order_percent and the per-action percent fields are plain ints
     * with no range check in this class.
     */
    @SerializedName(value = "percent_transfer")
    public int percent_transfer;
    @SerializedName(value = "special_order_percent")
    public int special_order_percent;
    @SerializedName(value = "max_like")
    public int max_like;
    @SerializedName(value = "min_like")
    public int min_like;
    @SerializedName(value = "max_follow")
    public int max_follow;
    @SerializedName(value = "min_follow")
    public int min_follow;
    @SerializedName(value = "max_comment")
    public int max_comment;
    @SerializedName(value = "min_comment")
    public int min_comment;
    @SerializedName(value = "percent_like")
    public int percent_like;
    @SerializedName(value = "percent_follow")
    public int percent_follow;
    @SerializedName(value = "percent_comment")
    public int percent_comment;
    @SerializedName(value = "shop_link")
    public String shop_link;
    /**
     * shop_link_enable, rate_enable and channel_enable are separate from shop_link and
     * channel_link, so a link may be present while its flag is false, and the reverse.
     */
    @SerializedName(value = "shop_link_enable")
    public boolean shop_link_enable;
    @SerializedName(value = "rate_enable")
    public boolean rate_enable;
    @SerializedName(value = "channel_enable")
    public boolean channel_enable;
    @SerializedName(value = "channel_link")
    public String channel_link;
    /**
     * about_txt, rate_txt, channel_txt and transfer_coin_text are StringValue objects, each
     * possibly null, carrying string_key, value, persian and english strings.
     */
    @SerializedName(value = "about_txt")
    public StringValue about_txt;
    @SerializedName(value = "rate_txt")
    public StringValue rate_txt;
    /**
     * min_change_coin and percent_change_coin form their own pair, separate from the transfer
     * bounds above.
     */
    @SerializedName(value = "min_change_coin")
    public int min_change_coin;
    @SerializedName(value = "percent_change_coin")
    public int percent_change_coin;
    @SerializedName(value = "channel_txt")
    public StringValue channel_txt;
    @SerializedName(value = "transfer_coin_text")
    public StringValue transfer_coin_text;

    public StringValue getAbout_txt() {
        return about_txt;
    }

    public String getChannel_link() {
        return channel_link;
    }

    public StringValue getChannel_txt() {
        return channel_txt;
    }

    public String getCoin_get() {
        return coin_get;
    }

    public String getEmail_support() {
        return email_support;
    }

    public String getFollow_coin_get() {
        return follow_coin_get;
    }

    public String getGeneral_coin_get() {
        return general_coin_get;
    }

    public int getInvite_gift() {
        return invite_gift;
    }

    public int getInvited_gift() {
        return invited_gift;
    }

    public int getMax_comment() {
        return max_comment;
    }

    public int getMax_follow() {
        return max_follow;
    }

    public int getMax_like() {
        return max_like;
    }

    public int getMax_transfer() {
        return max_transfer;
    }

    public int getMin_change_coin() {
        return min_change_coin;
    }

    public int getMin_comment() {
        return min_comment;
    }

    public int getMin_follow() {
        return min_follow;
    }

    public int getMin_like() {
        return min_like;
    }

    public int getMin_transfer() {
        return min_transfer;
    }

    public String getPars_hash() {
        return pars_hash;
    }

    public int getPercent_change_coin() {
        return percent_change_coin;
    }

    public int getPercent_comment() {
        return percent_comment;
    }

    public int getPercent_follow() {
        return percent_follow;
    }

    public int getPercent_like() {
        return percent_like;
    }

    public int getPercent_transfer() {
        return percent_transfer;
    }

    public StringValue getRate_txt() {
        return rate_txt;
    }

    public String getShop_link() {
        return shop_link;
    }

    public int getSpecial_order_percent() {
        return special_order_percent;
    }

    public String getSupport() {
        return support;
    }

    public String getTelegram_channel() {
        return telegram_channel;
    }

    public StringValue getTransfer_coin_text() {
        return transfer_coin_text;
    }

    public boolean isChannel_enable() {
        return channel_enable;
    }

    public boolean isForce_profile() {
        return force_profile;
    }

    public boolean isForce_profile_transfer() {
        return force_profile_transfer;
    }

    public boolean isGet_hash() {
        return get_hash;
    }

    public boolean isRate_enable() {
        return rate_enable;
    }

    public boolean isShop_link_enable() {
        return shop_link_enable;
    }
}
