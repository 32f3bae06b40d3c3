package com.tm.config

/* Stand-in for the not-served com.tm network-monitoring SDK: a client's production and pre-production config. */
internal class ConfigPair(val prodConfig: String?, val preProdConfig: String?)
