package ir.elnetec.followland.page;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public final class HomeDialogClickListener implements View.OnClickListener {
    public final int index;
    public final HomePage page;
    public final AppCompatEditText usernameInput;
    public final Dialog dialog;

    public HomeDialogClickListener(HomePage page, AppCompatEditText usernameInput, Dialog dialog, int index) {
        this.index = index;
        this.page = page;
        this.usernameInput = usernameInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                HomePage.onDialogConfirmClick(page, usernameInput, dialog, view);
                return;
            default:
                HomePage.onDialogCancelClick(page, usernameInput, dialog, view);
                return;
        }
    }
}
