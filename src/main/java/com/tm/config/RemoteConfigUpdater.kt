/*
 * Reacts to a newer config id by fetching that config from the repository, caching its raw bytes
 * as the remote file, and reapplying it through ConfigLoader.applyRemote; onUpdate clears that
 * cache.
 */
package com.tm.config

import android.content.Context
import com.tm.monitoring.ConfigUpdateListener
import com.tm.z.ConfigFileStore
import org.json.JSONObject

internal class RemoteConfigUpdater(
    private val repository: ConfigRepository,
    private val context: Context,
    private val tmConfiguration: CoreConfig
) : ConfigUpdateListener {

    companion object {
        fun isNewer(remoteConfig: JSONObject, tmConfiguration: CoreConfig): Boolean =
            getConfigId(remoteConfig) > tmConfiguration.configId

        private fun getConfigId(remote: JSONObject): Long =
            remote.optLong("core.config.id", -1)
    }

    fun applyRemoteUpdate(newConfigId: Long) {
        val currentConfigId = ConfigLoader.currentConfigId
        if (newConfigId <= currentConfigId) return

        repository.loadBytes(newConfigId)?.let { bytes ->
            val json = ConfigDecoder.decodeWithDefaults(bytes)
            // The decoded id must also exceed the held configuration's id; otherwise the cached
            // file is left untouched.
            if (isNewer(json, tmConfiguration)) {
                ConfigFileStore.delete(context, "ro_core_rem.cfg")
                // The undecoded bytes are stored after the old file is deleted, because
                // loadRemoteCache decodes them again when applyRemote runs.
                ConfigFileStore.write(bytes, "ro_core_rem.cfg", 0)
                ConfigLoader.applyRemote(context, tmConfiguration)
            }
        }
    }

    override fun onUpdate(major: Int, minor: Int) {
        ConfigFileStore.delete(context, "ro_core_rem.cfg")
    }
}
