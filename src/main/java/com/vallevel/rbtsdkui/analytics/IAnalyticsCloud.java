/*
 * Declares the contract an analytics backend fulfils: one send method per user action in the
 * ringback tone SDK, from launch and exit through setting, previewing, searching, upgrading and
 * consenting, plus helpers that build and enrich event parameter maps and manage user properties.
 * It holds no state itself; implementations decide how parameters are assembled and dispatched.
 */
package com.vallevel.rbtsdkui.analytics;

import com.vallevel.rbtsdkui.http.api_action.dtos.PricingSubscriptionDTO;
import com.vallevel.rbtsdkui.http.api_action.dtos.RingBackToneDTO;
import com.vallevel.rbtsdkui.http.api_action.dtos.pricing.availability.PricingIndividualDTO;

import java.util.HashMap;
import java.util.Map;

import device.KeyValueMap;

public interface IAnalyticsCloud {

    void sendRBTSDKLaunchedEvent(String userStatus, String plan, String tuneType);

    void sendContactPermissionSelection(boolean isGranted);

    void sendPersonalizedShuffleStateEvent(String shuffleType, boolean partnerCheck);

    void sendContentLanguageSelectionEvent(String contentSection, String selectedLanguages);

    void sendRBTSDKExitEvent(String chartName, String exitType, String userStatus);

    void sendActivationEvent(String chartName, String currentStatus);

    void sendDeactivationEvent(String chartName, String currentStatus);

    void sendSetClickEvent(String userStatus, RingBackToneDTO ringBackToneDTO);

    /**
     * Overload taking an explicit modes string; the other form omits it and takes the account or
     * pricing object in its place.
     */
    void sendSetConfirmEvent(String tuneID, String tuneType, String modes, Object accountDTO,
                             PricingSubscriptionDTO pricingSubscriptionDTO,
                             PricingIndividualDTO pricingIndividualDTO,
                             Map<String, String> appSettingsMap);

    void sendSetConfirmEvent(String tuneID, String tuneType, Object object,
                             PricingSubscriptionDTO pricingSubscriptionDTO,
                             PricingIndividualDTO pricingIndividualDTO,
                             Map<String, String> appSettingsMap);

    void sendPreviewEvent(String userStatus, boolean isPreviewSuccess, RingBackToneDTO ringBackToneDTO);

    void sendSearchEvent(String searchQuery, String OSValue, String result, String userStatusWhenSearchingTheTunes,
                         boolean isAppHealthy, boolean isConnected);

    void sendCreateNameTuneEvent(String creationMethod, String tuneDuration, String isSuccess);

    void sendPlanUpgradeEvent(String userStatus, Object pricingDTO,
                              PricingSubscriptionDTO pricingSubscriptionDTO,
                              PricingIndividualDTO pricingIndividualDTO,
                              Map<String, String> appSettingsMap,
                              String chartName, String analyticsTuneType, boolean isSucceed);

    /**
     * Takes pricing as a plain Object, like the account and pricing parameters elsewhere, leaving
     * its concrete type to the implementation.
     */
    void sendPriceDisplayEvent(String tuneID, Object pricingDTO, String fromWhere);

    void sendSecondConsentEvent(String tuneID, String tuneType, Object accountDTO,
                                PricingSubscriptionDTO pricingSubscriptionDTO,
                                PricingIndividualDTO pricingIndividualDTO,
                                Map<String, String> appSettingsMap, String userStatus, String fromWhere);

    /**
     * Returns a parameter map built from the same inputs the modes form of sendSetConfirmEvent
     * takes.
     */
    KeyValueMap<String, Object> getSetEventParams(String tuneID,
                                                  String tuneType,
                                                  String modes,
                                                  Object accountDTO,
                                                  PricingSubscriptionDTO pricingSubscriptionDTO,
                                                  PricingIndividualDTO pricingIndividualDTO,
                                                  Map<String, String> appSettingsMap);

    /**
     * Takes and returns a KeyValueMap of event parameters, so calls can be chained on the map
     * being built.
     */
    KeyValueMap<String, Object> attachUserCurrentPlanAndStatus(KeyValueMap<String, Object> params);

    /**
     * Generic dispatch taking an integer event label and its parameters.
     */
    void sendEvent(int event, KeyValueMap<String, Object> params);

    /**
     * Three separate user-property steps are declared; the interface itself sets no order among
     * them.
     */
    void createUserProperties();

    void setUserProperties();

    void updateUserProperties();

    /**
     * Accepts arbitrary property names and values in a HashMap rather than the KeyValueMap used
     * for events.
     */
    void setUserProperty(HashMap<String, Object> userPropertyHashMap);


}
