package ir.elnetec.followland.activity;

import android.view.View;

/**
 * Kind 0 logs out, 1 is error retry, 2 is error reload, and any other value is retry reload. All
 * receive the same ShopCallback instance.
 */
public final class ShopMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final ShopCallback callback;

    public ShopMenuClickListener(ShopCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ShopCallback.onLogoutClick(callback, view);
                return;
            case 1:
                ShopCallback.onErrorRetryClick(callback, view);
                return;
            case 2:
                ShopCallback.onErrorReloadClick(callback, view);
                return;
            default:
                ShopCallback.onRetryReloadClick(callback, view);
        }
    }
}
