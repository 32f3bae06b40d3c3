/*
 * Static wrapper returning a TD-SCDMA cell's closed subscriber group info; TdscdmaCellIdentity
 * calls it only on API level 30 or higher.
 */
package com.tm.cell.identity;

import android.telephony.CellIdentityTdscdma;
import android.telephony.ClosedSubscriberGroupInfo;

public final class TdscdmaSubscriberGroupUtil {
    public static ClosedSubscriberGroupInfo getClosedSubscriberGroupInfo(CellIdentityTdscdma ci) {
        return ci.getClosedSubscriberGroupInfo();
    }
}
