/*
 * Lists the agent and customer response states, each with its integer code.
 */
package com.fenlezo.chatbot.android.network.event

enum class AgentCustomerRespond(val value: Int) {
    CustomerTimer(1),
    AgentNotRespond(2),
    ClientNotRespond(3),
}
