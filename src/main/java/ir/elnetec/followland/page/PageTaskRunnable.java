package ir.elnetec.followland.page;

public final class PageTaskRunnable implements Runnable {
    public final int index;
    public final Object target;

    public PageTaskRunnable(GetCoinPage target) {
        this.index = 2;
        this.target = target;
    }

    public PageTaskRunnable(GetOrderPage$3 target) {
        this.index = 0;
        this.target = target;
    }

    public PageTaskRunnable(GetOrderPage$4 target) {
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
                GetOrderPage$3.reloadAfterDelay((GetOrderPage$3) target);
                return;
            case 1:
                GetOrderPage$4.showCoinAnimation((GetOrderPage$4) target);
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
