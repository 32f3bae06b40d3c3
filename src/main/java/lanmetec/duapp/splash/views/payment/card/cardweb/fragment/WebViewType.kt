/*
 * Two web view kinds for the card web flow: an empty one or a bank one.
 */
package lanmetec.duapp.splash.views.payment.card.cardweb.fragment

enum class WebViewType {
    EMPTY_WEBVIEW, BANK_WEBVIEW
}
