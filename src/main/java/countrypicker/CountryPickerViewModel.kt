/*
 * Gives the country picker its list of countries from the session's local country store. When the
 * journey type is "journey_type_fnf" it uses the FnF country list, and otherwise the full list.
 */
package countrypicker

import androidx.lifecycle.LiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import lanmetec.duapp.splash.data.local.models.CountryModelLocal

/**
 * ViewModel holding countries data
 */
class CountryPickerViewModel(factory: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(factory) {

    private var journeyType: String? = null


    /**
     * The getter runs again on every read and fetches a new LiveData each time, so setJourneyType
     * must be called before observing.
     */
    val countries2: LiveData<List<CountryModelLocal>>
        get() {
            if(journeyType == "journey_type_fnf"){
              return  apiClient.session.primarySource
                    .countriesLocal
                    .getFnFCountries(true)
            }else{
                return apiClient.session.primarySource
                    .countriesLocal
                    .countriesL
            }
        }



    fun setJourneyType(journey: String?) {
        this.journeyType = journey
    }
}
