/*
 * Holds a mutable list of TroubleTicketData, empty by default, on top of BaseResponse.
 */
package lanmetec.duapp.datamodels.models.custrequest.ticket

import lanmetec.duapp.datamodels.models.BaseResponse

class AllTTData (
    var listTTData: ArrayList<TroubleTicketData> = ArrayList()
): BaseResponse()
