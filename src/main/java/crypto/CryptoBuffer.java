/*
 * Holds the plaintext, ciphertext and cipher algorithm for one encryption or decryption, and
 * EncryptCipher and DecryptCipher read and write it. Every getter and setter for the byte arrays
 * passes them through ByteArrays.copyOf.
 */
package crypto;

import app.security.ByteArrays;

public class CryptoBuffer {
    public byte[] plainText;
    public byte[] cipherText;
    public CipherAlgorithm algorithm;

    public CryptoBuffer() {
        // A new buffer reports UNKNOWN rather than null until setAlgorithm is called.
        algorithm = CipherAlgorithm.UNKNOWN;
    }

    public CipherAlgorithm getAlgorithm() {
        return algorithm;
    }

    public byte[] getCipherText() {
        return ByteArrays.copyOf(cipherText);
    }

    public byte[] getPlainText() {
        return ByteArrays.copyOf(plainText);
    }

    public void setAlgorithm(CipherAlgorithm algorithm) {
        this.algorithm = algorithm;
    }

    public void setCipherText(byte[] cipherText) {
        this.cipherText = ByteArrays.copyOf(cipherText);
    }

    public void setPlainText(byte[] plainText) {
        this.plainText = ByteArrays.copyOf(plainText);
    }
}
