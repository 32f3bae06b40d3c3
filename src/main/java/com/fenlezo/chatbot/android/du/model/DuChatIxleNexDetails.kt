/*
 * Holds nullable account identifiers and a customer type string, and the no-argument constructor
 * leaves every field null so it can be filled later.
 */
package com.fenlezo.chatbot.android.du.model

data class DuChatIxleNexDetails(
    var customerCode: String?,
    var customerId: String?,
    var contractCode: String?,
    var msisdn: String?,
    var customerType:String?) {
    // Empty Constructor
    constructor():this(null,null,null,null,null)

    fun isIgniteUser():Boolean{
        // This is an exact, case-sensitive match on "Ignite", so "ignite" or a null type gives
        // false.
        return this.customerType != null && this.customerType == CustomerType.IGNITE.type
    }

    fun isBauUser():Boolean{
        return this.customerType != null && this.customerType == CustomerType.BAU.type
    }
}
