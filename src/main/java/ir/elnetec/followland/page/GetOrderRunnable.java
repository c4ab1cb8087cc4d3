package ir.elnetec.followland.page;

public final class GetOrderRunnable implements Runnable {
    public final int index;
    public final GetOrderPage page;

    public GetOrderRunnable(GetOrderPage page, int index) {
        this.index = index;
        this.page = page;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                GetOrderPage.resetAutoLoading(page);
                return;
            case 1:
                GetOrderPage.tickDelay(page);
                return;
            default:
                GetOrderPage.clearAutoLoading(page);
                return;
        }
    }
}
