package addons2

import app.account.RepositoryFactory
import app.base2.BaseViewModel

class SummaryViewModel(factory: RepositoryFactory)
    : BaseViewModel<Any?>(factory) {


    /**
     * Accounts are requested as soon as the view model is created.
     */
    init {
        fetchAccounts()
    }
}
