/*
 * Shows a bottom sheet that lists countries. The caller passes a CountryListArgs parcel under
 * "COUNTRY_MODEL_KEY". onViewCreated reads that parcel, makes the close button dismiss the sheet,
 * and gives the countries to a CountryListAdapter attached to countryList. The binding comes from
 * the base class's inflateBinding.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.recharge.bottom_dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.base2.BaseViewModel
import device.BottomSheetCountryListBinding
import device.CountryListAdapter
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.CountryModelLocal
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment
import kotlinx.parcelize.Parcelize

class TouristCountryListBottomSheet : BaseBottomSheetDialogFragment() {

    @Parcelize
    data class CountryListArgs(
        val countries: List<CountryModelLocal>,
        var selectedCode: String
    ) : Parcelable

    override fun layoutResId(): Int = R.layout.bottom_sheet_country_list_v2
    override fun themeResId(): Int = 0
    override fun viewModel(): BaseViewModel<*>? = null

    lateinit var binding: BottomSheetCountryListBinding
    private var countryListArgs: CountryListArgs? = null
    private var adapter: CountryListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = (inflateBinding() as BottomSheetCountryListBinding).apply {
            lifecycleOwner = this@TouristCountryListBottomSheet
            executePendingBindings()
        }

        // If this argument is missing, countryListArgs stays null and the list is never filled, so
        // only the close button does anything.
        arguments?.getParcelable<CountryListArgs>("COUNTRY_MODEL_KEY")?.let {
            countryListArgs = it
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        countryListArgs?.let { args ->
            val countries = args.countries
            val list = binding.countryList
            list.visibility = View.VISIBLE

            adapter = CountryListAdapter(requireContext()).apply {
                setItems(countries)

                list.adapter = this

            }

        }
    }

    companion object

}
