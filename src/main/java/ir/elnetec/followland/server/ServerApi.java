/*
 * Sends encrypted JSON POST requests to a remote API and hands back either a payload or an error
 * string through a callback. A constructor fills a JSON body with language, market, account token
 * and several random or AES-encrypted values, and callers can add more fields with add_value.
 * Calling one of the request overloads encrypts the whole body once as the Volley request is
 * built, attaches fresh headers and queues it. The response is decrypted, parsed into JSON and
 * routed on its "message" field, always on the UI thread of the given Activity. Fields must
 * therefore be added before request is called.
 */
package ir.elnetec.followland.server;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pars.fapp.R;

import security.TokenUtils;

import util.UrlBuilder;

import app.order.AesCipher;
import app.order.OrderUtils;

import ir.elnetec.followland.app.AppData;
import ir.elnetec.followland.app.Application;
import ir.elnetec.followland.app.DB;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance holds one endpoint, one Activity and one mutable JSON body; calling request again
 * sends the body as it stands at that moment.
 */
public class ServerApi {
    /**
     * Both methods are invoked on the UI thread, because every result is passed through
     * runOnUiThread.
     */
    public interface ResponseCallback {
        /**
         * Receives the "data" field when the message is "ok", or the whole response JSON as text
         * when the message is "authentication".
         */
        void onResponse(String response);

        /**
         * Receives the server's message, "login_required" for "Access denied!", the text of a
         * Volley error, or null when the response lacks the expected fields.
         */
        void onError(String message);
    }

    /**
     * Full endpoint address, resolved once in the constructor from baseUrl and the caller's
     * relative path.
     */
    private String url;
    /**
     * Used to deliver results on the UI thread, read the package name for the X-Client header,
     * inflate the toast and reach the application context for the queue.
     */
    private Activity context;
    /**
     * Android's JSONObject.put replaces an existing key and removes the key when the value is
     * null, so add_value can overwrite or drop the constructor's fields.
     */
    private JSONObject json;
    /**
     * Field initializers run before the constructor body, so this value is ready when the URL is
     * built; a system property overrides the default.
     */
    private final String baseUrl = System.getProperty("followland.server", "https://server.example/api/v10/");

    /**
     * Shows a long toast at the top of the screen using the custom toast_layout; it builds views
     * of the Activity, so it must run on the UI thread.
     */
    public void Toast(String message) {
        LayoutInflater inflater = context.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout, context.findViewById(R.id.toast_lyt));

        TextView text = layout.findViewById(R.id.toast_text);
        text.setText(message);

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Builds a request body for the current account: the token and the pk come from AppData.
     */
    public ServerApi(Activity context, String url) {
        AppData appData = new AppData();

        this.context = context;
        this.url = UrlBuilder.build(baseUrl, url);
        this.json = new JSONObject();

        add_value("app_language", appData.getLanguage());
        add_value("version_name", "");
        add_value("version_code", String.valueOf(-1));
        add_value("market_type", String.valueOf(AppData.Market));
        add_value("u_token", appData.getToken());
        // Joins a double-Base64 random code with a Base64 fresh UUID, so the value differs on
        // every construction.
        add_value("u_h", OrderUtils.encodeBase64(OrderUtils.encodeBase64(randomCode())) + OrderUtils.encodeBase64(UUID.randomUUID().toString()));

        // Package name and pk are each Base64 encoded, with pk encoded twice, then concatenated,
        // encoded twice more and encrypted by AesCipher.
        String detail = OrderUtils.encodeBase64(Application.getAppContext().getPackageName());
        detail += OrderUtils.encodeBase64(OrderUtils.encodeBase64(appData.getPk()));
        detail = OrderUtils.encodeBase64(OrderUtils.encodeBase64(detail));
        detail = AesCipher.encrypt(detail);
        // Places the Base64 pk between two random alphanumeric strings separated by underscores;
        // their lengths come from OrderUtils.randomCode.
        String content = OrderUtils.randomAlphanumeric(OrderUtils.randomCode()) + "_" + OrderUtils.encodeBase64(appData.getPk()) + "_" + OrderUtils.randomAlphanumeric(OrderUtils.randomCode());
        content = OrderUtils.encodeBase64(content);
        // The order above matters, because pickChars reads characters at SHUFFLE_INDEXES from the
        // already encrypted detail.
        String firstHeaderToken = TokenUtils.makeToken(OrderUtils.pickChars(detail, OrderUtils.SHUFFLE_INDEXES), content);
        add_value("u_f", firstHeaderToken);
        // Fully random: a random code plus 45 alphanumerics, Base64 encoded twice, followed by a
        // Base64 UUID, all encrypted by AesCipher.
        add_value("u_k", AesCipher.encrypt(OrderUtils.encodeBase64(OrderUtils.encodeBase64(randomCode() + OrderUtils.randomAlphanumeric(45))) + OrderUtils.encodeBase64(UUID.randomUUID().toString())));
    }

    /**
     * Same body as the two-argument constructor but for a named account: the token comes from that
     * account's DB record, and for_username takes the place of pk in detail and content.
     */
    public ServerApi(Activity context, String url, String for_username) {
        AppData appData = new AppData();

        this.context = context;
        this.url = UrlBuilder.build(baseUrl, url);
        this.json = new JSONObject();

        add_value("app_language", appData.getLanguage());
        add_value("version_name", "");
        add_value("version_code", String.valueOf(-1));
        add_value("market_type", String.valueOf(AppData.Market));
        add_value("u_token", DB.init().getAccount(for_username).getToken());
        add_value("u_h", OrderUtils.encodeBase64(OrderUtils.encodeBase64(randomCode())) + OrderUtils.encodeBase64(UUID.randomUUID().toString()));

        String detail = OrderUtils.encodeBase64(Application.getAppContext().getPackageName());
        detail += OrderUtils.encodeBase64(OrderUtils.encodeBase64(for_username));
        detail = OrderUtils.encodeBase64(OrderUtils.encodeBase64(detail));
        detail = AesCipher.encrypt(detail);
        String content = OrderUtils.randomAlphanumeric(OrderUtils.randomCode()) + "_" + OrderUtils.encodeBase64(for_username) + "_" + OrderUtils.randomAlphanumeric(OrderUtils.randomCode());
        content = OrderUtils.encodeBase64(content);
        String firstHeaderToken = TokenUtils.makeToken(OrderUtils.pickChars(detail, OrderUtils.SHUFFLE_INDEXES), content);
        add_value("u_f", firstHeaderToken);
        add_value("u_k", AesCipher.encrypt(OrderUtils.encodeBase64(OrderUtils.encodeBase64(randomCode() + OrderUtils.randomAlphanumeric(45))) + OrderUtils.encodeBase64(UUID.randomUUID().toString())));
    }

    /**
     * Android's JSONObject.put throws only for a null name or a non-finite number, so a
     * JSONException is printed and that field is simply left unset.
     */
    public void add_value(String name, String value) {
        try {
            json.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the body with the token stored in AppData as X-Token; success and failure both hop to
     * the UI thread before the callback runs.
     */
    public void request(ResponseCallback return_value) {
        try {
            EncryptedJsonRequest jsonObjectRequest;
            // The body is encrypted inside this constructor, so add_value calls made after this
            // point don't reach this request.
            jsonObjectRequest = new EncryptedJsonRequest(Request.Method.POST, url, json,
                    response -> context.runOnUiThread(() -> processJsonResponse(response, return_value)),
                    error -> context.runOnUiThread(() -> notifyVolleyError(return_value, error))) {
                // Volley asks for headers when it performs the request, so the key, code and token
                // are produced again for each attempt, including the retry.
                @Override
                public Map<String, String> getHeaders() {
                    AppData appData = new AppData();
                    String requestKey = UUID.randomUUID().toString();
                    String publicToken = randomCode();
                    Map<String, String> params = new HashMap<>();
                    params.put("X-Access", "ClientApp");
                    params.put("X-Language", appData.getLanguage());
                    params.put("X-RH", requestKey);
                    params.put("X-PT", publicToken);
                    params.put("X-Client", new String(Base64.encode(context.getPackageName().getBytes(), Base64.NO_WRAP)));
                    // Ties the two plain headers together: the AES encryption of X-RH and X-PT
                    // joined by an underscore.
                    params.put("X-RP", AesCipher.encrypt(requestKey + "_" + publicToken));
                    params.put("X-Token", appData.getToken());
                    return params;
                }
            };

            // One retry with multiplier 1.0: the first attempt waits 60000 ms and the retry 60000
            // + 60000 × 1.0 = 120000 ms.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            RequestManager.newKeepRequestQueue(context.getApplicationContext()).add(jsonObjectRequest);
        } catch (Throwable thrown) {
            // The checked cipher and encoding exceptions declared by the request constructor
            // escape as they are, without being wrapped, through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Same as request(ResponseCallback) but sends for_token as X-Token; the body's u_token still
     * holds whatever the constructor put there.
     */
    public void request(ResponseCallback return_value, String for_token) {
        try {
            EncryptedJsonRequest jsonObjectRequest;
            jsonObjectRequest = new EncryptedJsonRequest(Request.Method.POST, url, json,
                    response -> context.runOnUiThread(() -> processJsonResult(response, return_value)),
                    error -> context.runOnUiThread(() -> notifyVolleyErrorAlt(return_value, error))) {
                @Override
                public Map<String, String> getHeaders() {
                    AppData appData = new AppData();
                    String requestKey = UUID.randomUUID().toString();
                    String publicToken = randomCode();
                    Map<String, String> params = new HashMap<>();
                    params.put("X-Access", "ClientApp");
                    params.put("X-Language", appData.getLanguage());
                    params.put("X-RH", requestKey);
                    params.put("X-PT", publicToken);
                    params.put("X-Client", new String(Base64.encode(context.getPackageName().getBytes(), Base64.NO_WRAP)));
                    params.put("X-RP", AesCipher.encrypt(requestKey + "_" + publicToken));
                    params.put("X-Token", for_token);
                    return params;
                }
            };

            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            RequestManager.newKeepRequestQueue(context.getApplicationContext()).add(jsonObjectRequest);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * "ok" yields data, "authentication" yields the whole JSON, "Access denied!" becomes
     * login_required, and any other non-empty message is reported as an error.
     */
    private static void processJsonResponse(JSONObject response, ResponseCallback return_value) {
        try {
            if (response.getString("message").equals("ok")) {
                return_value.onResponse(response.getString("data"));
            } else if (response.getString("message").equals("authentication")) {
                return_value.onResponse(response.toString());
            } else if (response.getString("message").equals("Access denied!")) {
                return_value.onError("login_required");
            } else {
                // When the message is empty, neither callback runs, so the caller gets no notice.
                if (TextUtils.isEmpty(response.getString("message")))
                    return;
                return_value.onError(response.getString("message"));
            }
        } catch (JSONException e) {
            // Reached when "message" is missing, or when the message is "ok" but "data" is
            // missing.
            return_value.onError(null);
        }
    }

    /**
     * Reports the error's toString, which starts with the Volley error class name.
     */
    private static void notifyVolleyError(ResponseCallback return_value, VolleyError error) {
        return_value.onError(error.toString());
    }

    /**
     * Routes exactly like processJsonResponse; it serves the for_token overload.
     */
    private static void processJsonResult(JSONObject response, ResponseCallback return_value) {
        try {
            if (response.getString("message").equals("ok")) {
                return_value.onResponse(response.getString("data"));
            } else if (response.getString("message").equals("authentication")) {
                return_value.onResponse(response.toString());
            } else if (response.getString("message").equals("Access denied!")) {
                return_value.onError("login_required");
            } else {
                if (TextUtils.isEmpty(response.getString("message")))
                    return;
                return_value.onError(response.getString("message"));
            }
        } catch (JSONException e) {
            return_value.onError(null);
        }
    }

    /**
     * Same as notifyVolleyError; it serves the for_token overload.
     */
    private static void notifyVolleyErrorAlt(ResponseCallback return_value, VolleyError error) {
        return_value.onError(error.toString());
    }

    /**
     * Returns 5 to 9 characters: nextInt(5) gives 0 to 4, which is added to 5; each character is
     * drawn from AB with SecureRandom.
     */
    public static String randomCode() {
        SecureRandom rnd = new SecureRandom();
        int len = new Random().nextInt(5) + 5;
        StringBuilder sb = new StringBuilder(len);
        String AB = "bN)hqfTL*WdyOvkpeP4XGFICiRon!w#Y5a6g(cQx@rUzMHElZBj2^_D8msJ901K%SuAV$7t&3";
        for (int i = 0; i < len; i++)
            sb.append(AB.charAt(rnd.nextInt(AB.length())));
        return sb.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so this unchecked cast lets the
        // original throwable propagate; the return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * The request body string is the AES ciphertext of the JSON, and the response is decrypted
     * before it is parsed.
     */
    public static class EncryptedJsonRequest extends JsonRequest<JSONObject> {
        public EncryptedJsonRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
            // encryptBody is static, so it can run as an argument before super.
            super(method, url, encryptBody(jsonRequest), listener, errorListener);
        }

        /**
         * Encrypts the JSON text with AES/CBC/PKCS5Padding using the AesKeyHolder key and returns
         * Base64 without line breaks.
         */
        private static String encryptBody(JSONObject originalBody) {
            String encrypted = null;

            String originalContent = originalBody.toString();
            try {
                byte[] nullIV = new byte[16];
                AlgorithmParameterSpec initializationParameter = new IvParameterSpec(nullIV);
                // The key text is Base64 and must decode to 16, 24 or 32 bytes for AES.
                SecretKeySpec keySpec = new SecretKeySpec(Base64.decode(AesKeyHolder.key, Base64.NO_WRAP), "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, initializationParameter);
                // UTF-8 keeps non-ASCII text intact in the ciphertext.
                byte[] results = cipher.doFinal(originalContent.getBytes("UTF-8"));
                encrypted = Base64.encodeToString(results, Base64.NO_WRAP);
            } catch (Exception ignored) {
            }
            return encrypted;
        }

        /**
         * Reads the body with the charset from the headers, defaulting to utf-8, then decrypts and
         * parses it; any failure is turned into a ParseError for the error listener.
         */
        @Override
        public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
            try {
                String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                // If decryption fails, the next line throws and the request ends in the ParseError
                // branch.
                jsonString = Decryptor.decrypt(jsonString);
                JSONObject jsonResponse = new JSONObject(jsonString);
                return Response.success(jsonResponse, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                return Response.error(new ParseError(e));
            }
        }
    }

    /**
     * Built once at class load from a fixed prefix and AppData.getA(), then Base64-decoded; the
     * ciphers decode the result once more into key bytes.
     */
    public static final class AesKeyHolder {
        public static final String key = OrderUtils.decodeBase64("UW5BNFpFVXlQVU1vY" + AppData.getA());
    }

    /**
     * Reverses encryptBody with the same key and mode: Base64 decode, AES decrypt, bytes to text.
     */
    public static class Decryptor {
        public static String decrypt(String encrypted) {
            String decrypted = null;

            try {
                byte[] nullIV = new byte[16];
                AlgorithmParameterSpec initializationParameter = new IvParameterSpec(nullIV);
                SecretKeySpec keySpec = new SecretKeySpec(Base64.decode(AesKeyHolder.key, Base64.NO_WRAP), "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, keySpec, initializationParameter);
                byte[] decryptedData = cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
                // Android's default charset is UTF-8, which matches the encoding used in
                // encryptBody.
                decrypted = new String(decryptedData);
            } catch (Exception ignored) {
            }

            return decrypted;
        }
    }
}
