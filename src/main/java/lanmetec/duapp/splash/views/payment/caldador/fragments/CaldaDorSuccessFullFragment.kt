/*
 * Shows the result screen after auto recharge is turned on or off, reading the customer, contract
 * and low-balance amount from an AutoRechargeViewModel shared with the hosting activity.
 * screenType chooses the content. The activated screen fills in the recharge details, name, number
 * and low-balance text. The deactivated screen replaces the title and description and hides the
 * details block. Manage reopens CaldaDorActivity with the contract.
 */
package lanmetec.duapp.splash.views.payment.caldador.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.createViewModelLazy

import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.payment.autorecharge.CaldaDorActivity

import device.BaseNavigator as AutoRechargeNavigator
import fenlelin.CaldaDorViewModel as AutoRechargeViewModel
import app.base2.BaseViewModel
import app.util2.CustomerUtils
import app.databinding.RechargeDetailsBinding as FragmentAutoRechargeSuccessFullBinding

class CaldaDorSuccessFullFragment(private val screenType: SuccessScreenType?) : BaseFragment(),
    AutoRechargeNavigator {
    constructor() : this(null)

    /**
     * Scoped to the activity's viewModelStore, so this is the same instance the earlier
     * auto-recharge screens filled in.
     */
    private val viewModel: AutoRechargeViewModel by createViewModelLazy(AutoRechargeViewModel::class,
        { this.requireActivity().viewModelStore },
        { this.requireActivity().defaultViewModelCreationExtras },
        { viewModelFactory })
    private lateinit var binding: FragmentAutoRechargeSuccessFullBinding

    enum class SuccessScreenType {
        AUTO_RECHARGE_ACTIVATED,
        AUTO_RECHARGE_DEACTIVATED
    }

    override fun getViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun getBindingVariable(): Int {
        return 21
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_auto_recharge_success_full
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated screen does not know which result to show, so it closes its screen.
        if (screenType == null) {
            activity?.onBackPressed()
            return
        }
        binding = getViewDataBinding() as FragmentAutoRechargeSuccessFullBinding
        viewModel.setNavigator(this)

        when (screenType) {
            SuccessScreenType.AUTO_RECHARGE_ACTIVATED -> {
                val buttonTxt = viewModel.getButtonText(this.context)
                // customer.value must already be set when this screen opens, or !! throws a
                // NullPointerException.
                val nameTxt = CustomerUtils.getCardPanTail(viewModel.customer.value!!)
                val name = this.getString(R.string.key966, nameTxt.ifEmpty { "" })
                val number = viewModel.contract.getMSISDN()
                val lowBalanceText = this.getString(R.string.low_balance_text, viewModel.lowBalanceAmount)

                binding.tvRechargeFreqValue.text = lowBalanceText
                binding.tvRechargeAmountValue.text = buttonTxt
                binding.tvPaymentCardValue.text = name
                binding.tvMobileValue.text = number
            }

            SuccessScreenType.AUTO_RECHARGE_DEACTIVATED -> {
                binding.title.text = this.getString(R.string.successfully_deactivated)
                binding.description.text = this.getString(
                    R.string.successfully_deactivated_des,
                    viewModel.contract.getMSISDN()
                )
                // INVISIBLE keeps the space of the details block in the layout, unlike GONE.
                binding.infoBox.visibility = View.INVISIBLE
            }
        }

        binding.btnGotoDash.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.tvManageCaldaDor.setOnClickListener {
            val intent = Intent(context, CaldaDorActivity::class.java)
            val bundle = Bundle()
            // The contract goes inside a nested Bundle stored under the same key, so the receiver
            // must read the bundle first and then the parcelable inside it.
            bundle.putParcelable("BUNDLE_CONTRACT", viewModel.contract)
            intent.putExtra("BUNDLE_CONTRACT", bundle)
            startActivity(intent)
            // Finishing the current activity removes it from the back stack, so pressing back in
            // the new activity does not return here.
            activity?.finish()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(screenType: SuccessScreenType) =
            CaldaDorSuccessFullFragment(screenType)
    }
}
