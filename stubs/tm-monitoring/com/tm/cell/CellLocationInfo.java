package com.tm.cell;

/* Stand-in for the not-served com.tm network-monitoring SDK: a cell's legacy location (cell id, area code and primary scrambling code). */
public class CellLocationInfo {
    private final long cid;
    private final int lac;
    private final int psc;

    public CellLocationInfo(long cid, int lac, int psc) {
        this.cid = cid;
        this.lac = lac;
        this.psc = psc;
    }

    public int getPsc() {
        return psc;
    }

    public long getCid() {
        return cid;
    }

    public int getLac() {
        return lac;
    }
}
