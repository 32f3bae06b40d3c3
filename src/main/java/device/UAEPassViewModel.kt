/*
 * Stand-in for the UAE PASS sign-in polling (a sign-in service, not rebuilt here). No sign-in is
 * ever granted: polling ends at once with the rejected-authentication alert, which the host shows
 * through BelmeTraAlertsFragment.
 */
package device

import app.account.RepositoryFactory
import app.base2.BaseViewModel

class UAEPassViewModel(repositoryFactory: RepositoryFactory) : BaseViewModel<UAEPassPoolingView>(repositoryFactory) {

    fun startPolling(timeout: Long) {
        view?.showAlert("UAE_PASS_AUTH_REJECTED")
    }
}
