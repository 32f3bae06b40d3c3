/*
 * Single-method callback with no arguments, used to signal a retry.
 */
package callbacks2;

public interface RetryCallback {

    void onRetry();
}
