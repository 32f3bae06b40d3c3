/*
 * Builds the raise-a-complaint form. The complaint-type drop-down is filled from two parallel
 * string arrays, and each input is wired to a pair of merged validation streams that publish error
 * text into the view model. Those errors are mirrored onto the layouts, and every error update
 * calls revalidate on the view model. The submit button's enabled state follows the view model's
 * submitEnabled value. On submit, the companion copies the field values into the view model,
 * builds and dispatches an e-mail request, and routes the response to a view model callback;
 * submitSuccess then picks between the host's success screen and an error dialog.
 */
package lanmetec.duapp.splash.views.support.complaint

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.facebook.react.devsupport.CxxInspectorPackagerConnection

import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.dropdown.DropDownModel
import lanmetec.duapp.datamodels.models.homeService.CommonEmailRequest
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.utils.DateTimeUtils
import lanmetec.duapp.splash.views.base.BaseFragment

import java.util.ArrayList

import common.ApiCall
import common.BaseViewModel
import common.ComplaintBinding
import common.ComplaintViewModel
import common.EmailSender
import common.FieldValidator
import common.MainThreadScheduler
import common.RequestMeta
import common.ValidationResult
import common.ValidationStream
import common.ViewModelProvider

class ComplaintFragment() : BaseFragment() {
    /**
     * Set in onAttach from the hosting context and used only when a submission succeeds.
     */
    lateinit var listener: ComplaintListener
    /**
     * Assigned inside getViewModel, so getViewModel must run before any observer or the
     * companion's submit reads this field; otherwise it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var complaintViewModel: ComplaintViewModel
    private lateinit var binding: ComplaintBinding

    /**
     * Implemented by the host activity, which receives the submitted contact number, complaint
     * type code, mobile number and e-mail to show the confirmation.
     */
    interface ComplaintListener {
        fun showSuccessScreen(
            contactNo: String?,
            type: String?, mobileNo: String?, email: String?
        )
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement ComplaintListener, so
        // this fragment only works inside such a host.
        listener = context as ComplaintListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Read only after super.onCreateView has run, since the cast uses the viewDataBinding held
        // by the base class.
        binding = viewDataBinding as ComplaintBinding
        return binding.root
    }

    override fun getBindingVariable(): Int {
        return 0;
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_raise_complaint;
    }

    /**
     * Calling this again fetches the view model from the provider again and re-registers this
     * fragment as its navigator.
     */
    override fun getViewModel(): BaseViewModel<*> {
        complaintViewModel =
            ViewModelProvider(viewModelStore, viewModelFactory).get(ComplaintViewModel::class.java)
        complaintViewModel.setNavigator(this)
        return complaintViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This call also initialises complaintViewModel before any of the subscriptions below use
        // it.
        getViewModel().loadCurrentCustomer()
        binding.submitSection.submitButton.setText(getString(R.string.submit_a_complaint))
        binding.submitSection.submitButton.visibility = View.VISIBLE
        // Tapping the submit area navigates back through goBack rather than submitting; submission
        // is wired to primaryButton at the end of this method.
        binding.submitSection.submitArea.setOnClickListener { goBack(this) }
        val context: Context? = getContext()
        var complaintArray: ArrayList<DropDownModel>? = null
        // With no context the list stays null and the drop-down receives null.
        if (context != null) {
            complaintArray = ArrayList()
            val type =
                context.resources.getStringArray(R.array.complaint_type)
            val code =
                context.resources.getStringArray(R.array.complaint_type_code)
            // complaint_type and complaint_type_code are parallel arrays: entry i pairs a label
            // with its code, so the code array must be at least as long as the type array, or
            // code[i] throws.
            for (i in type.indices) {
                complaintArray.add(
                    DropDownModel(i, type[i], code[i])
                )
            }
        }
        binding.complaintTypeInput.setDropDownModelList(complaintArray)


        // each field merges a required rule with a format rule that is skipped while empty
        val contactRule1 = FieldValidator.of(binding.contactNumberInput)
            .required(getString(R.string.can_not_be_empty_error))
            .pattern(
                getString(R.string.please_use_9715_format),
                "^(?:\\+971|971|00971|0)?(?:5)\\d{8}$"
            )
            .trimmed()
            .build()
        val contactRule = FieldValidator.of(binding.contactNumberInput)
            .pattern(
                getString(R.string.please_use_9715_format),
                "^(?:\\+971|971|00971|0)?(?:5)\\d{8}$"
            )
            .invalid(getString(R.string.enter_valid_contact_number))
            .skipIfEmpty()
            .build()
        val contactValidator = ValidationStream.merge(contactRule1, contactRule)
            .observeOn(MainThreadScheduler.get())
        // A null ValidationResult would throw at the !! below; otherwise an invalid result stores
        // its message and a valid one clears the error to null.
        val contactSubscription =
            contactValidator.subscribe { validationResult: ValidationResult? ->
                complaintViewModel.contactNumberError.setValue(
                    if (!validationResult!!.isValid) validationResult.errorMessage else null
                )
            }

        // The complaint type is checked only for being required, with no format rule, and the
        // result feeds complaintTypeError directly without a merge.
        val complaintTypeRule = FieldValidator.of(binding.complaintTypeInput)
            .required(getString(R.string.can_not_be_empty_error))
            .skipIfEmpty()
            .build().subscribe { validationResult: ValidationResult? ->
                complaintViewModel.complaintTypeError.setValue(
                    if (!validationResult!!.isValid) validationResult.errorMessage else null
                )
            }

        val mobileRuleRule2 = FieldValidator.of(binding.mobileNumberInput)
            .required(getString(R.string.can_not_be_empty_error))
            .pattern(
                getString(R.string.enter_valid_mobile_number),
                "^(?:\\+971|971|00971|0)?(?:5)\\d{8}$"
            )
            .trimmed()
            .build()
        val mobileRule = FieldValidator.of(binding.mobileNumberInput)
            .pattern(
                getString(R.string.enter_valid_mobile_number),
                "^(?:\\+971|971|00971|0)?(?:5)\\d{8}$"
            )
            .invalid(getString(R.string.enter_valid_contact_number))
            .skipIfEmpty()
            .build()
        val mobileValidator =
            ValidationStream.merge(mobileRuleRule2, mobileRule).observeOn(MainThreadScheduler.get())
        // The complaint-type check runs on every mobile result, but it only ever sets the error
        // and never clears it; clearing happens through the complaint type's own subscription.
        val mobileSubscription = mobileValidator.subscribe { validationResult: ValidationResult? ->
            // a complaint type left unselected is flagged once the mobile number is validated
            if (binding.complaintTypeInput.selectedValue() == null) {
                complaintViewModel.complaintTypeError.setValue(
                    getString(R.string.can_not_be_empty_error)
                )
            }
            complaintViewModel.mobileNumberError.setValue(if (!validationResult!!.isValid) validationResult.errorMessage else null)
        }

        val emailRuleRule1 = FieldValidator.of(binding.emailInput)
            .required(getString(R.string.can_not_be_empty_error))
            .email(getString(R.string.enter_valid_email_id))
            .trimmed()
            .build()
        val emailRule = FieldValidator.of(binding.emailInput)
            .email(getString(R.string.enter_valid_email_id))
            .skipIfEmpty()
            .build()
        val emailValidator = ValidationStream.merge(emailRuleRule1, emailRule)
            .observeOn(MainThreadScheduler.get())
        val emailSubscription = emailValidator.subscribe { validationResult: ValidationResult? ->
            complaintViewModel.emailError.setValue(
                if (!validationResult!!.isValid) validationResult.errorMessage else null
            )
        }

        val descriptionRule1 = FieldValidator.of(binding.descriptionInput)
            .required(getString(R.string.can_not_be_empty_error))
            .trimmed()
            .build()
        val descriptionRuleRule = FieldValidator.of(binding.descriptionInput)
            .minLength(getString(R.string.describe_less_than_error_msg))
            .skipIfEmpty()
            .build()
        val descriptionValidator =
            ValidationStream.merge(descriptionRule1, descriptionRuleRule)
                .observeOn(MainThreadScheduler.get())
        val descriptionSubscription =
            descriptionValidator.subscribe { validationResult: ValidationResult? ->
                complaintViewModel.descriptionError.setValue(
                    if (!validationResult!!.isValid) validationResult.errorMessage else null
                )
            }
        // Gathering all five subscriptions in the bucket ties their disposal to the base
        // fragment's handling of disposibleBucket.
        disposibleBucket
            .addAll(
                contactSubscription, complaintTypeRule, mobileSubscription,
                emailSubscription, descriptionSubscription
            )

        // Each error observer first shows the text on its layout, where null removes the error,
        // and then calls revalidate, so this runs again on every change, clearing included.
        complaintViewModel.contactNumberError.observe(
            viewLifecycleOwner
        ) { errorCode: String? ->
            binding.contactNumberLayout.setError(errorCode)
            complaintViewModel.revalidate()
        }
        complaintViewModel.complaintTypeError.observe(
            viewLifecycleOwner
        ) { errorCode: String? ->
            binding.complaintTypeLayout.setError(
                errorCode
            )
            complaintViewModel.revalidate()
        }
        complaintViewModel.mobileNumberError.observe(
            viewLifecycleOwner
        ) { errorCode: String? ->
            binding.mobileNumberLayout.setError(errorCode)
            complaintViewModel.revalidate()
        }

        complaintViewModel.emailError.observe(viewLifecycleOwner) { errorCode: String? ->
            binding.emailLayout.setError(
                errorCode
            )
            complaintViewModel.revalidate()
        }
        complaintViewModel.descriptionError.observe(
            viewLifecycleOwner
        ) { errorCode: String? ->
            binding.descriptionLayout.setError(errorCode)
            complaintViewModel.revalidate()
        }
        // A null value would throw at !!, so the view model must always post a non-null Boolean
        // here.
        complaintViewModel.submitEnabled.observe(
            viewLifecycleOwner
        ) { enable: Boolean? -> binding.primaryButton.isEnabled = enable!! }
        complaintViewModel.loading()
            .observe(viewLifecycleOwner) { isShowing: Boolean? ->
                if (isShowing!!) {
                    showColoredLoading()
                } else {
                    hideLoading { }
                }
            }

        // Only an explicit true counts as success; false or null falls through to the error
        // dialog.
        complaintViewModel.submitSuccess.observe(viewLifecycleOwner) { success: Boolean? ->
            if (success == true) listener.showSuccessScreen(
                complaintViewModel.contactNumber,
                complaintViewModel.complaintTypeCode,
                complaintViewModel.mobileNumber,
                complaintViewModel.email
            ) else {
                val errorCode: String? = complaintViewModel.errorCode
                val apiEndPoint: String? = complaintViewModel.apiEndpoint
                // The dialog carries the view model's error code and endpoint, hides the feedback
                // button and offers a route back to the dashboard.
                val errorInfo = ErrorInfo(1)
                errorInfo.code = errorCode
                errorInfo.message = getString(R.string.error_processing_complaint)
                errorInfo.secondMessage = getString(R.string.error_processing_complaint_second_message)
                errorInfo.apiEndPoint = apiEndPoint
                errorInfo.setHideFeedBackButton(true)
                errorInfo.action = getString(R.string.go_to_dashboard)
                errorInfo.logo = R.drawable.ic_gradient_cross
                showError(errorInfo)
            }
        }
        binding.primaryButton.setOnClickListener { submit(this) }

    }

    /**
     * submit later reads this account for the e-mail subject and tag1; until it arrives the field
     * stays at whatever value the view model holds.
     */
    override fun onLoadCustomerAccount(customerAccount: CustomerAccount?) {
        complaintViewModel.customerAccount = customerAccount
    }


    companion object {
        @JvmStatic
        fun newInstance(): ComplaintFragment {
            // Takes no arguments, and no Bundle is attached.
            return ComplaintFragment()
        }

        /**
         * Reads the live field texts at call time, so the values sent are exactly what is on
         * screen when primaryButton is tapped.
         */
        fun submit(fragment: ComplaintFragment) {

            val complaintViewModel = fragment.complaintViewModel
            val binding = fragment.binding
            complaintViewModel.contactNumber = binding.contactNumberInput.text.toString()
            complaintViewModel.complaintTypeCode =
                binding.complaintTypeInput.selectedValue()
            complaintViewModel.mobileNumber = binding.mobileNumberInput.text.toString()
            complaintViewModel.email = binding.emailInput.text.toString()
            complaintViewModel.description = binding.descriptionInput.text.toString()
            // Submitting is flagged before the request is built, so the view model can react while
            // the call is in flight.
            complaintViewModel.isSubmitting.value = true

            val emailSender = EmailSender(complaintViewModel.useCaseProvider.emailService)
            val emailRequest = CommonEmailRequest()
            emailRequest.wcsTemplateName = "complaintformemail"
            // With a null customerAccount each safe call yields null, and string concatenation
            // writes the text null in its place, so the subject is still built and nothing throws.
            emailRequest.subject =
                "Raise A Complaint || CustomerName: " + complaintViewModel.customerAccount?.firstName + " " + complaintViewModel.customerAccount?.lastName + " " + "|| AccountNumber: " + complaintViewModel.customerAccount?.customerCode + "  || Source: Example-APP"
            emailRequest.from = "ExampleApp Complaint<noreply@mail.example>"
            emailRequest.to = "customercare@mail.example"

            val email = emailRequest

            // The tags carry the form data into the template: account code, contact number,
            // e-mail, a source label, the submission time, and the description in tag9.
            email.tag1 = (complaintViewModel.customerAccount?.customerCode)
            email.tag2 = complaintViewModel.contactNumber
            email.tag3 = complaintViewModel.email
            email.tag5 = "Example-App"
            // Formats the current time at the moment of submission, so each request carries its
            // own timestamp.
            email.tag6 = DateTimeUtils.format(DateTimeUtils.DateFormats.dd_MM_yyyy_hh_mm_ss)
            email.tag7 = complaintViewModel.mobileNumber
            email.tag8 = complaintViewModel.complaintTypeCode
            email.tag9 = complaintViewModel.description


            // the e-mail call is dispatched through an indirect call keyed by these codes
            val args = arrayOf<Any?>(
                emailSender.sendEmail(emailRequest, "complaintformemail"),
                RequestMeta.current()
            )
            val firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            val secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            val single = ApiCall.create(
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119,
                args,
                secondToken,
                firstToken,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                1812906120
            ) as ApiCall<Any>
            // The response is delivered on the main thread to the callback built around the view
            // model, which is where the submitted result is handled.
            single.observeOn(MainThreadScheduler.get())
                .subscribe(
                    complaintViewModel.getResponseWrapperCustomError(
                        ComplaintViewModel.ResponseCallback(
                            complaintViewModel
                        )
                    )
                )


        }

        fun goBack(fragment: ComplaintFragment) {
            // Does nothing if mActivity is null, for example once the fragment has detached.
            fragment.mActivity?.onBackPressed()
        }
    }
}
