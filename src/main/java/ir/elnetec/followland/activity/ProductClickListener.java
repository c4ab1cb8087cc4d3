package ir.elnetec.followland.activity;

import android.view.View;

import ir.elnetec.followland.model.Product;

import billing.Purchase;

/**
 * Item is typed Object so one class can carry either a Product or a Purchase. Kind decides
 * the cast, so kinds 0 and 1 need a Product.
 */
public final class ProductClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public ProductClickListener(ShopCallback target, Product item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    /**
     * Kind is always 2 here, so clicks fall to the payment retry handler in the default branch.
     */
    public ProductClickListener(PaymentCallback target, Purchase item) {
        this.kind = 2;
        this.target = target;
        this.item = item;
    }

    public final void onClick(View view) {
        switch (kind) {
            default:
                PaymentCallback.onPaymentErrorRetryClick((PaymentCallback) target, (Purchase) item, view);
            	return;
            case 0:
                ShopCallback.onOfferBuyClick((ShopCallback) target, (Product) item, view);
                return;
            case 1:
                ShopCallback.onOfferPayClick((ShopCallback) target, (Product) item, view);
        }
    }
}
