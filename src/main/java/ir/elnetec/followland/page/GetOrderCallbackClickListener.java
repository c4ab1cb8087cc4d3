package ir.elnetec.followland.page;

import android.view.View;

public final class GetOrderCallbackClickListener implements View.OnClickListener {
    public final int index;
    public final GetOrderCallback page;

    public GetOrderCallbackClickListener(GetOrderCallback page, int index) {
        this.index = index;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                GetOrderCallback.reloadOnErrorClick(page, view);
                return;
            case 1:
                GetOrderCallback.logoutOnError(page, view);
                return;
            case 2:
                GetOrderCallback.reloadOrderOnClick(page, view);
                return;
            default:
                GetOrderCallback.reloadOnResponseClick(page, view);
                return;
        }
    }
}
