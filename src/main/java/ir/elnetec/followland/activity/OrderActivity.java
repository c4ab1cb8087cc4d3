package ir.elnetec.followland.activity;

import android.view.View;
import ir.elnetec.followland.app.BaseActivity;

public class OrderActivity extends BaseActivity {
    public static void onRetryClick(OrderActivity orderActivity, View view) {
    }

    public static void onBackClick(OrderActivity orderActivity, View view) {
    }
}
