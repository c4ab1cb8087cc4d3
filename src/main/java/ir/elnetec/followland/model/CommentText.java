/*
 * Mutable holder for a comment choice: the constructor sets id, text and the custom flag, the
 * setters let callers change any of them later, and no JSON annotations are attached.
 */
package ir.elnetec.followland.model;

public class CommentText {
    public int id;
    public String text;
    public boolean custom;

    public CommentText(int id, String text, boolean custom) {
        this.id = id;
        this.text = text;
        this.custom = custom;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }
}
