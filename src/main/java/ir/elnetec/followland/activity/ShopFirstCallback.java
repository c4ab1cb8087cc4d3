package ir.elnetec.followland.activity;

import billing.IabHelper;
import billing.IabResult;

/**
 * Billing result listener for ShopActivity$1. Kind 0 handles a failed inventory retry, and any
 * other kind retries the inventory query.
 */
public final class ShopFirstCallback implements IabHelper.OnIabSetupFinishedListener {

    public final ShopActivity$1 shopActivity1;
    public final int kind;

    public ShopFirstCallback(ShopActivity$1 shopActivity1, int kind) {
        this.kind = kind;
        this.shopActivity1 = shopActivity1;
    }

    @Override
    public final void onIabSetupFinished(IabResult result) {
        switch (kind) {
            case 0:
                ShopActivity$1.onInventoryRetryFailed(shopActivity1, result);
                break;
            default:
                ShopActivity$1.retryInventoryQuery(shopActivity1, result);
                break;
        }
    }

}
