package com.tm.config

/* Stand-in for the not-served com.tm network-monitoring SDK: the configs the SDK ships for its clients, keyed by masked client id; the stand-in ships none. */
internal object ConfigRegistry {
    val configs: Map<String, ConfigPair> = emptyMap()
}
