package shared

import android.content.Context

/**
 * A request for permissions shown to the person: which ones are mandatory, who hears the outcome,
 * and whether the dialog may be cancelled.
 */
class PermissionRequest private constructor(
    val context: Context,
    val mandatoryPermissions: List<String>,
    val listener: PermissionResultListener?,
    val cancelable: Boolean
) {

    class Builder(private val context: Context) {
        var mandatoryPermissions: List<String> = emptyList()
        var cancelable: Boolean = true
        private var listener: PermissionResultListener? = null

        fun withListener(listener: PermissionResultListener): Builder {
            this.listener = listener
            return this
        }

        fun build(): PermissionRequest = PermissionRequest(context, mandatoryPermissions, listener, cancelable)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context): Builder = Builder(context)
    }
}
