package creditlimit

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks

/**
 * The ViewModel of the credit limit confirmation sheet, as the ViewModelFactory builds it.
 */
class CreditLimitConfirmationViewModel(factory: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(factory)
