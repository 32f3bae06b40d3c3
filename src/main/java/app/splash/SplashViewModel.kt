/*
 * Injectable view model for FragmentCallbacks views that adds no members of its own.
 */
package app.splash

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import javax.inject.Inject

class SplashViewModel @Inject constructor(repositoryFactory: RepositoryFactory) :
    BaseViewModel<FragmentCallbacks>()
