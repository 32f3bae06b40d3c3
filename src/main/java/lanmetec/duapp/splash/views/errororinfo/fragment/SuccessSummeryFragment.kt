/*
 * Shows a summary screen built from a parcelable model. newInstance stores the model in the
 * arguments bundle, and onViewCreated reads it back and passes it to bindModel, which fills in the
 * title, description, logo, optional buttons and optional list. Button taps are forwarded to the
 * host context, which must implement ActionListener; onAttach casts the context to it. bindModel
 * writes through viewBinding, so it only works once onViewCreated has assigned it.
 */
package lanmetec.duapp.splash.views.errororinfo.fragment

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import androidx.core.content.ContextCompat
import app.databinding.ActionListBindingBase as FragmentSuccessSummeryBinding
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.homeplanupgrade.adapter.SummeryAdapter
import kotlinx.parcelize.Parcelize

class SuccessSummeryFragment : BaseFragment2() {

    /**
     * Set in onAttach from the host context; the click handlers call it with a safe call, so while
     * it is null, taps do nothing.
     */
    private var listener: ActionListener? = null

    /**
     * Assigned in onViewCreated; reading it before then throws, because it is lateinit.
     */
    lateinit var viewBinding: FragmentSuccessSummeryBinding

    companion object {
        @JvmStatic
        fun newInstance(model: SuccessSummeryModel): SuccessSummeryFragment {
            val fragment = SuccessSummeryFragment()
            val args = Bundle()
            // This key must match the one read in onViewCreated, or the model is not found and
            // nothing is bound.
            args.putParcelable("summery_model", model)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement ActionListener, this cast fails and a
            // ClassCastException is thrown from onAttach.
            listener = context as ActionListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement " + listener?.javaClass?.name + " interface")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_success_summery

    override fun getBindingVariableId(): Int = 0

    /**
     * No view model is created for this screen, so everything shown comes from the model in the
     * arguments bundle.
     */
    override fun createViewModel(): BaseViewModel<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = getBinding() as FragmentSuccessSummeryBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()

        // Missing arguments or a missing model leave the layout unbound instead of failing.
        arguments?.let {
            val summeryModel = it.getParcelable<SuccessSummeryModel>("summery_model")

            summeryModel?.let {
                bindModel(summeryModel)
            }

        }
    }

    /**
     * It can be called again to rebind with a new model, but only after onViewCreated has set
     * viewBinding.
     */
    fun bindModel(summeryeryModel: SuccessSummeryModel) {
        viewBinding.apply {
            title.text = summeryeryModel.title
            description.text = summeryeryModel.desc
            // Only an empty description is hidden, so a description made of spaces stays visible,
            // unlike the blank checks on the buttons below.
            description.visibility =
                if (summeryeryModel.desc.isEmpty()) View.GONE else View.VISIBLE
            btnPrimary.text = summeryeryModel.primaryButtonName
            // A null, empty or blank name hides the button; for example, "  " hides it while "OK"
            // shows it.
            btnPrimary.visibility =
                if (summeryeryModel.primaryButtonName.isNullOrBlank()) View.GONE else View.VISIBLE
            btnSecondary.text = summeryeryModel.secondaryButtonName
            btnSecondary.visibility =
                if (summeryeryModel.secondaryButtonName.isNullOrBlank()) View.GONE else View.VISIBLE
            btnPrimary.setOnClickListener { listener?.onPrimaryButtonClicked() }
            btnSecondary.setOnClickListener { listener?.onSecondaryButtonClicked() }

            // With no drawable, the logo keeps whatever image the layout already gives it.
            summeryeryModel.drawable?.let { drawableRes ->
                logoView.setImageDrawable(ContextCompat.getDrawable(requireContext(),drawableRes))
            }


            // A null or empty list hides the list view and attaches no adapter.
            if (!summeryeryModel.summeryList.isNullOrEmpty()) {
                rvList.visibility = View.VISIBLE
                rvList.adapter =
                    SummeryAdapter(summeryeryModel.summeryList)
            } else {
                rvList.visibility = View.GONE
            }


        }
    }

    interface ActionListener {
        fun onPrimaryButtonClicked()
        fun onSecondaryButtonClicked()
    }


    @Parcelize
    data class SuccessSummeryModel(
        val summeryList: ArrayList<SummeryAdapter.SummeryDataModel>?,
        val title: String,
        val desc: String,
        val primaryButtonName: String?,
        val secondaryButtonName: String?,
        val drawable :Int? = null
    ) : Parcelable



}
