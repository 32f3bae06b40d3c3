/*
 * Shows a searchable, indexed list of countries and passes the tapped country to the host
 * activity, which must implement CountryPickerListener. createViewModel reads the title, search
 * hint and journey type from the arguments. onViewCreated then binds the views, sets up the list
 * and search box, and starts observing the view model's countries. Each list the view model emits
 * becomes a new CountryAdapter with this fragment as its click listener. Text typed in the search
 * box goes to that adapter's filter.
 */
package countrypicker

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseFragment2
import app.databinding.IndexListBinding
import app.util2.SelectiveDividerDecoration
import countrylist.CountryAdapter
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.CountryModelLocal

/**
 * Fragment for country picker
 */
class CountryPickerFragment : BaseFragment2(), CountryAdapter.OnCountryClickListener {
    private lateinit var binding: IndexListBinding
    internal lateinit var viewModel: CountryPickerViewModel

    private var listener: CountryPickerListener? = null
    private var title: String? = null
    private var searchHint: String? = null


    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_country_picker

    override fun getBindingVariableId(): Int = 0

    var adapter: CountryAdapter? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A context that does not implement the interface fails this cast, and the error is
            // rethrown with a clearer message.
            listener = context as CountryPickerListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement CountryPickerFragListener interface")
        }

    }

    fun showSearchField() {
        this.binding.indexList.visibility = View.VISIBLE
        this.binding.searchInput.requestFocus()
    }

    override fun onCountryClick(country: CountryModelLocal?) {
        listener?.onCountrySelected(country)
    }

    /**
     * Clears the progress state first, then shows an error built from the three values it is
     * given.
     */
    override fun onResultIgnored(serviceID: String?, resultCode: String?, errorDescription: String?) {
        resetProgress(null)
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
        errorInfo.code = serviceID
        errorInfo.message = resultCode
        errorInfo.apiEndPoint = errorDescription
        showError2(errorInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit and is used by every setup step below, so it must be assigned first.
        // observeCountries also depends on viewModel having been set in createViewModel.
        binding = getBinding() as IndexListBinding
        initBindings()
        setupRecyclerView()
        setupViews()
        observeCountries()
    }

    override fun createViewModel(): CountryPickerViewModel {
        viewModel = ViewModelProvider(viewModelStore, component).get(CountryPickerViewModel::class.java)
        // Title and hint are saved here so setupViews can use them later; missing arguments leave
        // them null.
        title = arguments?.getString(BUNDLE_TITLE)
        searchHint = arguments?.getString(BUNDLE_SEARCH_TEXT)
        // Must run before countries2 is read, because the getter picks its source from the journey
        // type.
        viewModel.setJourneyType(arguments?.getString(BUNDLE_JOURNEY))
        return viewModel
    }

    private fun setupViews() {
        binding.iconView.setOnClickListener { hostActivity?.onBackPressed() }
        binding.titleText.text = title
        binding.searchInput.hint = searchHint
    }

    fun initBindings() {

    }

    private fun setupRecyclerView() {
        binding.indexList.setLayoutManager(LinearLayoutManager(hostActivity))
        binding.indexList.addItemDecoration(SelectiveDividerDecoration(hostActivity, Color.GRAY, 1f, ""))
        binding.indexList.setIndexBarColor("#ffffff")
        binding.indexList.setIndexBarTextColor("#000000")
        binding.indexList.setIndexBarCornerRadius(0)
        binding.indexList.setIndexbarWidth(50)
        binding.indexList.setPreviewPadding(10)
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {

                // Until the first country list arrives there is no adapter, so typing filters
                // nothing.
                if (adapter == null)
                    return
                binding.indexList.recycledViewPool.clear()
                adapter?.filter?.filter(editable.toString())
            }
        })
        showSearchField()
    }

    private fun observeCountries() {

        // Every emission replaces the adapter, so a filter applied to the previous adapter no
        // longer applies to the new list.
        viewModel.countries2.observe(viewLifecycleOwner, Observer {

            setCountryAdapter( CountryAdapter(
                requireContext(),
                it,
                this@CountryPickerFragment)
            )
            binding.indexList.setAdapter(adapter)
        })
    }

    fun setCountryAdapter(adapter: CountryAdapter) {
        this.adapter = adapter
    }

    /**
     * Argument keys read in createViewModel.
     */
    companion object {
        private const val BUNDLE_TITLE = "BUNDLE_TITLE"
        private const val BUNDLE_SEARCH_TEXT = "BUNDLE_SEARCH_TEXT"
        private const val BUNDLE_JOURNEY = "BUNDLE_JOURNEY"
    }


}
