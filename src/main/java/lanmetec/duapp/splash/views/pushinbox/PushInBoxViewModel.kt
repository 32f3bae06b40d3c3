/*
 * Holds the push inbox screen's observable output: a result state for the inbox load and a plain
 * message string. Callbacks write each one through an internal mutable value, and other code reads
 * it through a read-only view.
 */
package lanmetec.duapp.splash.views.pushinbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory as UseCaseProvider
import app.base2.BaseViewModel
import shared.PushInBoxNavigator
import shared.PushInBoxResponse

class PushInBoxViewModel(loginRepository: UseCaseProvider) : BaseViewModel<PushInBoxNavigator>(loginRepository) {
    internal val mutableResult = MutableLiveData<ResultState>()
    val result = mutableResult as LiveData<ResultState>

    internal val mutableMessage = MutableLiveData<String>()
    val message = mutableMessage as LiveData<String>

    /**
     * Only the fields that match the state are set: SUCCESS carries the response in listener, and
     * ERROR carries code and params.
     */
    data class ResultState(
        val listener: PushInBoxResponse? = null,
        val state: State,
        val code: Int? = null,
        val params: Map<String, Any>? = null
    )

    enum class State {
        LOADING,
        ERROR,
        SUCCESS
    }
}
