package ir.elnetec.followland.activity;

import androidx.viewpager.widget.ViewPager;

import ir.oveissi.threestateswitch.ThreeStateSwitch;

/**
 * Bridges the switch callback OnStateChangeListener(int) to a screen handler. It passes the pager given at
 * construction along with the new state, and kind comes from the constructor overload.
 */
public final class SwitchPageListener implements ThreeStateSwitch.OnStateChangeListener {
    public final ViewPager pager;
    public final int kind;
    public final Object target;

    public SwitchPageListener(OrdersCallback target, ViewPager pager) {
        this.kind = 0;
        this.target = target;
        this.pager = pager;
    }

    public SwitchPageListener(ShopCallback target, ViewPager pager) {
        this.kind = 1;
        this.target = target;
        this.pager = pager;
    }

    @Override
    public final void OnStateChangeListener(int state) {
        switch (kind) {
            case 0:
                OrdersCallback.onSwitchChanged((OrdersCallback) target, pager, state);
                return;
            default:
                ShopCallback.onSwitchChanged((ShopCallback) target, pager, state);
        }
    }
}
