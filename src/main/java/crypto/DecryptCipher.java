/*
 * Decrypts the ciphertext held in a CryptoBuffer with a fixed key and parameter spec, using the
 * javax.crypto transformation named by the buffer's algorithm. Callers set the input with from,
 * which writes it into the buffer, and then call to, which runs decrypt and returns the plaintext.
 */
package crypto;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

import text.TextBuilder;

import keystore.CipherProvider;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class DecryptCipher implements DecryptHandler {
    public final CipherProvider provider;
    public final AlgorithmParameterSpec params;
    public final CryptoBuffer data;
    public final Key key;

    public DecryptCipher(
            CipherProvider provider,
            Key key,
            CryptoBuffer data,
            AlgorithmParameterSpec params
    ) {
        this.provider = provider;
        this.key = key;
        this.params = params;
        this.data = data;
    }

    public final byte[] decrypt() throws CryptoException {
        try {
            String transform = data.getAlgorithm().getTransformation();
            // For the Android keystore the default provider lookup is used; any other
            // CipherProvider names its JCE provider explicitly.
            Cipher cipher =
                    provider == CipherProvider.ANDROID_KEYSTORE ?
                            Cipher.getInstance(transform) :
                            Cipher.getInstance(transform, provider.getJceProvider());

            // The parameter spec must match the one used for encryption, or init or doFinal fails.
            cipher.init(Cipher.DECRYPT_MODE, key, params);
            // The whole ciphertext is processed in one doFinal call, and the plaintext is returned
            // without being stored in the buffer.
            return cipher.doFinal(data.getCipherText());
        } catch (
                NoSuchAlgorithmException |
                        NoSuchPaddingException |
                        InvalidKeyException |
                        InvalidAlgorithmParameterException |
                        BadPaddingException |
                        IllegalBlockSizeException |
                        NoSuchProviderException e
        ) {
            // Each checked JCE failure becomes a CryptoException whose message is "Fail to
            // decrypt: " followed by the original message; for example, a wrong key's
            // BadPaddingException surfaces this way, and the original exception is not kept as the
            // cause.
            throw new CryptoException(TextBuilder.of("Fail to decrypt: ").append(e.getMessage()).toString());
        }
    }

    @Override
    public DecryptCipher from(byte[] cipherText) throws CryptoException {
        data.setCipherText(cipherText);
        return this;
    }

    @Override
    public byte[] to() throws CryptoException {
        return decrypt();
    }
}
