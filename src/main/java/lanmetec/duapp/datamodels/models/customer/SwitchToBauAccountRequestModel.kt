/*
 * Bundles the customer code, a linked flag as a string, and optional session and last-active
 * tokens and codes.
 */
package lanmetec.duapp.datamodels.models.customer

data class SwitchToBauAccountRequestModel(
    val customerCode: String,
    val isLinkedCustomer: String,
    val ciamSessionToken: String?,
    val lastActiveCustomerToken: String?,
    val lastActiveCustomerCode: String?,
    val existingtoken: String?
)
