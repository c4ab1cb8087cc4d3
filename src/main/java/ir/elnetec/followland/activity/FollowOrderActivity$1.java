package ir.elnetec.followland.activity;

import android.view.View;

public class FollowOrderActivity$1 {
    public static void onButtonClick(FollowOrderActivity$1 followOrderActivity1, View view) {
    }
}
