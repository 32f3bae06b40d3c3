/*
 * Shows a searchable list of deactivation services, lets the user pick one, and hands off to the
 * host activity to confirm it. onAttach casts the activity to the navigation interface, and
 * getViewModel supplies the view model. onViewCreated then wires the adapter, search field, submit
 * button and toolbar, observes the service list and the selected service, and finally starts the
 * request that loads the list. The adapter listener writes each pick to viewModel.binding, while
 * the selectedService observer marks the matching item and toggles the submit button. Failures
 * open ErrorActivity, and every result path hides the loading indicator shown before the request.
 */
package lanmetec.duapp.splash.views.recharge.deactivate_subcription.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.react.devsupport.CxxInspectorPackagerConnection

import common.AnalyticsConstants
import common.BaseViewModel
import common.CmsUseCase
import common.DeactivateSubscriptionNavigation
import common.DeactivationServiceAdapter
import common.FragmentServicesListBinding
import common.ServiceListViewModel
import common.ServiceSelectionListener

import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.VasDeactivationCodeItem
import lanmetec.duapp.splash.data.remote.service.CmsService
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import o.getDiskCacheId
import o.getPreferredHeight
import o.setReactSurface

class ServiceListFragment : BaseFragment() {
    /**
     * Assigned in onViewCreated; the listener callbacks and observers read it, so none of them may
     * run before that assignment.
     */
    private lateinit var experimentsAdapter: DeactivationServiceAdapter
    private lateinit var viewModel: ServiceListViewModel
    private lateinit var navigation: DeactivateSubscriptionNavigation
    /**
     * Nullable, and every use goes through safe calls, so UI updates are skipped whenever it is
     * null.
     */
    private var binding: FragmentServicesListBinding? = null


    override fun getBindingVariable(): Int {
        return 21
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_services_list
    }

    /**
     * Also stores the view model in the viewModel field that onViewCreated and its callbacks use;
     * the activity must be a ViewModelStoreOwner or the cast throws.
     */
    override fun getViewModel(): BaseViewModel<*> {

        val linkModelFactory =
            ViewModelProvider(requireActivity() as ViewModelStoreOwner, viewModelFactory)
        viewModel = linkModelFactory.get(ServiceListViewModel::class.java)

        return viewModel
    }


    /**
     * The cast runs before super.onAttach, and a failed cast is rethrown with a message naming the
     * activity.
     */
    override fun onAttach(context: Context) {
        try {
            navigation = activity as DeactivateSubscriptionNavigation
        } catch (e: java.lang.ClassCastException) {
            throw java.lang.ClassCastException("$activity must implement DeactivateSubscriptionNavigation")

        }
        super.onAttach(context)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    binding = viewDataBinding as FragmentServicesListBinding

    // The !! means onViewCreated throws NullPointerException if context is null.
    experimentsAdapter = context?.let {
        DeactivationServiceAdapter(

            R.layout.item_deactivation_service,
            object : ServiceSelectionListener {
                override fun onServiceSelected(item: VasDeactivationCodeItem) {
                    viewModel.binding.setValue(item)
                }

                override fun onSelectionUpdated() {
                    // Submit is enabled only while the adapter reports a selected item.
                    binding?.submitButton?.isEnabled = experimentsAdapter.selectedItem() != null
                }

                // Only records an analytics event with the not-found text; the list itself is left
                // as it is.
                override fun onServiceNotFound() {
                    trackForAnalytics(
                        AnalyticsConstants.DEACTIVATION_CATEGORY,
                        AnalyticsConstants.DEACTIVATION_ACTION,
                        "Error \u2013 " + getString(R.string.lbl_sorry_this_service_doesn_t_exist_try_again)
                    )
                }
            }, it
        )
    }!!

            binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())

            binding?.recyclerView?.setHasFixedSize(true)
            binding?.recyclerView?.adapter = experimentsAdapter
            // Clears any earlier selection held by viewModel.binding each time the view is
            // created.
            viewModel.binding.setValue(null)


        binding?.searchField?.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                trackForAnalytics(
                    AnalyticsConstants.DEACTIVATION_CATEGORY,
                    AnalyticsConstants.DEACTIVATION_ACTION,
                    s.toString()
                )

                // Every edit logs the full query text and refilters the adapter; clearing the
                // field filters with "".
                experimentsAdapter.filter.filter(s.toString())

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })


        // A click with no selected item does nothing; otherwise the pick is logged with its name
        // before moving on.
        binding?.submitButton?.setOnClickListener {
            val selectedItem = experimentsAdapter.selectedItem()
            if (selectedItem != null) {
                trackForAnalytics(
                    AnalyticsConstants.DEACTIVATION_CATEGORY,
                    AnalyticsConstants.DEACTIVATION_ACTION,
                    "${selectedItem.name} - proceed"
                )
                navigation.goToConfirmation()
            }
        }



        binding?.toolbar?.titleText?.visibility =
            View.VISIBLE
        binding?.toolbar?.titleText?.text = getString(
            R.string.key273
        )
        binding?.toolbar?.backButton?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Loading is hidden on every emission, including one with no vasDeactivationCode, in which
        // case the list is left unchanged.
        viewModel.deactivationServices.observe(viewLifecycleOwner) {
            hideLoading(null)
            if (it?.vasDeactivationCode != null) {
                experimentsAdapter.items = it.vasDeactivationCode as ArrayList<VasDeactivationCodeItem>

                    // Filtering with "" refreshes the shown list from the new items with no query
                    // applied.
                    experimentsAdapter.filter.filter("")

            }
        }
        viewModel.selectedService.observe(viewLifecycleOwner) { vtoPidListItem ->
            if (vtoPidListItem != null) {
                binding?.submitButton?.isEnabled = true

                // First clears the flag on every item in items, so at most one item stays marked.
                for (selectableItem in experimentsAdapter.items) {
                    selectableItem.isSelected = false
                }

                // Matches on name, code and text together: two entries with the same name but
                // different codes do not both match, and only the first full match is marked.
                experimentsAdapter.allItems.firstOrNull { item ->
                    item.name == vtoPidListItem.name
                        && item.code == vtoPidListItem.code
                        && item.text == vtoPidListItem.text
                }
                    ?.isSelected = true

                // Redraws all rows so the cleared and newly set flags both appear.
                experimentsAdapter.notifyDataSetChanged()

            } else {
                binding?.submitButton?.isEnabled = false
            }
        }
        // Shown before the request starts; it is hidden by the list observer or by showError,
        // showGeneralError or gotoLogin.
        showColoredLoading()

        // Builds the CMS deactivation service call through the repository's Retrofit client,
        // passing false.
        val call = CmsUseCase(viewModel.useCaseProvider.repository).apiClient.getRetrofit()
            .create(CmsService::class.java).loadDeactivationService(false)

        val scheduler = setReactSurface.showAlertDialogDu()

        val firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()

        // Builds the request stream from the call and its scheduler
        (getDiskCacheId.BioMetricAlertDialogueDuExternalSyntheticLambda0(
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            -1812906119,
            arrayOf<Any?>(call, scheduler),
            secondKey,
            firstKey,
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            1812906120
        ) as getDiskCacheId)
            .lambdashowAlertDialogDu1(getPreferredHeight.lambdashowAlertDialogDu0())
            .showAlertDialogDu(
                viewModel.getResponseWrapper(ServiceListViewModel.DeactivationServiceCallback(viewModel))
            )
    }

    /**
     * Packs code, message and endpoint into an ErrorInfo and also passes the code as
     * viewIdentification. FLAG_ACTIVITY_NO_HISTORY keeps ErrorActivity off the back stack once the
     * user leaves it.
     */
    override fun showError(code: String?, message: String?, apiEndPoint: String?) {
        hideLoading(null)
        DuLogs.v(TAG, "showError() called with: code = $code, message = $message")

        val errorInfo = ErrorInfo(1)
        errorInfo.setMessage(message)
        errorInfo.setCode(code)
        errorInfo.setApiEndPoint(apiEndPoint)

        val mIntent = Intent(requireContext(), ErrorActivity::class.java)
        mIntent.putExtra("viewIdentification", errorInfo.getCode())
        mIntent.putExtra("infoData", errorInfo)
        mIntent.flags = mIntent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY
        startActivityForResult(mIntent, ErrorActivity.REQUEST_CODE!!.toInt())
    }

    /**
     * Only hides loading and logs the call; the user is shown nothing further here.
     */
    override fun showGeneralError() {
        hideLoading(null)
        DuLogs.v(TAG, "showGeneralError() called")
    }

    /**
     * Hides loading and logs the auth flag; no navigation starts from here.
     */
    override fun gotoLogin(auth: Boolean) {
        hideLoading(null)
        DuLogs.v(TAG, "gotoLogin() called with: auth = $auth")

    }

    companion object {
        private val TAG = ServiceListFragment::class.java.simpleName
    }
}
