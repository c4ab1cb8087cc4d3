/*
 * Binds a user info object to one of three dialog button actions at construction. A click later
 * passes the owner, that user and the view to the static positive, negative or neutral handler.
 */
package ir.elnetec.followland.activity;

import android.view.View;

import ir.elnetec.followland.model.UserInfo;

public final class SplashUserClickListener implements View.OnClickListener {
    public final int kind;
    public final SplashDialogs owner;
    public final UserInfo user;

    public SplashUserClickListener(final SplashDialogs owner, final UserInfo user, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.user = user;
    }
    public final void onClick(View view) {
        // Codes 0 and 1 pick positive and negative, and anything else is neutral.
        switch (kind) {
            case 0:
                SplashDialogs.onPositiveClick(owner, user, view);
                return;
            case 1:
                SplashDialogs.onNegativeClick(owner, user, view);
                return;
            default:
                SplashDialogs.onNeutralClick(owner, user, view);
                return;
        }
    }
}
