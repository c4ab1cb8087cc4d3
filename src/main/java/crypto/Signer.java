package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Signer {
    // HMAC-SHA256 of packageName and token with the secret as key
    public static String sign(String packageName, String token, String secret) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.encodeToString(mac.doFinal((packageName + "_" + token).getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
