/*
 * The last step of the replace-SIM flow, added by NortaTorReplaceSimFragment on Summary: it sends
 * the delivery step's request as the SIM swap order and, once the order is taken, shows its
 * reference, the delivery address and the contact number in its frame; Back to home leaves the
 * flow. A refused order is shown as an error.
 */
package lanmetec.duapp.splash.views.renveren.replacesim

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseViewModel
import app.databinding.CardBinding
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.renveren.ManageNortaTorSimState.NortaTorReplaceSimSummaryFragmentState
import lanmetec.duapp.splash.views.renveren.ManageNortaTorSimViewModel

/**
 * Shows a loading state until the order's outcome arrives, then either adds the success card to
 * its own view or shows the error.
 */
class NortaTorReplaceSimSummaryFragment : BaseFragment() {

    private lateinit var replaceSimViewModel: ManageNortaTorSimViewModel

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_home_l_t_e_replace_sim_summary

    override fun getViewModel(): BaseViewModel<*> {
        replaceSimViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ManageNortaTorSimViewModel::class.java)
        // Observed with the fragment as owner on the activity-scoped view model, so states meant
        // for other steps arrive here too and fall into the empty else branch.
        replaceSimViewModel.stateLiveData.observe(this, Observer {
            when (it) {
                // Ends the loading started in onViewCreated before the success card is added.
                NortaTorReplaceSimSummaryFragmentState.ShowSimSwapSuccess -> {
                    hideLoading(null)
                    showSuccess()
                }
                is NortaTorReplaceSimSummaryFragmentState.NortaTorSimSwapResponseState -> {
                    hideLoading(null)
                    showError(it.code, it.message, it.api)
                }
                else -> {
                }
            }
        })
        return replaceSimViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each time the view is created the loading is shown and the order call is handed to the
        // view model, whose answer comes back through the observer above.
        showLoading()
        replaceSimViewModel.handleState(NortaTorReplaceSimSummaryFragmentState.CallNortaTorSimSwapApi)
    }

    private fun showSuccess() {
        // Inflated with attachToRoot true into the fragment's root view, which therefore must be a
        // ViewGroup.
        val success = DataBindingUtil.inflate<CardBinding>(layoutInflater,
            R.layout.fragment_home_l_t_e_replace_sim_success, view as ViewGroup, true)
        val request = replaceSimViewModel.swapRequest
        success.title.setText(R.string.replace_sim_success_title)
        success.tvDescLabel1.setText(R.string.replace_sim_success_desc)
        success.reference.setText(R.string.replace_sim_reference)
        // Reference and address come from the shared view model: the reference from the order
        // answer, the address and contact as the delivery step built them.
        success.referenceNumber.text = replaceSimViewModel.orderReference
        success.orderAddress.setText(R.string.replace_sim_delivery_address)
        success.tvOrderAddress.text = request.address
        success.orderContactLabel.setText(R.string.replace_sim_contact_number)
        success.tvContact.text = request.customerContactNumber
        success.btnBackToDash.setText(R.string.replace_sim_back_to_home)
        // Leaves the flow by the activity's back handling.
        success.btnBackToDash.setOnClickListener { requireActivity().onBackPressed() }
    }

    /**
     * Wraps the three strings in an ErrorInfo and hands it to the base class's
     * showError(ErrorInfo).
     */
    override fun showError(s: String?, s1: String?, s2: String) {
        val errorInfo = ErrorInfo(1)
        errorInfo.code = s
        errorInfo.message = s1
        errorInfo.apiEndPoint = s2
        showError(errorInfo)
    }

    companion object {

        @JvmStatic
        fun newInstance(): NortaTorReplaceSimSummaryFragment = NortaTorReplaceSimSummaryFragment()
    }
}
