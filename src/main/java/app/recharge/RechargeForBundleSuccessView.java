/*
 * Lists the callbacks the recharge-success presenter uses to hand the chosen follow-up purchase,
 * with its contract and bundle details, back to its view. The fragment implements them by
 * forwarding each call to the host activity.
 */
package app.recharge;

import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails;
import lanmetec.duapp.datamodels.models.summary.SummaryModel;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.ArrayList;

import app.base2.FragmentCallbacks;

public interface RechargeForBundleSuccessView extends FragmentCallbacks {

    void onSummarySelected(Contract contract, SummaryModel summary);

    void onVelroViaSelected(Contract contract, VelroVia bundle, VelroViaType bundleType);

    void onAddOnSelected(Contract contract, BririTraBundle addOnBundle);

    /**
     * The selected country and the full country list are both passed on, so the next screen gets
     * both.
     */
    void onRoamingBundleSelected(Contract contract, PrepaidDataBundle dataBundle, CountryModelLocal roamingCountry, ArrayList<CountryModelLocal> roamingCountries);

    void onSpecialOfferSelected(Contract contract, SelectedSpecialOfferDetails specialOffer);
}
