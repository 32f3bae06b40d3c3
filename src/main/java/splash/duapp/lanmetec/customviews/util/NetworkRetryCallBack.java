/*
 * Single-method callback that the retry snack bar in UiUtils invokes when its action is tapped.
 */
package splash.duapp.lanmetec.customviews.util;

public interface NetworkRetryCallBack {

    void retry();
}
