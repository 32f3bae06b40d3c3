/*
 * A bottom sheet with one primary action, whose title, message, button text and cancel flag are
 * put into its arguments by create. One listener is shared through the companion and is also
 * remembered per sheet as ownListener. A positive click calls the shared listener's
 * onPrimaryAction before the base click handling. On dismiss, the shared listener is cleared only
 * if it is still the one this sheet was created with, and is then notified.
 */
package app.prisavel

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import lanmetec.duapp.splash.R
import splash.duapp.lanmetec.customviews.DuButton
import ui.bottomsheet.BaseBottomSheetDialog

open class BottomSheetActionDialog : BaseBottomSheetDialog() {
    /**
     * Set only by create; it lets onDismiss tell whether the shared listener still belongs to this
     * sheet.
     */
    private var ownListener: BottomSheetListener? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_dsbottom_action_single
    }

    override fun isDismissible(): Boolean {
        // getBoolean returns a plain Boolean, so the left side is null only when there are no
        // arguments; then the sheet is dismissible, otherwise the stored flag is used, which is
        // false if the key is absent.
        return if (arguments?.getBoolean(BASE_BUNDLE_CANCELABLE) == null) true else requireArguments().getBoolean(BASE_BUNDLE_CANCELABLE)
    }

    override fun onPositiveClick(dialog: Dialog?, button: DuButton) {
        // Uses the shared companion listener, so a later setListener or create call redirects
        // clicks from a sheet that is already showing.
        listener?.onPrimaryAction()
        super.onPositiveClick(dialog, button)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is notified only after the base dismissal has run, and is released then.
        // A sheet opened meanwhile keeps its own listener.
        val current = listener
        if (current === ownListener) listener = null
        current?.onDismiss()
    }

    interface BottomSheetListener {
        fun onPrimaryAction()
        fun onDismiss()
    }

    companion object Factory{
        private const val BASE_BUNDLE_TITLE_KEY = "bottomSheetDialogTitle"
        private const val BASE_BUNDLE_DESC_KEY = "bottomSheetDialogMessage"
        private const val BASE_BUNDLE_BUTTON_KEY = "bottomSheetDialogButtonText"
        private const val BASE_BUNDLE_CANCELABLE = "key_cancel"

        /**
         * A single slot shared by every sheet in the process; the latest setListener or create
         * call wins.
         */
        private var listener: BottomSheetListener? = null

        fun setListener(listener: BottomSheetListener?) {
            this.listener = listener
        }

        @JvmStatic
        fun create(
            listener: BottomSheetListener? = null,
            title: String?,
            description: String = "",
            buttonTitle: String? = null,
            isCancelable: Boolean = true
        ): BottomSheetActionDialog {
            // Runs before the sheet is built, so any earlier sheet's listener in the shared slot
            // is replaced at once.
            setListener(listener = listener)
            val fragment = BottomSheetActionDialog()
            fragment.ownListener = listener

            val bundle = Bundle()
            bundle.putString(
                BASE_BUNDLE_TITLE_KEY,
                title
            )
            bundle.putString(
                BASE_BUNDLE_DESC_KEY,
                description
            )
            bundle.putString(
                BASE_BUNDLE_BUTTON_KEY,
                buttonTitle
            )
            bundle.putBoolean(BASE_BUNDLE_CANCELABLE, isCancelable)
            fragment.arguments = bundle
            return fragment
        }
    }

}
