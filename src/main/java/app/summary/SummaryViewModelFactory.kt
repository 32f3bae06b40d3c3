/*
 * A view model with no members of its own, built on `BaseViewModel` with `FragmentCallbacks`.
 */
package app.summary

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks

class SummaryViewModelFactory(factory: RepositoryFactory) :
    BaseViewModel<FragmentCallbacks>(factory) {

}
