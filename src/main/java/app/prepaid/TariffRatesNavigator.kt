package app.prepaid

/**
 * Implemented by the activity that hosts TariffRatesFragment; it receives the taps on the
 * countries and "here" links of the flexi minutes info.
 */
interface TariffRatesNavigator {
    fun onCountriesClicked()
    fun onFlexiHereClicked()
}
