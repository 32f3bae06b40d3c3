/*
 * Shows a read-only summary of a submitted complaint and hands control back to the host activity
 * when the user taps done. A caller builds the fragment through newInstance, which packs four text
 * values into the arguments bundle under fixed keys. onViewCreated reads them back under the same
 * keys, and bindData writes them into the layout. The host activity must implement
 * ComplaintSuccessListener, because onAttach casts the context to it and the done button calls it.
 */
package app.complaint.success

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.databinding.ComplaintDetailsBindingBase
import lanmetec.duapp.splash.R

class ComplaintSuccessFragment : BaseFragment2() {


    private lateinit var mViewModel: ComplaintSuccessViewModel
    private lateinit var mViewBinding: ComplaintDetailsBindingBase
    /**
     * Each of these four fields holds one argument value, and it stays empty when that argument is
     * missing, since every read uses an empty default.
     */
    private var numberFacingIssue: String = ""
    private var complaintType: String = ""
    private var alternativeContactNumber: String = ""
    private var emailAddress: String = ""

    private lateinit var listener: ComplaintSuccessListener

    interface ComplaintSuccessListener {
        fun onIdRenewed()
    }

    companion object {
        fun newInstance(
            noFacingIssue: String,
            complaintType: String,
            alternativeNo: String,
            emailAddress: String
        ): ComplaintSuccessFragment {
            val fragment = ComplaintSuccessFragment()
            val bundle = Bundle()
            // These keys must match the ones read in onViewCreated; if one side changes, the
            // matching field is shown empty.
            bundle.putString("number_facing_issue", noFacingIssue)
            bundle.putString("complaint_type", complaintType)
            bundle.putString("alternative_contact_number", alternativeNo)
            bundle.putString("email_address", emailAddress)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_complaint_success
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun createViewModel(): BaseViewModel<*> {
        mViewModel = ViewModelProvider(this).get(ComplaintSuccessViewModel::class.java)
        mViewModel.setView(this)
        return mViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException at attach time if the host activity does not
        // implement ComplaintSuccessListener.
        listener = context as ComplaintSuccessListener
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mViewBinding =  binding as ComplaintDetailsBindingBase
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            numberFacingIssue = getString("number_facing_issue", "")
            complaintType = getString("complaint_type", "")
            alternativeContactNumber = getString("alternative_contact_number", "")
            emailAddress = getString("email_address", "")
        }
        bindData()
    }

    private fun bindData() {
        // bindData runs on each view creation, so the texts are rewritten from the arguments
        // whenever the view is rebuilt.
        mViewBinding.numberFacingIssueText.setText(numberFacingIssue)
        mViewBinding.complaintTypeText.setText(complaintType)
        mViewBinding.alternativeContactNumberText.setText(alternativeContactNumber)
        mViewBinding.emailAddressText.setText(emailAddress)

        mViewBinding.doneButton.setOnClickListener {
            // Done only notifies the host; any navigation away from this screen is left to the
            // activity.
            listener.onIdRenewed()
        }
    }

}
