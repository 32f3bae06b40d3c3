/*
 * Shows a success screen built from a SuccessInfoModel passed in the arguments. It can also show a
 * survey button and a key/value summary list. newInstance stores the model in a Bundle, and
 * onViewCreated reads it back and asks the view model to fetch accounts. The views are filled only
 * when an account arrives, so the screen depends on that callback.
 */
package jalmevel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.databinding.FeedbackBindingBase2 as SuccessWithSummaryFragmentBinding
import app.talvonix.TnpsSurveyBuilder
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.success.SuccessInfoModel
import lanmetec.duapp.splash.R

/**
 * Shows a success message with an optional key/value summary list. The host must implement
 * JalmeVelListener, which receives the continue tap.
 */
class JalmeVelFragment : BaseFragment2() {

    /**
     * Assigned in createViewModel. initViews uses it, so it must be assigned before the first
     * account callback.
     */
    lateinit var mViewModel : JalmeVelViewModel
    lateinit var binding : SuccessWithSummaryFragmentBinding
    private var listener : JalmeVelListener? = null

    /**
     * Stays null if the argument is missing, which hides the feedback button and the summary list.
     */
    private var successInfo : SuccessInfoModel? = null

    private var customerAccount: CustomerAccount? = null

    companion object {
        @JvmStatic
        fun newInstance(successInfoModel: SuccessInfoModel) =
            JalmeVelFragment().apply {
                val args = Bundle()
                // This key must match the one read in onViewCreated, or the model arrives as null.
                args.putParcelable("key_success_model",successInfoModel)
                arguments = args
            }
    }

    /**
     * Runs only from onAccountSelected2, so texts, buttons and the list stay unset until an account
     * is chosen. Title, message and button text keep their layout defaults when the model leaves
     * them null.
     */
    fun initViews() {

        binding.okay.setOnClickListener { listener?.onFinish() }
        successInfo?.title?.let { binding.title.text = it }
        successInfo?.message?.let { binding.description.text = it }
        successInfo?.action?.let { binding.okay.text = it }
        binding.okay.setOnClickListener { listener?.onFinish() }
        // The button is shown only when the flag is true, so a null model or a null flag hides it.
        binding.sendFeedback.visibility=if(successInfo?.isFeedbackBtnVisible == true) View.VISIBLE else View.GONE
        binding.sendFeedback.setOnClickListener {
            // customerAccount is whatever the latest onAccountSelected2 supplied.
            val url = TnpsSurveyBuilder.buildSurveyTagWith("ActivateRoaming", TnpsConstants.Journey.CHANGE,customerAccount)
            openUrlInBrowser(url)
        }

        // The list shows only for a non-null, non-empty map, and in this branch data is non-null,
        // which the !! relies on.
        if (!successInfo?.data.isNullOrEmpty()) {
            binding.constraintLayout.visibility = View.VISIBLE
            binding.rvList.visibility = View.VISIBLE
            binding.rvList.adapter = SummaryAdapter(mViewModel.buildItemList(successInfo?.data!!))
        } else {
            binding.rvList.visibility = View.GONE
            binding.constraintLayout.visibility = View.GONE
        }

    }

    override fun getBindingVariableId(): Int {
        return 23
    }

    override fun getLayoutId(): Int {
        return R.layout.success_with_summary_fragment
    }

    override fun createViewModel(): BaseViewModel<*> {
        mViewModel =
            ViewModelProvider(viewModelStore, viewModelFactory).get(JalmeVelViewModel::class.java)
        mViewModel.setView(this)
        return mViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the listener fails here at attach time, not later on
            // the first tap.
            listener = context as JalmeVelListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement SuccessWithSummeryListener interface")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any initViews call, because initViews writes through this binding.
        binding = getBinding() as SuccessWithSummaryFragmentBinding
        successInfo = arguments?.getParcelable("key_success_model")
        mViewModel.fetchAccounts()
    }

    /**
     * Each call replaces the stored account and reruns initViews, which resets click handlers and
     * builds a new list adapter.
     */
    override fun onAccountSelected2(currentCustomerAccount: CustomerAccount) {
        super.onAccountSelected2(currentCustomerAccount)
        customerAccount = currentCustomerAccount
        initViews()


    }
}
