package com.tm.cell;

import com.tm.network.NetworkTypeState;

/* Stand-in for the not-served com.tm network-monitoring SDK: a GSM cell, named by its location area code and
 * cell id. */
public class CellLocationGsm extends CellLocation2 {

    public CellLocationGsm(NetworkTypeState networkType, int mcc, int mnc, int lac, long cid) {
        super(networkType, mcc, mnc, lac, cid);
    }

    public long getCid() {
        return cellId;
    }

    public int getLac() {
        return areaCode;
    }
}
