package com.tm.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

/* Stand-in for the not-served com.tm network-monitoring SDK: which of the phone-state and location permissions the app declares and holds. */
public class PermissionStatus {
    private final Context context;

    public PermissionStatus(Context context) {
        this.context = context;
    }

    private List<String> declared() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions == null ? Arrays.<String>asList() : Arrays.asList(info.requestedPermissions);
        } catch (Exception e) {
            return Arrays.asList();
        }
    }

    public boolean isPhoneStateDeclared() {
        return declared().contains(Manifest.permission.READ_PHONE_STATE);
    }

    public boolean isLocationDeclared() {
        List<String> declared = declared();
        return declared.contains(Manifest.permission.ACCESS_FINE_LOCATION) || declared.contains(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public boolean areAllDeclared() {
        return isPhoneStateDeclared() && isLocationDeclared();
    }

    public boolean isGranted() {
        return context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /** Whether the permissions still have to be asked for at run time. */
    public boolean needsRuntimeCheck(boolean includeLocation) {
        return !isGranted();
    }
}
