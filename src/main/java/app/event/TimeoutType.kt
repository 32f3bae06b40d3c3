/*
 * Numeric codes 1 to 3 for timeouts, read through value when serialized.
 */
package app.event

enum class TimeoutType(val value: Int) {
    CustomerTimer(1),
    AgentNotRespond(2),
    ClientNotRespond(3)
}
