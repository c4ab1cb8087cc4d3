/*
 * Passes the activity, the CheckBox given at construction and the clicked view to SplashActivity:
 * kind 0 goes to onAcceptRulesClick and any other kind to onConfirmRulesClick. Both values are
 * final, so a listener stays bound to one box.
 */
package ir.elnetec.followland.activity;

import android.view.View;
import android.widget.CheckBox;

public final class SplashCheckBoxToggleListener implements View.OnClickListener {

    public final CheckBox checkBox;
    public final int kind;

    public final SplashActivity activity;

    public SplashCheckBoxToggleListener(SplashActivity activity, CheckBox checkBox, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SplashActivity.onAcceptRulesClick(activity, checkBox, view);
                break;
            default:
                SplashActivity.onConfirmRulesClick(activity, checkBox, view);
                break;
        }
    }

}
