package device

import android.net.Uri

/** The navigator of UAEPassViewModel: what the UAE PASS polling screen does with each result. */
interface UAEPassPoolingView : BaseNavigator {
    fun showAlert(message: String)

    fun onBelmeTraAuthResult(sub: String, accessToken: String, expiresIn: String, belmeTraMobileNo: String)

    fun onRedirect(url: String)

    fun onRedirect(uri: Uri)
}
