package app.order;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import app.listeners.DispatchRunnable;
import ir.elnetec.followland.adapter.AdvanceAdapter;
import ir.elnetec.followland.app.AppData;
import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.model.Order;
import ir.elnetec.followland.model.Result;
import ir.elnetec.followland.page.ResponseCallback;
import ir.elnetec.followland.server.ServerApi;
import ir.elnetec.followland.server.instagramapi.InstagramApi;
import request.RequestHandler;

import java.util.ArrayList;
import java.util.List;

// Auto mode: for the accounts chosen in AdvanceAdapter.choose_account in turn, gets an order with the account's token,
// does it on Instagram with its cookie, reports it, and waits the delay before the next one
public class OrderManager {
    public interface OnEventListener {
        void onEvent(String event, String value);
    }

    // The answer of reportOrder: stores the account's new coins and goes on after the delay
    public static class RequestRunnerListener implements ServerApi.ResponseCallback {
        public OrderManager orderManager;

        RequestRunnerListener(OrderManager orderManager) {
            this.orderManager = orderManager;
        }

        @Override
        public void onResponse(String response) {
            DB.init().updateCoins(new Gson().fromJson(response, Account.class), orderManager.account.getPk());
            orderManager.listener.onEvent("order", orderManager.account.getPk());
            orderManager.handler.postDelayed(new DispatchRunnable(this), orderManager.delay);
        }

        @Override
        public void onError(String message) {
            orderManager.listener.onEvent("message", message);
            orderManager.handler.postDelayed(new DispatchRunnable(this), orderManager.delay);
        }
    }

    public static boolean running;
    // The loop that runs now; an older manager stops at its next step
    static OrderManager current;
    public Result result;
    public boolean spam;
    public Account account;
    public OnEventListener listener;
    public List<Order> orders = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    final long delay;
    private final Activity activity;
    private int next;

    public OrderManager(Activity activity, long delay, OnEventListener listener) {
        this.activity = activity;
        this.delay = delay;
        this.listener = listener;
        current = this;
    }

    public void start() {
        if (!running || current != this) return;
        List<Account> accounts = AdvanceAdapter.choose_account;
        if (accounts.isEmpty()) {
            running = false;
            listener.onEvent("finish", "");
            return;
        }
        account = accounts.get(next++ % accounts.size());
        new ServerApi(activity, "getOrder", account.getPk()).request(new OrderResponseHandler(this), account.getToken());
    }

    void doOrder(Order order) {
        orders.clear();
        orders.add(order);
        InstagramApi api = new InstagramApi(account.getCookie(), new AppData().getUserAgent());
        ResponseCallback callback = new ResponseCallback(new RequestHandler(new ResponseCallback(this)));
        if (order.type.equals("like")) api.Like(order.media_id, callback);
        else api.Follow(order.pk, callback);
    }

    public void reportOrder(Result result, Order order) {
        if (!"ok".equals(result.getStatus())) {
            listener.onEvent("fail", result.getMessage());
            handler.postDelayed(new DispatchRunnable(this), delay);
            return;
        }
        ServerApi s = new ServerApi(activity, "reportOrder", account.getPk());
        s.add_value("id", String.valueOf(order.id));
        s.request(new RequestRunnerListener(this), account.getToken());
    }
}
