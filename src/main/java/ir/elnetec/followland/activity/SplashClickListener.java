/*
 * Maps each kind from 0 to 12 to one SplashActivity static handler, passing the activity and the
 * clicked view. Any other value, including negative ones, reaches onExitClick. Because the kind is
 * fixed at construction, each button needs its own instance. A new handler needs its own case
 * above default, or its kind would fall through to exit.
 */
package ir.elnetec.followland.activity;

import android.view.View;

public final class SplashClickListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final int kind;

    public SplashClickListener(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
        case 0:
            SplashActivity.onLoginClick(activity, view);
            break;
        case 1:
            SplashActivity.onRetryClick(activity, view);
            break;
        case 2:
            SplashActivity.onUpdateClick(activity, view);
            break;
        case 3:
            SplashActivity.onSupportClick(activity, view);
            break;
        case 4:
            SplashActivity.onHelpClick(activity, view);
            break;
        case 5:
            SplashActivity.onTermsClick(activity, view);
            break;
        case 6:
            SplashActivity.onPrivacyClick(activity, view);
            break;
        case 7:
            SplashActivity.onLanguageClick(activity, view);
            break;
        case 8:
            SplashActivity.onSkipClick(activity, view);
            break;
        case 9:
            SplashActivity.onCloseClick(activity, view);
            break;
        case 10:
            SplashActivity.onInstagramLoginClick(activity, view);
            break;
        case 11:
            SplashActivity.onAddAccountClick(activity, view);
            break;
        case 12:
            SplashActivity.onBackClick(activity, view);
            break;
        // Only values outside 0 to 12 reach this branch, for example 13 or -1.
        default:
            SplashActivity.onExitClick(activity, view);
            break;
        }
    }

}
