package ir.elnetec.followland.page;

public final class SetOrderRunnable implements Runnable {
    public final int index;
    public final SetOrderPage page;

    public SetOrderRunnable(SetOrderPage page, int index) {
        this.index = index;
        this.page = page;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                SetOrderPage.refreshOrders(page);
                return;
            case 1:
                SetOrderPage.updateCoins(page);
                return;
            case 2:
                SetOrderPage.hideProgress(page);
                return;
            default:
                SetOrderPage.resetForm(page);
                return;
        }
    }
}
