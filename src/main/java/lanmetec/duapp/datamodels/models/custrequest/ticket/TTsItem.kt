package lanmetec.duapp.datamodels.models.custrequest.ticket

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Fields such as ttId, ttNumber, ttStatus, msisdn and sla are non-null and default to empty
 * strings, so they need no null check. Dates, sub-area, description, schedule, account id and
 * status may be null.
 */
data class TTsItem(

	@field:JsonKey("serviceType")
	val serviceType: String = "",

	@field:JsonKey("contractType")
	val contractType: String? = null,

	@field:JsonKey("updateDT")
	val updateDT: String? = null,

	@field:JsonKey("ttId")
	val ttId: String = "",

	@field:JsonKey("createdDT")
	val createdDT: String? = null,

	@field:JsonKey("ttSubArea")
	val ttSubArea: String? = null,

	@field:JsonKey("ttArea")
	val ttArea: String = "",

	@field:JsonKey("msisdn")
	val msisdn: String = "",

	@field:JsonKey("productType")
	val productType: String = "",

	@field:JsonKey("ttStatus")
	val ttStatus: String = "",

	@field:JsonKey("ttDescription")
	val ttDescription: String? = null,

	@field:JsonKey("created")
	val created: String  = "",

	@field:JsonKey("ttType")
	val ttType: String= "",

	@field:JsonKey("sla")
	val sla: String= "",

	@field:JsonKey("scheduleDateAndTime")
	val scheduleDateAndTime: String? = null,

	@field:JsonKey("ttNumber")
	val ttNumber: String= "",

	@field:JsonKey("ttAccountNumber")
	val ttAccountNumber: String= "",

	@field:JsonKey("ttAccountId")
	val ttAccountId: String? = null,

	@field:JsonKey("updated")
	val updated: String? = null,

	@field:JsonKey("status")
	val status: String? = null

)
