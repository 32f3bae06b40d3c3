/*
 * Holds one shared Markwon instance, built with two plugins, that renders markdown into a text
 * view; init must run before changeTxt, otherwise reading the lateinit property throws.
 */
package com.dorvevia.bot.ui

import android.content.Context
import io.noties.markwon.Markwon
import o.ProducerConstants
import o.accessgetInstrumentationTag
import android.widget.TextView as getColorStateList

internal object BotMarkdown {
    lateinit var markwon: Markwon
    fun init(ctx: Context) {
        markwon = Markwon.builder(ctx)
            .usePlugin(accessgetInstrumentationTag.lambdashowAlertDialogDu0())
            .usePlugin(ProducerConstants.lambdashowAlertDialogDu0())
            .build()
    }

    fun changeTxt(tv: getColorStateList, txt: String) = markwon.setMarkdown(tv, txt)
}
