/*
 * Copies values from a config JSON object into a CoreConfig, key by key. Two keys hold nested
 * objects handed to settings and storage; keys listed in CoreConfig.defaults are read with the
 * type that map declares; other keys are logged unless they start with "header.". Each key is
 * handled in its own try block, so one bad value is reported and skipped without stopping the
 * rest.
 */
package com.tm.config

import com.tm.monitoring.ErrorReporter
import com.tm.z.ConfigUtils
import com.tm.z.DiagnosticLog
import org.json.JSONObject

internal class ConfigParser {

    companion object

    @JvmOverloads
    fun parseInto(json: JSONObject, tmConfiguration: CoreConfig = CoreConfig()): CoreConfig {
        val it = json.keys()

        while (it.hasNext()) {
            val key = it.next()
            try {
                when (key) {
                    "core.permissions" -> tmConfiguration.settings.update(json.getJSONObject(key))
                    "core.st.config" -> tmConfiguration.storage.loadFromJson(json.getJSONObject(key))
                    else -> when {
                        CoreConfig.defaults.containsKey(key) -> applyTypedValue(
                            key,
                            tmConfiguration,
                            json
                        )

                        !key.startsWith("header.") -> DiagnosticLog.DiagnosticLogger.log(
                            DiagnosticLog.DiagnosticLogger.Category2.CONFIGURATION,
                            "Found unknown key: $key."
                        )
                    }
                }
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
        return tmConfiguration
    }

    private fun applyTypedValue(key: String, config: CoreConfig, json: JSONObject) {
        when (val type = CoreConfig.defaults[key]) {
            CoreConfig.ValueType.STRING -> config.put(key, json.getString(key))
            // Booleans are stored as integers in the JSON, so 0 maps to false and any other
            // number, e.g. 2, maps to true.
            CoreConfig.ValueType.BOOLEAN -> config.put(key, json.getInt(key) != 0)
            CoreConfig.ValueType.INT -> config.put(key, json.getInt(key))
            CoreConfig.ValueType.LONG -> config.put(key, json.getLong(key))
            CoreConfig.ValueType.DOUBLE -> config.put(key, json.getDouble(key))
            CoreConfig.ValueType.STRING_ARRAY -> ConfigUtils.optStringArray(json, key, null)
                ?.let { config.put(key, it) }

            else -> DiagnosticLog.DiagnosticLogger.log(
                DiagnosticLog.DiagnosticLogger.Category2.CONFIGURATION,
                "Found unknown data type in config: $type."
            )
        }
    }
}
