/*
 * Lets the user type or pick a friend's account number and nickname, checks both as they change,
 * lists saved friends with swipe-to-delete, and opens a pay or recharge screen for the chosen
 * friend. getViewModel creates the view model and registers this fragment as its navigator.
 * onViewCreated logs a view event and asks for the current customer, and onLoadCustomerAccount
 * then wires the inputs and validators and fetches the friends. Submitting goes through
 * onNextClicked, the view model's addFriendValidated, then onAddFriend or onPayFriend, and finally
 * navigateToNext. The friends, selectedFriend and pickedNickname fields are shared by the input
 * handlers, the list callbacks and the submit path.
 */
package lanmetec.duapp.splash.views.dashboard.centralwidget.payforfriend.selectfriend

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import device.AccountFormatter
import device.AnalyticsKeys
import device.AddFriendCallback
import app.base2.BaseViewModel
import device.CallToken
import device.ConfirmDialog
import device.DebouncedClickListener
import device.FragmentSelectFriendV2Binding
import device.FriendsAdapter
import device.InputValidator
import device.PaymentServiceHolder
import device.PermissionCallbacks
import device.PermissionChecker
import device.PermissionRequest
import device.PickContactClickListener
import device.RemoveFriendCallback
import device.RequestExecutor
import device.SchedulerProvider
import device.ScopedViewModelProvider
import device.SelectFriendView
import device.SelectFriendViewModel
import device.SubmitClickListener
import device.SwipeToDeleteCallback
import device.SwipeTouchHelper
import device.WorkScheduler
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.friend.AddFriendRequest
import lanmetec.duapp.datamodels.models.friend.Friend
import lanmetec.duapp.datamodels.models.friend.RemoveFriendRequest
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.PaymentService
import lanmetec.duapp.splash.utils.BusinessUtil
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.dashboard.centralwidget.payforfriend.errordialog.AccountErrorDialog
import lanmetec.duapp.splash.views.dashboard.centralwidget.payforfriend.pay.PayForFriendActivity
import lanmetec.duapp.splash.views.dashboard.centralwidget.payforfriend.recharge.RechargeForFriendActivity

/**
 * Acts as the view model's navigator, which receives results such as friends loaded, friend added
 * or removed, and errors. It also listens for friend removal from the adapter and for
 * contact-permission results.
 */
class SelectFriendFragment : BaseFragment(), SelectFriendView, FriendsAdapter.OnFriendRemoveListener,
    PermissionCallbacks {

    private lateinit var binding: FragmentSelectFriendV2Binding
    private lateinit var friendsAdapter: FriendsAdapter
    private lateinit var swipeHelper: SwipeTouchHelper
    /**
     * Assigned in getViewModel. onViewCreated reads contract and planStatus from it, so
     * getViewModel must already have run by then.
     */
    private lateinit var selectFriendViewModel: SelectFriendViewModel

    private var customerAccount: CustomerAccount? = null
    /**
     * Request code for the contact picker. It is kept apart from 1001 and 1002, which
     * navigateToNext uses for the pay and recharge screens.
     */
    private var contactRequestCode = 111
    /**
     * Replaced by onFriendsLoaded and handed to the adapter as the same list object, so removals
     * made in onFriendRemoved show in the adapter. onNextClicked refuses to add a friend once this
     * holds 10 or more entries.
     */
    private var friends: MutableList<Friend> = ArrayList()
    /**
     * Filled with the contact's display name after a pick. onAddFriend overwrites it with the
     * nickname field text before sending the add request.
     */
    private var pickedNickname = ""
    /**
     * Set when the typed account matches a saved friend's contrtactConnected. resetSelectedFriend
     * clears it on invalid input, and onNextClicked passes it to addFriendValidated.
     */
    private var selectedFriend: Friend? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast relies on the layout returned by getLayoutId producing this binding type.
        binding = getViewDataBinding() as FragmentSelectFriendV2Binding
        binding.toolbar.titleText.text = getString(R.string.key114)
        binding.toolbar.backButton.setOnClickListener {
            // Guards against the fragment being detached when the back arrow is tapped.
            if (mActivity != null) {
                mActivity.onBackPressed()
            }
        }
        // Builds the view analytics event. When no contract was passed in arguments, plan_type and
        // plan_name are sent as empty strings.
        val bundle = Bundle()
        bundle.putString("customer_segment", mSessionStorage.customerType)
        bundle.putString("journey_name", AnalyticsKeys.JOURNEY_NAME)
        bundle.putString("sub_journey_name", AnalyticsKeys.SUB_JOURNEY_NAME)
        bundle.putString("screen_name", AnalyticsKeys.SCREEN_NAME)
        bundle.putString("plan_type", selectFriendViewModel.contract?.contractSubType ?: "")
        bundle.putString("plan_name", selectFriendViewModel.contract?.rateplan ?: "")
        bundle.putString("plan_status", selectFriendViewModel.planStatus())
        bundle.putString("event_name", AnalyticsKeys.EVENT_VIEW)
        trackEvent(AnalyticsKeys.EVENT_VIEW, bundle)
        // The rest of the screen setup waits for the customer to load and continues in
        // onLoadCustomerAccount.
        selectFriendViewModel.loadCurrentCustomer()
    }

    /**
     * Setup that needs the customer account: configures both inputs, builds reactive validators,
     * binds LiveData to the views and starts the friends fetch. Each keystroke in the account
     * field runs the checks below in order, and the first failing check stops the handler.
     */
    override fun onLoadCustomerAccount(account: CustomerAccount) {
        super.onLoadCustomerAccount(account)

        this.customerAccount = account

        binding.accountNumberInput.setEditTextParams(6, 8192, true)
        binding.accountNumberInput.setTextInputParams(getString(R.string.key116),
            getString(R.string.account_number_example), "", null)
        binding.accountNumberInput.setOnFocusChanged { hasFocus -> binding.accountNumberInput.onFocusChanged(hasFocus) }

        binding.nicknameInput.setEditTextParams(6, 1, false)
        binding.nicknameInput.setTextInputParams(getString(R.string.add_nickname), "", "", null)

        binding.nicknameInput.setOnFocusChanged { hasFocus -> binding.nicknameInput.onFocusChanged(hasFocus) }

        // Contracts are replaced only when the account has a list, so a null list leaves whatever
        // the view model already held. They are later used to reject the user's own numbers and
        // are passed to fetchFriends.
        account.contractsList?.let {
            selectFriendViewModel.contracts = it
        }
        // Both listeners are given this fragment, which they use to reach its contact-pick and
        // submit handling.
        binding.contactPickerButton.setOnClickListener(PickContactClickListener(this))
        binding.submitButton.setOnClickListener(SubmitClickListener(this))

        // The account number validator is built through an indirect dispatch call
        val validatorArgs = arrayOf<Any>(InputValidator.createFor(binding.accountNumberInput.editText))
        // The account-number observable is obtained through InputValidator.dispatch. Its argument
        // array holds a validator built for the account edit text, and the result is cast back to
        // InputValidator.
        val token = CallToken.value()
        val token1 = CallToken.value()
        val token2 = CallToken.value()
        // If dispatch returns anything other than an InputValidator, the cast throws
        // ClassCastException.
        val accountNumberObservable = (InputValidator.dispatch(1203545667, validatorArgs, -1203545664,
            CallToken.value(), token1, token2, token) as InputValidator)
            .onValueChanged()
            .toObservable()

        // Nickname values count as valid only when non-empty and at least 2 characters long, and a
        // validation event is emitted on every change.
        val nickNameObservable = InputValidator.createFor(binding.nicknameInput.editText)
            .minLength(2)
            .nonEmpty()
            .onValueChanged()
            .toObservable()

        // Subscriptions go into disposibleBucket and are observed on the main thread because the
        // handlers touch views.
        disposibleBucket.add(accountNumberObservable.observeOn(SchedulerProvider.mainThread())
            .subscribe {

                // Invalid account text clears the matched friend, shows the error, then empties
                // and locks the nickname field. It also publishes accountError and lets the view
                // model recompute its state before stopping.
                val accErrorValidationResult = BusinessUtil.validateAccountNumber(binding.accountNumberInput.text)
                if (accErrorValidationResult.errorMessage != null) {
                    resetSelectedFriend()
                    binding.accountNumberInput.setTextInputError(accErrorValidationResult.errorMessage)
                    binding.nicknameInput.editText.isEnabled = false
                    binding.nicknameInput.setEditTextValue("")
                    selectFriendViewModel.accountError.value = accErrorValidationResult.errorMessage
                    selectFriendViewModel.updateState()
                    return@subscribe
                } else {
                    binding.accountNumberInput.setTextInputError(null)
                    selectFriendViewModel.accountError.value = null
                }
                // newData is the normalised account value that all the comparisons below use.
                val accValidationResult = BusinessUtil.validateAccountNumber(binding.accountNumberInput.text)
                if (accValidationResult.errorMessage != null) {
                    binding.submitButton.isEnabled = false
                    showError("0", "Invalid input data", "")
                    return@subscribe
                }
                // Entering the user's own code, compared without regard to case, disables submit
                // and shows an error.
                if (mSessionStorage.currentUserCode.equals(accValidationResult.newData, true)) {
                    binding.submitButton.isEnabled = false
                    showError("", getString(R.string.key453), "")
                    return@subscribe
                }
                // A contract matches if its msisdn equals the value or merely contains it as a
                // substring. return@subscribe inside forEach leaves the whole subscribe lambda,
                // not just the loop iteration.
                selectFriendViewModel.contracts.forEach {
                    if (it.msisdn.equals(accValidationResult.newData, true) ||
                        it.msisdn.contains(accValidationResult.newData)) {
                        binding.submitButton.isEnabled = false
                        showError("", getString(R.string.key453), "")
                        return@subscribe
                    }
                }

                // A saved friend matches either the full value or the value without its first
                // three characters; for example, "971501234567" is also compared as "501234567".
                // The loop does not break, so when several friends match, the last one wins.
                resetSelectedFriend()
                friends.forEach {
                    if (it.contrtactConnected.equals(accValidationResult.newData) ||
                        it.contrtactConnected.equals(accValidationResult.newData.substring(3))
                    ) {
                        // A match fills in the friend's stored nickname and locks the field so the
                        // saved nickname is reused.
                        selectedFriend = it
                        binding.nicknameInput.setEditTextValue(selectedFriend!!.nickname)
                        binding.nicknameInput.editText.isEnabled = false
                    }
                }
                // With no match, the nickname field is unlocked for a new friend and filled with
                // any name just picked from contacts, or cleared otherwise.
                if (selectedFriend == null) {
                    binding.nicknameInput.editText.isEnabled = true
                    binding.nicknameInput.setEditTextValue(pickedNickname)
                }
                pickedNickname = ""
                selectFriendViewModel.updateState()
            })

        disposibleBucket.add(nickNameObservable.observeOn(SchedulerProvider.mainThread())
            .subscribe { validationEvent ->
                selectFriendViewModel.nicknameError.value = if (validationEvent.isValid()) null else getString(R.string.key134)
                selectFriendViewModel.updateState()
            })

        // Despite the variable name, these filters are installed on the nickname field.
        val accountNumberFilter = BusinessUtil.QUERY_PARAMS
        binding.nicknameInput.editText.filters = BusinessUtil.convertIteratorToMap(accountNumberFilter)

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        selectFriendViewModel.nicknameError.observe(viewLifecycleOwner, Observer { value ->
            binding.nicknameInput.setTextInputError(value)
        })

        selectFriendViewModel.submitEnabled.observe(viewLifecycleOwner, Observer { enabled ->
            binding.submitButton.isEnabled = enabled
        })

        // This loader is hidden by onFriendsLoaded on success or by showError on failure.
        showColoredLoading()
        selectFriendViewModel.fetchFriends(
            mSessionStorage.currentUserId,  mSessionStorage.currentUserId, mSessionStorage.currentUserCode,
            false, selectFriendViewModel.contracts
        )
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Logs a permission-check event, then opens a phone-number picker when READ_CONTACTS is
     * granted. Otherwise it requests the permission, and a grant brings control back here through
     * onMandatoryPermissionAllowedListener.
     */
    private fun pickContact() {
        trackEvent(
            AnalyticsKeys.EVENT_CATEGORY,
            AnalyticsKeys.SCREEN_CONTACTS,
            AnalyticsKeys.ACTION_PERMISSION_CHECK
        )
        if (PermissionChecker.isGranted(requireContext(), Manifest.permission.READ_CONTACTS)) {
            val intent = Intent(Intent.ACTION_PICK)
            // The phone_v2 directory type makes the picker return a phone data row, so NUMBER can
            // be queried from it.
            intent.type = "vnd.android.cursor.dir/phone_v2"
            startActivityForResult(intent, contactRequestCode)
        } else {
            permissionManager.requestPermissions(permissionRequest())
        }
    }

    /**
     * A successful contact pick fills both inputs. A pay or recharge screen returning without
     * RESULT_OK causes the friends list to be fetched again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == contactRequestCode) {
                // If the picker reports success with no data or no URI, the !! operators throw
                // NullPointerException.
                val contactData = data!!.data
                val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Data.DISPLAY_NAME)
                val cursor = context!!.contentResolver.query(contactData!!, projection, null, null, null)
                // An empty cursor leaves both fields unchanged.
                if (cursor != null && cursor.moveToFirst()) {
                    val columnNumber = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    val columnName = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                    var number = cursor.getString(columnNumber)
                    if (number != null && number.contains("")) {
                        // Strips spaces, so "050 123 4567" becomes "0501234567".
                        number = number.replace(" ", "")
                    }
                    pickedNickname = cursor.getString(columnName)
                    binding.nicknameInput.setEditTextValue(pickedNickname)
                    // Setting the account text feeds the account observable, which runs the
                    // validation chain above again.
                    binding.accountNumberInput.setEditTextValue(number.trim())
                }
                cursor?.close()
            }
        } else if (requestCode == 1001 || requestCode == 1002) {
            showColoredLoading()
            selectFriendViewModel.fetchFriends(
                mSessionStorage.currentUserId,  mSessionStorage.currentUserId, mSessionStorage.currentUserCode,
                false, selectFriendViewModel.contracts
            )
        }
    }

    /**
     * Logs an error_occurred_b event, then either shows the account-not-found dialog or a generic
     * error once the loader has been hidden. The submit spinner is stopped in both branches.
     */
    override fun showError(errorCode: String?, message: String?, endpoint: String?) {
        val bundle = Bundle()
        bundle.putString("customer_segment", mSessionStorage.customerType)
        bundle.putString("journey_name", AnalyticsKeys.JOURNEY_NAME)
        bundle.putString("sub_journey_name", AnalyticsKeys.SUB_JOURNEY_NAME)
        bundle.putString("screen_name", AnalyticsKeys.SCREEN_NAME)
        bundle.putString("plan_type", selectFriendViewModel.contract?.contractSubType ?: "")
        bundle.putString("plan_name", selectFriendViewModel.contract?.rateplan ?: "")
        bundle.putString("plan_status", selectFriendViewModel.planStatus())
        bundle.putString("error_message", message)
        bundle.putString("event_name", "error_occurred_b")
        trackEvent("error_occurred_b",bundle)
        // Kotlin's == compares the string contents, so code "700" selects the dedicated no-account
        // dialog.
        if (errorCode == ACCOUNT_NOT_FOUND_CODE) {
            hideLoading(null)
            AccountErrorDialog.newInstance(getString(R.string.label_no_account_found), message).show(mActivity.supportFragmentManager, null)
            binding.submitButton.setLoading(false)
        } else {
            // Code "0" is replaced by a localized invalid-number message. Any other code,
            // including null, keeps the message that was passed in.
            val errorMessage = if (errorCode.equals("0")) getString(R.string.Please_ente_valid_MSISDN) else message
            // The error dialog is built inside the hideLoading callback, so it appears only after
            // the loader has gone.
            hideLoading {
                binding.submitButton.setLoading(false)
                val errorInfo = ErrorInfo(1)
                errorInfo.message = errorMessage
                errorInfo.code = errorCode
                errorInfo.setHideFeedBackButton(true)
                errorInfo.apiEndPoint = endpoint
                showError(errorInfo)
            }
        }
    }

    /**
     * A null or empty result hides the container with INVISIBLE, which keeps its layout space.
     * Otherwise the loaded list becomes the shared friends list, and a new adapter and swipe
     * helper are attached.
     */
    override fun onFriendsLoaded(friends: MutableList<Friend>?) {
        hideLoading(null)
        if (friends != null && friends.isNotEmpty()) {
            binding.friendsContainer.visibility = View.VISIBLE
            this.friends = friends
            friendsAdapter = FriendsAdapter(requireContext(), this.friends, this)
            binding.friendsRecyclerView.layoutManager = LinearLayoutManager(mContext)
            binding.friendsRecyclerView.adapter = friendsAdapter

            swipeHelper = SwipeTouchHelper(object : SwipeToDeleteCallback(mContext) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder) {
                    // The swiped position is captured here and used both to read the friend and,
                    // later, as the index given to RemoveFriendCallback.
                    val adapterPosition = viewHolder.adapterPosition
                    val friend = friendsAdapter.friends[adapterPosition]
                    // The first listener only redraws the row, putting the swiped item back. The
                    // second sends the removal request.
                    ConfirmDialog.show(context, getString(R.string.key950), getString(R.string.key949), getString(R.string.delete_friend_title), getString(R.string.delete_friend_description),
                        object : DebouncedClickListener() {
                            override fun onClick(v: View) {
                                super.onClick(v)
                                friendsAdapter.notifyItemChanged(adapterPosition)
                            }
                        },
                        object : DebouncedClickListener() {
                            override fun onClick(v: View) {
                                super.onClick(v)
                                showColoredLoading()
                                val viewModel = selectFriendViewModel
                                val currentUserId = mSessionStorage.currentUserId
                                // The current user id serves as both agentUserName and customerId,
                                // and the friend is identified by nicknameFull.
                                val request = RemoveFriendRequest()
                                request.agentUserName = currentUserId
                                request.customerId = currentUserId
                                request.dstNickname = friend.nicknameFull
                                val useCaseProvider = viewModel.useCaseProvider
                                // The PaymentServiceHolder is created lazily on the shared
                                // useCaseProvider, so later add and remove calls reuse it.
                                if (useCaseProvider.paymentServiceHolder == null) {
                                    useCaseProvider.paymentServiceHolder = PaymentServiceHolder(useCaseProvider.apiClient)
                                }
                                // The Retrofit removeFriend observable and a WorkScheduler are
                                // passed through RequestExecutor.dispatch. The result is cast
                                // back, switched to the main thread, and handled through the view
                                // model's response wrapper.
                                val requestArgs = arrayOf<Any>(
                                    useCaseProvider.paymentServiceHolder.apiClient.retrofit
                                        .create(PaymentService::class.java).removeFriend(request, true),
                                    WorkScheduler.get()
                                )
                                val token = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                                val token1 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                                (RequestExecutor.dispatch(
                                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                                    -1812906119, requestArgs, token1, token,
                                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
                                ) as RequestExecutor)
                                    .observeOn(SchedulerProvider.mainThread())
                                    .execute(viewModel.getResponseWrapper(RemoveFriendCallback(viewModel, adapterPosition)))
                            }

                        })
                }
            })
            // Enables swipe gestures on the list that was just bound.
            swipeHelper.attachToRecyclerView(binding.friendsRecyclerView)
        } else {
            binding.friendsContainer.visibility = View.INVISIBLE
        }
    }

    private fun resetSelectedFriend() {
        selectedFriend = null
    }

    /**
     * Called once the account has been validated. If addedFriend is null, the friend is not saved
     * yet, so an add request is sent first and AddFriendCallback carries the navigation data
     * onward. Otherwise the flow goes straight to navigateToNext.
     */
    override fun onAddFriend(
        friend: AddFriendRequest, addedFriend: Friend?, msisdnData: String, operatorData: String,
        friendCustomerid: String, outstandingBalance: Double?, isNewFriend: Boolean, isFds: Boolean
    ) {
        hideLoading(null)
        binding.submitButton.setLoading(false)
        trackEvent(AnalyticsKeys.EVENT_CATEGORY, AnalyticsKeys.EVENT_SUBMIT, AnalyticsKeys.EVENT_SUBMIT_LOADER)
        if (addedFriend == null) {
            // The nickname field text wins over any name picked from contacts.
            pickedNickname = binding.nicknameInput.text
            when (friend.accType) {
                "2" -> {
                    // For account type "2", a suffix derived from the MSISDN is appended, so "Sam"
                    // becomes "Sam_" followed by AccountFormatter.formatSuffix(msisdnData).
                    pickedNickname = pickedNickname + "_" + AccountFormatter.formatSuffix(msisdnData)
                }
            }
            friend.nickName = pickedNickname
            // Cleared so a later account change does not refill the nickname field with it.
            pickedNickname = ""
            // A local Friend copy of the request data, handed to AddFriendCallback.
            val newFriend = Friend().apply {
                nickname = friend.nickName
                accNum = friend.accNum
                accType = friend.accType
            }
            val viewModel = selectFriendViewModel
            val useCaseProvider = viewModel.useCaseProvider
            if (useCaseProvider.paymentServiceHolder == null) {
                useCaseProvider.paymentServiceHolder = PaymentServiceHolder(useCaseProvider.apiClient)
            }
            // Unlike the remove path, the main-thread switch is applied to the service observable
            // before it goes into the argument array.
            val requestArgs = arrayOf<Any>(
                useCaseProvider.paymentServiceHolder.apiClient.retrofit
                    .create(PaymentService::class.java).addFriend(friend, true)
                    .observeOn(SchedulerProvider.mainThread()),
                WorkScheduler.get()
            )
            val token = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            val token1 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            (RequestExecutor.dispatch(
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, requestArgs, token1, token,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
            ) as RequestExecutor)
                .execute(viewModel.getResponseWrapper(AddFriendCallback(viewModel, friend, newFriend, operatorData,
                    outstandingBalance, msisdnData, friendCustomerid, isNewFriend, isFds)))
        } else {

            navigateToNext(
                operatorData, outstandingBalance, msisdnData, friendCustomerid, isNewFriend, isFds, addedFriend
            )
        }
    }

    /**
     * Path for a friend who is already saved: navigation continues without an add request.
     */
    override fun onPayFriend(friend: Friend?, operatorData: String, outstandingBalance: Double?, msisdnData: String, friendCustomerid: String, isNewFriend: Boolean, isFds: Boolean) {
        navigateToNext(
            operatorData, outstandingBalance, msisdnData, friendCustomerid, isNewFriend, isFds, friend
        )
    }

    /**
     * operatorData "2" opens PayForFriendActivity with request code 1001, and any other value
     * opens RechargeForFriendActivity with 1002. Both are started for a result so that
     * onActivityResult can refresh the list. Nothing happens when the fragment has no activity.
     */
    private fun navigateToNext(
        operatorData: String, outstandingBalance: Double?, msisdnData: String, friendCustomerid: String,
        isNewFriend: Boolean, isFds: Boolean, addedFriend: Friend?
    ) {
        if (mActivity != null) {
            if (operatorData == "2") {
                val intent = Intent(mActivity, PayForFriendActivity::class.java)
                val bundle = Bundle()
                addedFriend?.let { bundle.putParcelable(RechargeForFriendActivity.EXTRA_FRIEND, addedFriend) }
                // The pay branch needs an outstanding balance; a null value throws
                // NullPointerException here.
                bundle.putDouble("friendOutstanding", outstandingBalance!!)
                bundle.putString("msisdnData", msisdnData)
                bundle.putString("friendCustomerid", friendCustomerid)
                bundle.putParcelable(RechargeForFriendActivity.EXTRA_SELECTED_ACCOUNT, selectFriendViewModel.selectedAccount.value)
                // "BUNDLE_CONTRACT" is the same key that getViewModel reads from the fragment
                // arguments.
                bundle.putParcelable("BUNDLE_CONTRACT", selectFriendViewModel.contract)
                intent.putExtras(bundle)
                startActivityForResult(intent, 1001)
            } else {
                val intent = Intent(mActivity, RechargeForFriendActivity::class.java)
                val bundle = Bundle()
                addedFriend?.let { bundle.putParcelable(RechargeForFriendActivity.EXTRA_FRIEND, addedFriend) }
                bundle.putString(RechargeForFriendActivity.EXTRA_CUSTOMER_ID, friendCustomerid)
                bundle.putString(RechargeForFriendActivity.EXTRA_MSISDN, msisdnData)
                bundle.putParcelable(RechargeForFriendActivity.EXTRA_SELECTED_ACCOUNT, selectFriendViewModel.selectedAccount.value)
                bundle.putBoolean(RechargeForFriendActivity.EXTRA_IS_NEW_FRIEND, isNewFriend)
                bundle.putParcelable(RechargeForFriendActivity.EXTRA_CONTRACT, selectFriendViewModel.contract)
                // EXTRA_FLAG is put only when isFds is true, so it is absent from the bundle
                // otherwise.
                if(isFds){
                    bundle.putBoolean(RechargeForFriendActivity.EXTRA_FLAG, true)
                }
                intent.putExtras(bundle)
                startActivityForResult(intent, 1002)
            }
        }
    }

    /**
     * Tapping a saved friend normalises its stored account before validating it. Values containing
     * "." are used as they are, values starting with "971" are kept, and anything else gets a
     * leading "0", so "501234567" becomes "0501234567".
     */
    override fun onFriendChosen(friend: Friend, nickName:String) {
        trackCtaClick(nickName)
        showColoredLoading()
        var accountNumber = friend.contrtactConnected
        if (!friend.contrtactConnected.contains(".")) {
            if (friend.contrtactConnected.startsWith("971")) {
                accountNumber = friend.contrtactConnected
            } else accountNumber = "0$accountNumber"
        }
        val accValidationResult = BusinessUtil.validateAccountNumber(accountNumber)
        // The first argument tells the view model whether the value was classified as an MSISDN.
        selectFriendViewModel.addFriendValidated(
            accValidationResult.datatype == BusinessUtil.DATATYPE_MSISDN,
            accValidationResult.newData, mSessionStorage.currentUserId, friend, friends
        )
    }

    /**
     * Removes the entry at the position captured at swipe time, then rebinds and fully refreshes
     * the adapter. The container is collapsed with GONE once no friends remain.
     */
    override fun onFriendRemoved(position: Int) {
        hideLoading(null)
        friends.removeAt(position)
        friendsAdapter.friends = friends
        friendsAdapter.notifyDataSetChanged()
        if (friends.size == 0) {
            binding.friendsContainer.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the base context when the view goes away, so later code using mContext gets null.
        mContext = null
    }

    override fun currentScreenName(): String {
        return "Pay/recharge for friend detail"
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_friend_v2
    }

    /**
     * The view model is scoped to this fragment's viewModelStore, and this fragment is registered
     * as its navigator. The contract comes from the arguments only when "BUNDLE_CONTRACT" is
     * present.
     */
    override fun getViewModel(): BaseViewModel {
        selectFriendViewModel = ScopedViewModelProvider(viewModelStore, viewModelFactory)
            .get(SelectFriendViewModel::class.java)
        selectFriendViewModel.setNavigator(this)
        if (arguments != null) {
            if (arguments!!.containsKey("BUNDLE_CONTRACT")) {
                selectFriendViewModel.contract = arguments!!.getParcelable("BUNDLE_CONTRACT")
            }
        }
        return selectFriendViewModel
    }

    /**
     * Builds a request with READ_CONTACTS as its only mandatory permission, this fragment as the
     * listener, and no rationale shown.
     */
    private fun permissionRequest(): PermissionRequest {
        val builder = PermissionRequest.builder(requireContext())
        builder.mandatoryPermissions = arrayOf(
            Manifest.permission.READ_CONTACTS
        ).asList()
        val listenerBuilder = builder.setListener(this)
        listenerBuilder.showRationale = false
        return listenerBuilder.build()
    }

    /**
     * After a grant, pickContact runs again and now finds the permission in place.
     */
    override fun onMandatoryPermissionAllowedListener(permissions: List<String>) {
        pickContact()
    }

    /**
     * Logs a button click whose text is the given label. Unlike the other events, it uses
     * SUB_JOURNEY_COPY as the sub-journey.
     */
    private fun trackCtaClick(nickName: String){
        val bundle = Bundle()
        bundle.putString("customer_segment", mSessionStorage.customerType)
        bundle.putString("journey_name", AnalyticsKeys.JOURNEY_NAME)
        bundle.putString("sub_journey_name", AnalyticsKeys.SUB_JOURNEY_COPY)
        bundle.putString("screen_name", AnalyticsKeys.SCREEN_NAME)
        bundle.putString("plan_type", selectFriendViewModel.contract?.contractSubType ?: "")
        bundle.putString("plan_name", selectFriendViewModel.contract?.rateplan ?: "")
        bundle.putString("plan_status", selectFriendViewModel.planStatus())
        bundle.putString("click_cta_type", "button")
        bundle.putString("click_cta_text", nickName)
        bundle.putString("event_name", AnalyticsKeys.EVENT_CLICK)
        trackEvent(AnalyticsKeys.EVENT_CLICK,bundle)
    }

    /**
     * Denial is ignored, so the picker simply does not open.
     */
    override fun onMandatoryPermissionDeniedListener(permissions: List<String>) {
    }

    override fun onOptionalPermissionDenied(permissions: List<String>) {
    }

    companion object {

        /**
         * Error code that showError maps to the no-account dialog.
         */
        private val ACCOUNT_NOT_FOUND_CODE = "700"

        /**
         * The bundle becomes the fragment arguments, where getViewModel looks for
         * "BUNDLE_CONTRACT".
         */
        fun newInstance(bundle: Bundle?): SelectFriendFragment {
            val selectFriendFragment = SelectFriendFragment()
            selectFriendFragment.arguments = bundle
            return selectFriendFragment
        }
        /**
         * Logs the confirm click and then starts the contact pick, including the permission
         * request if needed.
         */
        fun onConfirmClicked(selectFriendFragment: SelectFriendFragment) {
            val bundle = Bundle()
            bundle.putString("customer_segment", selectFriendFragment.mSessionStorage.customerType)
            bundle.putString("journey_name", AnalyticsKeys.JOURNEY_NAME)
            bundle.putString("sub_journey_name", AnalyticsKeys.SUB_JOURNEY_NAME)
            bundle.putString("screen_name", AnalyticsKeys.SCREEN_NAME)
            bundle.putString("plan_type", selectFriendFragment.selectFriendViewModel.contract?.contractSubType ?: "")
            bundle.putString("plan_name", selectFriendFragment.selectFriendViewModel.contract?.rateplan ?: "")
            bundle.putString("plan_status", selectFriendFragment.selectFriendViewModel.planStatus())
            bundle.putString("click_cta_type", "button")
            bundle.putString("click_cta_text", AnalyticsKeys.CTA_TEXT_CONFIRM)
            bundle.putString("event_name", AnalyticsKeys.EVENT_CONFIRM)
            selectFriendFragment.trackEvent(AnalyticsKeys.EVENT_CONFIRM,bundle)
            selectFriendFragment.pickContact()

        }
        /**
         * Submit handler. It stops with a limit dialog when 10 or more friends are saved and the
         * account is none of them;
         * otherwise it shows the button spinner and validates the typed account. It then asks the
         * view model to add or pay, passing selectedFriend, which is null for a new account.
         */
        fun onNextClicked(selectFriendFragment: SelectFriendFragment) {
            selectFriendFragment.trackCtaClick(selectFriendFragment.getString(R.string.next))
            if (selectFriendFragment.selectedFriend == null && selectFriendFragment.friends.size >= 10) {
                AccountErrorDialog.newInstance(selectFriendFragment.getString(R.string.label_friend_limit_reached), selectFriendFragment.getString(R.string.friend_limit_reached_desc))
                    .show(selectFriendFragment.mActivity.supportFragmentManager, null)
                return
            }
            selectFriendFragment.binding.submitButton.setLoading(true)
            val validationResult =
                BusinessUtil.validateAccountNumber(selectFriendFragment.binding.accountNumberInput.text)


            selectFriendFragment.selectFriendViewModel.addFriendValidated(
                validationResult.datatype == BusinessUtil.DATATYPE_MSISDN, validationResult.newData,
                selectFriendFragment.mSessionStorage.currentUserId, selectFriendFragment.selectedFriend, selectFriendFragment.friends
            )
        }
    }
}
