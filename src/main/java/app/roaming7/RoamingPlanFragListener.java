/*
 * Contract the host activity of RoamingPlansFragment must implement; the fragment casts its
 * context to it in onAttach and calls one of these methods when a bundle purchase is requested.
 */
package app.roaming7;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.ArrayList;

public interface RoamingPlanFragListener {

    /**
     * The fragment passes repository.getUserTypeDisplay() as transactionId and its shouldShowPopup
     * flag as isReplace; crazyCountriesList receives the view model's matchedCountries.
     */
    void onPrepaidPurchaseRequested(CountryModelLocal country, String transactionId, String msisdn,
                                    String contractCode, boolean isReplace, PrepaidDataBundle prepaidDataBundle,
                                    ArrayList<CountryModelLocal> crazyCountriesList, Contract contract, double dataAmount);

    /**
     * roamingCountries receives countryOptions for the four GCC offer ids and matchedCountries for
     * every other offer.
     */
    void onPostpaidPurchaseRequested(CountryModelLocal country, String transactionId, String msisdn, String contractCode,
                                     boolean isReplace, EligibleDataBundleResponse.PostPaidDataBundle postPaidDataBundle,
                                     ArrayList<CountryModelLocal> roamingCountries);
}
