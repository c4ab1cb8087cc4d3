/*
 * Forwards a click to FollowOrderActivity's static handlers by the kind fixed at construction: 0
 * for back, 1 for submit, and any other value for account selection. The activity is passed along
 * with the view, so each button needs its own instance.
 */
package ir.elnetec.followland.activity;

import android.view.View;

public final class FollowOrderClickListener implements View.OnClickListener {

    public final int kind;

    public final FollowOrderActivity activity;

    public FollowOrderClickListener(FollowOrderActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                FollowOrderActivity.onBackClick(activity, view);
                break;
            case 1:
                FollowOrderActivity.onSubmitClick(activity, view);
                break;
            default:
                FollowOrderActivity.onSelectAccountClick(activity, view);
                break;
        }
    }

}
