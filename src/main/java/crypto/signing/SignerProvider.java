package crypto.signing;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

/**
 * Supplies paired sign and verify handlers; either may fail with CryptoException when the handler
 * cannot be built.
 */
public interface SignerProvider {

    /**
     * Gets a signer handler for digitally signing contents.
     *
     * @return the signer handler.
     * @throws com.huawei.wisesecurity.kfs.exception.CryptoException Thrown when a cryptographic error occurs.
     */
    Signer getSignHandler() throws CryptoException;

    /**
     * Gets a verifier handler for verifying the digital signature of a content.
     *
     * @return the verify handler.
     * @throws com.huawei.wisesecurity.kfs.exception.CryptoException Thrown when a cryptographic error occurs.
     */
    VerifyHandler getVerifyHandler() throws CryptoException;
}
