/*
 * Builds a CoreConfig from a stored file or a built-in per-environment string, then lets a newer
 * cached remote config override it. Text is decoded by ConfigDecoder, checked for OS and SDK
 * version in fromJson, parsed by ConfigParser and passed to applyRemote; currentConfigId tracks
 * the id of the config applied last.
 */
package com.tm.config

import android.content.Context
import com.tm.monitoring.ErrorReporter
import com.tm.z.ConfigFileStore
import com.vodafone.ixnebex.IxneBexException
import app.ixnebex.IxneBexContext
import org.json.JSONObject

internal object ConfigLoader {
    @JvmStatic
    var currentConfigId: Long = 0
        private set

    private val environmentResolver = EnvironmentConfigResolver()

    /**
     * Null or empty text yields null rather than an error; a decoding failure becomes an empty
     * JSON object, which fromJson then rejects because its header.version reads as 0.
     */
    private fun loadFromString(context: Context, rawConfig: String?): CoreConfig? =
        rawConfig?.takeIf { it.isNotEmpty() }
            ?.let { applyJson(context, ConfigDecoder.decodeWithDefaults(it.toByteArray())) }

    @JvmStatic
    @Throws(Exception::class)
    fun loadFromFile(context: Context, fileName: String): CoreConfig? {
        // A missing file is read as empty bytes, so the result is null instead of an exception.
        val rawConfig = ConfigFileStore.readBytesFrom(context, fileName) ?: byteArrayOf()
        return loadFromString(context, String(rawConfig))
    }

    @JvmStatic
    @Throws(Exception::class)
    fun loadForEnvironment(context: Context, environment: IxneBexContext.Environment): CoreConfig? {
        val rawConfig = environmentResolver.getConfigString(context, environment)
        return loadFromString(context, rawConfig)
    }

    private val JSONObject.headerVersion: Int
        get() = optInt("header.version")

    /**
     * The local id is recorded before applyRemote, so it stays current when no newer remote config
     * exists.
     */
    @Throws(IxneBexException::class)
    private fun applyJson(context: Context, cfgLocal: JSONObject): CoreConfig =
        fromJson(cfgLocal)
            .apply { currentConfigId = configId }
            .let { applyRemote(context, it) }

    fun applyRemote(context: Context, initialConfig: CoreConfig): CoreConfig {
        val cfgRemote: JSONObject? = environmentResolver.loadRemoteCache(context)
        // Only a remote config whose core.config.id exceeds the current id is applied; its values
        // are parsed into initialConfig itself, so the same instance is returned either way.
        return if (cfgRemote != null &&
            RemoteConfigUpdater.isNewer(cfgRemote, initialConfig)
        ) {
            ConfigParser()
                .parseInto(cfgRemote, initialConfig)
                .also { currentConfigId = it.configId }
        } else {
            initialConfig
        }
    }

    @JvmStatic
    @Throws(IxneBexException::class)
    fun fromJson(jsonObject: JSONObject): CoreConfig {
        val version = jsonObject.headerVersion
        if (!isOsSupported(jsonObject, version)) {
            throw IxneBexException("Invalid OS for config.")
        }
        val config = ConfigParser().parseInto(jsonObject)
        if (!isSdkVersionSupported(version, config)) {
            throw IxneBexException("Invalid config file version for IxneBex SDK")
        }
        return config
    }

    @JvmStatic
    fun isSdkVersionSupported(version: Int, cfg: CoreConfig): Boolean =
        if (version >= 3) {
            try {
                val sdkMatcher = cfg.sdkCompat.trim()
                val sdkVersion = cfg.version.trim()
                sdkMatcher.isNotEmpty() &&
                        sdkVersion.startsWith(sdkMatcher)
            } catch (e: Exception) {
                ErrorReporter.report(e)
                false
            }
        } else {
            false
        }

    @JvmStatic
    fun isOsSupported(cfgLocal: JSONObject, version: Int): Boolean =
        if (version >= 2) {
            val os = cfgLocal.optString("header.os")
            os.trim().equals("android", ignoreCase = true)
        } else {
            false
        }
}
