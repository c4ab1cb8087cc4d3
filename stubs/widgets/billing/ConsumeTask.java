// Stand-in for the market's in-app billing helper (not served by any registry).
package billing;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class ConsumeTask implements Runnable {
    private final IabHelper helper;
    private final List<Purchase> purchases;
    private final IabHelper.OnConsumeFinishedListener listener;
    private final Handler handler;

    public ConsumeTask(IabHelper helper, List<Purchase> purchases, IabHelper.OnConsumeFinishedListener listener, Handler handler, IabHelper.OnConsumeMultiFinishedListener multiListener) {
        this.helper = helper;
        this.purchases = purchases;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void run() {
        // multiListener is ignored, and nothing is consumed at the service, so every result
        // reports success; IabHelper also posts all results to a multi listener.
        List<IabResult> results = new ArrayList<>();
        for (Purchase purchase : purchases) results.add(new IabResult(0, "Successful consume of sku " + purchase.sku));
        helper.flagEndAsync();
        if (listener != null) handler.post(() -> listener.onConsumeFinished(purchases.get(0), results.get(0)));
    }
}
