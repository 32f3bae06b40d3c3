/*
 * Nests one non-null CreateCIAMAccount, giving the path Data, createCIAMAccount, success.
 */
package lanmetec.duapp.datamodels.models.users.registration.account

import o.computeHorizontalScrollExtent

data class Data (

	@computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "createCIAMAccount") val createCIAMAccount : CreateCIAMAccount
)
