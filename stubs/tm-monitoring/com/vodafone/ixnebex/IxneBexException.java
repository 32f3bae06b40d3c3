package com.vodafone.ixnebex;

/* Stand-in for the not-served com.tm network-monitoring SDK: the exception its API throws when it can't be set up or used.
 * Unchecked: SpeedTestBase's constructor throws it without declaring it. */
public class IxneBexException extends RuntimeException {
    public IxneBexException(String message) {
        super(message);
    }
}
