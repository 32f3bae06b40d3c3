package com.huawei.wisesecurity.kfs.exception;

/**
 * Stand-in for Huawei's KFS (wisesecurity) validation exception, which is not served: the checked
 * exception that the project's bean validators throw with a message.
 */
public class KfsValidationException extends Exception {
    public KfsValidationException(String message) {
        super(message);
    }
}
