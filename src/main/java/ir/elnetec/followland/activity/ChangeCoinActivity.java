package ir.elnetec.followland.activity;

import android.view.View;
import ir.elnetec.followland.app.BaseActivity;
import ir.elnetec.followland.model.InstagramUserResult;

public class ChangeCoinActivity extends BaseActivity {
    public static void onBackClick(ChangeCoinActivity changeCoinActivity, View view) {
    }

    public static void onSubmitClick(ChangeCoinActivity changeCoinActivity, View view) {
    }

    public static void onAccountClick(ChangeCoinActivity changeCoinActivity, View view) {
    }

    public static void onFromCoinChanged(ChangeCoinActivity changeCoinActivity, int state) {
    }

    public static void onToCoinChanged(ChangeCoinActivity changeCoinActivity, int state) {
    }

    public static void onUserLoaded(ChangeCoinActivity changeCoinActivity, InstagramUserResult instagramUserResult) {
    }

    public static void handleUserResult(ChangeCoinActivity changeCoinActivity, InstagramUserResult instagramUserResult) {
    }
}
