package ir.elnetec.followland.activity;

import android.view.View;

import com.google.gson.Gson;
import com.pars.fapp.R;

import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.model.InstagramUser;
import ir.elnetec.followland.server.ServerApi;

// Confirms the signed-in Instagram user and registers it with the app server, which answers the token and the coin balances
public class LoginRegisterCallback implements ServerApi.ResponseCallback {
    public final LoginActivity activity;
    public final InstagramUser user;
    public final String cookie;

    public LoginRegisterCallback(LoginActivity activity, InstagramUser user, String cookie) {
        this.activity = activity;
        this.user = user;
        this.cookie = cookie;
    }

    void confirm() {
        activity.BaseBottomSheetDialog(user.getUsername(), activity.getString(R.string.confirm), activity.getString(R.string.cancel),
                activity.getString(R.string.login_confirm_txt), new LoginUserClickListener(this, user, cookie, 0), new LoginUserClickListener(this, user, cookie, 2));
    }

    private void register() {
        activity.ShowProgress();
        ServerApi api = new ServerApi(activity, "register");
        api.add_value("pk", user.getPk());
        api.add_value("username", user.getUsername());
        api.request(this);
    }

    @Override
    public void onResponse(String response) {
        activity.HideProgress();
        activity.complete(user, cookie, new Gson().fromJson(response, Account.class));
    }

    @Override
    public void onError(String message) {
        activity.HideProgress();
        activity.BaseBottomSheetDialog(activity.getString(R.string.error), activity.getString(R.string.retry), activity.getString(R.string.cancel),
                activity.getString(R.string.server_error), new LoginUserClickListener(this, user, cookie, 1), new LoginUserClickListener(this, user, cookie, 2), false);
    }

    public static void onCancelClick(LoginRegisterCallback callback, InstagramUser instagramUser, String value, View view) {
    }

    public static void onConfirmClick(LoginRegisterCallback callback, InstagramUser instagramUser, String value, View view) {
        callback.register();
    }

    public static void onRetryClick(LoginRegisterCallback callback, InstagramUser instagramUser, String value, View view) {
        callback.register();
    }
}
