/*
 * Supplies typed core settings, with each getter passing a key and a fallback value to the get
 * inherited from BaseConfig. The static defaults map records, for every key, the ValueType of its
 * fallback as classified by typeOf, so its entries and the literal fallbacks in the getters must
 * be kept in step by hand. Several URL getters build on one another: the base config URL feeds the
 * configs and tasks URLs, and the speed-test config URL chains the speed-test base URL, a fixed
 * path and a location suffix. Each instance also owns a LocationSettings and a SpeedTestSettings
 * created in the constructor, and build metadata is returned as constants.
 */
package com.tm.config;

import com.tm.permission.LocationSettings;
import com.tm.settings.SpeedTestSettings;
import com.tm.util.BaseConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CoreConfig extends BaseConfig {
    /**
     * Shared empty arrays used as fallbacks; typeOf classifies them as STRING_ARRAY.
     */
    private static final String[] defaultSsidFilter = {};
    private static final String[] defaultPrefsKeys = {};
    private static final String[] defaultPrefsValues = {};
    private static final String[] defaultPrefsValueTypes = {};
    /**
     * getDefaultLimit returns this value; no key in defaults controls it.
     */
    private static int defaultLimit = 5;

    /**
     * Value kinds typeOf can report for a fallback; any other class is reported as STRING.
     */
    public enum ValueType {
        STRING,
        BOOLEAN,
        INT,
        LONG,
        DOUBLE,
        STRING_ARRAY
    }

    /**
     * Holds only the type of each key's fallback, not the value itself; being public and static,
     * every instance shares it.
     */
    public static final HashMap<String, ValueType> defaults = new HashMap<>();

    static {
        // Only the boxed class matters: 0L becomes Long and so LONG, 300 becomes Integer and so
        // INT, 10.0 becomes Double and so DOUBLE, and an empty string gives STRING.
        defaults.put("core.config.id", typeOf(0L));
        defaults.put("core.config.isproduction", typeOf(false));
        defaults.put("core.config.sdk.compat", typeOf(""));
        defaults.put("core.lz.01", typeOf(""));
        defaults.put("core.lz.debug", typeOf(""));
        defaults.put("core.tx.interval.wifi.hours", typeOf(22L));
        // The tx interval getters use these same 22, 30 and 36 fallbacks as long values.
        defaults.put("core.tx.interval.mobile.hours", typeOf(30L));
        defaults.put("core.tx.interval.store.hours", typeOf(36L));
        defaults.put("core.url.fbk.QoS", typeOf(""));
        defaults.put("core.url.fbk.App", typeOf(""));
        defaults.put("core.url.fbk.SpeedOthers", typeOf(""));
        // These two service paths and core.conntest.url are the only URL keys with non-empty
        // fallbacks.
        defaults.put("core.url.service.store", typeOf("/Services/StoreMessage/"));
        defaults.put("core.url.service.feedback", typeOf("/Services/Feedback/"));
        defaults.put("core.url.cfg", typeOf(""));
        defaults.put("core.url.cfg.speedtest", typeOf(""));
        defaults.put("core.location.cfg.speedtest", typeOf(""));
        // Fallback names for the database and the two preference stores.
        defaults.put("core.db.name", typeOf("ro_core.db"));
        defaults.put("core.localprefs.name", typeOf("ro_core_prefs"));
        defaults.put("core.logprefs.name", typeOf("ro_core_logs"));
        defaults.put("core.flag.optin.auto", typeOf(false));
        defaults.put("core.flag.key_y1", typeOf(false));
        defaults.put("core.conntest.url", typeOf("https://www.google.com/favicon.ico"));

        // locations
        defaults.put("core.locations.persistent", typeOf(true));
        // These location fallbacks mirror the literals in the locations and getCrit getters below.
        defaults.put("core.locations.max", typeOf(300));
        defaults.put("core.locations.wifi.scan", typeOf(true));
        defaults.put("core.locations.crit.acc.min", typeOf(1600));
        // 40000L here and 300000L two lines below equal the 40 * 1000L and 5 * 60 * 1000L
        // fallbacks in getCritDur and getCritDistShort.
        defaults.put("core.locations.crit.dur", typeOf(40000L));
        defaults.put("core.locations.crit.dist", typeOf(10.0));
        defaults.put("core.locations.crit.dist.short", typeOf(300000L));
        defaults.put("core.locations.crit.acc", typeOf(2));
        defaults.put("core.locations.crit.force", typeOf(false));

        // reset
        defaults.put("core.reset.apptraces", typeOf(true));
        // Each core.reset flag in this group has a matching isReset getter with true as its
        // fallback.
        defaults.put("core.reset.voicedata", typeOf(true));
        defaults.put("core.reset.qostrace", typeOf(true));
        defaults.put("core.reset.connectionsetup", typeOf(true));
        defaults.put("core.reset.speedtesthistory", typeOf(true));
        defaults.put("core.reset.scheduledtasks", typeOf(true));
        defaults.put("core.reset.facetime", typeOf(true));
        defaults.put("core.reset.signalstrength", typeOf(true));
        defaults.put("core.reset.battery", typeOf(true));
        defaults.put("core.reset.rattrace", typeOf(true));
        defaults.put("core.reset.servicestatetrace", typeOf(true));
        // The three reset-prefs arrays are read together by getResetPrefsTriples.
        defaults.put("core.reset.prefs.keys", typeOf(defaultPrefsKeys));
        defaults.put("core.reset.prefs.values", typeOf(defaultPrefsValues));
        defaults.put("core.reset.prefs.valuetypes", typeOf(defaultPrefsValueTypes));

        // WiFi filter
        defaults.put("core.wifi.ssid.filter", typeOf(defaultSsidFilter));
        defaults.put("core.wifi.ssid.mask", typeOf(""));

        defaults.put("core.wifi.cap", typeOf(true));

        defaults.put("core.flag.proc", typeOf(false));
    }

    private final LocationSettings settings;
    private final SpeedTestSettings storage;

    /**
     * Each CoreConfig gets its own LocationSettings and SpeedTestSettings; getSettings and
     * getStorage return these same objects.
     */
    public CoreConfig() {
        super();
        this.settings = new LocationSettings();
        this.storage = new SpeedTestSettings();
    }

    /**
     * Suffix appended by getSpeedTestConfigUrl; empty by default.
     */
    private String getLocationSpeedTestCfg() {
        return get("core.location.cfg.speedtest", "");
    }

    public boolean isLocationsPersistent() {
        return get("core.locations.persistent", true);
    }

    public int getLocationsMax() {
        return get("core.locations.max", 300);
    }

    public boolean isLocationsWifiScan() {
        return get("core.locations.wifi.scan", true);
    }

    public int getCritAccMin() {
        return get("core.locations.crit.acc.min", 1600);
    }

    public long getCritDur() {
        return get("core.locations.crit.dur", 40 * 1000L);
    }

    public double getCritDist() {
        return get("core.locations.crit.dist", 10D);
    }

    public long getCritDistShort() {
        return get("core.locations.crit.dist.short", 5 * 60 * 1000L);
    }

    public int getCritAcc() {
        return get("core.locations.crit.acc", 2);
    }

    public boolean isCritForce() {
        return get("core.locations.crit.force", false);
    }

    public String getSpeedOthersUrl() {
        return get("core.url.fbk.SpeedOthers", "");
    }

    public String getStoreServiceUrl() {
        return get("core.url.service.store", "/Services/StoreMessage/");
    }

    public String getFeedbackServiceUrl() {
        return get("core.url.service.feedback", "/Services/Feedback/");
    }

    public boolean isResetAppTraces() {
        return get("core.reset.apptraces", true);
    }

    public boolean isResetVoiceData() {
        return get("core.reset.voicedata", true);
    }

    public boolean isResetQosTrace() {
        return get("core.reset.qostrace", true);
    }

    public boolean isResetConnectionSetup() {
        return get("core.reset.connectionsetup", true);
    }

    public boolean isResetSpeedTestHistory() {
        return get("core.reset.speedtesthistory", true);
    }

    public boolean isResetScheduledTasks() {
        return get("core.reset.scheduledtasks", true);
    }

    public boolean isResetFacetime() {
        return get("core.reset.facetime", true);
    }

    public boolean isResetBattery() {
        return get("core.reset.battery", true);
    }

    public boolean isResetRatTrace() {
        return get("core.reset.rattrace", true);
    }

    public boolean isResetServiceStateTrace() {
        return get("core.reset.servicestatetrace", true);
    }

    public boolean isResetSignalStrength() {
        return get("core.reset.signalstrength", true);
    }

    public SpeedTestSettings getStorage() {
        return storage;
    }

    public String[] getWifiSsidFilter() {
        return get("core.wifi.ssid.filter", defaultSsidFilter);
    }

    public String getWifiSsidMask() {
        return get("core.wifi.ssid.mask", "");
    }

    public LocationSettings getSettings() {
        return settings;
    }

    /**
     * Zips the three reset-prefs arrays by index into [key, value, type] triples, building a new
     * list on each call.
     */
    public List<String[]> getResetPrefsTriples() {
        String[] keys = get("core.reset.prefs.keys", defaultPrefsKeys);
        String[] vals = get("core.reset.prefs.values", defaultPrefsValues);
        String[] valTypes = get("core.reset.prefs.valuetypes", defaultPrefsValueTypes);
        List<String[]> triples = new ArrayList<>();
        // If any array is empty, keys and values differ in length, or there are fewer types than
        // keys, the result is an empty list.
        if (keys.length > 0 && vals.length > 0 && valTypes.length > 0) {
            // Types may outnumber keys and the extras are ignored: keys [a, b], values [1, 2],
            // types [s, s, s] give [[a, 1, s], [b, 2, s]].
            if (keys.length == vals.length && valTypes.length >= keys.length) {
                for (int i = 0; i < keys.length; ++i) {
                    triples.add(new String[] {keys[i], vals[i], valTypes[i]});
                }
            }
        }
        return triples;
    }

    public boolean isProcFlag() {
        return get("core.flag.proc", false);
    }

    public boolean isWifiCap() {
        return get("core.wifi.cap", true);
    }

    /**
     * Reads the static field rather than a key, so configuration values cannot change it.
     */
    public int getDefaultLimit() {
        return defaultLimit;
    }

    public String getDbName() {
        return get("core.db.name", "ro_core.db");
    }

    public String getLocalPrefsName() {
        return get("core.localprefs.name", "ro_core_prefs");
    }

    public boolean isOptinAuto() {
        return get("core.flag.optin.auto", false);
    }

    public boolean isKeyY1() {
        return get("core.flag.key_y1", false);
    }

    public long getConfigId() {
        return get("core.config.id", 0L);
    }

    public boolean isProduction() { return get("core.config.isproduction", false); }

    public String getSdkCompat() {
        return get("core.config.sdk.compat", "");
    }

    public String getConntestUrl() {
        return get("core.conntest.url", "https://www.google.com/favicon.ico");
    }

    public String getLz01() {
        return get("core.lz.01", "");
    }

    public String getQosUrl() {
        return get("core.url.fbk.QoS", "");
    }

    public String getAppUrl() {
        return get("core.url.fbk.App", "");
    }

    public String getLzDebug() {
        return get("core.lz.debug", "");
    }

    public long getWifiTxIntervalHours() {
        return get("core.tx.interval.wifi.hours", 22L);
    }

    public long getMobileTxIntervalHours() {
        return get("core.tx.interval.mobile.hours", 30L);
    }

    public long getStoreTxIntervalHours() {
        return get("core.tx.interval.store.hours", 36L);
    }

    public String getCfgUrl() {
        return get("core.url.cfg", "");
    }

    public String getCfgSpeedTestUrl() {
        // Passes the current getCfgUrl result as the fallback rather than a literal, while the
        // defaults map lists this key as STRING.
        return get("core.url.cfg.speedtest", getCfgUrl());
    }

    public String getConfigsUrl() {
        // Plain concatenation: a base X gives X/mobile_clients/configs/, and an empty base gives
        // just the path.
        return getCfgUrl() + "/mobile_clients/configs/";
    }

    public String getTasksUrl() {
        return getCfgUrl() + "/mobile_clients/tasks/";
    }

    public String getSpeedTestConfigsUrl() {
        return getCfgSpeedTestUrl() + "/mobile_clients/configs/";
    }

    public String getSpeedTestConfigUrl() {
        // Chains three parts, the speed-test base URL, the fixed configs path and
        // core.location.cfg.speedtest, so base B and suffix s give B/mobile_clients/configs/s.
        return getSpeedTestConfigsUrl() + getLocationSpeedTestCfg();
    }

    private static ValueType typeOf(Object o) {
        // getClass makes the checks below match exact runtime classes, so a null argument throws
        // NullPointerException and unlisted types such as Float fall through to STRING.
        Class<?> type = o.getClass();
        if (String.class == type) {
            return ValueType.STRING;
        } else if (Double.class == type) {
            return ValueType.DOUBLE;
        } else if (Integer.class == type) {
            return ValueType.INT;
        } else if (Long.class == type) {
            return ValueType.LONG;
        } else if (Boolean.class == type) {
            return ValueType.BOOLEAN;
        } else if (String[].class == type) {
            return ValueType.STRING_ARRAY;
        } else {
            return ValueType.STRING;
        }
    }

    /**
     * Fixed build identifier; unlike the getters above, it is static and reads no key.
     */
    public static String getBuildId() {
        return "8.1.0-20220405-085618_c5af47";
    }

    public String getLibraryName() {
        return "CoreLib";
    }

    /**
     * The version code and version name are constants, not read from configuration.
     */
    public int getVersionCode() {
        return 2020;
    }

    public String getVersion() {
        return "8.1.0";
    }

}
