/*
 * Shows a bottom sheet with a title, an optional message, a cancel link and a button that opens
 * this app's system settings page. The texts arrive only through the primary constructor, so
 * setupDialog first checks the title, then inflates the layout and wires both buttons, each of
 * which dismisses the dialog after acting.
 */
package ui.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat
import lanmetec.duapp.splash.R
import splash.duapp.lanmetec.customviews.DuButton

class MessageSheet(private val title: String?, private val message: String?, private val buttonText: String?) : BottomSheetDialogFragment() {
    /**
     * Gives the fragment framework a no-argument constructor; an instance built this way has a
     * null title and closes in setupDialog.
     */
    constructor() : this(null, null, null)
    
    companion object {
        @JvmStatic
        fun newInstance(title: String, message: String, buttonText: String): MessageSheet {
            return MessageSheet(title, message, buttonText)
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // A recreated sheet has none of its texts, so it closes itself.
        if (title == null) {
            dismiss()
            return
        }
        context?.let { context ->
            val contentView = View.inflate(context, R.layout.bottom_sheet_dialog_fragment, null)
            // The content view gets its parent container only once this call attaches it, and the
            // next statement makes that container transparent so the layout's own background
            // shows.
            dialog.setContentView(contentView)
            (contentView.parent as View).setBackgroundColor(
                ContextCompat.getColor(context, android.R.color.transparent)
            )

            val titleView = contentView.findViewById<TextView>(R.id.tvDialogTitle)
            val messageView = contentView.findViewById<TextView>(R.id.tvDialogMessage)
            val settingsButton: DuButton = contentView.findViewById(R.id.okButton)
            val cancelButton: AppCompatTextView = contentView.findViewById(R.id.cancel)
            titleView.text = title

            // TextUtils.isEmpty is true for both null and zero-length text, so in either case the
            // message view is hidden rather than left blank.
            if (TextUtils.isEmpty(message)) {
                messageView.visibility = View.GONE
            } else {
                messageView.visibility = View.VISIBLE
                messageView.text = message
            }
            settingsButton.text = buttonText
            cancelButton.setOnClickListener {
                dialog.dismiss()
            }
            cancelButton.visibility = View.VISIBLE
            settingsButton.setOnClickListener {
                // Opens this app's system settings page
                (activity)?.let {
                    val uri = Uri.fromParts("package", it.packageName, null)
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                    // Adding NEW_TASK lets the settings screen start in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
                // This runs even when the fragment has no activity, so a tap always closes the
                // sheet.
                dialog.dismiss()
            }
        }
    }
}
