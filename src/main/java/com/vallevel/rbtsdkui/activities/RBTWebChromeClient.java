/*
 * Chrome client for RBTWebViewActivity that hides the activity's progress bar once a page reports
 * full progress.
 */
package com.vallevel.rbtsdkui.activities;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class RBTWebChromeClient extends WebChromeClient {
    private RBTWebViewActivity activity;

    public RBTWebChromeClient(RBTWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Only exactly 100 hides it; lower values leave it showing.
        if (newProgress == 100) {
            this.activity.progressBar.setVisibility(View.GONE);
        }

    }
}
