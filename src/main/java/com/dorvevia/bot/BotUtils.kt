/*
 * Written from its callers (no file of it was recovered): BotViewHolderHelper's cards and
 * BotVasSubscriptionAdapter read a string resource in the chat's locale, formatted with the extra
 * arguments; app.resources.LocalizedStrings.getString already does exactly that.
 */
package com.dorvevia.bot

import android.content.Context
import androidx.annotation.StringRes
import app.resources.LocalizedStrings

object BotUtils {
    @JvmStatic
    fun getLocaleStringResource(locale: String, @StringRes id: Int, context: Context, vararg args: Any?): String =
        LocalizedStrings.getString(locale, id, context, *args)
}
