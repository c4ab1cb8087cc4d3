package ir.elnetec.followland.page;

import androidx.viewpager.widget.ViewPager;
import ir.elnetec.followland.app.BaseFragment;

public class GetCoinPage extends BaseFragment {
    public static void updateAfterDelay(GetCoinPage getCoinPage) {
    }

    public static void onSwitchStateChanged(GetCoinPage getCoinPage, ViewPager viewPager, int state) {
    }
}
