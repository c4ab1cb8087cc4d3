/*
 * Dispatches a click to a handler chosen by the constructor used. Each constructor fixes a kind
 * and stores its argument as the target, and onClick casts the target back to that same type
 * before calling the matching static handler.
 */
package ir.elnetec.followland.view.dialog;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object so one field serves all four constructors; only the kind tells which cast in
     * onClick is valid.
     */
    public final Object target;

    public DialogClickListener(SetLikeOrderCallback callback) {
        this.kind = 0;
        this.target = callback;
    }

    public DialogClickListener(AntiBlockDialog antiBlockDialog) {
        this.kind = 1;
        this.target = antiBlockDialog;
    }

    public DialogClickListener(QuestionDialog questionDialog) {
        this.kind = 2;
        this.target = questionDialog;
    }

    /**
     * A plain Dialog gets kind 3, which onClick handles in its default branch through
     * SetLikeOrderDialog.
     */
    public DialogClickListener(Dialog dialog) {
        this.kind = 3;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SetLikeOrderCallback.onButtonClick((SetLikeOrderCallback) this.target, view);
                return;
            case 1:
                AntiBlockDialog.onCloseClick((AntiBlockDialog) this.target, view);
                return;
            case 2:
                QuestionDialog.onButtonClick((QuestionDialog) this.target, view);
                return;
            default:
                SetLikeOrderDialog.onDialogButtonClick((Dialog) this.target, view);
                return;
        }
    }
}
