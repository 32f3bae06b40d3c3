/*
 * Shows the charity picked on the list screen and lets the user choose one donation amount from a
 * horizontal list. The donation itself is sent as an SMS through the phone's messaging app. The
 * CharityViewModel is fetched with the activity as scope, so detailLiveData holds whatever the
 * list screen posted. onViewCreated must build the adapter before it starts observing, because the
 * observer fills that adapter. onDonateClicked then finds the selected amount, posts it to the
 * view model and reads articleLiveData to get the SMS number and text.
 */
package lanmetec.duapp.splash.views.donatetocharity.fragments

import app.listadapters.OnItemSelectListener
import app.listadapters.SelectableItemAdapter
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.charity.CharityViewModel
import app.charity.CharityListener as DonateCharityNavigation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.databinding.ListBinding as FragmentCharityDetailsBinding
import lanmetec.duapp.splash.R
import locale.isArabic
import app.offers2.AmountsAvailableItem
import splash.duapp.lanmetec.customviews.DuSpacesItemDecoration

class CharityDetailsFragment : BaseFragment2() {

	private lateinit var adapter: SelectableItemAdapter
	private lateinit var viewModel: CharityViewModel
	private lateinit var mCallback: DonateCharityNavigation
	private var binding: FragmentCharityDetailsBinding? = null

	companion object {
		val TAG: String = CharityDetailsFragment::class.java.simpleName
	}

	override fun onAttach(context: Context) {
		// If the host activity does not implement the listener, the cast throws and the exception
		// is thrown again with a message, so the fragment cannot attach to any other activity.
		try {
			(activity as DonateCharityNavigation).also { mCallback = it }
		} catch (e: ClassCastException) {
			throw ClassCastException("$activity must implement HeadlineListener")
		}
		super.onAttach(context)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding = getBinding() as FragmentCharityDetailsBinding
		logScreenView("CharityAmountSelection")
		// setupRecyclerView has to come before observeViewModel, because the observer calls
		// setItems on the lateinit adapter.
		setupRecyclerView()
		observeViewModel()
	}

	private fun setupRecyclerView() = with(binding) {
		adapter = context?.let {
			SelectableItemAdapter(R.layout.item_price_selection, object : OnItemSelectListener {
				// A tap only marks the item selected inside the adapter; nothing is sent until the
				// action button is pressed.
				override fun onItemSelected(item: AmountsAvailableItem) {
					adapter.selectItem(item)
				}

			}, it)
		}!!
		// Amounts are laid out in one horizontal row.
		this?.itemList?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
		binding?.itemList?.addItemDecoration(DuSpacesItemDecoration(resources.getDimension(R.dimen.divider_too_tiny).toInt()))
		this?.itemList?.setHasFixedSize(true)
		this?.itemList?.adapter = adapter
		this?.actionButton?.setOnClickListener { onDonateClicked() }
	}

	private fun observeViewModel() {
		// The observer is tied to the view's lifecycle, and null values are ignored.
		viewModel.detailLiveData.observe(viewLifecycleOwner) { charity ->
			charity?.let {
				// The charity name goes into secondaryText and the description into primaryText,
				// in Arabic or English depending on the context locale.
				binding?.secondaryText?.text = if (requireContext().isArabic) it.charityNameAr else it.charityNameEn
				binding?.primaryText?.text = if (requireContext().isArabic) it.descriptionAr else it.descriptionEn

				if (it.coverImage.isNullOrEmpty().not()) {
					// DiskCacheStrategy.NONE keeps the cover image out of Glide's disk cache.
					Glide.with(requireContext()).load(it.coverImage).diskCacheStrategy(DiskCacheStrategy.NONE)
						.into(binding!!.iconView)
				}

				// A null or empty amount list leaves the adapter's current items in place.
				if (it.amountsAvailable.isNullOrEmpty().not()) {
					adapter.setItems(it.amountsAvailable)
				}
			}
		}

	}

	override fun createViewModel(): BaseViewModel<*> {
		// With activity scope, this fragment and the list fragment share one CharityViewModel
		// instance.
		viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CharityViewModel::class.java)
		return viewModel
	}

	override fun getBindingVariableId(): Int {
		return 21
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_charity_details
	}

	private fun onDonateClicked() {
		// If no amount in detailLiveData's list has isSelected set, the click does nothing.
		val amountItem = viewModel.detailLiveData.value?.amountsAvailable?.firstOrNull { it.isSelected }
		if (amountItem != null) {
			viewModel.postArticle(amountItem)
			// articleLiveData is read right after postArticle. If its value or shortCode is null,
			// the method returns before logging or opening SMS, and a non-numeric shortCode makes
			// toInt throw.
			val phone = viewModel.articleLiveData.value?.shortCode?.toInt() ?: return
			// The label joins the English name and the amount with no separator, so name "X" with
			// amount 50 gives "Amount_Selected_X50".
			submitRequest("Perform_Donation", "Charity_Amount_Selection", "Amount_Selected_${viewModel.detailLiveData.value?.charityNameEn}${viewModel.articleLiveData.value?.amount}")
			// The sms: URI opens a messaging app with the short code as recipient, and sms_body
			// prefills the text, or an empty string when it is missing.
			val smsIntent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:$phone"))
			smsIntent.putExtra("sms_body", viewModel.articleLiveData.value?.smsBodyIndividual ?: "")
			smsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
			startActivity(smsIntent)
		}
	}

}
