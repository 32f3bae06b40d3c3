/*
 * The chatbot's HTML text helpers, written from their callers (no file of them was recovered):
 * BotViewHolderHelper renders bot texts with renderHtmlTxt, its status card turns **bold** into
 * <b> tags and then runs the three steps one by one, and ServiceSendSmsFragment renders a string
 * resource carrying <b> tags with convertToHtml.
 */
package com.dorvevia.bot.ui

import android.text.Html
import android.text.Spanned

/** HTML drops plain line breaks, so the bot's "\n" become <br> to keep its lines. */
fun String.supportTxtBreakLine(): String = replace("\n", "<br>")

/** A trailing <br> would leave an empty line at the bottom of the bubble. */
fun String.removeLastHtmlBreakLine(): String = removeSuffix("<br>")

fun convertToHtml(txt: String): Spanned = Html.fromHtml(txt, Html.FROM_HTML_MODE_LEGACY)

@JvmName("convertStringToHtml")
fun String.convertToHtml(): Spanned = convertToHtml(this)

/** A bot text as the bubble shows it: its line breaks kept, none left at the end, HTML applied. */
fun String.renderHtmlTxt(): Spanned = supportTxtBreakLine().removeLastHtmlBreakLine().convertToHtml()
