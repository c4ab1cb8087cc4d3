// Stand-in for the market's in-app billing helper (not served by any registry).
package billing;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String orderId;
    public final String sku;

    /**
     * Unlike the real class, drops itemType and signature.
     */
    public Purchase(String itemType, String json, String signature) throws JSONException {
        JSONObject object = new JSONObject(json);
        this.orderId = object.optString("orderId");
        this.sku = object.optString("productId");
    }
}
