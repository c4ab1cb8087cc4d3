package ir.elnetec.followland.model;

import c4.b_2;

/**
 * The only constructor takes arguments, so this class has no no-argument constructor.
 */
public class Result {

    @b_2(value = "code")
    public int code;
    @b_2(value = "message")
    public String message;
    @b_2(value = "status")
    public String status;
    @b_2(value = "feedback_message")
    public String feedback_message;
    @b_2(value = "friendship_status")
    public FriendshipStatus friendshipStatus;
    @b_2(value = "comment_error_key")
    public String comment_error_key;


    /**
     * Sets only status, message and code. feedback_message, friendshipStatus and comment_error_key
     * stay null.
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
