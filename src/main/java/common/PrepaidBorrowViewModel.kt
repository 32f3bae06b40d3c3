package common

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks

/**
 * The view model of the borrow recharge info (dashboard.prepaid.borrow.PrepaidBorrowRechargeInfoFragment). It holds no
 * state: the page shows two fixed points and a back button.
 */
class PrepaidBorrowViewModel(factory: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(factory)
