package ir.elnetec.followland.page;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.pars.fapp.R;

import ir.elnetec.followland.model.Order;
import ir.elnetec.followland.server.ServerApi;

// Answer of getOrder: the order to show, or the message (e.g. none left) with a reload now and after a while
public class GetOrderCallback implements ServerApi.ResponseCallback {
    private final GetOrderPage page;

    GetOrderCallback(GetOrderPage page) {
        this.page = page;
    }

    public static void reloadOnErrorClick(GetOrderCallback callback, View view) {
        callback.page.loadOrder();
    }

    public static void logoutOnError(GetOrderCallback callback, View view) {
        callback.page.doLogout();
    }

    public static void reloadOrderOnClick(GetOrderCallback callback, View view) {
        callback.page.loadOrder();
    }

    public static void reloadOnResponseClick(GetOrderCallback callback, View view) {
        callback.page.loadOrder();
    }

    public static void reloadAfterDelay(GetOrderCallback callback) {
        if (callback.page.order == null && callback.page.isResumed()) callback.page.loadOrder();
    }

    @Override
    public void onResponse(String response) {
        try {
            page.showOrder(new Gson().fromJson(response, Order.class));
        } catch (RuntimeException e) {
            page.showMessage("");
            page.BaseBottomSheetDialog(page.getString(R.string.error), page.getString(R.string.retry), "", page.getString(R.string.server_error), new GetOrderCallbackClickListener(this, 3), null, false);
        }
    }

    @Override
    public void onError(String message) {
        if ("login_required".equals(message)) {
            page.loading(false);
            page.BaseBottomSheetDialog(page.getString(R.string.error), page.getString(R.string.retry), page.getString(R.string.login_in_account), page.getString(R.string.login_expired_txt), new GetOrderCallbackClickListener(this, 0), new GetOrderCallbackClickListener(this, 1), false);
            return;
        }
        page.showMessage(message == null ? page.getString(R.string.server_error) : message);
        page.getView().findViewById(R.id.message_tv).setOnClickListener(new GetOrderCallbackClickListener(this, 2));
        new Handler(Looper.getMainLooper()).postDelayed(new PageTaskRunnable(this), 30000);
    }
}
