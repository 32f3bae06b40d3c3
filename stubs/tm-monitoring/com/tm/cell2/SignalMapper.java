package com.tm.cell2;

import android.telephony.CellSignalStrengthLte;
import android.telephony.SignalStrength;

import java.util.List;

/* Stand-in for the not-served com.tm network-monitoring SDK: the ASU level of LTE signals (99 when there is none). */
public final class SignalMapper {
    private SignalMapper() {
    }

    public static int asuLevelOfLte(CellSignalStrengthLte lte) {
        return lte.getAsuLevel();
    }

    public static int asuLevelOfSignal(SignalStrength strength) {
        List<CellSignalStrengthLte> lte = strength.getCellSignalStrengths(CellSignalStrengthLte.class);
        return lte.isEmpty() ? 99 : lte.get(0).getAsuLevel();
    }
}
