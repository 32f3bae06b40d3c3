/*
 * Serves as a base for signer providers: it passes a CipherProvider up to BaseHandler and keeps an
 * Algorithm set through a chainable setter.
 */
package crypto.signing;

import crypto.base.BaseHandler;
import crypto.cipher.CipherProvider;

public abstract class AbstractSignerProvider<T extends SignerProvider> extends BaseHandler<T> {
    public Algorithm algorithm;

    public AbstractSignerProvider(final CipherProvider cipherProvider) {
        super(cipherProvider);
    }

    public AbstractSignerProvider<T> setAlgorithm(final Algorithm algorithm) {
        this.algorithm = algorithm;
        return this;
    }
}
