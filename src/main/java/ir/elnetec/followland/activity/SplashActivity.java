package ir.elnetec.followland.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import ir.elnetec.followland.app.BaseActivity;
import ir.elnetec.followland.model.InstagramUserResult;
import ir.elnetec.followland.model.UserInfo;

public class SplashActivity extends BaseActivity {
    public static void onLoginClick(SplashActivity splashActivity, View view) {
    }

    public static void onRetryClick(SplashActivity splashActivity, View view) {
    }

    public static void onUpdateClick(SplashActivity splashActivity, View view) {
    }

    public static void onSupportClick(SplashActivity splashActivity, View view) {
    }

    public static void onHelpClick(SplashActivity splashActivity, View view) {
    }

    public static void onTermsClick(SplashActivity splashActivity, View view) {
    }

    public static void onPrivacyClick(SplashActivity splashActivity, View view) {
    }

    public static void onLanguageClick(SplashActivity splashActivity, View view) {
    }

    public static void onSkipClick(SplashActivity splashActivity, View view) {
    }

    public static void onCloseClick(SplashActivity splashActivity, View view) {
    }

    public static void onInstagramLoginClick(SplashActivity splashActivity, View view) {
    }

    public static void onAddAccountClick(SplashActivity splashActivity, View view) {
    }

    public static void onBackClick(SplashActivity splashActivity, View view) {
    }

    public static void onExitClick(SplashActivity splashActivity, View view) {
    }

    public static void onRulesTextClick(CheckBox checkBox, View view) {
    }

    public static void onAgreeTextClick(CheckBox checkBox, View view) {
    }

    public static void onAcceptRulesClick(SplashActivity splashActivity, CheckBox checkBox, View view) {
    }

    public static void onConfirmRulesClick(SplashActivity splashActivity, CheckBox checkBox, View view) {
    }

    public static void onUserDialogConfirmClick(SplashActivity splashActivity, Dialog dialog, UserInfo userInfo, View view) {
    }

    public static void onUserLoginClick(SplashActivity splashActivity, UserInfo userInfo, Dialog dialog, View view) {
    }

    public static void onUserCancelClick(SplashActivity splashActivity, UserInfo userInfo, Dialog dialog, View view) {
    }

    public static void handleUserInfo(SplashActivity splashActivity, InstagramUserResult instagramUserResult) {
    }

    public static void handleUserResult(SplashActivity splashActivity, InstagramUserResult instagramUserResult) {
    }
}
