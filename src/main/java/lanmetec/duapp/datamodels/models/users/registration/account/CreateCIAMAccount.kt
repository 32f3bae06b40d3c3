/*
 * Wraps one success flag, reached through Data's createCIAMAccount field.
 */
package lanmetec.duapp.datamodels.models.users.registration.account

import o.computeHorizontalScrollExtent

data class CreateCIAMAccount (

	@computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "success") val success : Boolean
)
