package ir.elnetec.followland.activity;

import android.view.View;

/**
 * Click router for ShopActivity$4. Kind 0 buys and 1 cancels. Any other kind closes.
 */
public final class ShopClickListener implements View.OnClickListener {

    public final ShopActivity$4 shopActivity4;
    public final int kind;

    public ShopClickListener(ShopActivity$4 shopActivity4, int kind) {
        this.kind = kind;
        this.shopActivity4 = shopActivity4;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ShopActivity$4.onBuyClick(shopActivity4, view);
                break;
            case 1:
                ShopActivity$4.onCancelClick(shopActivity4, view);
                break;
            default:
                ShopActivity$4.onCloseClick(shopActivity4, view);
                break;
        }
    }

}
