package app.dao;

import androidx.lifecycle.LiveData;

import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.List;

public interface CountryDao {

    List<Long> insertCountries(List<CountryModelLocal> countries);

    b10.o_2<List<CountryModelLocal>> getAllCountries();

    LiveData<List<CountryModelLocal>> observeAllCountries();

    b10.o_2<List<CountryModelLocal>> findCountries(String prefix);

    b10.o_2<List<CountryModelLocal>> findCountriesByPrefix(String prefix);

    b10.o_2<List<CountryModelLocal>> findCountriesByRegion(String countryRegion);

    b10.o_2<List<CountryModelLocal>> findCountriesByCode(String countryCode);

    /**
     * The flag is a boxed Boolean, so null compiles; callers should not assume null means either
     * true or false.
     */
    LiveData<List<CountryModelLocal>> observeCountriesByFlag(Boolean isInternational);
}
