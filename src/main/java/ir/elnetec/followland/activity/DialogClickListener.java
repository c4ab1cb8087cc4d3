package ir.elnetec.followland.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Kind 0 dismisses through the ShopCallback handler. Any other value goes to the PaymentCallback
 * handler. The dialog is captured at construction.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                PaymentCallback.onDialogClick(dialog, view);
                return;
            case 0:
                ShopCallback.dismissDialog(dialog, view);
        }
    }
}
