/*
 * Open WebViewClient subclass with no overrides, so the framework's default behavior applies.
 */
package app.web

import android.webkit.WebViewClient

open class SecondaryWebClient : WebViewClient() {
}
