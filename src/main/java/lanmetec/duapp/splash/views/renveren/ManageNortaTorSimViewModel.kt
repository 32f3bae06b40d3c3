package lanmetec.duapp.splash.views.renveren

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks

/**
 * The Home LTE SIM screens' view model that ViewModelFactory builds; their bindings hold it as
 * the layout's viewModel variable.
 */
class ManageNortaTorSimViewModel(factory: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(factory)
