/*
 * Gson model of a single post or story item: each public field is filled from the JSON key named
 * in its @SerializedName, and the getters and setters read and write those same fields, so either
 * path sees the same state. Nested shapes are Caption, Image_Versions2, InstagramUser and
 * Candidates, while carousel_media holds Media entries that repeat this class's code, pk,
 * media_type, image_versions2 and video_versions keys. The same type is reused in lists, such as
 * the stories of InstagramStoryResult and the mediaList of InstagramUserMediaResult.
 */
package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstagramMedia {
    @SerializedName(value = "caption")
    public Caption caption;
    /**
     * Null when the JSON has no carousel_media key; each entry is the slimmer Media shape rather
     * than a full InstagramMedia.
     */
    @SerializedName(value = "carousel_media")
    public List<Media> carousel_media;
    /**
     * Gson leaves primitive fields such as this flag and the counts below at false or 0 when their
     * key is missing, so a 0 cannot be told apart from an absent value.
     */
    @SerializedName(value = "comments_disabled")
    public boolean comments_disabled;
    @SerializedName(value = "comment_count")
    public int comment_count;
    @SerializedName(value = "code")
    public String code;
    @SerializedName(value = "image_versions2")
    public Image_Versions2 image_versions2;
    @SerializedName(value = "like_count")
    public int like_count;
    /**
     * Users returned with the item; like_count is a separate integer and is not derived from the
     * size of this list.
     */
    @SerializedName(value = "likers")
    public List<InstagramUser> likers;
    /**
     * Kept as the raw integer from the JSON; no mapping of its values is defined in this class.
     */
    @SerializedName(value = "media_type")
    public int media_type;
    /**
     * String copied from the response alongside the item; nothing in this class reads it.
     */
    @SerializedName(value = "next_max_id")
    public String next_max_id;
    @SerializedName(value = "original_height")
    public int original_height;
    @SerializedName(value = "original_width")
    public int original_width;
    @SerializedName(value = "pk")
    public String pk;
    @SerializedName(value = "product_type")
    public String product_type;
    @SerializedName(value = "user")
    public InstagramUser user;
    /**
     * Candidates entries for the video renditions; like the other lists it may be null.
     */
    @SerializedName(value = "video_versions")
    public List<Candidates> video_versions;
    @SerializedName(value = "view_count")
    public int view_count;

    public Caption getCaption() {
        return caption;
    }

    public List<Media> getCarousel_media() {
        return carousel_media;
    }

    public String getCode() {
        return code;
    }

    public int getComment_count() {
        return comment_count;
    }

    public Image_Versions2 getImage_versions2() {
        return image_versions2;
    }

    public int getLike_count() {
        return like_count;
    }

    public List<InstagramUser> getLikers() {
        return likers;
    }

    public int getMedia_type() {
        return media_type;
    }

    public String getNext_max_id() {
        return next_max_id;
    }

    public int getOriginal_height() {
        return original_height;
    }

    public int getOriginal_width() {
        return original_width;
    }

    public String getPk() {
        return pk;
    }

    public String getProduct_type() {
        return product_type;
    }

    public InstagramUser getUser() {
        return user;
    }

    public List<Candidates> getVideo_versions() {
        return video_versions;
    }

    public int getView_count() {
        return view_count;
    }

    public boolean isComments_disabled() {
        return comments_disabled;
    }

    public void setCaption(Caption caption) {
        this.caption = caption;
    }

    public void setCarousel_media(List<Media> carousel_media) {
        this.carousel_media = carousel_media;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setComments_disabled(boolean comments_disabled) {
        this.comments_disabled = comments_disabled;
    }

    public void setImage_versions2(Image_Versions2 image_versions2) {
        this.image_versions2 = image_versions2;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setLikers(List<InstagramUser> likers) {
        this.likers = likers;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public void setNext_max_id(String next_max_id) {
        this.next_max_id = next_max_id;
    }

    public void setOriginal_height(int original_height) {
        this.original_height = original_height;
    }

    public void setOriginal_width(int original_width) {
        this.original_width = original_width;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setUser(InstagramUser user) {
        this.user = user;
    }

    public void setVideo_versions(List<Candidates> video_versions) {
        this.video_versions = video_versions;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }
}
