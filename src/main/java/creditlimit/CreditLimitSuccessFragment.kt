/*
 * Shows the result of a credit-limit change: the new limit in AED, the account code, a timestamp,
 * and a success text that depends on isLimitUpdated. Values arrive through the constructor,
 * normally from create. The no-argument constructor leaves newUpdatedLimit null, and the fragment
 * then removes itself from the back stack. The host activity must implement ActivityListener, and
 * the secondary button calls its onContinue. The primary button opens a survey only after
 * onAccountSelected2 supplies an account.
 */
package creditlimit

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.talvonix.TnpsSurveyBuilder
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import app.databinding.DetailCardBinding2 as CreditLimitUpdateSuccessFragmentBinding

class CreditLimitSuccessFragment(
    private val newUpdatedLimit: String?, private val isLimitUpdated: Boolean,
    private val timeStamp: String?, private val accountCode: String?,
) :
    BaseFragment2() {
    /**
     * Used when the framework recreates the fragment, so every value is null or false.
     */
    constructor() : this(null, false, null, null)

    lateinit var mViewModel: CreditLimitViewModel
    lateinit var viewBinding: CreditLimitUpdateSuccessFragmentBinding
    lateinit var activityListener: ActivityListener


    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.credit_limit_update_success_fragment
    }

    interface ActivityListener {
        fun onContinue()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement ActivityListener.
        activityListener = context as ActivityListener
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // binding is supplied by BaseFragment2 from the layout given by getLayoutId.
        viewBinding = binding as CreditLimitUpdateSuccessFragmentBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        // A recreated screen has no limit to show, so it closes itself.
        if (newUpdatedLimit == null) {
            parentFragmentManager.popBackStack()
            return
        }
        setupViews()

    }

    fun setupViews() {

        // For example, with isLimitUpdated true and a limit of "5000", the footer shows
        // set_credit_limit_success filled with "5000"; otherwise it shows a fixed title with no
        // amount.
        if (isLimitUpdated) {
            viewBinding.footerText.text =
                getString(R.string.set_credit_limit_success, newUpdatedLimit)
        } else {
            viewBinding.footerText.text =
                getString(R.string.set_credit_limit_email_success_title)
        }
        viewBinding.dateText.text = accountCode
        viewBinding.amountText.text = getString(R.string.aed_value, newUpdatedLimit)
        viewBinding.noteText.text = timeStamp
        viewBinding.secondaryButton.setOnClickListener { activityListener.onContinue() }
    }

    /**
     * The survey tag needs the selected account, so the primary button gets its listener only once
     * an account is delivered.
     */
    override fun onAccountSelected2(account: CustomerAccount?) {
        viewBinding.primaryButton.setOnClickListener {
            openUrlInBrowser(
                TnpsSurveyBuilder.buildSurveyTagWith("ModifyCreditLimit", TnpsConstants.Journey.CHANGE, account)
            )
        }
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Scoped to this fragment's viewModelStore; setView gives the view model a reference back
        // to the fragment.
        mViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(CreditLimitViewModel::class.java)
        mViewModel.setView(this)
        return mViewModel
    }

    companion object Factory {
        @JvmStatic
        fun create(
            newUpdatedLimit: String,
            isLimitUpdated: Boolean,
            timeStamp: String,
            accountCode: String
        ): CreditLimitSuccessFragment {
            // The parameters are non-null, so fragments built here always pass the null check in
            // onViewCreated.
            return CreditLimitSuccessFragment(newUpdatedLimit, isLimitUpdated, timeStamp, accountCode)
        }
    }
}
