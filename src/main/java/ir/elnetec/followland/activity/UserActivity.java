package ir.elnetec.followland.activity;

import android.view.View;
import ir.elnetec.followland.app.BaseActivity;

public class UserActivity extends BaseActivity {
    public static void onButtonClick(UserActivity userActivity, View view) {
    }
}
