package com.vodafone.ixnebex;

/* Stand-in for the not-served IxneBex measurement SDK: what its calls throw when the SDK can't do what was asked,
 * such as a speed test before the SDK is initialized. */
public class IxneBexException extends RuntimeException {
    public IxneBexException(String message) {
        super(message);
    }
}
