// Stand-in for the market's in-app billing helper (not served by any registry).
package billing;

import android.os.Handler;

import java.util.List;

public class ConsumeTask implements Runnable {
    private final IabHelper helper;
    private final List<Purchase> purchases;
    private final IabHelper.OnConsumeFinishedListener listener;
    private final Handler handler;
    private final IabHelper.OnConsumeMultiFinishedListener multiListener;

    public ConsumeTask(IabHelper helper, List<Purchase> purchases, IabHelper.OnConsumeFinishedListener listener, Handler handler, IabHelper.OnConsumeMultiFinishedListener multiListener) {
        this.helper = helper;
        this.purchases = purchases;
        this.listener = listener;
        this.handler = handler;
        this.multiListener = multiListener;
    }

    @Override
    public void run() {
    }
}
