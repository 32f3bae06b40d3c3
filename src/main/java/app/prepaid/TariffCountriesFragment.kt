/*
 * Shows a searchable, indexed country list for prepaid tariffs in one of two modes, chosen by an
 * integer argument set through newInstance. onViewCreated reads that argument and hands it to
 * configureCountries. configureCountries sets the title, observes the matching LiveData on the
 * activity-scoped TariffRatesViewModel, starts the fetch and styles the list. Each emitted list
 * goes through showRates, which builds a fresh adapter, and the search box filters whichever
 * adapter is current. International rates are first narrowed by filterRates according to the
 * contract's rate plan.
 */
package app.prepaid

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import app.databinding.IndexSearchBinding as FragmentTariffCountriesBinding
import app.util2.SelectiveDividerDecoration
import lanmetec.duapp.datamodels.models.tariff.PrepaidInternationalRatesItems
import lanmetec.duapp.datamodels.models.tariff.PrepaidInternationalRatesModel
import lanmetec.duapp.splash.R
import java.util.Locale

class TariffCountriesFragment : BaseFragment<FragmentTariffCountriesBinding, TariffRatesViewModel>() {
    lateinit var viewBinding: FragmentTariffCountriesBinding
    private lateinit var viewModel: TariffRatesViewModel
    /**
     * Assigned only in showRates, so it stays uninitialized until the first list arrives; the
     * search listener checks this before filtering.
     */
    lateinit var mAdapter: TariffInternationalAdapter

    companion object {
        /**
         * Argument key for the list type; the private setter lets other code read it but not
         * change it.
         */
        var bundleCountryListType = "BUNDLE_COUNTRY_LIST_TYPE"
            private set

        @JvmStatic
        fun newInstance(type: Int): TariffCountriesFragment {
            val fragment = TariffCountriesFragment()
            val args = Bundle().apply {
                putInt(bundleCountryListType, type)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tariff_countries
    }

    override fun createViewModel(): TariffRatesViewModel {
        // Scoped to the activity, so within one activity this is the same instance
        // TariffRatesFragment uses, and that fragment stores the contract that filterRates later
        // reads through getContract().
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[TariffRatesViewModel::class.java]
        return viewModel
    }

    private fun configureCountries(listType: Int?) {
        // Type 1 shows international rates; any other value, including null when the fragment has
        // no arguments, shows the flexi-minutes countries.
        if (listType == 1) {
            viewBinding.title.text = getString(R.string.international_rates)

            // The observer is tied to the view lifecycle, so it stops when the view is destroyed;
            // a null model is ignored.
            viewModel.internationalRates.observe(viewLifecycleOwner) {
                it?.let { model ->
                    val list = filterRates(model)
                    showRates(list, listType)
                }
            }

            viewModel.fetchInternationalRates()
        } else {
            viewBinding.title.text = getString(R.string.flexi_min_country)

            viewModel.countries.observe(viewLifecycleOwner) {
                showRates(it, listType)
            }

            viewModel.fetchFlexiCountries()
        }

        val mLayoutManager = LinearLayoutManager(hostActivity)
        viewBinding.indexList.layoutManager = mLayoutManager
        viewBinding.indexList.addItemDecoration(
            SelectiveDividerDecoration(
                hostActivity,
                Color.GRAY,
                1f,
                ""
            )
        )
        viewBinding.indexList.setIndexBarColor("#ffffff")
        viewBinding.indexList.setIndexBarTextColor("#000000")
        viewBinding.indexList.setIndexBarCornerRadius(0)
        viewBinding.indexList.setIndexbarWidth(50)
        viewBinding.indexList.setPreviewPadding(10)
        viewBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(data: Editable) {
                // Nothing to filter until the list has been loaded
                if (!this@TariffCountriesFragment::mAdapter.isInitialized)
                    return
                // Clearing the pool drops cached row views, so none built for the previous results
                // are reused after filtering.
                viewBinding.indexList.recycledViewPool.clear()
                mAdapter.getFilter().filter(data.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        viewBinding.backIcon.setOnClickListener {
            hostActivity.onBackPressed()
        }
    }

    private fun showRates(
        list: ArrayList<PrepaidInternationalRatesItems>,
        listType: Int?
    ) {
        viewBinding.indexList.recycledViewPool.clear()
        // A new adapter per emission keeps mAdapter pointing at the latest list, which is the one
        // the search box filters; a null type is passed to the adapter as 1.
        mAdapter = TariffInternationalAdapter(requireContext(), list, listType ?: 1)
        viewBinding.indexList.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
    }

    // Picks the rate list that matches the contract's rate plan
    private fun filterRates(model: PrepaidInternationalRatesModel): ArrayList<PrepaidInternationalRatesItems> {
        // Prefixes are matched in order on the plan name lowercased with Locale.ROOT, so casing
        // and device locale do not change the match. For example, "PAYG Basic" becomes "payg
        // basic", fails flexi and easy, and matches "pay" to give paygList. Unknown plans and a
        // null tourist list yield an empty list.
        val list: ArrayList<PrepaidInternationalRatesItems> =
            if (viewModel.getContract().rateplan.lowercase(Locale.ROOT).startsWith("flexi")) {
                model.flexiList
            } else if (viewModel.getContract().rateplan.lowercase(Locale.ROOT).startsWith("easy")) {
                model.easyList
            } else if (viewModel.getContract().rateplan.lowercase(Locale.ROOT).startsWith("pay")) {
                model.paygList
            } else if (viewModel.getContract().rateplan.lowercase(Locale.ROOT)
                    .startsWith("tourist")
            ) {
                model.touristList ?: ArrayList()
            } else {
                ArrayList()
            }
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = getViewDataBinding() as FragmentTariffCountriesBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        // getInt falls back to 1 when the key is absent, and the result is null only when the
        // fragment has no arguments.
        val listType = arguments?.getInt(bundleCountryListType, 1)
        configureCountries(listType)
    }
}
