/*
 * Lets a list row report which order was tapped.
 */
package app.closerequest

import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData

interface RequestSelectionListener {
    fun onRequestClicked(requestData: OrderAndTTsData)
}
