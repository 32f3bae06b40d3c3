/*
 * Nests one non-null CreateCIAMAccount, giving the path Data, createCIAMAccount, success.
 */
package lanmetec.duapp.datamodels.models.users.registration.account

import com.google.gson.annotations.SerializedName as computeHorizontalScrollExtent

data class Data (

	@computeHorizontalScrollExtent(value = "createCIAMAccount") val createCIAMAccount : CreateCIAMAccount
)
