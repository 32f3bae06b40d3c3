/*
 * Encrypts the plaintext held in a CryptoBuffer with a fixed key and parameter spec, using the
 * javax.crypto transformation named by the buffer's algorithm. from stores the input in the
 * buffer; to runs encrypt, which writes the ciphertext back into the same buffer, and then reads
 * it out. The buffer is therefore mutated on each call.
 */
package crypto;

import app.security.ByteArrays;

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

public class EncryptCipher implements EncryptHandler {
    public final CipherProvider provider;
    public final AlgorithmParameterSpec params;
    public final CryptoBuffer data;
    public final Key key;

    public EncryptCipher(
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

    public final void encrypt() throws CryptoException {
        try {
            String transform = data.getAlgorithm().getTransformation();
            // The Android keystore uses the default provider lookup; any other CipherProvider
            // names its JCE provider explicitly.
            Cipher cipher =
                    provider == CipherProvider.ANDROID_KEYSTORE ?
                            Cipher.getInstance(transform) :
                            Cipher.getInstance(transform, provider.getJceProvider());

            cipher.init(Cipher.ENCRYPT_MODE, key, params);
            // The result is stored in the buffer rather than returned, so to() must read it back
            // afterwards.
            data.setCipherText(cipher.doFinal(data.getPlainText()));
        } catch (
                NoSuchAlgorithmException |
                        NoSuchPaddingException |
                        InvalidKeyException |
                        InvalidAlgorithmParameterException |
                        BadPaddingException |
                        IllegalBlockSizeException |
                        NoSuchProviderException e
        ) {
            // Checked JCE failures become a CryptoException prefixed "Fail to encrypt: ", carrying
            // only the message, not the cause.
            throw new CryptoException(TextBuilder.of("Fail to encrypt: ").append(e.getMessage()).toString());
        }
    }

    @Override
    public EncryptCipher from(byte[] clearText) throws CryptoException {
        // The input goes through ByteArrays.copyOf here and again inside setPlainText.
        data.setPlainText(ByteArrays.copyOf(clearText));
        return this;
    }

    @Override
    public byte[] to() throws CryptoException {
        // The order matters: the buffer's ciphertext is only filled once encrypt has run.
        encrypt();
        return data.getCipherText();
    }
}
