/*
 * Declares the storage contract for CountryModelLocal records. It covers a batch insert that
 * returns a list of Long values, one-shot lookups as RxJava Singles and two LiveData results. The
 * lookups cover all rows or filter by a string or Boolean argument.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.List;

public interface CountryDao {

    List<Long> insertCountries(List<CountryModelLocal> countries);

    io.reactivex.Single<List<CountryModelLocal>> getAllCountries();

    LiveData<List<CountryModelLocal>> observeAllCountries();

    io.reactivex.Single<List<CountryModelLocal>> findCountries(String prefix);

    io.reactivex.Single<List<CountryModelLocal>> findCountriesByPrefix(String prefix);

    io.reactivex.Single<List<CountryModelLocal>> findCountriesByRegion(String countryRegion);

    io.reactivex.Single<List<CountryModelLocal>> findCountriesByCode(String countryCode);

    LiveData<List<CountryModelLocal>> observeCountriesByFlag(Boolean isInternational);
}
