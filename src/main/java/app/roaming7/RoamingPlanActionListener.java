/*
 * Callbacks for roaming plan actions: viewing country lists, buying prepaid or postpaid bundles
 * and opening rates. RoamingPlansFragment implements these and passes itself to its bundle
 * adapters.
 */
package app.roaming7;

import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;

public interface RoamingPlanActionListener {

    void onPrepaidCountriesClicked(PrepaidDataBundle bundle, Boolean isTouristPlans);
    void onCountriesListClicked();
    void onVelroViaBuyClicked(PrepaidDataBundle bundle, boolean shouldShowPopup);
    void onPostpaidCountriesClicked(EligibleDataBundleResponse.PostPaidDataBundle bundle, Boolean isTouristPlans);
    void onOutgoingCallsCountriesClicked();
    void onPostpaidBundleBuyClicked(EligibleDataBundleResponse.PostPaidDataBundle bundle, boolean shouldShowPopup);
    void onRatesClicked();

}
