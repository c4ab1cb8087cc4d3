/*
 * Status record held by every Instagram*Result wrapper in this package. code, message and status
 * are set by Gson or the constructor, while feedback_message, friendshipStatus and
 * comment_error_key have no constructor parameter and stay null outside Gson unless assigned
 * directly.
 */
package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName(value = "code")
    public int code;
    @SerializedName(value = "message")
    public String message;
    @SerializedName(value = "status")
    public String status;
    @SerializedName(value = "feedback_message")
    public String feedback_message;
    @SerializedName(value = "friendship_status")
    public FriendshipStatus friendshipStatus;
    @SerializedName(value = "comment_error_key")
    public String comment_error_key;


    /**
     * Sets only status, message and code; the other fields remain null.
     */
    public Result(String status, String message, int code) {
        this.status = status;
        this.message = message;
        this.code = code;
    }

    public int getCode() {
        return code;
    }
    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public FriendshipStatus getFriendshipStatus() {
        return friendshipStatus;
    }

    public String getFeedback_message() {
        return feedback_message;
    }

    public String getComment_error_key() {
        return comment_error_key;
    }
}
