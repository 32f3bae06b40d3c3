/*
 * Shows a bottom-sheet confirmation dialog whose title, message and button labels come from a
 * parcelable DialogData that newInstance puts in the fragment arguments. onViewCreated reads that
 * data back, fills the bound views and wires both buttons. Each button runs the onConfirm or
 * onCancel callback and then dismisses the sheet. The callbacks are plain fields and are not put
 * in the arguments, so the caller must set them on the instance itself.
 */
package lanmetec.duapp.splash.views.dialogs

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment
import device.MessageFormatter
import device.SheetBottomsheetBinding
import device.BaseNavigator as SheetContract
import app.base2.BaseViewModel as SheetViewModel

class ConfirmationDialogSheet : BaseBottomSheetDialogFragment(), SheetContract {
    data class DialogData(
        var title: String? = null,
        var message: String? = null,
        var formatArg: String? = null,
        var positiveText: String? = null,
        var negativeText: String? = null
    ) : Parcelable {
        /**
         * Fields are written in declaration order, and createFromParcel reads them back in that
         * same order. Adding or reordering a field needs the same change in both places, or the
         * values land in the wrong properties.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
            parcel.writeString(formatArg)
            parcel.writeString(positiveText)
            parcel.writeString(negativeText)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android's
         * Parcelable mechanism looks up when rebuilding a DialogData.
         */
        companion object CREATOR : Parcelable.Creator<DialogData> {
            override fun createFromParcel(parcel: Parcel): DialogData = DialogData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<DialogData?> = arrayOfNulls(size)
        }
    }

    override fun getLayoutId(): Int = R.layout.bottomsheet_confirmation_with_buttons

    override fun getBindingVariable(): Int = 0

    override fun createViewModel(): SheetViewModel<*>? = null

    lateinit var binding: SheetBottomsheetBinding

    private var dataModel: DialogData? = null

    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    companion object {
        const val BUNDLE_DATA_MODEL_KEY = "data_model"

        fun newInstance(dataModel: DialogData): ConfirmationDialogSheet =
            ConfirmationDialogSheet().apply {
                // The argument 0 is only the Bundle's initial capacity. The data is stored under
                // BUNDLE_DATA_MODEL_KEY, the same key onViewCreated checks.
                arguments = Bundle(0).apply {
                    putParcelable(BUNDLE_DATA_MODEL_KEY, dataModel)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 0 is the normal dialog style
        setStyle(0, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the base class to have produced a SheetBottomsheetBinding for
        // getLayoutId's layout; any other binding type throws ClassCastException here.
        binding = getViewDataBinding() as SheetBottomsheetBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        arguments?.let { argBundle ->
            if (argBundle.containsKey(BUNDLE_DATA_MODEL_KEY)) {
                // API 33 added the type-checked getParcelable overload, and older versions use the
                // untyped one. In both branches a null result leaves dataModel unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    argBundle.getParcelable(BUNDLE_DATA_MODEL_KEY, DialogData::class.java)
                        ?.let { resultData ->
                            dataModel = resultData
                        }
                } else {
                    argBundle.getParcelable<DialogData?>(BUNDLE_DATA_MODEL_KEY)
                        ?.let { resultData ->
                            dataModel = resultData
                        }
                }

                // A missing title shows as empty text. A button is shown and labelled only when
                // its text is non-null; otherwise it keeps the visibility set by the layout.
                binding.titleView.text = dataModel?.title ?: ""
                dataModel?.positiveText?.let {
                    binding.positiveButton.visibility = View.VISIBLE
                    binding.positiveButton.text = it
                }
                dataModel?.negativeText?.let {
                    binding.negativeButton.visibility = View.VISIBLE
                    binding.negativeButton.text = it
                }
                // MessageFormatter is used only when both message and formatArg are present. For
                // example, a message with a null formatArg is shown unchanged, and a null message
                // shows empty text.
                if (dataModel?.formatArg != null && dataModel?.message != null) {
                    binding.messageView.text =
                        MessageFormatter.format(dataModel?.message ?: "", dataModel?.formatArg)
                } else {
                    binding.messageView.text = dataModel?.message ?: ""
                }
                // Both listeners are attached only when the arguments contain the data key.
                binding.positiveButton.setOnClickListener {
                    onConfirmClicked(this)
                }
                binding.negativeButton.setOnClickListener {
                    onCancelClicked(this)
                }
            }
        }
    }

    /**
     * Dismissal follows the callback, so the sheet closes even when onConfirm was never set.
     */
    private fun onConfirmClicked(dialogFragment: ConfirmationDialogSheet) {
        dialogFragment.onConfirm?.invoke()
        dialogFragment.dismiss()
    }

    private fun onCancelClicked(dialogFragment: ConfirmationDialogSheet) {
        dialogFragment.onCancel?.invoke()
        dialogFragment.dismiss()
    }
}
