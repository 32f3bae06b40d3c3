/*
 * View model that adds nothing to BaseViewModel beyond passing the repository factory.
 */
package ui.roaming

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks

class ViewModelHolder(
    factory: RepositoryFactory
) : BaseViewModel<FragmentCallbacks>(factory)
