package ir.elnetec.followland.page;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.pars.fapp.R;

import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.server.ServerApi;

// Answer of reportOrder: the new balance with the coin animation and the next order, or the error
public class ReportOrderCallback implements ServerApi.ResponseCallback {
    private final GetOrderPage page;

    ReportOrderCallback(GetOrderPage page) {
        this.page = page;
    }

    public static void reloadOnErrorClick(ReportOrderCallback callback, View view) {
        callback.page.reportOrder();
    }

    public static void logoutOnError(ReportOrderCallback callback, View view) {
        callback.page.doLogout();
    }

    public static void reloadOnResponseClick(ReportOrderCallback callback, View view) {
        callback.page.loadOrder();
    }

    public static void showCoinAnimation(ReportOrderCallback callback) {
        callback.page.coinAnimation();
    }

    @Override
    public void onResponse(String response) {
        DB.init().updateCoins(new Gson().fromJson(response, Account.class));
        page.showCoins();
        new Handler(Looper.getMainLooper()).postDelayed(new PageTaskRunnable(this), 300);
        page.loadOrder();
    }

    @Override
    public void onError(String message) {
        page.loading(false);
        if ("login_required".equals(message)) {
            page.BaseBottomSheetDialog(page.getString(R.string.error), page.getString(R.string.retry), page.getString(R.string.login_in_account), page.getString(R.string.login_expired_txt), new ReportOrderCallbackClickListener(this, 0), new ReportOrderCallbackClickListener(this, 1), false);
        } else {
            page.BaseBottomSheetDialog(page.getString(R.string.error), page.getString(R.string.next_order), "", String.valueOf(message), new ReportOrderCallbackClickListener(this, 2), null, false);
        }
    }
}
