package com.tm.util;

/* Stand-in for the not-served com.tm network-monitoring SDK: small helpers. */
public final class Utils {
    private Utils() {
    }

    public static final class Numbers {
        private Numbers() {
        }

        /** The number in the text, or the default for null or no number. */
        public static int parseInt(String text, int defaultValue) {
            try {
                return text == null ? defaultValue : Integer.parseInt(text.trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
    }
}
