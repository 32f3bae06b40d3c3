package com.tm.util;

/* Stand-in for the not-served com.tm network-monitoring SDK: argument checks of its public calls. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void requireNonNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
    }
}
