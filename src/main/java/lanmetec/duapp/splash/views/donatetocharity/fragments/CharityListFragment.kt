/*
 * Loads the charity list and shows it in a three-column grid. Tapping a charity posts it to the
 * activity-scoped CharityViewModel, sorts its amounts, preselects the smallest, logs the choice
 * and asks the host activity to move to the details screen. The observer is registered before
 * fetchCharity is called, and each response clears progress and refills the adapter. The
 * base-class error and logout callbacks reset progress and then either log or show an error.
 */
package lanmetec.duapp.splash.views.donatetocharity.fragments

import app.listadapters.LocalizedItemAdapter
import app.listadapters.OnItemClickListener
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.charity.CharityViewModel
import app.charity.CharityListener as DonateCharityNavigation
import app.databinding.EmptyListBinding as FragmentCharityListBinding
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import app.offers2.AmountsAvailableItem
import app.offers2.CharityListItem
import splash.duapp.lanmetec.customviews.DuSpacesItemDecoration

class CharityListFragment : BaseFragment2() {

	private lateinit var adapter: LocalizedItemAdapter
	private lateinit var viewModel: CharityViewModel
	private lateinit var mCallback: DonateCharityNavigation
	private var binding: FragmentCharityListBinding? = null

	companion object {
		val TAG: String = CharityListFragment::class.java.simpleName
	}

	override fun onAttach(context: Context) {
		try {
			(activity as DonateCharityNavigation).also { mCallback = it }
		} catch (e: ClassCastException) {
			throw ClassCastException("$activity must implement HeadlineListener")
		}
		super.onAttach(context)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding = getBinding() as FragmentCharityListBinding
		logScreenView("CharityOrganization")
		setupRecyclerView()
		observeViewModel()
		runWhenReadyClearingSession()
		// The fetch starts only after the observer is in place, so the response reaches the grid.
		viewModel.fetchCharity()
	}

	private fun setupRecyclerView() = with(binding) {
		adapter = context?.let {
			LocalizedItemAdapter(R.layout.item_donate_charity, object : OnItemClickListener {
				override fun onItemSelected(item: CharityListItem) {
					// The charity is posted before its amount list is sorted and reselected below;
					// the sort changes item.amountsAvailable in place.
					viewModel.postDetail(item)

					item.amountsAvailable?.let { featuredItems ->
						if (featuredItems.isNullOrEmpty().not()) {
							// Ascending by amount, missing amounts count as 0; the smallest one starts selected
							featuredItems.sortWith(Comparator { first: AmountsAvailableItem, second: AmountsAvailableItem -> (first.amount ?: 0) - (second.amount ?: 0) })
							// Every flag is cleared first, so only one amount is selected even
							// when the same charity is tapped again.
							featuredItems.forEach {
								it.isSelected = false
							}
							featuredItems.first().isSelected = true
						}
					}
					submitRequest("Perform_Donation", "List_of_Charity_${item.charityNameEn}", "NetWork_Selected_${item.charityNameEn}")
					// Navigation is left to the host activity, which receives only the destination
					// id.
					mCallback.onItemClick(R.id.actionCharityListToCharityDetails)
				}
			}, it)
		}!!
		// Charities fill a vertical grid three columns wide.
		this?.itemList?.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
		binding?.itemList?.addItemDecoration(DuSpacesItemDecoration(resources.getDimension(R.dimen.divider_too_tiny).toInt()))
		this?.itemList?.setHasFixedSize(true)
		this?.itemList?.adapter = adapter
	}

	private fun observeViewModel() {
		viewModel.charityLiveData.observe(viewLifecycleOwner) { response ->
			resetProgress(null)
			response?.let {
				// A null charityList leaves the grid unchanged, while an empty list is passed to
				// the adapter.
				if (it.charityList != null) {
					adapter.setItems(it.charityList!!)
				}
			}
		}
	}

	/**
	 * This only logs the customer.
	 */
	override fun setCustomer(customer: Customer?) {
		DuLogs.v(TAG, "onLoadMainCustomer() called with: customer = $customer")
	}

	/**
	 * This only logs the selected account.
	 */
	override fun onAccountSelected2(currentCustomerAccount: CustomerAccount?) {
		DuLogs.v(TAG, "onLoadCustomerAccount() called with: currentCustomerAccount = $currentCustomerAccount")
	}

	/**
	 * The ignored result is wrapped in a TYPE_ERR ErrorInfo with its code, message and endpoint,
	 * and progress is cleared before the error is shown.
	 */
	override fun onResultIgnored(code: String?, message: String?, apiEndPoint: String?) {
		resetProgress(null)
		DuLogs.v(TAG, "showError() called with: code = $code, message = $message")
		val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
		errorInfo.message = message
		errorInfo.code = code
		errorInfo.apiEndPoint = apiEndPoint
		showError2(errorInfo)
	}

	override fun createViewModel(): BaseViewModel<*> {
		viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CharityViewModel::class.java)
		return viewModel
	}

	/**
	 * This only clears progress and logs; no navigation happens here.
	 */
	override fun forceLogout(gotoLogin: Boolean) {
		resetProgress(null)
		DuLogs.v(TAG, "gotoLogin() called with: auth = $gotoLogin")
	}

	override fun getBindingVariableId(): Int {
		return 21
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_charity_list
	}

}
