package ir.elnetec.followland.page;

import android.app.Dialog;
import android.view.View;

import ir.elnetec.followland.model.InstagramUsersResult;
import ir.elnetec.followland.view.dialog.ShowUserDialog;

public final class UserDialogRunnable implements Runnable {
    public final int index;
    public final Object target;
    public final Object argument;
    public final InstagramUsersResult result;

    public UserDialogRunnable(HomePage target, Dialog argument, InstagramUsersResult result) {
        this.index = 0;
        this.target = target;
        this.argument = argument;
        this.result = result;
    }

    public UserDialogRunnable(ShowUserDialog target, View argument, InstagramUsersResult result) {
        this.index = 1;
        this.target = target;
        this.argument = argument;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                HomePage.showUsersResult((HomePage) target, (Dialog) argument, result);
                return;
            default:
                ShowUserDialog.showUsers((ShowUserDialog) target, (View) argument, result);
                return;
        }
    }
}
