package ir.elnetec.followland.activity;

import android.view.View;
import ir.elnetec.followland.model.UserInfo;

public class SplashActivity$2 {
    public static void onUpdateClick(SplashActivity$2 splashActivity2, View view) {
    }

    public static void onLaterClick(SplashActivity$2 splashActivity2, View view) {
    }

    public static void onRetryClick(SplashActivity$2 splashActivity2, View view) {
    }

    public static void onCloseClick(SplashActivity$2 splashActivity2, View view) {
    }

    public static void onPositiveClick(SplashActivity$2 splashActivity2, UserInfo userInfo, View view) {
    }

    public static void onNegativeClick(SplashActivity$2 splashActivity2, UserInfo userInfo, View view) {
    }

    public static void onNeutralClick(SplashActivity$2 splashActivity2, UserInfo userInfo, View view) {
    }
}
