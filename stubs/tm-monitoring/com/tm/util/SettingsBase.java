package com.tm.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* Stand-in for the not-served com.tm network-monitoring SDK: a set of typed settings kept by key. */
public class SettingsBase implements Cloneable {
    protected Map<String, Object> values = new HashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public void setValue(String key, Object value) {
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public List<Integer> getIntList(String key, List<Integer> defaultValue) {
        Object value = values.get(key);
        return value instanceof List ? (List<Integer>) value : defaultValue;
    }

    /** A copy holding its own map of the same values. */
    public SettingsBase cloneSettings() throws CloneNotSupportedException {
        SettingsBase copy = (SettingsBase) super.clone();
        copy.values = new HashMap<>(values);
        return copy;
    }

    public long getLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public String getString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public String[] getStringArray(String key, String[] defaultValue) {
        Object value = values.get(key);
        return value instanceof String[] ? (String[]) value : defaultValue;
    }
}
