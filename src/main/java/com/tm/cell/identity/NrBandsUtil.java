/*
 * Exposes CellIdentityNr.getBands as a static call returning the platform's band array.
 */
package com.tm.cell.identity;

import android.telephony.CellIdentityNr;

public final class NrBandsUtil {
    public static int[] getBands(CellIdentityNr ci) {
        return ci.getBands();
    }
}
