/*
 * Wraps the inherited key-value store with typed getters and setters for speed test configuration:
 * which sub-tests run (download, upload, HTTP ping, ICMP ping, web page, video), on which
 * networks, and with which files, URLs, stream counts, size caps and timeouts. Each getter reads
 * one key through SettingsBase with a hard-coded default, and each setter writes the same key
 * through setValue, so a getter and its setter must use identical key strings. toJson and
 * loadFromJson move these values to and from a flat JSONObject under the same keys, writing
 * booleans as 1 or 0. getEstimatedDataUsage combines the enable flags with timing values into a
 * figure in whole seconds.
 */
package com.tm.settings;

import com.tm.monitoring.ErrorReporter;
import com.tm.settings.model.TestType;
import com.tm.util.ConfigUtils;
import com.tm.util.SettingsBase;
import com.tm.network.ConnectionTypes;
import com.tm.video.VideoTypes;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpeedTestSettings extends SettingsBase
{
    /**
     * Fallback web page list. It is returned by getWebPages when core.st.webpages is unset, and
     * loadFromJson writes it back when reading that key throws.
     */
    private final static String[] defaultWebPages = { "testpage_km", "testpage", "testpage_k"};
    /**
     * Default for core.st.video.res, taken as the int value of the HD entry so it is stored and
     * read like any other int setting.
     */
    private final static int defaultVideoRes = VideoTypes.VideoResolution.HD.getValue();
    /**
     * Fallback for core.st.urls. It is returned by getUrls when the key is unset and stored by
     * loadFromJson when reading that key throws.
     */
    private final static String[] defaultUrls = {"0;;;"};
    /**
     * Empty default for the excluded network class ids. It is static and shared by every instance,
     * so an unset key yields an empty list from getExcludedNwClasses and from
     * parseExcludedClasses.
     */
    private static final List<Integer> excludedNwClasses = new ArrayList<>();
    /**
     * Empty default for the excluded network subtype ids, shared by every instance in the same way
     * as the class list above.
     */
    private static final List<Integer> excludedNwSubtypes = new ArrayList<>();

    /**
     * Download cap in megabytes on 4G/5G cellular, default 120, the same as the 2G/3G cap. The
     * matching setter is named setDlMbMaxCell4g5g, with the words in a different order.
     */
    public int getDlMaxMbCell4g5g() {
        return getInt("core.st.dl.mb.max.cell.4g5g", 120);
    }

    /**
     * Upload cap in megabytes on Wi-Fi, default 200. It is written through setUlMbMaxWifi, whose
     * name orders the words differently from this getter.
     */
    public int getUlMaxMbWifi() {
        return getInt("core.st.ul.mb.max.wifi", 200);
    }

    /**
     * Upload cap in megabytes on 2G/3G cellular, default 30, the same default as the 4G/5G upload
     * cap below.
     */
    public int getUlMaxMbCell2g3g() {
        return getInt("core.st.ul.mb.max.cell.2g3g", 30);
    }

    public int getUlMaxMbCell4g5g() {
        return getInt("core.st.ul.mb.max.cell.4g5g", 30);
    }

    /**
     * Custom download URL, empty by default. It is stored under a key separate from
     * core.st.dl.cust.enabled, so the URL is kept while the flag is off.
     */
    public String getDlCustomUrl() {
        return getString("core.st.dl.cust.url", "");
    }

    public boolean isDlCustomEnabled() {
        return getBoolean("core.st.dl.cust.enabled", false);
    }

    public String getUlCustomUrl() {
        return getString("core.st.ul.cust.url", "");
    }

    public boolean isUlCustomEnabled() {
        return getBoolean("core.st.ul.cust.enabled", false);
    }

    /**
     * Returns the stored page list, or the shared defaultWebPages array when the key is unset.
     */
    public String[] getWebPages() {
        return getStringArray("core.st.webpages", defaultWebPages);
    }

    public boolean isWebPagesJsEnabled() {
        return getBoolean("core.st.webpages.jsenable", false);
    }

    /**
     * Custom web page URL, empty by default. Its on/off flag is read by isWebCustomEnabled and
     * written by setWebCustomEa under core.st.web.cust.ea.
     */
    public String getWebCustomUrl() {
        return getString("core.st.web.cust", "");
    }

    public boolean isWebCustomEnabled() {
        return getBoolean("core.st.web.cust.ea", false);
    }

    /**
     * Default 100 when unset; loadFromJson uses the same 100 as its fallback.
     */
    public int getDbSize()
    {
        return getInt("core.st.dbsize", 100);
    }

    /**
     * Returns the stored array, or defaultUrls when core.st.urls is unset.
     */
    public String[] getUrls()
    {
        return getStringArray("core.st.urls", defaultUrls);
    }

    /**
     * HTTP ping target, defaulting to a public favicon URL. Whether it is used is governed
     * separately by isPingHttpCustomEnabled.
     */
    public String getPingHttpUrl()
    {
        return getString("core.st.ping.http.url", "https://www.google.com/favicon.ico");
    }

    public boolean isPingHttpCustomEnabled() {
        return getBoolean("core.st.ping.http.cust.enabled", false);
    }

    public String getPingIcmpUrl()
    {
        return getString("core.st.ping.icmp.url", "www.google.com");
    }

    public boolean isPingIcmpCustomEnabled() {
        return getBoolean("core.st.ping.icmp.cust.enabled", false);
    }

    /**
     * Options for the ICMP ping, kept as one string such as the default "-c 5 -w 10" rather than
     * as separate numeric settings.
     */
    public String getPingIcmpParams()
    {
        return getString("core.st.ping.icmp.params", "-c 5 -w 10");
    }

    public int getVideoRes()
    {
        return getInt("core.st.video.res", defaultVideoRes);
    }

    public String getVideoUrl()
    {
        return getString("core.st.video.url", "");
    }

    public String getVideoTitle()
    {
        return getString("core.st.video.title", "");
    }

    public boolean isVideoYoutube() {
        return getBoolean("core.st.video.yt", false);
    }

    /**
     * The test type is stored as its name string and converted with TestType.fromName on every
     * read. An unset key reads as "manual". setTestType writes the raw string without conversion.
     */
    public TestType getTestType()
    {
        return TestType.fromName(getString("tm.core.st.typename", "manual"));
    }

    // ms
    public long getVideoDuration()
    {
        // Default 30000 ms, that is 30 s. getEstimatedDataUsage adds this value unscaled to its
        // millisecond total.
        return getLong("core.st.video.dur", 30000L);
    }

    /**
     * Defaults to -1 when unset. The upload, web and video auto evaluation values below share this
     * default, and loadFromJson uses the same -1 as its fallback.
     */
    public long getAutoPingEval()
    {
        return getLong("core.st.auto.pingeval", -1L);
    }

    public long getAutoUlEval()
    {
        return getLong("core.st.auto.uleval", -1L);
    }

    public long getAutoWebEval()
    {
        return getLong("core.st.auto.webeval", -1L);
    }

    public long getAutoVideoEval()
    {
        return getLong("core.st.auto.videoeval", -1L);
    }

    /**
     * Defaults to true, as do isRunWifi and isRunMobile, so all three run flags read true until a
     * setter or loadFromJson writes false.
     */
    public boolean isRunRoaming()
    {
        return getBoolean("tm.core.st.run.roaming", true);
    }

    public boolean isRunWifi()
    {
        return getBoolean("core.st.run.wifi", true);
    }

    public boolean isRunMobile()
    {
        return getBoolean("core.st.run.mobile", true);
    }

    /**
     * Reads the stored integer ids and maps each one through ConnectionType.fromId, keeping order
     * and duplicates. The result list is sized up front to the id count.
     */
    public List<ConnectionTypes.ConnectionType> getExcludedNwClasses()
    {
        final List<Integer> classIds = getExcludedClassIds();
        final ArrayList<ConnectionTypes.ConnectionType> result = new ArrayList<>(classIds.size());
        for (Integer i : classIds) {
            result.add(ConnectionTypes.ConnectionType.fromId(i));
        }
        return result;
    }

    /**
     * Adds the millisecond budget of each enabled sub-test and converts the total to whole
     * seconds. Download and upload add their timeouts, HTTP ping adds the fixed 2000, ICMP ping
     * adds a fixed 50000, and web adds page time times page count. With all six flags on and
     * defaults: 10000 + 10000 + 2000 + 50000 + 10000*5 + 30000 = 152000 ms, returned as 152. With
     * all flags off it returns 0.
     */
    public int getEstimatedDataUsage() {
        int estimatedDataUsage = 0;

        if (isDlEnabled())
            estimatedDataUsage = estimatedDataUsage + getDlTimeoutMs();

        if (isUlEnabled())
                estimatedDataUsage = estimatedDataUsage + getUlTimeoutMs();

        if (isHttpingEnabled())
            estimatedDataUsage = estimatedDataUsage + getHttpPingTimeMs();

        // ICMP ping has no timing setting in this class, so a fixed 50000 ms is counted whenever
        // it is enabled.
        if (isPingEnabled())
            estimatedDataUsage = estimatedDataUsage + 50000;

        // With the fixed helpers this adds 10000 * 5 = 50000 ms.
        if (isWebEnabled())
            estimatedDataUsage = estimatedDataUsage + (getWebPageTimeMs() * getWebPageCount());

        // getVideoDuration returns a long, so this addition is done in long and cast back to int
        // before the next step.
        if (isVideoEnabled())
                estimatedDataUsage = (int) (estimatedDataUsage + getVideoDuration()); // divide by 1000 at the end for seconds

        // Integer division drops any remainder; for example, only HTTP ping enabled gives 2000 /
        // 1000 = 2, and a 2500 ms total would also give 2.
        return estimatedDataUsage / 1000;
    }
    /**
     * Reads the stored subtype ids and maps each one through NetworkSubtype.fromId, in stored
     * order. An unset key gives an empty list from the shared static default.
     */
    public List<ConnectionTypes.NetworkSubtype> getExcludedNwSubtypes()
    {
        final List<Integer> subtypesIds = getExcludedSubtypeIds();
        final ArrayList<ConnectionTypes.NetworkSubtype> result = new ArrayList<>(subtypesIds.size());
        for (Integer i : subtypesIds) {
            result.add(ConnectionTypes.NetworkSubtype.fromId(i));
        }
        return result;
    }

    /**
     * Defaults to false; written by setIadTae.
     */
    public boolean isIadTaeEnabled()
    {
        return getBoolean("tm.core.st.iad.tae", false);
    }

    /**
     * Defaults to true; written by setSkip.
     */
    public boolean isSkipEnabled()
    {
        return getBoolean("tm.core.st.skip", true);
    }

    /**
     * Download test timeout in ms
     */
    public int getDlTimeoutMs() {
        // Default 10000 ms. Within this class it is written only by the private setter, which
        // loadFromJson calls.
        return getInt("core.st.dl.timeout.ms", 10000);
    }

    /**
     * Upload test timeout in ms
     */
    public int getUlTimeoutMs() {
        return getInt("core.st.ul.timeout.ms", 10000);
    }

    /**
     * Defaults to true when unset. loadFromJson also uses 1 as its fallback for this key, unlike
     * most flags, which fall back to 0.
     */
    public boolean isRequestMappingEnabled() {
        return getBoolean("tm.core.st.requestmapping", true);
    }

    /**
     * Returns a typed copy made by the base class cloneSettings. Calling super here rather than
     * this.cloneSettings keeps copy and the two overrides below, both of which call copy, from
     * calling each other without end.
     */
    public SpeedTestSettings copy() throws CloneNotSupportedException
    {
        return (SpeedTestSettings)super.cloneSettings();
    }

    /**
     * Overridden so that cloning through a SettingsBase reference still goes through copy and
     * returns a SpeedTestSettings.
     */
    @Override
    public SettingsBase cloneSettings() throws CloneNotSupportedException {
        return copy();
    }

    public void setFeedbackFlag(boolean value) {
        // Writes the key read by isFeedback.
        setValue("tm.core.st.flag.feedback", value);
    }

    public void setConfigVersion(int value) {
        // Writes the key read by getConfigVersion, which defaults to 1.
        setValue("tm.core.st.cfgver", value);
    }

    /**
     * Object.clone also routes to copy, so clone, cloneSettings and copy all produce the same kind
     * of copy.
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        return copy();
    }

    /**
     * Writes the key that isPingGetway reads. The method and key spellings must stay exactly as
     * they are to match stored data and the JSON key.
     */
    public void setPingGetwayFlag (boolean value) {
        setValue("tm.core.st.flag.pinggetway", value);
    }

    public int getConfigVersion()
    {
        return getInt("tm.core.st.cfgver", 1);
    }

    public boolean isGuiOpt()
    {
        return getBoolean("tm.core.st.flag.guiopt", false);
    }

    public boolean isFeedback()
    {
        return getBoolean("tm.core.st.flag.feedback", false);
    }

    public boolean isExitOnError()
    {
        return getBoolean("tm.core.st.flag.exitonerror", false);
    }

    public boolean isPingGetway()
    {
        return getBoolean("tm.core.st.flag.pinggetway", false);
    }

    /**
     * The six sub-test flags that follow (video, web, ping, HTTP ping, upload, download) all
     * default to false. A fresh instance therefore has no sub-test enabled, and
     * getEstimatedDataUsage returns 0 for it.
     */
    public boolean isVideoEnabled()
    {
        return getBoolean("tm.core.st.flag.video", false);
    }

    public boolean isWebEnabled()
    {
        return getBoolean("tm.core.st.flag.web", false);
    }

    public boolean isPingEnabled()
    {
        return getBoolean("tm.core.st.flag.ping", false);
    }

    public boolean isHttpingEnabled()
    {
        return getBoolean("tm.core.st.flag.httping", false);
    }

    public boolean isUlEnabled()
    {
        return getBoolean("tm.core.st.flag.ul", false);
    }

    public boolean isDlEnabled()
    {
        return getBoolean("tm.core.st.flag.dl", false);
    }

    public boolean isForcedWeb()
    {
        return getBoolean("tm.core.st.flag.forcedweb", false);
    }

    /**
     * Defaults to true, unlike the sub-test flags.
     */
    public boolean isStoreToDb() {
        return getBoolean("tm.core.st.flag.storetodb", true);
    }

    /**
     * Defaults to true; written by setStartEnabled.
     */
    public boolean isStart()
    {
        return getBoolean("tm.core.st.start", true);
    }

    /**
     * Defaults to 1; stored and serialized as a plain int.
     */
    public int getTputMethod()
    {
        return getInt("tm.core.st.tput.method", 1);
    }

    /**
     * Download stream count, default 2; the upload count below has the same default.
     */
    public int getDlStreams()
    {
        return getInt("core.st.dl.streams", 2);
    }

    public int getUlStreams()
    {
        return getInt("core.st.ul.streams", 2);
    }

    /**
     * Download file path used on Wi-Fi. Its default names a larger file than the two cellular
     * defaults, which share one path.
     */
    public String getDlFileWifi()
    {
        return getString("core.st.dl.file.wifi", "/testfolder/testvec_250M.bin");
    }

    public String getDlFileCell4g5g()
    {
        return getString("core.st.dl.file.cell.4g5g", "/testfolder/testvec_050M.bin");
    }

    public String getDlFileCell2g3g()
    {
        return getString("core.st.dl.file.cell.2g3g", "/testfolder/testvec_050M.bin");
    }

    /**
     * Download cap in megabytes on Wi-Fi, default 1200, ten times the cellular download defaults
     * of 120.
     */
    public int getDlMbMaxWifi()
    {
        return getInt("core.st.dl.mb.max.wifi", 1200);
    }

    public int getDlMbMaxCell2g3g()
    {
        return getInt("core.st.dl.mb.max.cell.2g3g", 120);
    }

    /**
     * Stores the raw name. getTestType converts it back through TestType.fromName on each read.
     */
    public void setTestType(String value) {
        setValue("tm.core.st.typename", value);
    }


    public void setDlFileWifi(String value) {
        setValue("core.st.dl.file.wifi", value);
    }
    public void setExitOnError(boolean value) {
        setValue("tm.core.st.flag.exitonerror",value);
    }
    public void setTputMethod(int value) {
        setValue("tm.core.st.tput.method",value);
    }

    public void setVideoEnabled(boolean value) {
        setValue("tm.core.st.flag.video",value);
    }

    public void setWebEnabled(boolean value) {
        setValue("tm.core.st.flag.web",value);
    }

    public void setPingEnabled(boolean value) {
        setValue("tm.core.st.flag.ping",value);
    }

    public void setHttpingEnabled(boolean value) {
        setValue("tm.core.st.flag.httping",value);
    }

    public void setUlEnabled(boolean value) {
        setValue("tm.core.st.flag.ul",value);
    }

    public void setDlEnabled(boolean value) {
        setValue("tm.core.st.flag.dl",value);
    }

    /**
     * Writes the key read by isForcedWeb, default false.
     */
    public void setForcedWeb(boolean value) {
        setValue("tm.core.st.flag.forcedweb", value);
    }

    public void setStoreToDb(boolean value)
    {
        setValue("tm.core.st.flag.storetodb", value);
    }

    public void setStartEnabled(boolean value)
    {
        setValue("tm.core.st.start",value);
    }

    public void setDlCustomEnabled(boolean value)
    {
        setValue("core.st.dl.cust.enabled",value);
    }

    public void setUlCustomEnabled(boolean value)
    {
        setValue("core.st.ul.cust.enabled",value);
    }

    public void setWebPagesJsEnabled(boolean value)
    {
        setValue("core.st.webpages.jsenable",value);
    }

    /**
     * Writes the key read by isWebCustomEnabled.
     */
    public void setWebCustomEa(boolean value)
    {
        setValue("core.st.web.cust.ea",value);
    }

    public void setPingHttpCustomEnabled(boolean value)
    {
        setValue("core.st.ping.http.cust.enabled",value);
    }

    public void setPingIcmpCustomEnabled(boolean value)
    {
        setValue("core.st.ping.icmp.cust.enabled",value);
    }

    public void setVideoYoutube(boolean value) {
        setValue("core.st.video.yt", value);
    }
    public void setRunRoaming(boolean value)
    {
        setValue("tm.core.st.run.roaming", value);
    }
    public void setRunWifi(boolean value)
    {
        setValue("core.st.run.wifi",value);
    }
    public void setRunMobile(boolean value)
    {
        setValue("core.st.run.mobile",value);
    }
    /**
     * Writes the key read by isIadTaeEnabled.
     */
    public void setIadTae(boolean value)
    {
        setValue("tm.core.st.iad.tae",value);
    }
    /**
     * Writes the key read by isSkipEnabled.
     */
    public void setSkip(boolean value)
    {
        setValue("tm.core.st.skip",value);
    }
    public void setRequestMapping(boolean enabled) {
        setValue("tm.core.st.requestmapping", enabled);
    }
    public void setGuiOpt(boolean value)
    {
        setValue("tm.core.st.flag.guiopt",value);
    }
    /**
     * Replaces the whole URL array. getUrls returns defaultUrls only while the key is unset.
     */
    public void setUrls(String[] value)
    {
        setValue("core.st.urls",value);
    }
    public void setDlFileCell4g5g(String value) {
        setValue("core.st.dl.file.cell.4g5g", value);
    }

    public void setDlFileCell2g3g(String value) {
        setValue("core.st.dl.file.cell.2g3g", value);
    }

    public void setDlStreams(int value) {
        setValue("core.st.dl.streams",value);
    }
    public void setUlStreams(int value) {
        setValue("core.st.ul.streams",value);
    }

    public void setDlMbMaxWifi(int value) {
        setValue("core.st.dl.mb.max.wifi",value);
    }

    public void setDlMbMaxCell2g3g(int value) {
        setValue("core.st.dl.mb.max.cell.2g3g",value);
    }
    /**
     * These four one-line setters write the cap keys whose getters use different word orders:
     * getDlMaxMbCell4g5g, getUlMaxMbWifi, getUlMaxMbCell2g3g and getUlMaxMbCell4g5g.
     */
    public void setDlMbMaxCell4g5g(int value) { setValue("core.st.dl.mb.max.cell.4g5g",value); }
    public void setUlMbMaxWifi(int value) { setValue("core.st.ul.mb.max.wifi",value); }
    public void setUlMbMaxCell2g3g(int value) { setValue("core.st.ul.mb.max.cell.2g3g",value); }
    public void setUlMbMaxCell4g5g(int value) { setValue("core.st.ul.mb.max.cell.4g5g",value); }

    public void setDbSize(int value)
    {
        setValue("core.st.dbsize", value);
    }

    public void setVideoRes(int value)
    {
        setValue("core.st.video.res", value);
    }

    /**
     * Replaces the whole page list. getWebPages falls back to defaultWebPages only while the key
     * is unset.
     */
    public void setWebPages(final String[] s)
    {
        setValue("core.st.webpages", s);
    }

    public void setAutoPingEval(long value)
    {
        setValue("core.st.auto.pingeval", value);
    }

    public void setAutoUlEval(long value)
    {
        setValue("core.st.auto.uleval", value);
    }

    public void setAutoWebEval(long value)
    {
        setValue("core.st.auto.webeval", value);
    }

    public void setDlCustomUrl(String value) {
        setValue("core.st.dl.cust.url",value);
    }

    public void setUlCustomUrl(String value) {
        setValue("core.st.ul.cust.url",value);
    }

    public void setWebCustomUrl(String value) {
        setValue("core.st.web.cust",value);
    }

    public void setPingHttpUrl(String value)
    {
        setValue("core.st.ping.http.url", value);
    }

    public void setPingIcmpUrl(String value)
    {
        setValue("core.st.ping.icmp.url", value);
    }

    public void setPingIcmpParams(String value)
    {
        setValue("core.st.ping.icmp.params", value);
    }

    public void setVideoUrl(String videoUrl)
    {
        setValue("core.st.video.url", videoUrl);
    }

    public void setVideoTitle(String value)
    {
        setValue("core.st.video.title", value);
    }

    /**
     * Raw ids behind getExcludedNwClasses. toJson also writes them unchanged as a JSONArray.
     */
    private List<Integer> getExcludedClassIds()
    {
        return getIntList("core.st.run.excl.nw.classes", excludedNwClasses);
    }

    /**
     * Raw ids behind getExcludedNwSubtypes, written unchanged into toJson as a JSONArray.
     */
    private List<Integer> getExcludedSubtypeIds()
    {
        return getIntList("core.st.run.excl.nw.subtypes", excludedNwSubtypes);
    }

    /**
     * Fixed per-page time rather than a stored setting, so neither toJson nor loadFromJson carries
     * it. Within this class it is used only by getEstimatedDataUsage.
     */
    public int getWebPageTimeMs()
    {
        //browser
        return 10000;
    }

    /**
     * Fixed HTTP ping budget of 2000 ms, not stored. Within this class it is used only by
     * getEstimatedDataUsage.
     */
    public int getHttpPingTimeMs()
    {
        //http ping
        return 2000;
    }

    /**
     * Fixed page count of 5, multiplied by getWebPageTimeMs in getEstimatedDataUsage.
     */
    public int getWebPageCount()
    {
        //browser
        return 5;
    }

    /**
     * Private, so within this class only loadFromJson changes the download timeout.
     */
    private void setDlTimeoutMs(int timeout) {
        setValue("core.st.dl.timeout.ms", timeout);
    }

    /**
     * Private, like the download timeout setter; loadFromJson is its only caller here.
     */
    private void setUlTimeoutMs(int timeout) {
        setValue("core.st.ul.timeout.ms", timeout);
    }

    public void setVideoDuration(long duration)
    {
        setValue("core.st.video.dur", duration);
    }

    /**
     * Builds a flat JSON object using the same key strings as storage. Booleans become 1 or 0,
     * string arrays go through ConfigUtils.toJsonValue, exclusion id lists become JSONArrays, and
     * the test type is written by name. Values are read through the getters, so unset keys are
     * written with their defaults.
     */
    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();

        try {
            json.put("tm.core.st.flag.storetodb", isStoreToDb() ? 1 : 0);
            json.put("tm.core.st.flag.forcedweb", isForcedWeb() ? 1 : 0);
            json.put("tm.core.st.flag.dl", isDlEnabled() ? 1 : 0);
            json.put("tm.core.st.flag.ul", isUlEnabled() ? 1 : 0);
            json.put("tm.core.st.flag.httping", isHttpingEnabled() ? 1 : 0);
            json.put("tm.core.st.flag.ping", isPingEnabled() ? 1 : 0);
            json.put("tm.core.st.flag.web", isWebEnabled() ? 1 : 0);
            json.put("tm.core.st.flag.video", isVideoEnabled() ? 1 : 0);
            json.put("tm.core.st.flag.pinggetway", isPingGetway() ? 1 : 0);
            json.put("tm.core.st.flag.exitonerror", isExitOnError() ? 1 : 0);
            json.put("tm.core.st.flag.feedback", isFeedback() ? 1 : 0);
            json.put("tm.core.st.flag.guiopt", isGuiOpt() ? 1 : 0);
            // Writes the name from the TestType that getTestType resolved, not the raw stored
            // string.
            json.put("tm.core.st.typename", getTestType().getName());
            json.put("tm.core.st.cfgver", getConfigVersion());
            json.put("tm.core.st.start", isStart() ? 1 : 0);
            json.put("tm.core.st.requestmapping", isRequestMappingEnabled() ? 1 : 0);
            json.put("core.st.webpages", ConfigUtils.toJsonValue(getWebPages()));
            json.put("core.st.webpages.jsenable", isWebPagesJsEnabled() ? 1 : 0);
            json.put("core.st.dbsize", getDbSize());
            json.put("core.st.urls", ConfigUtils.toJsonValue(getUrls()));
            json.put("core.st.ping.http.url", getPingHttpUrl());
            json.put("core.st.ping.icmp.url", getPingIcmpUrl());
            json.put("core.st.ping.icmp.params", getPingIcmpParams());
            json.put("core.st.video.res", getVideoRes());
            json.put("tm.core.st.tput.method", getTputMethod());
            json.put("core.st.dl.streams",getDlStreams());
            json.put("core.st.ul.streams",getUlStreams());
            json.put("core.st.dl.file.wifi",getDlFileWifi());
            json.put("core.st.dl.file.cell.4g5g",getDlFileCell4g5g());
            json.put("core.st.dl.file.cell.2g3g",getDlFileCell2g3g());
            json.put("core.st.dl.mb.max.wifi",getDlMbMaxWifi());
            json.put("core.st.dl.mb.max.cell.2g3g",getDlMbMaxCell2g3g());
            json.put("core.st.dl.mb.max.cell.4g5g",getDlMaxMbCell4g5g());
            json.put("core.st.ul.mb.max.wifi", getUlMaxMbWifi());
            json.put("core.st.ul.mb.max.cell.2g3g", getUlMaxMbCell2g3g());
            json.put("core.st.ul.mb.max.cell.4g5g", getUlMaxMbCell4g5g());
            json.put("core.st.dl.timeout.ms", getDlTimeoutMs());
            json.put("core.st.ul.timeout.ms", getUlTimeoutMs());
            json.put("core.st.auto.uleval", getAutoUlEval());
            json.put("core.st.auto.pingeval", getAutoPingEval());
            json.put("core.st.auto.webeval", getAutoWebEval());
            json.put("core.st.auto.videoeval", getAutoVideoEval());
            json.put("tm.core.st.run.roaming", isRunRoaming() ? 1 : 0);
            json.put("core.st.run.mobile", isRunMobile() ? 1 : 0);
            json.put("core.st.run.wifi", isRunWifi() ? 1 : 0);
            json.put("core.st.video.url",getVideoUrl());
            json.put("core.st.video.title",getVideoTitle());
            json.put("core.st.video.yt", isVideoYoutube() ? 1 : 0);
            json.put("core.st.video.dur", getVideoDuration());
            json.put("tm.core.st.iad.tae", isIadTaeEnabled() ? 1 : 0);
            json.put("core.st.web.cust.ea", isWebCustomEnabled() ? 1 : 0);
            json.put("core.st.web.cust", getWebCustomUrl());
            json.put("tm.core.st.skip", isSkipEnabled() ? 1 : 0);
            // Writes the integer ids rather than the mapped enum values, which is the form
            // parseExcludedClasses reads back in loadFromJson.
            json.put("core.st.run.excl.nw.classes", new JSONArray(getExcludedClassIds()));
            json.put("core.st.run.excl.nw.subtypes", new JSONArray(getExcludedSubtypeIds()));
            json.put("core.st.ping.icmp.cust.enabled", isPingIcmpCustomEnabled() ? 1 : 0);
            json.put("core.st.ping.http.cust.enabled", isPingHttpCustomEnabled() ? 1 : 0);
            json.put("core.st.dl.cust.enabled", isDlCustomEnabled() ? 1 : 0);
            json.put("core.st.ul.cust.enabled", isUlCustomEnabled() ? 1 : 0);
            json.put("core.st.dl.cust.url", getDlCustomUrl());
            json.put("core.st.ul.cust.url", getUlCustomUrl());
        } catch (Exception e) {
            // Any failure is reported and the partly filled object is still returned. The result
            // then holds only the keys put before the failing one.
            ErrorReporter.report(e);
        }

        return json;
    }

    public void setAutoVideoEval(long value)
    {
        setValue("core.st.auto.videoeval", value);
    }

    /**
     * Reads the subtype ids from the given JSON, falling back to the shared empty default, and
     * maps each id through NetworkSubtype.fromId. loadFromJson then turns them back into ids
     * through setExcludedNwSubtypes.
     */
    private List<ConnectionTypes.NetworkSubtype> parseExcludedSubtypes(JSONObject json) {
        List<ConnectionTypes.NetworkSubtype> result = new ArrayList<>();
        List<Integer> excludedList = ConfigUtils.optIntList(json,
                "core.st.run.excl.nw.subtypes", excludedNwSubtypes);
        for (Integer i : excludedList) {
            result.add(ConnectionTypes.NetworkSubtype.fromId(i));
        }
        return result;
    }

    /**
     * Stores only the ids from getId, in list order, replacing the whole stored list; an empty
     * list stores an empty exclusion list.
     */
    public void setExcludedNwClasses(final List<ConnectionTypes.ConnectionType> excludedNwClasses) {
        final List<Integer> excludedIds = new ArrayList<>(excludedNwClasses.size());
        for (ConnectionTypes.ConnectionType type : excludedNwClasses) {
            excludedIds.add(type.getId());
        }
        setValue("core.st.run.excl.nw.classes", excludedIds);
    }

    /**
     * Same conversion for subtypes: each entry's getId is stored in order, replacing the previous
     * list.
     */
    public void setExcludedNwSubtypes(final List<ConnectionTypes.NetworkSubtype> exclNwTypes) {
        final List<Integer> excludedIds = new ArrayList<>(exclNwTypes.size());
        for (ConnectionTypes.NetworkSubtype type : exclNwTypes) {
            excludedIds.add(type.getId());
        }
        setValue("core.st.run.excl.nw.subtypes", excludedIds);
    }

    /**
     * Reads the class ids from the given JSON, with the shared empty default, and maps each one
     * through ConnectionType.fromId for setExcludedNwClasses.
     */
    private List<ConnectionTypes.ConnectionType> parseExcludedClasses(final JSONObject json) {
        final List<ConnectionTypes.ConnectionType> result = new ArrayList<>();
        final List<Integer> excludedList = ConfigUtils.optIntList(json,
                "core.st.run.excl.nw.classes", excludedNwClasses);
        for (Integer i : excludedList) {
            result.add(ConnectionTypes.ConnectionType.fromId(i));
        }
        return result;
    }

    /**
     * Applies a JSON object in the shape toJson writes. Only keys present in it are written, so
     * absent keys keep their current values. A null or empty object changes nothing.
     */
    public void loadFromJson(JSONObject json) {
        try {
            if (json != null && json.length() > 0) {
                // Each integer flag is true only when its value equals exactly 1. A value of 0, 2
                // or any other number stores false.
                if (json.has("tm.core.st.flag.storetodb"))
                    setStoreToDb(json.optInt("tm.core.st.flag.storetodb", 0) == 1);
                if (json.has("tm.core.st.flag.forcedweb"))
                    setForcedWeb( json.optInt("tm.core.st.flag.forcedweb", 0) == 1);
                if (json.has("tm.core.st.flag.dl"))
                    setDlEnabled(json.optInt("tm.core.st.flag.dl", 0) == 1);
                if (json.has("tm.core.st.flag.ul"))
                    setUlEnabled(json.optInt("tm.core.st.flag.ul", 0) == 1);
                if (json.has("tm.core.st.flag.httping"))
                    setHttpingEnabled(json.optInt("tm.core.st.flag.httping", 0) == 1);
                if (json.has("tm.core.st.flag.ping"))
                    setPingEnabled(json.optInt("tm.core.st.flag.ping", 0) == 1);
                if (json.has("tm.core.st.flag.web"))
                    setWebEnabled(json.optInt("tm.core.st.flag.web", 0) == 1);
                if (json.has("tm.core.st.flag.video"))
                    setVideoEnabled(json.optInt("tm.core.st.flag.video", 0) == 1);
                if (json.has("tm.core.st.flag.pinggetway"))
                    setPingGetwayFlag(json.optInt("tm.core.st.flag.pinggetway", 0) == 1);
                if (json.has("tm.core.st.flag.exitonerror"))
                    setExitOnError(json.optInt("tm.core.st.flag.exitonerror", 0) == 1);
                if (json.has("tm.core.st.flag.feedback"))
                    setFeedbackFlag(json.optInt("tm.core.st.flag.feedback", 0) == 1);
                if (json.has("tm.core.st.flag.guiopt"))
                    setGuiOpt(json.optInt("tm.core.st.flag.guiopt", 0) == 1);
                // The name is stored as given, without checking it against TestType.
                if (json.has("tm.core.st.typename"))
                    setTestType(json.optString("tm.core.st.typename", "manual"));
                if (json.has("tm.core.st.cfgver"))
                    setConfigVersion(json.optInt("tm.core.st.cfgver", 1));
                if (json.has("tm.core.st.requestmapping")) {
                    setRequestMapping(json.optInt("tm.core.st.requestmapping", 1) == 1);
                }
                if (json.has("tm.core.st.start"))
                    setStartEnabled(json.optInt("tm.core.st.start", 0) == 1);
                // The web page array is read in its own try block. If reading it throws,
                // defaultWebPages is stored and the load continues with the next key instead of
                // stopping.
                if (json.has("core.st.webpages"))
                    try
                    {
                        setWebPages(ConfigUtils.optStringArray(json, "core.st.webpages", defaultWebPages));
                    } catch (final Exception e)
                    {
                        setWebPages(defaultWebPages);
                    }
                if (json.has("core.st.webpages.jsenable"))
                    try
                    {
                        setWebPagesJsEnabled( json.optInt("core.st.webpages.jsenable", 0) == 1);
                    } catch (final Exception e)
                    {
                        setWebPagesJsEnabled(false);
                    }
                if (json.has("core.st.dbsize"))
                    setDbSize( json.optInt("core.st.dbsize", 100));
                // The URL array also has its own try block. null is passed as the fallback, and
                // defaultUrls is stored only when the call throws.
                if (json.has("core.st.urls"))
                    try
                    {
                        setUrls(ConfigUtils.optStringArray(json, "core.st.urls", (String[])null));
                    } catch(final Exception e)
                    {
                        setUrls(defaultUrls);
                    }
                if (json.has("tm.core.st.tput.method"))
                    setTputMethod(json.optInt("tm.core.st.tput.method", 1));
                if (json.has("core.st.dl.streams"))
                    setDlStreams(json.optInt("core.st.dl.streams", 2));
                if (json.has("core.st.ul.streams"))
                    setUlStreams(json.optInt("core.st.ul.streams", 2));
                if (json.has("core.st.dl.file.wifi"))
                    setDlFileWifi(json.optString("core.st.dl.file.wifi", "/testfolder/testvec_250M.bin"));
                if (json.has("core.st.dl.file.cell.4g5g"))
                    setDlFileCell4g5g(json.optString("core.st.dl.file.cell.4g5g", "/testfolder/testvec_050M.bin"));
                if (json.has("core.st.dl.file.cell.2g3g"))
                    setDlFileCell2g3g(json.optString("core.st.dl.file.cell.2g3g", "/testfolder/testvec_050M.bin"));
                if (json.has("core.st.dl.mb.max.wifi"))
                    setDlMbMaxWifi(json.optInt("core.st.dl.mb.max.wifi", 1200));
                if (json.has("core.st.dl.mb.max.cell.2g3g"))
                    setDlMbMaxCell2g3g(json.optInt("core.st.dl.mb.max.cell.2g3g", 120));
                if (json.has("core.st.dl.mb.max.cell.4g5g"))
                    setDlMbMaxCell4g5g(json.optInt("core.st.dl.mb.max.cell.4g5g", 120));
                if (json.has("core.st.ul.mb.max.wifi"))
                    setUlMbMaxWifi(json.optInt("core.st.ul.mb.max.wifi", 200));
                if (json.has("core.st.ul.mb.max.cell.2g3g"))
                    setUlMbMaxCell2g3g(json.optInt("core.st.ul.mb.max.cell.2g3g", 30));
                if (json.has("core.st.ul.mb.max.cell.4g5g"))
                    setUlMbMaxCell4g5g(json.optInt("core.st.ul.mb.max.cell.4g5g", 30));
                // Timeouts can be set only here, because their setters are private.
                if (json.has("core.st.dl.timeout.ms"))
                    setDlTimeoutMs(json.optInt("core.st.dl.timeout.ms", 10000));
                if (json.has("core.st.ul.timeout.ms"))
                    setUlTimeoutMs(json.optInt("core.st.ul.timeout.ms", 10000));
                if (json.has("core.st.ping.http.url"))
                    setPingHttpUrl(json.optString("core.st.ping.http.url", "https://www.google.com/favicon.ico"));
                if (json.has("core.st.ping.icmp.url"))
                   setPingIcmpUrl(json.optString("core.st.ping.icmp.url", "www.google.com"));
                if (json.has("core.st.ping.icmp.params"))
                    setPingIcmpParams( json.optString("core.st.ping.icmp.params", "-c 5 -w 10"));
                if (json.has("core.st.video.res"))
                    setVideoRes( json.optInt("core.st.video.res", defaultVideoRes));
                if (json.has("core.st.auto.uleval"))
                    setAutoUlEval( json.optLong("core.st.auto.uleval", -1));
                if (json.has("core.st.auto.pingeval"))
                    setAutoPingEval( json.optLong("core.st.auto.pingeval", -1));
                if (json.has("core.st.auto.webeval"))
                    setAutoWebEval( json.optLong("core.st.auto.webeval", -1));
                if (json.has("core.st.auto.videoeval"))
                    setAutoVideoEval( json.optLong("core.st.auto.videoeval", -1));
                // These optInt calls pass no explicit fallback, so org.json uses 0. A value it
                // cannot read as a number therefore stores false.
                if (json.has("tm.core.st.run.roaming"))
                    setRunRoaming( json.optInt("tm.core.st.run.roaming") == 1);
                if (json.has("core.st.run.wifi"))
                    setRunWifi( json.optInt("core.st.run.wifi") == 1);
                if (json.has("core.st.run.mobile"))
                    setRunMobile(json.optInt("core.st.run.mobile") == 1);
                // The id lists are parsed into enum values and converted back to ids before
                // storing. Each list replaces the stored one entirely.
                if (json.has("core.st.run.excl.nw.classes"))
                    setExcludedNwClasses(parseExcludedClasses(json));
                if (json.has("core.st.run.excl.nw.subtypes"))
                    setExcludedNwSubtypes(parseExcludedSubtypes(json));
                if (json.has("tm.core.st.iad.tae"))
                    setIadTae(json.optInt("tm.core.st.iad.tae") == 1);
                if (json.has("core.st.video.url"))
                    setVideoUrl( json.optString("core.st.video.url", ""));
                if (json.has("core.st.video.title"))
                    setVideoTitle( json.optString("core.st.video.title", ""));
                if (json.has("core.st.video.yt"))
                    setVideoYoutube(json.optInt("core.st.video.yt") == 1);
                // Duration is read as a long in milliseconds, with a fallback of 30000 matching
                // the getter's default.
                if (json.has("core.st.video.dur"))
                    setVideoDuration( json.optLong("core.st.video.dur", 30000));
                if (json.has("core.st.web.cust.ea"))
                    setWebCustomEa(json.optInt("core.st.web.cust.ea") == 1);
                if (json.has("core.st.web.cust"))
                    setWebCustomUrl( json.optString("core.st.web.cust", ""));
                if (json.has("tm.core.st.skip"))
                    setSkip( json.optInt("tm.core.st.skip") == 1);
                if (json.has("core.st.ping.icmp.cust.enabled"))
                    setPingIcmpCustomEnabled(json.optInt("core.st.ping.icmp.cust.enabled") == 1);
                if (json.has("core.st.ping.http.cust.enabled"))
                    setPingHttpCustomEnabled(json.optInt("core.st.ping.http.cust.enabled") == 1);
                if (json.has("core.st.dl.cust.enabled"))
                    setDlCustomEnabled(json.optInt("core.st.dl.cust.enabled") == 1);
                if (json.has("core.st.ul.cust.enabled"))
                    setUlCustomEnabled(json.optInt("core.st.ul.cust.enabled") == 1);
                if (json.has("core.st.dl.cust.url"))
                    setDlCustomUrl(json.optString("core.st.dl.cust.url",""));
                if (json.has("core.st.ul.cust.url"))
                    setUlCustomUrl(json.optString("core.st.ul.cust.url",""));
            }
        }catch(final Exception e) {
            // Any exception stops the load at the failing key. Keys applied before it stay
            // written, later keys are skipped, and the error goes to ErrorReporter rather than to
            // the caller.
            ErrorReporter.report(e);

        }
    }
}
