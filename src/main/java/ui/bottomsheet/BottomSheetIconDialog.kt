/*
 * A bottom-sheet dialog fragment that shows texts, a status icon and buttons, and forwards clicks
 * and dismissal to one DialogActionListener. The newInstance factories pack the texts and icon
 * resource into the fragment arguments and store the listener in the companion object. setupDialog
 * later reads the second message and the icon back from those arguments. Because the listener is
 * static, the most recent factory call decides which listener receives callbacks, and onDismiss
 * clears it.
 */
package ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import lanmetec.duapp.splash.R
import kotlin.jvm.JvmStatic
import splash.duapp.lanmetec.customviews.DuButton

class BottomSheetIconDialog : BaseBottomSheetDialog() {
    interface DialogActionListener {
        fun onConfirm(dialog: Dialog?, button: DuButton?)
        fun onCancel(dialog: Dialog?, button: DuButton?)
        fun onDismiss()
    }

    override fun isBottomSheetMode(): Boolean {
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_dialog_sbottom_icon
    }

    /**
     * Clicks are dropped when no listener is set, for example after a dismissal has already
     * cleared it.
     */
    override fun onPositiveClick(dialog: Dialog?, button: DuButton) {
        if (listener != null) {
            listener!!.onConfirm(dialog, button)
        }
    }

    override fun onNegativeClick(dialog: Dialog?, button: DuButton) {
        if (listener != null) {
            listener!!.onCancel(dialog, button)
        }
    }

    /**
     * Disables back-press and outside-touch dismissal, so the sheet closes only when dismissed
     * from code.
     */
    fun makeNotCancelable() {
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeNotCancelable() // we make this dialog not cancelable
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is cleared before it is notified, so a listener that opens another dialog
        // from onDismiss keeps the new listener set by newInstance.
        val dismissListener = listener
        listener = null
        if (dismissListener != null) {
            dismissListener.onDismiss() // dialog dismissed lets the listener know
        }
    }

    // Binds the optional second message and the status icon from the arguments.
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        // we set custom message text if available
        val imageView: AppCompatImageView =
            dialog.findViewById(R.id.ivStatus)
        val textView: TextView = dialog.findViewById(R.id.tvDialogMessage2)

        // Without arguments both values stay null; dataIcon is read only when arguments exist
        // because requireArguments would throw otherwise.
        val iconResourceId = if (arguments != null) dataIcon else null
        val message2 =
            if (arguments != null) requireArguments().getString("bottomSheetDialogMessage2", "") else null

        // The second message defaults to an empty string when the key is missing, so an absent or
        // empty description2 hides the view.
        if (TextUtils.isEmpty(message2)) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = message2
        }

        // getInt returns 0 for a missing key, so both an explicit 0 and a missing icon hide the
        // image; a null id, meaning no arguments, leaves the image visible with nothing loaded.
        if (iconResourceId != null && iconResourceId == 0) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            if (iconResourceId != null) {
                Glide.with(requireContext())
                    .load(iconResourceId)
                    .into(imageView)
            }
        }
    }

    private val dataIcon: Int
        get() = requireArguments().getInt(iconKey)

    companion object {
        // Kept in the companion rather than in the Bundle, so it is shared by all instances and is
        // not part of the saved arguments.
        private var listener: DialogActionListener? = null
        private var iconKey = "bottom_s_icon"

        @JvmStatic
        fun newInstance(
            listener: DialogActionListener?, title: String?, description: String, description2: String,
            iconRes: Int, confirmButtonText: String?
        ): BottomSheetIconDialog {
            BottomSheetIconDialog.listener = listener
            val bundle = Bundle()
            bundle.putString("bottomSheetDialogTitle", title)
            bundle.putString("bottomSheetDialogMessage", description)
            bundle.putString("bottomSheetDialogMessage2", description2)
            bundle.putString("bottomSheetDialogButtonText", confirmButtonText)
            bundle.putInt(iconKey, iconRes)
            val fragment = BottomSheetIconDialog()
            fragment.arguments = bundle
            return fragment
        }

        // Same as newInstance, but it also stores the cancel button text under
        // bottomSheetDialogCancelButtonText.
        @JvmStatic
        fun newInstanceWithCancelButton(
            listener: DialogActionListener?, title: String?, description: String, description2: String,
            iconRes: Int, confirmButtonText: String?, cancelButtonText: String?
        ): BottomSheetIconDialog {
            BottomSheetIconDialog.listener = listener
            val bundle = Bundle()
            bundle.putString("bottomSheetDialogTitle", title)
            bundle.putString("bottomSheetDialogMessage", description)
            bundle.putString("bottomSheetDialogMessage2", description2)
            bundle.putString("bottomSheetDialogButtonText", confirmButtonText)
            bundle.putString("bottomSheetDialogCancelButtonText", cancelButtonText)
            bundle.putInt(iconKey, iconRes)
            val fragment = BottomSheetIconDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
