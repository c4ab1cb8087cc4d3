/*
 * Holds a SplashDialogs instance and a kind fixed at construction, and on each click passes the
 * view to the matching static SplashDialogs handler. A kind of 3, or any negative value, lands in
 * the close branch, so a new action needs its own case above default.
 */
package ir.elnetec.followland.activity;

import android.view.View;

/**
 * Dialog router for SplashDialogs. Kinds 0 to 2 are update, later and retry. Any other value
 * closes.
 */
public final class SplashShopClickListener implements View.OnClickListener {

    public final int kind;

    public final SplashDialogs dialogs;

    public SplashShopClickListener(SplashDialogs dialogs, int kind) {
        this.kind = kind;
        this.dialogs = dialogs;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SplashDialogs.onUpdateClick(dialogs, view);
                break;
            case 1:
                SplashDialogs.onLaterClick(dialogs, view);
                break;
            case 2:
                SplashDialogs.onRetryClick(dialogs, view);
                break;
            default:
                SplashDialogs.onCloseClick(dialogs, view);
                break;
        }
    }

}
