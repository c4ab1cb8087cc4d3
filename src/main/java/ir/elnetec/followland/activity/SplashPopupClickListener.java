/*
 * Keeps the SplashCallback and kind given at construction and passes each click's view to that
 * callback's static handler. This lets both popup buttons share one class.
 */
package ir.elnetec.followland.activity;

import android.view.View;

/**
 * Popup router for SplashCallback. Kind 0 retries, and any other kind closes.
 */
public final class SplashPopupClickListener implements View.OnClickListener {

    public final int kind;

    public final SplashCallback callback;

    public SplashPopupClickListener(SplashCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SplashCallback.onRetryClick(callback, view);
                break;
            default:
                SplashCallback.onCloseClick(callback, view);
                break;
        }
    }

}
