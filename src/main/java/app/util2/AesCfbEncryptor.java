/*
 * Encrypts text through one lazily built shared instance: getInstance first, then encrypt, and
 * both can throw.
 */
package app.util2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in CFB mode for the token a bill download carries, Base64 text out. The key and IV come
 * from the app's package name.
 */
public class AesCfbEncryptor {

    private static AesCfbEncryptor instance;

    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    private AesCfbEncryptor() throws Exception {
        // SHA-256 gives 32 bytes: bytes 0–15 become the 128-bit AES key and bytes 16–31 the IV.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest("lanmetec.duapp.splash".getBytes(StandardCharsets.UTF_8));
        key = new SecretKeySpec(Arrays.copyOfRange(digest, 0, 16), "AES");
        iv = new IvParameterSpec(Arrays.copyOfRange(digest, 16, 32));
    }

    /**
     * Synchronized so concurrent first calls build one instance; if construction throws, instance
     * stays null and the next call tries again.
     */
    public static synchronized AesCfbEncryptor getInstance() throws Exception {
        if (instance == null) {
            instance = new AesCfbEncryptor();
        }
        return instance;
    }

    public String encrypt(String value) throws Exception {
        // CFB needs no padding, so the ciphertext is as long as the UTF-8 input: 5 bytes encrypt
        // to 5 and encode to 8 Base64 characters.
        Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
