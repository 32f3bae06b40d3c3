package countrypicker

import lanmetec.duapp.splash.data.local.models.CountryModelLocal

/**
 * Callback for country picker
 */
interface CountryPickerListener {
    /**
     * Called with the country the user tapped in the picker list.
     */
    fun onCountrySelected(country: CountryModelLocal?)
}
