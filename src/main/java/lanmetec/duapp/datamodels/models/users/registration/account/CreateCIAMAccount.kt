/*
 * Wraps one success flag, reached through Data's createCIAMAccount field.
 */
package lanmetec.duapp.datamodels.models.users.registration.account

import com.google.gson.annotations.SerializedName

data class CreateCIAMAccount (

	@SerializedName(value = "success") val success : Boolean
)
