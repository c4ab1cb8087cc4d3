package ir.elnetec.followland.activity;

import android.view.View;
import ir.elnetec.followland.app.BaseActivity;
import ir.elnetec.followland.model.InstagramUserResult;

public class LoginActivity extends BaseActivity {
    public static void onHelpClick(LoginActivity loginActivity, View view) {
    }

    public static void onLoginClick(LoginActivity loginActivity, View view) {
    }

    public static void ignoreClick(View view) {
    }

    public static void handleUserInfo(LoginActivity loginActivity, InstagramUserResult instagramUserResult) {
    }

    public static void handleUserResult(LoginActivity loginActivity, InstagramUserResult instagramUserResult) {
    }
}
