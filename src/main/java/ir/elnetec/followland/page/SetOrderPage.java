package ir.elnetec.followland.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pars.fapp.R;

import ir.elnetec.followland.activity.FollowOrderActivity;
import ir.elnetec.followland.app.BaseActivity;
import ir.elnetec.followland.app.BaseFragment;
import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.server.ServerApi;
import ir.elnetec.followland.view.dialog.SetLikeOrderDialog;

import org.json.JSONArray;

// The ordering page of GetCoinPage: both balances, the orders in progress, follow and like orders
public class SetOrderPage extends BaseFragment {
    private View view;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.set_order_page, container, false);
        view.findViewById(R.id.follow_order_bt).setOnClickListener(new SetOrderClickListener(this, 0));
        view.findViewById(R.id.like_order_bt).setOnClickListener(new SetOrderClickListener(this, 1));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        new SetOrderRunnable(this, 3).run();
    }

    private void showCoins() {
        Account account = DB.init().getAccount();
        ((TextView) view.findViewById(R.id.follow_coin_tv)).setText(String.valueOf(account.getFollow_coin()));
        ((TextView) view.findViewById(R.id.general_coin_tv)).setText(String.valueOf(account.getGeneral_coin()));
    }

    private void loadOrders() {
        view.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        new ServerApi(getActivity(), "getOrders").request(new ServerApi.ResponseCallback() {
            @Override
            public void onResponse(String response) {
                if (!isAdded()) return;
                int open = 0;
                try {
                    JSONArray orders = new JSONArray(response);
                    for (int i = 0; i < orders.length(); i++) if (orders.getJSONObject(i).getInt("remaining") > 0) open++;
                } catch (Exception ignored) {
                }
                ((TextView) view.findViewById(R.id.orders_tv)).setText(getString(R.string.orders_in_progress, open));
                view.post(new SetOrderRunnable(SetOrderPage.this, 2));
            }

            @Override
            public void onError(String message) {
                view.post(new SetOrderRunnable(SetOrderPage.this, 2));
            }
        });
    }

    public static void onFollowOrderClick(SetOrderPage setOrderPage, View view) {
        setOrderPage.startActivity(new Intent(setOrderPage.getActivity(), FollowOrderActivity.class));
    }

    public static void onLikeOrderClick(SetOrderPage setOrderPage, View view) {
        new SetLikeOrderDialog((BaseActivity) setOrderPage.getActivity(), new SetOrderRunnable(setOrderPage, 3)).show();
    }

    public static void refreshOrders(SetOrderPage setOrderPage) {
        setOrderPage.loadOrders();
    }

    public static void updateCoins(SetOrderPage setOrderPage) {
        setOrderPage.showCoins();
    }

    public static void hideProgress(SetOrderPage setOrderPage) {
        setOrderPage.view.findViewById(R.id.progressBar).setVisibility(View.GONE);
    }

    // After an order (and on resume) the page shows the new balances and orders
    public static void resetForm(SetOrderPage setOrderPage) {
        setOrderPage.view.post(new SetOrderRunnable(setOrderPage, 1));
        setOrderPage.view.post(new SetOrderRunnable(setOrderPage, 0));
    }
}
