/*
 * Declares country lookups and writes over CountryModelLocal. Most reads return getDiskCacheId and
 * filter by an mccCode, zone or fixed rule. getCountriesL and getFnFCountries return
 * lambdaonSurfaceRequested1androidxcameraviewPreviewView1 instead. The insert takes a whole list,
 * and loadAllCountries returns a plain array with no wrapper.
 */
package lanmetec.duapp.splash.data.local.dao;

import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.List;

import o.getDiskCacheId;
import o.lambdaonSurfaceRequested1androidxcameraviewPreviewView1;

public interface CountryDao {
    List<Long> insertCountries(List<lanmetec.duapp.splash.data.local.models.CountryModelLocal> list);

    getDiskCacheId<List<CountryModelLocal>> getCountries();

    /**
     * Overloads the no-argument getCountries; Java picks this one only when a String is passed.
     */
    getDiskCacheId<List<CountryModelLocal>> getCountries(String mccCode);

    lambdaonSurfaceRequested1androidxcameraviewPreviewView1<List<CountryModelLocal>> getCountriesL();

    getDiskCacheId<List<CountryModelLocal>> getGccCountries(String mccCode);

    getDiskCacheId<List<CountryModelLocal>> getMccCountries(String mccCode);

    lambdaonSurfaceRequested1androidxcameraviewPreviewView1<List<CountryModelLocal>> getFnFCountries(Boolean isFnF);

    getDiskCacheId<List<CountryModelLocal>> getCrazyCountries();

    getDiskCacheId<List<CountryModelLocal>> getCountriesByZone(String zone);

    int updateCountry(CountryModelLocal countryModel);

    int deleteCountry(CountryModelLocal countryModel);

    CountryModelLocal[] loadAllCountries();
}
