package ir.elnetec.followland.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Kind 0 dismisses through the ShopActivity$1 handler. Any other value goes to the ShopActivity$4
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
                ShopActivity$4.onDialogClick(dialog, view);
                return;
            case 0:
                ShopActivity$1.dismissDialog(dialog, view);
        }
    }
}
