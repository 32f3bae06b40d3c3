package com.tm.util;

/* Stand-in for the not-served com.tm network-monitoring SDK: argument checks of its public API. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Throws IllegalArgumentException naming the argument when it is null. */
    public static <T> T requireNonNull(T value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
        return value;
    }
}
