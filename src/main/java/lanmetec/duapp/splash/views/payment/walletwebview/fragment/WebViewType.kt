/*
 * Selects which completion check WalletWebViewClient.onPageFinished applies to a finished page.
 */
package lanmetec.duapp.splash.views.payment.walletwebview.fragment

enum class WebViewType {
    EMPTY_WEBVIEW,
    BANK_WEBVIEW,
}
