package app.home.services;

import device.ApiClient;
import lanmetec.duapp.datamodels.datautils.Consumption;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaResponse;
import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse;
import lanmetec.duapp.datamodels.models.voicespampolicy.ViewBlackPointsRequest;
import lanmetec.duapp.datamodels.models.voicespampolicy.ViewBlackPointsResponse;
import lanmetec.duapp.datamodels.models.voicespampolicy.VoiceSpamPointsData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.fenmeren.VoiceSpamPointsViewModel;
import app.utils.ViewBlackPointsMapperKt;

import java.util.ListIterator;

/**
 * Activity-scoped view model shared by the service cards. Every result goes to whichever
 * VoiceSpamView was set last.
 */
public class ServicesPresenter extends BaseViewModel<VoiceSpamView> {

    public static final String TAG32 = VoiceSpamPointsViewModel.class.getSimpleName();

    public ServicesPresenter(RepositoryFactory repository) {
        super(repository);
    }

    /**
     * Static entry so the anonymous callbacks can reach applyConsumptionItems.
     */
    public static void deliverConsumption(ServicesPresenter presenter, PostPaidBundleBalanceResponse response,
                                          VoiceSpamPointsData voiceSpamPointsData) {
        presenter.applyConsumptionItems(response, voiceSpamPointsData);
    }

    /**
     * Puts placeholders in first. With checkBlackPoints, the black points fetch follows whether
     * the balance call succeeds or fails; a failed balance is passed on as null, so the spam row
     * can still appear. Without it, empty spam data is delivered.
     */
    public void fetchPostpaidBalance(final String mobileNo, String contractId, String ratePlan,
                                     boolean isNumberWithNoOffers, boolean checkBlackPoints) {

        getView2().hideProgress();
        ApiClient.usageService().getPostpaidBundleBalance(mobileNo, contractId, false)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createErrorCallback(new ResponseCallback<PostPaidBundleBalanceResponse>() {

                                           @Override
                                           public void onRemoteError(String errorCode, String errorMessageEN) {
                                               super.onRemoteError(errorCode, errorMessageEN);
                                               if (checkBlackPoints) {
                                                   fetchBlackPoints(mobileNo, null);
                                               } else {
                                                   deliverConsumption(ServicesPresenter.this, null, new VoiceSpamPointsData());
                                               }
                                           }

                                           @Override
                                           public void onSuccess2(PostPaidBundleBalanceResponse response) {

                                               if (checkBlackPoints) {
                                                   fetchBlackPoints(mobileNo, response);
                                               } else {
                                                   deliverConsumption(ServicesPresenter.this, response, new VoiceSpamPointsData());
                                               }
                                           }


                                           @Override
                                           public String getRequestName() {
                                               return "GETPOSTPAIDBUNDLEBALANCE";
                                           }

                                           @Override
                                           public String getEndpointName() {
                                               return "v2/usage/postpaidbundle";
                                           }
                                       }
                )
        );
    }

    /**
     * Always ends in deliverConsumption. The given balance is passed through unchanged, with empty
     * spam data on error.
     */
    public void fetchBlackPoints(String msisdn, final PostPaidBundleBalanceResponse balance) {
        ViewBlackPointsRequest blackPointAPIRequest = new ViewBlackPointsRequest();

        blackPointAPIRequest.setMisdn(msisdn);


        ApiClient.voiceSpamPolicyService().viewBlackPoints(blackPointAPIRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                createResponseCallback(new ResponseCallback<ViewBlackPointsResponse>() {

                    @Override
                    public void onRemoteError(String errorCode, String errorMessageEN) {
                        super.onRemoteError(errorCode, errorMessageEN);
                        deliverConsumption(ServicesPresenter.this, balance, new VoiceSpamPointsData());
                    }

                    @Override
                    public void onSuccess2(ViewBlackPointsResponse response) {
                        deliverConsumption(ServicesPresenter.this, balance, ViewBlackPointsMapperKt.toVoiceSpamPoints(response));
                    }

                    @Override
                    public String getRequestName() {
                        return "VIEWBLACKPOINTS";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v1/voicespampolicy/ViewBlackPoints";
                    }
                })
        );
    }


    /**
     * Takes the first bundle whose id matches the label, ignoring case. Each id must not be null.
     * No match, an empty catalog or an error all deliver empty strings, so the view falls back to
     * its own text.
     */
    public void fetchBundleDescription(String label) {

        ApiClient.cmsService().getCatalogBundles().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                createResponseCallback(new ResponseCallback<VelroViaResponse>() {

                    @Override
                    public void onRemoteError(String errorCode, String errorMessageEN) {
                        getView2().showError("","");
                    }

                    @Override
                    public void onSuccess2(VelroViaResponse response) {

                        String descriptionEN = "";
                        String descriptionAR = "";

                        if (response != null && response.getBundles() != null && !response.getBundles().isEmpty()) {
                            for (VelroVia bundle : response.getBundles()) {
                                if (bundle.getId().equalsIgnoreCase(label)) {
                                    descriptionEN = bundle.getDescriptionEN();
                                    descriptionAR = bundle.getDescriptionAR();
                                    break;
                                }
                            }
                        }
                            getView2().showError(descriptionEN, descriptionAR);
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/cms/content?type=catalog&subType=api";
                    }
                })
        );
    }

    /**
     * Changes the response list in place, removing items whose lowercased name contains "minutes
     * included imp" or "tsw". Items with a null name stay. If nothing is left, null is sent, so
     * the card shows the landline row. Otherwise only the voice items are passed on.
     */
    public final void applyConsumptionItems(PostPaidBundleBalanceResponse response, VoiceSpamPointsData voiceSpamPointsData) {
        if (response != null && response.getConsumptionItem() != null) {
            Consumption consumption = new Consumption();
            ListIterator<PostPaidBundleBalanceResponse.ConsumptionItem> itemListIterator = response.getConsumptionItem().listIterator();
            while (itemListIterator.hasNext()) {
                PostPaidBundleBalanceResponse.ConsumptionItem consumptionItem = itemListIterator.next();
                if (consumptionItem.getFreeUnitName() != null && (consumptionItem.getFreeUnitName().toLowerCase().contains("minutes included imp") ||
                        consumptionItem.getFreeUnitName().toLowerCase().contains("tsw"))) {
                    itemListIterator.remove();
                }

            }

            if (response.getConsumptionItem().size() == 0) {
                getView2().showBundleBalance(null, voiceSpamPointsData);
            } else {
                consumption.setConsumptionItems(response.getConsumptionItem());
                getView2().showBundleBalance(consumption.getVoiceConsumptionItems(), voiceSpamPointsData);
            }
        } else {
            getView2().showBundleBalance(null, voiceSpamPointsData);
        }
    }

}
