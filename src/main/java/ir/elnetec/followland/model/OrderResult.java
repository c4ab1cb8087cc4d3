package ir.elnetec.followland.model;

import c4.b_2;

/**
 * user is an Account, not an InstagramUser, and either field may be null.
 */
public class OrderResult {
    @b_2(value = "message")
    public String message;
    @b_2(value = "user")
    public Account user;

    public String getMessage() {
        return message;
    }

    public Account getUser() {
        return user;
    }
}
