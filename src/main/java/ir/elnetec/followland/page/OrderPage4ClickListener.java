package ir.elnetec.followland.page;

import android.view.View;

public final class OrderPage4ClickListener implements View.OnClickListener {
    public final int index;
    public final GetOrderPage$4 page;

    public OrderPage4ClickListener(GetOrderPage$4 page, int index) {
        this.index = index;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                GetOrderPage$4.reloadOnErrorClick(page, view);
                return;
            case 1:
                GetOrderPage$4.logoutOnError(page, view);
                return;
            default:
                GetOrderPage$4.reloadOnResponseClick(page, view);
                return;
        }
    }
}
