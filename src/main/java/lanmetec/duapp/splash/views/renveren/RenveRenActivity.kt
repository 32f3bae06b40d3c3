package lanmetec.duapp.splash.views.renveren

import lanmetec.duapp.splash.views.base.BaseActivity

/**
 * Host of the RenveRen screens. Its own content is not among the project's files, so it holds
 * only what the screens it hosts call.
 */
class RenveRenActivity : BaseActivity() {

    /**
     * Shows the loading dialog while UAE PASS information is processed. The dialog shows no text,
     * so the title and message keys are not used.
     */
    fun showLoading(titleKey: String, messageKey: String) = showLoadingDialog()
}
