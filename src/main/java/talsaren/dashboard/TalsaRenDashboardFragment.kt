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
import app.permission2.ColorCompat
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
import lanmetec.duapp.splash.databinding.FragmentTalsaRenDashboardBinding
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

class TalsaRenDashboardFragment : ErrorAwareFragment() {

    private lateinit var mViewModel: ManageTalsaRenViewModel
    private var dialog: Dialog? = null
    private lateinit var mViewBinding: FragmentTalsaRenDashboardBinding

    private val displayHelper by lazy { ScreenMetrics(requireActivity()) }

    private fun getViewModel(): ManageTalsaRenViewModel = mViewModel

    private fun setDialog(d: Dialog?) {
        dialog = d
    }

    private fun dispatchState(state: ManageTalsaRenState) = sendToViewModel(state)

    private fun onSendInviteClick(binding: FragmentTalsaRenDashboardBinding, view: View) {
        val selAcc = mViewModel.selectedAccount
        // Nothing is sent without a selected member and a loaded customer account. The button's
        // spinner is turned off again in SendInviteSuccessState.
        selAcc ?: return

        val custAcc = mViewModel.customerAccount ?: return

        binding.inviteSection.inviteButton.setLoading(true)

        sendToViewModel(
            ManageTalsaRenState.TalsaRenDashboardFragmentState
                .SendInviteClickState(custAcc, selAcc)
        )
    }

    /**
     * With no member selected, the state carries empty strings rather than null.
     */
    private fun onSetMemberAppUsageClick(v: View) { sendToViewModel(
        ManageTalsaRenState.SetMemberAppUsageState(
            mViewModel.selectedAccount?.customerMobileNumber.orEmpty(),
            mViewModel.selectedAccount?.customerName.orEmpty()
        )
    )
    }

    private fun onDeleteMemberClick(v: View) {
        // Opening the delete dialog needs a loaded customer account. The confirm step also needs a
        // selected member.
        mViewModel.customerAccount ?: return

        sendToViewModel(
            ManageTalsaRenState.TalsaRenDashboardFragmentState
                .DeleteMemberState
        )
    }

    private fun sendToViewModel(state: ManageTalsaRenState) {
        mViewModel.handleState(state)
    }

    private fun updateUnlimitedVisibility(isUnlimitedEnabled: Boolean) {
        // A missing bundleInfo falls back to -1.0, so both limit groups are hidden.
        val bundle = mViewModel.bundleInfo
        val totalNational = bundle?.totalNationalAvailableData ?: -1.0
        val totalRoaming = bundle?.totalRoamingAvailableData ?: -1.0

        // hide each limit group when its section has no total quota
        if (totalNational <= 0.0) {
            mViewBinding.poolLimitSection.nationalLimitGroup.visibility = GONE
        } else {
            mViewBinding.poolLimitSection.nationalLimitGroup.visibility =
                if (isUnlimitedEnabled) GONE else VISIBLE
        }

        if (totalRoaming <= 0.0) {
            mViewBinding.poolLimitSection.roamingLimitGroup.visibility = GONE
        } else {
            mViewBinding.poolLimitSection.roamingLimitGroup.visibility =
                if (isUnlimitedEnabled) GONE else VISIBLE
        }
    }

    private fun setupAccountSelection() {
        // The position indexes familyMembers directly, so the adapter's rows and that list must
        // stay in the same order.
        mViewBinding.accountSelectionView.adapter.setAccountSelectionListener(object : SingleAccountSelectionListener {
            override fun onAccountSelected(position: Int) {
                try {
                    val member = getViewModel().familyMembers[position]
                    dispatchState(
                        ManageTalsaRenState.TalsaRenDashboardFragmentState
                            .FamilyMembersSelectedState(member)
                    )
                } catch (_: IndexOutOfBoundsException) { }
            }
        })
    }

    private fun bindDataBundles() {
        val bundle = mViewModel.bundleInfo
        // -1.0 when bundleInfo is null, so neither section counts as having quota.
        val totalNational = bundle?.totalNationalAvailableData ?: -1.0
        val totalRoaming = bundle?.totalRoamingAvailableData ?: -1.0

        // National Section
        if (totalNational > 0) {
            mViewBinding.poolLimitSection.includeNationalSeekbar.root.visibility = VISIBLE
            mViewBinding.nationalSection.waveView.apply {
                setShimmer(false)
                setWaterLevelRatio(0f)
                // The ratio is remaining over total, for example 3.0 left of 12.0 gives 0.25.
                // Inside this branch the total is above 0, so the division never divides by zero.
                bundle?.let {
                    setProgressValue(it.remainingNationalData / it.totalNationalAvailableData)
                }
                setAnimDuration(3000)
                setWaveColor(ColorCompat.getColor(requireContext(), R.color.duTurquoiseBlue))
                setWaveBgColor(ColorCompat.getColor(requireContext(), R.color.light_turquoiseBlue))

                val params =
                    layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                // The wave view is square and 30% of the screen width, for example 1080 px wide
                // gives 324 x 324.
                params.width = (displayHelper.screenWidth * 0.3f).toInt()
                params.height = params.width
                layoutParams = params
            }

            mViewBinding.nationalSection.titleText.setText(R.string.shared_national_data)
            mViewBinding.nationalSection.detailText.text =
                buildNationalDataSummary(bundle, requireActivity())
        } else {
            mViewBinding.nationalSection.root.visibility = GONE
            mViewBinding.poolLimitSection.includeNationalSeekbar.root.visibility = GONE
        }

        // Roaming Section
        if (totalRoaming > 0) {
            mViewBinding.poolLimitSection.includeRoamingSeekbar.root.visibility = VISIBLE

            mViewBinding.roamingSection.waveView.apply {
                setShimmer(false)
                setWaterLevelRatio(0f)
                bundle?.let {
                    setProgressValue(it.remainingRoamingData / it.totalRoamingAvailableData)
                }
                setAnimDuration(3000)
                setWaveColor(ColorCompat.getColor(requireContext(), R.color.duBarney))
                setWaveBgColor(ColorCompat.getColor(requireContext(), R.color.light_duBarney))
                val params =
                    layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams

                params.width = (displayHelper.screenWidth * 0.3f).toInt()
                params.height = params.width
                layoutParams = params
            }
            mViewBinding.roamingSection.titleText.setText(R.string.shared_roaming_data)
            mViewBinding.roamingSection.detailText.text =
                buildRoamingDataSummary(bundle, requireActivity())
        } else {
            mViewBinding.roamingSection.root.visibility = GONE
            mViewBinding.poolLimitSection.includeRoamingSeekbar.root.visibility = GONE
        }

        // no shared data at all: hide the pool views
        if (totalNational <= 0.0 && totalRoaming <= 0.0) {
            mViewBinding.dataSummaryView.visibility = GONE
            mViewBinding.poolHintText.visibility = GONE
            mViewBinding.poolDivider.visibility = GONE
            mViewBinding.emptyMessageView.visibility = GONE
        }
    }

    /**
     * Only unlocks the seek bars. The save button's tag was already set to false by
     * onPoolAllocationClick.
     */
    private fun setPoolEditable() {
        mViewBinding.poolLimitSection.apply {
            saveLimitButton.setText(R.string.save_limit)
            includeNationalSeekbar.duDataLimitSeekBar.readOnlyMode(false)
            includeRoamingSeekbar.duDataLimitSeekBar.readOnlyMode(false)
        }
    }

    /**
     * The selected member has already been stored in the view model by the caller, and the
     * accepted-invite branch reads it from there.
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
            mViewBinding.planTitleText.text =
                getString(R.string.manage_member_plan_title, item.customerMobileNumber)

            // A null hasAcceptedInvite counts as not accepted, so the invite section is shown.
            if (item.hasAcceptedInvite == true) {
                // If the account, selected member or bundleInfo is missing, nothing is dispatched
                // and no loading state is shown.
                mViewModel.customerAccount?.let { acct ->
                    mViewModel.selectedAccount?.let { selected ->
                        mViewModel.bundleInfo?.let {
                            showMembersLoading()
                            dispatchState(
                                ManageTalsaRenState.TalsaRenDashboardFragmentState
                                    .MemberInvitationAcceptedState(selected, acct)
                            )
                        }
                    }
                }
            } else {
                mViewBinding.inviteSection.root.visibility = VISIBLE
                mViewBinding.addMemberButton.visibility = GONE
            }
        }
    }

    private fun showPoolUsage(poolUsage: PoolUsage) {
        mViewBinding.addMemberButton.visibility = VISIBLE

        // The whole limit section is hidden only when both totals are at or below 0. The single
        // groups are handled in updateUnlimitedVisibility.
        val bundle = mViewModel.bundleInfo
        val totalNational = bundle?.totalNationalAvailableData ?: -1.0
        val totalRoaming = bundle?.totalRoamingAvailableData ?: -1.0

        if (totalNational <= 0.0 && totalRoaming <= 0.0) {
            mViewBinding.poolLimitSection.root.visibility = GONE
        }
        mViewBinding.inviteSection.root.visibility = GONE
        bindPoolUsage(poolUsage)
    }

    // the save button's tag is true while the limits are read-only
    private fun updateSaveButtonState() {
        mViewBinding.poolLimitSection.apply {
            unlimitedSwitch.isEnabled = !(saveLimitButton.tag as Boolean)
        }
    }

    private fun handleState(state: ManageTalsaRenState) {
        when (state) {
            ManageTalsaRenState.TalsaRenDashboardFragmentState.InitState -> {
                // The view model is scoped to the activity and outlives this fragment, so its
                // session is cleared before the dashboard is rebuilt.
                clearSession()
                loadDashboard()
            }

            ManageTalsaRenState.TalsaRenDashboardFragmentState.LoadCustomerAccountState ->
                mViewModel.fetchAccounts()

            ManageTalsaRenState.TalsaRenDashboardFragmentState.SendInviteSuccessState -> {
                mViewBinding.inviteSection.inviteButton.setLoading(false)
                showToast(messageRes = R.string.invite_sent)
            }

            is ManageTalsaRenState.TalsaRenDashboardFragmentState.FamilyMembersSelectedState -> {
                mViewModel.selectedAccount = state.selectedMember
                handleFamilyMemberSelected(state.selectedMember)
            }

            is ManageTalsaRenState.TalsaRenDashboardFragmentState.FamilyMembersListResponseState -> {
                resetProgress(null)
                // The add-member button stays hidden until a member's pool usage has been shown.
                mViewBinding.addMemberButton.visibility = GONE
                if (state.isSuccess) {
                    state.dataList?.let { mViewBinding.accountSelectionView.setAccountsList(it) }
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

                mViewBinding.buyBundleRow.apply {
                    progressBar.visibility = GONE
                    toggleSwitch.visibility = VISIBLE
                    // The switch takes the state the response reports, whether or not the request
                    // succeeded. Progress is hidden and the switch is visible again either way.
                    toggleSwitch.isChecked = state.isAllowed
                }
            }

            is ManageTalsaRenState.TalsaRenDashboardFragmentState
            .AddMembersResponseState -> {
                resetProgress(null)
                if (state.isSuccess) {
                    // A successful response goes back to the view model. Only failures are shown
                    // here.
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
                when (state.circleOperations) {
                    // The dialog is stored in onConfirm, so it is only non-null once the user has
                    // confirmed a delete. The OK button's spinner is stopped so the user can try
                    // again.
                    ManageTalsaRenOperations.DELETE_MEMBER -> dialog?.let {
                        (it.findViewById<View>(R.id.okButton) as DuButton).setLoading(false)
                    }

                    else -> Unit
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
                mViewModel.selectedAccount?.let {
                    mViewBinding.accountSelectionView.adapter.run {
                        // Removes the row that is selected in the adapter, which holds the member
                        // that was just deleted.
                        removeItem(selectionPosition)
                    }
                    mViewBinding.addMemberButton.visibility = GONE
                }
            }

            is ManageTalsaRenState.TalsaRenDashboardFragmentState
            .DeleteMemberState -> {
                showDeleteMemberDialog(
                    this,
                    object : BottomSheetIconDialog.DialogActionListener {
                        override fun onDismiss() {
                            // The dialog is cleared so that later error or success states do not
                            // touch a dismissed dialog.
                            setDialog(null)
                            dispatchState(ManageTalsaRenState.IdleState)
                        }

                        override fun onConfirm(dialog: Dialog?, button: DuButton) {
                            // The dialog is kept so the success state can dismiss it and the error
                            // state can stop its spinner.
                            setDialog(dialog)
                            button.setLoading(true)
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

                        override fun onCancel(dialog: Dialog?, button: DuButton) {
                            dialog?.dismiss()
                        }
                    }
                )
            }

            else -> Unit
        }
    }

    private fun handleDataReceivedState(
        state: ManageTalsaRenState.TalsaRenDashboardFragmentState.MemberUsageDataResponseState
    ) {

        // Selection is enabled again on both success and failure, undoing showMembersLoading.
        mViewBinding.accountSelectionView.adapter.isSelectable(true)
        mViewBinding.loadingIndicator.visibility = GONE

        if (state.isSuccess) {
            // A successful response must carry poolUsage. The !! throws if it does not.
            showPoolUsage(state.poolUsage!!)
        } else onResultIgnored(
            code = state.code,
            msg = state.message ?: requireActivity().getString(R.string.key729),
            api = state.api
        )
    }

    private fun onPoolAllocationResponse(
        state: ManageTalsaRenState.TalsaRenDashboardFragmentState.SavePoolAllocationResponseState
    ) {
        mViewBinding.poolLimitSection.apply {
            saveLimitButton.setLoading(false)
            // The switch is reset to the allowance in the response, whether or not the save
            // succeeded.
            unlimitedSwitch.isChecked = state.poolUsage.isAllowUnlimited

            if (state.isSuccess) {
                includeNationalSeekbar.duDataLimitSeekBar.readOnlyMode(true)
                includeRoamingSeekbar.duDataLimitSeekBar.readOnlyMode(true)
                // Only on success do the limits go back to read-only. After a failure the tag
                // stays false, so the next tap saves again.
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
        // Member selection is blocked until handleDataReceivedState enables it again, so a second
        // member cannot be requested while one load is running.
        mViewBinding.accountSelectionView.adapter.isSelectable(false)
        mViewBinding.addMemberButton.visibility = GONE
        mViewBinding.inviteSection.root.visibility = GONE
        mViewBinding.loadingIndicator.visibility = VISIBLE
    }

    private fun loadDashboard() {
        setupToolbar()
        bindDataBundles()
        setupAccountSelection()
        setupListeners()
        // Members are fetched only when a customer account has loaded.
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
                val national = poolLimit.includeNationalSeekbar.duDataLimitSeekBar
                val roaming = poolLimit.includeRoamingSeekbar.duDataLimitSeekBar
                // Both seek bars hold the same PoolUsage as their tag, so reading the national
                // bar's tag gives an object that also carries the roaming value.
                val poolUsage = (national.tag as PoolUsage).apply {
                    setAllottedNationalDataInGB(national.progress)
                    setAllottedRoamingDataInGB(roaming.progress)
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
        // isPressed separates a user tap from isChecked being set in code, for example in
        // bindPoolUsage or onPoolAllocationResponse, which must not send a request.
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
        // Only user taps count. Programmatic isChecked changes, such as the one in
        // ToggleBuyBundleResponseState, must not send the request again.
        if (button.isPressed) {
            mViewModel.selectedAccount?.let { selectedAcct ->
                mViewModel.customerAccount?.let { customerAcct ->
                    buyBundleRow.progressBar.visibility = VISIBLE
                    // The switch is hidden, not removed, while the request runs, so the row keeps
                    // its layout. ToggleBuyBundleResponseState shows it again.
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

    private fun bindPoolUsage(poolUsage: PoolUsage) {
        mViewBinding.apply {
            buyBundleRow.toggleSwitch.isChecked = poolUsage.isBuyBundleAllowed

            with(poolLimitSection) {

                bindSeekBar(poolUsage, true)
                bindSeekBar(poolUsage, false)

                unlimitedSwitch.isChecked = poolUsage.isAllowUnlimited
                // A freshly bound member always starts with read-only limits. This must come
                // before updateSaveButtonState, which casts the tag.
                saveLimitButton.tag = true

                updateLimitButtonText(poolUsage)

                updateSaveButtonState()

                updateUnlimitedVisibility(poolUsage.isAllowUnlimited)
            }
        }
    }

    private fun updateLimitButtonText(poolUsage: PoolUsage) {
        mViewBinding.poolLimitSection.apply {
            // A limit counts as set when either allotment is above 0.
            val hasLimit = poolUsage.allottedNationalDataInGb > 0
                    || poolUsage.allottedRoamingDataInGb > 0
            saveLimitButton.setText(if (hasLimit) R.string.modify_limit else R.string.set_limit)
        }
    }

    private fun bindSeekBar(poolUsage: PoolUsage, isNationalSeekBar: Boolean) {
        val seekBar = if (isNationalSeekBar)
            mViewBinding.poolLimitSection.includeNationalSeekbar else mViewBinding.poolLimitSection.includeRoamingSeekbar

        seekBar.apply {
            // The same PoolUsage object becomes the tag of both bars. The change listeners write
            // into it, and onPoolAllocationClick reads it back.
            this.duDataLimitSeekBar.tag = poolUsage
            this.duDataLimitSeekBar.max = poolUsage.maxSliderLimit
            this.duDataLimitSeekBar.readOnlyMode(true)

            if (poolUsage.allottedNationalDataInGb > 0 || poolUsage.allottedRoamingDataInGb > 0) {
                // toInt drops any fraction, for example 2.7 GB shows as 2 on the bar.
                this.duDataLimitSeekBar.progress = if (isNationalSeekBar) {
                    poolUsage.allottedNationalDataInGb.toInt()
                } else {
                    poolUsage.allottedRoamingDataInGb.toInt()
                }
            } else {
                this.duDataLimitSeekBar.progress = 0
            }

            if (isNationalSeekBar) {
                startText.setText(R.string.shared_national_data)
                endText.text = formatNationalAllottedUsage(poolUsage)
            } else {
                startText.setText(R.string.shared_roaming_data)
                endText.text = formatRoamingAllottedUsage(poolUsage)
            }
        }
    }

    private fun setupListeners() {
        val binding = mViewBinding

        binding.apply {
            inviteSection.inviteButton.setOnClickListener { view -> onSendInviteClick(binding, view) }

            with(poolLimitSection.includeNationalSeekbar) {
                duDataLimitSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        // Only user drags update the shared PoolUsage. Progress set in bindSeekBar
                        // arrives with fromUser false and is skipped.
                        if (fromUser) {
                            // The tag is set in bindSeekBar before the user can drag, so the cast
                            // finds a PoolUsage.
                            val usage = seekBar?.tag as PoolUsage
                            usage.setAllottedNationalDataInGB(progress)
                            endText.text = formatNationalAllottedUsage(usage)
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) { }
                    override fun onStopTrackingTouch(seekBar: SeekBar?) { }
                })
            }

            with(poolLimitSection.includeRoamingSeekbar) {
                duDataLimitSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        if (fromUser) {
                            // The roaming bar shares the national bar's PoolUsage, so this changes
                            // only the roaming allotment of that object.
                            val usage = seekBar?.tag as PoolUsage
                            usage.setAllottedRoamingDataInGB(progress)
                            endText.text = formatRoamingAllottedUsage(usage)
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) { }
                    override fun onStopTrackingTouch(seekBar: SeekBar?) { }
                })
            }

            memberAppUsageSection.root.setOnClickListener(::onSetMemberAppUsageClick)
            deleteMemberButton.setOnClickListener(::onDeleteMemberClick)

            poolLimitSection.saveLimitButton.setOnClickListener {
                onPoolAllocationClick(poolLimitSection, it)
            }

            poolLimitSection.unlimitedSwitch.setOnCheckedChangeListener(::onUnlimitedToggled)

            buyBundleRow.toggleSwitch.setOnCheckedChangeListener { view, isChecked ->
                onBuyBundleToggled(buyBundleRow, view, isChecked)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mViewModel is assigned in createViewModel, so that must have run by this point or the
        // lateinit read in initArgs throws.
        initArgs()
    }

    private fun initArgs() {
        // The bundle comes from the fragment's arguments, so it is read again whenever the
        // fragment is recreated.
        mViewModel.bundleInfo = arguments?.getParcelable(ARG_BUNDLE_DATA)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding = binding as FragmentTalsaRenDashboardBinding
        // This starts the flow. The account load leads to onCustomerAccountLoaded, which sends
        // InitState, which then fetches the family members.
        sendToViewModel(ManageTalsaRenState.TalsaRenDashboardFragmentState.LoadCustomerAccountState)
    }

    override fun onCustomerAccountLoaded(account: CustomerAccount?) {
        super.onCustomerAccountLoaded(account)
        mViewModel.customerAccount = account
        // The account is stored before InitState, because loadDashboard needs it to fetch members.
        sendToViewModel(ManageTalsaRenState.TalsaRenDashboardFragmentState.InitState)
    }

    override val bindingVariableId: Int get() = 0
    override val layoutId: Int get() = R.layout.fragment_family_circle_dashboard

    override fun createViewModel(): BaseViewModel<*> {
        // Scoped to the activity, so other fragments of the same activity share this view model
        // and its selected account.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ManageTalsaRenViewModel::class.java)
            .apply { setView(this@TalsaRenDashboardFragment) }

        // A null state throws here, so every state posted must be non-null.
        mViewModel.stateLiveData.observe(this) { handleState(it!!) }
        return mViewModel
    }

    companion object {
        private const val ARG_BUNDLE_DATA = "bundle_data"

        @JvmStatic
        fun newInstance(infoBundle: TalsaRenBundleInfo) =
            TalsaRenDashboardFragment().apply {
                // Passed as a Parcelable argument rather than a field, so it survives the fragment
                // being recreated.
                arguments = Bundle().apply { putParcelable(ARG_BUNDLE_DATA, infoBundle) }
            }
    }
}
