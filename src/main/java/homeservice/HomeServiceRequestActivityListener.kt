package homeservice

import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData

/**
 * What the home service request screens ask of their host (HomeServiceRequestActivity): an
 * order's tracking and a request's summary.
 */
interface HomeServiceRequestActivityListener {
    fun openOrderDetails(orderAndTTsData: OrderAndTTsData)
    fun openRequestDetails(data: OrderAndTTsData?)
}
