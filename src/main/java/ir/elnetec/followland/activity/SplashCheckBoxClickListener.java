/*
 * Passes a click, together with the CheckBox given at construction, to SplashActivity: kind 0 goes
 * to onRulesTextClick and any other kind to onAgreeTextClick. Neither handler receives the
 * activity.
 */
package ir.elnetec.followland.activity;

import android.view.View;
import android.widget.CheckBox;

public final class SplashCheckBoxClickListener implements View.OnClickListener {

    public final CheckBox checkBox;
    public final int kind;

    public SplashCheckBoxClickListener(CheckBox checkBox, int kind) {
        this.kind = kind;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SplashActivity.onRulesTextClick(checkBox, view);
                break;
            default:
                SplashActivity.onAgreeTextClick(checkBox, view);
                break;
        }
    }

}
