/*
 * Lets the user enter or edit one preferred phone number on a contract and submit it as a change
 * to the contract's service parameters. onViewCreated reads the arguments bundle into fields and
 * prefills the number field. It then merges two validation streams on that field into one
 * subscriber, which rejects numbers already held at another position and turns the save button on
 * or off. Contact picking goes through a permission check, the system picker and onActivityResult,
 * which writes the cleaned number back into the same field, so it passes through validation again.
 * Saving validates the text, sends the request, and reports the result through showError or
 * onQuaviRaSaved.
 */
package lanmetec.duapp.splash.views.dashboard.quavira.addnumber

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View

import com.facebook.react.devsupport.CxxInspectorPackagerConnection

import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.contract.ChangeContractServiceParametersRequest
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.services.ServiceParameters.GetServiceParametersResponse
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.ContractService
import lanmetec.duapp.splash.utils.BusinessUtil
import lanmetec.duapp.splash.views.base.BaseFragment

import device.AddPreferredNumberBinding
import device.AddPreferredNumberViewModel
import app.base2.BaseViewModel
import device.CancelClickListener
import device.ChangeContractCallback
import device.ConstantProvider
import device.DispatchKey
import device.Environment
import device.ObservableBuilder
import device.OptionalPermissionListener
import device.PermissionChecker
import device.PermissionRequestBuilder
import device.PermissionResultListener
import device.PickContactClickListener
import device.PreferredNumberValidation
import device.RequestObservable
import device.SaveClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import device.ServiceFactory
import device.ViewModelHolder

/**
 * The host activity must implement OnQuaviRaAddListener. The permission listener
 * interfaces let a granted contacts permission call pickContact again.
 */
class AddQuaviRaFragment : BaseFragment(), PermissionResultListener,
    OptionalPermissionListener {

    /**
     * Request code passed to startActivityForResult; onActivityResult acts only on results
     * carrying this code.
     */
    private var requestPickContact = 111

    /**
     * Holds Int.MIN_VALUE until the arguments are read. A bundle without "pos" gives 0. The value
     * becomes the request's parameter position and, as a string, excludes this entry from the
     * duplicate check.
     */
    private var position: Int = Int.MIN_VALUE
    /**
     * The node being edited, if any. Its prmValue prefills the number field.
     */
    private var contactNode: GetServiceParametersResponse.ServiceParameterNode? = null
    private var contract: Contract? = null
    private var servicePackageCode: String? = null
    private lateinit var binding: AddPreferredNumberBinding
    private var viewModel: AddPreferredNumberViewModel? = null
    private var listener: OnQuaviRaAddListener? = null
    /**
     * Chooses between the "added" and "updated" success messages.
     */
    private var isAddOperation : Boolean = false

    /**
     * Existing preferred numbers from the "quaviRa" argument. The validation subscriber
     * dereferences this list with !! whenever a valid value arrives, so it must be supplied.
     */
    private var preferredNumbers: MutableList<GetServiceParametersResponse.ServiceParameterNode>? =
        null

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.add_preferred_number

    override fun getViewModel(): BaseViewModel = initViewModel()

    /**
     * Fetches the view model and registers this fragment as its navigator on every call;
     * onSaveClick calls it again to reach the view model.
     */
    private fun initViewModel(): AddPreferredNumberViewModel {
        viewModel =
            ViewModelHolder(viewModelStore, viewModelFactory).get(AddPreferredNumberViewModel::class.java)
        viewModel!!.setNavigator(this)
        return viewModel!!
    }

    override fun currentScreenName() = Environment.PRODUCTION

    /**
     * A host that does not implement the listener fails here at attach time, with a clearer
     * message than a later cast would give.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as OnQuaviRaAddListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity must implement OnQuaviRaAddListener")
        }
    }

    /**
     * Drops the host reference so the detached fragment does not keep the activity.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null arguments leave every field at its default.
        arguments?.apply {
            position = getInt("pos")
            contactNode = getParcelable("contact")
            contract = getParcelable("contract")
            servicePackageCode = getString("servicePackageCode")
            preferredNumbers = getParcelableArrayList("quaviRa")
            isAddOperation = getBoolean("isAddOperation")
        }
        // binding must be assigned before any listener or stream below touches it.
        binding = viewDataBinding as AddPreferredNumberBinding
        if (contactNode != null) {
            binding.phoneNumberEdit.setText(contactNode!!.valueList.valueNode.prmValue)
        }
        binding.pickContactIcon.setOnClickListener(PickContactClickListener(this))
        binding.saveButton.setOnClickListener(SaveClickListener(this))
        binding.header.backButton.setOnClickListener(
            CancelClickListener
                (this)
        )
        binding.header.titleText.apply {
            this.visibility = View.VISIBLE
            this.text = this@AddQuaviRaFragment.getText(R.string.key274)
        }

        // Both validation streams are built through the obfuscated dispatcher, keyed by these values
        val firstSource = arrayOf<Any?>(PreferredNumberValidation.textChanges(binding.phoneNumberEdit))
        // Each stream draws three keys before its dispatch call and a fourth inside the argument
        // list. The second stream repeats the same sequence with its own text-change source.
        val firstKey = DispatchKey.next()
        val firstKey1 = DispatchKey.next()
        val firstKey2 = DispatchKey.next()
        val firstRequest = (PreferredNumberValidation.dispatch(
            1203545667, firstSource, -1203545664,
            DispatchKey.next(), firstKey1, firstKey2, firstKey
        ) as PreferredNumberValidation).primaryCheck().asObservable()
        val secondSource = arrayOf<Any?>(PreferredNumberValidation.textChanges(binding.phoneNumberEdit))
        val secondKey = DispatchKey.next()
        val secondKey1 = DispatchKey.next()
        val secondKey2 = DispatchKey.next()
        // Emissions from both checks are merged and handled on the main thread, so the subscriber
        // can update views directly.
        val isStartValueChanged = RequestObservable.merge(
            firstRequest,
            (PreferredNumberValidation.dispatch(
                1203545667, secondSource, -1203545664,
                DispatchKey.next(), secondKey1, secondKey2, secondKey
            ) as PreferredNumberValidation).secondaryCheck().asObservable()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // A valid value, or one without an error, goes through the duplicate scan; anything
            // else clears the error and disables save. Example: entries prmNo "1" = "0501234567"
            // and "2" = "0509876543", editing position 2. Typing "0501234567" matches entry 1, and
            // "1" ≠ "2", so it is a duplicate. Typing "0509876543" matches only this entry's own
            // position, so save is enabled.
            if (it.isValid() || it.error() == null) {
                val inputNumber = binding.phoneNumberEdit.text.toString()
                preferredNumbers!!.forEach { node ->
                    if (node.valueList != null && node.valueList.valueNode != null && node.valueList.valueNode.prmValue != null) {
                        val isDuplicate = node.valueList.valueNode.prmValue != null &&
                                node.valueList.valueNode.prmValue.equals(
                                    inputNumber,
                                    ignoreCase = true
                                ) && !node.prmNo.equals(position.toString(), ignoreCase = true)
                        if (isDuplicate) {
                            binding.phoneInputLayout.error = getString(R.string.duplicate_number)
                            binding.saveButton.isEnabled = false
                            // Stops at the first duplicate, leaving the error shown and save
                            // disabled.
                            return@subscribe
                        }
                    }
                }

                // Reached only when no other position holds the typed number, compared
                // case-insensitively.
                binding.phoneInputLayout.error = null
                binding.saveButton.isEnabled = true
            } else {
                binding.phoneInputLayout.error = null
                binding.saveButton.isEnabled = false
            }
        }

        //add subscription
        disposibleBucket.add(isStartValueChanged)

    }

    /**
     * With permission, opens the picker limited to phone entries. Without it, requests the
     * permission; on a grant, onMandatoryPermissionAllowedListener calls this method again.
     */
    private fun pickContact() {
        val hasPermission =
            PermissionChecker.check(requireContext(), Manifest.permission.READ_CONTACTS)
        if (hasPermission) {
            val contactPickerIntent = Intent(Intent.ACTION_PICK)
            contactPickerIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            startActivityForResult(contactPickerIntent, requestPickContact)
        } else {
            permissionManager.check(buildContactPermissionRequest())
        }
    }

    /**
     * Asks only for READ_CONTACTS, with no rationale, and reports the result to this fragment.
     */
    private fun buildContactPermissionRequest(): PermissionRequestBuilder {
        val builder = PermissionRequestBuilder.builder(requireContext())
        builder.permissions = arrayOf(Manifest.permission.READ_CONTACTS).asList()
        val listenerBuilder = builder.listener(this)
        listenerBuilder.showRationale = false
        return listenerBuilder.build()
    }

    /**
     * Hides the loading shown by onSaveClick before reporting. Code "-700", in any letter case, is
     * replaced by a localized message; other codes keep the given message.
     */
    override fun showError(
        errorCode: String,
        message: String?,
        apiEndPoint: String?
    ) {
        var message = message
        hideLoading(null)
        message =
            if (errorCode.equals("-700", ignoreCase = true)) getString(R.string.key729) else message
        val b = ErrorInfo(1)
        b.setCode(errorCode)
        b.setMessage(message)
        b.setApiEndPoint(apiEndPoint)
        showError(b)
    }

    /**
     * Reports success as an info dialog, with its message chosen by isAddOperation.
     */
    override fun onQuaviRaSaved() {
        val b = ErrorInfo(2)
        b.setTitle(getString(R.string.key5))

        if (isAddOperation) {
            b.setMessage(getString(R.string.preferred_no_added))
        } else {
            b.setMessage(getString(R.string.preferred_no_updated))
        }
        showInfo(b)
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?) = AddQuaviRaFragment().apply {
            arguments = bundle
        }

        /**
         * Invoked when pick contact is clicked, Pick contact
         * @param data View reference
         */
        @JvmStatic
        fun onPickContactClick(data: AddQuaviRaFragment) {
            data.pickContact()
        }

        /**
         * Invoked when pick save is clicked, prepare data and call api
         * @param data View reference
         */
        @JvmStatic
        fun onSaveClick(data: AddQuaviRaFragment) {
            // Proceeds only when validateAccount returns no error and classifies the text as a
            // phone number. Its newData, not the raw text, is what gets sent.
            val result = BusinessUtil.validateAccount(data.binding.phoneNumberEdit.text.toString())
            if (result.errorMessage == null && result.datatype == BusinessUtil.PHONE_NUMBER_DATATYPE.toInt()) {
                data.binding.phoneInputLayout.error = null
                data.showColoredLoading()
                // Slot 0 holds the Retrofit call and slot 1 the value from ConstantProvider; both
                // go to ObservableBuilder.dispatch.
                val requestArgs = arrayOfNulls<Any>(2)
                val viewModel = data.initViewModel()
                val position = data.position
                val newData = result.newData
                val contract = data.contract
                val servicePackageCode = data.servicePackageCode
                // Needs a contract argument (contract!!). newData is passed twice, and position
                // selects which parameter is changed.
                val request = ChangeContractServiceParametersRequest.getInstance(
                    position, contract!!.contractCode, servicePackageCode, newData, newData,
                    contract.getMSISDN()
                )
                val useCaseProvider = viewModel.useCaseProvider
                requestArgs[0] = ServiceFactory(useCaseProvider.apiClient).apiClient.retrofit
                    .create(ContractService::class.java).changeContractServiceParam(request, true)
                requestArgs[1] = ConstantProvider.get()
                // Four keys are drawn in this order, and each one goes to a fixed argument slot of
                // dispatch.
                val key = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                val key1 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                (ObservableBuilder.dispatch(
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, requestArgs, key1, key,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
                ) as ObservableBuilder)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(viewModel.getResponseWrapper(ChangeContractCallback(viewModel, contract)))
            } else {
                // On a validation failure the loading indicator is never shown, so only the field
                // error appears.
                data.binding.phoneInputLayout.error = result.errorMessage
            }
        }

        /**
         * Invoked when cancel is clicked, let the activity handle
         * @param data View reference
         */
        @JvmStatic
        fun onCancelClick(data: AddQuaviRaFragment) {
            // Leaves navigation back to the activity; does nothing if the fragment has no
            // activity.
            if (data.mActivity != null) {
                data.mActivity.onBackPressed()
            }
        }
    }


    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results for other request codes are ignored.
        if (requestCode == requestPickContact) {
            if (resultCode == Activity.RESULT_OK) {

                val contactData = data?.data
                // Queries only the number and display-name columns of the picked phone row.
                val cursor = mActivity.contentResolver.query(
                    contactData!!,
                    arrayOf(
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                    ),
                    null,
                    null,
                    null
                )

                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        val phoneIndex =
                            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        val nameIndex =
                            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                        val phoneNo: String = cursor.getString(phoneIndex)
                        cursor.getString(nameIndex)
                        // Trims leading and trailing characters up to the space character, then
                        // removes every run of whitespace or no-break spaces. Example: " 050 123
                        // 4567 " becomes "0501234567".
                        val finalText =
                            phoneNo.trim { it <= ' ' }.replace("[\\s\\u00A0]+".toRegex(), "")
                        // Setting the text fires the text-change streams, so validation and the
                        // duplicate check run on the picked number.
                        binding.phoneNumberEdit.setText(finalText)
                        cursor.close()
                    }
                }
            }
        }
    }

    /**
     * Calls pickContact again, which now passes the permission check and opens the picker.
     */
    override fun onMandatoryPermissionAllowedListener(permissionGranted: List<String?>) {
        pickContact()
    }

    /**
     * A denial leaves the screen as it is, and the picker does not open.
     */
    override fun onMandatoryPermissionDeniedListener(permissionDenied: List<String?>) {}
    override fun onOptionalPermissionDenied(permissionDenied: List<String?>) {}

    /**
     * Has no members; only the cast in onAttach uses it.
     */
    interface OnQuaviRaAddListener
}
