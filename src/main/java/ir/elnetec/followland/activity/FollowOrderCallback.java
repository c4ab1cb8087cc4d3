package ir.elnetec.followland.activity;

import android.view.View;

import com.google.gson.Gson;
import com.pars.fapp.R;

import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.server.ServerApi;

// The answer of "setOrder": the account's new coins, or the refusal
public class FollowOrderCallback implements ServerApi.ResponseCallback {
    public final FollowOrderActivity activity;

    public FollowOrderCallback(FollowOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.HideProgress();
        DB.init().updateCoins(new Gson().fromJson(response, Account.class));
        activity.showCoins();
        activity.Toast(activity.getString(R.string.order_submitted), false);
    }

    @Override
    public void onError(String error) {
        activity.HideProgress();
        if ("login_required".equals(error)) {
            activity.BaseBottomSheetDialog(activity.getString(R.string.error), "", activity.getString(R.string.login_in_account),
                    activity.getString(R.string.login_expired_txt), null, new ActivityClickRouter(this), false);
        } else {
            activity.Toast(error == null ? activity.getString(R.string.server_error) : error, false);
        }
    }

    public static void onButtonClick(FollowOrderCallback callback, View view) {
        callback.activity.logout();
    }
}
