package ir.elnetec.followland.model;

import c4.b_2;

public class SplashDataModel {

    /**
     * app_data is a raw String. The two texts are StringValue and may be null.
     */
    @b_2(value = "app_data")
    public String app_data;
    @b_2(value = "login_help_bt")
    public StringValue login_help_bt;
    @b_2(value = "privacy_term_text")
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
