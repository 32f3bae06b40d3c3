/*
 * Bottom-sheet dialog that shows a title, a list of icon rows and up to two action buttons, built
 * from a parcelable model passed through the fragment arguments. newInstance stores the model in
 * the arguments Bundle, and onViewCreated reads it back and calls bindModel once the binding
 * exists. Button callbacks are set separately through setActions and live only in plain fields.
 * They are therefore not in the Bundle and are null on a fragment instance that the system
 * recreates.
 */
package lanmetec.duapp.splash.views.ottservice.dialogs.confirm

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.base2.BaseBottomSheetFragment
import app.base2.BaseViewModel
import app.databinding.InfoDialogBinding as BottomsheetDuTvConfirmDetailsScreenBinding
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.ottservice.adapter.SimpleIconWithTextAdapter
import lanmetec.duapp.splash.views.ottservice.adapter.SimpleIconWithTextAdapter.SimpleIconTextItems

class InfoActionScreenBottomSheet : BaseBottomSheetFragment() {
    /**
     * Assigned in onViewCreated, so calling bindModel before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: BottomsheetDuTvConfirmDetailsScreenBinding
    private var primaryAction: (() -> Unit)? = null
    private var secondaryAction: (() -> Unit)? = null

    /**
     * May be called before or after the sheet is shown, because the click handlers read these
     * fields when a click happens.
     */
    fun setActions(primary: (() -> Unit)?, secondary: (() -> Unit)?) {
        this.primaryAction = primary
        this.secondaryAction = secondary
    }

    private fun handlePrimaryClick(view: View?) {
        primaryAction?.invoke()
    }

    private fun handleSecondaryClick(view: View?) {
        secondaryAction?.invoke()
    }

    /**
     * The close icon only dismisses the sheet and runs neither action.
     */
    private fun handleDismissClick(view: View?) {
        dismiss()
    }

    fun bindModel(model: InfoActionModel) {
        with(viewBinding) {
            descriptionText.text = model.title

            // Primary button
            actionButton.text = model.btnPrimaryText.orEmpty()
            // The button is hidden when its text is null or empty. For example, btnPrimaryText =
            // "" gives a hidden button with empty text.
            actionButton.isVisible = !model.btnPrimaryText.isNullOrEmpty()

            // Secondary button
            titleText.text = model.btnSecondText.orEmpty()
            titleText.isVisible = !model.btnSecondText.isNullOrEmpty()

            // Recycler view
            model.infoList?.let { items ->
                recyclerView.adapter = SimpleIconWithTextAdapter(requireContext()).apply {
                    // A new adapter is installed on each bind. An empty infoList still installs an
                    // adapter, just with no rows.
                    updateItems(items)
                }
            }

            // Click listeners
            actionButton.setOnClickListener(::handlePrimaryClick)
            titleText.setOnClickListener(::handleSecondaryClick)
            iconView.setOnClickListener(::handleDismissClick)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the bottom-sheet theme
        // takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast only succeeds if getLayoutId points to a layout whose binding is this type.
        viewBinding = getBinding() as BottomsheetDuTvConfirmDetailsScreenBinding
        viewBinding.setLifecycleOwner(this)
        viewBinding.executePendingBindings()
        // Without a model argument nothing is bound, and the sheet keeps its layout defaults.
        arguments?.getParcelable<InfoActionModel>(INFO_MODEL_KEY)?.let {
            bindModel(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.bottomsheet_du_tv_confirm_details_screen

    override fun getVariableId(): Int = 0

    override fun createViewModel(): BaseViewModel<*>? =null

    companion object {
        const val INFO_MODEL_KEY = "info_model_key"

        @JvmStatic
        fun newInstance(
            model: InfoActionModel
        ) = InfoActionScreenBottomSheet().apply {
            // The model is stored as a Parcelable so it survives fragment recreation along with
            // the arguments.
            arguments = bundleOf(INFO_MODEL_KEY to model)
        }
        }

    data class InfoActionModel(
        var title: String = "",
        var infoList: List<SimpleIconTextItems> = emptyList(),
        var btnPrimaryText: String? = null,
        var btnSecondText : String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            mutableListOf<SimpleIconTextItems>().apply {
                // The count prefix written by writeToParcel says how many items to read. The read
                // order must match the write order exactly: title, count, items, primary text,
                // secondary text.
                val size = parcel.readInt()
                repeat(size) {
                    add(SimpleIconTextItems.createFromParcel(parcel))
                }
            },
            parcel.readString(),
            parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(title)
                writeInt(infoList.size)
                // Each item writes its fields inline with no class header, which is why the reader
                // calls SimpleIconTextItems.createFromParcel directly.
                infoList.forEach { it.writeToParcel(this, flags) }
                writeString(btnPrimaryText)
                writeString(btnSecondText)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<InfoActionModel> {
            override fun createFromParcel(parcel: Parcel) = InfoActionModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<InfoActionModel>(size)
        }
    }
}
