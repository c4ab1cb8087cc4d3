package ir.elnetec.followland.activity;

import android.view.View;

/**
 * Popup router for SplashActivity$1. Kind 0 retries, and any other kind closes.
 */
public final class SplashPopupClickListener implements View.OnClickListener {

    public final int kind;

    public final SplashActivity$1 splashActivity1;

    public SplashPopupClickListener(SplashActivity$1 splashActivity1, int kind) {
        this.kind = kind;
        this.splashActivity1 = splashActivity1;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SplashActivity$1.onRetryClick(splashActivity1, view);
                break;
            default:
                SplashActivity$1.onCloseClick(splashActivity1, view);
                break;
        }
    }

}
