package app.prepaid.recharge;

/**
 * Why a voucher recharge is refused before it is sent: the session is blocked, or the retry count
 * is over its limit.
 */
public enum VoucherErrorType {
    BLOCK_SESSION,
    RETRY_COUNT_OVER
}
