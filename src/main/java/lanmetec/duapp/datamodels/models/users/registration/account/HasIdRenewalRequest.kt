/*
 * Holds one mutable eid string, the only field of this request type.
 */
package lanmetec.duapp.datamodels.models.users.registration.account

import com.google.gson.annotations.SerializedName as computeHorizontalScrollExtent

data class HasIdRenewalRequest (
    @computeHorizontalScrollExtent(value = "eid") var eid: String
)
