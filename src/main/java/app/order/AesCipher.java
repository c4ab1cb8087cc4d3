package app.order;

import android.util.Base64;

import ir.elnetec.followland.server.ServerApi;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// AES/CBC with the protocol key of ServerApi; decrypt is ServerApi's own Decryptor
public class AesCipher {
    public static String encrypt(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.decode(ServerApi.AesKeyHolder.key, Base64.NO_WRAP), "AES"), new IvParameterSpec(new byte[16]));
            return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decrypt(String value) {
        return ServerApi.Decryptor.decrypt(value);
    }
}
