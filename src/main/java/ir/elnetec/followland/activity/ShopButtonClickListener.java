/*
 * Forwards a shop-screen tap to the static ShopActivity handler picked by kind, passing the
 * activity held here so the handler acts on it.
 */
package ir.elnetec.followland.activity;

import android.view.View;

/**
 * Shop screen buttons: 0 payments, 1 back, 2 refresh. Any other value, including negatives,
 * reaches onBuyFollowerClick.
 */
public final class ShopButtonClickListener implements View.OnClickListener {
    /**
     * Fixed per button at construction, so one listener instance serves one button.
     */
    public final int kind;
    public final ShopActivity activity;

    public ShopButtonClickListener(ShopActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ShopActivity.onPaymentsClick(activity, view);
                return;
            case 1:
                ShopActivity.onBackClick(activity, view);
                return;
            case 2:
                ShopActivity.onRefreshClick(activity, view);
                return;
            default:
                ShopActivity.onBuyFollowerClick(activity, view);
        }
    }
}
