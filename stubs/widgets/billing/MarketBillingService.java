// Stand-in for the market's billing service that IabHelper binds to: it takes no payment, so every buy
// request answers "user canceled". A paid purchase can only be handed to the app by a test's own call.
package billing;

import android.os.Bundle;

public class MarketBillingService implements IInAppBillingService {
    public static final int RESULT_USER_CANCELED = 1;

    @Override
    public Bundle getPurchaseConfig(int apiVersion) {
        return new Bundle();
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", RESULT_USER_CANCELED);
        return answer;
    }
}
