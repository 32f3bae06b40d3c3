/*
 * Translates internal codes and strings into the fixed labels sent with analytics events: integer
 * event labels to event names, and chart titles, mode subtypes, tune types and user-status values
 * to readable names. Every method is static and keeps no state; only getAnalyticsChartName reads
 * anything outside its arguments, the localized card titles through ContextHolder.appContext.
 * Unrecognized inputs yield null, except chart names, which pass through unchanged.
 */
package com.vallevel.rbtsdkui.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.vallevel.rbtsdkui.http.retrofit_io.APIRequestParameters;

import lanmetec.duapp.splash.R;

import device.ContextHolder;

final class AnalyticsUtils {

    /**
     * Returns null for any label not listed; for example 25 gives "rbtsdk_activation" and 22 gives
     * null. Each label appears once, so the order of the cases does not matter.
     */
    public static String getEventName(int analyticsEventLabel) {
        switch (analyticsEventLabel) {
            case 20:
                return "rbtsdk_launched";
            case 23:
                return "rbtsdk_exit";
            case 21:
                return "rbtsdk_permission_status";
            case 25:
                return "rbtsdk_activation";
            case 24:
                return "rbtsdk_deactivation";
            case 1:
                return "set_click";
            case 2:
                return "set_confirm";
            case 3:
                return "set_upgrade";
            case 4:
                return "set_second_consent";
            case 5:
                return "set_subscription_purchase";
            case 6:
                return "otp_request";
            case 7:
                return "otp_validation";
            case 8:
                return "auto_registration";
            case 11:
                return "login_event";
            case 12:
                return "already_registered";
            case 13:
                return "personalized_shuffle_state";
            case 14:
                return "content_language_selection";
            case 9:
                return "pricing_display";
            case 15:
                return "video_tutorial_skipped";
            case 10:
                return "auto_login";
            case 16:
                return "Preview";
            case 17:
                return "Search";
            case 19:
                return "Name_Tune_Creation";
            case 18:
                return "User_Defined_Shuffle";
        }
        return null;
    }

    public static String getAnalyticsChartName(String chartName) {
        if (!TextUtils.isEmpty(chartName)) {
            Context context = ContextHolder.appContext;
            // Comparison is against the string resources in the current locale, so a title
            // arriving in another language will not match and is returned as given.
            if (chartName.equals(context.getString(R.string.card_title_daily_playlist))) {
                return "Tunes for the day";
            } else if (chartName.equals(context.getString(R.string.card_title_recommendations))) {
                return "Recommended for You";
            } else if (chartName.equals(context.getString(R.string.card_title_preview_recommendation))) {
                return "You may also like";
            }
        }
        // Empty or null titles, and titles matching none of the three cards, are returned
        // unchanged.
        return chartName;
    }

    public static String getSubType(String fromWhere, String pageType, APIRequestParameters.EModeSubType eModeSubType) {
        // Without a mode subtype value nothing can be mapped, so null is returned before pageType
        // is looked at.
        if (eModeSubType == null || TextUtils.isEmpty(eModeSubType.value())) {
            return null;
        }

        // A music tune set from a ringback station page counts as shuffle
        if (!TextUtils.isEmpty(pageType)) {
            // Only these three spellings of the station page qualify; other subtypes on such a
            // page fall through to the general mapping below.
            switch (pageType) {
                case "rbtstation":
                case "ringback_station":
                case "RBTSTATION":
                    if (eModeSubType.value().equals("ringback_musictune")) {
                        return "shuffle";
                    }
                    break;

                default:
                    break;
            }
        }

        // Worked example: subtype "ringback_musictune" with pageType "ringback_station" already
        // returned "shuffle" above, but with an empty pageType it reaches here and returns
        // "music". Matching is case-sensitive, so only the two listed spellings of shufflelist
        // give "UDP".
        switch (eModeSubType.value()) {
            case "ringback_profile":
            case "ringback_profile_manual":
                return "profile-manual";

            case "ringback_nametune":
                return "name";

            case "ringback_azan":
                return "azan";

            case "ringback_musictune":
                return "music";

            case "shufflelist":
            case "SHUFFLELIST":
                return "UDP";

            default:
                break;
        }
        return null;
    }

    /**
     * Maps several spellings of the station type, plus "chart", to "ringback station"; null or
     * empty input and unlisted types give null.
     */
    public static String getTuneType(String tuneType) {
        if (TextUtils.isEmpty(tuneType)) {
            return null;
        }

        switch (tuneType) {
            case "ringback":
                return "ringback";

            case "chart":
            case "rbtstation":
            case "RBTSTATION":
            case "ringback_station":
                return "ringback station";

            case "shufflelist":
            case "SHUFFLELIST":
                return "UDP";

            default:
                break;
        }

        return null;
    }

    public static String getUserStatus(String title) {
        if (!TextUtils.isEmpty(title)) {
            // Checks the user-type values in a fixed order and returns the label of the first
            // equal one; a title equal to none of them, or an empty one, yields null.
            if (APIRequestParameters.UserType.ACTIVE.getValue().equals(title)) {
                return "Active";
            } else if (APIRequestParameters.UserType.DELAYED_ACTIVATION.getValue().equals(title)) {
                return "Delayed Activation";
            } else if (APIRequestParameters.UserType.NEW_USER.getValue().equals(title)) {
                return "New User";
            } else if (APIRequestParameters.UserType.CANCELLED.getValue().equals(title)) {
                return "Cancelled";
            } else if (APIRequestParameters.UserType.DEACTIVATED.getValue().equals(title)) {
                return "Deactivated";
            } else if (APIRequestParameters.UserType.ACTIVATION_PENDING.getValue().equals(title)) {
                return "Activation Pending";
            } else if (APIRequestParameters.UserType.CONSENT_PENDING.getValue().equals(title)) {
                return "Consent Pending";
            } else if (APIRequestParameters.UserType.SUSPENDED.getValue().equals(title)) {
                return "Suspended";
            } else if (APIRequestParameters.UserType.EXPIRED.getValue().equals(title)) {
                return "Expired";
            } else if (APIRequestParameters.UserType.GRACE.getValue().equals(title)) {
                return "Grace";
            } else if (APIRequestParameters.UserType.DEACTIVATION_PENDING.getValue().equals(title)) {
                return "Deactivation Pending";
            }
        }
        return null;
    }

    public AnalyticsUtils() {
    }
}
