package ir.elnetec.followland.page;

import android.view.View;

public final class SetOrderClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public SetOrderClickListener(GiftCodeCallback target) {
        this.index = 2;
        this.target = target;
    }

    public SetOrderClickListener(SetOrderPage target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                SetOrderPage.onFollowOrderClick((SetOrderPage) target, view);
                return;
            case 1:
                SetOrderPage.onLikeOrderClick((SetOrderPage) target, view);
                return;
            default:
                GiftCodeCallback.onGiftDialogClick((GiftCodeCallback) target, view);
                return;
        }
    }
}
