/*
 * Turns a push inbox response into a SUCCESS state, and an error code with its parameters into an
 * ERROR state, posting both to the same view model result.
 */
package lanmetec.duapp.splash.views.pushinbox

import shared.PushInBoxResponse
import shared.ResponseCallback

class PushInBoxStateCallback internal constructor(private val model: PushInBoxViewModel) : ResponseCallback {
    override fun onSuccess(data: Any) {
        data as PushInBoxResponse

        model.mutableResult.postValue(PushInBoxViewModel.ResultState(data, PushInBoxViewModel.State.SUCCESS))
    }

    override fun onError(code: Int, params: Map<*, *>) {
        // This is an unchecked cast, so key and value types are not verified at runtime.
        params as Map<String, Any>

        model.mutableResult.postValue(PushInBoxViewModel.ResultState(state = PushInBoxViewModel.State.ERROR, code = code, params = params))
    }
}
