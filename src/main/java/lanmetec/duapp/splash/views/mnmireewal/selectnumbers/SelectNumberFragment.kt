/*
 * Shows the contract numbers that came back with an Emirates ID submission, lets the user pick red
 * numbers to renew up to a remaining cap, and hands the final submit to the host activity.
 * getViewModel builds the view model and seeds it with the customer and ID response from the
 * fragment arguments. onViewCreated observes that response to fill the two adapters and the count
 * LiveData. Taps come back through onContractSelected, which keeps remainingCount and
 * selectedNumbers in step. Submit is enabled only with at least one selection and the terms box
 * checked, and any unselected red numbers are listed in a confirmation sheet before
 * onSubmitNumbers is called.
 */
package lanmetec.duapp.splash.views.mnmireewal.selectnumbers

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraAuthUIModel
import lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument.TelreRixListItem
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.utils.BusinessUtil
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.mnmireewal.bottomdialog.MnmiBottomSheetFragment

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import o.removeLocation
import shared.BaseViewModel
import shared.ContractActionListener
import shared.ContractNumbersAdapter
import shared.ContractSelectionListener
import shared.LanguageUtil
import shared.MsisdnUtil
import shared.RequestUseCase
import shared.SelectNumberViewModel
import shared.SelectNumbersFragmentBinding
import shared.VirginNumbersAdapter

/**
 * This fragment lists the numbers to be renewed.
 */
class SelectNumberFragment : BaseFragment(), ContractActionListener, ContractSelectionListener {

  lateinit var binding: SelectNumbersFragmentBinding
  /**
   * Flat list of red, then grey, then green contract items. The positions onContractSelected
   * receives index into this list, so it must stay in the same order as the list given to
   * numbersAdapter.
   */
  private val allItems = ArrayList<Any>()
  lateinit var numbersAdapter: ContractNumbersAdapter
  lateinit var mobileAdapter: VirginNumbersAdapter
  /**
   * Assigned in onAttach, which throws if the host does not implement RenewalFragmentListener, so
   * later code can rely on it being set.
   */
  lateinit var renewalListener: RenewalFragmentListener

  private lateinit var viewModel: SelectNumberViewModel

  /**
   * The binding's view model is set by hand through setViewModel in onViewCreated, not through a
   * binding variable id.
   */
  override fun getBindingVariable(): Int {
    return 0
  }

  override fun getLayoutId(): Int {
    return R.layout.select_numbers_fragment
  }

  /**
   * onViewCreated reads viewModel, so this must have run first. When the arguments hold the model
   * put there by newInstance, the customer and ID response are copied in. Because
   * emiratesIdResponse already has a value, the observer registered later receives it as soon as
   * it starts observing, and that builds the lists.
   */
  override fun getViewModel(): BaseViewModel<*> {
    val activity: ViewModelStoreOwner = requireActivity() as ViewModelStoreOwner
    viewModel = ViewModelProvider(activity, viewModelFactory as ViewModelProvider.Factory)
      .get(SelectNumberViewModel::class.java)
    arguments?.run {
      getSerializable(BUDNLE_UAE_PASS_AUTH_MODEL)?.run {
        val model = this as BelmeTraAuthUIModel
        viewModel.customer = model.loggedInMainCustomer
        viewModel.emiratesIdResponse.value = model.emiratesIdSubmitResponse
      }
    }
    return viewModel

  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    if (context is RenewalFragmentListener) {
      renewalListener = context
    } else {
      throw RuntimeException("$context must implement RenewalFragmentListener")
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = viewDataBinding as SelectNumbersFragmentBinding
    binding.setViewModel(viewModel)
    binding.setLifecycleOwner(this)
    binding.executePendingBindings()
    binding.updateEmiratesIdLayout.updateEmiratesIdText.visibility = View.VISIBLE
    binding.updateEmiratesIdLayout.updateEmiratesIdButton.setOnClickListener {
      activity?.onBackPressed()
    }
    binding.updateEmiratesIdLayout.updateEmiratesIdText.text =
      getString(R.string.update_emirates_id)
    // Shows the mobile number label with the count in bold. For example, a 10-character label and
    // a count of 7 give a bold span from 10 to 11. It also sets initFrAuth to the inverse of
    // BusinessUtil.isFr for the customer's nationality, then rebinds so the layout picks up the
    // new value.
    viewModel.selectableCount.observe(viewLifecycleOwner) {
      with(this) {
        val startingText = getString(R.string.mobile_number)
        val repeatingText = it!!.toString()
        SpannableStringBuilder(startingText + repeatingText).also {
          it.setSpan(
            StyleSpan(Typeface.BOLD),
            startingText.length,
            startingText.length + repeatingText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
          )
        }
      }.let {
        binding.numbersCountText.text = it
      }

      with(viewModel.customer) {
        this?.let {
          viewModel.initFrAuth = !BusinessUtil.isFr(it.nationality)
          binding.setViewModel(viewModel)
          viewDataBinding.executePendingBindings()
        }
      }
    }

    // This observer and the remainingCount one each call showAvailableCount only when the other
    // value is non-null. The text therefore appears once both are set and refreshes whenever
    // either one changes.
    viewModel.totalCount.observe(viewLifecycleOwner) {
        totalCount ->
      viewModel.remainingCount.value?.let {
        showAvailableCount(totalCount!!, it)
      }
    }

    viewModel.remainingCount.observe(viewLifecycleOwner) {
        remainingCount ->
      viewModel.totalCount.value?.let {
        showAvailableCount(it, remainingCount!!)
      }
    }

    // Each message is shown in a bottom sheet that has only the key332 button.
    viewModel.dialogMessage.observe(viewLifecycleOwner) {
      MnmiBottomSheetFragment.newInstance(
        "", it!!, "", getString(R.string.key332), "", false
      ).show(childFragmentManager, MnmiBottomSheetFragment::class.java.simpleName)
    }

    viewModel.emiratesIdResponse.observe(viewLifecycleOwner) {

      with(it?.jsonMemberReturn) {
        // The caps arrive as strings. A missing or non-numeric value becomes 0, and a negative one
        // is clamped to 0: "-3" gives 0, "abc" gives 0, "5" gives 5.
        viewModel.totalCount.value = this?.simCap?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        viewModel.remainingCount.value = this?.renewalCap?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        allItems.clear()
        this?.telreRixList?.forEach { redNumber ->
          allItems.add(redNumber)
        }
        this?.greyContractList?.forEach { greyNumber ->
          allItems.add(greyNumber)
        }
        this?.greenContractList?.forEach { greenNumber ->
          allItems.add(greenNumber)
        }
        // A fresh adapter gets the whole list with position -1, where onContractSelected passes
        // the position of the changed item.
        numbersAdapter =
          ContractNumbersAdapter(this@SelectNumberFragment).also {
            binding.numbersRecycler.adapter = it
            binding.numbersRecycler.setHasFixedSize(true)
            it.updateItems(allItems, -1)
          }

        // The virgin number section is shown only when the list exists and has at least one entry;
        // that adapter gets its own copy of the list.
        val virginMobileList = this?.virginMobileList
        if (virginMobileList == null) {
          binding.numbersSection.visibility = View.GONE
        } else {
          if (virginMobileList.isNotEmpty()) {
            mobileAdapter =
                VirginNumbersAdapter(this@SelectNumberFragment).also {
                  binding.mobileRecycler.adapter = it
                  binding.mobileRecycler.setHasFixedSize(true)
                  it.replaceItems(ArrayList(virginMobileList))
                }
            binding.numbersSection.visibility = View.VISIBLE
          } else {
            binding.numbersSection.visibility = View.GONE
          }
        }
      }
      // Adds the item counts of whichever adapters exist. The isInitialized checks avoid an access
      // error when mobileAdapter was never created. For example, 3 contract items and 2 virgin
      // items give 5.
      viewModel.selectableCount.value =
        (if (::numbersAdapter.isInitialized) numbersAdapter.itemCount else 0) +
          (if (::mobileAdapter.isInitialized) mobileAdapter.itemCount else 0)

    }

    binding.renewalLimitInfo.setOnClickListener {
      MnmiBottomSheetFragment.newInstance(
        "", getString(R.string.register_only_5_numbers), "", getString(R.string.key332), "", false
      ).show(childFragmentManager, MnmiBottomSheetFragment::class.java.simpleName)
    }
    binding.submitButton.setOnClickListener {
      // Red numbers left unselected are listed in a confirmation popup before submitting
      val unselectedNumbers = ArrayList<String>()
      var unselectedCount = 0
      for (item in allItems) {
        if (item is TelreRixListItem && !item.isSelected) {
          unselectedNumbers.add(item.msisdn)
          unselectedCount++
        }
      }
      // With more than one unselected number, each one is followed by ", ". A single number is
      // wrapped in spaces instead.
      val numbersText = StringBuilder()
      for (number in unselectedNumbers) {
        val formattedNumber = MsisdnUtil.formatMsisdn(number)
        if (unselectedCount > 1) {
          numbersText.append("$formattedNumber, ")
        } else {
          numbersText.append(" $formattedNumber ")
        }
      }
      if (unselectedCount > 0) {
        // A remainingCount of exactly 0 picks the simcap wording with the store-visit line.
        // Otherwise the sheet offers agree-and-continue.
        val bottomSheet = if (viewModel.remainingCount.value == 0) {
          MnmiBottomSheetFragment.newInstance(
            getString(R.string.num_not_verified_attention),
            getString(R.string.please_note_that_deactivated_simcap, numbersText),
            getString(R.string.please_visit_store_to_transfer),
            getString(R.string.key2),
            getString(R.string.go_back),
            false
          )
        } else {
          MnmiBottomSheetFragment.newInstance(
            getString(R.string.num_not_verified_attention),
            getString(R.string.please_note_that_deactivated, numbersText),
            "",
            getString(R.string.agree_and_continue),
            getString(R.string.go_back),
            false
          )
        }
        // Only the positive button submits. The negative button just records the event, so the
        // user stays on this screen.
        bottomSheet.listener = object : MnmiBottomSheetFragment.BottomSheetListener {
          override fun onPositiveClick() {
            trackEvent("BELMETRA MNMI - ID Renewal", "List of Numbers Popup", "Continue")
            renewalListener?.onSubmitNumbers()
          }

          override fun onNegativeClick() {
            trackEvent("BELMETRA MNMI - ID Renewal", "List of Numbers Popup", "No")
          }

          override fun onDismissed() {}
        }
        trackEvent("BELMETRA MNMI - ID Renewal", "List of Numbers Popup", "Popup Visible")
        bottomSheet.show(childFragmentManager, MnmiBottomSheetFragment::class.java.simpleName)
      } else {
        // No unselected red numbers, so it submits straight away with no popup.
        renewalListener?.onSubmitNumbers()
      }
      // Recorded on every tap, whether a popup is shown or not and whatever the user answers.
      trackEvent("BELMETRA MNMI - ID Renewal", "MNMI List of Numbers", "Submit Selected Numbers")
    }

    // Sets the button from the current selection and checkbox before any interaction.
    updateSubmitButtonState()

    val spannableString = SpannableString(getString(R.string.agree_terms_n_condition))
    // Tapping opens the terms. Removing the underline leaves the pink colour as the only sign of
    // the link.
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
      override fun onClick(view: View) {
        showTermsNCondition()
      }

      override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
      }
    }

    // The clickable part of the terms text starts at a fixed offset per language
    val startIndex = if (LanguageUtil.getLanguage(context).equals("ar", ignoreCase = true)) 9 else 15
    // The colour span and the click span both run from startIndex to the end of the string.
    val color = removeLocation.getColor(requireContext(), R.color.duPink)
    spannableString.setSpan(ForegroundColorSpan(color), startIndex, spannableString.length, 0)
    spannableString.setSpan(clickableSpan, startIndex, spannableString.length, 0)
    binding.termsText.text = spannableString
    binding.termsText.isClickable = true
    // Without LinkMovementMethod the ClickableSpan would not receive taps.
    binding.termsText.movementMethod = LinkMovementMethod.getInstance()
    binding.termsCheckBox.setOnCheckedChangeListener { _, _ ->
      trackEvent(
        "BELMETRA MNMI - ID Renewal",
        "MNMI List of Numbers",
        "Terms and Conditions"
      )
      updateSubmitButtonState()
    }
  }

  /**
   * Selects only an unselected item while remainingCount is above 0; a null count counts as no
   * capacity. Selecting adds the item to selectedNumbers and lowers the count by one, and
   * deselecting reverses both. For example, at 2 remaining a tap gives 1. At 0, tapping an
   * unselected item changes nothing except refreshing the button.
   */
  override fun onContractSelected(item: TelreRixListItem, position: Int) {
    if (!item.isSelected && viewModel.remainingCount.value?.let { it > 0 } == true) {
      item.isSelected = true
      allItems[position] = item
      numbersAdapter.updateItems(allItems, position)
      viewModel.selectedNumbers.add(item)
      viewModel.remainingCount.value = viewModel.remainingCount.value?.minus(1)
      updateSubmitButtonState()
    } else {
      if (item.isSelected) {
        item.isSelected = false
        allItems[position] = item
        numbersAdapter.updateItems(allItems, position)
        viewModel.selectedNumbers.remove(item)
        viewModel.remainingCount.value = viewModel.remainingCount.value?.plus(1)
      }
      updateSubmitButtonState()
    }
  }

  /**
   * Runs a RequestUseCase prepared with the title. The message goes to the view model's
   * RequestCallback, which handles the result.
   */
  override fun onContractAction(title: String, message: String) {
    RequestUseCase(viewModel.useCaseProvider.repository).prepare(title)
      .execute(SelectNumberViewModel.RequestCallback(viewModel, message))
  }

  /**
   * Enabled only when at least one number is selected and the terms box is checked.
   */
  private fun updateSubmitButtonState() {
    binding.submitButton.isEnabled =
      if (viewModel.selectedNumbers.isNotEmpty()) {
        !(!binding.termsCheckBox.isChecked)
      } else {
        false
      }
  }

  companion object {
    private const val BUDNLE_UAE_PASS_AUTH_MODEL = "BUDNLE_UAE_PASS_AUTH_MODEL"

    /**
     * Stores the model under the same key that getViewModel reads back.
     */
    @JvmStatic
    fun newInstance(model: BelmeTraAuthUIModel): SelectNumberFragment {
      val bundle = Bundle()
      bundle.putSerializable(BUDNLE_UAE_PASS_AUTH_MODEL, model)
      val fragment = SelectNumberFragment()
      fragment.arguments = bundle
      return fragment
    }
  }

  /**
   * Must be implemented by the host activity. onSubmitNumbers is called on a direct submit or when
   * the confirmation sheet is accepted.
   */
  interface RenewalFragmentListener {
    fun onSubmitNumbers()
  }

  /**
   * Joins the label, remaining count, "out of" text and total, then bolds the two numbers by their
   * character offsets. For example, remaining 3 and total 5 put a one-character bold span on each
   * digit.
   */
  private fun showAvailableCount(totalCount: Int, remainingCount: Int) {
    with(this) {
      val startingText = getString(R.string.available_for_renewal)
      val repeatingText = remainingCount.toString()
      val endingText = getString(R.string.out_of)
      val endingText2 = totalCount.toString()
      SpannableStringBuilder(startingText + repeatingText + endingText + endingText2).also {
        it.setSpan(
          StyleSpan(Typeface.BOLD),
          startingText.length,
          startingText.length + repeatingText.length,
          Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        it.setSpan(
          StyleSpan(Typeface.BOLD),
          startingText.length + repeatingText.length + endingText.length,
          startingText.length + repeatingText.length + endingText.length + endingText2.length,
          Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

      }
    }.let {
      binding.availableCountText.text = it
    }
  }
}
