/*
 * Event payload whose type holds the request type's code as text.
 */
package com.fenlezo.chatbot.android.network.event

data class AgentCustomerRespondEvent (
    var requestType: AgentCustomerRespond?
) {
    constructor() : this(null)

    /**
     * Computed once at construction, so later changes to requestType do not update it.
     */
    var type = this.requestType?.value?.toString()
}
