/*
 * Answers which Android permissions the app holds at runtime and which it declares in its
 * manifest, and feeds both boolean queries and a status string. Runtime grants are read through
 * PermissionCompat into per-permission boolean fields. hasRequiredPermissions refreshes those
 * fields (Wi-Fi, then location, then initPermissionFlags) before checking whether any required
 * permission is missing, and appendStatus calls it first so the flags it reports are current.
 * Several getters (usage stats, network usage, Bluetooth, Wi-Fi, wake lock) only return a stored
 * field, so they read false until hasRequiredPermissions, or for most of them initPermissionFlags,
 * has run. Declared permissions come from the package info of the app's own package, and on API 23
 * the usage-access requirement is persisted in AppPrefs.
 */
package com.tm.permission;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.tm.diagnostics.DiagnosticLog;
import com.tm.location.Clock;
import com.tm.monitoring.ErrorReporter;
import com.tm.monitoring.TrafficCounter;
import com.evrezo.runtime.DeviceRuntime;
import com.tm.prefs.AppPrefs;
import com.tm.trace.pkg.PackageInfos;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides methods to check the state of permissions that are relevant to the app
 */
public class PermissionChecker implements PermissionStatus {

    public final String moduleName = "SampleProbe";

    /**
     * callLogGranted and phoneStateGranted are sticky: their getters query only while the field is
     * false, so once true they stay true for this instance. wakeLockGranted and wifiStateGranted
     * are recomputed on every refresh and can turn false again.
     */
    private boolean callLogGranted = false;
    private boolean phoneStateGranted = false;
    private boolean wakeLockGranted = false;
    private boolean wifiStateGranted = false;

    /**
     * The location flags are sticky in the same way, and backgroundLocationGranted is also forced
     * to true below API 29.
     */
    private boolean backgroundLocationGranted = false;
    private boolean coarseLocationGranted = false;
    private boolean fineLocationGranted = false;

    /**
     * usageStatsGranted and networkUsageGranted record only that the permission is declared in the
     * manifest, not a runtime grant. usageAccessGranted holds the last AppOps result for usage
     * stats.
     */
    private boolean usageStatsGranted = false;
    private boolean networkUsageGranted = false;
    private boolean usageAccessGranted = false;

    private boolean bluetoothGranted = false;

    /**
     * Built on the first call to getRequiredPermissions and handed back as the same list object on
     * every later call.
     */
    private List<String> cachedPermissions = null;

    private final Context context;

    /**
     * Holds the outcome of the last hasRequiredPermissions run and stays null until that method
     * has run.
     */
    private Boolean cachedHasRequired = null;

    /**
     * @param context Android context
     */
    public PermissionChecker(Context context) {
        this.context = context;
    }

    /**
     * Below API 29 there is no separate background-location permission, so it counts as granted.
     * Otherwise a cached true short-circuits, and a false is re-queried on each call.
     */
    private boolean hasBackgroundLocation() {
        if (DeviceRuntime.getSdkLevel() < 29 || backgroundLocationGranted) {
            backgroundLocationGranted = true;
        } else {
            backgroundLocationGranted = PermissionCompat.checkPermission(context,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        return backgroundLocationGranted;
    }

    private void checkWifiStatePermission() {
        wifiStateGranted = PermissionCompat.checkPermission(context,
                Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only when getMissingPermissions returns an empty list. That method swallows exceptions,
     * so a failure before any entry is added also yields an empty list and therefore true.
     */
    private boolean allPermissionsGranted() {
        return getMissingPermissions().size() <= 0;
    }

    /**
     * Reads the requested permissions of the app's own package with GET_PERMISSIONS, the flag that
     * makes the package info carry its requested-permission array.
     */
    private List<String> getManifestPermissions() {
        String packageName = context.getPackageName();
        return DeviceRuntime.getPackageInfos().getPackageInfo(packageName,
                PackageManager.GET_PERMISSIONS).getRequestedPermissions();
    }

    @Override
    public boolean hasCallLogPermission() {
        if (!callLogGranted) {
            callLogGranted = PermissionCompat.checkPermission(context, Manifest.permission.READ_CALL_LOG) ==
                    PackageManager.PERMISSION_GRANTED;
        }
        return callLogGranted;
    }

    @Override
    public boolean hasPhoneStatePermission() {
        if (!phoneStateGranted) {
            phoneStateGranted = PermissionCompat.checkPermission(
                    context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        }
        return phoneStateGranted;
    }

    @Override
    public boolean hasUsageStats() {
        // Usage stats count as available only when the permission is declared and the AppOps check
        // allowed it; hasPackageUsageStats reports the declaration alone.
        return usageStatsGranted && usageAccessGranted;
    }

    @Override
    public boolean hasPackageUsageStats() {
        return usageStatsGranted;
    }

    @Override
    public boolean hasNetworkUsageHistory() {
        // Uses the same pairing as hasUsageStats: the network-usage permission must be declared
        // and usage access must be allowed.
        return networkUsageGranted && usageAccessGranted;
    }

    @Override
    public boolean hasNetworkUsageHistoryPermission() {
        return networkUsageGranted;
    }

    /**
     * Check if the app has the permissions required for data collection
     *
     * @return {@code true} if app has the required permissions, {@code false} if not
     */
    @Override
    public boolean hasRequiredPermissions() {
        // Refreshes the Wi-Fi and location flags first, then the remaining flags, and only then
        // checks for missing permissions. Any exception is logged and reported as false.
        try {
            checkWifiStatePermission();
            hasCoarseLocation();
            hasFineLocation();
            hasBackgroundLocation();
            initPermissionFlags();
            cachedHasRequired = allPermissionsGranted();
        } catch (Exception ex) {
            ErrorReporter.logException(ex);
            cachedHasRequired = Boolean.FALSE;
        }
        return cachedHasRequired;
    }

    /**
     * @return List of permission names that app is missing (empty if none)
     */
    @Override
    public List<String> getMissingPermissions() {
        // Each required permission is checked against its runtime grant state. An exception ends
        // the loop and returns whatever was collected up to that point.
        List<String> missingPermissions = new ArrayList<>();
        try {
            for (String permission : getRequiredPermissions()) {
                if (PermissionCompat.checkPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add(permission);
                }
            }
        } catch (Exception ex) {
            ErrorReporter.logException(ex);
        }
        return missingPermissions;
    }

    /**
     * @return {@code true} if all required permissions are registered in the manifest,
     * {@code false} otherwise.
     */
    @Override
    public boolean hasAllManifestPermissions() {
        // Returns false on the first required permission that the manifest lacks, or on any
        // exception. READ_CALL_LOG joins the required list only when it is declared, so it can
        // never fail this check.
        try {
            List<String> manifestPermissions = getManifestPermissions();
            for (String requiredPermission : getRequiredPermissions()) {
                if (!manifestPermissions.contains(requiredPermission)) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Checks required and optional permissions against the app manifest and logs result of the check
     */
    @Override
    public void checkManifestPermissions() {
        // Nothing is checked or logged when Clock.isAvailable reports false for this context.
        if (!Clock.isAvailable(context)) {
            return;
        }
        // Only a missing required permission or an exception clears ok. Missing optional
        // permissions are logged as information and leave it set.
        boolean ok = true;
        try {
            List<String> manifestPermissions = getManifestPermissions();
            // check for missing required permissions
            for (String requiredPermission : getRequiredPermissions()) {
                if (!manifestPermissions.contains(requiredPermission)) {
                    DiagnosticLog.DiagnosticLogger.log(DiagnosticLog.DiagnosticLogger.Category2.PERMISSIONS,
                            "Manifest permission check failed, permission " + requiredPermission +
                                    " is not registered in the application manifest file.");
                    ok = false;
                }
            }
            // check for missing optional permissions
            for (String optionalPermission : getOptionalPermissions()) {
                if (!manifestPermissions.contains(optionalPermission)) {
                    // WAKE_LOCK gets its own message tied to the speed test; every other optional
                    // permission shares one generic message.
                    if (optionalPermission.equals(Manifest.permission.WAKE_LOCK)) {
                        DiagnosticLog.DiagnosticLogger.log(DiagnosticLog.DiagnosticLogger.Category2.PERMISSIONS,
                                "Manifest permission check information: Permission " +
                                        optionalPermission +
                                        " is required if you use the speed test feature.");
                    } else {
                        DiagnosticLog.DiagnosticLogger.log(DiagnosticLog.DiagnosticLogger.Category2.PERMISSIONS,
                                "Manifest permission check information: Permission " +
                                        optionalPermission +
                                        " may enable further measurements on some Android versions.");
                    }
                }
            }
        } catch (Exception e) {
            ErrorReporter.logException(e);
            ok = false;
        }
        if (ok) {
            DiagnosticLog.DiagnosticLogger.log(DiagnosticLog.DiagnosticLogger.Category2.PERMISSIONS,
                    "Manifest permission check completed successfully, all " + "mandatory permissions registered in the manifest file.");
        } else {
            DiagnosticLog.DiagnosticLogger.log(DiagnosticLog.DiagnosticLogger.Category2.PERMISSIONS,
                    "Manifest permission check failed.");
        }

    }

    /**
     * Check if the app has been granted usage access permission
     *
     * @return {@code true} if app has been granted usage access, {@code false} otherwise.
     */
    @Override
    public boolean checkUsageStatsAppOp() {
        try {
            // Resolves the app's uid and package name, then asks AppOps about the GET_USAGE_STATS
            // op. Only MODE_ALLOWED counts, so any other mode is reported as not granted. The
            // result is also stored in usageAccessGranted, while an exception returns false and
            // leaves the field unchanged.
            PackageInfos.ApplicationInfoSnapshot appInfo = DeviceRuntime.getPackageInfos().getApplicationInfo(context
                    .getPackageName(), 0);
            int mode = DeviceRuntime.getAppOps().checkOp(AppOpsManager.OPSTR_GET_USAGE_STATS, appInfo.getUid(), appInfo
                    .getPackageName());
            usageAccessGranted = (mode == AppOpsManager.MODE_ALLOWED);
            return usageAccessGranted;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * On Android M, marks usage access as required if no value has been stored yet.
     */
    @Override
    public void updateUsageAccessRequirement() {
        // Applies only on API 23 exactly and never overwrites a stored value, so a false already
        // stored by hasUsageAccessAllowed is kept.
        if (DeviceRuntime.getSdkLevel() == Build.VERSION_CODES.M && AppPrefs.getUsageAccessRequired() == null) {
            AppPrefs.setUsageAccessRequired(true);
        }
    }

    /**
     * Check if the app has a fine or coarse location permission together with the background location permission.
     *
     * @return {@code true} if the permissions are granted, {@code false} otherwise.
     */
    @Override
    public boolean hasBackgroundLocationAccess() {
        // Short-circuits: when fine location is granted the coarse check is skipped, and the
        // background check runs only if one of the two is granted.
        return ((hasFineLocation() || hasCoarseLocation()) && hasBackgroundLocation());
    }

    @Override
    public boolean lacksBackgroundLocation() {
        // True for a foreground location grant without background location. It is false when no
        // location permission is granted at all, so it is not simply the negation of
        // hasBackgroundLocationAccess.
        return ((hasFineLocation() || hasCoarseLocation()) && !hasBackgroundLocation());
    }

    @Override
    public boolean hasFineLocation() {
        if (!fineLocationGranted) {
            fineLocationGranted = PermissionCompat.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED;
        }
        return fineLocationGranted;
    }

    @Override
    public boolean hasCoarseLocation() {
        if (!coarseLocationGranted) {
            coarseLocationGranted = PermissionCompat.checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED;
        }
        return coarseLocationGranted;
    }

    @Override
    public boolean hasBluetoothPermission() {
        return bluetoothGranted;
    }

    @Override
    public boolean hasWifiStatePermission() {
        return wifiStateGranted;
    }

    public boolean hasWakeLockPermission() {
        return wakeLockGranted;
    }

    /**
     * Initializes all permission flags.
     */
    public void initPermissionFlags() {
        // Call log and phone state go through their sticky getters, while wake lock and Bluetooth
        // are re-queried on every call.
        hasCallLogPermission();
        hasPhoneStatePermission();
        this.wakeLockGranted = PermissionCompat.checkPermission(context, Manifest.permission.WAKE_LOCK) ==
                PackageManager.PERMISSION_GRANTED;
        try {
            // usageStatsGranted is set by the manifest declaration, not a runtime grant. The
            // AppOps check runs only when the permission is declared; otherwise usageAccessGranted
            // keeps its previous value.
            usageStatsGranted = hasManifestPermission(Manifest.permission.PACKAGE_USAGE_STATS);
            if (usageStatsGranted) {
                usageAccessGranted = checkUsageStatsAppOp();
            }
        } catch (Exception e) {
            usageStatsGranted = false;
        }
        try {
            // The network-usage permission is referenced by its string name, and, as with usage
            // stats, only its manifest declaration is recorded.
            networkUsageGranted = hasManifestPermission("android.permission.READ_NETWORK_USAGE_HISTORY");
        } catch (Exception e) {
            networkUsageGranted = false;
        }
        bluetoothGranted = PermissionCompat.checkPermission(context, Manifest.permission.BLUETOOTH) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @return List of mandatory permission names for the data collection (required to work properly)
     */
    public List<String> getRequiredPermissions() {

        // The SDK, target-SDK and manifest conditions below are evaluated once per instance. Later
        // callers receive the cached list itself.
        if (cachedPermissions != null) {
            return cachedPermissions;
        }

        ErrorReporter.initialize();

        List<String> permissions = new ArrayList<>();

        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);

        // Background location is required on API 29, and on API 30 and above only while the app
        // targets below API 30. For example, a device on 30 with target 29 adds it, and a device
        // on 31 with target 31 does not.
        if (DeviceRuntime.getSdkLevel() >= Build.VERSION_CODES.Q &&
                (DeviceRuntime.getSdkLevel() < Build.VERSION_CODES.R ||
                        context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R)) {
            permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }

        // READ_CALL_LOG is required only if the manifest declares it.
        if (hasManifestPermission(Manifest.permission.READ_CALL_LOG)) {
            permissions.add(Manifest.permission.READ_CALL_LOG);
        }

        permissions.add(Manifest.permission.READ_PHONE_STATE);

        permissions.add(Manifest.permission.INTERNET);
        permissions.add(Manifest.permission.ACCESS_NETWORK_STATE);
        permissions.add(Manifest.permission.ACCESS_WIFI_STATE);
        permissions.add(Manifest.permission.RECEIVE_BOOT_COMPLETED);

        cachedPermissions = permissions;
        return permissions;
    }

    /**
     * @return List of optional permission names for data collection
     */
    public List<String> getOptionalPermissions() {
        // Unlike the required list, this list is built fresh on every call.
        List<String> permissions = new ArrayList<>();

        ErrorReporter.initialize();

        permissions.add(Manifest.permission.WAKE_LOCK);
        permissions.add(Manifest.permission.READ_CALL_LOG);

        // Usage stats and network usage history are listed only from API 23 (M) on.
        if (DeviceRuntime.getSdkLevel() >= Build.VERSION_CODES.M) {
            permissions.add(Manifest.permission.PACKAGE_USAGE_STATS);
            permissions.add("android.permission.READ_NETWORK_USAGE_HISTORY");
        }

        permissions.add(Manifest.permission.BLUETOOTH);

        return permissions;
    }

    @Override
    public void appendStatus(StringBuilder sb) {
        if (sb != null) {
            try {
                // Computed first so that every flag appended below has been refreshed before it is
                // read.
                boolean hasRequiredPermissions = hasRequiredPermissions();
                // Built in a separate builder and appended to sb only at the end, so an exception
                // partway through leaves sb unchanged.
                StringBuilder sbpar = new StringBuilder();
                sbpar.append("permissions").append("{");
                // Output looks like
                // permissions{v{2}hasRequiredPermissions{1}scPhoneState{0}...mfL{n}mf0{...}}, with
                // each flag written as 1 or 0.
                sbpar.append("v{").append(2).append("}");
                sbpar.append("hasRequiredPermissions{")
                        .append(hasRequiredPermissions ? 1 : 0)
                        .append("}");
                sbpar.append("scPhoneState{")
                        .append(hasPhoneStatePermission() ? 1 : 0)
                        .append("}");
                sbpar.append("scCallLog{")
                        .append(hasCallLogPermission() ? 1 : 0)
                        .append("}");
                sbpar.append("scWakeLock{")
                        .append(hasWakeLockPermission() ? 1 : 0)
                        .append("}");
                sbpar.append("scUsageStats{")
                        .append(hasUsageStats() ? 1 : 0)
                        .append("}");
                sbpar.append("scReadNwUsage{").append(hasNetworkUsageHistory() ? 1 : 0).append("}");
                sbpar.append("scFineLocation{")
                        .append(hasFineLocation() ? 1 : 0)
                        .append("}");
                sbpar.append("scCoarseLocation{").append(hasCoarseLocation() ? 1 : 0).append("}");
                sbpar.append("scBackgroundLocation{").append(hasBackgroundLocation() ? 1 : 0).append("}");
                sbpar.append("scBluetooth{")
                        .append(hasBluetoothPermission() ? 1 : 0)
                        .append("}");
                List<String> perms = getManifestPermissions();
                // mfL holds the size of the full manifest list, including entries that the loop
                // below skips.
                sbpar.append("mfL{").append(perms.size()).append("}");
                // list of permissions registered in the manifest
                String permName;
                // The index is the position in the full list, so skipped entries leave gaps. For
                // [android.permission.INTERNET, x.y.Z, android.permission.WAKE_LOCK] the output is
                // mfL{3}mf0{INTERNET}mf2{WAKE_LOCK}.
                for (int idx = 0; idx < perms.size(); idx++) {
                    permName = perms.get(idx);
                    // Only android.permission.* names are written. The prefix and any braces are
                    // removed so a name cannot break the brace-delimited format.
                    if (permName.startsWith("android.permission.")) {
                        permName = permName.replace("android.permission.", "");
                        permName = permName.replace("{", "");
                        permName = permName.replace("}", "");
                        sbpar.append("mf").append(idx).append("{").append(permName).append("}");
                    }
                }
                sb.append(sbpar.append("}"));
            } catch (Exception e) {
                ErrorReporter.logException(e);
            }
        }
    }

    /**
     * @param permission Permission to check if is registered in the manifest file.
     * @return {@code true} if the permission is registered in the manifest, {@code false} otherwise
     */
    private boolean hasManifestPermission(String permission)
    {
        // Uses an exact, case-sensitive match against the requested permissions. Any exception is
        // logged and treated as not declared.
        try {
            String packageName = context.getPackageName();
            for (String s : DeviceRuntime.getPackageInfos().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
                    .getRequestedPermissions()) {
                if (s.equals(permission))
                    return true;
            }
        }
        catch (Exception e) {
            ErrorReporter.logException(e);
        }
        return false;
    }

    /**
     * On Android M, checks whether another app has generated network traffic and stores the result as the
     * usage access requirement.
     *
     * @param forcePackageCheck {@code true} if the traffic of other packages should be checked when no value
     *                                      has been stored yet.
     *
     * @return the stored usage access requirement if present, otherwise the result of the check.
     */
    @Override
    public boolean hasUsageAccessAllowed(boolean forcePackageCheck) {
        // Only API 23 (M) is handled; every other level returns false without touching the stored
        // value.
        if (DeviceRuntime.getSdkLevel() != Build.VERSION_CODES.M) {
            return false;
        }

        Boolean b;
        // A stored decision, from an earlier check or from updateUsageAccessRequirement, is
        // returned as it is.
        if ((b = AppPrefs.getUsageAccessRequired()) != null) {
            return b;
        }

        // With nothing stored and forcePackageCheck false, the answer is false.
        if (forcePackageCheck) {
            try {
                List<PackageInfos.PackageCounters> packageCounters = ErrorReporter.getMonitor().getPackageSnapshots();
                int ownUid = Clock.getOwnUid();
                // An own uid of -1 returns false without storing anything.
                if (ownUid == -1)
                    return false;
                if (!packageCounters.isEmpty()) {
                    long now = Clock.getTimeMillis();
                    // Any other uid with rx plus tx above zero stores usage access as not required
                    // and returns false. For example, rx 0 and tx 512 gives 512, which ends the
                    // loop.
                    for (PackageInfos.PackageCounters counters : packageCounters) {
                        if (counters.getUid() == ownUid)
                            continue;
                        long rxBytes = TrafficCounter.getRxTraffic(counters.getUid(), now);
                        long txBytes = TrafficCounter.getTxTraffic(counters.getUid(), now);
                        long total = rxBytes + txBytes;
                        if (total > 0) {
                            // another app has created network traffic
                            AppPrefs.setUsageAccessRequired(false);
                            return false;
                        }
                    }
                    // No other uid showed traffic, so usage access is stored as required.
                    AppPrefs.setUsageAccessRequired(true);
                }
            } catch (Exception e) {
                ErrorReporter.logException(e);
            }
            // Reached when the loop found no traffic, when an exception occurred, or when the
            // snapshot list is empty. The last two cases return true without storing a value.
            return true;
        }
        return false;
    }
}
