/*
 * Holds a PaymentCallback and a kind fixed at construction. On each click it hands the view to the
 * matching static PaymentCallback handler, so one class can serve several buttons. A negative or
 * out-of-range kind falls to close.
 */
package ir.elnetec.followland.activity;

import android.view.View;

/**
 * Click router for PaymentCallback. Kind 0 buys and 1 cancels. Any other kind closes.
 */
public final class ShopClickListener implements View.OnClickListener {

    public final PaymentCallback callback;
    public final int kind;

    public ShopClickListener(PaymentCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PaymentCallback.onBuyClick(callback, view);
                break;
            case 1:
                PaymentCallback.onCancelClick(callback, view);
                break;
            default:
                PaymentCallback.onCloseClick(callback, view);
                break;
        }
    }

}
