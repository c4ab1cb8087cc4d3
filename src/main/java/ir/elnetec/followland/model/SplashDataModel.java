/*
 * Gson model of startup data with an app_data string and two StringValue texts, login_help_bt and
 * privacy_term_text, each left null when its key is absent and returned as read.
 */
package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class SplashDataModel {

    @SerializedName(value = "app_data")
    public String app_data;
    @SerializedName(value = "login_help_bt")
    public StringValue login_help_bt;
    @SerializedName(value = "privacy_term_text")
    public StringValue privacy_term_text;

    public String getApp_data() {
        return app_data;
    }

    public StringValue getLogin_help_bt() {
        return login_help_bt;
    }

    public StringValue getPrivacy_term_text() {
        return privacy_term_text;
    }
}
