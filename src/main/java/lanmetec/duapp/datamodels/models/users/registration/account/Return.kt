/*
 * Carries an account lookup result: account list, code, status code and message resource.
 */
package lanmetec.duapp.datamodels.models.users.registration.account

import com.google.gson.annotations.SerializedName

data class Return(
    @SerializedName( "accounts")
    val accounts: List<Account>,
    @SerializedName( "code")
    val code: String,
    @SerializedName( "messageResource")
    val messageResource: MessageResource,
    @SerializedName( "statusCode")
    val statusCode: String
){
    /**
     * True if any account reports isIgniteAccount(); an empty list yields false.
     */
    fun hasIgniteAccount(): Boolean = accounts.any { it.isIgniteAccount() }
}
