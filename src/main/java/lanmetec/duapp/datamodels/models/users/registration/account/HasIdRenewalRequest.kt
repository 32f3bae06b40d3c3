/*
 * Holds one mutable eid string, the only field of this request type.
 */
package lanmetec.duapp.datamodels.models.users.registration.account

import com.google.gson.annotations.SerializedName

data class HasIdRenewalRequest (
    @SerializedName(value = "eid") var eid: String
)
