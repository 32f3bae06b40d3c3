/*
 * Holds one shared Markwon instance, built with two plugins, that renders markdown into a text
 * view; init must run before changeTxt, otherwise reading the lateinit property throws.
 */
package com.dorvevia.bot.ui

import android.content.Context
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.linkify.LinkifyPlugin
import android.widget.TextView

internal object BotMarkdown {
    lateinit var markwon: Markwon
    fun init(ctx: Context) {
        markwon = Markwon.builder(ctx)
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .build()
    }

    fun changeTxt(tv: TextView, txt: String) = markwon.setMarkdown(tv, txt)
}
