package com.tm.settings;

/* Stand-in for the not-served com.tm network-monitoring SDK: a user config starting from the defaults (nothing measured, mode OFF). */
public class DefaultUserConfig extends UserConfig {
}
