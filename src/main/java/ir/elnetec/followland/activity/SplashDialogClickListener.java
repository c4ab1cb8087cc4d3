/*
 * Binds a dialog, the user data shown in it and the activity to one of three SplashActivity
 * handlers chosen by kind: 0 confirms, 1 logs in, and any other value cancels. The handlers take
 * the dialog and user data in different argument orders, so each call below passes them in its own
 * order.
 */
package ir.elnetec.followland.activity;

import android.app.Dialog;
import android.view.View;

import ir.elnetec.followland.model.UserInfo;

public final class SplashDialogClickListener implements View.OnClickListener {

    public final int kind;

    public final SplashActivity activity;
    public final Dialog dialog;

    public final UserInfo userInfo;

    public SplashDialogClickListener(SplashActivity activity, UserInfo userInfo, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.userInfo = userInfo;
        this.dialog = dialog;
    }

    /**
     * Unlike the first constructor, this one takes the dialog before the user data and always sets
     * kind 0, so it can only build a confirm listener.
     */
    public SplashDialogClickListener(SplashActivity activity, Dialog dialog, UserInfo userInfo) {
        kind = 0;
        this.activity = activity;
        this.dialog = dialog;
        this.userInfo = userInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SplashActivity.onUserDialogConfirmClick(activity, dialog, userInfo, view);
                break;
            case 1:
                SplashActivity.onUserLoginClick(activity, userInfo, dialog, view);
                break;
            default:
                SplashActivity.onUserCancelClick(activity, userInfo, dialog, view);
                break;
        }
    }

}
