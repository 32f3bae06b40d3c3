package app.postpaid.usage;

import lanmetec.duapp.datamodels.models.talsaren.manage.TalsaRenBundleInfo;
import lanmetec.duapp.datamodels.models.postpaid.PostPaidPlan;
import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse.ConsumptionItem;
import lanmetec.duapp.datamodels.models.voicespampolicy.VoiceSpamPointsData;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.List;

import app.base2.FragmentCallbacks;

/**
 * Receives the postpaid usage results from PostPaidUsagePresenter.
 */
public interface PostPaidUsageView extends FragmentCallbacks {

    /**
     * talsaRenBundleInfo is null unless the response is a family one. voiceSpamPointsData is
     * an empty instance when points were not fetched or the fetch failed remotely.
     */
    void showPlans(List<PostPaidPlan> plans, boolean hasRemovable, TalsaRenBundleInfo talsaRenBundleInfo, VoiceSpamPointsData voiceSpamPointsData);

    void showDataConsumption(List<ConsumptionItem> items, boolean hasRemovable);

    void showConsumptionItems(List<ConsumptionItem> postpaidItems);

    void showAccountDetails(String billingCycle, String accountNumber, String accountEmail, boolean emailSent, String accountSubcriberNumber, String currencyCode);

    /**
     * countryModelLocal is null for "ae" or when no country matches.
     */
    void showCountry(CountryModelLocal countryModelLocal);
}
