package com.tm.runtime.device

import android.telephony.SubscriptionManager
import com.tm.sim.subscription.SubscriptionInfoSnapshot

/**
 * Abstraction over SIM and subscription metadata.
 */
public interface SimInfoSource {

    /**
     * Returns the current subscription snapshot list.
     *
     * @return list of subscription snapshots or null if unavailable
     */
    public fun getSubscriptionInfoList(): List<SubscriptionInfoSnapshot>?

    /**
     * Registers a subscription change listener for reactive state updates.
     *
     * @param listener subscription change callback
     */
    public fun addSubscriptionListener(
        listener: SubscriptionManager.OnSubscriptionsChangedListener
    )

    /**
     * Unregisters a previously registered subscription listener.
     *
     * @param listener subscription change callback
     */
    public fun removeSubscriptionListener(
        listener: SubscriptionManager.OnSubscriptionsChangedListener
    )

    /**
     * Returns the ISO country code of the current SIM.
     *
     * @return ISO country code
     */
    public fun getSimCountryIso(): String

    /**
     * Returns the default subscription identifier.
     *
     * @return default subscription id
     */
    public fun getDefaultSubscriptionId(): Int

    /**
     * Returns the number of active subscriptions.
     *
     * @return count of active SIM subscriptions
     */
    public fun getActiveSubscriptionCount(): Int

    /**
     * Declared without members so that extensions can be defined on SimInfoSource.Companion and
     * then called through the interface name, the same way static helpers would be called.
     */
    public companion object
}
