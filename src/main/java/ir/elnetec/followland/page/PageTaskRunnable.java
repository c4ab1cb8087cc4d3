package ir.elnetec.followland.page;

public final class PageTaskRunnable implements Runnable {
    public final int index;
    public final Object target;

    public PageTaskRunnable(GetCoinPage target) {
        this.index = 2;
        this.target = target;
    }

    public PageTaskRunnable(GetOrderCallback target) {
        this.index = 0;
        this.target = target;
    }

    public PageTaskRunnable(ReportOrderCallback target) {
        this.index = 1;
        this.target = target;
    }

    public PageTaskRunnable(HomePage target) {
        this.index = 3;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                GetOrderCallback.reloadAfterDelay((GetOrderCallback) target);
                return;
            case 1:
                ReportOrderCallback.showCoinAnimation((ReportOrderCallback) target);
                return;
            case 2:
                GetCoinPage.updateAfterDelay((GetCoinPage) target);
                return;
            default:
                HomePage.refreshAfterDelay((HomePage) target);
                return;
        }
    }
}
