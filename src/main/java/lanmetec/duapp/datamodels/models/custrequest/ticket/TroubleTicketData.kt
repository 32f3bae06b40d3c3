/*
 * Holds one trouble ticket's fields, all mutable and defaulted, so an instance can start empty and
 * be filled in later.
 */
package lanmetec.duapp.datamodels.models.custrequest.ticket

/**
 * Only subArea is nullable; every other text field defaults to an empty string, and isSlaBreach
 * defaults to false.
 */
data class TroubleTicketData(
    var ttNumber: String = "",
    var createdDate: String = "",
    var issueType: String = "",
    var ttStatus: String = "",
    var sla: String = "",
    var serviceType: String = "",
    var msisdn: String = "",
    var productType: String = "",
    var daysLeft: String = "",
    var isSlaBreach: Boolean = false,
    var setInfoText: String = "",
    var ttAccountNumber: String = "",
    var area: String = "",
    var subArea: String? = "",
)
