package o

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import device.BaseNavigator

/**
 * View model of the co-existence registration's success screen (CoexRegistrationSuccessFragment),
 * which holds nothing but the screen as its navigator.
 */
class CoexViewModel(repositoryFactory: RepositoryFactory) : BaseViewModel<BaseNavigator>(repositoryFactory)
