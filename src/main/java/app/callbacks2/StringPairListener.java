/*
 * Callback that hands a selected amount and its message to a listener.
 */
package app.callbacks2;

public interface StringPairListener {
    void onSelected(String amount, String msg);
}
