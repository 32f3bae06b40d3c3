/*
 * Holds two identifiers and a server host name as compile-time constants, readable without an
 * instance.
 */
package lanmetec.duapp.frauddetection

class FraudDetectionConstants {
    companion object {
        const val MERCHANT_ID = "YOUR_MERCHANT_ID"
        const val ORG_ID = "YOUR_ORG_ID"
        const val FP_SERVER = "mobile.carrier.example"
    }
}
