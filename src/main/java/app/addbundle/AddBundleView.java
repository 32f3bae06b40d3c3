/*
 * Lets the add-bundle view model hand a loaded country list back to its fragment.
 */
package app.addbundle;

import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.List;

import app.base2.FragmentCallbacks;

public interface AddBundleView extends FragmentCallbacks {
    void showCountryList(List<CountryModelLocal> countries);
}
