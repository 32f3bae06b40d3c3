/*
 * Data class extending BaseResponse that holds a mutable list of OrderAndTTsData, empty by
 * default.
 */
package lanmetec.duapp.datamodels.models.troubletickets.data

import lanmetec.duapp.datamodels.models.BaseResponse

data class ManageOrdersAndTTs(
        var listOfTTsAndOrdersRequest: ArrayList<OrderAndTTsData> = ArrayList()
) : BaseResponse() {

}
