/*
 * Gson reply holding a message string and the Account found under the "user" key; either is null
 * when absent.
 */
package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class OrderResult {
    @SerializedName(value = "message")
    public String message;
    @SerializedName(value = "user")
    public Account user;

    public String getMessage() {
        return message;
    }

    public Account getUser() {
        return user;
    }
}
