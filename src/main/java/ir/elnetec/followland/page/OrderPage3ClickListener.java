package ir.elnetec.followland.page;

import android.view.View;

public final class OrderPage3ClickListener implements View.OnClickListener {
    public final int index;
    public final GetOrderPage$3 page;

    public OrderPage3ClickListener(GetOrderPage$3 page, int index) {
        this.index = index;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                GetOrderPage$3.reloadOnErrorClick(page, view);
                return;
            case 1:
                GetOrderPage$3.logoutOnError(page, view);
                return;
            case 2:
                GetOrderPage$3.reloadOrderOnClick(page, view);
                return;
            default:
                GetOrderPage$3.reloadOnResponseClick(page, view);
                return;
        }
    }
}
