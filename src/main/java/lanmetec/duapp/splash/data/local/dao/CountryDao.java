/*
 * Declares country lookups and writes over CountryModelLocal. Most reads return Single and
 * filter by an mccCode, zone or fixed rule. getCountriesL and getFnFCountries return
 * LiveData instead. The insert takes a whole list,
 * and loadAllCountries returns a plain array with no wrapper.
 */
package lanmetec.duapp.splash.data.local.dao;

import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.List;

import io.reactivex.Single;
import androidx.lifecycle.LiveData;

public interface CountryDao {
    List<Long> insertCountries(List<lanmetec.duapp.splash.data.local.models.CountryModelLocal> list);

    Single<List<CountryModelLocal>> getCountries();

    /**
     * Overloads the no-argument getCountries; Java picks this one only when a String is passed.
     */
    Single<List<CountryModelLocal>> getCountries(String mccCode);

    LiveData<List<CountryModelLocal>> getCountriesL();

    Single<List<CountryModelLocal>> getGccCountries(String mccCode);

    Single<List<CountryModelLocal>> getMccCountries(String mccCode);

    LiveData<List<CountryModelLocal>> getFnFCountries(Boolean isFnF);

    Single<List<CountryModelLocal>> getCrazyCountries();

    Single<List<CountryModelLocal>> getCountriesByZone(String zone);

    int updateCountry(CountryModelLocal countryModel);

    int deleteCountry(CountryModelLocal countryModel);

    CountryModelLocal[] loadAllCountries();
}
