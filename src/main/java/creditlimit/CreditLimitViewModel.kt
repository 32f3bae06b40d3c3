package creditlimit

import app.account.RepositoryFactory
import app.base2.BaseViewModel

class CreditLimitViewModel(factory: RepositoryFactory) : BaseViewModel<Any?>(factory) {

    /**
     * Accounts are fetched as soon as the ViewModel is constructed.
     */
    init {
        fetchAccounts()
    }
}
