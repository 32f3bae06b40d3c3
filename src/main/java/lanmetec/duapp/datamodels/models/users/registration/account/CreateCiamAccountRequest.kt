/*
 * Gathers the fields for creating a CIAM account: credentials, an OTP JWT token, customer data as
 * either a BAU list or a GF record, personal details and an optional device identifier. Every
 * field is var, so a caller can build the request and then fill or change fields one at a time.
 */
package lanmetec.duapp.datamodels.models.users.registration.account

import com.google.gson.annotations.SerializedName
import lanmetec.duapp.datamodels.models.customer.BauCustomerData
import lanmetec.duapp.datamodels.models.customer.GfCustomerData
import lanmetec.duapp.datamodels.models.customer.PersonalDetails

/**
 * Only the three customer-data fields and deviceMetadata may be null; action, userName, password,
 * name, otpJWTToken and ciamId need a string, possibly empty.
 */
data class CreateCiamAccountRequest (

	@SerializedName(value = "bauCustomerData") var bauCustomerData: List<BauCustomerData>?,
	@SerializedName(value = "gfCustomerData") var gfCustomerData: GfCustomerData?,
	@SerializedName(value = "personalDetails") var personalDetails: PersonalDetails?,
	@SerializedName(value = "action") var action: String,
	@SerializedName(value = "userName") var userName: String,
	@SerializedName(value = "password") var password: String,
	@SerializedName(value = "name") var name: String,
	@SerializedName(value = "otpJWTToken") var otpJWTToken: String,
	@SerializedName(value = "ciamId") var ciamId: String,
	@SerializedName(value = "deviceMetadata") var deviceMetadata: DeviceMetadata?
)
