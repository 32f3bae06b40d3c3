package device

/**
 * Fills the one placeholder of a sheet's message (views.dialogs.ConfirmationDialogSheet's message
 * with its formatArg), as String.format does.
 */
object MessageFormatter {
    fun format(message: String, arg: String?): String = String.format(message, arg)
}
