/*
 * Opens the orders screen and fetches the orders at once. Back is wired as kind 0 and refresh as
 * kind 1 on OrderClickListener. OrdersCallback then fills the pager, or shows the refresh button
 * on error.
 */
package ir.elnetec.followland.activity;

import android.os.Bundle;
import android.view.View;

import com.pars.fapp.R;

import ir.elnetec.followland.app.BaseActivity;
import ir.elnetec.followland.server.ServerApi;

// The account's orders with their progress, follow and like on two pages
public class OrderActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        findViewById(R.id.back_iv).setOnClickListener(new OrderClickListener(this, 0));
        findViewById(R.id.refresh_bt).setOnClickListener(new OrderClickListener(this, 1));
        getOrders();
    }

    /**
     * Refresh is hidden and the progress bar shown before the request, so the hidden button cannot
     * start a second fetch while one is pending; OrdersCallback hides the bar again.
     */
    void getOrders() {
        findViewById(R.id.refresh_bt).setVisibility(View.GONE);
        findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        new ServerApi(this, "getOrders").request(new OrdersCallback(this));
    }

    public static void onRetryClick(OrderActivity orderActivity, View view) {
        orderActivity.getOrders();
    }

    public static void onBackClick(OrderActivity orderActivity, View view) {
        orderActivity.finish();
    }
}
