/*
 * Sends a click on a SetLikeOrderDialog button to its primary, secondary or tertiary static
 * handler, chosen by the kind passed in, so a single class covers all three buttons.
 */
package ir.elnetec.followland.view.dialog;

import android.view.View;

public final class SetLikeOrderClickListener implements View.OnClickListener {
    public final int kind;
    public final SetLikeOrderDialog dialog;

    public SetLikeOrderClickListener(SetLikeOrderDialog setLikeOrderDialog, int kind) {
        this.kind = kind;
        this.dialog = setLikeOrderDialog;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 or 1 falls to the tertiary handler.
        switch (this.kind) {
            case 0:
                SetLikeOrderDialog.onPrimaryClick(this.dialog, view);
                return;
            case 1:
                SetLikeOrderDialog.onSecondaryClick(this.dialog, view);
                return;
            default:
                SetLikeOrderDialog.onTertiaryClick(this.dialog, view);
                return;
        }
    }
}
