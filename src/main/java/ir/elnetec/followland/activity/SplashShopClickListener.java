package ir.elnetec.followland.activity;

import android.view.View;

/**
 * Dialog router for SplashActivity$2. Kinds 0 to 2 are update, later and retry. Any other value
 * closes.
 */
public final class SplashShopClickListener implements View.OnClickListener {

    public final int kind;

    public final SplashActivity$2 splashActivity2;

    public SplashShopClickListener(SplashActivity$2 splashActivity2, int kind) {
        this.kind = kind;
        this.splashActivity2 = splashActivity2;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SplashActivity$2.onUpdateClick(splashActivity2, view);
                break;
            case 1:
                SplashActivity$2.onLaterClick(splashActivity2, view);
                break;
            case 2:
                SplashActivity$2.onRetryClick(splashActivity2, view);
                break;
            default:
                SplashActivity$2.onCloseClick(splashActivity2, view);
                break;
        }
    }

}
