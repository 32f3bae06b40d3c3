package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import app.session.SessionPreferences;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.firestore.FirebaseFirestore;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.splash.R;

import java.util.Map;

import org.xms.f.analytics.ExtensionAnalytics;
import org.xms.g.utils.GlobalEnvSetting;

import com.google.firebase.firestore.SetOptions;

/**
 * Tracks screens, events, errors and user properties with Google Analytics
 * (when not running on HMS) and with Firebase Analytics.
 */

public final class AnalyticsTracker
{

    public static final String LOG_TAG = "c";

    public ExtensionAnalytics analytics;
    public Tracker tracker;
    public GoogleAnalytics googleAnalytics;
    public String categoryKey = "category";
    public String actionKey = "action";
    public String labelKey = "label";
    public String valueKey = "value";
    public boolean gaEnabled;

    /**
     * Constructor for initializing GA tracker
     *
     * @param application Application to hold through out app
     */
    public AnalyticsTracker(Application application)
    {
        gaEnabled = false;

        if (!GlobalEnvSetting.isHms())
        {
            gaEnabled = true;
            // Enables the use of Google Analytics.
            if (googleAnalytics == null)
            {

                // Obtain GA instance
                googleAnalytics = GoogleAnalytics.getInstance(application);
            }
            if (tracker == null)
            {

                // Create new GA tracker
                tracker = googleAnalytics.newTracker(R.xml.global_tracker);

            }

            // Off HMS the GA flag ends up as the stored preference, but the tracker is still
            // created even when that preference is off. On HMS the flag stays false and the
            // tracker stays null, so every GA call below must stay behind gaEnabled.
            gaEnabled = SessionPreferences.getInstance(application).isGaEnabled();
        }


        // The Firebase instance is obtained on every platform, and all tracking methods below use
        // it without checking the flag.
        if (null == analytics)
        {
            // Obtain Firebase Analytics instance
            analytics = ExtensionAnalytics.getInstance(application);
        }

    }

    public static void logDocumentAdded(Void aVoid)
    {
        DuLogs.v(LOG_TAG, "DocumentSnapshot added with ID: " + aVoid);
    }

    public static void logAddError(Exception e)
    {
        DuLogs.v(LOG_TAG, "Error adding document", e);
    }

    /**
     * This method is called for each new screen
     *
     * @param activity   The activity showing the screen
     * @param screenName This is the name of the current screen user is on
     */
    public void trackScreen(Activity activity, String screenName)
    {
        DuLogs.v(LOG_TAG, "Screen name: " + screenName);

        // Google Analytics
        if (gaEnabled)
        {
            tracker.setScreenName(screenName);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

        // Firebase Analytics
        String formattedScreenName = " ";
        // A null screen name is reported to Firebase as a single space. Otherwise spaces become
        // underscores and the name is cut to 35 characters. For example, "My Account" gives
        // "My_Account".
        if (screenName != null)
        {
            formattedScreenName = screenName.replace(" ", "_");

            if (formattedScreenName.length() > 35)
            {
                formattedScreenName = formattedScreenName.substring(0, 35);
            }
        }
        // Without an activity, nothing is sent to Firebase, even though the GA hit above has
        // already gone out.
        if (null != activity)
        {
            // The activity's simple class name is sent as the screen class, also cut to 35
            // characters.
            String activityName = activity.getClass().getSimpleName().trim();
            if (activityName.length() > 35)
            {
                activityName = activityName.substring(0, 35);
            }
            analytics.setCurrentScreen(activity, formattedScreenName, activityName);

        }


    }

    /**
     * Capture user attribute for Auto Payment Mode
     */
    public void setAutoPayment(String autoPayment)
    {
        setUserProperty("autopayment", autoPayment);
    }

    /**
     * Customer billing language
     */
    public void setBillingLang(String billingLang)
    {
        setUserProperty("billinglang", billingLang);
    }

    /**
     * Capture the info about the commitment end date
     */
    public void setCommitmentEndsOn(String commitmentEndsOn)
    {
        setUserProperty("commitmentendson", commitmentEndsOn);
    }

    /**
     * Capture the info of the commitment the customer subscribed to
     */
    public void setCommitmentName(String commitmentName)
    {
        setUserProperty("commitmentname", commitmentName);
    }

    /**
     * Capture the info of the customer contract activation date
     */
    public void setContractActivationDate(String contractActivationDate)
    {
        setUserProperty("contractactivationdate", contractActivationDate);
    }

    /**
     * Capture customer demographics
     */
    public void setDemographics(String demographics)
    {
        setUserProperty("demographics", demographics);
    }

    /**
     * Capture the customer document details
     */
    public void setCustomerDoc(String customerDoc)
    {
        setUserProperty("customerdoc", customerDoc);
    }

    /**
     * Capture the last used payment channel
     */
    public void setLastPayChannel(String lastPayChannel)
    {
        setUserProperty("lastpaychannel", lastPayChannel);
    }

    /**
     * Capture the customer Nationality
     */
    public void setNationality(String nationality)
    {
        setUserProperty("nationality", nationality);
    }

    /**
     * Tracks the le_mpr user property
     */
    public void setLeMpr(String lempr)
    {

        setUserProperty("le_mpr", lempr);
    }

    /**
     * Track the price group of the customer
     */
    public void setPriceGroup(String priceGroup)
    {
        setUserProperty("pricegroup", priceGroup);
    }

    /**
     * Track information pertaining for the customers current rate plan
     */
    public void setRatePlan(String ratePlan)
    {
        setUserProperty("rateplan", ratePlan);
    }

    /**
     * Track the revenue bracket of the customer
     */
    public void setRevenueBracket(String revenueBracket)
    {
        setUserProperty("revenuebracket", revenueBracket);
    }

    /**
     * Track the user type of logged in user
     */
    public void setCustomer(String customer)
    {
        setUserProperty("customer", customer);
    }

    /**
     * Track the Value Added Services subscribed by the customer
     */
    public void setVasServiceFlag(String vasserviceflag)
    {
        setUserProperty("vasserviceflag", vasserviceflag);
    }

    /**
     * Track the payment user property
     */
    public void setPayment(String payment)
    {
        setUserProperty("payment", payment);
    }

    /**
     * Track the recharge user property
     */
    public void setRecharge(String recharge)
    {
        setUserProperty("recharge", recharge);
    }


    /**
     * Stores a non-empty user property, lowercased, in Firebase Analytics
     *
     * @param userPropertyName  Name of the user property
     * @param userPropertyValue Value of the user property
     */
    public void setUserProperty(String userPropertyName, String userPropertyValue)
    {
        // Capture defined user property
        if (!TextUtils.isEmpty(userPropertyValue))
        {
            DuLogs.v(LOG_TAG, userPropertyName + ": " + userPropertyValue.toLowerCase());
            analytics.setUserProperty(userPropertyName, userPropertyValue.toLowerCase());
        }
    }

    /**
     * This method will store device details on firestore
     *
     * @param deviceMap Device details to store
     * @param deviceID  Document id in the Devices collection
     */
    public void storeDevice(Map<String, Object> deviceMap, String deviceID)
    {

        // Device details are written only when not running on HMS.
        if (!GlobalEnvSetting.isHms())
        {
            try
            {
                FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();

                firebaseFirestore
                        .collection("Devices")
                        .document(deviceID)
                        .set(deviceMap, SetOptions.merge())
                        .addOnSuccessListener(aVoid -> logDocumentAdded(aVoid))
                        .addOnFailureListener(e -> logAddError(e));
            }
            catch (IllegalArgumentException iae)
            {
                DuLogs.v(LOG_TAG, "Error adding document. Exception Message: " + iae.getMessage());
                DuLogs.reportException(iae);
            }
        }
    }

    /**
     * This will tack errors on Firebase and GA
     *
     * @param action The screen name we are in
     * @param label  The error message
     */
    public void trackError(String action, String label)
    {
        DuLogs.v(LOG_TAG, "---------- TNPS Error: Action: " + action + ", Label: " + label + " ----------");

        // The GA category is fixed to "Error Screen", and action and label are sent as given,
        // without lowercasing or truncation.
        if (gaEnabled)
        {
            // Google Analytics
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Error Screen")
                    .setAction(action)
                    .setLabel(label)
                    .build());
        }

        // Firebase Analytics
        Bundle params = new Bundle();
        // For Firebase, the label becomes error_message and the action becomes screen_name under
        // the fixed event name error_Screen.
        params.putString("error_message", label);
        params.putString("screen_name", action);
        analytics.logEvent("error_Screen", params);
    }

    /**
     * This method keeps track of all what the user presses
     *
     * @param category This will specify the screen
     * @param action   This will specify the button
     * @param label    Event label
     */
    public void trackEvent(String category, String action, String label)
    {
        // A null action or label throws NullPointerException here, so neither GA nor Firebase
        // receives the event.
        action = action.toLowerCase();
        label = label.toLowerCase();

        // Google Analytics
        if (gaEnabled)
        {
            // GA receives the lowercased action and label, while the category keeps its original
            // case.
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .build());
        }

        // Firebase Analytics
        Bundle bundle = new Bundle();
        bundle.putString(categoryKey, category);
        bundle.putString(actionKey, action);
        bundle.putString(labelKey, label);

        // The event name comes from the lowercased action, with spaces turned into underscores and
        // cut to 39 characters. For example, "Pay Bill Now" gives "pay_bill_now". The bundle still
        // holds the action with its spaces.
        String eventName = action.replace(" ", "_");
        if (eventName.length() > 39)
        {
            eventName = eventName.substring(0, 39);
        }
        analytics.logEvent(eventName, bundle);
    }

    /**
     * This method keeps track of all what the user presses including a long number
     *
     * @param category This will specify the screen
     * @param action   This will specify the button
     * @param label    Event label
     * @param value    Event value
     */
    public void trackEventWithValue(String category, String action, String label, Long value)
    {
        action = action.toLowerCase();
        label = label.toLowerCase();

        // Google Analytics
        if (gaEnabled)
        {
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .setValue(value)
                    .build());
        }

        // Firebase Analytics
        Bundle bundle = new Bundle();
        bundle.putString(categoryKey, category);
        bundle.putString(actionKey, action);
        bundle.putString(labelKey, label);
        // The Long is unboxed, so a null value throws NullPointerException before the Firebase
        // event is logged.
        bundle.putLong(valueKey, value);

        // This uses the same naming rule as trackEvent: lowercased, spaces become underscores, and
        // the result is cut to 39 characters.
        String eventName = action.replace(" ", "_");
        if (eventName.length() > 39)
        {
            eventName = eventName.substring(0, 39);
        }
        analytics.logEvent(eventName, bundle);
    }

    /** An event with its attributes (the home wireless setup's screens), each attribute as text. */
    public void logEvent(String eventName, Map<String, ?> attributes) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> attribute : attributes.entrySet()) {
            bundle.putString(attribute.getKey(), String.valueOf(attribute.getValue()));
        }
        analytics.logEvent(eventName.length() > 39 ? eventName.substring(0, 39) : eventName, bundle);
    }
}
