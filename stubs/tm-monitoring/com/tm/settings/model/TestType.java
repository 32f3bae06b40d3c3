package com.tm.settings.model;

import java.util.Locale;

/* Stand-in for the not-served com.tm network-monitoring SDK: the kind of a speed test run. */
public enum TestType {
    MANUAL,
    AUTO;

    /** The name the settings store, such as "manual". */
    public String getName() {
        return name().toLowerCase(Locale.US);
    }

    /** The type of the given name; an unknown name is a manual test. */
    public static TestType fromName(String name) {
        for (TestType type : values()) {
            if (type.getName().equals(name)) {
                return type;
            }
        }
        return MANUAL;
    }
}
