package ir.elnetec.followland.view.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The dialog's on and off buttons, which update the state text view. Kind 0 calls onTurnOnClick; any
 * other value calls onTurnOffClick.
 */
public final class AntiBlockDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AntiBlockDialog dialog;
    public final AppCompatTextView stateView;

    public AntiBlockDialogClickListener(AntiBlockDialog dialog, AppCompatTextView stateView, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.stateView = stateView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AntiBlockDialog.onTurnOnClick(this.dialog, this.stateView, view);
                return;
            default:
                AntiBlockDialog.onTurnOffClick(this.dialog, this.stateView, view);
                return;
        }
    }
}
