/*
 * Handles the server's answer after a store purchase. It parses the PaymentResult and starts
 * consuming the purchase through the shop's IabHelper on a background thread. It then shows a
 * receipt dialog, stores the updated coins and broadcasts a coin update. The ShopActivity's helper
 * must already be set up when a response arrives, since the consume step checks it. On error the
 * user can resend the same purchase, reload the products or, for an expired login, sign out to the
 * splash screen in login mode.
 */
package ir.elnetec.followland.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import billing.ConsumeTask;
import billing.IabHelper;
import billing.Purchase;

import com.pars.fapp.R;

import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.PaymentResult;
import ir.elnetec.followland.server.ServerApi;

import java.util.ArrayList;

import utils.TxtUtils;

class PaymentCallback implements ServerApi.ResponseCallback{

    public final ShopActivity shopActivity;
    /**
     * The purchase being confirmed, kept so the error path can resend it and the response path can
     * consume it.
     */
    public final Purchase purchase;

    public PaymentCallback(ShopActivity shopActivity1, Purchase purchase1){

        shopActivity=shopActivity1;
        purchase=purchase1;


    }

    @Override
    public void onError(String error) {
        shopActivity.HideProgress();
        if (error.equals("login_required"))

        {
            // An expired login offers a retry that reloads the products, or a sign-out.
            shopActivity.BaseBottomSheetDialog(shopActivity.getString(R.string.error), shopActivity.getString(R.string.retry), shopActivity.getString(R.string.login_in_account), shopActivity.getString(R.string.login_expired_txt), this::onPaymentRetryClick, this::onPaymentLogoutClick, false);


        } else {

            // Any other error shows the server's text, and retry resends this same purchase.
            shopActivity.BaseBottomSheetDialog(shopActivity.getString(R.string.error), shopActivity.getString(R.string.retry), "", error, v -> onPaymentErrorRetryClick(purchase, v), null, false);


        }
    }

    @Override
    public void onResponse(String response) {
        try {
            shopActivity.HideProgress();
            final PaymentResult payment = new com.google.gson.Gson().fromJson(response, PaymentResult.class);


            IabHelper helper = ShopActivity.getHelper(shopActivity);
            IabHelper.OnConsumeFinishedListener consumeListener = shopActivity.mConsumeFinishedListener;
            // These checks run before the thread starts; if they throw, the catch below shows the
            // reload sheet instead of the receipt.
            helper.checkNotDisposed();
            helper.checkSetupDone("consume");
            ArrayList<Purchase> purchases = new ArrayList<>();
            purchases.add(purchase);
            Handler handler = new Handler();
            // The async flag is raised here on the calling thread, then the consume runs on a new
            // thread; the Handler, created on this thread, is passed along with the listener.
            helper.flagStartAsync("consume");
            new Thread(new ConsumeTask(helper, purchases, consumeListener, handler, null)).start();
            // The consume thread is already running by now, so a failure from here on shows the
            // error sheet while consumption still goes ahead.
            final Dialog dialog = new Dialog(shopActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.payment_dialog);
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Product types other than follow and general leave the type label as the layout sets
            // it.
            if (payment.getPayment().getProduct().getType().equals("follow"))
                ((AppCompatTextView)dialog.findViewById(R.id.type_tv)).setText(shopActivity.getString(R.string.follow_coin));
            else if (payment.getPayment().getProduct().getType().equals("general"))
                ((AppCompatTextView)dialog.findViewById(R.id.type_tv)).setText(shopActivity.getString(R.string.general_coin));
            // Market types "1" and "2" pick their own label; every other value, empty included,
            // gets the third.
            if (payment.getPayment().getMarket_type().equals("1"))
                ((AppCompatTextView)dialog.findViewById(R.id.market_type_tv)).setText(shopActivity.getString(R.string.from_bazzar));
            else if (payment.getPayment().getMarket_type().equals("2"))
                ((AppCompatTextView)dialog.findViewById(R.id.market_type_tv)).setText(shopActivity.getString(R.string.from_myket));
            else
                ((AppCompatTextView)dialog.findViewById(R.id.market_type_tv)).setText(shopActivity.getString(R.string.from_iran_apps));
            ((AppCompatTextView)dialog.findViewById(R.id.coin_tv)).setText(String.valueOf(payment.getPayment().getProduct().getGet_coin()));
            ((AppCompatTextView)dialog.findViewById(R.id.price_tv)).setText(TxtUtils.formatToman(payment.getPayment().getProduct().getPrice()));
            ((AppCompatTextView)dialog.findViewById(R.id.order_id_tv)).setText(payment.getPayment().getOrder_id());
            ((AppCompatTextView)dialog.findViewById(R.id.date_tv)).setText(payment.getPayment().getDate());
            ((AppCompatTextView)dialog.findViewById(R.id.time_tv)).setText(payment.getPayment().getTime());
            dialog.findViewById(R.id.close_bt).setOnClickListener(v -> onDialogClick(dialog, v));

            dialog.show();


            DB db = DB.init();
            // The local coin total is updated from the server's user object first; the
            // ir.update.coin broadcast then tells any registered receiver to refresh.
            db.updateCoins(payment.getUser());


            Intent in = new Intent("ir.update.coin");
            shopActivity.getApplicationContext().sendBroadcast(in);



        }catch (Exception e)

        {

            shopActivity.BaseBottomSheetDialog(shopActivity.getString(R.string.error), shopActivity.getString(R.string.retry), "", shopActivity.getString(R.string.server_error), this::onPaymentReloadClick, null, false);

        }

    }


    /**
     * Closes the receipt; the dialog is not cancelable, so this button is the only way out.
     */
    static void onDialogClick(Dialog dialog, View view) {

        dialog.cancel();

    }

    private void onPaymentRetryClick(View view) {
        ShopActivity.reloadProducts(shopActivity);
    }

    /**
     * Clears the login flag and deletes the stored account by its pk. It then restarts at
     * SplashActivity with login_mode, which sends it straight to the login screen.
     */
    private void onPaymentLogoutClick(View view) {

        shopActivity.appData.setLogin(false);
        DB db = DB.init();
        db.deleteAccount(shopActivity.appData.getPk());
        Intent it = new Intent(shopActivity, SplashActivity.class);
        it.putExtra("login_mode", true);
        shopActivity.startActivity(it);
        shopActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
        shopActivity.finish();
    }

    private void onPaymentErrorRetryClick(final Purchase purchase, View view) {
        ShopActivity.startPayment(shopActivity, purchase);
    }

    private void onPaymentReloadClick(View view) {
        ShopActivity.reloadProducts(shopActivity);
    }



    /**
     * Static bridges onto the private handlers, for callers that hold only a PaymentCallback; each
     * forwards the view unchanged.
     */
    static void onBuyClick(PaymentCallback o, View view) { o.onPaymentRetryClick(view); }

    static void onCancelClick(PaymentCallback o, View view) { o.onPaymentLogoutClick(view); }

    static void onCloseClick(PaymentCallback o, View view) { o.onPaymentReloadClick(view); }

    static void onPaymentErrorRetryClick(PaymentCallback o, Purchase purchase, View view) { o.onPaymentErrorRetryClick(purchase, view); }
}
