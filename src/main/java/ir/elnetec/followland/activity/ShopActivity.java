/*
 * Runs an in-app store screen: it loads product items from the server, starts an in-app billing
 * purchase when a product is clicked, and reports a successful purchase back to the server. A
 * click goes through onClick, which launches the billing buy intent. The billing app answers in
 * onActivityResult, which parses and signature-checks the result and hands it to
 * mPurchaseFinishedListener, which calls setPayment on success. Purchases start only once connect
 * is true, and that is set when the inventory listener fires. The helper, the clicked product and
 * the views are shared fields, reached from the server callback classes through the static
 * accessors near the end.
 */
package ir.elnetec.followland.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import billing.IabHelper;
import billing.IabResult;
import billing.Inventory;
import billing.Purchase;

import com.pars.fapp.R;

import ir.oveissi.threestateswitch.ThreeStateSwitch;
import ir.elnetec.followland.app.AppData;
import ir.elnetec.followland.app.BaseActivity;
import ir.elnetec.followland.model.Product;
import ir.elnetec.followland.server.ServerApi;

import listener.OnProductClickListener;

import org.json.JSONException;

import security.Security;

public class ShopActivity extends BaseActivity implements OnProductClickListener

{
    /**
     * Set true only by onIabSetupFinished; until then a product click shows the market error toast
     * instead of launching a purchase.
     */
    private boolean connect = false;
    /**
     * Holds the sku of the last clicked product; assigned in onClick.
     */
    private String sku = "";
    /**
     * Starts at 1 and is read and written only through getPos and setPos by outside code.
     */
    private int pos = 1;


    /**
     * The product whose purchase is in progress. onClick sets it before the buy intent launches,
     * and the purchase listener and setPayment read it later, so a second click before the first
     * finishes replaces it.
     */
    private Product product;
    private View pay_bt;
    private ImageView refresh_bt;
    private ProgressBar progressBar;

    private AppCompatTextView title_tv,description_tv;
    private AppCompatTextView discount_tv,timer_tv;
    private View special_lyt;
    private ThreeStateSwitch type_sw;


    public boolean verifyDeveloperPayload(Purchase p) {
        // Implement Your verification here
        return true;
    }

    /**
     * Installed from outside through setHelper; it is null before that and after onDestroy, and
     * each billing entry point here returns early when it is null.
     */
    private IabHelper mHelper;
    /**
     * The result and inventory reach onIabSetupFinished, which only flips connect.
     */
    public IabHelper.QueryInventoryFinishedListener mGotInventoryListener = this::onIabSetupFinished;





    /**
     * Receives the outcome from onActivityResult or from onClick's launch-failure path. A nonzero
     * response or a failed payload check shows the payment-failed toast. A success is forwarded to
     * the server only when the purchased sku matches the product currently held; a result for any
     * other sku leads to no further action.
     */
    public IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase info) {

            if (mHelper == null) return;

            if (result.response != 0 || !verifyDeveloperPayload(info)) {


                Toast(getString(R.string.payment_failed), false);

                return;

            }

            if (info.sku.equals(product.getSku()))

            {
                setPayment(info);


            }


        }
    };



    /**
     * Shows progress, then posts the order id, the held product's id and the device ANDROID_ID to
     * the "setPayment" endpoint; PaymentCallback gets the reply along with the purchase. The
     * product field must already be set by onClick.
     */
    private void setPayment(final Purchase purchase) {
        ShowProgress();
        final String android_id = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        ServerApi server = new ServerApi(this, "setPayment");
        server.add_value("order_id", purchase.orderId);
        server.add_value("product_id", String.valueOf(product.getId()));
        server.add_value("android_id", android_id);
        server.request(new PaymentCallback(this, purchase));
    }

    public IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        @Override
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            // Nothing to do once the purchase is consumed.
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Records whether the request code belonged to the billing flow; only results that did not
        // are passed on to super.
        boolean handd = false;

        if (mHelper == null)
            return;

        // Only results whose request code equals the helper's mRequestCode are treated as billing
        // results; onClick launches with 10001.
        if (requestCode == mHelper.mRequestCode) {
            mHelper.checkNotDisposed();
            mHelper.checkSetupDone("handleActivityResult");
            // Ends the async operation that onClick started with flagStartAsync, before any
            // listener call, whichever branch follows.
            mHelper.flagEndAsync();

            if (data == null) {
                mHelper.logError("Null data in IAB activity result.");
                IabResult result = new IabResult(-1002, "Null data in IAB result");
                if (mHelper.mPurchaseListener != null)
                    mHelper.mPurchaseListener.onIabPurchaseFinished(result, null);
            } else {

                // A missing response code counts as 0, the success value. Integer and Long are
                // accepted, with a Long narrowed to int, and any other type throws a
                // RuntimeException out of this method.
                Object vri = data.getExtras().get("RESPONSE_CODE");
                int responseCode = 0;
                if (vri == null) {
                    mHelper.logError("Intent with no response code, assuming OK (known issue)");
                } else if (vri instanceof Integer) {
                    responseCode = ((Integer)vri).intValue();
                } else if (vri instanceof Long) {
                    responseCode = (int)((Long)vri).longValue();
                } else {
                    mHelper.logError("Unexpected type for intent response code.");
                    mHelper.logError(vri.getClass().getName());
                    throw new RuntimeException("Unexpected type for intent response code: " + vri.getClass().getName());
                }

                String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");

                // Four outcomes, each reported to mPurchaseListener when one is set. Both codes OK
                // means success. An OK activity result with a nonzero billing response passes that
                // response on as the result code. There is also user cancel, and any other
                // activity result.
                if (resultCode == RESULT_OK && responseCode == 0) {
                    mHelper.logDebug("Purchase data: " + purchaseData);
                    mHelper.logDebug("Data signature: " + dataSignature);
                    mHelper.logDebug("Extras: " + data.getExtras());
                    mHelper.logDebug("Expected item type: " + mHelper.mPurchasingItemType);

                    // Both strings are needed to build the Purchase and check its signature; if
                    // either is missing the listener gets a -1008 result and no purchase.
                    if (purchaseData == null || dataSignature == null) {
                        mHelper.logError("BUG: either purchaseData or dataSignature is null.");
                        mHelper.logDebug("Extras: " + data.getExtras().toString());
                        IabResult result = new IabResult(-1008, "IAB returned null purchaseData or dataSignature");
                        if (mHelper.mPurchaseListener != null)
                            mHelper.mPurchaseListener.onIabPurchaseFinished(result, null);
                    } else {

                        Purchase purchase = null;
                        // Keeps the success report out of the try block, so the listener is called
                        // exactly once. A signature or parse failure reports inside the try or
                        // catch, and only a verified purchase reaches the success call below.
                        boolean verified = false;
                        try {
                            purchase = new Purchase(mHelper.mPurchasingItemType, purchaseData, dataSignature);
                            // The sku is read from the parsed JSON before the signature check so
                            // it can appear in the failure messages.
                            String sku = purchase.sku;

                            // Verify signature
                            if (!Security.verifyPurchase(mHelper.mSignatureBase64, purchaseData, dataSignature)) {
                                mHelper.logError("Purchase signature verification FAILED for sku " + sku);
                                // On a failed check the parsed purchase is still passed to the
                                // listener, together with the -1003 error result.
                                IabResult result = new IabResult(-1003, "Signature verification failed for sku " + sku);
                                if (mHelper.mPurchaseListener != null)
                                    mHelper.mPurchaseListener.onIabPurchaseFinished(result, purchase);
                            } else {
                                verified = true;
                            }
                        } catch (JSONException e) {
                            // Malformed purchase JSON is reported with a null purchase; verified
                            // stays false, so no success call follows.
                            mHelper.logError("Failed to parse purchase data.");
                            e.printStackTrace();
                            IabResult result = new IabResult(-1002, "Failed to parse purchase data.");
                            if (mHelper.mPurchaseListener != null)
                                mHelper.mPurchaseListener.onIabPurchaseFinished(result, null);
                        }

                        if (verified && mHelper.mPurchaseListener != null)
                            mHelper.mPurchaseListener.onIabPurchaseFinished(new IabResult(0, "Success"), purchase);
                    }
                }
                else if (resultCode == RESULT_OK) {
                    // result code was OK, but in-app billing response was not OK.
                    mHelper.logDebug("Result code was OK but in-app billing response was not OK: " + IabHelper.getResponseDesc(responseCode));
                    if (mHelper.mPurchaseListener != null) {
                        IabResult result = new IabResult(responseCode, "Problem purchashing item.");
                        mHelper.mPurchaseListener.onIabPurchaseFinished(result, null);
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    mHelper.logDebug("Purchase canceled - Response: " + IabHelper.getResponseDesc(responseCode));
                    // A cancelled activity is always reported as -1005; the billing response is
                    // only logged.
                    IabResult result = new IabResult(-1005, "User canceled.");
                    if (mHelper.mPurchaseListener != null)
                        mHelper.mPurchaseListener.onIabPurchaseFinished(result, null);
                }
                else {
                    // Any activity result code other than OK or CANCELED lands here as -1006.
                    mHelper.logError("Purchase failed. Result code: " + Integer.toString(resultCode)
                            + ". Response: " + IabHelper.getResponseDesc(responseCode));
                    IabResult result = new IabResult(-1006, "Unknown purchase response.");
                    if (mHelper.mPurchaseListener != null)
                        mHelper.mPurchaseListener.onIabPurchaseFinished(result, null);
                }
            }
            // Set for every billing request code, error paths included, so super never sees these
            // results.
            handd = true;
        }

        if (handd == false) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }




    @Override
    public void onClick(final Product product) {

        // Purchases are attempted only when AppData.Market is not 4; for that value the click does
        // nothing.
        if (AppData.Market != 4) {

            if (connect)

            {
                // Product and sku are stored before launching because the purchase listener and
                // setPayment read them when the result arrives, which may be much later.
                this.product = product;
                sku = product.getSku();
                IabHelper iabHelper = mHelper;
                String itemSku = product.getSku();
                IabHelper.OnIabPurchaseFinishedListener listener = mPurchaseFinishedListener;
                iabHelper.checkNotDisposed();
                iabHelper.checkSetupDone("launchPurchaseFlow");
                // Marks the helper busy. On a successful launch onActivityResult ends this, and
                // the catch blocks end it with flagEndAsync.
                iabHelper.flagStartAsync("launchPurchaseFlow");
                IabResult result;
                try {
                    iabHelper.logDebug("Constructing buy intent for " + itemSku + ", item type: inapp");
                    // Asks the billing service for its purchase configuration at API version 3. If
                    // it reports INTENT_V2_SUPPORT the V2 launch is used, otherwise the plain buy
                    // intent; both use request code 10001 and an empty developer payload.
                    Bundle config = iabHelper.mService.getPurchaseConfig(3);
                    if (config != null && config.getBoolean("INTENT_V2_SUPPORT")) {
                        iabHelper.logDebug("launchBuyIntentV2 for " + itemSku + ", item type: inapp");
                        iabHelper.launchBuyIntentV2(this, itemSku, "inapp", 10001, listener, "");
                        // The outcome arrives later through onActivityResult, so nothing is
                        // reported here.
                        return;
                    }
                    iabHelper.logDebug("launchBuyIntent for " + itemSku + ", item type: inapp");
                    iabHelper.launchBuyIntent(this, itemSku, "inapp", 10001, listener, "");
                    return;
                } catch (IntentSender.SendIntentException e) {
                    iabHelper.logError("SendIntentException while launching purchase flow for sku " + itemSku);
                    e.printStackTrace();
                    iabHelper.flagEndAsync();
                    result = new IabResult(-1004, "Failed to send intent.");
                } catch (RemoteException e) {
                    iabHelper.logError("RemoteException while launching purchase flow for sku " + itemSku);
                    e.printStackTrace();
                    iabHelper.flagEndAsync();
                    result = new IabResult(-1001, "Remote exception while starting purchase flow");
                }
                // Reached only when launching threw. The failure result goes to the same listener
                // with no purchase, and since its response is nonzero that shows the
                // payment-failed toast.
                if (listener != null) {
                    listener.onIabPurchaseFinished(result, null);
                }

            } else

            {


                Toast(getString(R.string.market_error), false);


            }

        }


    }




    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposes the helper by working on its fields directly. The service is unbound only if a
        // connection exists and mService is non-null. Then the helper's context, connection,
        // service and listener references are dropped.
        IabHelper iabHelper = mHelper;
        if (iabHelper != null) {
            iabHelper.mSetupDone = false;
            ServiceConnection serviceConn = iabHelper.mServiceConn;
            if (serviceConn != null) {
                Context context = iabHelper.mContext;
                if (context != null && iabHelper.mService != null) {
                    context.unbindService(serviceConn);
                }
            }
            iabHelper.mDisposed = true;
            iabHelper.mContext = null;
            iabHelper.mServiceConn = null;
            iabHelper.mService = null;
            iabHelper.mPurchaseListener = null;
        }
        // With mHelper null, onActivityResult and mPurchaseFinishedListener return immediately for
        // any result that arrives afterwards.
        mHelper = null;
    }






    /**
     * Called from onCreate and from the refresh button, so each call sends a fresh
     * "getProductItem" request. ShopCallback receives this activity and can reach its views
     * through the static accessors.
     */
    private void getProductItems() {


        progressBar.setVisibility(View.VISIBLE);

        ServerApi server = new ServerApi(this, "getProductItem");
        server.request(new ShopCallback(this));


    }


    // Accessors for the server callback classes.

    public static AppCompatTextView getDescriptionTv(ShopActivity activity) {
        return activity.description_tv;
    }

    public static AppCompatTextView getDiscountTv(ShopActivity activity) {
        return activity.discount_tv;
    }

    public static IabHelper getHelper(ShopActivity activity) {
        return activity.mHelper;
    }

    public static View getPayButton(ShopActivity activity) {
        return activity.pay_bt;
    }

    public static int getPos(ShopActivity activity) {
        return activity.pos;
    }

    public static ProgressBar getProgressBar(ShopActivity activity) {
        return activity.progressBar;
    }

    public static ImageView getRefreshButton(ShopActivity activity) {
        return activity.refresh_bt;
    }

    public static View getSpecialLayout(ShopActivity activity) {
        return activity.special_lyt;
    }

    public static AppCompatTextView getTimerTv(ShopActivity activity) {
        return activity.timer_tv;
    }

    public static AppCompatTextView getTitleTv(ShopActivity activity) {
        return activity.title_tv;
    }

    public static ThreeStateSwitch getTypeSwitch(ShopActivity activity) {
        return activity.type_sw;
    }

    /**
     * onClick, onActivityResult and onDestroy all use whatever helper is stored here.
     */
    public static void setHelper(ShopActivity activity, IabHelper mHelper) {
        activity.mHelper = mHelper;
    }

    public static void setPos(ShopActivity activity, int pos) {
        activity.pos = pos;
    }

    public static void reloadProducts(ShopActivity activity) {
        activity.getProductItems();
    }

    /**
     * Lets a callback send a purchase to the server; it relies on product having been set by an
     * earlier click.
     */
    public static void startPayment(ShopActivity activity, Purchase purchase) {
        activity.setPayment(purchase);
    }


    private void onPaymentsClick(View view) {

        Intent it = new Intent(ShopActivity.this, PaymentsActivity.class);
        startActivity(it);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }



    private void onIabSetupFinished(final IabResult result, final Inventory inventory)

    {

        // Reaching this callback is enough to enable purchases; neither argument is inspected.
        connect=true;



    }


    private void onBackClick(View view) {
        finish();

    }

    private void onRefreshClick(View view) {
        getProductItems();

    }


    @Override
    public void onBackPressed() {
        finish();
    }


    private void onBuyFollowerClick(View view) {


        try {
            // Any exception, such as a null link or no app able to open it, shows the generic
            // error toast instead of leaving the screen.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appData.getSettings().getShop_link())));
        } catch (Exception e) {
            Toast(getString(R.string.error), false);

        }




    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must be bound before getProductItems, which uses progressBar at once.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop);

        findViewById(R.id.back_iv).setOnClickListener(this::onBackClick);

       title_tv = findViewById(R.id.title_tv);
       discount_tv =findViewById(R.id.discount_tv);
       description_tv = findViewById(R.id.description_tv);
       timer_tv = findViewById(R.id.timer_tv);
       type_sw = findViewById(R.id.type_sw);
       special_lyt = findViewById(R.id.special_lyt);
       pay_bt = findViewById(R.id.pay_bt);
        refresh_bt = findViewById(R.id.refresh_bt);
        progressBar = findViewById(R.id.progressBar);


        getProductItems();
        refresh_bt.setOnClickListener(this::onRefreshClick);

        findViewById(R.id.payments_bt).setOnClickListener(this::onPaymentsClick);

        // The buy-follower section shows only when the settings enable the shop link, and its
        // button is wired only in that case.
        if ((appData.getSettings().isShop_link_enable()))
        {
            findViewById(R.id.buy_follower_lyt).setVisibility(View.VISIBLE);
            findViewById(R.id.buy_follower_bt).setOnClickListener(this::onBuyFollowerClick);

        }else
        {
            findViewById(R.id.buy_follower_lyt).setVisibility(View.GONE);

        }

    }

    /**
     * Static wrappers expose the private click handlers to outside code, taking the activity
     * explicitly.
     */
    public static void onPaymentsClick(ShopActivity activity, View view) { activity.onPaymentsClick(view); }

    public static void onBackClick(ShopActivity activity, View view) { activity.onBackClick(view); }

    public static void onRefreshClick(ShopActivity activity, View view) { activity.onRefreshClick(view); }

    public static void onBuyFollowerClick(ShopActivity activity, View view) { activity.onBuyFollowerClick(view); }
}
