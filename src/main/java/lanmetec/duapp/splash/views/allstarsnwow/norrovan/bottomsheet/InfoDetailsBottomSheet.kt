/*
 * Shows a bottom sheet with a title, an optional description, an optional action button, a divider
 * and a list of rule strings, all taken from a parcelable model passed in the fragment arguments.
 * Callers build the sheet through newInstance, which puts the model in the argument bundle.
 * onViewCreated reads the model back into infoModelClass and then calls populateViews to fill the
 * views. The action button passes the model's infoType to the listener set with
 * setOnPrimaryClickListener and then dismisses the sheet.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.DialogFragment
import app.base2.BaseBottomSheetFragment
import app.base2.BaseViewModel
import app.databinding.DetailsRecyclerBinding as BottomsheetInfoDetailsBinding
import lanmetec.duapp.splash.R
import kotlinx.parcelize.Parcelize
import planlist.PlanListAdapter

class InfoDetailsBottomSheet : BaseBottomSheetFragment() {

    lateinit var viewBinding: BottomsheetInfoDetailsBinding

    companion object {
        @JvmField
        val TAG10: String = InfoDetailsBottomSheet::class.java.simpleName
        private const val INFO_MODEL_KEY = "info_model_key"

        @JvmStatic
        fun newInstance(infoModel: InfoDetailsModel): InfoDetailsBottomSheet {
            val infoSheet = InfoDetailsBottomSheet()
            val args = Bundle()
            args.putParcelable(INFO_MODEL_KEY, infoModel)
            infoSheet.arguments = args
            return infoSheet
        }
    }

    lateinit var infoModelClass: InfoDetailsModel
    private var onPrimaryClick: ((infoType: String?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun createViewModel(): BaseViewModel<*>? = null

    override fun getVariableId(): Int = 0

    override fun getLayoutId(): Int = R.layout.bottomsheet_info_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast expects the base class to have inflated getLayoutId into this binding type; any
        // other binding type throws ClassCastException.
        viewBinding = getBinding() as BottomsheetInfoDetailsBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        // If the arguments have no model, infoModelClass is never set and populateViews throws
        // UninitializedPropertyAccessException.
        arguments?.getParcelable<InfoDetailsModel>(INFO_MODEL_KEY)?.let {
            infoModelClass = it
        }
        populateViews()
    }

    fun populateViews() {
        viewBinding.apply {
            subtitleText.text = infoModelClass.title
            titleText.text = infoModelClass.desc
            // Only a null desc hides titleText; an empty string keeps it visible.
            titleText.visibility = infoModelClass.desc?.let {
                View.VISIBLE
            } ?: run {
                View.GONE
            }
            if (infoModelClass.primaryButtonText != null) {
                actionButton.visibility = View.VISIBLE
                actionButton.text = infoModelClass.primaryButtonText
                actionButton.setOnClickListener {
                    // The listener is read when the button is clicked, so it can be set after the
                    // sheet is shown; with no listener, the click only dismisses.
                    onPrimaryClick?.invoke(infoModelClass.infoType)
                    dismiss()
                }
            } else {
                actionButton.visibility = View.GONE
            }
            // Style 1 hides the divider and style 2 shows it; any other value leaves the layout's
            // own visibility. Style 2 is also the flag passed to PlanListAdapter.
            if (infoModelClass.style == 1) {
                divider.visibility = View.GONE
            } else if (infoModelClass.style == 2) {
                divider.visibility = View.VISIBLE
            }
            iconView.setOnClickListener { dismiss() }
            // A null ruleList leaves recyclerView at its layout visibility and with no adapter.
            infoModelClass.ruleList?.let {
                recyclerView.visibility = View.VISIBLE
                val adapter = PlanListAdapter(requireContext(), infoModelClass.style == 2)
                adapter.setPlans(it)
                recyclerView.adapter = adapter
            }
        }
    }

    /**
     * The listener lives only in this field, not in the arguments bundle.
     */
    fun setOnPrimaryClickListener(action: ((infoType: String?) -> Unit)?) {
        onPrimaryClick = action
    }

    @Parcelize
    data class InfoDetailsModel(
        val title: String,
        val desc: String? = null,
        val ruleList: List<String>? = null,
        val infoType: String? = null,
        val style: Int,
        val primaryButtonText: String? = null
    ) : Parcelable
}
