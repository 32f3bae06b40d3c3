/*
 * Holds the settings for a permission request: the mandatory and optional permission lists, a
 * result callback, and the text, listener and style of a rationale dialog. Callers get a Builder
 * from create(context), adjust it through chained setters or its public properties, then call
 * build, which copies the builder's current values into a new PermissionConfig.
 */
package app.permissions

import android.content.Context
import app.listeners.ListResultCallback
import app.listeners.PermissionRationaleListener
import lanmetec.duapp.splash.R

/**
 * Plain holder with nothing validated, so empty lists and null texts or listeners pass through as
 * given.
 */
class PermissionConfig(



        var mandatoryPermissionsList: List<String>,
        var optionalPermissionsList: List<String>,
        var permissionManagerListener: ListResultCallback?,
        var shouldShowRationaleDialog: Boolean,
        var permissionRationaleTitle: String?,
        var permissionRationaleMessage: String?,
        var permissionRationalePositiveButtonText: String?,
        var permissionRationaleNegativeButtonText: String?,
        var permissionRationaleListener: PermissionRationaleListener?,
        var permissionRationaleDialogStyle: Int
) {

    /**
     * Defaults are evaluated when the builder is constructed. The four dialog texts are read from
     * the given context's string resources at that moment, so an existing builder keeps the values
     * it read then.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    data class Builder(
            var context: Context,
            var mandatoryPermissionsList: List<String> = emptyList(),
            var optionalPermissionsList: List<String> = emptyList(),
            var permissionManagerListener: ListResultCallback? = null,
            var shouldShowRationaleDialog: Boolean = true,
            var permissionRationaleTitle: String? = context.getString(R.string.rationale_dialog_default_title),
            var permissionRationaleMessage: String? = context.getString(R.string.rationale_dialog_default_msg),
            var permissionRationalePositiveButtonText: String? = context.getString(R.string.rationale_dialog_default_positive_text),
            var permissionRationaleNegativeButtonText: String? = context.getString(R.string.rationale_dialog_default_negative_text),
            var permissionRationaleListener: PermissionRationaleListener? = null,
            var permissionRationaleDialogStyle: Int = R.style.permissionManagerAlertDialog
    ) {

        /**
         * Takes a snapshot of the current property values. Calling build again after more setters
         * gives a second config, and configs already built keep the values they were given.
         */
        fun build(): PermissionConfig {
            return PermissionConfig(
                    mandatoryPermissionsList,
                    optionalPermissionsList,
                    permissionManagerListener,
                    shouldShowRationaleDialog,
                    permissionRationaleTitle,
                    permissionRationaleMessage,
                    permissionRationalePositiveButtonText,
                    permissionRationaleNegativeButtonText,
                    permissionRationaleListener,
                    permissionRationaleDialogStyle
            )
        }

        /**
         * Wraps the vararg array as a list and replaces any earlier value. For example,
         * setMandatoryPermissionsList(a, b) gives a two-element list in that order, and a call
         * with no arguments gives an empty list.
         */
        fun setMandatoryPermissionsList(vararg mandatoryPermissionsList: String): Builder {
            // The return inside apply exits the setter itself with the builder, which lets each
            // setter be chained.
            apply {
                this.mandatoryPermissionsList = mandatoryPermissionsList.asList()
                return this
            }
        }

        fun setPermissionManagerListener(permissionManagerListener: ListResultCallback): Builder {
            apply {
                this.permissionManagerListener = permissionManagerListener
                return this
            }
        }

        fun setPermissionRationaleMessage(permissionRationaleMessage: String): Builder {
            apply {
                this.permissionRationaleMessage = permissionRationaleMessage
                return this
            }
        }

        fun setPermissionRationaleNegativeButtonText(permissionRationaleNegativeButtonText: String): Builder {
            apply {
                this.permissionRationaleNegativeButtonText = permissionRationaleNegativeButtonText
                return this
            }
        }

        fun setPermissionRationalePositiveButtonText(permissionRationalePositiveButtonText: String): Builder {
            apply {
                this.permissionRationalePositiveButtonText = permissionRationalePositiveButtonText
                return this
            }
        }

        fun setPermissionRationaleTitle(permissionRationaleTitle: String): Builder {
            apply {
                this.permissionRationaleTitle = permissionRationaleTitle
                return this
            }
        }

        /**
         * Only sets the flag; the dialog texts are left as they are and build still copies them.
         */
        fun setShouldShowRationaleDialog(shouldShowRationaleDialog: Boolean): Builder {
            apply {
                this.shouldShowRationaleDialog = shouldShowRationaleDialog
                return this
            }
        }
    }

    /**
     * Because of JvmStatic, Java callers can call create directly on PermissionConfig as well as
     * through PermissionConfigCompanion.
     */
    companion object PermissionConfigCompanion {
        @JvmStatic
        fun create(context: Context): Builder {
            return Builder(context)
        }
    }
}
