package com.tm.util;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for the not-served com.tm network-monitoring SDK: the config values kept by key, each read with a default of its type. */
public class BaseConfig {
    protected final Map<String, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    protected <T> T get(String key, T defaultValue) {
        Object value = values.get(key);
        return value != null && defaultValue != null && defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
