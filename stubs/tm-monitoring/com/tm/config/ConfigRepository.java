package com.tm.config;

/* Stand-in for the not-served com.tm network-monitoring SDK: where the bytes of a numbered remote config come from. */
public interface ConfigRepository {
    /** The config's bytes, or null when they cannot be had. */
    byte[] loadBytes(long configId);
}
