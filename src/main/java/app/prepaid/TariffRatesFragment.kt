/*
 * Shows the prepaid tariff rates for one contract, plus two tappable info lines. newInstance
 * stores the contract as a parcelable argument. onViewCreated copies it into the activity-scoped
 * TariffRatesViewModel, casts the host context to TariffRatesNavigator, then sets up the plan
 * label, the observers and the linked texts, in that order. Tariff data is reduced by filterRates
 * to the list for the contract's rate plan and pushed to PrepaidTariffAdapter, while the loading
 * flag drives the base fragment's progress calls. Taps on the links are forwarded to the
 * navigator.
 */
package app.prepaid

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import app.databinding.ContractDialogBinding as FragmentTariffRatesBinding
import app.locale.LocaleHelper
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.tariff.PrepaidTariffRateItem
import lanmetec.duapp.datamodels.models.tariff.PrepaidTariffRateModel
import lanmetec.duapp.splash.R
import java.util.Locale

class TariffRatesFragment : BaseFragment<FragmentTariffRatesBinding, TariffRatesViewModel>() {
    lateinit var viewBinding: FragmentTariffRatesBinding
    private lateinit var mViewModel: TariffRatesViewModel
    /**
     * Set from the host context in onViewCreated; both clickable spans call it.
     */
    lateinit var tariffRateNavigator: TariffRatesNavigator

    companion object {
        @JvmStatic
        fun newInstance(contract: Contract) =
            TariffRatesFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_CONTRACT", contract)
                }
            }
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tariff_rates
    }

    override fun createViewModel(): TariffRatesViewModel {
        // ViewModelProvider keyed on the activity returns the same instance on every call, so the
        // repeated createViewModel() calls below all reach the ViewModel that holds the contract
        // set in onViewCreated.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[TariffRatesViewModel::class.java]
        return mViewModel
    }

    private fun setupObservers() {
        val adapter = PrepaidTariffAdapter(
            LocaleHelper.isArabic(
                requireContext()
            )
        )
        viewBinding.recyclerView.adapter = adapter

        // The adapter is created once, and each emission replaces its plans with the list for the
        // current rate plan.
        mViewModel.tariffRate.observe(viewLifecycleOwner) { data ->
            val list: ArrayList<PrepaidTariffRateItem> = filterRates(data)
            adapter.setPlans(list)
        }

        mViewModel.loading.observe(viewLifecycleOwner) {
            // A true flag calls resetAfterPause and false calls resetProgress(null); null values
            // are skipped.
            it?.let { loading ->
                if (loading) resetAfterPause()
                else resetProgress(null)
            }
        }

        // The fetch starts only after both observers are attached.
        createViewModel().fetchTariffRate()

    }

    // Picks the rate list that matches the contract's rate plan
    private fun filterRates(model: PrepaidTariffRateModel): ArrayList<PrepaidTariffRateItem> {
        val list: ArrayList<PrepaidTariffRateItem> =
            if (createViewModel().getContract().rateplan.lowercase(Locale.ROOT).startsWith("flexi")) {
                model.flexiList
            } else if (createViewModel().getContract().rateplan.lowercase(Locale.ROOT)
                    .startsWith("easy")
            ) {
                model.easyList
            } else if (createViewModel().getContract().rateplan.lowercase(Locale.ROOT).startsWith("pay")) {
                model.paygList
            } else if (createViewModel().getContract().rateplan.lowercase(Locale.ROOT)
                    .startsWith("tourist")
            ) {
                model.touristList
            } else {
                ArrayList()
            }
        return list
    }

    private fun setupRateplan() {
        // Shows the raw rate plan string, which needs the contract stored in onViewCreated first.
        viewBinding.firstLabel.text = createViewModel().getContract().rateplan
        viewBinding.imageView.setOnClickListener {
            hostActivity.onBackPressed()
        }
    }

    private fun setupFlexiMinutesInfo() {

        val info1 = getString(R.string.flexi_minutes_info1)
        val onClick = getString(R.string.countries_99)
        val textPack = "$info1 $onClick"
        val ss = SpannableString(textPack)
        // The span runs from the joining space to the end of the text. With an info1 of 10 chars
        // and an onClick of 5, the text has 16 chars and the span covers 10 to 16.
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                tariffRateNavigator.onCountriesClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, info1.length, (info1.length + onClick.length + 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.firstTextView.text = ss
        // LinkMovementMethod lets the span receive taps, and the transparent highlight hides the
        // tap highlight.
        viewBinding.firstTextView.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.firstTextView.highlightColor = Color.TRANSPARENT

        setupFlexiHereLink()
    }

    private fun setupFlexiHereLink() {

        val info1 = getString(R.string.flexi_minutes_info2)
        val onClick = getString(R.string.flexi_here)
        val textPack = "$info1 $onClick"
        val ss = SpannableString(textPack)
        // Same span layout as in setupFlexiMinutesInfo, covering the space and the link word, but
        // a tap forwards to onFlexiHereClicked.
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                tariffRateNavigator.onFlexiHereClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, info1.length, (info1.length + onClick.length + 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.secondTextView.text = ss
        viewBinding.secondTextView.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.secondTextView.highlightColor = Color.TRANSPARENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = getViewDataBinding() as FragmentTariffRatesBinding
        // The contract must be stored before setupRateplan and setupObservers, which read it
        // through getContract().
        mViewModel.setContract(arguments?.getParcelable("BUNDLE_CONTRACT"))
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()

        try {
            // A host that is not a TariffRatesNavigator makes this rethrow a ClassCastException
            // with its own message, so the failure happens at view creation rather than at the
            // first tap.
            tariffRateNavigator = context as TariffRatesNavigator
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity must implement OnAddAvailableAccountListener")
        }

        setupRateplan()
        setupObservers()
        setupFlexiMinutesInfo()
    }
}
