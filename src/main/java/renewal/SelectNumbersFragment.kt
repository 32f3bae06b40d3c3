/*
 * Lists a customer's mobile contracts from an Emirates ID submit response, lets the user pick
 * numbers for renewal up to a cap, and hands off to the host activity once they confirm. The
 * response and customer come in through the fragment arguments and are pushed into an
 * activity-scoped view model. Observers on that view model rebuild the list, the counters and the
 * info popups whenever its values change. Row clicks move items in and out of the view model's
 * contract list and adjust the remaining renewal count. The submit button needs a non-empty
 * selection and the terms switch turned on.
 */
package renewal

import android.content.Context
import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.locale.LocaleHelper
import app.fenreren.numbers.NumberAdapter
import app.fenreren.renewal.MnmiRenewalViewModel
import androidx.core.content.ContextCompat
import app.telrerix.TelreRixListener
import app.util2.AppUtils2
import app.util2.AppUtils3
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraAuthUIModel
import lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument.EmiratesIdSubmitResponse
import lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument.TelreRixListItem
import lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument.VirginContractListItem
import lanmetec.duapp.splash.R
import app.databinding.SubscriptionDetailsBinding as SelectNumbersFragmentBinding
import mnmi.renewal.MnmiRenewalBottomSheet
import virgin.numbers.VirginNumberAdapter

/**
 * Host activities must implement RenewalFragmentListener, or onAttach throws; the adapters call
 * back into this class for row clicks and info messages.
 */
class SelectNumbersFragment : BaseFragment2(), TelreRixListener {

    /**
     * Scoped to the activity in createViewModel, so the selected contracts and counters are shared
     * with anything else in that activity.
     */
    private lateinit var viewModel: MnmiRenewalViewModel

    /**
     * Replaced with a new instance on every submit-response emission; onContractClick assumes it
     * was built from the current contractItems.
     */
    lateinit var duAdapter: NumberAdapter
    /**
     * Only assigned when a response has a non-empty virgin list, so readers must check
     * isInitialized first.
     */
    lateinit var virginAdapter: VirginNumberAdapter
    lateinit var viewBinding: SelectNumbersFragmentBinding

    lateinit var listener: RenewalFragmentListener
    /**
     * Positions in this list are the positions the adapter reports to onContractClick, so items
     * are only rebuilt whole from a response or replaced in place.
     */
    private val contractItems = ArrayList<Any>()   // holds Red + Grey + Green items

    companion object {
        @JvmStatic
        fun newInstance(belmeTraAuthUIModel: BelmeTraAuthUIModel): SelectNumbersFragment {
            val bundle = Bundle()
            // The same key string is read back in createViewModel; both must match or the auth
            // model is silently ignored.
            bundle.putSerializable("BUDNLE_UAE_PASS_AUTH_MODEL", belmeTraAuthUIModel)
            val fragment = SelectNumbersFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBindingVariableId(): Int = 0

    override fun getLayoutId(): Int = R.layout.select_numbers_fragment

    /**
     * Fails fast at attach time, so listener is always set before any click can reach
     * confirmSelection.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RenewalFragmentListener) {
            listener = context
        } else {
            throw RuntimeException(
                "$context must implement RenewalFragmentListener"
            )
        }
    }

    override fun createViewModel(): BaseViewModel<*> {
        // requireActivity() scope means the same view model instance survives this fragment being
        // recreated.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MnmiRenewalViewModel::class.java]
        // Runs before onViewCreated registers observers; LiveData hands its current value to an
        // observer when it becomes active, so the response set here is still delivered.
        arguments?.getSerializable("BUDNLE_UAE_PASS_AUTH_MODEL")?.let {
            applyAuthModel(it as BelmeTraAuthUIModel)
        }
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = binding as SelectNumbersFragmentBinding
        // setLifecycleOwner lets layout expressions bound to LiveData refresh as the values
        // change.
        viewBinding.setViewModel(viewModel)
        viewBinding.setLifecycleOwner(this)
        viewBinding.executePendingBindings()

        setupObservers()
        setupTerms()
    }

    /**
     * Selecting spends one from the renewal count, and deselecting gives it back. An unselected
     * item is ignored when the count is 0 or null, but the button state is still refreshed.
     */
    override fun onContractClick(item: TelreRixListItem?, position: Int) {
        item ?: return
        if (!item.isSelected && (viewModel.getRenewalCount().value ?: 0) > 0) {
            item.isSelected = true
            // position indexes contractItems directly, so it relies on the adapter having been fed
            // this same list in the same order.
            contractItems[position] = item
            duAdapter.updateItems(contractItems, position)

            viewModel.getContracts().add(item)
            // Example: count 2, select a row, count becomes 1 and the count observer redraws the
            // available text.
            viewModel.getRenewalCount().value = viewModel.getRenewalCount().value?.minus(1)

        } else if (item.isSelected) {
            item.isSelected = false
            contractItems[position] = item
            duAdapter.updateItems(contractItems, position)

            viewModel.getContracts().remove(item)
            viewModel.getRenewalCount().value = viewModel.getRenewalCount().value?.plus(1)
        }
        updateSubmitButton()
    }

    /**
     * Turns an adapter-reported reason into info text; the info-text observer then shows it in a
     * bottom sheet.
     */
    override fun onMessage(reasonCode: String, reasonDes: String) {
        viewModel.loadInfoText(reasonCode, reasonDes)
    }

    // region: Setup
    private fun setupObservers() {
        viewBinding.summaryBinding.titleText.visibility = View.VISIBLE
        viewBinding.summaryBinding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
        viewBinding.summaryBinding.titleText.text = getString(R.string.update_emirates_id)

        // Poll attempts hold the total row count set by updateTotalCount, which is what this label
        // shows.
        viewModel.getPollAttempts().observe(viewLifecycleOwner) {
            showMobileNumber(it)
        }

        // This and the renewal-count observer both redraw the same text; nothing shows until both
        // values are non-null, whichever arrives second triggers it.
        viewModel.getRetryCount().observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(value: Int?) {
                value?.let { retryCount ->
                    viewModel.getRenewalCount().value?.let { renewalCount ->
                        showAvailableCount(retryCount, renewalCount)
                    }
                }
            }
        })

        viewModel.getRenewalCount().observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(value: Int?) {
                value?.let { renewalCount ->
                    viewModel.getRetryCount().value?.let { retryCount ->
                        showAvailableCount(retryCount, renewalCount)
                    }
                }
            }
        })


        // Each non-null emission opens a new one-button sheet.
        viewModel.getInfoText().observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(value: String?) {
                value?.let { data ->
                    val topButtonText = getString(R.string.key332)
                    MnmiRenewalBottomSheet.create("", data,  "", topButtonText,  "", false)
                        .show(childFragmentManager, "MnmiBottomSheetFragment")
                }
            }
        })


        // Rebuilds all list state from the response: counters first, then rows, then the optional
        // virgin list, and finally the total.
        viewModel.getEmiratesIdSubmitResponse().observe(viewLifecycleOwner, object : Observer<EmiratesIdSubmitResponse?> {
                override fun onChanged(value: EmiratesIdSubmitResponse?) {
                    //Retry Count
                    viewModel.getRetryCount().value = value?.jsonMemberReturn?.SimCap?.toIntOrNull()?.coerceAtLeast(0) ?: 0
                    // Cap minus already-chosen contracts, floored at 0. Example: RenewalCap "5"
                    // with 2 contracts held gives 3; a missing or non-numeric cap gives 0.
                    viewModel.getRenewalCount().value = ((value?.jsonMemberReturn?.RenewalCap?.toIntOrNull()?.coerceAtLeast(0) ?: 0) - viewModel.getContracts().size).coerceAtLeast(0)

                    // Build contract items list
                    contractItems.clear()
                    // Order is red, then grey, then green; row positions reported by the adapter
                    // follow this order.
                    value?.jsonMemberReturn?.let { jsonMemberReturn ->

                        jsonMemberReturn.telreRixList?.let { list ->
                            for (item in list) {
                                contractItems.add(item)
                            }
                        }


                        jsonMemberReturn.greyContractList?.let { list ->
                            for (item in list) {
                                contractItems.add(item)
                            }
                        }

                        jsonMemberReturn.greenContractList?.let { list ->
                            for (item in list) {
                                contractItems.add(item)
                            }
                        }
                    }

                    // A fresh adapter per emission drops any row state held by the previous one.
                    duAdapter = NumberAdapter(this@SelectNumbersFragment)
                    val recyclerView = viewBinding.firstRecycler
                    recyclerView.adapter = duAdapter
                    recyclerView.setHasFixedSize(true)
                    // -1 is passed here, unlike the click path, which passes the changed row.
                    duAdapter.updateItems(contractItems, -1)

                    // Virgin contracts
                    value?.jsonMemberReturn?.virginMobileList?.let { list ->
                        if (list.isEmpty()) {
                            // An absent or empty virgin list hides the whole section rather than
                            // showing an empty list.
                            hideRecyclerView()
                        } else {
                            showVirginList(ArrayList(list))
                        }
                    } ?: hideRecyclerView()

                    // Must run after both adapters are set up so the sum includes this response's
                    // rows.
                    updateTotalCount()
                }

            })

        // Shows the fixed explanation of the number limit in the same one-button sheet used for
        // info text.
        viewBinding.valueThree.setOnClickListener {
            val data = getString(R.string.register_only_5_numbers)
            val topButtonText = getString(R.string.key332)
            MnmiRenewalBottomSheet.create("", data, "", topButtonText, "", false)
                .show(childFragmentManager, "MnmiBottomSheetFragment")
         }

        // confirmSelection may continue straight away or open a warning sheet; the analytics event
        // is sent after it in either case.
        viewBinding.actionButton.setOnClickListener {
            confirmSelection()
            submitRequest("BELMETRA MNMI - ID Renewal", "MNMI List of Numbers", "Submit Selected Numbers")
        }

        // Sets the initial disabled state, since no contract is selected and the switch has not
        // been touched yet.
        updateSubmitButton()
    }


    private fun setupTerms() {
        val spannable = SpannableString(getString(R.string.agree_terms_n_condition))
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) = openTermsAndConditions()
            override fun updateDrawState(tp: TextPaint) {
                tp.isUnderlineText = false
            }
        }

        // The clickable, coloured part runs from this fixed offset to the end, so each localized
        // string must be at least this long or setSpan throws.
        val start = when {
            LocaleHelper.isArabic(context) -> 9
            else -> 15
        }
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.duPink)), start, spannable.length, 0)
        spannable.setSpan(clickable, start, spannable.length, 0)

        viewBinding.textOne.setText(spannable)
        viewBinding.textOne.isClickable = true
        viewBinding.textOne.movementMethod = LinkMovementMethod.getInstance()

        // Any change of the switch, on or off, logs an event and re-evaluates the button.
        viewBinding.toggleSwitch.setOnCheckedChangeListener { _, _ ->
            submitRequest("BELMETRA MNMI - ID Renewal", "MNMI List of Numbers", "Terms and Conditions")
            updateSubmitButton()
        }
    }
    // endregion

    // region: UI Updates
    private fun showMobileNumber(count: Int) {
        // Example: a 10-character label and count 12 give bold over indices 10 to 12, covering
        // just the digits.
        val label = getString(R.string.mobile_number)
        val count = count.toString()
        val spannable = SpannableStringBuilder("$label$count")
        spannable.setSpan(StyleSpan(BOLD), label.length, label.length + count.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        viewBinding.valueFour.text = spannable

        // Agreement is preset to true only for customers whose nationality is not the UAE; with no
        // customer, nothing changes.
        viewModel.getCustomer()?.let { customer ->
            viewModel.setAgreed(!AppUtils2.isUaeCountryName(customer.nationality))
            bindViewModel()
        }
    }
    /**
     * Builds text from four parts and bolds only the two numbers. Example: label length 20,
     * renewalCount 3, separator length 8, retryCount 5 gives bold ranges 20 to 21 and 29 to 30.
     */
    private fun showAvailableCount(retryCount: Int, renewalCount: Int) {
        val availableText = getString(R.string.available_for_renewal)
        val available = renewalCount.toString()
        val outOf = getString(R.string.out_of)
        val total = retryCount.toString()
        val spannable = SpannableStringBuilder("$availableText$available$outOf$total")
        spannable.setSpan(StyleSpan(BOLD), availableText.length, availableText.length + available.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(StyleSpan(BOLD), availableText.length + available.length + outOf.length, availableText.length + available.length + outOf.length + total.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        viewBinding.valueOne.text = spannable
    }

    private fun bindViewModel() {
        viewBinding.setViewModel(viewModel)
        binding.executePendingBindings()
    }

    /**
     * Counts rows across both lists; an adapter that was never created adds nothing.
     */
    private fun updateTotalCount() {
        var total = 0
        if (::duAdapter.isInitialized) total += duAdapter.itemCount
        if (::virginAdapter.isInitialized) total += virginAdapter.itemCount
        viewModel.getPollAttempts().value = total
    }

    private fun updateSubmitButton() {
        val button = viewBinding.actionButton
        // Both conditions are needed; the switch listener and onContractClick call this to keep it
        // current.
        button.isEnabled = !viewModel.getContracts().isEmpty() && viewBinding.toggleSwitch.isChecked
    }

    private fun applyAuthModel(belmeTraModel: BelmeTraAuthUIModel) {
        viewModel.setCustomer(belmeTraModel.loggedInMainCustomer)
        // Setting the response here is what first drives the list observer.
        viewModel.getEmiratesIdSubmitResponse().value = belmeTraModel.emiratesIdSubmitResponse
    }
    // endregion

    private fun confirmSelection() {
        // Collects the red-list numbers the user left unselected; grey and green items are added
        // as their own types and only TelreRixListItem rows are counted.
        val numbers = ArrayList<String>()
        var count = 0

        contractItems.forEach { item ->
            if (item is TelreRixListItem && !item.isSelected) {
                numbers.add(item.msisdn)
                count++
            }
        }

        // mask and format numbers
        val message = StringBuilder()
        // With more than one number, each masked number gets ", " after it; a single number is
        // padded with spaces.
        numbers.forEach { number ->
            val maskedNumber = AppUtils3.maskLast5(number)
            if (count > 1) {
                message.append(
                    maskedNumber + ", "
                )
            } else {
                message.append(
                    " $maskedNumber "
                )
            }
        }

        if (count > 0) {

            // A renewal count of exactly 0 picks the variant that also has a description line; a
            // null count takes the other branch.
            val bottomSheet = if (viewModel.getRenewalCount().value == 0) {
                // No renewals left
                val title = getString(R.string.num_not_verified_attention)
                val content = getString(R.string.please_note_that_deactivated_simcap, message)
                val description = getString(R.string.please_visit_store_to_transfer)
                val okText = getString(R.string.key2)
                val cancelText = getString(R.string.go_back)

                 MnmiRenewalBottomSheet.create(title, content, description, okText, cancelText, false)
            } else {
                val title = getString(R.string.num_not_verified_attention)
                val content = getString(R.string.please_note_that_deactivated, message)
                val cancelText = getString(R.string.agree_and_continue)
                val okText = getString(R.string.go_back)

                 // In both variants the fourth argument is the top button, and its click is the
                 // one that continues the renewal.
                 MnmiRenewalBottomSheet.create(title, content,  "", cancelText, okText, false)
            }

            // Only the top button moves on; the bottom button logs "No" and the sheet's dismiss
            // does nothing, leaving the user on this screen.
            bottomSheet.setListener(object : MnmiRenewalBottomSheet.MnmiRenewalListener {
                override fun onTopButtonClick() {
                    submitRequest("BELMETRA MNMI - ID Renewal", "List of Numbers Popup", "Continue")
                    listener.onContinueRenewal()
                }

                override fun onBottomButtonClick() {
                    submitRequest("BELMETRA MNMI - ID Renewal", "List of Numbers Popup", "No")
                }
                override fun onCancel() {
                }
            })
            // Logged before show(), so the event is sent even if the sheet never appears.
            submitRequest("BELMETRA MNMI - ID Renewal", "List of Numbers Popup", "Popup Visible")
            bottomSheet.show(childFragmentManager, "MnmiBottomSheetFragment")

        } else {
            // No unselected red-list numbers means there is nothing to warn about, so the flow
            // continues without a popup.
            listener.onContinueRenewal()
        }
    }


    private fun hideRecyclerView() {
        viewBinding.fourthContainer.visibility = View.GONE
    }

    /**
     * Creates a new adapter each time, then shows the container that hideRecyclerView hides.
     */
    private fun showVirginList(numbers: ArrayList<VirginContractListItem>) {
        virginAdapter = VirginNumberAdapter(this)
        val recyclerView = viewBinding.secondRecycler
        recyclerView.adapter = virginAdapter
        recyclerView.setHasFixedSize(true)
        virginAdapter.updateNumbers(numbers)
        viewBinding.fourthContainer.visibility = View.VISIBLE
    }

    /**
     * Implemented by the host activity and called once the user confirms, either directly or from
     * the warning sheet's top button.
     */
    interface RenewalFragmentListener {
        fun onContinueRenewal()
    }

}
