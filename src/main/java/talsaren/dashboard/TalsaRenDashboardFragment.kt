/*
 * Runs a screen where an account holder manages a shared data pool and its members. It shows
 * national and roaming totals as wave gauges, lists members, and lets the holder invite, delete,
 * set limits and toggle options for each member. User actions become ManageTalsaRenState objects
 * passed to the ViewModel's handleState, and states observed on stateLiveData come into this
 * fragment's handleState, which updates the views. Shared data (customerAccount, selectedAccount,
 * bundleInfo, familyMembers) lives in the activity-scoped ViewModel. Setup runs in order:
 * createViewModel assigns the ViewModel, onCreate copies the bundle argument into it,
 * onViewCreated takes the binding and asks for accounts, and onAccountSelected2 stores the account
 * and sends InitState, whose handling binds the views and requests the member list.
 */
package talsaren.dashboard

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.CompoundButton
import android.widget.SeekBar

import androidx.lifecycle.ViewModelProvider

import app.base2.BaseViewModel
import androidx.core.content.ContextCompat
import app.util2.ScreenMetrics
import app.utils.showToast
import ui.bottomsheet.BottomSheetIconDialog
import ui.talsaren.ErrorAwareFragment
import ui.talsaren.showDeleteMemberDialog

import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.talsaren.ennums.ManageTalsaRenOperations
import lanmetec.duapp.datamodels.models.talsaren.manage.TalsaRenBundleInfo
import lanmetec.duapp.datamodels.models.talsaren.manage.PoolUsage
import lanmetec.duapp.splash.R
import app.databinding.AbstractPoolLimitSetBinding
import app.databinding.TalsaRenBinding as FragmentTalsaRenDashboardBinding
import app.databinding.SwitchRowBinding2
import lanmetec.duapp.splash.views.friendsfamilycircle.buildNationalDataSummary
import lanmetec.duapp.splash.views.friendsfamilycircle.buildRoamingDataSummary
import lanmetec.duapp.splash.views.friendsfamilycircle.formatNationalAllottedUsage
import lanmetec.duapp.splash.views.friendsfamilycircle.formatRoamingAllottedUsage
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenViewModel
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenState

import kotlin.jvm.JvmStatic

import splash.duapp.lanmetec.customviews.DuButton
import splash.duapp.lanmetec.customviews.singleaccountselectionview.AccountInfo
import splash.duapp.lanmetec.customviews.singleaccountselectionview.SingleAccountSelectionAdapter
import splash.duapp.lanmetec.customviews.singleaccountselectionview.SingleAccountSelectionListener

/**
 * The base class supplies binding, component, clearSession, resetProgress and onResultIgnored,
 * which this fragment calls without defining them.
 */
class TalsaRenDashboardFragment : ErrorAwareFragment() {

    /**
     * Assigned only in createViewModel. As a lateinit, any read before that, including the one in
     * initArgs, throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: ManageTalsaRenViewModel
    /**
     * Holds the delete-member bottom sheet from onConfirm until onDismiss, so the later success or
     * error state can dismiss it or stop its OK button spinner.
     */
    private var dialog: Dialog? = null
    /**
     * Assigned in onViewCreated by casting the base binding; every method that touches views needs
     * that to have happened.
     */
    private lateinit var mViewBinding: FragmentTalsaRenDashboardBinding

    /**
     * Lazy, so requireActivity runs on first use in bindDataBundles, once the fragment is
     * attached.
     */
    private val displayHelper by lazy { ScreenMetrics(requireActivity()) }

    private fun getViewModel(): ManageTalsaRenViewModel = mViewModel

    private fun setDialog(d: Dialog?) {
        dialog = d
    }

    /**
     * Same as sendToViewModel. Both go to the ViewModel's handleState, not to this fragment's
     * handleState.
     */
    private fun dispatchState(state: ManageTalsaRenState) = sendToViewModel(state)

    private fun onSendInviteClick(binding: FragmentTalsaRenDashboardBinding, view: View) {
        val selAcc = mViewModel.selectedAccount
        // Nothing is sent without a selected member and a loaded customer account. The button's
        // spinner is turned off again in SendInviteSuccessState or ManageTalsaRenOperationsErrorState.
        selAcc ?: return

        val custAcc = mViewModel.customerAccount ?: return

        binding.inviteMember.actionButton.setLoading(true)

        sendToViewModel(
            ManageTalsaRenState.TalsaRenDashboardFragmentState
                .SendInviteClickState(custAcc, selAcc)
        )
    }

    /**
     * Unlike invite and delete, this sends even with no selected member, passing an empty number
     * and name through orEmpty.
     */
    private fun onSetMemberAppUsageClick(v: View) { sendToViewModel(
        ManageTalsaRenState.SetMemberAppUsageState(
            mViewModel.selectedAccount?.customerMobileNumber.orEmpty(),
            mViewModel.selectedAccount?.customerName.orEmpty()
        )
    )
    }

    /**
     * Only the customer account is checked here; the selected member is required later, when the
     * dialog's onConfirm builds DeleteMemberConfirmState.
     */
    private fun onDeleteMemberClick(v: View) {
        mViewModel.customerAccount ?: return

        sendToViewModel(
            ManageTalsaRenState.TalsaRenDashboardFragmentState
                .DeleteMemberState
        )
    }

    /**
     * Every user action passes through here; the fragment sees results only through the
     * stateLiveData observer set up in createViewModel.
     */
    private fun sendToViewModel(state: ManageTalsaRenState) {
        mViewModel.handleState(state)
    }

    /**
     * A limit group is visible only when its total is above 0 and unlimited is off. A missing
     * bundleInfo falls back to -1.0 and hides both. Example: national 10.0, roaming 0.0 and
     * unlimited off shows only the national group.
     */
    private fun updateUnlimitedVisibility(isUnlimitedEnabled: Boolean) {
        val bundle = mViewModel.bundleInfo
        val totalNational = bundle?.totalNationalAvailableData ?: -1.0
        val totalRoaming = bundle?.totalRoamingAvailableData ?: -1.0

        // hide each limit group when its section has no total quota
        if (totalNational <= 0.0) {
            mViewBinding.shareAllocation.nationalLimitGroup.visibility = GONE
        } else {
            mViewBinding.shareAllocation.nationalLimitGroup.visibility =
                if (isUnlimitedEnabled) GONE else VISIBLE
        }

        if (totalRoaming <= 0.0) {
            mViewBinding.shareAllocation.roamingLimitGroup.visibility = GONE
        } else {
            mViewBinding.shareAllocation.roamingLimitGroup.visibility =
                if (isUnlimitedEnabled) GONE else VISIBLE
        }
    }

    private fun setupAccountSelection() {
        mViewBinding.rvMembers.adapter.setAccountSelectionListener(object : SingleAccountSelectionListener {
            override fun onAccountSelected(position: Int) {
                try {
                    // The tapped position indexes familyMembers directly; a position outside that
                    // list is dropped by the empty catch and sends nothing.
                    val member = getViewModel().familyMembers[position]
                    dispatchState(
                        ManageTalsaRenState.TalsaRenDashboardFragmentState
                            .FamilyMembersSelectedState(member)
                    )
                } catch (_: IndexOutOfBoundsException) { }
            }
        })
    }

    /**
     * Each section is shown only when its total is above 0. A null bundle gives -1.0 for both
     * totals, so both sections and the pool header views are hidden.
     */
    private fun bindDataBundles() {
        val bundle = mViewModel.bundleInfo
        val totalNational = bundle?.totalNationalAvailableData ?: -1.0
        val totalRoaming = bundle?.totalRoamingAvailableData ?: -1.0

        // National Section
        if (totalNational > 0) {
            mViewBinding.shareAllocation.includeNationalSeekbar.root.visibility = VISIBLE
            mViewBinding.donutItemOne.waveView.apply {
                setShimmer(false)
                setWaterLevelRatio(0f)
                // The fill is remaining over total in percent, for example 3.0 left of 12.0 gives 25.
                // Inside this branch the total is above 0, so the division never divides by zero.
                bundle?.let {
                    setProgressValue((it.remainingNationalData / it.totalNationalAvailableData * 100).toInt())
                }
                setAnimDuration(3000)
                setWaveColor(ContextCompat.getColor(requireContext(), R.color.duTurquoiseBlue))
                setWaveBgColor(ContextCompat.getColor(requireContext(), R.color.light_turquoiseBlue))

                // Makes the gauge square at 30% of the screen width, so 1080 px gives 324 by 324.
                // The cast requires the wave view's parent to be a ConstraintLayout.
                val params =
                    layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                params.width = (displayHelper.screenWidth * 0.3f).toInt()
                params.height = params.width
                layoutParams = params
            }

            mViewBinding.donutItemOne.primaryText.setText(R.string.shared_national_data)
            mViewBinding.donutItemOne.secondaryText.text =
                buildNationalDataSummary(bundle, requireActivity())
        } else {
            mViewBinding.donutItemOne.root.visibility = GONE
            mViewBinding.shareAllocation.includeNationalSeekbar.root.visibility = GONE
        }

        // Roaming Section
        if (totalRoaming > 0) {
            mViewBinding.shareAllocation.includeRoamingSeekbar.root.visibility = VISIBLE

            mViewBinding.donutItemTwo.waveView.apply {
                setShimmer(false)
                setWaterLevelRatio(0f)
                bundle?.let {
                    // Same remaining-over-total percent as the national gauge; toInt truncates, so
                    // 1.0 left of 3.0 gives 33.
                    setProgressValue((it.remainingRoamingData / it.totalRoamingAvailableData * 100).toInt())
                }
                setAnimDuration(3000)
                setWaveColor(ContextCompat.getColor(requireContext(), R.color.duBarney))
                setWaveBgColor(ContextCompat.getColor(requireContext(), R.color.light_duBarney))
                val params =
                    layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams

                params.width = (displayHelper.screenWidth * 0.3f).toInt()
                params.height = params.width
                layoutParams = params
            }
            mViewBinding.donutItemTwo.primaryText.setText(R.string.shared_roaming_data)
            mViewBinding.donutItemTwo.secondaryText.text =
                buildRoamingDataSummary(bundle, requireActivity())
        } else {
            mViewBinding.donutItemTwo.root.visibility = GONE
            mViewBinding.shareAllocation.includeRoamingSeekbar.root.visibility = GONE
        }

        // no shared data at all: hide the pool views
        if (totalNational <= 0.0 && totalRoaming <= 0.0) {
            mViewBinding.contentContainer.visibility = GONE
            mViewBinding.totalPoolUsageTitle.visibility = GONE
            mViewBinding.poolSeperator.visibility = GONE
            mViewBinding.totalPoolUsageDesc.visibility = GONE
        }
    }

    /**
     * Handles SetPoolAllocationState: unlocks both sliders and relabels the button for saving.
     * onPoolAllocationClick has already set the tag to false.
     */
    private fun setPoolEditable() {
        mViewBinding.shareAllocation.apply {
            saveLimitButton.setText(R.string.save_limit)
            includeNationalSeekbar.seekBar.readOnlyMode(false)
            includeRoamingSeekbar.seekBar.readOnlyMode(false)
        }
    }

    /**
     * The add-member row starts the add flow with a fresh session. Any other row puts its number
     * in the title and then either loads its usage or shows the invite panel.
     */
    private fun handleFamilyMemberSelected(item: AccountInfo) {
        if (item.itemViewType == SingleAccountSelectionAdapter.ViewType.ADD_MEMBER) {
            mViewModel.customerAccount?.let {
                clearSession()
                dispatchState(
                    ManageTalsaRenState.TalsaRenDashboardFragmentState
                        .AddMemberClickState(it)
                )
            }
        } else {
            mViewBinding.selectedMemberTitle.text =
                getString(R.string.manage_member_plan_title, item.customerMobileNumber)

            // hasAcceptedInvite is nullable, so null counts as not accepted. Usage is requested
            // only when the customer account, selection and bundle are all present; otherwise the
            // screen is left unchanged.
            if (item.hasAcceptedInvite == true) {
                mViewModel.customerAccount?.let { acct ->
                    mViewModel.selectedAccount?.let { selected ->
                        mViewModel.bundleInfo?.let {
                            // Locks member taps and shows the spinner; handleDataReceivedState
                            // undoes both when the usage response arrives.
                            showMembersLoading()
                            dispatchState(
                                ManageTalsaRenState.TalsaRenDashboardFragmentState
                                    .MemberInvitationAcceptedState(selected, acct)
                            )
                        }
                    }
                }
            } else {
                mViewBinding.inviteMember.root.visibility = VISIBLE
                mViewBinding.groupShowManageFamilyUserUIVisible.visibility = GONE
            }
        }
    }

    /**
     * Runs only on a successful usage response. It shows the manage controls, drops the allocation
     * panel when neither total is above 0, hides the invite panel, then binds the usage.
     */
    private fun showPoolUsage(poolUsage: PoolUsage) {
        mViewBinding.groupShowManageFamilyUserUIVisible.visibility = VISIBLE

        val bundle = mViewModel.bundleInfo
        val totalNational = bundle?.totalNationalAvailableData ?: -1.0
        val totalRoaming = bundle?.totalRoamingAvailableData ?: -1.0

        if (totalNational <= 0.0 && totalRoaming <= 0.0) {
            mViewBinding.shareAllocation.root.visibility = GONE
        }
        mViewBinding.inviteMember.root.visibility = GONE
        bindPoolUsage(poolUsage)
    }

    // the save button's tag is true while the limits are read-only
    private fun updateSaveButtonState() {
        mViewBinding.shareAllocation.apply {
            // The unlimited switch can be used only in edit mode. The cast throws if the tag was
            // never set, so bindPoolUsage and onPoolAllocationResponse set it before calling this.
            unlimitedSwitch.isEnabled = !(saveLimitButton.tag as Boolean)
        }
    }

    /**
     * Applies each state observed on stateLiveData to the views. States with no branch here fall
     * into else and are ignored.
     */
    private fun handleState(state: ManageTalsaRenState) {
        when (state) {
            ManageTalsaRenState.TalsaRenDashboardFragmentState.InitState -> {
                clearSession()
                loadDashboard()
            }

            ManageTalsaRenState.TalsaRenDashboardFragmentState.LoadCustomerAccountState ->
                mViewModel.fetchAccounts()

            ManageTalsaRenState.TalsaRenDashboardFragmentState.SendInviteSuccessState -> {
                mViewBinding.inviteMember.actionButton.setLoading(false)
                showToast(messageResId = R.string.invite_sent)
            }

            is ManageTalsaRenState.TalsaRenDashboardFragmentState.FamilyMembersSelectedState -> {
                // Stored first, because the accepted-invite branch of handleFamilyMemberSelected
                // reads selectedAccount back from the ViewModel.
                mViewModel.selectedAccount = state.selectedMember
                handleFamilyMemberSelected(state.selectedMember)
            }

            is ManageTalsaRenState.TalsaRenDashboardFragmentState.FamilyMembersListResponseState -> {
                // Progress is reset and the manage group hidden in both outcomes; a null list on
                // success leaves the current list in place.
                resetProgress(null)
                mViewBinding.groupShowManageFamilyUserUIVisible.visibility = GONE
                if (state.isSuccess) {
                    state.dataList?.let { mViewBinding.rvMembers.setAccountsList(it) }
                } else {
                    onResultIgnored(
                        code = state.code,
                        msg = state.message ?: requireActivity().getString(R.string.key729),
                        api = state.api
                    )
                }
            }

            is ManageTalsaRenState.TalsaRenDashboardFragmentState
            .MemberUsageDataResponseState -> handleDataReceivedState(state)

            is ManageTalsaRenState.TalsaRenDashboardFragmentState
            .SavePoolAllocationResponseState -> onPoolAllocationResponse(state)

            is ManageTalsaRenState.TalsaRenDashboardFragmentState
            .SetPoolAllocationState -> setPoolEditable()

            is ManageTalsaRenState.TalsaRenDashboardFragmentState
            .ToggleUnlimitedUsageState -> updateUnlimitedVisibility(state.isAllowed)

            is ManageTalsaRenState.TalsaRenDashboardFragmentState
            .ToggleBuyBundleResponseState -> {
                if (!state.isSuccess) {
                    showToast(state.message ?: requireActivity().getString(R.string.unable_to_apply_changes))
                }

                // Undoes the spinner swap made in onBuyBundleToggled. The switch takes
                // state.isAllowed in both outcomes. This change is made in code, not by a press,
                // so the isPressed check in onBuyBundleToggled lets it pass without sending
                // anything.
                mViewBinding.allowMemberBuying.apply {
                    progressBar.visibility = GONE
                    toggleSwitch.visibility = VISIBLE
                    toggleSwitch.isChecked = state.isAllowed
                }
            }

            is ManageTalsaRenState.TalsaRenDashboardFragmentState
            .AddMembersResponseState -> {
                resetProgress(null)
                if (state.isSuccess) {
                    // A successful response is passed back to the ViewModel's handleState as it
                    // is.
                    sendToViewModel(state)
                } else {
                    onResultIgnored(
                        code = state.code,
                        msg = state.message ?: requireActivity().getString(R.string.no_eligible_members),
                        api = state.api
                    )
                }
            }

            is ManageTalsaRenState.ManageTalsaRenOperationsErrorState -> {
                // Stops the spinner that the failed action started: the dialog's OK button for
                // DELETE_MEMBER and the invite button for any other operation. With no stored
                // dialog, the delete branch does nothing.
                when (state.circleOperations) {
                    ManageTalsaRenOperations.DELETE_MEMBER -> dialog?.let {
                        (it.findViewById<View>(R.id.okButton) as DuButton).setLoading(false)
                    }

                    else -> mViewBinding.inviteMember.actionButton.setLoading(false)
                }

                onResultIgnored(
                    code = state.code,
                    msg = state.message ?: requireActivity().getString(R.string.key729),
                    api = state.api
                )
            }

            is ManageTalsaRenState.TalsaRenDashboardFragmentState
            .DeleteMemberSuccessState -> {
                dialog?.dismiss()
                // Removes the adapter row at its current selection position; selectedAccount
                // serves only as a non-null guard here.
                mViewModel.selectedAccount?.let {
                    mViewBinding.rvMembers.adapter.run {
                        removeItem(getSelectionPosition())
                    }
                    mViewBinding.groupShowManageFamilyUserUIVisible.visibility = GONE
                }
            }

            is ManageTalsaRenState.TalsaRenDashboardFragmentState
            .DeleteMemberState -> {
                showDeleteMemberDialog(
                    object : BottomSheetIconDialog.DialogActionListener {
                        override fun onDismiss() {
                            // Clearing the stored dialog keeps later result states from reaching a
                            // closed sheet.
                            setDialog(null)
                            dispatchState(ManageTalsaRenState.IdleState)
                        }

                        override fun onConfirm(dialog: Dialog?, button: DuButton?) {
                            setDialog(dialog)
                            button?.setLoading(true)
                            // Both accounts are needed. If either is missing, no request is sent
                            // and the button stays in its loading state.
                            mViewModel.customerAccount?.let { account ->
                                mViewModel.selectedAccount?.let { selected ->
                                    dispatchState(
                                        ManageTalsaRenState.TalsaRenDashboardFragmentState
                                            .DeleteMemberConfirmState(
                                                account,
                                                selected
                                            )
                                    )
                                }
                            }
                        }

                        override fun onCancel(dialog: Dialog?, button: DuButton?) {
                            dialog?.dismiss()
                        }
                    }
                )
            }

            else -> Unit
        }
    }

    /**
     * Member taps are re-enabled and the spinner hidden in both outcomes, before the usage is
     * shown or the error reported.
     */
    private fun handleDataReceivedState(
        state: ManageTalsaRenState.TalsaRenDashboardFragmentState.MemberUsageDataResponseState
    ) {

        mViewBinding.rvMembers.adapter.isSelectable(true)
        mViewBinding.progressBar.visibility = GONE

        if (state.isSuccess) {
            showPoolUsage(state.poolUsage!!)
        } else onResultIgnored(
            code = state.code,
            msg = state.message ?: requireActivity().getString(R.string.key729),
            api = state.api
        )
    }

    /**
     * The save spinner always stops and the switch resyncs to the returned poolUsage. Only on
     * success are the sliders locked and the tag set back to true, so after a failure the panel
     * stays editable for another try.
     */
    private fun onPoolAllocationResponse(
        state: ManageTalsaRenState.TalsaRenDashboardFragmentState.SavePoolAllocationResponseState
    ) {
        mViewBinding.shareAllocation.apply {
            saveLimitButton.setLoading(false)
            unlimitedSwitch.isChecked = state.poolUsage.isAllowUnlimited

            if (state.isSuccess) {
                includeNationalSeekbar.seekBar.readOnlyMode(true)
                includeRoamingSeekbar.seekBar.readOnlyMode(true)
                saveLimitButton.tag = true
                updateSaveButtonState()
                updateLimitButtonText(state.poolUsage)
            } else {
                onResultIgnored(
                    code = state.code,
                    msg = state.message ?: requireActivity().getString(R.string.unable_to_apply_changes),
                    api = state.api
                )
            }
        }
    }

    private fun showMembersLoading() {
        mViewBinding.rvMembers.adapter.isSelectable(false)
        mViewBinding.groupShowManageFamilyUserUIVisible.visibility = GONE
        mViewBinding.inviteMember.root.visibility = GONE
        mViewBinding.progressBar.visibility = VISIBLE
    }

    /**
     * Listeners are set with setOn...Listener calls, so a later InitState replaces them instead of
     * stacking them. Without a customer account, no member fetch is sent.
     */
    private fun loadDashboard() {
        setupToolbar()
        bindDataBundles()
        setupAccountSelection()
        setupListeners()
        mViewModel.customerAccount?.let {
            dispatchState(
                ManageTalsaRenState.TalsaRenDashboardFragmentState
                    .FetchFamilyMembersState(it)
            )
        }
    }

    private fun setupToolbar() {
        mViewBinding.topBar.apply {
            title.visibility = VISIBLE
            title.setText(R.string.family_circle_title)
            backButton.setOnClickListener(::onBackClick)
        }
    }

    private fun onBackClick(v: View) {
        requireActivity().onBackPressed()
    }

    /**
     * The tag selects the mode. When it is true (read-only), the click moves to edit mode and
     * sends SetPoolAllocationState. When it is false, the click saves the slider values. Nothing
     * happens without a selected member.
     */
    private fun onPoolAllocationClick(
        poolLimit: AbstractPoolLimitSetBinding,
        v: View
    ) {
        mViewModel.selectedAccount?.let { selectedAcct ->
            if (poolLimit.saveLimitButton.tag as Boolean) {
                poolLimit.saveLimitButton.tag = false
                updateSaveButtonState()
                sendToViewModel(
                    ManageTalsaRenState.TalsaRenDashboardFragmentState
                        .SetPoolAllocationState(selectedAcct)
                )
            } else {
                poolLimit.saveLimitButton.setLoading(true)
                val national = poolLimit.includeNationalSeekbar.seekBar
                val roaming = poolLimit.includeRoamingSeekbar.seekBar
                // Both sliders carry the same PoolUsage instance from bindSeekBar, so the national
                // tag also holds the roaming edits. It is updated in place with whole GB values
                // (progress 5 becomes 5.0) and sent.
                val poolUsage = (national.tag as PoolUsage).apply {
                    setAllottedNationalDataInGB(national.progress.toDouble())
                    setAllottedRoamingDataInGB(roaming.progress.toDouble())
                    isAllowUnlimited = poolLimit.unlimitedSwitch.isChecked
                }
                sendToViewModel(
                    ManageTalsaRenState.TalsaRenDashboardFragmentState
                        .SavePoolAllocationState(selectedAcct, poolUsage)
                )
            }
        }
    }

    private fun onUnlimitedToggled(button: CompoundButton, isChecked: Boolean) {
        // Checks set in code, as in bindPoolUsage, are skipped this way, so only a user tap sends
        // ToggleUnlimitedUsageState.
        if (button.isPressed) {
            mViewModel.selectedAccount?.let {
                sendToViewModel(
                    ManageTalsaRenState.TalsaRenDashboardFragmentState
                        .ToggleUnlimitedUsageState(isChecked, it)
                )
            }
        }
    }

    private fun onBuyBundleToggled(
        buyBundleRow: SwitchRowBinding2,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        // Requires both a selected member and a customer account. The switch is replaced by a
        // spinner until ToggleBuyBundleResponseState restores it.
        if (button.isPressed) {
            mViewModel.selectedAccount?.let { selectedAcct ->
                mViewModel.customerAccount?.let { customerAcct ->
                    buyBundleRow.progressBar.visibility = VISIBLE
                    buyBundleRow.toggleSwitch.visibility = INVISIBLE

                    dispatchState(
                        ManageTalsaRenState.TalsaRenDashboardFragmentState
                            .ToggleBuyBundlesState(
                                isChecked,
                                selectedAcct,
                                "DISALW_FO_CHILD",
                                customerAcct
                            )
                    )
                }
            }
        }
    }

    /**
     * Puts a member's usage into the panel in read-only mode: sliders locked, tag true, unlimited
     * switch disabled, and limit groups shown or hidden by the unlimited flag.
     */
    private fun bindPoolUsage(poolUsage: PoolUsage) {
        mViewBinding.apply {
            allowMemberBuying.toggleSwitch.isChecked = poolUsage.isBuyBundleAllowed

            with(shareAllocation) {

                bindSeekBar(poolUsage, true)
                bindSeekBar(poolUsage, false)

                unlimitedSwitch.isChecked = poolUsage.isAllowUnlimited
                saveLimitButton.tag = true

                updateLimitButtonText(poolUsage)

                updateSaveButtonState()

                updateUnlimitedVisibility(poolUsage.isAllowUnlimited)
            }
        }
    }

    private fun updateLimitButtonText(poolUsage: PoolUsage) {
        mViewBinding.shareAllocation.apply {
            // Example: national 0 and roaming 2.0 gives modify_limit; both 0 gives set_limit.
            val hasLimit = poolUsage.allottedNationalDataInGb > 0
                    || poolUsage.allottedRoamingDataInGb > 0
            saveLimitButton.setText(if (hasLimit) R.string.modify_limit else R.string.set_limit)
        }
    }

    /**
     * Both sliders get the same PoolUsage as tag and the same maximum from getMaxSliderLimit.
     * Allotments are truncated to whole GB, so 2.7 shows as 2.
     */
    private fun bindSeekBar(poolUsage: PoolUsage, isNationalSeekBar: Boolean) {
        val seekBar = if (isNationalSeekBar)
            mViewBinding.shareAllocation.includeNationalSeekbar else mViewBinding.shareAllocation.includeRoamingSeekbar

        seekBar.apply {
            this.seekBar.tag = poolUsage
            this.seekBar.max = poolUsage.getMaxSliderLimit()
            this.seekBar.readOnlyMode(true)

            // With no allotment on either side, both sliders start at 0. Otherwise each uses its
            // own value, so national 0 with roaming 3.0 still leaves the national slider at 0.
            if (poolUsage.allottedNationalDataInGb > 0 || poolUsage.allottedRoamingDataInGb > 0) {
                this.seekBar.progress = if (isNationalSeekBar) {
                    poolUsage.allottedNationalDataInGb.toInt()
                } else {
                    poolUsage.allottedRoamingDataInGb.toInt()
                }
            } else {
                this.seekBar.progress = 0
            }

            if (isNationalSeekBar) {
                startText.setText(R.string.shared_national_data)
                endText.text = poolUsage.formatNationalAllottedUsage()
            } else {
                startText.setText(R.string.shared_roaming_data)
                endText.text = poolUsage.formatRoamingAllottedUsage()
            }
        }
    }

    private fun setupListeners() {
        val binding = mViewBinding

        binding.apply {
            inviteMember.actionButton.setOnClickListener { view -> onSendInviteClick(binding, view) }

            with(shareAllocation.includeNationalSeekbar) {
                // Only user drags write into the shared PoolUsage tag and refresh the label;
                // progress set in bindSeekBar arrives with fromUser false and changes nothing.
                seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        if (fromUser) {
                            val usage = seekBar?.tag as PoolUsage
                            usage.setAllottedNationalDataInGB(progress.toDouble())
                            endText.text = usage.formatNationalAllottedUsage()
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) { }
                    override fun onStopTrackingTouch(seekBar: SeekBar?) { }
                })
            }

            with(shareAllocation.includeRoamingSeekbar) {
                seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        if (fromUser) {
                            val usage = seekBar?.tag as PoolUsage
                            usage.setAllottedRoamingDataInGB(progress.toDouble())
                            endText.text = usage.formatRoamingAllottedUsage()
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) { }
                    override fun onStopTrackingTouch(seekBar: SeekBar?) { }
                })
            }

            appUsageLimit.root.setOnClickListener(::onSetMemberAppUsageClick)
            btnDeleteMemberFromCircle.setOnClickListener(::onDeleteMemberClick)

            shareAllocation.saveLimitButton.setOnClickListener {
                onPoolAllocationClick(shareAllocation, it)
            }

            shareAllocation.unlimitedSwitch.setOnCheckedChangeListener(::onUnlimitedToggled)

            allowMemberBuying.toggleSwitch.setOnCheckedChangeListener { view, isChecked ->
                onBuyBundleToggled(allowMemberBuying, view, isChecked)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initArgs reads mViewModel, so createViewModel must already have run by this point.
        initArgs()
    }

    private fun initArgs() {
        mViewModel.bundleInfo = arguments?.getParcelable(ARG_BUNDLE_DATA)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding = binding as FragmentTalsaRenDashboardBinding
        // The account request is sent only after mViewBinding is set, because the states that
        // follow bind views.
        sendToViewModel(ManageTalsaRenState.TalsaRenDashboardFragmentState.LoadCustomerAccountState)
    }

    override fun onAccountSelected2(account: CustomerAccount?) {
        super.onAccountSelected2(account)
        // Each account selection replaces customerAccount and restarts the dashboard through
        // InitState.
        mViewModel.customerAccount = account
        sendToViewModel(ManageTalsaRenState.TalsaRenDashboardFragmentState.InitState)
    }

    override fun getBindingVariableId(): Int = 0
    override fun getLayoutId(): Int = R.layout.fragment_family_circle_dashboard

    override fun createViewModel(): BaseViewModel<*> {
        // Taken from the activity's ViewModelStore, so it outlives this fragment. The observer
        // delivers emitted states to handleState only while this fragment is at least started.
        mViewModel = ViewModelProvider(requireActivity(), component)
            .get(ManageTalsaRenViewModel::class.java)
            .apply { setView(this@TalsaRenDashboardFragment) }

        mViewModel.stateLiveData.observe(this) { handleState(it!!) }
        return mViewModel
    }

    companion object {
        private const val ARG_BUNDLE_DATA = "bundle_data"

        @JvmStatic
        fun newInstance(infoBundle: TalsaRenBundleInfo) =
            TalsaRenDashboardFragment().apply {
                // The bundle info is stored as a Parcelable argument under ARG_BUNDLE_DATA, and
                // initArgs reads it back.
                arguments = Bundle().apply { putParcelable(ARG_BUNDLE_DATA, infoBundle) }
            }
    }
}
