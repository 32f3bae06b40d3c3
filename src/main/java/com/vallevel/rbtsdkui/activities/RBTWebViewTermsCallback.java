/*
 * Handles the address returned by getTerms for RBTWebViewActivity. On success it hides the error
 * view and stores the address in the activity's url, falling back to a fixed page when the address
 * is null or empty. It then loads that url in the web view, adding one header from Configuration
 * when SessionUtils reports that auth is required. On failure it hides the progress bar and web
 * view and shows an error message chosen by network state.
 */
package com.vallevel.rbtsdkui.activities;

import android.view.View;

import com.vallevel.rbtsdkui.http.Configuration;
import com.vallevel.rbtsdkui.http.api_action.dtos.TnCDTO;

import lanmetec.duapp.splash.R;

import java.util.AbstractMap;
import java.util.HashMap;

import device.DataCallback;
import device.SessionUtils;

public final class RBTWebViewTermsCallback implements DataCallback {
    private RBTWebViewActivity activity;

    public RBTWebViewTermsCallback(RBTWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void success(Object data) {
        TnCDTO terms = (TnCDTO)data;
        RBTWebViewActivity activity = this.activity;
        activity.errorView.setVisibility(View.GONE);
        activity.url = terms.getTerms();
        if (activity.url == null || activity.url.isEmpty()) {
            // The fallback also covers an empty string, so loadUrl is never called with an empty
            // address.
            activity.url = "http://default-page.example/";
        }

        if (SessionUtils.isAuthRequired()) {
            String authKey = Configuration.getAuthKey();
            String authValue = Configuration.getAuthValue();
            AbstractMap<String, String> headers = new HashMap<>();
            headers.put(authKey, authValue);
            activity.webView.loadUrl(activity.url, headers);
        } else {
            activity.webView.loadUrl(activity.url);
        }

        activity.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void failure(String s) {
        RBTWebViewActivity activity = this.activity;
        activity.progressBar.setVisibility(View.GONE);
        activity.webView.setVisibility(View.GONE);
        if (!activity.isNetworkConnected()) {
            activity.errorView.setText(R.string.error_handler_mobile_network);
        } else {
            activity.errorView.setText(R.string.err_webview);
        }

        activity.errorView.setVisibility(View.VISIBLE);
    }
}
