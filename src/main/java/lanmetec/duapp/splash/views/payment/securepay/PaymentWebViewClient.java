/*
 * Watches the payment web page as it loads and turns page events into results on
 * PaymentWebActivity. Main-frame load errors store their code and description in the activity's
 * responseCode and responseMessage, then call access$3400. A page start either injects a
 * JavaScript message listener, when postMessageEnabled is set, or checks the URL for markers that
 * hand control back to the activity. A page finish hides the progress view. Each binding access
 * goes through PaymentWebActivity.dispatch, and the class reads and writes the activity's
 * responseCode, responseMessage, message and myAccountPageStarted fields.
 */
package lanmetec.duapp.splash.views.payment.securepay;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import lanmetec.duapp.datamodels.datautils.DuLogs;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor$1$1;

import device.BaseWebViewClient;
import device.PaymentWebBinding;

final class PaymentWebViewClient extends BaseWebViewClient {

    private PaymentWebActivity activity;

    PaymentWebViewClient(PaymentWebActivity paymentWebActivity) {
        activity = paymentWebActivity;
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        DuLogs.v(PaymentWebActivity.getLogTag(), "Failing URL: " + failingUrl);
        // The error code is stored as its decimal text, so -2 becomes "-2".
        activity.responseCode = new StringBuilder().append(errorCode).toString();
        activity.responseMessage = description;
        PaymentWebActivity.access$3400(activity);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Only main-frame failures are forwarded to the older overload; failed subresources such
        // as images are ignored.
        if (webResourceRequest.isForMainFrame()) {
            onReceivedError(webView, webResourceError.getErrorCode(), webResourceError.getDescription().toString(), webResourceRequest.getUrl().toString());
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        // With postMessageEnabled, the page gets a listener that forwards the data of each window
        // message event to Android.receiveMessage, and every URL check in the else branch is
        // skipped.
        if (activity.postMessageEnabled) {
            // The activity hands out its view binding through the dispatch call.
            Object[] args = {activity};
            int firstToken = AbstractClassDescriptor$1$1.showAlertDialogDu();
            int secondToken = AbstractClassDescriptor$1$1.showAlertDialogDu();
            int thirdToken = AbstractClassDescriptor$1$1.showAlertDialogDu();
            ((PaymentWebBinding) PaymentWebActivity.dispatch(1238036469,
                    AbstractClassDescriptor$1$1.showAlertDialogDu(), args, secondToken, -1238036466,
                    thirdToken, firstToken)).webView
                    .evaluateJavascript("window.addEventListener('message', e => { Android.receiveMessage(e.data); })", null);
        } else {
            // Account-page URLs without a campaign_name parameter set myAccountPageStarted and
            // show the progress view, as long as the activity is not finishing.
            if (!activity.isFinishing() && url.contains("myaccount.telecom.example") && !url.contains("campaign_name")) {
                activity.myAccountPageStarted = true;
                Object[] args = {activity};
                int firstToken = AbstractClassDescriptor$1$1.showAlertDialogDu();
                int secondToken = AbstractClassDescriptor$1$1.showAlertDialogDu();
                int thirdToken = AbstractClassDescriptor$1$1.showAlertDialogDu();
                ((PaymentWebBinding) PaymentWebActivity.dispatch(1238036469,
                        AbstractClassDescriptor$1$1.showAlertDialogDu(), args, secondToken, -1238036466,
                        thirdToken, firstToken)).progressView.setVisibility(0);
                // Any earlier message text is cleared, but only when activity.message is
                // non-empty.
                if (!TextUtils.isEmpty(activity.message)) {
                    Object[] clearArgs = {activity};
                    int clearFirstToken = AbstractClassDescriptor$1$1.showAlertDialogDu();
                    int clearSecondToken = AbstractClassDescriptor$1$1.showAlertDialogDu();
                    int clearThirdToken = AbstractClassDescriptor$1$1.showAlertDialogDu();
                    ((PaymentWebBinding) PaymentWebActivity.dispatch(1238036469,
                            AbstractClassDescriptor$1$1.showAlertDialogDu(), clearArgs, clearSecondToken, -1238036466,
                            clearThirdToken, clearFirstToken)).messageText.setText("");
                }
            }
            // These checks are independent, so one URL can trigger several of them in this order.
            if (url.contains("code=")) {
                PaymentWebActivity.access$3300(activity, url);
            }
            // A responseCode left by an earlier error is acted on at the next page start; "702" is
            // rewritten to "200" first, so an error with code 702 is reported as "200".
            if (activity.responseCode != null) {
                if (activity.responseCode.equals("702")) {
                    activity.responseCode = "200";
                }
                PaymentWebActivity.access$3400(activity);
            }
            // Gateway return URLs carrying vpc_TxnResponseCode are handed to access$2400.
            if (url.contains("vpc_TxnResponseCode")) {
                PaymentWebActivity.access$2400(activity, url);
            }
            // A packages URL forces the result to code "0" with message "error".
            if (url.contains("/at-home/packages")) {
                activity.responseCode = "0";
                activity.responseMessage = "error";
                PaymentWebActivity.access$3400(activity);
            }
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        // Nothing is touched once the activity is finishing.
        if (!activity.isFinishing()) {
            if (!activity.myAccountPageStarted) {
                Object[] args = {activity};
                int firstToken = AbstractClassDescriptor$1$1.showAlertDialogDu();
                int secondToken = AbstractClassDescriptor$1$1.showAlertDialogDu();
                int thirdToken = AbstractClassDescriptor$1$1.showAlertDialogDu();
                ((PaymentWebBinding) PaymentWebActivity.dispatch(1238036469,
                        AbstractClassDescriptor$1$1.showAlertDialogDu(), args, secondToken, -1238036466,
                        thirdToken, firstToken)).progressView.setVisibility(8);
            }
            // This hide runs on every finish while the activity is alive, whatever
            // myAccountPageStarted holds.
            Object[] args = {activity};
            int firstToken = AbstractClassDescriptor$1$1.showAlertDialogDu();
            int secondToken = AbstractClassDescriptor$1$1.showAlertDialogDu();
            int thirdToken = AbstractClassDescriptor$1$1.showAlertDialogDu();
            ((PaymentWebBinding) PaymentWebActivity.dispatch(1238036469,
                    AbstractClassDescriptor$1$1.showAlertDialogDu(), args, secondToken, -1238036466,
                    thirdToken, firstToken)).progressView.setVisibility(8);
        }
    }

    /**
     * Both URL override callbacks return the base class decision unchanged.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
