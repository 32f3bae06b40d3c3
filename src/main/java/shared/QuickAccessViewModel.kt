package shared

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks

/**
 * The quick access screen's ViewModel; the screen sets itself as the navigator that results go to.
 */
class QuickAccessViewModel(factory: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(factory) {

    var navigator: QuickAccessNavigator? = null
}
