/*
 * Callbacks the error presenter calls for retry and close.
 */
package app.priraro;

import app.base2.FragmentCallbacks;

public interface ErrorView extends FragmentCallbacks {
    void retry();
    void close();
}
