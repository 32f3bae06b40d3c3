/*
 * Holds an algorithm, a signature and the signed data; both byte arrays pass through
 * ByteArrays.copyOf on every get and set.
 */
package crypto.signing;

import app.security.ByteArrays;

public class SignatureData {

    /**
     * Stays UNKNOWN until setAlgorithm is called.
     */
    public Algorithm algorithm = Algorithm.UNKNOWN;
    public byte[] signature;
    public byte[] data;

    public Algorithm getAlgorithm() {
        return this.algorithm;
    }

    public byte[] getSignature() {
        return ByteArrays.copyOf(this.signature);
    }

    public byte[] getData() {
        return ByteArrays.copyOf(this.data);
    }

    public void setAlgorithm(final Algorithm algorithm) {
        this.algorithm = algorithm;
    }

    public void setSignature(final byte[] signature) {
        this.signature = ByteArrays.copyOf(signature);
    }

    public void setData(final byte[] data) {
        this.data = ByteArrays.copyOf(data);
    }
}
