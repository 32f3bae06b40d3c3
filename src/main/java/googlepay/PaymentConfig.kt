/*
 * Holds the fixed lists of allowed card authentication methods and card networks.
 */
package googlepay

object PaymentConfig {

    val allowedAuthMethods: List<String> = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")
    val allowedCardNetworks: List<String> = listOf("AMEX", "MASTERCARD", "VISA")
}
