package io.talbevo.sdk.core.analytics

// The failure a trace reports; the scan and read screens map the server's error codes onto these.
enum class TraceStatusCode {
    SCAN_DOCUMENT_EXPIRED,
    SCAN_DOCUMENT_NOT_RECOGNIZED,
    SCAN_DOCUMENT_AGE_VERIFICATION_FAILED,
    SCAN_DOCUMENT_FRONT_BACK_MISMATCH,
    READ_DOCUMENT_VALIDATION_FAILED,
    UNEXPECTED_ERROR
}
