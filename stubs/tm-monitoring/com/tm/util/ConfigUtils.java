package com.tm.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the not-served com.tm network-monitoring SDK: JSON helpers for its settings. */
public final class ConfigUtils {
    private ConfigUtils() {
    }

    public static JSONArray toJsonValue(String[] values) {
        JSONArray array = new JSONArray();
        if (values != null) {
            for (String value : values) {
                array.put(value);
            }
        }
        return array;
    }

    public static List<Integer> optIntList(JSONObject json, String key, List<Integer> defaultValue) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return defaultValue;
        }
        List<Integer> result = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            result.add(array.optInt(i));
        }
        return result;
    }

    public static String[] optStringArray(JSONObject json, String key, String[] defaultValue) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return defaultValue;
        }
        String[] result = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            result[i] = array.optString(i);
        }
        return result;
    }
}
