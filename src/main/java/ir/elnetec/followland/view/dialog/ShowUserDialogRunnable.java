/*
 * Runs one of the sheet's two failure paths on the UI thread: kind 0 for a failed or empty
 * username search, any other kind for a failed user info request.
 */
package ir.elnetec.followland.view.dialog;

import android.view.View;

public final class ShowUserDialogRunnable implements Runnable {
    public final int kind;
    public final ShowUserDialog dialog;
    public final View view;

    public ShowUserDialogRunnable(ShowUserDialog showUserDialog, View view, int kind) {
        this.kind = kind;
        this.dialog = showUserDialog;
        this.view = view;
    }

    @Override
    public final void run() {
        // Both branches end the same way on screen, with the progress bar hidden and the not-found
        // toast shown.
        switch (this.kind) {
            case 0:
                ShowUserDialog.hideProgressAndNotFound(this.dialog, this.view);
                return;
            default:
                ShowUserDialog.showUsernameNotFound(this.dialog, this.view);
                return;
        }
    }
}
