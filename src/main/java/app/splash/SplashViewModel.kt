package app.splash

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import javax.inject.Inject

class SplashViewModel @Inject constructor(repositoryFactory: RepositoryFactory) :
    BaseViewModel<Any>()
