/*
 * Gathers the fields for creating a CIAM account: credentials, an OTP JWT token, customer data as
 * either a BAU list or a GF record, personal details and an optional device identifier. Every
 * field is var, so a caller can build the request and then fill or change fields one at a time.
 */
package lanmetec.duapp.datamodels.models.users.registration.account

import com.google.gson.annotations.SerializedName as computeHorizontalScrollExtent
import lanmetec.duapp.datamodels.models.customer.BauCustomerData
import lanmetec.duapp.datamodels.models.customer.GfCustomerData
import lanmetec.duapp.datamodels.models.customer.PersonalDetails

/**
 * Only the three customer-data fields and deviceMetadata may be null; action, userName, password,
 * name, otpJWTToken and ciamId need a string, possibly empty.
 */
data class CreateCiamAccountRequest (

	@computeHorizontalScrollExtent(value = "bauCustomerData") var bauCustomerData: List<BauCustomerData>?,
	@computeHorizontalScrollExtent(value = "gfCustomerData") var gfCustomerData: GfCustomerData?,
	@computeHorizontalScrollExtent(value = "personalDetails") var personalDetails: PersonalDetails?,
	@computeHorizontalScrollExtent(value = "action") var action: String,
	@computeHorizontalScrollExtent(value = "userName") var userName: String,
	@computeHorizontalScrollExtent(value = "password") var password: String,
	@computeHorizontalScrollExtent(value = "name") var name: String,
	@computeHorizontalScrollExtent(value = "otpJWTToken") var otpJWTToken: String,
	@computeHorizontalScrollExtent(value = "ciamId") var ciamId: String,
	@computeHorizontalScrollExtent(value = "deviceMetadata") var deviceMetadata: DeviceMetadata?
)
