/*
 * Shows a complaint form whose inputs are validated live through RxValidator streams, with each
 * field's error message pushed into a LiveData on ComplaintViewModel. Observers of those LiveData
 * fields put the error on the matching input layout and ask the view model to refresh formEmpty,
 * which enables or disables the submit button. On submit the raw field values are copied into the
 * view model before submitComplaint runs, and the success LiveData then either notifies the host
 * through ComplaintListener or shows an error page. createViewModel must run before bindViews,
 * because bindViews reads mViewModel from its first subscription onward.
 */
package app.complaint

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import io.reactivex.Observable
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.dropdown.DropDownModel
import lanmetec.duapp.splash.R
import app.databinding.ContactFormBindingBase as FragmentRaiseComplaintBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import splash.duapp.duleaf.customviews.validator.RxValidator

class RaiseComplaintFragment : BaseFragment2() {
    private lateinit var mViewModel: ComplaintViewModel
    /**
     * Set in onAttach from the host context, so it is only usable once the fragment is attached.
     */
    lateinit var listener: ComplaintListener
    private lateinit var mViewBinding: FragmentRaiseComplaintBinding

    companion object {
        @JvmStatic
        fun newInstance(): RaiseComplaintFragment {
            return RaiseComplaintFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_raise_complaint
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement ComplaintListener; any other host makes this cast throw
        // ClassCastException during attach.
        listener = context as ComplaintListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Relies on the base class having created binding in super.onCreateView; a binding of
        // another type fails this cast.
        mViewBinding = binding as FragmentRaiseComplaintBinding
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // createViewModel assigns mViewModel, so it has to come before bindViews; swapping the two
        // lines throws UninitializedPropertyAccessException on the first mViewModel access.
        createViewModel().fetchAccounts()
        bindViews()
    }

    fun bindViews() {
        mViewBinding.toolbar.titleText.text = getString(R.string.submit_a_complaint)
        mViewBinding.toolbar.titleText.visibility = View.VISIBLE
        mViewBinding.toolbar.backButton.setOnClickListener { hostActivity?.onBackPressed() }

        // If the fragment has no context at this point, the let yields null and null is passed as
        // the list.
        mViewBinding.complaintTypeInput.setDropDownModelList(context?.let { buildComplaintTypes(it) })

        // Each field is validated when it loses focus and again on every change
        val title2 = RxValidator.createFor(mViewBinding.contactNumberInput).nonEmpty(getString(R.string.can_not_be_empty_error))
            .patternMatches(
                getString(R.string.please_use_9715_format),
                "^(?:\\+971|971|00971|0)?(?:5)\\d{8}$"
            ).onFocusChanged().toObservable()

        // The value-changed chain has no non-empty check, so the empty-field message comes only
        // from the focus-changed stream above; it adds a digits-only pattern with an optional
        // leading plus, which rejects "05a".
        val title1 = RxValidator.createFor(mViewBinding.contactNumberInput).patternMatches(
            getString(R.string.please_use_9715_format),
            "^(?:\\+971|971|00971|0)?(?:5)\\d{8}$"
        )
            .patternMatches(getString(R.string.enter_valid_contact_number), "^\\+?\\d*$").onValueChanged().toObservable()

        // Both streams feed one subscriber, so whichever event came last decides the message
        // stored in title.
        val title = Observable
            .merge(title2, title1).subscribeOn(AndroidSchedulers.mainThread())
        val titleSubscription = title.subscribe { result ->
            mViewModel.title.setValue(if (!result.isProper) result.message else null)
        }

        // This stream fires only when the dropdown value changes, so a dropdown the user never
        // touches gets its error from the mobile-number subscriber below.
        val remarks1 = RxValidator.createFor(mViewBinding.complaintTypeInput)
            .nonEmpty(getString(R.string.can_not_be_empty_error))
            .onValueChanged().toObservable()

        val remarksSubscription = remarks1.subscribe { result ->
            mViewModel.remarks.setValue(if (!result.isProper) result.message else null)
        }

        val attachment2 = RxValidator.createFor(mViewBinding.mobileNumberInput)
            .nonEmpty(getString(R.string.can_not_be_empty_error))
            .patternMatches(
                getString(R.string.enter_valid_mobile_number),
                "^(?:\\+971|971|00971|0)?(?:5)\\d{8}$"
            )
            .onFocusChanged().toObservable()

        val attachment1 = RxValidator.createFor(mViewBinding.mobileNumberInput)
            .patternMatches(getString(R.string.enter_valid_mobile_number), "^(?:\\+971|971|00971|0)?(?:5)\\d{8}$")
            .patternMatches(getString(R.string.enter_valid_contact_number), "^\\+?\\d*$")
            .onValueChanged().toObservable()

        val attachment = Observable
            .merge(attachment2, attachment1).subscribeOn(AndroidSchedulers.mainThread())
        val attachmentSubscription = attachment.subscribe { result ->
            // additional validation check
            if (null == mViewBinding.complaintTypeInput.selectedItemCode)
                mViewModel.remarks.setValue(getString(R.string.can_not_be_empty_error))
            mViewModel.attachment.setValue(if (!result.isProper) result.message else null)
        }

        val details2 =
            RxValidator.createFor(mViewBinding.emailInput).nonEmpty(getString(R.string.can_not_be_empty_error))
                .email(getString(R.string.enter_valid_email_id))
                .onFocusChanged().toObservable()

        val details1 =
            RxValidator.createFor(mViewBinding.emailInput).email(getString(R.string.enter_valid_email_id))
                .onValueChanged().toObservable()

        val details = Observable
            .merge(details2, details1).subscribeOn(AndroidSchedulers.mainThread())

        val detailsSubscription = details.subscribe { result ->
            mViewModel.details.setValue(if (!result.isProper) result.message else null)
        }

        val contactNumber2 = RxValidator.createFor(mViewBinding.descriptionInput).nonEmpty(getString(R.string.can_not_be_empty_error))
            .onFocusChanged().toObservable()

        val contactNumber1 = RxValidator.createFor(mViewBinding.descriptionInput)
            .maxLength(199, getString(R.string.describe_less_than_error_msg))
            .onValueChanged().toObservable()

        val contactNumber = Observable
            .merge(contactNumber2, contactNumber1).subscribeOn(AndroidSchedulers.mainThread())
        val contactNumberSubscription = contactNumber.subscribe { result ->
            mViewModel.contactNumber.setValue(if (!result.isProper) result.message else null)
        }

        // Holding the five subscriptions in disposables2 lets the base class dispose them
        // together.
        disposables2.addAll(
            titleSubscription,
            remarksSubscription,
            attachmentSubscription,
            detailsSubscription,
            contactNumberSubscription
        )

        // Each observer below shows its field's error (null clears it) and then recomputes
        // formEmpty, so the button state follows every validation change.
        mViewModel.title.observe(viewLifecycleOwner) { error ->
            mViewBinding.contactNumberLayout.setError(error)
            mViewModel.updateFormEmpty()
        }
        mViewModel.remarks.observe(viewLifecycleOwner) { error ->
            mViewBinding.complaintTypeLayout.setError(error)
            mViewModel.updateFormEmpty()
        }
        mViewModel.attachment.observe(viewLifecycleOwner) { error ->
            mViewBinding.mobileNumberLayout.setError(error)
            mViewModel.updateFormEmpty()
        }
        mViewModel.details.observe(viewLifecycleOwner) { error ->
            mViewBinding.emailLayout.setError(error)
            mViewModel.updateFormEmpty()
        }
        mViewModel.contactNumber.observe(viewLifecycleOwner) { error ->
            mViewBinding.descriptionLayout.setError(error)
            mViewModel.updateFormEmpty()
        }
        mViewModel.formEmpty.observe(viewLifecycleOwner) { enabled ->
            mViewBinding.submitButton.isEnabled = enabled!!
        }
        mViewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading!!) {
                showProgress2()
            } else {
                resetProgress {}
            }
        }
        // On true the stored form values go to the host; on false the error page is built from the
        // view model's description and endpoint.
        mViewModel.success.observe(viewLifecycleOwner) { submitted ->
            if (submitted!!) {
                listener.onComplaintSubmitted(
                    mViewModel.category,
                    mViewModel.identifier,
                    mViewModel.reference,
                    mViewModel.contactName
                )
            } else {
                showErrorPage(mViewModel.description, mViewModel.endpoint)
            }
        }

        mViewBinding.submitButton.setOnClickListener {
            // Values are copied at click time, so submitComplaint sees the current text even if
            // validation streams have not emitted since the last edit.
            mViewModel.category = mViewBinding.contactNumberInput.text.toString()
            // identifier takes the selected dropdown code, which can be null when nothing is
            // chosen.
            mViewModel.identifier = mViewBinding.complaintTypeInput.selectedItemCode
            mViewModel.reference = mViewBinding.mobileNumberInput.text.toString()
            mViewModel.contactName = mViewBinding.emailInput.text.toString()
            mViewModel.notes = mViewBinding.descriptionInput.text.toString()
            mViewModel.submitComplaint()
        }
    }

    fun buildComplaintTypes(context: Context): ArrayList<DropDownModel> {
        val complaints: MutableList<DropDownModel> = ArrayList()
        val complaintTypes = context.resources.getStringArray(R.array.complaint_type)
        val complaintTypeCodes = context.resources.getStringArray(R.array.complaint_type_code)
        // The two string arrays are read in parallel: index i gives the display text, the code and
        // the model's numeric id. If the code array is shorter, this loop throws
        // ArrayIndexOutOfBoundsException; extra codes are ignored.
        for (i in complaintTypes.indices) {
            complaints.add(DropDownModel(i, complaintTypes[i], complaintTypeCodes[i]))
        }
        return ArrayList(complaints)
    }

    override fun onAccountSelected2(customerAccount: CustomerAccount?) {
        // The chosen account is only stored here and has no effect on validation or the button
        // state.
        mViewModel.customerAccount = customerAccount
    }

    /**
     * errorCode fills the ErrorInfo code, while the shown texts are fixed complaint-processing
     * strings, the feedback button is hidden and the action label points to the dashboard.
     */
    fun showErrorPage(errorCode: String, apiEndPoint: String) {
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
        errorInfo.code = errorCode
        errorInfo.message = getString(R.string.error_processing_complaint)
        errorInfo.secondMessage = getString(R.string.error_processing_complaint_second_message)
        errorInfo.apiEndPoint = apiEndPoint
        errorInfo.isHideFeedBackButton = true
        errorInfo.action = getString(R.string.go_to_dashboard)
        errorInfo.logo = R.drawable.ic_gradient_cross
        showError2(errorInfo)
    }

    override fun createViewModel(): BaseViewModel<*> {
        // ViewModelProvider returns the instance already held in this fragment's viewModelStore if
        // one exists, so repeated calls reuse it and only rebind it to this view.
        mViewModel = ViewModelProvider(viewModelStore, component)[ComplaintViewModel::class.java]
        mViewModel.setView(this)
        return mViewModel
    }

    interface ComplaintListener {
        /**
         * Called only after a successful submit, with the values copied from the contact number,
         * complaint type code, mobile number and email fields, in that order.
         */
        fun onComplaintSubmitted(complaintType: String?, subContact: String?, complaintID: String?, caseNo: String?)
    }
}
