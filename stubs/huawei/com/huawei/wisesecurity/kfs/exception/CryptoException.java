/*
 * Stand-in for com.huawei.wisesecurity.kfs.exception.CryptoException (Huawei's KFS security kit,
 * not served): the checked exception that the app's crypto handlers throw with a message.
 */
package com.huawei.wisesecurity.kfs.exception;

public class CryptoException extends Exception {

    public CryptoException(String message) {
        super(message);
    }
}
