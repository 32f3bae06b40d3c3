/*
 * Contract kinds; MOBILE rows hide the number view and child key list.
 */
package com.dorvevia.bot.ui.widgets.contract

enum class TypeContract {
    FIXED,
    MOBILE,
}
