/*
 * Plain bean for one comment, with private fields for its pk, text, like count, author and
 * user_id, each reached only through its getter and setter. Unlike the annotated models here it
 * has no @SerializedName, so a field-name-based mapper such as Gson would use these field names as
 * the keys.
 */
package ir.elnetec.followland.model;

public class InstagramComment {
    private int comment_like_count;
    private String pk;
    private String text;
    /**
     * user and user_id are separate fields, and nothing here keeps them in agreement.
     */
    private InstagramUser user;
    private String user_id;

    public int getComment_like_count() {
        return comment_like_count;
    }

    public String getPk() {
        return pk;
    }

    public String getText() {
        return text;
    }

    public InstagramUser getUser() {
        return user;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setComment_like_count(int comment_like_count) {
        this.comment_like_count = comment_like_count;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUser(InstagramUser user) {
        this.user = user;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
