/*
 * Web view client for RBTWebViewActivity. Both shouldOverrideUrlLoading versions close the
 * activity when contests are enabled and the page shown matches the configured contest exit
 * address, ignoring case. Either way they return false, so the web view itself keeps loading the
 * requested address. Load errors hide the progress bar and web view and show an error text.
 */
package com.vallevel.rbtsdkui.activities;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vallevel.rbtsdkui.http.api_action.dtos.appconfigdtos.AppConfigDataManipulator;

import lanmetec.duapp.splash.R;

import device.SessionUtils;

public final class RBTWebViewClient extends WebViewClient {
    private RBTWebViewActivity activity;

    public RBTWebViewClient(RBTWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The check compares the page already loaded, not the address being requested, so the
        // activity finishes on navigation away from the exit page.
        String currentUrl = view.getUrl();
        if (SessionUtils.isContestEnabled() && AppConfigDataManipulator.getBaseline2DtoAppConfig().getContestFeatureDTO().getExit_url().equalsIgnoreCase(currentUrl)) {
            this.activity.finish();
        }

        return false;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String currentUrl = view.getUrl();
        if (SessionUtils.isContestEnabled() && AppConfigDataManipulator.getBaseline2DtoAppConfig().getContestFeatureDTO().getExit_url().equalsIgnoreCase(currentUrl)) {
            this.activity.finish();
        }

        return false;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.webView.setVisibility(View.GONE);
        // The network text is shown when offline, and the web view text otherwise, the same choice
        // the data callbacks make.
        if (!this.activity.isNetworkConnected()) {
            this.activity.errorView.setText(R.string.error_handler_mobile_network);
        } else {
            this.activity.errorView.setText(R.string.err_webview);
        }

        this.activity.errorView.setVisibility(View.VISIBLE);
    }
}
