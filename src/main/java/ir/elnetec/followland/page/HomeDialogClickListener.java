package ir.elnetec.followland.page;

import android.app.Dialog;
import android.view.View;

public final class HomeDialogClickListener implements View.OnClickListener {
    public final int index;
    public final HomePage page;
    public final androidx.appcompat.widget.AppCompatEditText anchor;
    public final Dialog dialog;

    public HomeDialogClickListener(HomePage page, androidx.appcompat.widget.AppCompatEditText anchor, Dialog dialog, int index) {
        this.index = index;
        this.page = page;
        this.anchor = anchor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                HomePage.onDialogConfirmClick(page, anchor, dialog, view);
                return;
            default:
                HomePage.onDialogCancelClick(page, anchor, dialog, view);
                return;
        }
    }
}
