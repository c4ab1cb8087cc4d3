package ir.elnetec.followland.page;

import android.view.View;

public final class GetOrderClickListener implements View.OnClickListener {
    public final int index;
    public final GetOrderPage page;

    public GetOrderClickListener(GetOrderPage page, int index) {
        this.index = index;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                GetOrderPage.stopAutoFollow(page, view);
                return;
            case 1:
                GetOrderPage.cancelDialog(page, view);
                return;
            case 2:
                GetOrderPage.closeDialogOnClick(page, view);
                return;
            case 3:
                GetOrderPage.doOrderClick(page, view);
                return;
            case 4:
                GetOrderPage.startAutoOrder(page, view);
                return;
            case 5:
                GetOrderPage.logout(page, view);
                return;
            case 6:
                GetOrderPage.submitOrderClick(page, view);
                return;
            case 7:
                GetOrderPage.logoutFromDialog(page, view);
                return;
            case 8:
                GetOrderPage.logoutOnClick(page, view);
                return;
            case 9:
                GetOrderPage.openGiftDialog(page, view);
                return;
            case 10:
                GetOrderPage.onAutoOrderClick(page, view);
                return;
            case 11:
                GetOrderPage.onAutoClick(page, view);
                return;
            case 12:
                GetOrderPage.openLanguageDialog(page, view);
                return;
            case 13:
                GetOrderPage.reloadOrder(page, view);
                return;
            case 14:
                GetOrderPage.openTelegram(page, view);
                return;
            default:
                GetOrderPage.closeProgressDialog(page, view);
                return;
        }
    }
}
