package ir.elnetec.followland.activity;

import android.view.View;

/**
 * Kind 0 logs out, 1 is error retry, 2 is error reload, and any other value is retry reload. All
 * receive the same ShopActivity$1 instance.
 */
public final class ShopMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final ShopActivity$1 activity;

    public ShopMenuClickListener(ShopActivity$1 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ShopActivity$1.onLogoutClick(activity, view);
                return;
            case 1:
                ShopActivity$1.onErrorRetryClick(activity, view);
                return;
            case 2:
                ShopActivity$1.onErrorReloadClick(activity, view);
                return;
            default:
                ShopActivity$1.onRetryReloadClick(activity, view);
        }
    }
}
