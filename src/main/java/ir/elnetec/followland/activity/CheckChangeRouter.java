/*
 * Routes a compound button's checked-state change to one of two screens' static
 * onSwitchCheckedChanged handlers, passing the button and its new state unchanged. The constructor
 * overload that was used fixes which one.
 */
package ir.elnetec.followland.activity;

import android.widget.CompoundButton;

import ir.elnetec.followland.view.dialog.SetLikeOrderDialog;

public final class CheckChangeRouter implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckChangeRouter(FollowOrderActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public CheckChangeRouter(SetLikeOrderDialog target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The default branch holds the dialog case, so kind 1 lands there while kind 0 goes to the
        // activity.
        switch (kind) {
            default:
                SetLikeOrderDialog.onSwitchCheckedChanged((SetLikeOrderDialog) target, button, isChecked);
                return;
            case 0:
                FollowOrderActivity.onSwitchCheckedChanged((FollowOrderActivity) target, button, isChecked);
        }
    }
};
