package ui.talsaren

import app.base2.BaseFragment2
import lanmetec.duapp.datamodels.models.ErrorInfo

/**
 * Base fragment that turns reported errors into an [ErrorInfo] and shows it.
 */
abstract class ErrorAwareFragment : BaseFragment2() {

    /**
     * Builds the error model from the given code, message and endpoint and shows it.
     */
    override fun onResultIgnored(code: String?, msg: String?, api: String) {
        // prepare the error model
        val error = ErrorInfo(ErrorInfo.TYPE_ERR)
        // Code and message may be null, and they are stored as given.
        error.code = (code)
        error.message = (msg)
        error.apiEndPoint = (api)

        showError2(error)
    }

    override fun onResume() {
        super.onResume()
        // The screen is reported on every resume, including when the user returns to it, not only
        // when it first appears.
        logScreenView(javaClass.simpleName)
    }
}
