package ir.elnetec.followland.activity;

import android.view.View;

/**
 * One click listener class shared by three screens. Kind is set by the constructor overload, and
 * each case casts the target back to that constructor's parameter type.
 */
public final class ActivityClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityClickRouter(FollowOrderActivity$1 target) {
        this.kind = 0;
        this.target = target;
    }

    public ActivityClickRouter(OrderActivity$1 target) {
        this.kind = 1;
        this.target = target;
    }

    public ActivityClickRouter(UserActivity target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FollowOrderActivity$1.onButtonClick((FollowOrderActivity$1) target, view);
                return;
            case 1:
                OrderActivity$1.onButtonClick((OrderActivity$1) target, view);
                return;
            // Kind 2 comes from the UserActivity constructor.
            default:
                UserActivity.onButtonClick((UserActivity) target, view);
        }
    }
}
