/*
 * Drives a screen where the user picks accounts to add to a family circle, trading
 * CreateTalsaRenState objects with an AddTalsaRenViewModel shared by the host activity. When the
 * view is created, the fragment observes the view model's states and, if its arguments hold a
 * CreateFamilyDataModel, sends InitState. InitState or StartSelectMemberState copies the model's
 * contracts and account into the view model, then sends FetchAccountsListState 150 ms later.
 * AccountListReadyState stores the head member, fills g and wires the views. Clicking b sends
 * AddMembersToCircleState, and the success or failure state that follows turns its loading off.
 */
package selectmembers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseViewModel
import app.databinding.FragmentSelectFamilyMembersBinding
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.friendsfamilycircle.create.AddTalsaRenViewModel
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState.SelectFamilyMembersFragmentState
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState.SelectFamilyMembersFragmentState.AddMemberToCircleFailureState
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState.SelectFamilyMembersFragmentState.AddMemberToCircleSuccessState
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState.SelectFamilyMembersFragmentState.AddMembersToCircleState
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState.StartSelectMemberState
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateFamilyDataModel
import splash.duapp.lanmetec.customviews.multiaccountselectionview.MultipleSelectionListener
import splash.duapp.lanmetec.customviews.singleaccountselectionview.AccountInfo
import ui.talsaren.ErrorAwareFragment

class SelectFamilyMembersFragment : ErrorAwareFragment() {

    companion object {
        /**
         * Bundle key under which newInstance stores the model and onViewCreated reads it back.
         */
        private const val DATA_KEY = "creation_data"

        @JvmStatic
        fun newInstance(model: CreateFamilyDataModel? = null) =
            SelectFamilyMembersFragment().apply {
                // Arguments are set only for a non-null model, so without one onViewCreated sends
                // no InitState and the screen waits for a StartSelectMemberState from the view
                // model.
                model?.let {
                    arguments = Bundle()
                        .apply { putParcelable(DATA_KEY, it) }
                }
            }
    }

    /**
     * Assigned in createViewModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: AddTalsaRenViewModel
    lateinit var mViewBinding: FragmentSelectFamilyMembersBinding
    /**
     * Head member taken from AccountListReadyState; while it is null, bindAccountInfo does nothing
     * and the click on b returns before submitting.
     */
    var accountInfo: AccountInfo? = null

    fun initFromModel(creationData: CreateFamilyDataModel) {
        // ArrayList copies the list, so later changes to the view model's list do not reach
        // creationData.
        mViewModel.eligibleContracts = ArrayList(creationData.eligibleFOContracts)
        mViewModel.customerAccount = creationData.customerAccount
        // Posting through the view defers the fetch to the main thread about 150 ms later, after
        // the state now being handled has returned.
        mViewBinding.g.postDelayed({
            sendState(SelectFamilyMembersFragmentState.FetchAccountsListState(creationData))
        }, 150)
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Scoped to the activity, so customerAccount and eligibleContracts are shared with other
        // fragments of the same activity.
        mViewModel = ViewModelProvider(
            requireActivity(),
            component
        ).get(AddTalsaRenViewModel::class.java)
        // Registers this fragment with the view model before the base class receives it.
        mViewModel.setView(this)
        return mViewModel
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_family_members
    }

    override fun getScreenName(): String {
        return "AddMemberstoFamily"
    }

    /**
     * Runs on every AccountListReadyState; each setOnClickListener call replaces the earlier
     * listener rather than adding another.
     */
    fun setupViews() {
        setupHeader()
        setupListeners()
        bindAccountInfo()
    }

    fun setupHeader() {
        mViewBinding.h.apply {
            g.visibility = View.VISIBLE
            g.setText(R.string.add_member_screen_title)
            a.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    fun sendState(state: CreateTalsaRenState) {
        mViewModel.handleState(state)
    }

    fun bindAccountInfo() {
        // Name and mobile number are each shown only when non-empty and hidden with GONE
        // otherwise.
        accountInfo?.let { accountIno ->
            if (!accountIno.customerName.isNullOrEmpty()) {
                mViewBinding.k.run {
                    text = accountIno.customerName
                    visibility = View.VISIBLE
                }
            } else {
                mViewBinding.k.visibility = View.GONE
            }

            if (!accountIno.customerMobileNumber.isNullOrEmpty()) {
                mViewBinding.j.run {
                    text = accountIno.customerMobileNumber
                    visibility = View.VISIBLE
                }
            } else {
                mViewBinding.j.visibility = View.GONE
            }
        }
    }

    fun setupListeners() {
        mViewBinding.b.setOnClickListener {
            // Safe calls leave the count null when the adapter or its selection is missing.
            val selectedMembersCount = mViewBinding.g?.adapter?.selectedAccountInfo?.size

            // With 3 selected accounts the label becomes "Add 3 member to the circle"; the literal
            // holds a single "1" for replace to swap.
            submitRequest("Manage Add-Ons", "Family Plan Created - AddMemberstoFamily",
                "Add 1 member to the circle".replace("1", selectedMembersCount.toString()))

            // The analytics event above is sent before these guards, so it is recorded even when
            // nothing is submitted.
            val selectedMemberAccountInfo =
                accountInfo ?: return@setOnClickListener

            val customerAccount = mViewModel.customerAccount

            customerAccount ?: return@setOnClickListener

            // Loading stays on until handleState receives a success or failure state.
            mViewBinding.b.setLoading(true)
            sendState(
                AddMembersToCircleState(
                    customerAccount,
                    selectedMemberAccountInfo,
                    mViewBinding.g.adapter!!.selectedAccountInfo,
                    mViewModel.eligibleContracts
                )
            )
        }

        mViewBinding.g.adapter!!.setMultipleSelectionListener(
            object : MultipleSelectionListener {
                override fun onSelectionChange() {
                    refreshAddButton()
                }
            }
        )
    }

    // Selection changes currently need no UI update.
    fun refreshAddButton() {
    }

    fun handleState(state: CreateTalsaRenState) {
        when (state) {
            is SelectFamilyMembersFragmentState.AccountListReadyState -> {
                accountInfo = state.headMember
                mViewBinding.g.setAccountsList(state.dataList)
                setupViews()
                refreshAddButton()
            }

            is StartSelectMemberState -> {
                initFromModel(state.data)
            }

            is SelectFamilyMembersFragmentState.InitState -> {
                initFromModel(state.data)
            }

            // Matched by equality, not by type, so this state is a single shared object; after
            // stopping the loading it is passed back to the view model.
            AddMemberToCircleSuccessState -> {
                submitRequest("Manage Add-Ons", "Family Plan Created - AddMemberstoFamily",
                    "Success - Family members invitation sent to members")
                mViewBinding.b.setLoading(false)
                sendState(state)
            }

            is AddMemberToCircleFailureState -> {
                submitRequest("Manage Add-Ons", "Family Plan Created - Child Addition", "Error AddMemberstoFamily \u2013${state.message}")
                mViewBinding.b.setLoading(false)
                onResultIgnored(
                    state.code,
                    state.message ?: requireActivity().getString(R.string.key729),
                    state.api)
            }

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding comes from the base class after its onCreateView has run, so the super call
        // must stay first.
        mViewBinding = getBinding() as FragmentSelectFamilyMembersBinding
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        resetProgress(null)
        // Tied to the view lifecycle, so states stop arriving once the view is destroyed.
        mViewModel.stateLiveData.observe(viewLifecycleOwner) {
            handleState(it)
        }

        val creationData = arguments?.getParcelable<CreateFamilyDataModel>(DATA_KEY)
        creationData?.run {
            sendState(SelectFamilyMembersFragmentState.InitState(creationData))
        }
    }
}
