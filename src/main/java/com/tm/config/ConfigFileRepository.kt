/*
 * Reads raw config bytes from configsUrl plus the id plus ".cfg", joined with no separator added.
 */
package com.tm.config

import com.tm.z.ConfigUtils

internal class ConfigFileRepository(private val config: CoreConfig) : ConfigRepository {
    override fun loadBytes(configId: Long): ByteArray? {
        val filePath = config.configsUrl + configId + ".cfg"
        return ConfigUtils.readFile(filePath)
    }
}
