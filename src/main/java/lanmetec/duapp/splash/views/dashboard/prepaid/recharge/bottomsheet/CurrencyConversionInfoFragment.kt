/*
 * Shows an AED amount and its USD equivalent in a bottom sheet. The caller supplies the amount as
 * an Int under "KEY_AED". onViewCreated formats it into amountText, converts it with toUsd and
 * puts the result into usdText, while confirmButton dismisses the sheet. viewModel() fetches
 * CurrencyConversionViewModel through ViewModelSource, with this fragment as owner, and keeps it
 * in currencyViewModel.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.recharge.bottomsheet

import android.os.Bundle
import android.view.View
import app.base2.BaseViewModel
import device.CurrencyConversionInfoBinding
import device.CurrencyConversionViewModel
import device.ViewModelHost
import device.ViewModelSource
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment

class CurrencyConversionInfoFragment : BaseBottomSheetDialogFragment(), ViewModelHost {

    override fun layoutResId(): Int = R.layout.fragment_currency_conversion_info
    override fun themeResId(): Int = 0
    private lateinit var currencyViewModel: CurrencyConversionViewModel

    override fun viewModel(): BaseViewModel<*>? {
        currencyViewModel = ViewModelSource(this, viewModelFactory)
            .get(CurrencyConversionViewModel::class.java)
        return currencyViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private lateinit var binding: CurrencyConversionInfoBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inflate binding from BaseBottomSheetDialogFragment
        binding = inflateBinding() as CurrencyConversionInfoBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // Get arguments
        val aedAmount = arguments?.getInt("KEY_AED", 0)

        // Close button
        binding.confirmButton.setOnClickListener {
            dismiss()
        }

        // AED amount
        binding.amountText.text = getString(R.string.amount_in_aed, aedAmount.toString())

        // USD amount
        val usdAmount = aedAmount?.let { toUsd(it) }
        binding.usdText.text = getString(R.string.dialog_amount_in_usd, usdAmount.toString())
    }

    companion object {

        // Converts AED to USD at a fixed rate, formatted with two decimals
        private fun toUsd(aed: Int): String {
            return try {
                String.format("%.2f", aed / 3.6725)
            } catch (e: NumberFormatException) {
                "0.00"
            }
        }
    }
}
