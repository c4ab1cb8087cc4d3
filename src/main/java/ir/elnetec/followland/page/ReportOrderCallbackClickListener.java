package ir.elnetec.followland.page;

import android.view.View;

public final class ReportOrderCallbackClickListener implements View.OnClickListener {
    public final int index;
    public final ReportOrderCallback page;

    public ReportOrderCallbackClickListener(ReportOrderCallback page, int index) {
        this.index = index;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ReportOrderCallback.reloadOnErrorClick(page, view);
                return;
            case 1:
                ReportOrderCallback.logoutOnError(page, view);
                return;
            default:
                ReportOrderCallback.reloadOnResponseClick(page, view);
                return;
        }
    }
}
