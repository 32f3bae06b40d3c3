package com.tm.upload;

/* Stand-in for the not-served com.tm network-monitoring SDK: the outcome of an upload of measurements. */
public class UploadResult {
    private final String message;

    public UploadResult(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
