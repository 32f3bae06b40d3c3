package shared

import lanmetec.duapp.datamodels.models.users.AuthResponse

/**
 * The quick access screen as its ViewModel reaches it: signed in, or an error to show.
 */
interface QuickAccessNavigator {

    fun onAuthSuccess(response: AuthResponse)

    fun showError(apiCode: String?, description: String?, errorPageApiEndPoint: String?)
}
