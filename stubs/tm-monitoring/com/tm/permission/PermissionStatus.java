package com.tm.permission;

/* Stand-in for the not-served com.tm network-monitoring SDK: the state of the permissions it measures with. */
public interface PermissionStatus {
    /** READ_PHONE_STATE is declared in the manifest. */
    boolean isPhoneStateDeclared();

    /** A location permission is declared in the manifest. */
    boolean isLocationDeclared();

    /** Every permission the SDK needs is declared. */
    boolean areAllDeclared();

    /** The permissions the SDK needs are granted. */
    boolean isGranted();

    /** Whether the device still needs a runtime check, given whether it may check now. */
    boolean needsRuntimeCheck(boolean checkNow);
}
