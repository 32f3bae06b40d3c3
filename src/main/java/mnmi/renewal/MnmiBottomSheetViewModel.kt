/*
 * Adds nothing to BaseViewModel; gives the renewal sheet its own view-model type.
 */
package mnmi.renewal

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks

class MnmiBottomSheetViewModel(factory: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(factory)
