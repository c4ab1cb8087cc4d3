package ir.elnetec.followland.page;

import android.app.Dialog;
import android.view.View;

import ir.elnetec.followland.model.InstagramUsersResult;
import ir.elnetec.followland.view.dialog.ShowUserDialog;

public final class UserDialogRunnable implements Runnable {
    public final int index;
    public final Object target;
    public final Object context;
    public final InstagramUsersResult result;

    public UserDialogRunnable(HomePage target, Dialog context, InstagramUsersResult result) {
        this.index = 0;
        this.target = target;
        this.context = context;
        this.result = result;
    }

    public UserDialogRunnable(ShowUserDialog target, View context, InstagramUsersResult result) {
        this.index = 1;
        this.target = target;
        this.context = context;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                HomePage.showUsersResult((HomePage) target, (Dialog) context, result);
                return;
            default:
                ShowUserDialog.showUsers((ShowUserDialog) target, (View) context, result);
                return;
        }
    }
}
