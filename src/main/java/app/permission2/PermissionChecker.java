/*
 * Decides whether a caller holds a runtime permission: it first asks the Context for the plain
 * permission check, then, if the permission maps to an app op, checks that op for the caller's
 * package. Both public entry points fill in pid, uid and package, for the binder caller or for
 * this process, and pass them to checkPermissionAndOp.
 */
package app.permission2;

import android.content.Context;
import android.os.Binder;
import android.os.Process;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.util.ObjectsCompat;

public final class PermissionChecker {
    public static int checkCallingPermission(Context context, String permission) {
        // The package name is only known for a call from this same process; otherwise null makes
        // the check look up the uid's packages.
        String packageName = Binder.getCallingPid() == Process.myPid() ? context.getPackageName() : null;
        return checkPermissionAndOp(context, permission, Binder.getCallingPid(), Binder.getCallingUid(), packageName);
    }

    // Returns 0 when granted, -1 when the permission is denied, -2 when the app op is denied
    public static int checkPermissionAndOp(Context context, String permission, int pid, int uid, String packageName) {
        String callingPackage;
        int checkPermission = context.checkPermission(permission, pid, uid);
        if (checkPermission == -1) {
            return -1;
        }
        String op = AppOpsManagerCompat.permissionToOp(permission);
        if (op == null) {
            return 0;
        }
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            // A uid with no packages counts as a denied permission (-1), not an op denial.
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            callingPackage = packagesForUid[0];
        } else {
            callingPackage = packageName;
        }
        // The self path is taken only when both the uid and the package are this app's; any other
        // caller goes through noteProxyOpNoThrow.
        boolean isSelf = Process.myUid() == uid ? ObjectsCompat.equals(context.getPackageName(), callingPackage) : false;
        if ((isSelf ? AppOpsManagerCompat.checkOrNoteProxyOp(context, uid, op, callingPackage) : AppOpsManagerCompat.noteProxyOpNoThrow(context, op, callingPackage)) != 0) {
            return -2;
        }
        return 0;
    }

    public static int checkSelfPermission(Context context, String permission) {
        return checkPermissionAndOp(context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
    }
}
