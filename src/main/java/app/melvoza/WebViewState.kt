/*
 * Stage of the payment WebView: device-data loading page or bank step-up.
 */
package app.melvoza

enum class WebViewState {
    EMPTY_WEBVIEW,
    BANK_WEBVIEW
}
