package com.tm.runtime.device

import android.telephony.CellInfo
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.data.NetworkSlicingConfig
import com.tm.cell.CellLocation2
import com.tm.network.ServiceStateInfo

/**
 * Abstraction over device telephony state, providing a unified interface for
 * accessing cellular, network, and subscription information.
 */
public interface TelephonyInfo {

    /**
     * Updates internal telephony state cache.
     */
    public fun updateState()

    /**
     * Returns the current call state.
     *
     * @return telephony call state constant
     */
    public fun getCallState(): Int

    /**
     * Returns the current network type.
     *
     * @return network type constant
     */
    public fun getNetworkType(): Int

    /**
     * Returns the SIM state.
     *
     * @return SIM state constant
     */
    public fun getSimState(): Int

    /**
     * Returns the ISO country code of the SIM card.
     *
     * @return ISO country code
     */
    public fun getSimCountryCode(): String

    /**
     * Returns the subscriber identifier.
     *
     * @return subscriber identifier
     */
    public fun getSubscriberId(): String

    /**
     * Indicates whether the device is currently roaming.
     *
     * @return true if roaming is active
     */
    public fun isRoaming(): Boolean

    /**
     * Returns the device identifier.
     *
     * @return device identifier
     */
    public fun getDeviceId(): String

    /**
     * Returns the country ISO code of the active network.
     *
     * @return network country ISO code
     */
    public fun getNetworkCountryIso(): String

    /**
     * Returns the operator name of the active network.
     *
     * @return operator name
     */
    public fun getNetworkOperatorName(): String

    /**
     * Returns the current signal strength.
     *
     * @return signal strength object
     */
    public fun getSignalStrength(): CellLocation2

    /**
     * Returns the signal level classification.
     *
     * @return signal level constant
     */
    public fun getSignalLevel(): Int

    /**
     * Returns the carrier name.
     *
     * @return carrier name
     */
    public fun getCarrierName(): CharSequence

    /**
     * Returns cell-related state information.
     *
     * @return cell service state snapshot
     */
    public fun getCellState(): ServiceStateInfo

    /** Returns the operator identifier string. */
    public fun getOperatorCode(): String

    /** Returns the SIM operator code. */
    public fun getSimOperator(): String?

    /** Returns the SIM serial number if available. */
    public fun getSimSerialNumber(): String

    /** Indicates whether SIM is ready to attach. */
    public fun isSimReady(): Boolean

    /** Indicates whether network service is available. */
    public fun isNetworkAvailable(): Boolean

    /** Indicates emergency-only service availability. */
    public fun isEmergencyOnly(): Boolean

    /** Returns current radio access technology type. */
    public fun getRadioType(): Int

    /** Indicates whether voice service is supported. */
    public fun isVoiceCapable(): Boolean

    /** Sets the subscription key for this instance. */
    public fun setSubscriptionKey(key: String)

    /** Returns device phone type. */
    public fun getPhoneType(): Int

    /** Returns IMEI value if available. */
    public fun getImei(): String?

    /**
     * Returns a human-readable network type label.
     *
     * @param networkType network type constant
     * @return display name
     */
    public fun getNetworkTypeName(networkType: Int): String

    /** Returns the SIM card identifier. */
    public fun getIccId(): String

    /** Returns phone number if available. */
    public fun getPhoneNumber(): String?

    /**
     * Returns data connection state.
     *
     * @return data connection state constant
     */
    public fun getDataState(): Int

    /**
     * Indicates whether mobile data is enabled.
     *
     * @return true if enabled
     */
    public fun isDataEnabled(): Boolean

    /**
     * Returns all available cell information.
     *
     * @return collection of cell information entries or null if unavailable
     */
    public fun getAllCellInfo(): List<CellInfo?>?

    /** Returns network slicing configuration if supported. */
    public fun getNetworkSlicingConfig(): NetworkSlicingConfig?

    /**
     * Refreshes internal telephony state.
     */
    public fun refresh()

    /**
     * Creates a subscription-scoped telephony instance.
     *
     * @param subscriptionId subscription identifier
     * @return scoped telephony info instance
     */
    public fun forSubscription(subscriptionId: Int): TelephonyInfo

    /**
     * Returns operator code for a specific SIM slot.
     *
     * @param slotId slot identifier
     * @return operator code
     */
    public fun getOperatorForSlot(slotId: Int): String

    /**
     * Returns device identifier for a specific SIM slot.
     *
     * @param slotId slot identifier
     * @return device identifier
     */
    public fun getDeviceIdForSlot(slotId: Int): String

    /**
     * Returns the current cell information entries.
     *
     * @return collection of cell information entries
     */
    public fun getCellInfoList(): List<CellInfo>

    /** Registers a framework telephony callback listener. */
    public fun listen(listener: PhoneStateListener?, events: Int)

    /** Registers a telephony callback. */
    public fun registerCallback(callback: TelephonyCallback)

    /** Unregisters a telephony callback. */
    public fun unregisterCallback(callback: TelephonyCallback)

}
