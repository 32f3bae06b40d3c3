/*
 * Wraps an EShopWebViewFragment as a one-argument function that forwards a list of whitelist URL
 * models to its updateWhiteListedUrls method. The reference metadata names that method and its
 * signature.
 */
package lanmetec.duapp.splash.views.eshop.eshopweb.fragment

import lanmetec.duapp.splash.data.local.models.EShopWhiteListUrlModelLocal

import kotlin.jvm.internal.FunctionReferenceImpl

internal class WhiteListObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    EShopWebViewFragment::class.java,
    "updateWhiteListedUrls",
    "updateWhiteListedUrls(Ljava/util/List;)V",
    0
), (List<EShopWhiteListUrlModelLocal>) -> Unit {
    /**
     * The receiver is cast on every call, so a receiver of another type throws ClassCastException.
     */
    override fun invoke(whiteList: List<EShopWhiteListUrlModelLocal>) {
        (receiver as EShopWebViewFragment).updateWhiteListedUrls(whiteList)
    }
}
