package customer

import lanmetec.duapp.datamodels.models.custrequest.ticket.AllTTData
import lanmetec.duapp.datamodels.models.custrequest.ticket.TTsItem
import lanmetec.duapp.datamodels.models.custrequest.ticket.TroubleTicketApiResponse
import lanmetec.duapp.datamodels.models.custrequest.ticket.TroubleTicketData

/**
 * Turns the server's trouble tickets (open, in progress, resolved, in that order) into the rows
 * the tickets screen lists; the response's error is kept.
 */
object TroubleTicketMapper {

    fun map(response: TroubleTicketApiResponse): AllTTData {
        val result = AllTTData()
        result.error = response.error
        val tickets = response.jsonMemberReturn
        (tickets.openTTs + tickets.inprogressTTs + tickets.resolveTTs).forEach {
            result.listTTData.add(toRow(it))
        }
        return result
    }

    private fun toRow(item: TTsItem) = TroubleTicketData(
        ttNumber = item.ttNumber,
        createdDate = item.created,
        issueType = item.ttType,
        ttStatus = item.ttStatus,
        sla = item.sla,
        serviceType = item.serviceType,
        msisdn = item.msisdn,
        productType = item.productType,
        ttAccountNumber = item.ttAccountNumber,
        area = item.ttArea,
        subArea = item.ttSubArea
    )
}
