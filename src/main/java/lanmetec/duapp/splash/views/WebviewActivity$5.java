/*
 * Mirrors the WebView's page-load progress onto the activity's progress bar, which it reads
 * through WebviewActivity.getBinding on every callback.
 */
package lanmetec.duapp.splash.views;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebviewActivity$5 extends WebChromeClient {
    private WebviewActivity activity;

    WebviewActivity$5(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Below 100 the bar is shown and set to the value, so 40 shows 40. At 100 or above the bar
        // is hidden.
        if (newProgress < 100) {
            WebviewActivity.getBinding(activity).pageProgressBar.setVisibility(View.VISIBLE);
            WebviewActivity.getBinding(activity).pageProgressBar.setProgress(newProgress);
        } else
            WebviewActivity.getBinding(activity).pageProgressBar.setVisibility(View.GONE);
    }
}
