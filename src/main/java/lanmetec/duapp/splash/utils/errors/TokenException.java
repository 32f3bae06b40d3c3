/*
 * IOException subtype that carries only a message, so IOException handlers also catch it.
 */
package lanmetec.duapp.splash.utils.errors;

import java.io.IOException;

public class TokenException extends IOException {

    public TokenException(String message) {
        super(message);
    }
}
