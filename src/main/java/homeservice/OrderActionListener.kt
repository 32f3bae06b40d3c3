/*
 * Receives a user's choice to track an order or view its details.
 */
package homeservice

import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData

interface OrderActionListener {
    fun onTrackOrder(order: OrderAndTTsData)
    fun onViewDetails(order: OrderAndTTsData)
}
