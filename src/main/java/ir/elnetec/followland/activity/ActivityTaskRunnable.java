/*
 * Wraps one of three screen callbacks as a Runnable. The constructor overload fixes the kind, and
 * run casts the stored target back and calls that type's static runTask with it.
 */
package ir.elnetec.followland.activity;

public final class ActivityTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityTaskRunnable(OrdersCallback target) {
        this.kind = 0;
        this.target = target;
    }

    public ActivityTaskRunnable(ShopCallback target) {
        this.kind = 1;
        this.target = target;
    }

    public ActivityTaskRunnable(SplashCallback target) {
        this.kind = 2;
        this.target = target;
    }

    public final void run() {
        // Kind 2 is handled by the default branch.
        switch (kind) {
            case 0:
                OrdersCallback.runTask((OrdersCallback) target);
                return;
            case 1:
                ShopCallback.runTask((ShopCallback) target);
                return;
            default:
                SplashCallback.runTask((SplashCallback) target);
        }
    }
}
