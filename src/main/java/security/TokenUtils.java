/*
 * Builds a dot-separated token from a key given as characters and a content string, signed with a
 * SHA-256 digest.
 */
package security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class TokenUtils {
    // The picked characters and the content, joined by the SHA-256 of both
    public static String makeToken(char[] picked, String content) {
        String key = new String(picked);
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest((key + content).getBytes(StandardCharsets.UTF_8));
            // For picked {'a','b'} and content "x" the result is "ab.x." followed by the Base64 of
            // the digest of "abx", with NO_WRAP keeping it on one line.
            return key + "." + content + "." + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (Exception e) {
            // If the digest cannot be made, the token has only two parts and no hash.
            return key + "." + content;
        }
    }
}
