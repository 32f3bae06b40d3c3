/*
 * Maps one ticket as it appears in the open, in-progress and resolved lists of JsonMemberReturn.
 * Every field is a String, including dates, SLA and schedule, so any parsing or formatting is left
 * to the code that reads them.
 */
package lanmetec.duapp.datamodels.models.custrequest.ticket

import com.google.gson.annotations.SerializedName

/**
 * Id, number, status, type, area, account number, product, service, msisdn, created and sla
 * default to empty strings, while contract type, descriptions, sub-area, account id, schedule,
 * status and the updated and DT timestamps default to null.
 */
data class TTsItem(

	@field:SerializedName("serviceType")
	val serviceType: String = "",

	@field:SerializedName("contractType")
	val contractType: String? = null,

	@field:SerializedName("updateDT")
	val updateDT: String? = null,

	@field:SerializedName("ttId")
	val ttId: String = "",

	@field:SerializedName("createdDT")
	val createdDT: String? = null,

	@field:SerializedName("ttSubArea")
	val ttSubArea: String? = null,

	@field:SerializedName("ttArea")
	val ttArea: String = "",

	@field:SerializedName("msisdn")
	val msisdn: String = "",

	@field:SerializedName("productType")
	val productType: String = "",

	@field:SerializedName("ttStatus")
	val ttStatus: String = "",

	@field:SerializedName("ttDescription")
	val ttDescription: String? = null,

	@field:SerializedName("created")
	val created: String  = "",

	@field:SerializedName("ttType")
	val ttType: String= "",

	@field:SerializedName("sla")
	val sla: String= "",

	@field:SerializedName("scheduleDateAndTime")
	val scheduleDateAndTime: String? = null,

	@field:SerializedName("ttNumber")
	val ttNumber: String= "",

	@field:SerializedName("ttAccountNumber")
	val ttAccountNumber: String= "",

	@field:SerializedName("ttAccountId")
	val ttAccountId: String? = null,

	@field:SerializedName("updated")
	val updated: String? = null,

	@field:SerializedName("status")
	val status: String? = null

)
