/*
 * Routes a click on a bottom sheet button to one of three static handlers on
 * BaseBottomSheetDialog. The kind given at construction picks the handler, so one class serves
 * every button.
 */
package ir.elnetec.followland.view.dialog;

import android.view.View;

public final class BaseBottomSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseBottomSheetDialog dialog;

    public BaseBottomSheetClickListener(BaseBottomSheetDialog baseBottomSheetDialog, int kind) {
        this.kind = kind;
        this.dialog = baseBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the primary handler and 1 to the secondary; any other value, negative
        // included, goes to the tertiary one.
        switch (this.kind) {
            case 0:
                BaseBottomSheetDialog.onPrimaryClick(this.dialog, view);
                return;
            case 1:
                BaseBottomSheetDialog.onSecondaryClick(this.dialog, view);
                return;
            default:
                BaseBottomSheetDialog.onTertiaryClick(this.dialog, view);
                return;
        }
    }
}
