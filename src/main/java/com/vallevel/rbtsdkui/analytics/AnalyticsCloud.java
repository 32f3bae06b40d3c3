/*
 * Builds analytics events for the ring-back-tone screens and hands them to the session's tracker.
 * Each public method collects tone, plan and user fields into an EventParamMap and passes it to
 * sendEvent with a numeric event ID. sendEvent drops null values, converts the rest into a Bundle
 * and forwards it under the name that AnalyticsUtils maps the ID to. Methods that read UserState,
 * UserStatus or UserCache first make sure AppSession.instance exists and call AppSession.init().
 * getSetEventParams and attachUserCurrentPlanAndStatus are shared builders that the set, confirm,
 * consent and upgrade events layer their own keys on.
 */
package com.vallevel.rbtsdkui.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.vallevel.rbtsdkui.http.api_action.dtos.ChartItemDTO;
import com.vallevel.rbtsdkui.http.api_action.dtos.PricingSubscriptionDTO;
import com.vallevel.rbtsdkui.http.api_action.dtos.RingBackToneDTO;
import com.vallevel.rbtsdkui.http.api_action.dtos.UserInfoDTO;
import com.vallevel.rbtsdkui.http.api_action.dtos.UserSubscriptionDTO;
import com.vallevel.rbtsdkui.http.api_action.dtos.pricing.availability.AvailabilityDTO;
import com.vallevel.rbtsdkui.http.api_action.dtos.pricing.availability.PricingIndividualDTO;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import device.AnalyticsFlags;
import device.AppSession;
import device.EventParamMap;
import device.PrefsHolder;
import device.UserCache;
import device.UserState;
import device.UserStatus;

public class AnalyticsCloud implements IAnalyticsCloud {

    public PrefsHolder sharedPrefProvider;
    /**
     * Volatile, so a thread that sees the field as non-null also sees a fully constructed
     * AnalyticsCloud under double-checked locking.
     */
    private static volatile IAnalyticsCloud mCloud;
    private AnalyticsCloud() {
    }

    /**
     * Lazily creates the single instance. The outer null check skips the lock once the instance
     * exists, and the inner check stops two threads that both passed the first check from each
     * creating one.
     */
    public static IAnalyticsCloud getInstance() {
        if (mCloud == null) {
            synchronized (AnalyticsCloud.class) {
                if (mCloud == null) {
                    mCloud = new AnalyticsCloud();
                }
            }
        }
        return mCloud;
    }

    @Override
    public void createUserProperties() {
        // Runs setUserProperties on a fresh background thread, so the caller returns at once;
        // updateUserProperties runs the same work on the calling thread instead.
        new Thread(this::setUserProperties).start();
    }

    /**
     * Builds the base parameters shared by set, confirm, consent and upgrade events. The tone
     * fields come from whichever DTO type tone is, and the plan fields come from the subscription
     * plan in preference to the individual price. Keys whose value is null are still put here and
     * are stripped later by sendEvent. The method always returns a new non-null map.
     */
    @Override
    public EventParamMap<String, Object> getSetEventParams(String source, String networkType, String purchaseType,
                                                            Object tone, PricingSubscriptionDTO subscriptionDTO,
                                                            PricingIndividualDTO pricingIndividualDTO, Map<String, String> victimMap) {


        String toneId = null;
        String toneName = null;
        String toneType = null;
        String toneSubType = null;
        String planId = null;
        String planName = null;

        String toneLanguage = null;
        String genreName = null;
        String chartName = null;

        // A tone that is neither DTO type, including null, leaves every tone field null, so those
        // keys end up dropped from the event.
        if (tone instanceof RingBackToneDTO) {
            RingBackToneDTO dto = (RingBackToneDTO) tone;
            toneId = dto.getId();
            // The track name is preferred and the plain name is the fallback, so a tone with an
            // empty track name and name "X" reports "X".
            toneName = !TextUtils.isEmpty(dto.getTrackName()) ? dto.getTrackName() : dto.getName();
            toneType = AnalyticsUtils.getTuneType(dto.getType());
            toneSubType = AnalyticsUtils.getSubType(source, dto.getType(), dto.getSubType());
            chartName = dto.getCanonicalName();

            toneLanguage = dto.getLanguage();
            genreName = dto.getGenreName();

        } else if (tone instanceof ChartItemDTO) {
            // A chart item has a numeric id, which is turned into text. Language and genre are
            // never filled on this path, so their conditional keys below are never added for
            // charts.
            ChartItemDTO dto = (ChartItemDTO) tone;
            toneId = String.valueOf(dto.getId());
            toneName = !TextUtils.isEmpty(dto.getCaption()) ? dto.getCaption() : dto.getChartName();
            toneType = AnalyticsUtils.getTuneType(dto.getType());
            toneSubType = AnalyticsUtils.getSubType(source, dto.getType(), dto.getSubType());
            chartName = dto.getCanonicalName();
        }

        // The session is created if absent and initialised before the existing-user lookup reads
        // it. The same guard and init appear before every user-state or cache read in this class.
        if (AppSession.instance == null) {
            AppSession.instance = new AppSession();
        }
        AppSession.init();
        EventParamMap<String, Object> params = new EventParamMap<>();

        boolean isExistingUser = UserState.isExistingUser();
        String userType = isExistingUser ? "Existing" : "New";

        StringBuilder builder = new StringBuilder();
        // A non-empty victimMap marks the purchase as for a special caller. A null or empty map
        // reports "All".
        builder.append(victimMap != null && victimMap.size() > 0 ?
                "Special caller" : "All");
        // A subscription plan takes precedence: when both DTOs are passed, the individual plan is
        // ignored. Its name falls back to the short description when empty.
        if (subscriptionDTO != null) {
            planId = subscriptionDTO.getId();
            planName = !TextUtils.isEmpty(subscriptionDTO.getName()) ? subscriptionDTO.getName() :
                    subscriptionDTO.getShort_description();
        } else if (pricingIndividualDTO != null) {
            // For an individual plan, the catalog subscription id becomes the plan id and the
            // individual ID is reported as the plan name.
            planId = pricingIndividualDTO.getCatalogSubscriptionId();
            planName = pricingIndividualDTO.getID();
        }

        params.put("rbtsdk_source", source);
        params.put("rbtsdk_tune_id", toneId);
        params.put("rbtsdk_tune_name", toneName);
        params.put("rbtsdk_tune_type", toneType);
        params.put("rbtsdk_tune_subtype", toneSubType);
        params.put("rbtsdk_user_type", userType);
        params.put("rbtsdk_caller", builder.toString());
        params.put("rbtsdk_purchase_plan_id", planId);
        params.put("rbtsdk_purchase_plan_name", planName);
        params.put("rbtsdk_purchase_type", purchaseType);
        params.put("rbtsdk_network_type", networkType);

        // These three keys are only added when non-empty. The keys above are put unconditionally
        // and rely on sendEvent's null removal.
        if (!TextUtils.isEmpty(chartName)) {
            // The canonical chart name goes through AnalyticsUtils.getAnalyticsChartName before it
            // is sent.
            params.put("rbtsdk_category_name", AnalyticsUtils.getAnalyticsChartName(chartName));
        }
        if (!TextUtils.isEmpty(toneLanguage)) {
            params.put("rbtsdk_tune_language", toneLanguage);
        }
        if (!TextUtils.isEmpty(genreName)) {
            params.put("rbtsdk_tune_genre", genreName);
        }
        return params;
    }

    @Override
    public void sendContactPermissionSelection(boolean permissionSelected) {
        // The permission state is stored as a Boolean, which sendEvent copies with putBoolean.
        EventParamMap<String, Object> params = new EventParamMap<>();
        params.put("rbtsdk_source", "contact_view");
        params.put("rbtsdk_permission_type", "contact");
        params.put("rbtsdk_permission_status", permissionSelected);
        sendEvent(21, params);
    }

    @Override
    public void sendContentLanguageSelectionEvent(String source, String contentLanguages) {
        // Nothing is sent for a null or empty language list.
        if (TextUtils.isEmpty(contentLanguages)) return;

        EventParamMap<String, Object> param = new EventParamMap<>();
        param.put("rbtsdk_source", source);
        // Only the outer whitespace is trimmed before the commas are replaced, so "Hindi,Tamil"
        // becomes "Hindi / Tamil".
        param.put("rbtsdk_language_selected", contentLanguages.trim()
                .replaceAll(",", " / "));
        sendEvent(14, param);
    }

    @Override
    public void sendCreateNameTuneEvent(String input, String language, String voice) {
        // The map is filled by an instance initializer of an anonymous subclass. Null arguments
        // become null values, which sendEvent removes.
        sendEvent(19, new EventParamMap<String, Object>() {{
            put("rbtsdk_name", input);
            put("rbtsdk_language", language);
            put("rbtsdk_voice", voice);
        }});
    }

    @Override
    public void sendEvent(int eventID, EventParamMap<String, Object> params) {
        // An empty map is rejected before null removal. A map whose values are all null therefore
        // passes this check and is reduced to an empty Bundle below.
        if (params == null || params.size() <= 0) return;

        // An event ID that AnalyticsUtils maps to no name is dropped silently.
        String eventName = AnalyticsUtils.getEventName(eventID);
        if (TextUtils.isEmpty(eventName)) return;

        // remove null values from map
        params.values().removeAll(Collections.singleton(null));

        // check enabled
        if (!AnalyticsFlags.isEnabled()) return;

        // create bundle object
        Bundle bundle = new Bundle();

        // Only String, Integer, Float and Boolean values are copied. Any other value type, such as
        // Long or Double, is left out of the Bundle without notice.
        for (Map.Entry<String, Object> paramMap : (params.entrySet())) {
            if (paramMap.getValue() != null) {
                if (paramMap.getValue() instanceof String) {
                    bundle.putString(paramMap.getKey(), (String) paramMap.getValue());
                } else if (paramMap.getValue() instanceof Integer) {
                    bundle.putInt(paramMap.getKey(), (Integer) paramMap.getValue());
                } else if (paramMap.getValue() instanceof Float) {
                    bundle.putFloat(paramMap.getKey(), (Float) paramMap.getValue());
                } else if (paramMap.getValue() instanceof Boolean) {
                    bundle.putBoolean(paramMap.getKey(), (Boolean) paramMap.getValue());
                }
            }
        }

        // The event only reaches tracker.onEvent when the session has a tracker. Otherwise the
        // Bundle is built and discarded.
        AppSession instance = AppSession.instance;
        if (instance == null) {
            instance = new AppSession();
            AppSession.instance = instance;
        }
        if (instance.tracker != null) {
            AppSession current = AppSession.instance;
            if (current == null) {
                current = new AppSession();
                AppSession.instance = current;
            }
            current.tracker.onEvent(eventName, bundle);
        }
    }

    @Override
    public void sendPersonalizedShuffleStateEvent(String source, boolean isEnabled) {

        EventParamMap<String, Object> params = new EventParamMap<>();
        params.put("rbtsdk_source", source);
        // The state is sent as the text "Enabled" or "Disabled", not as a Boolean.
        params.put("rbtsdk_state_of_personalized_shuffle", (isEnabled ? "Enabled" : "Disabled"));
        sendEvent(13, params);
    }


    @Override
    public void sendPlanUpgradeEvent(String source, Object tone, PricingSubscriptionDTO pricingSubscriptionDTO,
                                     PricingIndividualDTO pricingIndividualDTO, Map<String, String> victimMap,
                                     String fromUpgradePlanId, String toUpgradePlanId, boolean isUpgradeSuccess) {
        // Without a tone, no upgrade event is sent at all.
        if (tone == null) return;
        // The plan purchase type is "Both" when a subscription plan is given, "Tune" when only an
        // individual plan is given, and null otherwise. The same rule is repeated in
        // sendSecondConsentEvent and in the sendSetConfirmEvent overload.
        String planPurchaseType = pricingSubscriptionDTO != null ? "Both" :
                pricingIndividualDTO != null ? "Tune" : null;

        EventParamMap<String, Object> params = getSetEventParams(source, null, planPurchaseType, tone, pricingSubscriptionDTO, pricingIndividualDTO, victimMap);
        params.put("rbtsdk_upgrade_from_plan_id", fromUpgradePlanId);
        params.put("rbtsdk_upgrade_to_plan_id", toUpgradePlanId);
        // Any outcome other than success is reported as "Cancel".
        params.put("rbtsdk_user_upgrade_status", isUpgradeSuccess ? "Confirm" : "Cancel");
        // The user's current plan and status are added last, using the same map that
        // getSetEventParams returned.
        params = attachUserCurrentPlanAndStatus(params);
        sendEvent(3, params);
    }

    @Override
    public void sendPreviewEvent(String source, boolean status, RingBackToneDTO tone) {
        // Builds the same tone fields as sendSetClickEvent directly, instead of going through
        // getSetEventParams, and adds the preview content type.
        if (tone == null) return;
        EventParamMap<String, Object> params = new EventParamMap<>();
        params.put("rbtsdk_source", source);
        params.put("rbtsdk_tune_id", tone.getId());
        params.put("rbtsdk_tune_name", !TextUtils.isEmpty(tone.getTrackName()) ? tone.getTrackName() : tone.getName());
        params.put("rbtsdk_tune_type", AnalyticsUtils.getTuneType(tone.getType()));
        params.put("rbtsdk_tune_subtype", AnalyticsUtils.getSubType(source, tone.getType(), tone.getSubType()));
        if (AppSession.instance == null) {
            AppSession.instance = new AppSession();
        }
        AppSession.init();
        boolean isExistingUser = UserStatus.isExistingUser();
        String userType = isExistingUser ? "Existing" : "New";
        params.put("rbtsdk_user_type", userType);
        if (!TextUtils.isEmpty(tone.getCanonicalName()))
            params.put("rbtsdk_category_name", AnalyticsUtils.getAnalyticsChartName(tone.getCanonicalName()));
        // Language and genre are put even when null. Unlike in getSetEventParams, they are not
        // checked, and sendEvent strips them when they are null.
        params.put("rbtsdk_tune_language", tone.getLanguage());
        params.put("rbtsdk_tune_genre", tone.getGenreName());
        params.put("rbtsdk_preview_content", "Audio");

        sendEvent(16, attachUserCurrentPlanAndStatus(params));
    }

    @Override
    public void sendSearchEvent(String keyword, String searchClickSource, String tagText, String tagType, boolean isSearchModeText, boolean isResultSuccess) {
        // At least one of the keyword and the tag must be non-empty. A tag tap with no typed
        // keyword still produces an event.
        if (TextUtils.isEmpty(keyword) && TextUtils.isEmpty(tagText)) return;

        if (AppSession.instance == null) {
            AppSession.instance = new AppSession();
        }
        AppSession.init();
        boolean isUserExisting = UserState.isExistingUser();
        sendEvent(17, new EventParamMap<String, Object>() {{
            put("rbtsdk_keyword", keyword);
            put("rbtsdk_search_mode", isSearchModeText ? "Text" : "Voice");
            put("rbtsdk_tag", tagText);
            put("rbtsdk_tag_type", tagType);
            put("rbtsdk_search_source", searchClickSource);
            put("rbtsdk_results_shown", isResultSuccess ? "Yes" : "N0");
            put("rbtsdk_user_type", isUserExisting ? "Existing" : "New");
        }});
    }

    @Override
    public void sendSecondConsentEvent(String source, String txStatus, Object tone,
                                       PricingSubscriptionDTO subscriptionDTO, PricingIndividualDTO individualDTO,
                                       Map<String, String> victimMap, String onPlanID, String userConsent) {
        // A subscription plan makes this "Both", an individual plan alone makes it "Tune", and
        // neither leaves it null.
        String planPurchaseType = subscriptionDTO != null ? "Both" : individualDTO != null ? "Tune" : null;

        EventParamMap<String, Object> params = getSetEventParams(source, txStatus, planPurchaseType, tone,
                subscriptionDTO, individualDTO, victimMap);

        if (params == null) return;
        // The plan type is only known from a subscription DTO. An individual-only purchase carries
        // no rbtsdk_purchase_plan_type key.
        if (subscriptionDTO != null)
            params.put("rbtsdk_purchase_plan_type", subscriptionDTO.isAutoRenewalPack() ?
                    "autorenewal" : "onetime");

        // The onPlanID argument is sent under the consent-type key.
        params.put("rbtsdk_user_consent_type", onPlanID);
        params.put("rbtsdk_user_consent", userConsent);

        params = attachUserCurrentPlanAndStatus(params);
        sendEvent(4, params);
    }

    @Override
    public void sendSetClickEvent(String source, RingBackToneDTO tone) {
        // A null tone sends nothing, because every tone field below dereferences it.
        if (tone == null) return;
        EventParamMap<String, Object> params = new EventParamMap<>();
        params.put("rbtsdk_source", source);
        params.put("rbtsdk_tune_id", tone.getId());
        params.put("rbtsdk_tune_name", !TextUtils.isEmpty(tone.getTrackName()) ? tone.getTrackName() : tone.getName());
        params.put("rbtsdk_tune_type", AnalyticsUtils.getTuneType(tone.getType()));
        params.put("rbtsdk_tune_subtype", AnalyticsUtils.getSubType(source, tone.getType(), tone.getSubType()));
        if (AppSession.instance == null) {
            AppSession.instance = new AppSession();
        }
        AppSession.init();
        boolean isExistingUser = UserStatus.isExistingUser();
        String userType = isExistingUser ? "Existing" : "New";
        params.put("rbtsdk_user_type", userType);
        if (!TextUtils.isEmpty(tone.getCanonicalName()))
            params.put("rbtsdk_category_name", AnalyticsUtils.getAnalyticsChartName(tone.getCanonicalName()));
        params.put("rbtsdk_tune_language", tone.getLanguage());
        params.put("rbtsdk_tune_genre", tone.getGenreName());

        // attachUserCurrentPlanAndStatus adds the current plan and status to this map before it is
        // sent.
        sendEvent(1, attachUserCurrentPlanAndStatus(params));
    }

    @Override
    public void sendSetConfirmEvent(String source, String purchaseType, Object tone,
                                    PricingSubscriptionDTO subscriptionDTO, PricingIndividualDTO individualDTO,
                                    Map<String, String> victimMap) {
        // Derives the plan purchase type with the same "Both"/"Tune"/null rule and passes it to
        // the seven-argument overload below.
        sendSetConfirmEvent(source, purchaseType, subscriptionDTO != null
                ? "Both" : individualDTO != null ? "Tune" : null, tone, subscriptionDTO, individualDTO, victimMap);

    }

    @Override
    public void setUserProperties() {
        // When analytics is disabled, the method returns before reading preferences or the user
        // cache.
        if (!AnalyticsFlags.isEnabled()) return;

        HashMap<String, Object> properties = new HashMap<>();

        // The preference store is looked up under AppSession.prefsName before the session itself
        // is initialised.
        PrefsHolder sharedPreferenceProvider = PrefsHolder.of(AppSession.prefsName);

        if (AppSession.instance == null) {
            AppSession.instance = new AppSession();
        }
        AppSession.init();
        UserInfoDTO userInfoDTO = UserCache.getUserInfo();
        UserSubscriptionDTO userSubscriptionDTO = UserCache.getUserSubscription();

        // Content_language is only recorded after the user has picked languages. The stored string
        // is passed through as-is.
        boolean isLanguageSelected = sharedPreferenceProvider.prefs.getBoolean("is_language_selected", false);

        if (isLanguageSelected) {
            properties.put("Content_language", sharedPreferenceProvider.prefs.getString("user_selected_languages", null));
        }


        boolean isExistingUser = UserState.isExistingUser();
        properties.put("Subscribed", (isExistingUser ?
                "Subscribed" : "Not subscribed yet"));


        // A missing timestamp is read as 0, so the property becomes the text "0" rather than being
        // absent.
        properties.put("Subscription_date",
                String.valueOf(sharedPreferenceProvider.prefs.getLong("last_subscription_time_stamp", 0)));

        if (userInfoDTO != null) {
            properties.put("User_Id", userInfoDTO.getId());
            properties.put("Operator", userInfoDTO.getOperator_name());
        }


        if (userSubscriptionDTO != null) {
            properties.put("Circle", userSubscriptionDTO.getCircle());
            if (userSubscriptionDTO.getCatalog_subscription() != null) {
                properties.put("Subscription_plan_id", userSubscriptionDTO.getCatalog_subscription().getId());
                properties.put("Subscription_plan", userSubscriptionDTO.getCatalog_subscription().getName());

                // Validity is only set when the plan has a period. It is built as length and unit
                // joined by a space, so "30" and "days" give "30 days". If either part is empty,
                // it stays null and is removed in setUserProperty.
                if (userSubscriptionDTO.getCatalog_subscription().getPeriod() != null) {
                    String length = userSubscriptionDTO.getCatalog_subscription().getPeriod().getLength();
                    String unit = userSubscriptionDTO.getCatalog_subscription().getPeriod().getUnit();

                    String validity = null;
                    if (!TextUtils.isEmpty(length) && !TextUtils.isEmpty(unit))
                        validity = length + " " + unit;

                    properties.put("Validity", validity);
                }
            }
            properties.put("Last_charge_date", userSubscriptionDTO.getStart_date());

            // The status is compared case-insensitively with
            // AnalyticsConstants.UP_UPV_SUSPENDED_KEY. Any other status, including an empty one,
            // gives "No".
            if (!TextUtils.isEmpty(userSubscriptionDTO.getStatus()) && AnalyticsConstants.UP_UPV_SUSPENDED_KEY.equalsIgnoreCase(userSubscriptionDTO.getStatus())) {
                properties.put("Suspended", "Under Suspension");
            } else {
                properties.put("Suspended", "No");
            }
        }

        // A missing user info or subscription simply omits those properties. The map is still
        // passed on, with its null values.
        setUserProperty(properties);
    }

    @Override
    public void setUserProperty(HashMap<String, Object> mUserProperty) {
        // A null or empty map is ignored. Otherwise the map's null-valued entries are removed in
        // place.
        if (mUserProperty != null && mUserProperty.size() > 0) {
            // remove null values from map
            mUserProperty.values().removeAll(Collections.singleton(null));

            if (mUserProperty.containsKey("User_Id")) {
                String userId = (String) mUserProperty.get("User_Id");
            }

            AnalyticsFlags.isEnabled();
        }
    }

    @Override
    public void updateUserProperties() {
        setUserProperties();
    }

    @Override
    public EventParamMap<String, Object> attachUserCurrentPlanAndStatus(EventParamMap<String, Object> params) {
        // Mutates and returns the same map it receives. If the cache holds no subscription, the
        // map comes back unchanged.
        if (AppSession.instance == null) {
            AppSession.instance = new AppSession();
        }
        AppSession.init();
        UserSubscriptionDTO userSubscriptionDTO = UserCache.getUserSubscription();
        if (userSubscriptionDTO != null) {
            if (userSubscriptionDTO.getCatalog_subscription() != null) {
                params.put("rbtsdk_user_current_plan", userSubscriptionDTO.getCatalog_subscription().getName());
            }
            // The raw subscription status is translated by AnalyticsUtils.getUserStatus. This key
            // is added even when the catalog subscription, and so the plan name, is missing.
            params.put("rbtsdk_user_status", AnalyticsUtils.getUserStatus(userSubscriptionDTO.getStatus()));
        }

        return params;
    }

    @Override
    public void sendActivationEvent(String msisdn, String status) {
        if (AppSession.instance == null) {
            AppSession.instance = new AppSession();
        }
        AppSession.init();
        UserSubscriptionDTO userSubscriptionDTO = UserCache.getUserSubscription();
        // All three keys are put only when a catalog subscription is cached. Without one the map
        // stays empty and sendEvent returns before sending.
        sendEvent(25, new EventParamMap<String, Object>() {{
            if (userSubscriptionDTO != null && userSubscriptionDTO.getCatalog_subscription() != null) {
                put("rbtsdk_user_current_plan", userSubscriptionDTO.getCatalog_subscription().getName());
                put("rbtsdk_user_msisdn", msisdn);
                put("rbtsdk_status", status);
            }
        }});
    }

    @Override
    public void sendDeactivationEvent(String msisdn, String status) {
        if (AppSession.instance == null) {
            AppSession.instance = new AppSession();
        }
        AppSession.init();
        UserSubscriptionDTO userSubscriptionDTO = UserCache.getUserSubscription();
        // Same rule as sendActivationEvent: without a cached catalog subscription, the empty map
        // stops the event in sendEvent.
        sendEvent(24, new EventParamMap<String, Object>() {{
            if (userSubscriptionDTO != null && userSubscriptionDTO.getCatalog_subscription() != null) {
                put("rbtsdk_user_current_plan", userSubscriptionDTO.getCatalog_subscription().getName());
                put("rbtsdk_user_msisdn", msisdn);
                put("rbtsdk_status", status);
            }
        }});
    }

    @Override
    public void sendPriceDisplayEvent(String source, Object obj, String apiFailureReason) {
        // Reports which plans were shown for a tone, a chart item or a raw availability list. Any
        // other argument, including null, is sent as a display failure.
        StringBuilder order = new StringBuilder();
        int planOrderCount = 0;
        String planOrder = null;
        String displayStatus = "Yes";
        String chartName = null;
        EventParamMap<String, Object> params = new EventParamMap<>();
        if (obj instanceof RingBackToneDTO) {
            RingBackToneDTO tone = (RingBackToneDTO) obj;
            chartName = tone.getCanonicalName();
            List<PricingSubscriptionDTO> sub = tone.getPricingSubscriptionDTOS();
            List<PricingIndividualDTO> ind = tone.getPricingIndividualDTOS();
            // Subscription plans win over individual prices. The count is the full list size, so
            // three plans where one has no name give a count of 3 but only two names in the order
            // string.
            if (sub != null && sub.size() > 0) {
                planOrderCount = sub.size();
                // Names are comma-joined in list order, so plans named "Weekly" and "Monthly" give
                // "Weekly,Monthly".
                for (PricingSubscriptionDTO dto : sub) {
                    if (dto != null && !TextUtils.isEmpty(dto.getName())) {
                        if (order.length() > 0)
                            order.append(",");
                        order.append(dto.getName());
                    }
                }
                planOrder = "subscription plan";
            } else if (ind != null && ind.size() > 0) {
                planOrderCount = ind.size();
                // Individual entries are kept only when they have a short description, but it is
                // their ID that is appended.
                for (PricingIndividualDTO dto : ind) {
                    if (dto != null && !TextUtils.isEmpty(dto.getShortDescription())) {
                        if (order.length() > 0)
                            order.append(",");
                        order.append(dto.getID());
                    }
                }
                planOrder = "content pricing plan";
            }
        } else if (obj instanceof ChartItemDTO) {
            ChartItemDTO tone = (ChartItemDTO) obj;
            chartName = tone.getCanonicalName();
            List<AvailabilityDTO> availability = tone.getAvailability();
            if (availability != null && availability.size() > 0) {
                // Only the first availability entry's individual prices are counted and listed.
                List<PricingIndividualDTO> individualDTOS = availability.get(0).getIndividual();
                if (individualDTOS != null && individualDTOS.size() > 0) {
                    planOrderCount = individualDTOS.size();
                    for (PricingIndividualDTO dto : individualDTOS) {
                        if (dto != null && !TextUtils.isEmpty(dto.getShortDescription())) {
                            if (order.length() > 0)
                                order.append(",");
                            order.append(dto.getID());
                        }
                    }
                    planOrder = "content pricing plan";
                }
            }
        } else if (obj instanceof List) {
            try {
                // The cast to a list of AvailabilityDTO is unchecked. A list holding other types
                // fails at the first element access, and the catch below swallows that failure.
                List<AvailabilityDTO> availability = (List<AvailabilityDTO>) obj;
                if (availability.size() > 0) {
                    List<PricingIndividualDTO> individualDTOS = availability.get(0).getIndividual();
                    if (individualDTOS != null && individualDTOS.size() > 0) {
                        planOrderCount = individualDTOS.size();
                        // plans are reported even if building the order list fails
                        planOrder = "content pricing plan";
                        for (PricingIndividualDTO dto : individualDTOS) {
                            if (dto != null && !TextUtils.isEmpty(dto.getShortDescription())) {
                                if (order.length() > 0)
                                    order.append(",");
                                order.append(dto.getID());
                            }
                        }

                    }
                }
            } catch (Exception ignored) {}
        } else {
            // When no reason is supplied, a fixed message stating that no plans were returned is
            // used.
            if (!TextUtils.isEmpty(apiFailureReason))
                params.put("rbtsdk_failure_reason", apiFailureReason);
            else
                params.put("rbtsdk_failure_reason", "backend did not return any plans");

            displayStatus = "N0";
        }

        params.put("rbtsdk_display_status", displayStatus);
        params.put("rbtsdk_source", source);
        // The plan keys are only sent when one of the branches found plans. A tone with empty plan
        // lists still reports a display status of "Yes" but carries no plan details.
        if (!TextUtils.isEmpty(planOrder)) {
            params.put("rbtsdk_display_object", planOrder);
            params.put("rbtsdk_number_of_plans_displayed", planOrderCount);
            params.put("rbtsdk_plan_name_and_order", order.toString());
        }
        if (!TextUtils.isEmpty(chartName))
            params.put("rbtsdk_category_name", AnalyticsUtils.getAnalyticsChartName(chartName));
        sendEvent(9, params);
    }

    @Override
    public void sendRBTSDKExitEvent(String operatorName, String msisdn, String language) {
        if (AppSession.instance == null) {
            AppSession.instance = new AppSession();
        }
        AppSession.init();
        boolean isExistingUser = UserState.isExistingUser();

        String userType = isExistingUser ? "Existing" : "New";

        // Sends the same operator, version, OS, MSISDN, user-type and language payload as
        // sendRBTSDKLaunchedEvent, under a different event ID.
        sendEvent(23, new EventParamMap<String, Object>() {{
            put("rbtsdk_operator_name", operatorName);
            put("rbtsdk_version", "2.1.60");
            put("rbtsdk_os", "android");
            put("rbtsdk_user_msisdn", msisdn);
            put("rbtsdk_user_type", userType);
            put("rbtsdk_user_browsing_language", language);
        }});
    }

    @Override
    public void sendRBTSDKLaunchedEvent(String operatorName, String msisdn, String language) {
        if (AppSession.instance == null) {
            AppSession.instance = new AppSession();
        }
        AppSession.init();
        boolean isExistingUser = UserState.isExistingUser();

        String userType = isExistingUser ? "Existing" : "New";

        // Mirrors sendRBTSDKExitEvent field for field. Only the event ID differs.
        sendEvent(20, new EventParamMap<String, Object>() {{
            put("rbtsdk_operator_name", operatorName);
            put("rbtsdk_version", "2.1.60");
            put("rbtsdk_os", "android");
            put("rbtsdk_user_msisdn", msisdn);
            put("rbtsdk_user_type", userType);
            put("rbtsdk_user_browsing_language", language);
        }});
    }

    @Override
    public void sendSetConfirmEvent(String source, String purchaseType, String planPurchaseType, Object tone, PricingSubscriptionDTO subscriptionDTO, PricingIndividualDTO individualDTO, Map<String, String> victimMap) {
        // getSetEventParams always returns a map. The plan type is added only for subscription
        // purchases, and the current plan and status are attached last, just before sending.
        EventParamMap<String, Object> params = getSetEventParams(source, purchaseType, planPurchaseType, tone, subscriptionDTO, individualDTO, victimMap);
        if (params == null) return;
        if (subscriptionDTO != null)
            params.put("rbtsdk_purchase_plan_type", subscriptionDTO.isAutoRenewalPack() ?
                    "autorenewal" : "onetime");

        params = attachUserCurrentPlanAndStatus(params);
        sendEvent(2, params);
    }
}
