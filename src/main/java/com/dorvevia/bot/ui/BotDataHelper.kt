/*
 * Prefixes text with a hash and a space, so "Hi" becomes "# Hi".
 */
package com.dorvevia.bot.ui

fun addHashToStringStart(txt: String): String = "# $txt"
