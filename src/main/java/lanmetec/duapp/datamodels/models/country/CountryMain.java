/*
 * Holds a single CountriesList, whose annotation gives it the name "countries_list", behind a
 * plain getter and setter.
 */
package lanmetec.duapp.datamodels.models.country;

import com.google.gson.annotations.SerializedName;

public class CountryMain {

    @SerializedName(value = "countries_list")
    private CountriesList countriesList;

    public CountriesList getCountriesList() {
        return countriesList;
    }

    public void setCountriesList(CountriesList countriesList) {
        this.countriesList = countriesList;
    }

}
