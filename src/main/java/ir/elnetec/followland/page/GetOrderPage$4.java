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
public class GetOrderPage$4 implements ServerApi.ResponseCallback {
    private final GetOrderPage page;

    GetOrderPage$4(GetOrderPage page) {
        this.page = page;
    }

    public static void reloadOnErrorClick(GetOrderPage$4 getOrderPage4, View view) {
        getOrderPage4.page.reportOrder();
    }

    public static void logoutOnError(GetOrderPage$4 getOrderPage4, View view) {
        getOrderPage4.page.doLogout();
    }

    public static void reloadOnResponseClick(GetOrderPage$4 getOrderPage4, View view) {
        getOrderPage4.page.loadOrder();
    }

    public static void showCoinAnimation(GetOrderPage$4 getOrderPage4) {
        getOrderPage4.page.coinAnimation();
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
            page.BaseBottomSheetDialog(page.getString(R.string.error), page.getString(R.string.retry), page.getString(R.string.login_in_account), page.getString(R.string.login_expired_txt), new OrderPage4ClickListener(this, 0), new OrderPage4ClickListener(this, 1), false);
        } else {
            page.BaseBottomSheetDialog(page.getString(R.string.error), page.getString(R.string.next_order), "", String.valueOf(message), new OrderPage4ClickListener(this, 2), null, false);
        }
    }
}
