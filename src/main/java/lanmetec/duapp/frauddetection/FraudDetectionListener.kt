package lanmetec.duapp.frauddetection

/**
 * Callback pair reporting either a device fingerprint session id or an error message.
 */
interface FraudDetectionListener {
    fun secureSession(deviceFingerPrintSessionId: String?)
    fun secureSessionError(error: String?)
}
