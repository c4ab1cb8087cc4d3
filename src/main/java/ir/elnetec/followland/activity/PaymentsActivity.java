package ir.elnetec.followland.activity;

import android.view.View;
import ir.elnetec.followland.app.BaseActivity;

public class PaymentsActivity extends BaseActivity {
    public static void onRetryClick(PaymentsActivity paymentsActivity, View view) {
    }

    public static void onBackClick(PaymentsActivity paymentsActivity, View view) {
    }
}
