package com.tm.settings;

/* Stand-in for the not-served com.tm network-monitoring SDK: the user configuration that starts from the defaults. */
public class DefaultUserConfig extends UserConfig {
}
