package speedtest

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks

/**
 * The router placement check's screen model; the speed check fragments it hosts keep their own.
 */
class RouterPlacementViewModel(factory: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(factory)
