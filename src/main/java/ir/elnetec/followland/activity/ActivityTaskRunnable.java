package ir.elnetec.followland.activity;

/**
 * Lets a screen's task be handed to anything that takes a Runnable. Which task runs depends on the
 * constructor that created it, giving kind 0, 1 or 2.
 */
public final class ActivityTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityTaskRunnable(OrderActivity$1 target) {
        this.kind = 0;
        this.target = target;
    }

    public ActivityTaskRunnable(ShopActivity$1 target) {
        this.kind = 1;
        this.target = target;
    }

    public ActivityTaskRunnable(SplashActivity$1 target) {
        this.kind = 2;
        this.target = target;
    }

    public final void run() {
        switch (kind) {
            case 0:
                OrderActivity$1.runTask((OrderActivity$1) target);
                return;
            case 1:
                ShopActivity$1.runTask((ShopActivity$1) target);
                return;
            default:
                SplashActivity$1.runTask((SplashActivity$1) target);
        }
    }
}
