/*
 * Callback a ticket row fires when its overdue button is tapped.
 */
package customerrequest

interface CustomerRequestListener {
    fun onRequestClicked()
}
