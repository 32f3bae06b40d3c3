/*
 * Posts a successful response, which must be a String or the cast throws, into the view model's
 * message, and ignores errors.
 */
package lanmetec.duapp.splash.views.pushinbox

import shared.ResponseCallback

class PushInBoxMessageCallback internal constructor(private val model: PushInBoxViewModel) : ResponseCallback {
    override fun onSuccess(data: Any) {
        data as String

        model.mutableMessage.postValue(data)
    }

    override fun onError(code: Int, params: Map<*, *>) = Unit
}
