package com.vodafone.ixnebex;

/* Stand-in for the not-served com.tm network-monitoring SDK: the exception its public calls throw. */
public class IxneBexException extends Exception {
    public IxneBexException(String message) {
        super(message);
    }
}
