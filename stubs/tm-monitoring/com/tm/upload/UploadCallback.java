package com.tm.upload;

/* Stand-in for the not-served com.tm network-monitoring SDK: told how an upload of measurement data ended. */
public interface UploadCallback {
    void onSuccess(UploadResult uploadResult);

    void onFailure(UploadResult uploadResult);
}
