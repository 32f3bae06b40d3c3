package crypto.signing;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

/**
 * A verify handler.
 */
public interface VerifyHandler {

    /**
     * Sets the data to verify.
     *
     * @param data the data.
     * @return the same instance.
     */
    VerifyHandler fromData(final byte[] data) throws CryptoException;

    /**
     * Verifies a signature of the initialized data.
     *
     * @param signature the signature to verify.
     * @return the verification result.
     * @throws com.huawei.wisesecurity.kfs.exception.CryptoException Thrown when a cryptographic error occurs.
     */
    boolean verify(final byte[] signature) throws CryptoException;

}
