/*
 * Loads card content and runs the delete and roaming-check requests for the PrisaVelView it
 * serves. Each request subscribes on the io scheduler, delivers on the Android main thread and
 * reports through createResponseCallback, whose onSuccess2 calls back into the view. loadVodData
 * keeps the fetched plan map in vodData, which the section later reads for service dialogs. It
 * builds the card list with mergeList: plan-matched items first, then status-message items, then
 * at most one family offer.
 */
package app.prisavel;

import device.ApiClient;
import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.roaming.RoamingContractServiceResponse;
import lanmetec.duapp.datamodels.models.roaming.ServiceNode;
import lanmetec.duapp.datamodels.models.prisavel.PrisaVel;
import lanmetec.duapp.datamodels.models.prisavel.PrisaVelWcs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.locale.LocaleHelper;
import app.offers2.PlanItem;
import app.offers2.PlanMapResponse;
import app.util2.AppUtils3;

public class PrisaVelViewModel extends BaseViewModel<PrisaVelView> {

    public static final String TAG = "p";

    /**
     * Set only when loadVodData receives a non-empty plan map; null until then.
     */
    public PlanMapResponse vodData;

    public PrisaVelViewModel(RepositoryFactory repository) {
        super(repository);
    }

    public void deleteItem(PrisaVel vod) {
        DuLogs.v(TAG, "Remove item from list: "+vod.getId());
        // The request body is a one-entry map from "id" to the item's id.
        ApiClient.getContentService().getPrisaVelNotificationDelete(java.util.Collections.singletonMap("id", vod.getId()), true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<PrisaVelWcs>() {
                    @Override
                    public void onSuccess2(PrisaVelWcs response) {
                        DuLogs.v(TAG, "VOD Delete Response. Update List "+response);
                        // Reports the original item, not anything from the response, so the view
                        // removes that exact card.
                        getView2().onItemDeleted(vod);
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/cms/content?type=nags_campaign_update";
                    }
                }));
    }

    public void checkRoaming(final PrisaVel vod) {
       String aliasMsisdn = vod.getMsisdn();
        // For items where isNortaTor is true, the alias msisdn is queried instead of the item's
        // own.
        if (vod.isNortaTor())
            aliasMsisdn = vod.getAliasMsisdn();

       ApiClient.getRoamingService().getRoamingContract(aliasMsisdn)
               .subscribeOn(io.reactivex.schedulers.Schedulers.io())
               .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
               .subscribe(createResponseCallback(new ResponseCallback<RoamingContractServiceResponse>() {
                   @Override
                   public void onSuccess2(RoamingContractServiceResponse response) {
                       // Stays true unless a service matches. For example, reason "abc" matches
                       // service code "ABC", while a list with no such code leads to
                       // showServiceStatus(vod, null).
                       boolean isActive = true;

                       // The service whose public code matches the item's reason explains the barring
                       for(ServiceNode serviceNode: response.getServiceList().getServiceNode()) {
                           if(serviceNode.getServiceCodePub().equalsIgnoreCase(vod.getReason())) {
                               isActive = false;
                               // The break means only the first matching service is reported.
                               getView2().showServiceStatus(vod, serviceNode);
                               break;
                           }
                       }

                       if(isActive) {
                           getView2().showServiceStatus(vod, null);
                       }
                   }

                   @Override
                   public String getEndpointName() {
                       return "/v2/services/service-status";
                   }
               }));
    }

    public void loadVodData(final List<PrisaVel> items) {
        ApiClient.getContentService().getPrisaVelNotificationContent(false).map(PlanMapResponse::new)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<PlanMapResponse>() {
                    @Override
                    public void onRemoteError(String code, String message) {
                        super.onRemoteError(code, message);
                    }

                    @Override
                    public void onSuccess2(PlanMapResponse planItem) {
                        // A null or empty map leaves vodData unchanged and does not call
                        // showPrisaVelList.
                        if(planItem != null && planItem.getPlansByKey() != null && planItem.getPlansByKey().size() > 0) {
                            vodData = planItem;
                            getView2().showPrisaVelList(mergeList(items, planItem.getPlansByKey()));
                        } else {
                            DuLogs.v(TAG, "VOD Response from Local Empty");
                        }
                    }
                }));
    }

    public PlanMapResponse getVodData() {
        return vodData;
    }

    /**
     * For each item, each plan key equal to the item key, ignoring case, copies that plan's texts,
     * links, image, segment and discount onto the item and adds it. For example, item key "Roam"
     * merges with plan key "roam". Items are changed in place, so the caller's list holds the
     * updated objects. Items with no matching plan key are left out unless a later step adds them.
     */
    public final List<PrisaVel> mergeList(List<PrisaVel> items, HashMap<String, PlanItem> planItems) {
        List<PrisaVel> mergedList = new ArrayList<>();

        for(PrisaVel prisaVel: items) {

            for(String key: planItems.keySet()) {
                if(key.equalsIgnoreCase(prisaVel.getKey())) {
                    prisaVel.setTitleEn(planItems.get(key).getTitleEn());
                    prisaVel.setTitleAr(planItems.get(key).getTitleAr());
                    // The item's msisdn is put into the plan text through replacePlaceholder.
                    prisaVel.setDescriptionEn(AppUtils3.replacePlaceholder(prisaVel.getMsisdn(), planItems.get(key).getDescriptionEn()));
                    prisaVel.setDescriptionAr(AppUtils3.replacePlaceholder(prisaVel.getMsisdn(), planItems.get(key).getDescriptionAr()));
                    prisaVel.setActionButtonTextEn(planItems.get(key).getActionButtonTextEn());
                    prisaVel.setActionButtonTextAr(planItems.get(key).getActionButtonTextAr());
                    prisaVel.setImage(planItems.get(key).getImage());
                    prisaVel.setCtaEn(planItems.get(key).getCtaEn());
                    prisaVel.setCtaAr(planItems.get(key).getCtaAr());
                    prisaVel.setUrlEn(planItems.get(key).getUrlEn());
                    prisaVel.setUrlAr(planItems.get(key).getUrlAr());
                    prisaVel.setSegment(planItems.get(key).getSegment());
                    prisaVel.setDiscount(planItems.get(key).getDiscount());
                    mergedList.add(prisaVel);
                }
            }
        }

        // The status and family steps append after the plan matches and read the full input list,
        // not only the matched items.
        applyStatusMessages(items, mergedList);

        applyFamilyOffer(items, mergedList);

        return mergedList;
    }

    /**
     * Gives the first item keyed create_family, ignoring case, fixed bilingual texts and appends
     * it. The break stops any further create_family items.
     */
    public final void applyFamilyOffer(List<PrisaVel> items, List<PrisaVel> mergedList) {
        for(PrisaVel prisaVel: items) {

            if(prisaVel.getKey().equalsIgnoreCase("create_family")) {
                final String titleEn = "Get discounts and share benefits with your family";
                final String titleAr = "استمتع بخصومات وشارك أروع المزايا مع عائلتك";
                final String messageEn = "Create your Family Circle for free to share data with your family, enjoy special discounts and stay in control with Parental Control.";
                final String messageAr = "أنشئ دائرة العائلة مجانًا لمشاركة البيانات مع عائلتك ، واستمتع بخصومات خاصة وابقَ تحت السيطرة مع المراقبة الأبوية.";

                prisaVel.setTitleEn(titleEn);
                prisaVel.setTitleAr(titleAr);
                prisaVel.setDescriptionEn(messageEn);
                prisaVel.setDescriptionAr(messageAr);
                prisaVel.setActionButtonTextEn("Learn more");
                prisaVel.setActionButtonTextAr("اعرف المزيد");

                mergedList.add(prisaVel);
                break;
            }
        }
    }

    /**
     * The switch uses exact, case-sensitive keys and throws NullPointerException if getKey returns
     * null.
     */
    public final void applyStatusMessages(List<PrisaVel> items, List<PrisaVel> mergedList) {
        final String actionEn;
        final String actionAr;
        // Description texts are shared across items; each case only sets the one for the current locale
        String messageEn = "";
        String messageAr = "";
        actionEn = "View detail";
        actionAr = "اعرف تفاصيل";
        for(PrisaVel prisaVel: items) {
            switch (prisaVel.getKey()) {
                case "barring":
                    if(LocaleHelper.isArabic(getContext2())) {
                        messageAr = "تم حظر رقم هاتفك المتحرك "
                                .concat(prisaVel.getMsisdn())
                                .concat(" وبالتالي إيقاف خدماتك مؤقتاً. قم بزيارة https://www.operator.example/ar/personal/support لمعرفة السبب وإعادة تفعيل الخدمات.");
                    } else {
                        messageEn = prisaVel.getMsisdn().concat(" has been barred and your services have been disrupted. Check the reason and take the necessary action to restore your services.");
                    }
                    // Barring cards get a fixed title pair and the shared "View detail" action
                    // text.
                    prisaVel.setTitleEn("Barred");
                    prisaVel.setTitleAr("محظور");
                    prisaVel.setDescriptionEn(messageEn);
                    prisaVel.setDescriptionAr(messageAr);
                    prisaVel.setActionButtonTextEn(actionEn);
                    prisaVel.setActionButtonTextAr(actionAr);
                    mergedList.add(prisaVel);
                    break;
                case "outgoing-barring":
                    // Titles start with the msisdn. This case sets no action button text, so the
                    // item keeps whatever it had.
                    final String titleEn = prisaVel.getMsisdn().concat(" is now barred");
                    final String titleAr = prisaVel.getMsisdn().concat("تم فصل خدمة المكالمات الصادرة من رقمك");

                    if(LocaleHelper.isArabic(getContext2())) {
                        messageAr = "المكالمات الصادرة على رقمك محظورة الآن. لمزيد من المعلومات ، يرجى الاتصال بنا على 111 للأفراد أو 222 للمؤسسات.";
                    } else {
                        messageEn = "The outgoing calls on your number is barred now. For further info, please contact us on 111 for consumer or 222 for enterprise.";
                    }
                    prisaVel.setTitleEn(titleEn);
                    prisaVel.setTitleAr(titleAr);
                    prisaVel.setDescriptionEn(messageEn);
                    prisaVel.setDescriptionAr(messageAr);
                    mergedList.add(prisaVel);
                    break;
                case "esim_ready_to_install":
                    // Both languages get the same English title and the same action label here.
                    final String eSimTitleEn = prisaVel.getMsisdn().concat(" your eSim is ready to be installed");
                    final String eSimTitleAr = prisaVel.getMsisdn().concat(" your eSim is ready to be installed");
                    if(LocaleHelper.isArabic(getContext2())) {
                        messageAr = "Your eSim is activated and ready to be installed. Click here and follow the steps to install eSim in your device.";
                    } else {
                        messageEn = "Your eSim is activated and ready to be installed. Click here and follow the steps to install eSim in your device.";
                    }
                    prisaVel.setTitleEn(eSimTitleEn);
                    prisaVel.setTitleAr(eSimTitleAr);
                    prisaVel.setDescriptionEn(messageEn);
                    prisaVel.setDescriptionAr(messageAr);
                    prisaVel.setActionButtonTextEn("Install now");
                    prisaVel.setActionButtonTextAr("Install now");
                    mergedList.add(prisaVel);
                    break;
                // Other keys add nothing in this step.
                default:
                    break;
            }
        }
    }
}
