package com.tm.cell;

/* Stand-in for the not-served com.tm network-monitoring SDK: the operator a cell reading belongs to, as mcc and mnc
 * joined ("" when the cell does not give them). */
public final class CellNetworkInfo {
    private final String networkOperator;

    public CellNetworkInfo(int mcc, int mnc) {
        networkOperator = mcc < 0 || mnc < 0 ? "" : String.format(java.util.Locale.US, "%03d%02d", mcc, mnc);
    }

    public String networkOperator() {
        return networkOperator;
    }
}
