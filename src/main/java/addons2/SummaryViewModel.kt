/*
 * Starts fetching accounts, through the base view model, as soon as it is created.
 */
package addons2

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks

class SummaryViewModel(factory: RepositoryFactory)
    : BaseViewModel<FragmentCallbacks>(factory) {


    init {
        fetchAccounts()
    }
}
