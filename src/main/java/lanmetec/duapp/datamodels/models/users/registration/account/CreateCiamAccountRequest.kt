/*
 * Gathers the fields for creating a CIAM account: credentials, an OTP JWT token, customer data as
 * either a BAU list or a GF record, personal details and an optional device identifier. Every
 * field is var, so a caller can build the request and then fill or change fields one at a time.
 */
package lanmetec.duapp.datamodels.models.users.registration.account

import o.computeHorizontalScrollExtent
import lanmetec.duapp.datamodels.models.customer.BauCustomerData
import lanmetec.duapp.datamodels.models.customer.GfCustomerData
import lanmetec.duapp.datamodels.models.customer.PersonalDetails

/**
 * Only the three customer-data fields and deviceMetadata may be null; action, userName, password,
 * name, otpJWTToken and ciamId need a string, possibly empty.
 */
data class CreateCiamAccountRequest (

	@computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "bauCustomerData") var bauCustomerData: List<BauCustomerData>?,
	@computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "gfCustomerData") var gfCustomerData: GfCustomerData?,
	@computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "personalDetails") var personalDetails: PersonalDetails?,
	@computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "action") var action: String,
	@computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "userName") var userName: String,
	@computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "password") var password: String,
	@computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "name") var name: String,
	@computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "otpJWTToken") var otpJWTToken: String,
	@computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "ciamId") var ciamId: String,
	@computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "deviceMetadata") var deviceMetadata: DeviceMetadata?
)
