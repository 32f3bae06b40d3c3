/*
 * Copies an order's type, ID, eSIM status and new number into a SIM card record.
 */
package sim

import lanmetec.duapp.datamodels.models.renveren.ListOfOrder
import lanmetec.duapp.datamodels.models.renveren.ListOfSimCards

fun ListOfOrder.toSimCards(): ListOfSimCards {
    val cards = ListOfSimCards()
    cards.simType = orderType
    cards.orderId = orderId
    cards.simStatus = eSimOrderStatus
    cards.simNumber = newSimNumber
    return cards
}
