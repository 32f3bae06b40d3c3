/*
 * Single callback a screen implements to be told to retry.
 */
package app.base2;

public interface RetryListener {

    public void onRetry();
}
