/*
 * Adapts the monitoring code's PackageSource interface to the platform PackageManager handed in by
 * DeviceRuntime.getPackageSource. Name lookups turn the platform's ApplicationInfo and PackageInfo
 * into the snapshot types, catching NameNotFoundException in place. Uid and installed-package
 * queries pass the platform's answers through unchanged, nulls included.
 */
package com.evrezo.runtime;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tm.runtime.device.PackageSource;
import com.tm.trace.pkg.PackageInfos.ApplicationInfoSnapshot;
import com.tm.trace.pkg.PackageInfos.PackageInfoSnapshot;

import java.util.List;

/**
 * The package queries of the monitoring code, answered by the platform's PackageManager; a package
 * that is not installed gives null.
 */
final class PackageManagerSource implements PackageSource {
    private final PackageManager packageManager;

    PackageManagerSource(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    @Override
    public String getNameForUid(int uid) {
        // PackageManager answers null here when no package has this uid.
        return packageManager.getNameForUid(uid);
    }

    @Override
    public String getAppLabel(ApplicationInfo applicationInfo) {
        // getApplicationLabel falls back to the package name when the app has no label, so there
        // is always a value to convert.
        return packageManager.getApplicationLabel(applicationInfo).toString();
    }

    @Override
    public ApplicationInfoSnapshot getPackageRecord(String packageName, int flags) {
        try {
            // The platform object is converted before it leaves this class, so callers see only
            // the snapshot type.
            return ApplicationInfoSnapshot.Companion.fromApplicationInfo(packageManager.getApplicationInfo(packageName, flags));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public PackageInfoSnapshot getPackageInfoWithFlags(String packageName, int flags) {
        try {
            return PackageInfoSnapshot.fromPackageInfo(packageManager.getPackageInfo(packageName, flags));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Flags 0 asks only for the package's basic information, with none of the optional sections
     * such as activities or signatures; a missing package still gives null.
     */
    @Override
    public PackageInfoSnapshot getPackageInfo(String packageName) {
        return getPackageInfoWithFlags(packageName, 0);
    }

    @Override
    public List<PackageInfo> getInstalledPackages(int flags) {
        // The list comes straight from the platform, filtered by whatever the flags allow.
        return packageManager.getInstalledPackages(flags);
    }

    @Override
    public String[] getPackagesForUid(int uid) {
        // The platform answers null, not an empty array, when the uid has no packages.
        return packageManager.getPackagesForUid(uid);
    }
}
