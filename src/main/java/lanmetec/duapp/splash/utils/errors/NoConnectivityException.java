/*
 * Being an IOException, it is caught by any handler written for IOException, and its message is
 * passed through unchanged.
 */
package lanmetec.duapp.splash.utils.errors;

import java.io.IOException;

/**
 * Exception that is thrown when no connectivity is present
 */
public class NoConnectivityException extends IOException {

    public NoConnectivityException(String message) {
        super(message);
    }
}
