package device

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks

/**
 * The view model of the revamped home's unknown contract view (dashboardrevamp.DashboardUnknownContractFragment),
 * which the layout binds as its variable 21. It holds no state: the view only says the contract is not recognised.
 */
class UnknownContractViewModel(factory: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(factory)
