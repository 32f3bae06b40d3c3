/*
 * Provides signing and verifying handlers that share one algorithm and one secret key, with the
 * Android keystore as cipher provider. The Builder defaults to HMAC, wraps raw key bytes in a
 * SecretKeySpec, and refuses to build without a key. Each call to getSignHandler or
 * getVerifyHandler creates a fresh SignatureData and handler around the same key.
 */
package signing;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

import java.security.Key;

import javax.crypto.spec.SecretKeySpec;

import keystore.CipherProvider;

import crypto.signing.Algorithm;
import crypto.signing.Signer;
import crypto.signing.SignatureData;
import crypto.SignatureSigner;
import crypto.SignatureVerifier;
import crypto.signing.SignerProvider;
import crypto.signing.VerifyHandler;

public class SignatureFactory implements SignerProvider {
    public final Algorithm algorithm;
    public final Key key;
    public final CipherProvider provider;

    public static class Builder {
        public Algorithm algorithm = Algorithm.fromName("HMAC");
        public Key key;
        /**
         * Final, so every factory built here uses the keystore provider; only the algorithm and
         * key vary.
         */
        public final CipherProvider provider = CipherProvider.ANDROID_KEYSTORE;

        public SignatureFactory build() throws CryptoException {
            Key key = this.key;
            if (key == null) {
                throw new CryptoException("key cannot be null");
            }
            return new SignatureFactory(this.provider, this.algorithm, key);
        }

        public Builder setAlgorithm(Algorithm algorithm) {
            this.algorithm = algorithm;
            return this;
        }

        /**
         * The key's algorithm name comes from the current algorithm, so setAlgorithm must be
         * called before setKey. Calling it afterwards changes the factory's algorithm but not the
         * name stored in the key.
         */
        public Builder setKey(byte[] keyBytes) {
            this.key = new SecretKeySpec(keyBytes, this.algorithm.getAlgorithmName());
            return this;
        }
    }

    public SignatureFactory(CipherProvider provider, Algorithm algorithm, Key key) {
        this.provider = provider;
        this.algorithm = algorithm;
        this.key = key;
    }

    @Override
    public Signer getSignHandler() throws CryptoException {
        SignatureData signatureData = new SignatureData();
        signatureData.setAlgorithm(this.algorithm);
        return new SignatureSigner(this.provider, this.key, signatureData, null);
    }

    @Override
    public VerifyHandler getVerifyHandler() throws CryptoException {
        SignatureData signatureData = new SignatureData();
        signatureData.setAlgorithm(this.algorithm);
        return new SignatureVerifier(this.provider, this.key, signatureData, null);
    }
}
