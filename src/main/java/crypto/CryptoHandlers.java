package crypto;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

/**
 * Implementations hand out handlers that take input through from() and give output through to().
 */
public interface CryptoHandlers {
    /** Get a suitable encryption handler. */
    EncryptHandler getEncryptHandler() throws CryptoException;

    /** Get a suitable decryption handler. */
    DecryptHandler getDecryptHandler() throws CryptoException;
}
