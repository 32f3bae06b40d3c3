/*
 * Lists the services that can be deactivated, filters them by a search box and lets the user pick
 * one before moving on in the flow. setupViews builds a DeactivationAdapter whose callback reports
 * a picked item to the activity-scoped DeactivationViewModel through postState. The state observer
 * then mirrors that value back into the adapter's selection and the proceed button. onViewCreated
 * runs setupViews before observeViewModel because the observers use the lateinit adapter. It
 * requests the codes last, and the result comes back through info to fill the list. Proceed calls
 * onDeactivateConfirmed on the host DeactivationView. Errors open ErrorActivity.
 */
package deactivation.ui

import app.analytics.AnalyticsLabels
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.databinding.FragmentServicesListBinding
import app.deactivation.AdapterCallback
import app.deactivation.DeactivationAdapter
import app.offers2.VasDeactivationCodeItem
import app.vas.deactivation.DeactivationView
import app.vas.deactivation.DeactivationViewModel
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity

class ServicesListFragment : BaseFragment2() {

    private var binding: FragmentServicesListBinding? = null
    private lateinit var viewModel: DeactivationViewModel

    private lateinit var callback: DeactivationView
    private lateinit var adapter: DeactivationAdapter

    private fun setupEmptyState() {
        binding?.topBar?.title?.visibility = View.VISIBLE
        binding?.topBar?.title?.text = getString(R.string.key273)
        binding?.topBar?.backButton?.setOnClickListener { view -> onBackClicked(view) }
    }

    private fun setupViews() {
        // Fails when the fragment is not attached to a context
        adapter = context?.let {
            // The adapter gets the row layout, a callback tying it to this fragment, and the
            // non-null context.
            DeactivationAdapter(
                R.layout.item_deactivation_service,
                object : AdapterCallback {
                    override fun onEmptyList() {
                        // An empty filter result only logs an analytics error event with the
                        // localized message; the list view itself is not changed here.
                        sendRequest(
                            AnalyticsLabels.manageThirdPartyServices,
                            AnalyticsLabels.manageThirdParty,
                            "Error – " + getString(R.string.lbl_sorry_this_service_doesn_t_exist_try_again)
                        )
                    }

                    override fun onFilterComplete() {
                        // After each filter pass, proceed stays enabled only if the adapter still
                        // reports a selected item.
                        binding?.btnProceed?.isEnabled = adapter.getSelectedItem() != null
                    }

                    override fun onItemSelected(item: VasDeactivationCodeItem) {
                        // Selection goes through the view model instead of the button directly;
                        // the state observer then reselects the item and enables proceed.
                        viewModel.postState(item)
                    }
                }, it
            )
        }!!

        binding?.rvService?.layoutManager =
            LinearLayoutManager(requireContext())
        binding?.rvService?.setHasFixedSize(true)
        binding?.rvService?.adapter = adapter

        // Clears any selection left in the shared view model from an earlier visit, so proceed
        // starts disabled.
        viewModel.postState(null)

        binding?.searchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // ignore
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Every edit both logs the whole query text as an analytics label and refilters the
            // adapter.
            override fun afterTextChanged(editable: Editable?) {
                sendRequest(
                    AnalyticsLabels.manageThirdPartyServices,
                    AnalyticsLabels.manageThirdParty,
                    editable.toString()
                )
                adapter.filter.filter(editable.toString())
            }
        })
        binding?.btnProceed?.setOnClickListener { view -> onProceedClicked(view) }
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onProceedClicked(view: View) {
        // With nothing selected the tap is ignored and the host is not told to continue.
        adapter.getSelectedItem()?.let {
            sendRequest(
                AnalyticsLabels.manageThirdPartyServices,
                AnalyticsLabels.manageThirdParty,
                it.name + " - proceed"
            )
            callback.onDeactivateConfirmed()
        }
    }

    /**
     * Wraps the error in an ErrorInfo and opens ErrorActivity for a result;
     * FLAG_ACTIVITY_NO_HISTORY keeps that screen out of the back stack once the user leaves it.
     */
    override fun onResultIgnored(errorCode: String?, message: String?, link: String?) {
        resetProgress(null)
        DuLogs.v(
            TAG,
            "showError() called with: code = $errorCode, message = $message"
        )
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
        errorInfo.message = message
        errorInfo.code = errorCode
        errorInfo.apiEndPoint = link
        val intent = Intent(requireContext(), ErrorActivity::class.java)
        intent.putExtra(ErrorActivity.ERROR_CODE_KEY, errorInfo.code)
        intent.putExtra(ErrorActivity.INFO_DATA_KEY, errorInfo)
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY
        startActivityForResult(intent, ErrorActivity.CODE_1024.toInt())
    }

    private fun observeViewModel() {
        viewModel.info.observe(viewLifecycleOwner) { info ->
            resetProgress(null)
            // The list is replaced only when codes are present, and it must be an ArrayList at
            // runtime for the cast to succeed.
            if (info?.vasDeactivationCode != null) {
                adapter.setItems(info.vasDeactivationCode as ArrayList<VasDeactivationCodeItem>)
            }
        }

        // A null state disables proceed; a non-null one clears the old selection first, so only
        // the posted item ends up selected.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                binding?.btnProceed?.isEnabled = true
                adapter.clearSelection()
                adapter.selectItem(state)
            } else {
                binding?.btnProceed?.isEnabled = false
            }
        }
    }

    /**
     * Only stops the progress indicator and logs; this fragment starts no login navigation.
     */
    override fun forceLogout(auth: Boolean) {
        resetProgress(null)
        DuLogs.v(TAG, "gotoLogin() called with: auth = $auth")
    }

    override fun showGenericError() {
        resetProgress(null)
        DuLogs.v(TAG, "showGeneralError() called")
        // Reuses the error screen path with no code, message or endpoint.
        onResultIgnored(null, null, null)
    }

    override fun onAttach(context: Context) {
        callback = try {
            activity as DeactivationView

        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$activity must implement DeactivateSubscriptionNavigation"
            )
        }
        super.onAttach(context)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding() as FragmentServicesListBinding

        setupViews()
        setupEmptyState()
        observeViewModel()

        runWhenReadyClearingSession()

        // Fetching after the observers are registered ensures the info result reaches the adapter.
        viewModel.fetchDeactivationCode()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_services_list
    }

    // Data-binding variable id
    override fun getBindingVariableId(): Int {
        return 21
    }

    override fun createViewModel(): BaseViewModel<*> {
        viewModel = ViewModelProvider(requireActivity(), component).get<DeactivationViewModel>(DeactivationViewModel::class.java)
        return viewModel
    }

    companion object {
        private val TAG = ServicesListFragment::class.java.simpleName
    }
}
