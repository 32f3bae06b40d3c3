/*
 * Nests one non-null CreateCIAMAccount, giving the path Data, createCIAMAccount, success.
 */
package lanmetec.duapp.datamodels.models.users.registration.account

import com.google.gson.annotations.SerializedName

data class Data (

	@SerializedName(value = "createCIAMAccount") val createCIAMAccount : CreateCIAMAccount
)
