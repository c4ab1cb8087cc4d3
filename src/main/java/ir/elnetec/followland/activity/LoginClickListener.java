/*
 * Click listener for the login screen. Code 0 calls the static login handler and any other code
 * calls the help handler, each given the activity and the view.
 */
package ir.elnetec.followland.activity;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                LoginActivity.onHelpClick(activity, view);
                return;
            case 0:
                LoginActivity.onLoginClick(activity, view);
        }
    }
}
