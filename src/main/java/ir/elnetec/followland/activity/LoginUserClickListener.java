/*
 * Carries a user and a string captured when the listener is built. A later click hands them, with
 * the clicked view, to one of three static handlers on the owner callback, so the handler acts on
 * the user known at build time.
 */
package ir.elnetec.followland.activity;

import android.view.View;

import ir.elnetec.followland.model.InstagramUser;

public final class LoginUserClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginRegisterCallback owner;
    public final InstagramUser user;
    public final String value;

    public LoginUserClickListener(final LoginRegisterCallback owner, final InstagramUser user, final String value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.user = user;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 confirms, code 1 retries, and any other code cancels.
        switch (kind) {
            default:
                LoginRegisterCallback.onCancelClick(owner, user, value, view);
                return;
            case 0:
                LoginRegisterCallback.onConfirmClick(owner, user, value, view);
                return;
            case 1:
                LoginRegisterCallback.onRetryClick(owner, user, value, view);
        }
    }
}
