package com.tm.prefs;

/* Stand-in for the not-served com.tm network-monitoring SDK: the settings it derives from its configuration. The
 * stand-in derives none (each is read from the configuration when used), so a refresh has nothing to rebuild. */
public final class ConfigurationHolder {
    private ConfigurationHolder() {
    }

    public static void refresh() {
    }
}
