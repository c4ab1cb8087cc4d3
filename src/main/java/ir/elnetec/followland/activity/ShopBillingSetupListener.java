/*
 * Routes the billing setup result to ShopCallback by kind. Both routes end in the same call, which
 * queries the inventory into the shop's inventory listener, and the result itself is not examined.
 */
package ir.elnetec.followland.activity;

import billing.IabHelper;
import billing.IabResult;

/**
 * Billing result listener for ShopCallback. Kind 0 handles a failed inventory retry, and any
 * other kind retries the inventory query.
 */
public final class ShopBillingSetupListener implements IabHelper.OnIabSetupFinishedListener {

    public final ShopCallback callback;
    /**
     * Chosen at construction; only 0 is singled out.
     */
    public final int kind;

    public ShopBillingSetupListener(ShopCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onIabSetupFinished(IabResult result) {
        switch (kind) {
            case 0:
                ShopCallback.onInventoryRetryFailed(callback, result);
                break;
            default:
                ShopCallback.retryInventoryQuery(callback, result);
                break;
        }
    }

}
