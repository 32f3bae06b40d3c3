/*
 * Starts loading accounts as soon as the view model is created.
 */
package creditlimit

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks

class CreditLimitViewModel(factory: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(factory) {

    init {
        fetchAccounts()
    }
}
