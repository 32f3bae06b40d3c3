package app.util2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in CBC mode with PKCS5 padding for the values the app sends or keeps encrypted (user ids,
 * MSISDN lists), Base64 text in and out; and the salted SHA-256 hash that MSISDNs are matched by.
 * The key and IV come from the app's package name.
 */
public class AesCbcCipher {

    private static AesCbcCipher instance;

    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    private AesCbcCipher() {
        byte[] digest = sha256("lanmetec.duapp.splash".getBytes(StandardCharsets.UTF_8));
        key = new SecretKeySpec(Arrays.copyOfRange(digest, 0, 16), "AES");
        iv = new IvParameterSpec(Arrays.copyOfRange(digest, 16, 32));
    }

    public static synchronized AesCbcCipher getInstance() {
        if (instance == null) {
            instance = new AesCbcCipher();
        }
        return instance;
    }

    public String encrypt(String value) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String decrypt(String value) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        return new String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    /**
     * Lowercase hex SHA-256 of the salt followed by the value.
     */
    public static String hash(String value, String salt) {
        byte[] digest = sha256((salt + value).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
