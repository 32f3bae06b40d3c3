/*
 * Builds a video source from one stream description, given either as a URL-encoded query string or
 * as a JSON object. It takes the quality label, itag, type and url, and, for query strings only, a
 * fallback host. When the itag is non-negative, the format field is replaced by the ItagFormat for
 * that tag. write adds these parsed fields to the base fields.
 */
package com.tm.v.d.video;

import com.tm.message.MessageBuilder;
import com.tm.monitoring.ErrorReporter;
import com.tm.video.VideoTypes.VideoResolution;

import java.net.URLDecoder;

import org.json.JSONObject;

public class ParsedVideoSource extends VideoSource {

    private String qualityLabel;
    private String fallbackHost;
    private String streamType;
    private int itag;

    public ParsedVideoSource() {
        qualityLabel = "";
        fallbackHost = "";
        streamType = "";
        itag = -1;
    }

    public static ParsedVideoSource parseFromQuery(String queryString, String title) {
        ParsedVideoSource parsedVideoSource = new ParsedVideoSource();
        parsedVideoSource.title = title;
        parsedVideoSource.qualityLabel = extractParam("quality", queryString);
        try {
            // A missing itag gives null, and Integer.valueOf then throws NumberFormatException, so
            // itag stays -1.
            parsedVideoSource.itag = Integer.valueOf(extractParam("itag", queryString));
        } catch (NumberFormatException numberFormatException) {
        }
        parsedVideoSource.streamType = extractParam("type", queryString);
        parsedVideoSource.url = extractParam("url", queryString);
        parsedVideoSource.fallbackHost = extractParam("fallback_host", queryString);
        // With itag -1, resolution stays the plain VideoFormat set up by VideoSource.
        if (parsedVideoSource.itag > -1) {
            parsedVideoSource.resolution = ItagFormat.getFormat(parsedVideoSource.itag);
        }
        return (parsedVideoSource);
    }

    // the value ends at the nearest "&", "\&", "," or "\"" after the parameter name
    private static String extractParam(String param, String source) {
        int start = -1;
        int middle = -1;
        int end = -1;
        int c = -1;
        String paramName = param + "=";
        // A missing parameter leaves start at -1, and the check below then returns null.
        start = source.indexOf(paramName);
        end = source.indexOf("&", start);
        c = source.indexOf("\\&", start);
        if (c != -1 && c < end) {
            end = c;
        }
        middle = source.indexOf(",", start);
        c = source.indexOf("\\\"", start);
        // A \" counts when it comes before the nearest comma or when no comma follows.
        if (c != -1 && (middle == -1 || c < middle)) {
            middle = c;
        }
        // With no delimiter after the name, the value runs to the end. Example: in
        // "quality=hd720&itag=22", itag starts at 14, no delimiter follows, end becomes 21, and
        // the result is "22".
        if (end == -1 && middle == -1) {
            end = source.length();
        } else if ((end >= middle || end == -1) && middle != -1) {
            end = middle;
        }
        String found = null;
        if (start > -1 && end > -1) {
            // An empty value such as "type=&" gives null, not "".
            if (paramName.length() + start < end) {
                found = source.substring(start + paramName.length(), end);
            }
        }
        return urlDecode(found);
    }

    /**
     * null passes through unchanged. A decoding failure is reported and the raw text is returned.
     */
    private static String urlDecode(String encoded) {
        String decoded = encoded;
        try {
            if (decoded != null) {
                decoded = URLDecoder.decode(encoded, "UTF-8");
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }

        return decoded;
    }

    public String getQualityLabel() {
        return qualityLabel;
    }

    public VideoResolution getQuality() {
        // Only valid after a non-negative itag was parsed. Otherwise resolution is a plain
        // VideoFormat and the cast fails.
        return ((ItagFormat) resolution).getQuality();
    }

    public static ParsedVideoSource parseFromJson(JSONObject json, String title) {
        ParsedVideoSource parsedVideoSource = new ParsedVideoSource();
        parsedVideoSource.title = title;
        // optString gives "" for a missing key, so these fields are never null here, and
        // fallbackHost keeps its "" default.
        parsedVideoSource.qualityLabel = urlDecode(json.optString("quality"));
        parsedVideoSource.itag = json.optInt("itag", -1);
        parsedVideoSource.streamType = urlDecode(json.optString("type"));
        parsedVideoSource.url = urlDecode(json.optString("url"));
        if (parsedVideoSource.itag > -1) {
            parsedVideoSource.resolution = ItagFormat.getFormat(parsedVideoSource.itag);
        }
        return (parsedVideoSource);
    }

    @Override
    public void write(MessageBuilder messageBuilder) {
        super.write(messageBuilder);
        messageBuilder.put("itag", itag)
                .put("qal", qualityLabel)
                .put("fb", fallbackHost)
                .put("ty", streamType);
    }
}
