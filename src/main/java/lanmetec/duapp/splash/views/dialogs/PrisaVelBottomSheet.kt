/*
 * Shows a bottom sheet, not at full height, with a title, message and button text, and forwards
 * its taps to a PrisaVelListener. newInstance puts the strings into the arguments and keeps the
 * listener in the companion object. The primary button calls onPrimaryClick. The negative button
 * and the close icon both call onSecondaryClick.
 */
package lanmetec.duapp.splash.views.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import lanmetec.duapp.splash.R
import android.widget.Button
import android.widget.ImageView

class PrisaVelBottomSheet : BottomSheetFragment() {

    override fun getLayoutResId(): Int {
        return R.layout.voice_of_du_bottom_sheet
    }

    fun isFullHeight(): Boolean {
        return false
    }

companion object{

    /**
     * This is kept in the companion, so every instance shares it and each newInstance call
     * replaces it. It is not stored in the arguments Bundle.
     */
    private var listener: PrisaVelListener? = null

    @JvmStatic
    fun newInstance(
        listener: PrisaVelListener?,
        title: String?,
        message: String,
        buttonText: String?
    ): PrisaVelBottomSheet {
        this.listener = listener
        return PrisaVelBottomSheet().apply {
            arguments = Bundle().also {
                it.putString("bottomSheetDialogTitle", title)
                it.putString("bottomSheetDialogMessage", message)
                it.putString("bottomSheetDialogButtonText", buttonText)
            }
        }
    }
}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This lets a back press or a tap outside the sheet dismiss it without calling either
        // listener method.
        isCancelable = true
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // A tap on the close icon is reported exactly like a negative-button press.
        dialog.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            listener?.onSecondaryClick(dialog)
        }

    }

    override fun onOkClicked(dialog: Dialog?, button: Button) {
        listener?.onPrimaryClick(dialog)
    }

    override fun onCancelClicked(dialog: Dialog?, button: Button) {
        listener?.onSecondaryClick(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener = null
    }

    interface PrisaVelListener {
        fun onPrimaryClick(dialog: Dialog?)
        fun onSecondaryClick(dialog: Dialog?)
    }
}
