/*
 * Shows a bottom sheet where the user picks one service from a group to deactivate. newInstance
 * puts the group and the chosen offer into the arguments, and onViewCreated reads them back and
 * dispatches InitState. Every request goes through dispatchState to the view model, which is
 * shared with the activity, and states come back through stateLiveData into handleState. On
 * InitState the sheet builds the list and asks for the services that can be deactivated. On a
 * successful unsubscribe it closes and asks to continue to activating the chosen offer; on failure
 * it shows an error.
 */
package io

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseBottomSheetFragment
import app.base2.BaseViewModel
import app.ui.checkbox.CheckboxAdapter
import app.databinding.DeactivateBaseBinding as FragmentDeactivationOttBinding
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttGroupData
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersState
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersViewModel
import app.locale.LocaleHelper
import app.utils.setPrimaryAndBoldText
import app.utils.setPrimaryAndBoldText as setTitleAndBoldName

class OttDeactivationFragment : BaseBottomSheetFragment() {

    companion object {
        /**
         * The argument keys here must match the ones onViewCreated reads.
         */
        @JvmStatic
        fun newInstance(
            bundle: OttGroupData,
            selectedOffer: OttSpecialOfferData
        ) = OttDeactivationFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelable("ott-bundle", bundle)
                    putParcelable("ott-selected", selectedOffer)
                }
            }
    }

    lateinit var viewModel: OttSpecialOffersViewModel
    lateinit var viewBinding: FragmentDeactivationOttBinding
    var childAdapter: CheckboxAdapter? = null

    var ottGroup: OttGroupData? = null
    var selectedOffer: OttSpecialOfferData? = null

    override fun createViewModel(): BaseViewModel<*> {
        // Because the view model is scoped to the activity, stateLiveData may carry states meant
        // for other screens; handleState has no else branch, so it ignores them.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(OttSpecialOffersViewModel::class.java)
        viewModel.setView(this@OttDeactivationFragment)
        viewModel.stateLiveData.observe(this, this@OttDeactivationFragment::handleState)
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_deactivation_ott
    }

    override fun getVariableId(): Int {
        return 0
    }

    /**
     * Wraps the failure in a TYPE_ERR ErrorInfo and passes it to showError.
     */
    override fun onResultIgnored(code: String?, msg: String?, apiEndPoint: String?) {
        showError(ErrorInfo(ErrorInfo.TYPE_ERR).apply {
            this.code = code
            message = msg
            this.apiEndPoint = apiEndPoint
        })
    }

    /**
     * Does nothing when selectedOffer is null. The flag passed for the title is true unless
     * LocaleHelper reports an Arabic locale.
     */
    fun bindDescriptions() = viewBinding.run {
        selectedOffer?.let {
            title.setTitleAndBoldName(
                getString(R.string.activate_service),
                it.streamingService.name, !LocaleHelper.isArabic(requireContext())
            )
            tvDesc.setPrimaryAndBoldText(
                getString(R.string.in_orderto_activate_deactivate_1, it.streamingService.name),
                getString(R.string.in_orderto_activate_deactivate_2, "${it.numberOfFreeSelection}")
            )

            tvNote.setPrimaryAndBoldText(
                getString(R.string.note),
                getString(R.string.service_will_stop_imm)
            )
        }
    }

    /**
     * The adapter must exist before the fetch is dispatched, because
     * FetchDeactivationServiceReadyState fills it through childAdapter. If it were null, the
     * result would be dropped silently.
     */
    fun setupView() {
        viewBinding.rvOffers.run {
            childAdapter = CheckboxAdapter()
            layoutManager = LinearLayoutManager(requireContext())
            adapter = childAdapter
        }
        bindDescriptions()
        setupClickListeners()

        ottGroup?.let {
            dispatchState(OttSpecialOffersState.OttDeactivationFragmentState.FetchDeactivationServiceState(it))
        }
    }


    fun dispatchState(state: OttSpecialOffersState) {
        viewModel.handleState(state)
    }

    fun setupClickListeners() {
        viewBinding.btnDeactivate.setOnClickListener(::onDeactivateClicked)
    }

    // Unsubscribes the offer whose id matches the checked item in the list
    private fun onDeactivateClicked(view: View?) {
        // Returns without feedback if the group is null or no child's ottId equals the checked
        // item's id.
        val selectedBundle = ottGroup?.childItems?.firstOrNull {
            it.ottId == childAdapter?.getCheckedItem()?.id
        } ?: return

        // Both values must already be in the shared view model; if either is missing, the click
        // does nothing.
        val customerAccount = viewModel.customerAccount ?: return
        val contractBundle = viewModel.contractBundle ?: return

        // The spinner is set only after every check passes, and handleState clears it when an
        // UnSubscribeServiceResponseState arrives.
        viewBinding.btnDeactivate.isLoading = true

        dispatchState(
            OttSpecialOffersState.OttDeactivationFragmentState.UnSubscribeServiceState(
                data = selectedBundle,
                customerAccount = customerAccount,
                ottContractInfo = contractBundle
            )
        )
    }

    fun handleState(state: OttSpecialOffersState) {
        when {
            // InitState is matched by equality, while the other states are matched by type so
            // their data can be read.
            state == OttSpecialOffersState.OttDeactivationFragmentState.InitState -> {
                setupView()
            }


            state is OttSpecialOffersState.OttDeactivationFragmentState.FetchDeactivationServiceReadyState -> {
                childAdapter?.updateItems(state.data)
            }

            state is OttSpecialOffersState.OttDeactivationFragmentState.UnSubscribeServiceResponseState -> {
                viewBinding.btnDeactivate.isLoading = false
                if (state.isSuccess) {
                    // The continue request is dispatched after dismiss. It still reaches the view
                    // model, which is owned by the activity.
                    dismiss()

                    selectedOffer?.let {
                        dispatchState(OttSpecialOffersState.ContinueToOttActivationState(it))
                    }
                } else {
                    onResultIgnored(
                        state.code,
                        state.message ?: requireActivity().getString(R.string.key729),
                        state.api
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is inflated in super.onCreateView. It must be assigned here, before
        // onViewCreated dispatches InitState and setupView uses it.
        viewBinding = binding as FragmentDeactivationOttBinding
        return viewBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Either value may be null; bindDescriptions and the fetch in setupView then skip their
        // work.
        ottGroup = arguments?.getParcelable("ott-bundle")
        selectedOffer = arguments?.getParcelable("ott-selected")
        dispatchState(OttSpecialOffersState.OttDeactivationFragmentState.InitState)
    }


}
