package crypto;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

/** Interface to encrypt data from one input/source and dump to one output destination. */
public interface EncryptHandler {
    /** Set input where data will be extracted and encrypted. */
    EncryptHandler from(byte[] clearText) throws CryptoException;

    /** Encrypted converted and stored in a byte array. */
    byte[] to() throws CryptoException;

}
