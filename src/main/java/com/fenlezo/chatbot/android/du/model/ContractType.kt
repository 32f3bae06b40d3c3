/*
 * Enumerates two contract kinds, each carrying a display string in its type field.
 */
package com.fenlezo.chatbot.android.du.model

enum class ContractType(val type:String) {
    Fixed("Fixed"),
    Mobile("Mobile")
}
