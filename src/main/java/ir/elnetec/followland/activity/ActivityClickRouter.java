/*
 * One click listener serves three screens. The constructor overload records which screen the
 * stored target belongs to as a kind code. onClick casts the target back and passes the clicked
 * view to that type's static onButtonClick.
 */
package ir.elnetec.followland.activity;

import android.view.View;

public final class ActivityClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityClickRouter(FollowOrderCallback target) {
        this.kind = 0;
        this.target = target;
    }

    public ActivityClickRouter(OrdersCallback target) {
        this.kind = 1;
        this.target = target;
    }

    public ActivityClickRouter(UserActivity target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind is final and set only by the constructors, so each cast matches the target's real
        // type.
        switch (kind) {
            case 0:
                FollowOrderCallback.onButtonClick((FollowOrderCallback) target, view);
                return;
            case 1:
                OrdersCallback.onButtonClick((OrdersCallback) target, view);
                return;
            default:
                UserActivity.onButtonClick((UserActivity) target, view);
        }
    }
}
