package com.tm.cell.signal;

import android.annotation.TargetApi;
import android.telephony.CellSignalStrengthNr;

/* Stand-in for the not-served com.tm network-monitoring SDK: NR readings added in API 31. */
public final class NrSignalCompat {
    private NrSignalCompat() {
    }

    @TargetApi(31)
    public static int getCsiCqiTableIndex(CellSignalStrengthNr nr) {
        return nr.getCsiCqiTableIndex();
    }
}
