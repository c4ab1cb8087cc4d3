package ir.elnetec.followland.activity;

import android.view.View;
import android.widget.CompoundButton;
import ir.elnetec.followland.app.BaseActivity;
import ir.elnetec.followland.model.InstagramUserResult;

public class FollowOrderActivity extends BaseActivity {
    public static void onBackClick(FollowOrderActivity followOrderActivity, View view) {
    }

    public static void onSubmitClick(FollowOrderActivity followOrderActivity, View view) {
    }

    public static void onSelectAccountClick(FollowOrderActivity followOrderActivity, View view) {
    }

    public static void onInfoClick(View view) {
    }

    public static void onSwitchCheckedChanged(FollowOrderActivity followOrderActivity, CompoundButton compoundButton, boolean isChecked) {
    }

    public static void handleUserInfo(FollowOrderActivity followOrderActivity, InstagramUserResult instagramUserResult) {
    }

    public static void handleUserResult(FollowOrderActivity followOrderActivity, InstagramUserResult instagramUserResult) {
    }
}
