package com.tm.permission;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/* Stand-in for the not-served com.tm network-monitoring SDK: the permission and location settings a core config owns, as its
 * "core.permissions" object gives them; the code reads none of them yet. */
public class LocationSettings {
    private final Map<String, Object> values = new HashMap<>();

    public void update(JSONObject json) {
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            values.put(key, json.opt(key));
        }
    }
}
