/*
 * Shows a searchable list of countries and passes the country the user taps to the hosting
 * activity. getViewModel reads the title, the search hint and the journey type from the fragment
 * arguments. onAttach requires the host to implement CountryPickerFragListener. onViewCreated sets
 * up the list and its index bar, then observes either the FnF countries or the full country list,
 * depending on the journey type. Text typed in the search box filters the current adapter, and
 * taps reach the listener through onCountryClick.
 */
package lanmetec.duapp.splash.views.countrypicker

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.CountryModelLocal
import lanmetec.duapp.splash.views.base.BaseFragment
import device.BackClickListener
import device.ColorDividerDecoration
import device.CountryAdapter
import device.CountryPickerBinding
import device.CountryPickerFragListener
import device.CountryPickerViewModel
import device.CountryUseCase

class CountryPickerFragment : BaseFragment<CountryPickerBinding, CountryPickerViewModel>(), CountryAdapter.OnCountryClickListener {

    private lateinit var binding: CountryPickerBinding
    private var adapter: CountryAdapter? = null
    private var title: String? = null
    private var searchText: String? = null
    private lateinit var viewModel: CountryPickerViewModel
    private var listener: CountryPickerFragListener? = null

    override fun getViewModel(): CountryPickerViewModel {
        // This is the only place that assigns viewModel, which is lateinit. It must therefore run
        // before onViewCreated reads viewModel.journeyType.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(
                CountryPickerViewModel::class.java)
        // If the arguments are missing, title, searchText and journeyType all stay null.
        title = arguments?.getString("BUNDLE_TITLE")
        searchText = arguments?.getString("BUNDLE_SEARCH_TEXT")
        viewModel.journeyType = arguments?.getString("BUNDLE_JOURNEY")
        return viewModel
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_country_picker
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener makes attaching fail at once with a clearer
        // ClassCastException.
        listener = try {
            context as CountryPickerFragListener
        } catch (e: java.lang.ClassCastException) {
            throw ClassCastException("Activity should implement CountryPickerFragListener interface")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        binding.countryList.layoutManager = LinearLayoutManager(mActivity)
        // Draws a one-unit gray divider between the country rows.
        binding.countryList.addItemDecoration(ColorDividerDecoration(Color.GRAY, 1.0F, ""));
        binding.countryList.setIndexBarColor("#ffffff")
        binding.countryList.setIndexBarTextColor("#000000")
        binding.countryList.setIndexBarCornerRadius(0)

        binding.countryList.setIndexbarWidth(50F)
        binding.countryList.setPreviewPadding(10)

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The adapter is created only when the first country list is emitted, so any
                // search text entered before that is not applied here.
                if (adapter == null) return
                // Throws away cached row views so that the rows shown after filtering are bound
                // again from scratch.
                binding.countryList.recycledViewPool.clear()
                adapter?.filter?.filter(s.toString())
            }
        })

        binding.countryList.visibility = View.VISIBLE
        binding.searchEditText.requestFocus();
        binding.backButton.setOnClickListener(BackClickListener(this))
        binding.titleView.text = title
        binding.searchEditText.hint = searchText
        // The match is exact. A null or any other journey type falls through to the full country
        // list.
        if (viewModel.journeyType == "journey_type_fnf") {
            CountryUseCase(viewModel.useCaseProvider.appRepository).repository
                    .localDataSource.countriesLocal.getFnFCountries(true).observe(viewLifecycleOwner) {
                // Every emission builds a new adapter. This replaces the old adapter along with
                // any filter that was applied to it.
                adapter = CountryAdapter(requireContext(), it, this)
                binding.countryList.adapter = adapter
            }
        } else {
            CountryUseCase(viewModel.useCaseProvider.appRepository).repository
                    .localDataSource.countriesLocal.countriesL.observe(viewLifecycleOwner) {
                adapter = CountryAdapter(requireContext(), it, this)
                binding.countryList.adapter = adapter
            }
        }
    }

    override fun showError(msg: String?, errCode: String?, endPoint: String?) {
        // Clears any loading indicator before the error is shown.
        hideLoading(null)
        val error = ErrorInfo(1)
        error.code = msg
        error.message = errCode
        error.apiEndPoint = endPoint
        showError(error)
    }

    override fun onCountryClick(country: CountryModelLocal?) {
        // The country may be null, and it is passed to the listener unchanged.
        listener?.onCountrySelected(country)
    }

    companion object {
        @JvmStatic
        fun navigateBack(countryPickerFragment: CountryPickerFragment) {
            // Does nothing when mActivity is null. Otherwise it acts as a back press on the
            // hosting activity.
            if (countryPickerFragment.mActivity != null) {
                countryPickerFragment.mActivity.onBackPressed()
            }
        }
    }
}
