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
public class SplashActivity$2 {
    public final SplashActivity activity;
    private AlertDialog dialog;

    public SplashActivity$2(SplashActivity activity) {
        this.activity = activity;
    }

    void showUpdate() {
        activity.BaseBottomSheetDialog(activity.getString(R.string.update), activity.getString(R.string.update), activity.getString(R.string.later),
                activity.getString(R.string.update_txt), new SplashShopClickListener(this, 0), new SplashShopClickListener(this, 1));
    }

    void showRetry(String message) {
        activity.BaseBottomSheetDialog(activity.getString(R.string.error), activity.getString(R.string.retry), activity.getString(R.string.close),
                message, new SplashShopClickListener(this, 2), new SplashShopClickListener(this, 3), false);
    }

    void showUser(UserInfo user) {
        dialog = new AlertDialog.Builder(activity).setTitle(user.getUsername()).setMessage(R.string.use_account_txt)
                .setPositiveButton(R.string.use_account, null).setNegativeButton(R.string.remove_account, null)
                .setNeutralButton(R.string.cancel, null).show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new SplashUserClickListener(this, user, 0));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new SplashUserClickListener(this, user, 1));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new SplashUserClickListener(this, user, 2));
    }

    public static void onUpdateClick(SplashActivity$2 splashActivity2, View view) {
        splashActivity2.activity.openUri("bazaar://details?id=" + splashActivity2.activity.getPackageName());
    }

    public static void onLaterClick(SplashActivity$2 splashActivity2, View view) {
    }

    public static void onRetryClick(SplashActivity$2 splashActivity2, View view) {
        splashActivity2.activity.checkUser();
    }

    public static void onCloseClick(SplashActivity$2 splashActivity2, View view) {
        splashActivity2.activity.finish();
    }

    // Signs in with the stored account and checks it
    public static void onPositiveClick(SplashActivity$2 splashActivity2, UserInfo userInfo, View view) {
        splashActivity2.dialog.dismiss();
        Account account = DB.init().getAccount(userInfo.getPk());
        splashActivity2.activity.appData.setPk(account.getPk());
        splashActivity2.activity.appData.setToken(account.getToken());
        splashActivity2.activity.appData.setLogin(true);
        splashActivity2.activity.instagramApi = new InstagramApi(account.getCookie(), splashActivity2.activity.appData.getUserAgent());
        splashActivity2.activity.checkUser();
    }

    public static void onNegativeClick(SplashActivity$2 splashActivity2, UserInfo userInfo, View view) {
        splashActivity2.dialog.dismiss();
        DB.init().deleteAccount(userInfo.getPk());
    }

    public static void onNeutralClick(SplashActivity$2 splashActivity2, UserInfo userInfo, View view) {
        splashActivity2.dialog.dismiss();
    }
}
