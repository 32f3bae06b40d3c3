/*
 * Static helpers that map ring back tone DTOs to ContentDTO and back, look up a supported chart,
 * build a SubscriptionDetail from pricing data, and decide whether the host app may use the SDK
 * for an operator key. The operator check decodes a Base64 key and accepts only the du_dubai key.
 * When DeviceChecker reports biometrics, it also requires the running package name to match the
 * package tied to that key. getExpectedPackageName repeats the same key-to-package switch as a
 * plain lookup. The only state these methods read is ContextHolder.appContext, which must be set
 * before getSubscriptionDetail formats a day-based period.
 */
package com.vallevel.rbtsdkui.sdkexception;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.vallevel.rbtsdkui.http.api_action.dtos.ChartItemDTO;
import com.vallevel.rbtsdkui.http.api_action.dtos.PricingSubscriptionDTO;
import com.vallevel.rbtsdkui.http.api_action.dtos.RingBackToneDTO;
import com.vallevel.rbtsdkui.http.api_action.dtos.appconfigdtos.AppConfigDataManipulator;
import com.vallevel.rbtsdkui.http.api_action.dtos.appconfigdtos.ChartSupportedDTO;
import com.vallevel.rbtsdkui.sdkexception.SDKConstants.ETYPE;

import lanmetec.duapp.splash.R;

import java.util.ArrayList;

import device.DeviceChecker;
import device.ContextHolder;

public class SDKUtils {


    private SharedPreferences sharedPreferences;

    /**
     * Operator keys are matched by String switch statements, which compare with equals, so
     * matching is case-sensitive. Some cases use literals such as "Vodacom", "du_dubai" and
     * "VODAFONE" rather than these constants.
     */
    private static final String FLAVOR_VODACOM = "vodacom";
    private static final String FLAVOR_GRAMEEN = "grameen";
    private static final String FLAVOR_DU_DUBAI = "dudubai";
    private static final String FLAVOR_AIRTEL = "airtel";
    private static final String FLAVOR_ROBI = "robi";
    private static final String FLAVOR_VODAFONE = "vodafone";
    private static final String FLAVOR_VIMOVIES = "vimovies";
    private static final String FLAVOR_ONMOBILE = "onmobile";
    private static final String FLAVOR_IDEA = "idea";
    private static final String FLAVOR_IDEAMOVIES = "ideamovies";


    /**
     * Copies the exposed fields into a new RingBackToneDTO. The title fills both caption and track
     * name, so either reverse mapping gets it back. A null contentDTO throws NullPointerException,
     * unlike the reverse method, which checks for null.
     */
    public static RingBackToneDTO getRingbackDTOFromExposedContentDTO(final ContentDTO contentDTO) {
        RingBackToneDTO ringBackToneDTO = new RingBackToneDTO();
        ringBackToneDTO.setAlbumName(contentDTO.getAlbum());
        ringBackToneDTO.setPrimaryArtistName(contentDTO.getArtist());
        ringBackToneDTO.setLanguage(contentDTO.getContentLanguage());
        ringBackToneDTO.setCaption(contentDTO.getTitle());
        ringBackToneDTO.setTrackName(contentDTO.getTitle());
        ringBackToneDTO.setPrimaryImage(contentDTO.getImageURL());
        ringBackToneDTO.setPreviewStreamUrl(contentDTO.getPreviewStreamURL());
        ringBackToneDTO.setType(contentDTO.getContentType());
        ringBackToneDTO.setId(contentDTO.getContentID());
        ringBackToneDTO.setDisplayDownloadCount(contentDTO.getDisplayDownloadCount());
        ringBackToneDTO.setName(contentDTO.getName());
        ringBackToneDTO.setSubType(contentDTO.getSubType());
        return ringBackToneDTO;
    }

    /**
     * A null ringBackToneDTO yields an empty ContentDTO, never null. The etype picks the title:
     * MUSIC copies the track name, NAMETUNE copies the caption, and a null etype leaves the title
     * unset.
     */
    public static ContentDTO getContentDTOFromRingbackDTO(ETYPE etype, RingBackToneDTO ringBackToneDTO) {
        ContentDTO contentDTO = new ContentDTO();
        if (ringBackToneDTO != null) {
            contentDTO.setAlbum(ringBackToneDTO.getAlbumName());
            contentDTO.setArtist(ringBackToneDTO.getPrimaryArtistName());
            contentDTO.setContentLanguage(ringBackToneDTO.getLanguage());
            if (etype != null && etype == ETYPE.MUSIC) {
                contentDTO.setTitle(ringBackToneDTO.getTrackName());
            } else if (etype != null && etype == ETYPE.NAMETUNE) {
                contentDTO.setTitle(ringBackToneDTO.getCaption());
            }

            contentDTO.setImageURL(ringBackToneDTO.getPrimaryImage());
            contentDTO.setPreviewStreamURL(ringBackToneDTO.getPreviewStreamUrl());
            contentDTO.setContentType(ringBackToneDTO.getType());
            contentDTO.setContentID(ringBackToneDTO.getId());
            contentDTO.setDisplayDownloadCount(ringBackToneDTO.getDisplayDownloadCount());
            contentDTO.setName(ringBackToneDTO.getName());
            contentDTO.setSubType(ringBackToneDTO.getSubType());
        }
        return contentDTO;
    }

    /**
     * Applies the same per-tone mapping as getContentDTOFromRingbackDTO to every tone in the
     * chart, keeping chart order. The chart and its tone list must be non-null; an empty list
     * gives an empty result.
     */
    public static ArrayList<ContentDTO> getContentDTOListFroRawDTO( ETYPE etype, final ChartItemDTO chartItemDTO) {
        ArrayList<ContentDTO> contentDTOArrayList = new ArrayList<>();

        for (RingBackToneDTO ringBackToneDTO : chartItemDTO.getRingBackToneDTOS()) {
            ContentDTO contentDTO = new ContentDTO();
            contentDTO.setAlbum(ringBackToneDTO.getAlbumName());
            contentDTO.setArtist(ringBackToneDTO.getPrimaryArtistName());
            contentDTO.setContentLanguage(ringBackToneDTO.getLanguage());
            if (etype != null && etype == ETYPE.MUSIC) {
                contentDTO.setTitle(ringBackToneDTO.getTrackName());
            } else if (etype != null && etype == ETYPE.NAMETUNE) {
                contentDTO.setTitle(ringBackToneDTO.getCaption());
            }
            contentDTO.setImageURL(ringBackToneDTO.getPrimaryImage());
            contentDTO.setPreviewStreamURL(ringBackToneDTO.getPreviewStreamUrl());
            contentDTO.setContentType(ringBackToneDTO.getType());
            contentDTO.setContentID(ringBackToneDTO.getId());
            contentDTO.setDisplayDownloadCount(ringBackToneDTO.getDisplayDownloadCount());
            contentDTO.setName(ringBackToneDTO.getName());
            contentDTO.setSubType(ringBackToneDTO.getSubType());
            contentDTOArrayList.add(contentDTO);
        }
        return contentDTOArrayList;
    }

    /**
     * Returns null without querying when either argument is null. Otherwise it returns whatever
     * AppConfigDataManipulator finds, which may itself be null.
     */
    public static ChartSupportedDTO getRequestedChart(String operatorName, String language) {
        ChartSupportedDTO chartSupportedDTO = null;
        if (operatorName != null && language != null) {
            chartSupportedDTO = AppConfigDataManipulator.getSupportedChart(operatorName, language);
            return chartSupportedDTO;
        }
        return null;
    }

    /**
     * Builds a display string from period length and unit. For example, length "1" with unit
     * "month" gives "1 month", and length "3" with unit "day" gives "3 " followed by the plural
     * day string resource. Units other than day or month are appended unchanged.
     */
    public static SubscriptionDetail getSubscriptionDetail(PricingSubscriptionDTO pricingSubscription) {
        SubscriptionDetail SubscriptionDetail = null;
        String amount = "";
        String length = "";
        boolean autoRenewalPack = false;
        if (pricingSubscription != null) {
            // getRetail_priceObject must be non-null whenever pricing is present, or this throws.
            amount = pricingSubscription.getRetail_priceObject().getAmount();


            if (pricingSubscription.getPeriodObject() != null) {
                // The trailing space separates the number from the unit appended below. A null
                // length produces "null ".
                length = pricingSubscription.getPeriodObject().getLength() + " ";
                String periodLength = pricingSubscription.getPeriodObject().getLength();
                String subscriptionType = pricingSubscription.getPeriodObject().getUnit();

                if (subscriptionType != null && !subscriptionType.isEmpty() && subscriptionType.equalsIgnoreCase("day")) {
                    // Only the exact string "1" counts as singular; "01" or " 1" take the plural
                    // form.
                    if (periodLength != null && !periodLength.isEmpty() && periodLength.equals("1")) {
                        subscriptionType = ContextHolder.appContext.getResources().getString(R.string.myaccount_validity_day);
                    } else {
                        subscriptionType = ContextHolder.appContext.getResources().getString(R.string.myaccount_validity_days);
                    }
                } else if (subscriptionType != null && !subscriptionType.isEmpty() && subscriptionType.equalsIgnoreCase("month")) {
                    if (periodLength != null && !periodLength.isEmpty() && periodLength.equals("1")) {
                        // Month labels are fixed English literals, while day labels come from
                        // string resources.
                        subscriptionType = "month";
                    } else {
                        subscriptionType = "months";
                    }
                }

                // A null unit appends the text "null".
                length = length + subscriptionType;

            }
            autoRenewalPack = pricingSubscription.isAutoRenewalPack();
            // The currency symbol is a fixed string, whatever the pricing data holds.
            SubscriptionDetail = new SubscriptionDetail(amount, "৳", length, autoRenewalPack);
        } else {
            // Without pricing, length is still empty and auto-renew stays false.
            SubscriptionDetail = new SubscriptionDetail("", "", length, autoRenewalPack);
        }
        return SubscriptionDetail;
    }


    /**
     * Any decoded key other than du_dubai (ignoring case) returns false, as does empty or
     * undecodable input. Without biometrics, a du_dubai key is accepted with no package check.
     */
    public static boolean isSDKSupportOperator(Context context, String operatorName) {
        // The operator key arrives Base64-encoded
        operatorName = decodeOperatorValue(operatorName);

        if (operatorName != null && !operatorName.isEmpty()) {
            if (!operatorName.equalsIgnoreCase("du_dubai")) {
                return false;
            }
            // The package check uses a case-sensitive switch, so only the exact lowercase du_dubai
            // key maps to a package there.
            if (DeviceChecker.isBiometricAvailable() && !operatorName.equalsIgnoreCase("IDEA_MERGER")) {
                return isValidClientPackageNameByKey(context, operatorName);
            }
            return true;
        } else {
            return false;
        }
    }


    /**
     * Compares the running package name exactly with the package fixed for the key. The movie
     * flavors accept any of four packages outright. When none of them match, execution breaks with
     * packageName still empty, and the final comparison then succeeds only for an empty current
     * name, such as from a null context.
     */
    private static boolean isValidClientPackageNameByKey(Context ctx, String operatorName) {
        String currentClientPackageName = getPackageName(ctx);
        String packageName = "";

        switch (operatorName) {
            case FLAVOR_VIMOVIES:
            case FLAVOR_IDEAMOVIES:
                if (currentClientPackageName.equals("com.vodafone.vodafoneplay") || currentClientPackageName.equals("com.mventus.selfcare.activity") ||
                        currentClientPackageName.equals("com.apalya.vimusic.sample") ||
                        currentClientPackageName.equals("com.myplex.musicplayer")) {
                    return true;
                }
                break;

            case FLAVOR_AIRTEL:
                packageName = "net.omobio.airtelsc";
                break;

            case FLAVOR_ROBI:
                packageName = "net.omobio.robisc";
                break;

            case FLAVOR_GRAMEEN:
                packageName = "com.portonics.mygp";
                break;

            case "Vodacom":
                packageName = "tz.co.vodacom.myvodacomappandroid";
                break;
                case "du_dubai":
                packageName = "lanmetec.duapp.splash";
                break;

            case "VODAFONE":
            case FLAVOR_IDEA:
                packageName = "com.mventus.selfcare.activity";
                break;
        }
        // A key that matches no case leaves packageName empty, so this returns true only if the
        // current name is also empty.
        if (currentClientPackageName.equals(packageName)) {
            return true;
        }

        return false;
    }

    /**
     * Decodes with Base64.DEFAULT and reads the bytes as UTF-8. Null or malformed input throws
     * inside the try; the exception is printed and an empty string is returned, which
     * isSDKSupportOperator treats as unsupported.
     */
    public static String decodeOperatorValue(String encodedUsername) {
        try {
            byte[] data = Base64.decode(encodedUsername, Base64.DEFAULT);
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    private static String getPackageName(Context context) {
        // A null context gives an empty name instead of throwing.
        return context != null ? context.getPackageName() : "";
    }
    /**
     * Compares ignoring case, unlike isValidClientPackageNameByKey, and needs a non-null context.
     */
    private static boolean isPackageVerified(Context ctx, String operatorName) {
        if (ctx.getPackageName().equalsIgnoreCase(getExpectedPackageName(operatorName))) {
            return true;
        }
        return false;
    }
    /**
     * Maps each key to one package, including a single package for the movie flavors. An unknown
     * key gives an empty string, and a null key throws NullPointerException in the String switch.
     */
    private static String getExpectedPackageName(String operatorName) {
        String packageName = "";
        switch (operatorName) {
            case FLAVOR_VIMOVIES:
            case FLAVOR_IDEAMOVIES:
                packageName = "com.vodafone.vodafoneplay";
                break;

            case FLAVOR_AIRTEL:
                packageName = "net.omobio.airtelsc";
                break;

            case FLAVOR_ROBI:
                packageName = "net.omobio.robisc";
                break;

            case FLAVOR_GRAMEEN:
                packageName = "com.portonics.mygp";
                break;

            case "Vodacom":
                packageName = "tz.co.vodacom.myvodacomappandroid";
                break;
               case "du_dubai":
                packageName = "lanmetec.duapp.splash";
                break;

            case "VODAFONE":
            case FLAVOR_IDEA:
                packageName = "com.mventus.selfcare.activity";
                break;
        }
        return packageName;
    }
}
