/*
 * Shows a country picker fragment and returns the user's choice to the calling activity as its
 * result.
 */
package lanmetec.duapp.splash.views.countrypicker

import android.content.Intent
import android.os.Bundle

import countrypicker.CountryPickerFragment
import countrypicker.CountryPickerListener

import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.CountryModelLocal
import lanmetec.duapp.splash.views.base.BaseActivity

class CountryPickerActivity : BaseActivity(), CountryPickerListener {
    companion object {}

    /**
     * Returns the choice under bundle_country_model with RESULT_OK, even when it is null, and then
     * closes the activity.
     */
    override fun onCountrySelected(country: CountryModelLocal?) {
        val bundle = Intent()
        bundle.putExtra("bundle_country_model",country)
        setResult(RESULT_OK,bundle);
        finish()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.empty_activity_layout)
        showCountryList()
    }

    fun showCountryList() {
        val countryPage =
            CountryPickerFragment()
        // Forwards the launch intent's extras as the fragment's arguments, so the caller
        // configures the picker.
        countryPage.arguments =intent.extras
        showFragment(countryPage)
    }
}
