/*
 * Picks the encoded config string for the running app by its package name, and loads the cached
 * remote config file. Registry keys are stored XOR-masked and Base64-encoded, so lookups either
 * encode the package name for an exact match or decode each key for a prefix match. Production
 * needs an exact match; pre-production also accepts a prefix match and otherwise falls back to a
 * built-in default string.
 */
package com.tm.config

import android.content.Context
import android.util.Base64
import com.tm.location.Clock
import com.tm.monitoring.ErrorReporter
import com.tm.z.ConfigFileStore
import com.tm.z.ConfigUtils
import app.ixnebex.IxneBexContext
import org.json.JSONObject

internal class EnvironmentConfigResolver {

    companion object {
        private const val XOR_KEY: Long = 4549173055460286868

        /**
         * XORs the bytes with the fixed key, then Base64-encodes them without line wrapping;
         * decodeKey runs the two steps in reverse order to turn a stored key back into text.
         */
        private fun encodeKey(value: String): String =
            value.toByteArray()
                .also { ConfigUtils.xorWithKey(it, XOR_KEY) }
                .let { Base64.encode(it, Base64.NO_WRAP) }
                .let { String(it) }

        private fun decodeKey(value: String): String =
            value.toByteArray()
                .let { Base64.decode(it, Base64.NO_WRAP) }
                .also { ConfigUtils.xorWithKey(it, XOR_KEY) }
                .let { String(it) }
    }

    private val providers: Map<String, ConfigPair> = ConfigRegistry.configs

    /**
     * Decodes every registry key and returns the entry whose text prefixes the package name; if
     * several match, the first in the map's iteration order wins.
     */
    private fun findProvider(clientId: String): ConfigPair? =
        providers.keys.firstOrNull { clientId.startsWith(decodeKey(it)) }
            ?.let { providers[it] }

    @Suppress("TooGenericExceptionCaught") // Config retrieval can fail in multiple ways, return null as safe fallback
    fun getConfigString(context: Context, environment: IxneBexContext.Environment): String? {
        // Any exception, including one from key decoding, yields null, as does an empty package
        // name.
        return try {
            context.applicationContext.packageName
                ?.takeIf { it.isNotEmpty() }
                ?.let { clientId ->
                    when (environment) {
                        IxneBexContext.Environment.PRODUCTION -> lookupProduction(clientId)
                        IxneBexContext.Environment.PRE_PRODUCTION -> lookupPreProduction(context, clientId)
                    }
                }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Production requires the encoded package name to equal a registry key exactly; no prefix
     * matching or default applies here.
     */
    private fun lookupProduction(clientId: String): String? =
        providers[encodeKey(clientId)]?.prodConfig

    private fun lookupPreProduction(context: Context, clientId: String): String? {
        val encoded = encodeKey(clientId)
        return when {
            // With Clock disabled, a package that has an exact registry entry gets no
            // pre-production config; otherwise a prefix match is tried and, failing that, the
            // built-in default string is returned.
            !Clock.isEnabled(context) && providers.containsKey(encoded) -> null
            else -> findProvider(clientId)?.preProdConfig
                ?: "AAEAA9ONLbEF+ZUG6GbGzOmfMCy6heNxHqXiCwx/P/PPhRTWJnbwz4X9pJMdqZM8COKSiLatM2HeXuDrER4iz382OuYUjysYaADXv2ng3ANQo44m+XjGc1fmE7Ysub2t8IDF2iLoZpuuQHVdeAHoHM67zn1Xn8dfj8iowmLQFN0leEOkyoHKS19jG7OtnWrKomi/9IbryNQVps/Jt8VcQRho7DJtM+nPcM4DtmyzP0mYdcRu1FKKsGrHNAwPdfP1yaHDCUKl0cRvVxsJoiUrfN6kBDETMjp+k7GqWS6xDdbV6xUotSGIrCE23Wb8kreCW+xsasDTQ8WPHHsD8nbymr2ZKm0aXo1mNMM7MKy6AuRS5iSUEMkgpjIBtE9zZFvcA7VMmJcHEW0gkoDbE6du4Z1LpNY5UvJWPcx1oZpxgbPNTINPfOjgkK4IlJg+ReGh9inYx8whmJQMGAlK/lK4sbTTm+W2/O8K34neR2Dqv1M2iF7Yv3lAvSJONB02cKOUdpBBqpzITlpM41tP/W2tsLRPZRDR7md5y3fBmUIx9r3mnDL9UR7RdkvkPZXlc8vzuxCAiKbY/AiMlIekrUhzK0wJpq6TGsbLlyCcg53AbVG+3lft1wYZw4I8+jM+Zpi1I6yq2JqEvUHA4VkqYzIKAJzbU7w5d6Ua3cNQGWR4+z3FL5fqNRhpeDWTaMtJlKIYo9jyluT1bTK8i236yHjGz80HjIj2XD8BpMv3rAxV/LEBUDKeyQMki2kjIb1+ilcGMw2LF5jVzmqLK37lRJL0Wnm1lLrkldcA/S6Bni4pJXMpzn0MRwRHG7hVfsh4fNMlRV8k5bV96+HtnhB9RZV8iO+Cc3CDuUYCh9FRK3sV4+8P5PSeIff+V8mLkPTHqRKVkUbvYv7uY5Aa79BwHWrvMWnaPETKxcLgJ8BZiQxE5wjeBY6IGTlSGqeP23aMz9iPDtz3WF0GQ89CdwQinrYTmGQkIoUka2mGOUPH04t8fuauvOo4Hbb3IpB9+6pH84JCpKdD9vRfH17Il2TihQuk6+Z4eZzD2VqsXnjwejDSgoJjt6E53B3e9Yk+dAvC01Mg/YBRzjojL3bHbgqXTABSDXxLcSfabhxDiQMzif6hU/yJ1FHA/JTdFRtD2Rv8Kww0dCM0/JjreKGb888s3z7XjnDx/GjPyEW8WKTWmIXKXH47o2AXNWUWf8dcF4pn32IT/IfY3L66DLBqaHrogsRdvRyNro6kOWdmYXcMb9fBzSpvm+iqefMLqHdjZqsAF9p3AhHmcb7b7EedPohayO0+iVTsQ6nfGGHaB4ZZB1KKkjlIJhLS5+8UxIsP78MMLs4CVt44LAC7Az9OCJkMgWxnOeG/QP+uPQ7lhdW/CEGLLwYipNbplbZcgK7mCUDZFu1/L/RAEjBH+kJpCRnyTEXs/UWATj3H+34WmoblIwDCjyPlSSMyu1vsovsHmNe6zqWKBUcYTccuJx6rfQjrdHSFzxF2V8//8jJCk7yQf2fTKQCeX0lsXqhbpNI4LQX2RTHNj3A2IouSSW5EydZ8qLbwAxk9SF+awG4SMJ63yd0HE0xwMpLJQL9eYYGyhx7gC6YA53r9Xc7cRDaG5w7+SPuiDXdYk0FogexQ8v5dcwVDHyyq0/k3Fw9rwnaXyyrnigTf0CpnqoPv32PQw5/V2AcDZ82Mnm8H8/jnBwiv5IGwBZWC4ZM4"
        }
    }

    @Suppress("TooGenericExceptionCaught") // Cache loading can fail in multiple ways, return null as safe fallback
    fun loadRemoteCache(context: Context): JSONObject? =
        try {
            ConfigFileStore.readBytes(context, "ro_core_rem.cfg")?.let { ConfigDecoder.decodeWithDefaults(it) }
        } catch (ex: Exception) {
            ErrorReporter.report(ex)
            null
        }
}
