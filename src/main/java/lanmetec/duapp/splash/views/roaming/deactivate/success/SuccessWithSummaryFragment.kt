/*
 * Shows a success screen built from a SuccessInfoModel passed in the fragment arguments.
 * newInstance parcels the model, and onViewCreated reads it back. onViewCreated then asks the view
 * model to load the current customer. Once the account arrives, onLoadCustomerAccount fills the
 * title, message, buttons, feedback link and summary list. The host activity must implement
 * SuccessWithSummaryListener, which receives the Done click.
 */
package lanmetec.duapp.splash.views.roaming.deactivate.success

import android.content.Context
import android.os.Bundle
import android.view.View
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.success.SuccessInfoModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import o.BaseViewModel
import o.JalmeVelAdapter
import o.SuccessWithSummaryBinding
import o.SuccessWithSummaryListener
import o.SuccessWithSummaryViewModel
import o.UrlBuilder
import androidx.lifecycle.ViewModelProvider

class SuccessWithSummaryFragment : BaseFragment() {
    /**
     * Stays null until onViewCreated reads the arguments, and every use below tolerates null.
     */
    private var successInfo: SuccessInfoModel? = null
    private lateinit var viewModel: SuccessWithSummaryViewModel
    lateinit var binding: SuccessWithSummaryBinding
    private var listener: SuccessWithSummaryListener? = null
    /**
     * Kept from the account callback so the feedback click builds its URL with that account.
     */
    private var customerAccount: CustomerAccount? = null


    companion object {

        @JvmStatic
        fun newInstance(successInfo: SuccessInfoModel) = SuccessWithSummaryFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read back in onViewCreated.
                putParcelable("key_success_model", successInfo)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.success_with_summary_fragment
    override fun getBindingVariable(): Int = 23

    override fun getViewModel(): BaseViewModel<*> {
        // viewModel is lateinit and assigned only here, so onViewCreated's call to
        // loadCurrentCustomer throws if this has not run first.
        viewModel =
            ViewModelProvider(viewModelStore, viewModelFactory).get(SuccessWithSummaryViewModel::class.java)
        viewModel.setNavigator(this)
        return viewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Casting at attach makes a host without the interface fail immediately, not later on
            // a click.
            listener = context as SuccessWithSummaryListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement SuccessWithSummeryListener interface")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding() as SuccessWithSummaryBinding
        successInfo = arguments?.getParcelable("key_success_model")
        // All view setup waits for onLoadCustomerAccount, since the feedback URL needs the
        // account.
        viewModel.loadCurrentCustomer()
    }

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount) {
        super.onLoadCustomerAccount(customerAccount)
        this.customerAccount = customerAccount

        binding.actionButton.setOnClickListener {
            listener?.onDoneClicked()
        }

        // Each field replaces the layout's text only when it is non-null.
        successInfo?.run {
            title?.let { title -> binding.titleText.text = title }
        }
        successInfo?.run {
            message?.let { message -> binding.messageText.text = message }
        }
        successInfo?.run {
            action?.let { action -> binding.actionButton.text = action }
        }
        binding.actionButton.setOnClickListener {
            listener?.onDoneClicked()
        }

        // The button shows only when the flag is exactly true, so a null model or flag hides it.
        binding.feedbackButton.visibility =
            if (successInfo?.isFeedbackBtnVisible == true) View.VISIBLE else View.GONE
        binding.feedbackButton.setOnClickListener {
            showUrl(
                UrlBuilder.buildUrl(
                    "ActivateRoaming",
                    TnpsConstants.Journey.CHANGE,
                    this.customerAccount
                )
            )
        }

        val data = successInfo?.data
        // A null or empty list hides both summary views, while a list with two entries shows them
        // with an adapter over the two mapped rows.
        if (data != null && data.isNotEmpty()) {
            binding.summaryLayout.visibility = View.VISIBLE
            binding.summaryList.visibility = View.VISIBLE
            binding.summaryList.adapter = JalmeVelAdapter(viewModel.mapToSummary(successInfo?.data!!))
        } else {
            binding.summaryList.visibility = View.GONE
            binding.summaryLayout.visibility = View.GONE
        }
    }
}
