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

    public ProductClickListener(ShopActivity$1 target, Product item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    /**
     * Kind is always 2 here, so clicks fall to the payment retry handler in the default branch.
     */
    public ProductClickListener(ShopActivity$4 target, Purchase item) {
        this.kind = 2;
        this.target = target;
        this.item = item;
    }

    public final void onClick(View view) {
        switch (kind) {
            default:
                ShopActivity$4.onPaymentErrorRetryClick((ShopActivity$4) target, (Purchase) item, view);
            	return;
            case 0:
                ShopActivity$1.onOfferBuyClick((ShopActivity$1) target, (Product) item, view);
                return;
            case 1:
                ShopActivity$1.onOfferPayClick((ShopActivity$1) target, (Product) item, view);
        }
    }
}
