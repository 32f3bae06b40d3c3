/*
 * One candidate server: an MCC range, a base URL that may hold a [SERVER_IDX] placeholder, a count
 * of interchangeable servers and a cc string. targetUrl starts equal to baseUrl and is rewritten
 * by resolveIndex or setTargetUrl. equals and hashCode ignore targetUrl, so a server with a
 * resolved URL still equals its unresolved counterpart.
 */
package com.tm.v.d.speedtest;

import com.tm.message.MessageBuilder;
import com.tm.message.MessageWritable;

public class SpeedTestServer implements MessageWritable {
    private final int mccRange;
    private String baseUrl;
    public String targetUrl;
    public final int rangeStart;
    public final int rangeEnd;
    public int serverCount;
    private final String cc;

    // mccRange encodes the first and last country code of the range as first * 1000 + last
    public SpeedTestServer(int mccRange, String baseUrl, int serverCount, String cc) {
        this.mccRange = mccRange;
        this.baseUrl = baseUrl;
        targetUrl = baseUrl;
        // Integer division splits the code: 200299 gives 200 to 299, and 262262 gives 262 to 262.
        // The default -1 gives start 0 and end -1, so that server contains no index.
        rangeStart = mccRange / 1000;
        rangeEnd = mccRange % 1000;
        // A negative count is clamped to 0, and resolveIndex then leaves the placeholder in place.
        this.serverCount = Math.max(0, serverCount);
        this.cc = cc;
    }

    public SpeedTestServer() {
        this(-1, "", 0, "");
    }

    public String getCc() {
        return cc;
    }

    // replaces the [SERVER_IDX] placeholder with a random index between 1 and serverCount
    public void resolveIndex() {
        // With serverCount 3, the index is one of 1, 2 or 3. With 0, the URL is only trimmed.
        targetUrl = (serverCount >= 1 ? targetUrl.replace("[SERVER_IDX]", String.valueOf(randomInt(1, serverCount))) : targetUrl).trim();
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getServerCount() {
        return serverCount;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeedTestServer)) {
            return false;
        }
        SpeedTestServer o = (SpeedTestServer) obj;
        // Compares only the fields set at parse time, not targetUrl.
        if (serverCount != o.serverCount || mccRange != o.mccRange || !cc.equals(o.cc) || !baseUrl.equals(o.baseUrl)) {
            result = false;
        }
        return result;
    }

    public boolean hasTargetUrl() {
        return targetUrl != null && targetUrl.trim().length() > 0;
    }

    public int getMccRange() {
        return mccRange;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal servers hash alike.
        return ((((((2 + serverCount) * 3) + cc.hashCode()) * 5) + baseUrl.hashCode()) * 7) + mccRange;
    }

    private static int randomInt(int min, int max) {
        // Math.random() lies in [0,1), so scaling by (max - min + 1) and truncating gives 0 to max
        // - min. For 1..3 that is 0 to 2, plus 1.
        return ((int) (Math.random() * ((double) ((max - min) + 1)))) + min;
    }

    public boolean containsIndex(int i) {
        // Both bounds are inclusive.
        return i >= rangeStart && rangeEnd >= i;
    }

    public void setTargetUrl(String str) {
        // Stores the trimmed text, so hasTargetUrl and comparisons never see surrounding spaces.
        targetUrl = str.trim();
    }

    @Override
    public void write(MessageBuilder messageBuilder) {
        messageBuilder.put("baseUrl", baseUrl).put("serverCount", serverCount).put("cc", cc).put("mccRange", mccRange).put("targetUrl", getTargetUrl());
    }

    /**
     * @param baseUrl the baseUrl to set
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * @param serverCount the serverCount to set
     */
    public void setServerCount(int serverCount) {
        this.serverCount = serverCount;
    }
}
