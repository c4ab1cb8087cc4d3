// Stand-in for the market's in-app billing helper (not served by any registry).
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.RemoteException;
import android.util.Log;

public class IabHelper {
    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public interface OnConsumeMultiFinishedListener {
        void onConsumeMultiFinished(java.util.List<Purchase> purchases, java.util.List<IabResult> results);
    }

    public int mRequestCode;
    public OnIabPurchaseFinishedListener mPurchaseListener;
    public String mPurchasingItemType;
    public String mSignatureBase64;
    public boolean mSetupDone;
    public boolean mDisposed;
    public ServiceConnection mServiceConn;
    public Context mContext;
    public IInAppBillingService mService;

    public IabHelper(Context context, String base64PublicKey) {
        mContext = context.getApplicationContext();
        mSignatureBase64 = base64PublicKey;
    }

    public void checkNotDisposed() {
        if (mDisposed) throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
    }

    public void checkSetupDone(String operation) {
        if (!mSetupDone) throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
    }

    /**
     * Empty here, so overlapping operations are never refused; the real helper throws while
     * another async operation runs.
     */
    public void flagStartAsync(String operation) {
    }

    public void flagEndAsync() {
    }

    public void logDebug(String message) {
        Log.d("IabHelper", message);
    }

    public void logError(String message) {
        Log.e("IabHelper", message);
    }

    /**
     * Returns only the number as text; the real helper maps codes to descriptions.
     */
    public static String getResponseDesc(int code) {
        return String.valueOf(code);
    }

    public void launchBuyIntentV2(Activity activity, String sku, String itemType, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) throws RemoteException, IntentSender.SendIntentException {
        launchBuyIntent(activity, sku, itemType, requestCode, listener, extraData);
    }

    // The stand-in service never answers OK, so the listener hears its refusal at once
    public void launchBuyIntent(Activity activity, String sku, String itemType, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) throws RemoteException, IntentSender.SendIntentException {
        mRequestCode = requestCode;
        mPurchaseListener = listener;
        mPurchasingItemType = itemType;
        int response = mService.getBuyIntent(3, mContext.getPackageName(), sku, itemType, extraData).getInt("RESPONSE_CODE");
        flagEndAsync();
        if (listener != null) listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
    }

    /**
     * Succeeds at once; the real helper binds to the market service and reports later.
     */
    public void startSetup(OnIabSetupFinishedListener listener) {
        checkNotDisposed();
        mService = new MarketBillingService();
        mSetupDone = true;
        if (listener != null) listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
    }

    /**
     * Answers at once, on the calling thread, with an empty inventory.
     */
    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        checkNotDisposed();
        checkSetupDone("queryInventory");
        if (listener != null) listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), new Inventory());
    }
}
