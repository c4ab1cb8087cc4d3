package ir.elnetec.followland.activity;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

public class OrderActivity$1 {
    public static void onButtonClick(OrderActivity$1 orderActivity1, View view) {
    }

    public static void runTask(OrderActivity$1 orderActivity1) {
    }

    public static void onSwitchChanged(OrderActivity$1 orderActivity1, ViewPager viewPager, int state) {
    }
}
