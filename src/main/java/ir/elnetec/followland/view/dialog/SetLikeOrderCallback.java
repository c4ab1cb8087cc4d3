package ir.elnetec.followland.view.dialog;

import android.view.View;

import com.google.gson.Gson;
import com.pars.fapp.R;

import ir.elnetec.followland.app.BaseActivity;
import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.server.ServerApi;

// The answer of "setOrder" for a like order
public class SetLikeOrderCallback implements ServerApi.ResponseCallback {
    public final SetLikeOrderDialog dialog;

    public SetLikeOrderCallback(SetLikeOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        dialog.activity.HideProgress();
        DB.init().updateCoins(new Gson().fromJson(response, Account.class));
        dialog.showDone();
    }

    @Override
    public void onError(String error) {
        BaseActivity a = dialog.activity;
        a.HideProgress();
        if ("login_required".equals(error)) {
            a.BaseBottomSheetDialog(a.getString(R.string.error), "", a.getString(R.string.login_in_account),
                    a.getString(R.string.login_expired_txt), null, new DialogClickListener(this), false);
        } else {
            a.Toast(error == null ? a.getString(R.string.server_error) : error, false);
        }
    }

    public static void onButtonClick(SetLikeOrderCallback callback, View view) {
        callback.dialog.activity.logout();
    }
}
