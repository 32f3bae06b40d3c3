/*
 * Holds one mutable eid string, the only field of this request type.
 */
package lanmetec.duapp.datamodels.models.users.registration.account

import o.computeHorizontalScrollExtent

data class HasIdRenewalRequest (
    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "eid") var eid: String
)
