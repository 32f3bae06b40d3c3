/*
 * Lists eight named failure kinds, with UNKNOWN as the last one.
 */
package app.samsungpay;

public enum PayErrorCode {

    SPAY_VALIDITY_FAIL,
    DUPLICATED_REQUEST,
    BINDING_FAIL,
    REMOTE_EXCEPTION,
    NAME_NOT_FOUND_EXCEPTION,
    SERVICE_DISCONNECTED,
    PARTNER_INFO_INVALID,
    UNKNOWN;

    PayErrorCode() {
    }
}
