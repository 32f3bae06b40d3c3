/*
 * Callback that reports a name and a last number as strings.
 */
package app.accountlink.callback;

public interface AccountSelectionCallback {
    void onResult(String name, String lastNumber);
}
