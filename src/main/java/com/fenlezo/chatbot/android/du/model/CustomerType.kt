/*
 * Lists customer kinds, and DuChatIxleNexDetails compares its customerType against each
 * constant's type string.
 */
package com.fenlezo.chatbot.android.du.model

enum class CustomerType(val type:String){
    BAU("BAU"),
    IGNITE("Ignite")
}
