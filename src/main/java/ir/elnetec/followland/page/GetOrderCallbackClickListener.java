package ir.elnetec.followland.page;

import android.view.View;

public final class GetOrderCallbackClickListener implements View.OnClickListener {
    public final int index;
    public final GetOrderCallback callback;

    public GetOrderCallbackClickListener(GetOrderCallback callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                GetOrderCallback.reloadOnErrorClick(callback, view);
                return;
            case 1:
                GetOrderCallback.logoutOnError(callback, view);
                return;
            case 2:
                GetOrderCallback.reloadOrderOnClick(callback, view);
                return;
            default:
                GetOrderCallback.reloadOnResponseClick(callback, view);
                return;
        }
    }
}
