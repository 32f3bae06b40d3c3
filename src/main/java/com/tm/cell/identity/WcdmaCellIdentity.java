/*
 * Holds the identity of a WCDMA cell and serialises it into a MessageBuilder, which also backs
 * toString. Either constructor sets cid first and then calls computeCellIds, which splits it into
 * a 16-bit short cell id and the RNC id above it. Those two derived fields take part in equals and
 * hashCode but are not written by writeTo. The platform constructor reads integer MCC and MNC, the
 * closed subscriber group info from API level 30 and the UARFCN from API level 24. The
 * CellLocationInfo constructor takes cid, lac and psc with caller-supplied MCC and MNC, and unset
 * numbers stay -1.
 */
package com.tm.cell.identity;

import android.telephony.CellIdentityWcdma;
import android.telephony.ClosedSubscriberGroupInfo;

import com.tm.cell.CellLocationInfo;
import com.tm.message.MessageBuilder;
import com.evrezo.runtime.RuntimeInfo;

public class WcdmaCellIdentity extends CellIdentity2 {
    private int mcc = -1;
    private int mnc = -1;
    private int shortCid = -1;
    private int lac = -1;
    private int uarfcn = -1;
    private int cid = -1;
    private int rnc = -1;
    private int psc = -1;
    private ClosedSubscriberGroupInfo csgInfo;

    private WcdmaCellIdentity(String identityInfo) {
        super(CellType.WCDMA, identityInfo);
    }

    private void loadCsgInfo(CellIdentityWcdma identity) {
        if (RuntimeInfo.getSdkInt() >= 30) {
            this.csgInfo = identity.getClosedSubscriberGroupInfo();
        }
    }

    public WcdmaCellIdentity(CellIdentityWcdma id) {
        this(id != null ? id.toString() : "");

        if (id == null)
            return;

        this.mcc = id.getMcc();
        this.mnc = id.getMnc();

        this.cid = id.getCid();
        this.lac = id.getLac();
        this.psc = id.getPsc();
        // Must follow the cid assignment, since shortCid and rnc are derived from it.
        computeCellIds();

        loadCsgInfo(id);

        // CellIdentityWcdma.getUarfcn was added in API 24; earlier devices keep -1, which writeTo
        // omits.
        if (RuntimeInfo.getSdkInt() >= 24) {
            this.uarfcn = id.getUarfcn();
        }
    }

    @Override
    public int getMcc() {
        return mcc;
    }

    @Override
    public int getMnc() {
        return mnc;
    }

    public WcdmaCellIdentity(CellLocationInfo cell, int mcc, int mnc) {
        this("");
        this.mcc = mcc;
        this.mnc = mnc;
        // The cast keeps the low 32 bits of the long cell id.
        this.cid = (int) cell.getCid();
        this.lac = cell.getLac();
        this.psc = cell.getPsc();
        computeCellIds();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        WcdmaCellIdentity that = (WcdmaCellIdentity) o;

        if (mcc != that.mcc) return false;
        if (mnc != that.mnc) return false;
        if (shortCid != that.shortCid) return false;
        if (lac != that.lac) return false;
        if (uarfcn != that.uarfcn) return false;
        if (cid != that.cid) return false;
        if (rnc != that.rnc) return false;
        if (psc != that.psc) return false;
        return csgInfo != null ? csgInfo.equals(that.csgInfo) : that.csgInfo == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + mcc;
        result = 31 * result + mnc;
        result = 31 * result + shortCid;
        result = 31 * result + lac;
        result = 31 * result + uarfcn;
        result = 31 * result + cid;
        result = 31 * result + rnc;
        result = 31 * result + psc;
        result = 31 * result + (csgInfo != null ? csgInfo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // toString returns the serialised writeTo form.
        MessageBuilder sb = new MessageBuilder();
        this.writeTo(sb);
        return sb.toString();
    }

    @Override
    public void writeTo(MessageBuilder sb) {
        super.writeTo(sb);
        sb.put("t", getCellType().getCode()).put("lc", lac).put("ci", cid)
                .put("cc", mcc).put("nc", mnc).put("psc", psc);
        if (uarfcn > 0) {
            sb.put("f", uarfcn);
        }
        if (csgInfo != null) {
            ViewUtils.appendCsgInfo(csgInfo, sb);
        }
    }

    // splits the cell id into its lower 16 bits and the RNC id above them
    private void computeCellIds() {
        // Example: cid 131077 is 2*65536+5, giving shortCid 5 and rnc 2; cid 300 fits in 16 bits,
        // so shortCid is 300 and rnc -1; a negative cid sets both to -1.
        if (this.cid >= 0) {
            this.shortCid = this.cid & 65535;
            if (this.shortCid != this.cid) {
                this.rnc = (this.cid & -65536) >> 16;
            } else {
                this.rnc = -1;
            }
        } else {
            this.shortCid = -1;
            this.rnc = -1;
        }
    }
}
