/*
 * Routes the interactive bill WebView's page events and link clicks: page start and finish toggle
 * the host activity's loading indicator, and links with the whatsapp:, samsungpay: or intent:
 * scheme are handed to another app through an intent instead of loading in the page.
 */
package lanmetec.duapp.splash.views.interactiveBill;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

import lanmetec.duapp.datamodels.datautils.DuLogs;

final class InteractiveBillWebViewClient extends WebViewClient {
    /**
     * Every callback reaches the host activity through this reference, so the client must be built
     * with the activity that owns the WebView.
     */
    private InteractiveBillWebViewActivity activity;

    InteractiveBillWebViewClient(InteractiveBillWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        // The isFinishing check keeps a late page event from showing a loader on an activity that
        // is closing.
        if (!activity.isFinishing()) {
            activity.showTransparentLoadingDialog();
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String s) {
        if (!activity.isFinishing()) {
            activity.hideLoading(null);
        }
    }

    @Override
    public final void onLoadResource(WebView webView, String s) {
        super.onLoadResource(webView, s);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        DuLogs.v(InteractiveBillWebViewActivity.TAG, "URL: " + request.getUrl());

        // A null or empty URL goes to the default behaviour, so the scheme checks below never call
        // toString on null.
        if (request.getUrl() == null || request.getUrl().toString().isEmpty()) {
            return super.shouldOverrideUrlLoading(webView, request);
        }

        if (request.getUrl().toString().startsWith("whatsapp:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(request.getUrl().toString()));
            activity.startActivity(intent);
            // Returning true tells the WebView the load was handled, so the page does not try to
            // open the external scheme itself.
            return true;
        }

        if (request.getUrl().toString().startsWith("samsungpay:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(request.getUrl().toString()));
            activity.startActivity(intent);
            return true;
        }

        if (request.getUrl().toString().startsWith("intent:")) {
            try {
                Intent intent = Intent.parseUri(request.getUrl().toString(), Intent.URI_INTENT_SCHEME);
                activity.startActivity(intent);
            } catch (URISyntaxException | ActivityNotFoundException e) {
                DuLogs.v(InteractiveBillWebViewActivity.TAG, "Unable to open intent URL: " + e.getMessage());
            }
            return true;
        }

        // Any other URL, such as an ordinary https link, falls through to the default and stays in
        // the WebView.
        return super.shouldOverrideUrlLoading(webView, request);
    }
}
