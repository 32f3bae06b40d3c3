package com.vodafone.ixnebex;

/* Stand-in for the not-served com.tm network-monitoring SDK: the exception its API throws when it can't be set up or used. */
public class IxneBexException extends Exception {
    public IxneBexException(String message) {
        super(message);
    }
}
