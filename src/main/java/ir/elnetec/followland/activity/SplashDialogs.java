/*
 * Builds the splash screen's prompts. showUpdate and showRetry use the activity's bottom-sheet
 * dialog with SplashShopClickListener codes that select among the four static shop handlers.
 * showUser builds an AlertDialog for one stored account, and its three buttons get
 * SplashUserClickListener codes that select among the user handlers. The dialog field holds that
 * AlertDialog so the static handlers can dismiss it, which means showUser must run before any of
 * them.
 */
package ir.elnetec.followland.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pars.fapp.R;

import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.model.UserInfo;
import ir.elnetec.followland.server.instagramapi.InstagramApi;

// The splash's choices: update or later, retry or close, and for a stored account use, remove or cancel
public class SplashDialogs {
    public final SplashActivity activity;
    /**
     * This field is set only by showUser. The user-button handlers call dismiss on it, so they
     * would throw if showUser had not run first.
     */
    private AlertDialog dialog;

    public SplashDialogs(SplashActivity activity) {
        this.activity = activity;
    }

    void showUpdate() {
        // The six-argument overload leaves this dialog cancelable. Backing out of it therefore
        // ends up the same as pressing Later, which does nothing.
        activity.BaseBottomSheetDialog(activity.getString(R.string.update), activity.getString(R.string.update), activity.getString(R.string.later),
                activity.getString(R.string.update_txt), new SplashShopClickListener(this, 0), new SplashShopClickListener(this, 1));
    }

    void showRetry(String message) {
        // Passing false makes this dialog non-cancelable, so only retry or close can end it.
        activity.BaseBottomSheetDialog(activity.getString(R.string.error), activity.getString(R.string.retry), activity.getString(R.string.close),
                message, new SplashShopClickListener(this, 2), new SplashShopClickListener(this, 3), false);
    }

    void showUser(UserInfo user) {
        // The builder gets null listeners and the real ones are attached after show(), because
        // getButton returns the buttons only once the dialog is shown. Listeners set directly on
        // the buttons bypass AlertDialog's auto-dismiss, so each user handler calls dismiss
        // itself.
        dialog = new AlertDialog.Builder(activity).setTitle(user.getUsername()).setMessage(R.string.use_account_txt)
                .setPositiveButton(R.string.use_account, null).setNegativeButton(R.string.remove_account, null)
                .setNeutralButton(R.string.cancel, null).show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new SplashUserClickListener(this, user, 0));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new SplashUserClickListener(this, user, 1));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new SplashUserClickListener(this, user, 2));
    }

    public static void onUpdateClick(SplashDialogs dialogs, View view) {
        // Opens this package's store page through a URI scheme. If no app handles the URI, openUri
        // shows the server_error toast instead.
        dialogs.activity.openUri("bazaar://details?id=" + dialogs.activity.getPackageName());
    }

    public static void onLaterClick(SplashDialogs dialogs, View view) {
    }

    public static void onRetryClick(SplashDialogs dialogs, View view) {
        dialogs.activity.checkUser();
    }

    public static void onCloseClick(SplashDialogs dialogs, View view) {
        dialogs.activity.finish();
    }

    // Signs in with the stored account and checks it
    public static void onPositiveClick(SplashDialogs dialogs, UserInfo userInfo, View view) {
        dialogs.dialog.dismiss();
        // Loads the stored account by pk and copies its pk, token and logged-in flag into appData.
        // It then builds a fresh instagramApi from the account's cookie and the saved user agent,
        // replacing the one BaseActivity.onCreate made. Only after that does checkUser verify the
        // account.
        Account account = DB.init().getAccount(userInfo.getPk());
        dialogs.activity.appData.setPk(account.getPk());
        dialogs.activity.appData.setToken(account.getToken());
        dialogs.activity.appData.setLogin(true);
        dialogs.activity.instagramApi = new InstagramApi(account.getCookie(), dialogs.activity.appData.getUserAgent());
        dialogs.activity.checkUser();
    }

    public static void onNegativeClick(SplashDialogs dialogs, UserInfo userInfo, View view) {
        dialogs.dialog.dismiss();
        // Deletes the stored account by its pk. No sign-in takes place on this path.
        DB.init().deleteAccount(userInfo.getPk());
    }

    public static void onNeutralClick(SplashDialogs dialogs, UserInfo userInfo, View view) {
        dialogs.dialog.dismiss();
    }
}
