/*
 * Holds either a literal string or a string resource id with format arguments. resolve returns the
 * literal as is, or formats the resource through the given context.
 */
package app.util2

import android.content.Context
import androidx.annotation.StringRes

sealed class UiText {
    data class DynamicString(val value: String) : UiText()
    class ResourceString(@StringRes val resId: Int, vararg val args: Any) : UiText()

    fun resolve(context: Context): String {
        return when(this) {
            is DynamicString -> {
                value
            }
            is ResourceString -> {
                context.getString(resId, *args)
            }
        }
    }
}
