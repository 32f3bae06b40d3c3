/*
 * Shows a confirmation screen after a complaint is filed, echoing four values passed in by the
 * caller and offering a way back to the dashboard. newInstance packs those values into the
 * fragment's arguments, and onViewCreated reads them back under the same keys into the bound text
 * views. The binding comes from the base class during onCreateView, and the hosting activity,
 * captured as a Listener in onAttach, handles dashboard navigation.
 */
package lanmetec.duapp.splash.views.support.complaint.success

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import device.BaseViewModel
import device.ComplaintSuccessBinding
import device.ComplaintSuccessViewModel

class ComplaintSuccessFragment : BaseFragment() {

    // Implemented by the hosting activity
    interface Listener {
        fun gotoDashboard()
    }

    private lateinit var viewModel: ComplaintSuccessViewModel
    private lateinit var binding: ComplaintSuccessBinding
    private lateinit var listener: Listener

    private var numberFacingIssue: String = ""
    private var complaintType: String = ""
    private var alternativeContactNumber: String = ""
    private var emailAddress: String = ""

    companion object {
        fun newInstance(
            numberFacingIssue: String,
            complaintType: String,
            alternativeContactNumber: String,
            emailAddress: String
        ): ComplaintSuccessFragment {
            val fragment = ComplaintSuccessFragment()

            // These keys must match the ones read in onViewCreated; a mismatched key would leave
            // that field blank on screen.
            val bundle = Bundle().apply {
                putString("number_facing_issue", numberFacingIssue)
                putString("complaint_type", complaintType)
                putString("alternative_contact_number", alternativeContactNumber)
                putString("email_address", emailAddress)
            }

            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getString with a default gives an empty string when a key is absent or null, so the text
        // views never receive null; with no arguments the fields keep their empty initial values.
        arguments?.apply {
            numberFacingIssue = getString("number_facing_issue", "")
            complaintType = getString("complaint_type", "")
            alternativeContactNumber = getString("alternative_contact_number", "")
            emailAddress = getString("email_address", "")
        }

        // binding was assigned in onCreateView, which runs before onViewCreated, so it is
        // initialised here.
        binding.apply {
            numberFacingIssueText.text = numberFacingIssue
            complaintTypeText.text = complaintType
            alternativeContactText.text = alternativeContactNumber
            emailText.text = emailAddress
            dashboardButton.setOnClickListener { openDashboard() }
        }
    }

    private fun openDashboard() {
        listener.gotoDashboard()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting context must implement Listener, or this cast throws when the fragment
        // attaches.
        listener = context as Listener
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater,container,savedInstanceState);
        // The cast requires viewDataBinding to be a ComplaintSuccessBinding once
        // super.onCreateView has run; otherwise it throws.
        binding = viewDataBinding as ComplaintSuccessBinding
        return binding.root
    }

    override fun getViewModel(): BaseViewModel<*> {
        // ViewModelProvider(this) scopes the view model to this fragment, so it is kept across
        // configuration changes, while the navigator is set to this fragment on every call.
        viewModel = ViewModelProvider(this).get(ComplaintSuccessViewModel::class.java)
        viewModel.setNavigator(this)
        return viewModel;
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_complaint_success
    }
}
