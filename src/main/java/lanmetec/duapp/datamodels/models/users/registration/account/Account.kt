/*
 * Holds one customer's account identifiers and tells from two of them whether the account is an
 * Ignite account; msisdn is a list, so one account can carry several numbers.
 */
package lanmetec.duapp.datamodels.models.users.registration.account

import com.google.gson.annotations.SerializedName

data class Account (

	@SerializedName(value = "caId") val caId : String,
	@SerializedName(value = "customerCode") val customerCode : String,
	@SerializedName(value = "customerId") val customerId : String,
	@SerializedName(value = "msisdn") val msisdn : List<String>,
	@SerializedName(value = "ncPartyId") val ncPartyId : String
)
{
	/*
		Ignite account: caId and ncPartyId must both be non-empty
	*/
	fun isIgniteAccount():Boolean{
		// Only emptiness is checked: caId " " with ncPartyId "7" gives true, while an empty caId
		// gives false whatever ncPartyId holds.
		return (this.caId.isNotEmpty() && this.ncPartyId.isNotEmpty())
	}
}
