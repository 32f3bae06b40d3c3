/*
 * Static wrapper returning the UARFCN reported by a CellIdentityTdscdma.
 */
package com.tm.cell.identity;

import android.telephony.CellIdentityTdscdma;

public final class TdscdmaUarfcnUtil {
    public static int getUarfcn(CellIdentityTdscdma ci) {
        return ci.getUarfcn();
    }
}
