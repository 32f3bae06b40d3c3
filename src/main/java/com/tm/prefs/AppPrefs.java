/*
 * Static accessors for named app preferences. Each setter writes one key through a fresh
 * PreferenceEditor, and each getter reads through PrefsBase with a fixed or caller-supplied
 * default. Tri-state values are stored as ints with a sentinel default that maps to null, and a
 * few timestamp getters default to the current time, so an unset key reads as now. applySchema
 * writes a batch of typed key/value triples from CoreConfig through one editor, turning each type
 * letter into a ValueType with toValueType.
 */
package com.tm.prefs;

import com.tm.operator.CellIdentity2;
import com.tm.config.CoreConfig;
import com.tm.location.Clock;
import com.tm.monitoring.ErrorReporter;
import com.tm.telephony.DisplayStates;

public class AppPrefs extends PrefsBase {

    /**
     * Target type for a schema triple; UNKNOWN makes applySchema skip the entry.
     */
    public enum ValueType {
        UNKNOWN,
        STRING,
        INTEGER,
        LONG,
        FLOAT,
        BOOLEAN
    }

    public static void setLastRatSsTsValue(long value) {
        putLong("KEY_LAST_RAT_SS_TS", value);
    }

    public static void setLastRat(int value) {
        putInt("KEY_LAST_RAT", value);
    }

    public static void setLastServiceState(int serviceState) {
        putInt("KEY_LAST_SERVICE_STATE", serviceState);
    }

    public static void setSceneId(int sceneId) {
        putInt("KEY_SCEME_ID", sceneId);
    }

    public static void setRebootNumber(int noOfRestarts) {
        putInt("reboot.number", noOfRestarts);
    }

    public static int getRebootNumber() {
        return getInt("reboot.number", 0);
    }

    public static void setLastVersionCodeValue(int appVersionCode) {
        putInt("KEY_LAST_VERSION_CODE", appVersionCode);
    }

    public static void setUsageAccessRequired(boolean val) {
        // Stored as 1 or 0 so that getUsageAccessRequired can tell an unset key from false by its
        // sentinel default.
        putInt("KEY_USAGE_ACCESS_REQUIRED", val ? 1 : 0);
    }

    public static void setLastNrHash(String nrHash) {
        putString("PREFKEY_LAST_NR_HASH", nrHash);
    }

    public static String getLastNrHash() {
        return getString2("PREFKEY_LAST_NR_HASH");
    }

    /**
     * The Long argument is unboxed, so passing null throws a NullPointerException.
     */
    public static void setLastNrHashTimestamp(Long lastNrHashTimestamp) {
        putLong("PREFKEY_LAST_NR_HASH_TIMESTAMP", lastNrHashTimestamp);
    }

    public static Boolean getOptInOut() {
        // -4242 is the default used only to detect an unset key, which returns null. Otherwise any
        // positive value means true and 0 or a negative value means false; for example,
        // setOptInOut(1) reads back as true.
        int optInOut = getInt("KEY_OPT_INOUT", -4242);
        if (optInOut == -4242) {
            return null;
        } else {
            return optInOut > 0;
        }
    }

    public static void setOptInOut(int optInOut) {
        putInt("KEY_OPT_INOUT", optInOut);
    }

    public static long getOptInTs() {
        return getLong("KEY_OPT_IN_TS", -1);
    }

    public static void setOptInTs(long optInTs) {
        putLong("KEY_OPT_IN_TS", optInTs);
    }

    public static void setEasyboxOui(String oui) {
        putString("KEY_OUI_EASYBOX", oui);
    }

    public static void setFritzboxOui(String oui) {
        putString("KEY_OUI_FRITZBOX", oui);
    }

    public static long getFacetimeLastTrigger() {
        // An unset key reads as the current time rather than a fixed value.
        return getLong("facetime.lasttrigger", Clock.getTimeMillis());
    }

    public static void setUnknownTetheringInterface(String devName) {
        putString("PREFKEY_UNKNOWN_TETHERING_INTERFACE", devName);
    }

    public static String getUnknownTetheringInterface() {
        return getString2("PREFKEY_UNKNOWN_TETHERING_INTERFACE");
    }

    public static void setServiceOffTimestamp(long serviceOffTs) {
        putLong("KEY_TIMESTAMP_TM_SERVICE_OFF", serviceOffTs);
    }

    public static long getServiceOffTimestamp() {
        return getLong("KEY_TIMESTAMP_TM_SERVICE_OFF", -1);
    }

    public static void setHeartBeatState(boolean state) {
        putBoolean("KEY_HEART_BEAT_STATE", state);
    }

    public static int getDisplayState() {
        // Defaults to the int value of STATE_UNKNOWN when nothing has been stored.
        return getInt("PREFKEY_DISPLAY_STATE", DisplayStates.DisplayState.STATE_UNKNOWN.getValue());
    }

    public static void setDisplayState(int displayState) {
        putInt("PREFKEY_DISPLAY_STATE", displayState);
    }

    public static void setSignalLevelSourceRatValidity(String id, String validity) {
        // Keeps one entry per id by appending the id to the key prefix.
        putString("KEY_SIGNAL_LEVEL_SOURCE_RAT_VALIDITY_" + id, validity);
    }

    public static String getSignalLevelSourceRatValidity(String id) {
        return getString2("KEY_SIGNAL_LEVEL_SOURCE_RAT_VALIDITY_" + id);
    }

    public static boolean getHeartBeatState() {
        return getBoolean2("KEY_HEART_BEAT_STATE", false);
    }

    public static int getLastServiceState() {
        return getInt("KEY_LAST_SERVICE_STATE", -1);
    }

    public static int getLastRat() {
        return getInt("KEY_LAST_RAT", 0);
    }

    public static long getLastRatSsTs() {
        // As with getFacetimeLastTrigger, an unset key yields the current time.
        return getLong("KEY_LAST_RAT_SS_TS", Clock.getTimeMillis());
    }

    public static void setSimOperatorInfo(CellIdentity2 simOperatorInfo) {
        // Serialised through toStorage().toString(), so a null argument throws before anything is
        // written.
        putString("simOperatorInfo", simOperatorInfo.toStorage().toString());
    }

    public static CellIdentity2 getSimOperatorInfo() {
        String simOperatorInfoStore = getString("simOperatorInfo", "");
        return CellIdentity2.fromStorageString(simOperatorInfoStore);
    }

    public static int getLastCorelibVersionCode() {
        return getInt("KEY_LAST_CORELIB_VERSION_CODE", 0);
    }

    public static String getLastCorelibVersion() {
        return getString("KEY_LAST_CORELIB_VERSION", "");
    }

    public static void setCorelibVersion(int versionCode, String versionName)
    {
        // Both values go through one editor and one apply, so the code and the name are written
        // together.
        PreferenceEditor editor = new PreferenceEditor();
        editor.putInt("KEY_LAST_CORELIB_VERSION_CODE", versionCode);
        editor.putString("KEY_LAST_CORELIB_VERSION", versionName);
        editor.apply();
    }

    public static long getInitTimestamp() {
        return PrefsBase.getInitTimestamp();
    }

    /**
     * These getInt, getLong and getString overloads delegate to PrefsBase with the caller's
     * default. getString therefore returns that default, unlike getString2, which falls back to
     * null.
     */
    public static int getInt(String key, int defaultValue) {
        return PrefsBase.getInt2(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return PrefsBase.getLong2(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return PrefsBase.getStringOrDefault(key, defaultValue);
    }

    public static void setAutoTestMsgTrans(long msgTransMillis) {
        putLong("KEY_AUTO_TEST_MSG_TRANS", msgTransMillis);
    }

    public static long getAutoTestMsgTrans() {
        return getLong("KEY_AUTO_TEST_MSG_TRANS", 0);
    }

    public static void setDbStoreTransaction(long lastStoreTransactionTs) {
        putLong("bat.last_db_store_transaction", lastStoreTransactionTs);
    }

    public static long getLastDbStoreTransaction() {
        // An unset key reads as the current time.
        return getLong("bat.last_db_store_transaction", Clock.getTimeMillis());
    }

    public static void setLastCallTs(long lastCallTs) {
        putLong("KEY_LAST_CALL_TS", lastCallTs);
    }

    public static long getLastCallTs(long defaultTs) {
        return getLong("KEY_LAST_CALL_TS", defaultTs);
    }

    public static void setDurationLastCall(int durationLastCall) {
        putInt("PREFKEY_DURATION_LAST_CALL", durationLastCall);
    }

    public static int getDurationLastCall() {
        return getInt("PREFKEY_DURATION_LAST_CALL", 0);
    }

    public static void setLastCallLogAppend(Long lastCallLogAppendTs) {
        putLong("PREFKEY_LAST_CALL_LOG_APPEND", lastCallLogAppendTs);
    }

    public static Long getLastCallLogAppend() {
        // Returned boxed, and -1 when the key is unset.
        return getLong("PREFKEY_LAST_CALL_LOG_APPEND", -1);
    }

    public static void setLastRilLogAppend(Long lastRilLogAppendTs) {
        putLong("PREFKEY_LAST_RIL_LOG_APPEND", lastRilLogAppendTs);
    }

    public static Long getLastRilLogAppend(long defaultTs) {
        return getLong("PREFKEY_LAST_RIL_LOG_APPEND", defaultTs);
    }

    public static Boolean getUsageAccessRequired() {
        // -4711 marks an unset key and maps to null; a stored 1 means required and 0 means not
        // required.
        int usageAccess = getInt("KEY_USAGE_ACCESS_REQUIRED", -4711);
        if (usageAccess == -4711) {
            return null;
        } else {
            return usageAccess > 0;
        }
    }

    public static int getLastVersionCode() {
        return getInt("KEY_LAST_VERSION_CODE", 0);
    }

    public static Long getLastNrHashTimestamp() {
        return getLong("PREFKEY_LAST_NR_HASH_TIMESTAMP", -1);
    }

    public static long getAppUsageQueryTs(long defaultValue) {
        return getLong("KEY_APP_USAGE_QUERY_TS", defaultValue);
    }

    public static void setAppUsageQueryTs(long queryTs) {
        putLong("KEY_APP_USAGE_QUERY_TS", queryTs);
    }

    public static long getAppUsageWifiQueryTs(long defaultValue) {
        return getLong("KEY_APP_USAGE_WIFI_QUERY_TS", defaultValue);
    }

    public static void setAppUsageWifiQueryTs(long queryTs) {
        putLong("KEY_APP_USAGE_WIFI_QUERY_TS", queryTs);
    }

    public static long getAppUsageMobileQueryTs(long defaultValue) {
        return getLong("KEY_APP_USAGE_MOBILE_QUERY_TS", defaultValue);
    }

    public static void setAppUsageMobileQueryTs(long queryTs) {
        putLong("KEY_APP_USAGE_MOBILE_QUERY_TS", queryTs);
    }

    public static long getScreenLastTrigger(long defaultValue) {
        return getLong("screen.lasttrigger", defaultValue);
    }

    public static void setScreenLastTrigger(long screenLastTrigger) {
        putLong("screen.lasttrigger", screenLastTrigger);
    }

    public static long getNotificationLastTrigger(long defaultValue) {
        return getLong("notification.lasttrigger", defaultValue);
    }

    public static void setNotificationLastTrigger(long notificationLastTrigger) {
        putLong("notification.lasttrigger", notificationLastTrigger);
    }

    public static boolean getDeviceRootState() {
        return getBoolean2("KEY_DEVICE_ROOT_STATE", false);
    }

    public static void setDeviceRootState(boolean rootStatus) {
        putBoolean("KEY_DEVICE_ROOT_STATE", rootStatus);
    }

    public static void setFacetimeLastTrigger(long ftTs) {
        putLong("facetime.lasttrigger", ftTs);
    }

    public static String getEasyboxOui() {
        return getString("KEY_OUI_EASYBOX", "");
    }

    public static String getFritzboxOui() {
        return getString("KEY_OUI_FRITZBOX", "");
    }

    public static void setLimitsVoice(String voiceData) {
        // Stored Base64-encoded through putEncryptedString and read back through
        // getDecryptedString.
        putEncryptedString("KEY_LIMITS_VOICE", voiceData);
    }

    public static void setLimitsData(String dataTraffic) {
        putEncryptedString("KEY_LIMITS_DATA", dataTraffic);
    }

    public static String getLimitsData() {
        return getDecryptedString("KEY_LIMITS_DATA", "");
    }

    public static String getVoiceLimits() {
        return getDecryptedString("KEY_LIMITS_VOICE", "");
    }

    public static String getAnonModes() {
        return getString("KEY_ANON_MODES", "");
    }

    public static void setAnonModes(String anonModes) {
        putString("KEY_ANON_MODES", anonModes);
    }

    private static ValueType toValueType(String literal) {
        // Maps a one-letter type code to ValueType, and any unrecognised letter gives UNKNOWN.
        // Switching on a null String throws a NullPointerException.
        ValueType result;
        switch (literal) {
            case "s":
                result = ValueType.STRING;
                break;
            case "b":
                result = ValueType.BOOLEAN;
                break;
            case "i":
                result = ValueType.INTEGER;
                break;
            case "l":
                result = ValueType.LONG;
                break;
            case "f":
                result = ValueType.FLOAT;
                break;
            default:
                result = ValueType.UNKNOWN;
                break;
        }
        return result;
    }

    public static void applySchema(CoreConfig config) {
        // Each triple is key, value and type letter; for example, {KEY_LAST_RAT, 13, i} writes the
        // int 13. All writes share one editor that is applied once after the loop.
        if (!config.getResetPrefsTriples().isEmpty()) {
            PreferenceEditor editor = new PreferenceEditor();
            for (String[] triple : config.getResetPrefsTriples()) {
                String key = triple[0];
                String value = triple[1];
                // The array indexing and the type lookup run outside the try, so a short triple or
                // a null type letter propagates out of the method and the final apply is never
                // reached.
                ValueType type = toValueType(triple[2]);
                // A value that fails to parse, such as abc with type i, is logged and only that
                // entry is skipped. parseBoolean never throws and yields false for anything but
                // true in any letter case.
                try {
                    switch (type) {
                        case STRING:
                            editor.putString(key, value);
                            break;
                        case BOOLEAN:
                            editor.putBoolean(key, Boolean.parseBoolean(value));
                            break;
                        case FLOAT:
                            editor.putFloat(key, Float.parseFloat(value));
                            break;
                        case INTEGER:
                            editor.putInt(key, Integer.parseInt(value));
                            break;
                        case LONG:
                            editor.putLong(key, Long.parseLong(value));
                            break;
                        case UNKNOWN:
                        default:
                            break;
                    }
                } catch (Exception ex) {
                    ErrorReporter.logException(ex);
                }
            }
            editor.apply();
        }
    }
}
