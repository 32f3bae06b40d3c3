package shared

/**
 * The answer of a notification inbox request: its data (the unread count as a String, or a
 * PushInBoxResponse), or an error code with the error's parameters.
 */
interface ResponseCallback {
    fun onSuccess(data: Any)

    fun onError(code: Int, params: Map<*, *>)
}
