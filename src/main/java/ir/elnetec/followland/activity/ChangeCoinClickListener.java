/*
 * Routes a view click to one of ChangeCoinActivity's static handlers chosen by kind: 0 for back, 1
 * for submit, and any other value, negative ones included, for the account handler. The activity
 * and kind are fixed at construction, so each button needs its own instance.
 */
package ir.elnetec.followland.activity;

import android.view.View;

public final class ChangeCoinClickListener implements View.OnClickListener {

    public final int kind;

    public final ChangeCoinActivity activity;

    public ChangeCoinClickListener(ChangeCoinActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ChangeCoinActivity.onBackClick(activity, view);
                break;
            case 1:
                ChangeCoinActivity.onSubmitClick(activity, view);
                break;
            default:
                ChangeCoinActivity.onAccountClick(activity, view);
                break;
        }
    }

}
