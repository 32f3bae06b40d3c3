package com.tm.config

/* Stand-in for the not-served com.tm network-monitoring SDK: the configs it ships per registered client (keyed by encoded
 * package name). The SDK's client registrations can't be had, so no client is registered here. */
internal object ConfigRegistry {
    val configs: Map<String, ConfigPair> = emptyMap()
}

/* Stand-in for the not-served com.tm network-monitoring SDK: a client's production and pre-production config. */
internal class ConfigPair(val prodConfig: String?, val preProdConfig: String?)
