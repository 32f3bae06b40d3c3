/*
 * Single-method callback that hands one String value to its listener.
 */
package callbacks2;

public interface TextCallback {

    void onText(String text);
}
