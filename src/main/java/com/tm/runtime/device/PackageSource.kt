package com.tm.runtime.device

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.tm.trace.pkg.PackageInfos.ApplicationInfoSnapshot
import com.tm.trace.pkg.PackageInfos.PackageInfoSnapshot

/**
 * Abstraction for package-related queries.
 */
public interface PackageSource {

    /**
     * Resolves the package name associated with a given UID.
     *
     * @param uid target UID
     * @return package name or null if not resolvable
     */
    public fun getNameForUid(uid: Int): String?

    /**
     * Returns the resolved application label.
     *
     * @param applicationInfo source metadata
     * @return application label
     */
    public fun getAppLabel(applicationInfo: ApplicationInfo): String

    /**
     * Returns the application record for a package.
     *
     * @param packageName package name
     * @param flags flags
     * @return application record or null
     */
    public fun getPackageRecord(
        packageName: String,
        flags: Int
    ): ApplicationInfoSnapshot?

    /**
     * Returns the package record for a package using the given flags.
     *
     * @param packageName package name
     * @param flags flags
     * @return package record or null
     */
    public fun getPackageInfoWithFlags(
        packageName: String,
        flags: Int
    ): PackageInfoSnapshot?

    /**
     * Returns the package record for a package.
     *
     * @param packageName package name
     * @return package record or null
     */
    public fun getPackageInfo(
        packageName: String
    ): PackageInfoSnapshot?

    /**
     * Returns the installed packages.
     *
     * @param flags flags
     * @return installed packages
     */
    public fun getInstalledPackages(
        flags: Int
    ): List<PackageInfo>

    /**
     * Returns the package names for a UID.
     *
     * @param uid target uid
     * @return package names or null
     */
    public fun getPackagesForUid(uid: Int): Array<String?>?

}
