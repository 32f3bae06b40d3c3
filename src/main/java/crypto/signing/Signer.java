package crypto.signing;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

/**
 * A signing handler.
 */

public interface Signer {
    /**
     * Sets the content.
     *
     * @param content bytes
     * @return the same instance.
     * @throws com.huawei.wisesecurity.kfs.exception.CryptoException Thrown when a cryptographic error occurs.
     */
    Signer from(final byte[] content) throws CryptoException;

    /**
     * Sets the content.
     *
     * @param content string content.
     * @return the same instance.
     * @throws com.huawei.wisesecurity.kfs.exception.CryptoException Thrown when a cryptographic error occurs.
     */
    Signer from(String content) throws CryptoException;

    /**
     * Computes the digital signature of the payload.
     *
     * @return the digital signature
     * @throws com.huawei.wisesecurity.kfs.exception.CryptoException Thrown when a cryptographic error occurs.
     */
    byte[] sign() throws CryptoException;
}
