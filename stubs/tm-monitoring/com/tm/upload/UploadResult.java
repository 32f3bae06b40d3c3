package com.tm.upload;

/* Stand-in for the not-served com.tm network-monitoring SDK: the outcome of one upload of measurement data. */
public class UploadResult {
    private final boolean success;
    private final String message;

    public UploadResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
