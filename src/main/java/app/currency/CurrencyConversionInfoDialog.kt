/*
 * Bottom sheet that shows an AED amount passed in its arguments next to its USD equivalent.
 * newInstance stores the amount under KEY_AED. onViewCreated casts the base class binding to
 * IconRowBinding3, and bindAmounts then reads the amount back, fills both labels and makes the
 * title close the sheet.
 */
package app.currency

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseBottomSheetFragment
import app.base2.BaseViewModel
import app.databinding.IconRowBinding3
import app.prepaid.recharge.RecurringRechargePresenter
import app.util2.AppConstants
import lanmetec.duapp.splash.R

class CurrencyConversionInfoDialog : BaseBottomSheetFragment() {

  lateinit var viewModel: RecurringRechargePresenter
  lateinit var viewBinding: IconRowBinding3

  companion object {
    @JvmStatic
    fun newInstance(amount: Int) = CurrencyConversionInfoDialog().apply {
      arguments = Bundle().apply {
        putInt("KEY_AED", amount)
      }
    }
  }

  override fun createViewModel(): BaseViewModel<*> {
    // The base class presenter serves as the factory, and the result is kept in viewModel as well
    // as returned.
    viewModel = ViewModelProvider(this, presenter).get(RecurringRechargePresenter::class.java)
    return viewModel
  }

  override fun getVariableId(): Int {
    return 0
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_currency_conversion_info
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewBinding = binding as IconRowBinding3
    viewBinding.lifecycleOwner = this
    viewBinding.executePendingBindings()

    bindAmounts()
  }

  fun bindAmounts() {
    // A missing key yields 0.
    val aedAmount = arguments?.getInt("KEY_AED", 0)
    viewBinding.titleText.setOnClickListener { dismiss() }
    viewBinding.subtitleText.text = getString(R.string.amount_in_aed, "$aedAmount")
    viewBinding.labelText.text =
      getString(R.string.dialog_amount_in_usd, "${aedAmount?.let { formatAmountUsd(it) }}")
  }

  fun formatAmountUsd(value: Int): String {
    return try {
      // The AED value is divided by the fixed rate and rounded to two decimals using the default
      // locale's number format.
      String.format("%.2f", value / AppConstants.AED_USD_RATE)
    } catch (nfe: NumberFormatException) {
      "0.00"
    }
  }

}
