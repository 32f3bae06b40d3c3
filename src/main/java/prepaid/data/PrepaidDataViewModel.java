/*
 * Turns a prepaid plan's subscribed bundles into list rows for the one bundle category the screen
 * shows. init stores the category, contract, balance and plan details. fetchCatalog then loads the
 * bundle catalog on an IO thread and, on the main thread, keeps the response and calls
 * updateBundles. updateBundles builds rows from the prepaid subscriptions, each with its matching
 * catalog entry, adds rows from the Clms subscriptions and posts the combined list to bundleItems.
 * Buy and unsubscribe requests go back to the view with the stored contract and balance.
 */
package prepaid.data;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.datamodels.models.bundle.Benefit;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaResponse;
import lanmetec.duapp.datamodels.models.bundle.PrepaidSubscribedBundle;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails;
import lanmetec.duapp.datamodels.models.usage.prepaid.bundle.Balance;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.account.RepositoryFactory;
import app.util2.AppConstants;

import app.base2.BaseViewModel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PrepaidDataViewModel extends BaseViewModel<PrepaidDataView> {
    /**
     * Stays -1 until init runs; after that it is 1 data, 2 voice, 3 SMS, 4 data pass or 5 roaming
     * data, as the fragment's arguments define.
     */
    public int bundleType = -1;
    /**
     * Replaced as a whole by updateBundles on the main thread, so observers receive each rebuilt
     * list.
     */
    public MutableLiveData<List<BundleListItem>> bundleItems = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Null until the first non-null catalog response; until then findCatalogBundle returns null
     * for every bundle.
     */
    public VelroViaResponse bundleResponse = null;
    public Contract contract;
    public PrepaidPlanDetails planDetails;
    public Double balance;

    public PrepaidDataViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    // Maps the screen's bundle type (1..5) to the list item category
    public int getBundleCode() {
        // Gives the same codes the builders put on rows. For example, type 4 (data pass) gives
        // 104, while any other value, including -1 before init, gives -1.
        switch (bundleType) {
            case 4:
                return 104;
            case 2:
                return 101;
            case 5:
                return 105;
            case 1:
                return 102;
            case 3:
                return 103;
            default:
                return -1;
        }
    }

    public static boolean matchesBundle(PrepaidSubscribedBundle bundle, VelroVia catalogBundle) {
        // A catalog entry matches when its sequence number equals the subscribed bundle's id.
        return catalogBundle.getBundleSeqNum().equals(bundle.getBundleId());
    }

    public void fetchCatalog() {
        // The request runs on the IO scheduler and its result is handled on the Android main
        // thread, which the setValue call in updateBundles requires.
        apiClient.getCardRepository().fetchPrepaidBundles().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(createRetryCallback(new ResponseCallback<VelroViaResponse>() {
                                                  @Override
                                                  public void onSuccess2(VelroViaResponse data) {
                                                      // A null response is ignored, so the list is not
                                                      // rebuilt and any earlier rows stay.
                                                      if (data != null) {
                                                          bundleResponse = data;
                                                          refresh(PrepaidDataViewModel.this);
                                                      }
                                                  }

                                                  @Override
                                                  public void onErrorCode(String errorCode, String errorMessage, int source) {
                                                      // The view may be gone when the response arrives, so
                                                      // the error is reported only while one is attached.
                                                      if (getView2() != null) {
                                                          getView2().onError(errorCode, errorMessage, source);
                                                      }
                                                  }

                                                  @Override
                                                  public String getEndpointName() {
                                                      return "/v2/cms/content?type=catalog&subType=api";
                                                  }
                                              }, 1
                        )
                );
    }

    public PrepaidPlanDetails getPlanDetails() {
        return planDetails;
    }


    /**
     * For each prepaid subscription, the method records the last benefit of each unit category. It
     * then takes the first matching branch in this order: roaming data, data and voice, plain
     * data, data pass, voice only, SMS. This gives at most one row per subscription, and none when
     * no branch fits the current type.
     */
    public final ArrayList<BundleListItem> buildPrepaidItems() {
        ArrayList<BundleListItem> items = new ArrayList<>();

        List<PrepaidSubscribedBundle> subscribedBundles = new ArrayList<>();
        // getPlanDetails must not be null here, so init has to run before any refresh.
        subscribedBundles.addAll(getPlanDetails().getPrepaidSubscribedBundles());
        for (PrepaidSubscribedBundle subscribedBundle : subscribedBundles) {
            BundleListItem bundleListItem = new BundleListItem();
            bundleListItem.setCatalogBundle(findCatalogBundle(subscribedBundle));
            boolean containsData, containsVoice, containsSms;
            containsData = containsVoice = containsSms = false;

            Benefit dataBenefit = null;
            Benefit voiceBenefit = null;
            Benefit smsBenefit = null;

            for (Benefit benefit : subscribedBundle.getBenefits()) {

                String uomCat = benefit.getUOMCategory();
                // Benefits with an empty category are skipped; if two benefits share a category,
                // the later one is kept.
                if (TextUtils.isEmpty(uomCat)) continue;
                if (uomCat.equalsIgnoreCase("VOICE")) {
                    containsVoice = true;
                    voiceBenefit = benefit;
                }
                if (uomCat.equalsIgnoreCase("DATA")) {
                    containsData = true;
                    dataBenefit = benefit;
                }
                if (uomCat.equalsIgnoreCase("SMS")) {
                    containsSms = true;
                    smsBenefit = benefit;
                }


            }
            boolean containsRoaming = false;
            // Case-insensitive substring check, so a bundle type such as "Roaming Data" counts as
            // roaming.
            if (subscribedBundle.getBundleType() != null && subscribedBundle.getBundleType().toLowerCase().contains("roaming"))
                containsRoaming = true;


            // Checked first, so on the roaming screen any roaming bundle with data becomes a 105
            // row, even one that also has voice.
            if (containsData && bundleType == 5 && containsRoaming) {
                bundleListItem.setBundleType(105);
                bundleListItem.setCombined(false);
                bundleListItem.setSelectable(false);
                bundleListItem.setSubscribedBundle(subscribedBundle);
                bundleListItem.setDataBenefit(dataBenefit);
                items.add(bundleListItem);

            } else if (containsData && containsVoice) {
                if (bundleType == 1 && !containsRoaming) {
                    bundleListItem.setBundleType(102);
                    bundleListItem.setCombined(true);
                    bundleListItem.setSelectable(false);
                    bundleListItem.setSubscribedBundle(subscribedBundle);
                    bundleListItem.setDataBenefit(dataBenefit);
                    bundleListItem.setVoiceBenefit(voiceBenefit);
                    items.add(bundleListItem);
                } else if (bundleType == 2) {
                    bundleListItem.setBundleType(101);
                    bundleListItem.setCombined(true);
                    bundleListItem.setSelectable(false);
                    bundleListItem.setSubscribedBundle(subscribedBundle);
                    bundleListItem.setDataBenefit(dataBenefit);
                    bundleListItem.setVoiceBenefit(voiceBenefit);
                    items.add(bundleListItem);
                }
            } else if (containsData && bundleType == 1 && !containsRoaming) {
                // Music and chat passes are skipped on the plain data screen because they belong
                // to the data-pass screen.
                if (subscribedBundle.getDataBalanceType().contains(AppConstants.MUSIC_PASS_NAME) || subscribedBundle.getDataBalanceType().contains(AppConstants.CHAT_PASS_NAME))
                    continue;
                bundleListItem.setCombined(false);
                bundleListItem.setSelectable(false);
                bundleListItem.setBundleType(102);
                bundleListItem.setDataBenefit(dataBenefit);
                bundleListItem.setSubscribedBundle(subscribedBundle);
                items.add(bundleListItem);
            } else if (containsData && bundleType == 4){
                // On the data-pass screen, only bundles whose balance type names a music or chat
                // pass are kept.
                if (!subscribedBundle.getDataBalanceType().contains(AppConstants.MUSIC_PASS_NAME)
                        && !subscribedBundle.getDataBalanceType().contains(AppConstants.CHAT_PASS_NAME))
                    continue;
                // For a yearly pass, the expiry comes from the plan balance named for that pass.
                // If several balances match, the last one wins; if none match, the text stays
                // null.
                if (subscribedBundle.getDataBalanceType().contains(AppConstants.MUSIC_PASS_NAME) && subscribedBundle.getDataBalanceType().contains("Yearly")){
                    if (getPlanDetails().getBalances().size() > 0){
                        for (Balance.BalanceItem bal : getPlanDetails().getBalances()){
                            if (bal.getBalanceName().equalsIgnoreCase("MusicPassDummyCash")){
                                bundleListItem.setExpiryText(bal.getValidBucketExpiryString());
                            }
                        }
                    }
                }
                if (subscribedBundle.getDataBalanceType().contains(AppConstants.CHAT_PASS_NAME) && subscribedBundle.getDataBalanceType().contains("Yearly")){
                    if (getPlanDetails().getBalances().size() > 0){
                        for (Balance.BalanceItem bal : getPlanDetails().getBalances()){
                            if (bal.getBalanceName().equalsIgnoreCase("ChatPassDummyCash")){
                                bundleListItem.setExpiryText(bal.getValidBucketExpiryString());
                            }
                        }
                    }
                }
                bundleListItem.setCombined(false);
                bundleListItem.setSelectable(false);
                bundleListItem.setBundleType(104);
                bundleListItem.setDataBenefit(dataBenefit);
                bundleListItem.setSubscribedBundle(subscribedBundle);
                items.add(bundleListItem);
            } else if (containsVoice && bundleType == 2) {
                bundleListItem.setCombined(false);
                bundleListItem.setSelectable(false);
                bundleListItem.setBundleType(101);
                bundleListItem.setVoiceBenefit(voiceBenefit);
                bundleListItem.setSubscribedBundle(subscribedBundle);
                items.add(bundleListItem);
            } else if (containsSms && bundleType == 3) {
                bundleListItem.setCombined(false);
                bundleListItem.setSelectable(false);
                bundleListItem.setBundleType(103);
                bundleListItem.setSmsBenefit(smsBenefit);
                bundleListItem.setSubscribedBundle(subscribedBundle);
                items.add(bundleListItem);
            }
        }
        return items;
    }

    /**
     * Filters the whole catalog and returns the first match. It returns null when the catalog is
     * missing or empty, or when no entry has this id.
     */
    public VelroVia findCatalogBundle(PrepaidSubscribedBundle subscribedBundle) {
        if (bundleResponse != null && bundleResponse.getBundles() != null && bundleResponse.getBundles().size() > 0) {
            List<VelroVia> prepaidBundles = bundleResponse.getBundles().stream().filter(bundle -> matchesBundle(subscribedBundle, bundle)).collect(Collectors.toList());
            if (prepaidBundles != null && prepaidBundles.size() >= 1) {
                return prepaidBundles.get(0);
            }

        }
        return null;
    }

    /**
     * Unlike the prepaid builder, this makes one row for each matching benefit, so a bundle with
     * two data benefits gives two data rows. No catalog entry is attached, and types 4 and 5
     * produce no rows here.
     */
    public final ArrayList<BundleListItem> buildClmsItems() {
        List<PrepaidSubscribedBundle> combinedSubscriptions = new ArrayList<>();
        combinedSubscriptions.addAll(getPlanDetails().getClmsSubscribedBundles());
        ArrayList<BundleListItem> items = new ArrayList<>();
        for (PrepaidSubscribedBundle subscribedBundle : combinedSubscriptions) {
            for (Benefit benefit : subscribedBundle.getBenefits()) {
                BundleListItem bundleListItem = new BundleListItem();
                if (benefit.getUOMCategory().equalsIgnoreCase("VOICE") && bundleType == 2) {
                    bundleListItem.setCombined(false);
                    bundleListItem.setSelectable(false);
                    bundleListItem.setBundleType(101);
                    bundleListItem.setVoiceBenefit(benefit);
                    bundleListItem.setSubscribedBundle(subscribedBundle);
                    items.add(bundleListItem);
                }
                if (benefit.getUOMCategory().equalsIgnoreCase("DATA") && bundleType == 1) {
                    bundleListItem.setCombined(false);
                    bundleListItem.setSelectable(false);
                    bundleListItem.setBundleType(102);
                    bundleListItem.setDataBenefit(benefit);
                    bundleListItem.setSubscribedBundle(subscribedBundle);
                    items.add(bundleListItem);
                }
                if (benefit.getUOMCategory().equalsIgnoreCase("SMS") && bundleType == 3) {
                    bundleListItem.setCombined(false);
                    bundleListItem.setSelectable(false);
                    bundleListItem.setBundleType(103);
                    bundleListItem.setSmsBenefit(benefit);
                    bundleListItem.setSubscribedBundle(subscribedBundle);
                    items.add(bundleListItem);
                }
            }
        }
        return items;

    }

    /**
     * Uses the type passed in by the adapter rather than the screen's own bundleType, with the
     * contract and balance stored by init.
     */
    public void addBundle(int bundleType) {
        if (getView2() != null) {
            this.getView2().onBuyAddOn(bundleType, contract, balance);
        }
    }

    /**
     * The item is passed back unchanged with the contract from init; the view decides what happens
     * next.
     */
    public void unsubscribe(BundleListItem item) {
        if (getView2() != null) {
            this.getView2().requestUnsubscribe(item, this.contract);
        }
    }

    /**
     * Used from the anonymous fetch callback to rebuild the rows of the given instance.
     */
    public static void refresh(PrepaidDataViewModel viewModel) {
        viewModel.updateBundles();
    }

    public final void updateBundles() {
        ArrayList<BundleListItem> bundleListItems = new ArrayList<>();
        // Prepaid rows come first, then Clms rows.
        bundleListItems.addAll(buildPrepaidItems());
        bundleListItems.addAll(buildClmsItems());
        bundleItems.setValue(bundleListItems);
    }

    public void init(int bundleType, Contract contract, Double balance, PrepaidPlanDetails planDetails) {
        // Overwrites all four fields on each call; the next catalog result builds its rows from
        // these values.
        this.bundleType = bundleType;
        this.contract = contract;
        this.balance = balance;
        this.planDetails = planDetails;
    }
}
