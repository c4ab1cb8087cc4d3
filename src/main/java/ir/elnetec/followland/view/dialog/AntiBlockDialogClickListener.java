package ir.elnetec.followland.view.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One listener class serves two clicks on the same text view. Kind 0 calls onTextClick; any other
 * value calls onTextAlternateClick.
 */
public final class AntiBlockDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AntiBlockDialog dialog;
    public final AppCompatTextView textView;

    public AntiBlockDialogClickListener(AntiBlockDialog antiBlockDialog, AppCompatTextView appCompatTextView, int i) {
        this.kind = i;
        this.dialog = antiBlockDialog;
        this.textView = appCompatTextView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AntiBlockDialog.onTextClick(this.dialog, this.textView, view);
                return;
            default:
                AntiBlockDialog.onTextAlternateClick(this.dialog, this.textView, view);
                return;
        }
    }
}
