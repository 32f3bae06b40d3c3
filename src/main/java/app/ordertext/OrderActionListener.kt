/*
 * Callbacks for opening the details of, or selecting, one order item.
 */
package app.ordertext

import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData

interface OrderActionListener {
    fun onDetailsClick(item : OrderAndTTsData)
    fun onOrderSelected(item : OrderAndTTsData)
}
