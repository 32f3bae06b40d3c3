/*
 * WebChromeClient for the payment web activity whose progress callback only defers to the platform
 * default, so progress changes trigger nothing extra here.
 */
package lanmetec.duapp.splash.views.payment.securepay;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class PaymentWebChromeClient extends WebChromeClient {

    private PaymentWebActivity activity;

    PaymentWebChromeClient(PaymentWebActivity paymentWebActivity) {
        activity = paymentWebActivity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
    }
}
