/*
 * Hands out the default SharedPreferences of a context's package through the framework
 * PreferenceManager.
 */
package com.fenlezo.chatbot.android.cache

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object PreferenceHelper {
    /**
     * Silences only the deprecation warning of android.preference.PreferenceManager.
     */
    @Suppress("DEPRECATION")
    fun defaultPrefs(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
