package ir.elnetec.followland.activity;

import android.view.View;

public class SplashActivity$1 {
    public static void onRetryClick(SplashActivity$1 splashActivity1, View view) {
    }

    public static void onCloseClick(SplashActivity$1 splashActivity1, View view) {
    }

    public static void runTask(SplashActivity$1 splashActivity1) {
    }
}
