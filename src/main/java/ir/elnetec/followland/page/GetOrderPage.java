package ir.elnetec.followland.page;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaygoo.widget.RangeSeekBar;
import com.pars.fapp.R;
import com.suke.widget.SwitchButton;

import app.listeners.UserActionRunnable;
import app.order.OrderManager;
import app.order.OrderUtils;
import ir.elnetec.followland.activity.FollowOrderOrPageClickListener;
import ir.elnetec.followland.activity.StaticClickListener;
import ir.elnetec.followland.adapter.AdvanceAdapter;
import ir.elnetec.followland.app.BaseActivity;
import ir.elnetec.followland.app.BaseFragment;
import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.model.Order;
import ir.elnetec.followland.model.Result;
import ir.elnetec.followland.server.ServerApi;

// Earn coins: do the order the app server hands out (follow a user or like a post) and report it; auto mode over chosen accounts
public class GetOrderPage extends BaseFragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View root;
    Order order;
    private Dialog openDialog, autoDialog;
    private SwitchButton autoSwitch;
    private OrderDialogAction events;
    private int delay, countdown;

    public static void handleResult(GetOrderPage getOrderPage, String value) {
        getOrderPage.onInstagramAnswer(value);
    }

    public static void onInfoClick(View view) {
        Toast.makeText(view.getContext(), R.string.get_order_info, Toast.LENGTH_LONG).show();
    }

    // Swallows clicks on the loading layer
    public static void ignoreView(View view) {
    }

    public static void stopAutoFollow(GetOrderPage getOrderPage, View view) {
        if (getOrderPage.autoSwitch.isChecked()) getOrderPage.autoSwitch.toggle(false);
    }

    public static void cancelDialog(GetOrderPage getOrderPage, View view) {
        getOrderPage.openDialog.cancel();
    }

    public static void closeDialogOnClick(GetOrderPage getOrderPage, View view) {
        getOrderPage.autoDialog.cancel();
    }

    public static void doOrderClick(GetOrderPage getOrderPage, View view) {
        getOrderPage.doOrder();
    }

    public static void startAutoOrder(GetOrderPage getOrderPage, View view) {
        if (!getOrderPage.autoSwitch.isChecked()) getOrderPage.autoSwitch.toggle(false);
    }

    public static void logout(GetOrderPage getOrderPage, View view) {
        getOrderPage.BaseBottomSheetDialog(getOrderPage.getString(R.string.logout), getOrderPage.getString(R.string.logout), getOrderPage.getString(R.string.cancel), getOrderPage.getString(R.string.logout_txt), new GetOrderClickListener(getOrderPage, 8), null);
    }

    public static void submitOrderClick(GetOrderPage getOrderPage, View view) {
        getOrderPage.loadOrder();
    }

    public static void logoutFromDialog(GetOrderPage getOrderPage, View view) {
        getOrderPage.doLogout();
    }

    public static void logoutOnClick(GetOrderPage getOrderPage, View view) {
        getOrderPage.doLogout();
    }

    public static void openGiftDialog(GetOrderPage getOrderPage, View view) {
        Dialog d = getOrderPage.newDialog(R.layout.gift_dialog);
        d.findViewById(R.id.submit_bt).setOnClickListener(new GetOrderDialogClickListener(getOrderPage, d, 3));
        d.show();
    }

    public static void onAutoOrderClick(GetOrderPage getOrderPage, View view) {
        getOrderPage.autoSwitch.toggle(false);
    }

    public static void onAutoClick(GetOrderPage getOrderPage, View view) {
        getOrderPage.openAutoDialog();
    }

    public static void openLanguageDialog(GetOrderPage getOrderPage, View view) {
        Dialog d = getOrderPage.newDialog(R.layout.language_dialog);
        int[] ids = {R.id.en_bt, R.id.ar_bt, R.id.fa_bt};
        for (int i = 0; i < ids.length; i++) d.findViewById(ids[i]).setOnClickListener(new GetOrderDialogClickListener(getOrderPage, d, i));
        d.show();
    }

    public static void reloadOrder(GetOrderPage getOrderPage, View view) {
        getOrderPage.loadOrder();
    }

    public static void openTelegram(GetOrderPage getOrderPage, View view) {
        ((BaseActivity) getOrderPage.getActivity()).openUri(getOrderPage.appData.getSettings().getTelegram_channel());
    }

    public static void closeProgressDialog(GetOrderPage getOrderPage, View view) {
        getOrderPage.loading(false);
    }

    public static void switchToEnglish(GetOrderPage getOrderPage, Dialog dialog, View view) {
        getOrderPage.setLanguage(dialog, "en");
    }

    public static void switchToArabic(GetOrderPage getOrderPage, Dialog dialog, View view) {
        getOrderPage.setLanguage(dialog, "ar");
    }

    public static void switchToPersian(GetOrderPage getOrderPage, Dialog dialog, View view) {
        getOrderPage.setLanguage(dialog, "fa");
    }

    public static void submitGiftCode(GetOrderPage getOrderPage, Dialog dialog, View view) {
        ServerApi s = new ServerApi(getOrderPage.getActivity(), "giftCode");
        s.add_value("code", ((EditText) dialog.findViewById(R.id.code_et)).getText().toString());
        s.request(new GiftCodeCallback(getOrderPage, dialog));
    }

    public static void resetAutoLoading(GetOrderPage getOrderPage) {
        getOrderPage.autoDialog.findViewById(R.id.auto_pb).setVisibility(View.VISIBLE);
    }

    // Counts the delay down to the next order, once a second
    public static void tickDelay(GetOrderPage getOrderPage) {
        getOrderPage.text(getOrderPage.autoDialog, R.id.delay_tv, getOrderPage.countdown + " s");
        if (getOrderPage.countdown-- > 0) getOrderPage.handler.postDelayed(new GetOrderRunnable(getOrderPage, 1), 1000);
    }

    public static void clearAutoLoading(GetOrderPage getOrderPage) {
        getOrderPage.handler.removeCallbacksAndMessages(null);
        getOrderPage.autoDialog.findViewById(R.id.auto_pb).setVisibility(View.GONE);
        getOrderPage.text(getOrderPage.autoDialog, R.id.delay_tv, "");
    }

    public static void onOrderChanged(GetOrderPage getOrderPage, Dialog dialog, RecyclerView recyclerView, AppCompatTextView stateView, String event, String value) {
        getOrderPage.orderChanged(recyclerView, stateView, event, value);
    }

    public static void handleOrderResponse(GetOrderPage getOrderPage, String value) {
        if (getOrderPage.getActivity() != null) getOrderPage.getActivity().runOnUiThread(new UserActionRunnable(getOrderPage, value));
    }

    public static void onAutoSwitchChanged(GetOrderPage getOrderPage, RangeSeekBar rangeSeekBar, boolean isChecked) {
        getOrderPage.autoSwitched(rangeSeekBar, isChecked);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.get_order_page, container, false);
        int[] ids = {R.id.do_bt, R.id.next_bt, R.id.logout_bt, R.id.gift_bt, R.id.auto_bt, R.id.language_bt, R.id.reload_bt, R.id.telegram_bt, R.id.cancel_bt};
        int[] kinds = {3, 6, 5, 9, 11, 12, 13, 14, 15};
        for (int i = 0; i < ids.length; i++) root.findViewById(ids[i]).setOnClickListener(new GetOrderClickListener(this, kinds[i]));
        root.findViewById(R.id.info_bt).setOnClickListener(FollowOrderOrPageClickListener.getOrderClick);
        root.findViewById(R.id.loading_lyt).setOnClickListener(StaticClickListener.orderPageClick);
        loadOrder();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        showCoins();
    }

    void showCoins() {
        Account account = DB.init().getAccount();
        text(null, R.id.follow_coin_tv, String.valueOf(account.getFollow_coin()));
        text(null, R.id.general_coin_tv, String.valueOf(account.getGeneral_coin()));
    }

    void text(Dialog d, int id, String text) {
        ((AppCompatTextView) (d == null ? root.findViewById(id) : d.findViewById(id))).setText(text);
    }

    void loading(boolean on) {
        root.findViewById(R.id.loading_lyt).setVisibility(on ? View.VISIBLE : View.GONE);
    }

    void loadOrder() {
        order = null;
        showMessage("");
        loading(true);
        new ServerApi(getActivity(), "getOrder").request(new GetOrderCallback(this));
    }

    void showOrder(Order order) {
        this.order = order;
        loading(false);
        text(null, R.id.username_tv, "@" + order.username);
        text(null, R.id.type_tv, getString(order.type.equals("like") ? R.string.like_post : R.string.follow_user));
    }

    void showMessage(String message) {
        loading(false);
        text(null, R.id.message_tv, message);
        root.findViewById(R.id.reload_bt).setVisibility(message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void doOrder() {
        if (order == null) return;
        loading(true);
        if (order.type.equals("like")) instagramApi.Like(order.media_id, new ResponseCallback(this));
        else instagramApi.Follow(order.pk, new ResponseCallback(this));
    }

    private void onInstagramAnswer(String value) {
        Result result = null;
        try {
            result = new Gson().fromJson(value, Result.class);
        } catch (RuntimeException ignored) {
        }
        if (result != null && "ok".equals(result.getStatus())) {
            reportOrder();
            return;
        }
        loading(false);
        String message = result == null ? null : result.getMessage();
        if ("login_required".equals(message)) {
            BaseBottomSheetDialog(getString(R.string.error), getString(R.string.login_in_account), "", getString(R.string.login_expired_txt), new GetOrderClickListener(this, 7), null, false);
        } else {
            Toast(message == null ? getString(R.string.server_error) : message, false);
            loadOrder();
        }
    }

    void reportOrder() {
        loading(true);
        ServerApi s = new ServerApi(getActivity(), "reportOrder");
        s.add_value("id", String.valueOf(order.id));
        s.request(new ReportOrderCallback(this));
    }

    void coinAnimation() {
        View coin = root.findViewById(R.id.coin_iv);
        coin.setVisibility(View.VISIBLE);
        OrderUtils.animateScaleBounce(coin, 350);
    }

    void doLogout() {
        ((BaseActivity) getActivity()).logout();
    }

    private Dialog newDialog(int layout) {
        openDialog = new Dialog(getActivity());
        openDialog.setContentView(layout);
        if (layout != R.layout.auto_dialog) openDialog.findViewById(R.id.close_bt).setOnClickListener(new GetOrderClickListener(this, 1));
        return openDialog;
    }

    private void setLanguage(Dialog dialog, String language) {
        appData.setLanguage(language);
        dialog.cancel();
        getActivity().recreate();
    }

    private void openAutoDialog() {
        Dialog d = autoDialog = newDialog(R.layout.auto_dialog);
        RecyclerView accounts = d.findViewById(R.id.accounts_rv);
        accounts.setLayoutManager(new LinearLayoutManager(getActivity()));
        accounts.setAdapter(new AdvanceAdapter(DB.init().getAccounts(), "follow"));
        autoSwitch = d.findViewById(R.id.auto_sw);
        autoSwitch.setChecked(OrderManager.running);
        autoSwitch.setOnCheckedChangeListener(new SwitchCallbackListener(this, d.findViewById(R.id.delay_sb)));
        events = new OrderDialogAction(this, d, accounts, d.findViewById(R.id.state_tv));
        int[] ids = {R.id.auto_lyt, R.id.start_bt, R.id.stop_bt, R.id.close_bt};
        int[] kinds = {10, 4, 0, 2};
        for (int i = 0; i < ids.length; i++) d.findViewById(ids[i]).setOnClickListener(new GetOrderClickListener(this, kinds[i]));
        d.show();
    }

    private void autoSwitched(RangeSeekBar delayBar, boolean on) {
        OrderManager.running = on;
        if (!on) {
            handler.post(new GetOrderRunnable(this, 2));
            return;
        }
        delay = (int) delayBar.getCurrentRange()[0];
        if (appData.isAntiBlockOn()) delay = Math.max(delay, appData.getInterval());
        handler.post(new GetOrderRunnable(this, 0));
        new OrderManager(getActivity(), delay * 1000L, events::applyOrderChange).start();
    }

    private void orderChanged(RecyclerView accounts, AppCompatTextView state, String event, String value) {
        if (event.equals("finish")) {
            autoSwitch.post(() -> autoSwitch.setChecked(false));
            handler.post(new GetOrderRunnable(this, 2));
        } else if (event.equals("order")) {
            showCoins();
            state.setText(getString(R.string.auto_order_done, value));
        } else if (event.equals("authentication") || event.equals("block")) {
            accounts.getAdapter().notifyDataSetChanged();
            state.setText(getString(R.string.auto_account_dropped, value, event));
        } else {
            state.setText(value);
        }
        if (OrderManager.running && !event.equals("authentication") && !event.equals("block")) {
            countdown = delay;
            handler.post(new GetOrderRunnable(this, 1));
        }
    }
}
