package ir.elnetec.followland.activity;

import androidx.viewpager.widget.ViewPager;

import ir.oveissi.threestateswitch.ThreeStateSwitch;

/**
 * Bridges the switch callback a(int) to a screen handler. It passes the pager given at
 * construction along with the new state, and kind comes from the constructor overload.
 */
public final class SwitchPageListener implements ThreeStateSwitch.OnStateChangeListener {
    public final ViewPager pager;
    public final int kind;
    public final Object target;

    public SwitchPageListener(OrderActivity$1 target, ViewPager pager) {
        this.kind = 0;
        this.target = target;
        this.pager = pager;
    }

    public SwitchPageListener(ShopActivity$1 target, ViewPager pager) {
        this.kind = 1;
        this.target = target;
        this.pager = pager;
    }

    @Override
    public final void OnStateChangeListener(int state) {
        switch (kind) {
            case 0:
                OrderActivity$1.onSwitchChanged((OrderActivity$1) target, pager, state);
                return;
            default:
                ShopActivity$1.onSwitchChanged((ShopActivity$1) target, pager, state);
        }
    }
}
