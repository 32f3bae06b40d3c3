package com.tm.util;

import com.vodafone.ixnebex.IxneBexException;

/* Stand-in for the not-served com.tm network-monitoring SDK: the argument checks of its public calls. */
public final class MarkerHelper {
    private MarkerHelper() {
    }

    public static void requireNonNull(Object value, String name) throws IxneBexException {
        if (value == null) {
            throw new IxneBexException(name + " must not be null");
        }
    }

    public static void requireInRange(int value, int min, int max, String name) throws IxneBexException {
        if (value < min || value > max) {
            throw new IxneBexException(name + " must lie between " + min + " and " + max + ", not " + value);
        }
    }
}
