package crypto;

import com.huawei.wisesecurity.kfs.exception.CryptoException;

/** Interface to decrypt data from one input/source and dump to one output destination. */
public interface DecryptHandler {
    /** Set input where data will be decrypted. */
    DecryptHandler from(byte[] cipherText) throws CryptoException;

    /** Decrypted converted and stored in a byte array. */
    byte[] to() throws CryptoException;
}
