package ir.elnetec.followland.page;

import android.view.View;

public final class ReportOrderCallbackClickListener implements View.OnClickListener {
    public final int index;
    public final ReportOrderCallback callback;

    public ReportOrderCallbackClickListener(ReportOrderCallback callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ReportOrderCallback.reloadOnErrorClick(callback, view);
                return;
            case 1:
                ReportOrderCallback.logoutOnError(callback, view);
                return;
            default:
                ReportOrderCallback.reloadOnResponseClick(callback, view);
                return;
        }
    }
}
