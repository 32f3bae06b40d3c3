/*
 * Turns text lines of the form "mccRange;baseUrl;serverCount;cc" into SpeedTestServer objects.
 * parseServers runs parseServer on each line and keeps the results in line order, keyed by
 * mccRange. It drops any line that fails to parse or whose range is negative.
 */
package com.tm.v.d.speedtest;

import com.tm.monitoring.ErrorReporter;

import java.util.LinkedHashMap;

class ServerParser {
    ServerParser() {
    }

    public static LinkedHashMap<Integer, SpeedTestServer> parseServers(String[] lines) {
        LinkedHashMap<Integer, SpeedTestServer> linkedHashMap = new LinkedHashMap<>();
        if (lines != null && lines.length > 0) {
            for (String line : lines) {
                SpeedTestServer server = parseServer(line);
                // A non-numeric range field has become -1 in parseIndex, so that line is skipped
                // here. A later line with the same mccRange replaces the earlier server but keeps
                // the earlier position in the map.
                if (server != null && server.getMccRange() >= 0) {
                    linkedHashMap.put(Integer.valueOf(server.getMccRange()), server);
                }
            }
        }
        return linkedHashMap;
    }

    /**
     * Returns -1 for null, empty or non-numeric text, e.g. "abc" gives -1 and "262262" gives
     * 262262.
     */
    private static int parseIndex(String str) {
        if (str != null && str.length() > 0) {
            try {
                return Integer.parseInt(str);
            } catch (Exception e) {
            }
        }
        return -1;
    }

    // format: mccRange;baseUrl;serverCount;cc
    public static SpeedTestServer parseServer(String str) {
        SpeedTestServer speedTestServer = null;
        try {
            // The limit of -1 keeps trailing empty fields, so "262262;u;2;" still splits into four
            // parts, with cc "".
            String[] split = str.split(";", -1);
            // Lines with fewer than four fields give null. A null line throws inside the try, is
            // reported, and also gives null.
            if (split.length > 3) {
                speedTestServer = new SpeedTestServer(parseIndex(split[0]), split[1], parseIndex(split[2]), split[3]);
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return speedTestServer;
    }
}
