/*
 * Empty view model fetched by the customer request sheet; its RepositoryFactory argument is not
 * stored.
 */
package app.nortatra

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks

class CustomerRequestViewModel constructor(factory: RepositoryFactory) :BaseViewModel<FragmentCallbacks>()
