/*
 * Holds the identity of a TD-SCDMA cell and serialises it into a MessageBuilder through writeTo.
 * From a platform CellIdentityTdscdma it copies cid, cpid, lac, the UARFCN, and the string MCC and
 * MNC parsed with -1 as fallback. On API level 30 or higher it also takes the closed subscriber
 * group info. From a CellLocationInfo it takes only cid and lac, plus caller-supplied MCC and MNC.
 * Fields left unset keep -1, or null for csgInfo, and equals and hashCode combine the superclass
 * result with all seven fields.
 */
package com.tm.cell.identity;

import android.telephony.CellIdentityTdscdma;
import android.telephony.ClosedSubscriberGroupInfo;

import com.tm.cell.CellLocationInfo;
import com.tm.message.MessageBuilder;
import com.evrezo.runtime.RuntimeInfo;
import com.tm.util.Utils;

import java.util.Objects;

public class TdscdmaCellIdentity extends CellIdentity2 {
    private int cid = -1;
    private int mcc = -1;
    private int mnc = -1;
    private int uarfcn = -1;
    private int lac = -1;
    private int cpid = -1;
    private ClosedSubscriberGroupInfo csgInfo;

    private TdscdmaCellIdentity(String identityInfo) {
        super(CellType.TDSCDMA, identityInfo);
    }

    public TdscdmaCellIdentity(CellIdentityTdscdma identity) {
        this(identity != null ? identity.toString() : "");
        if (identity != null) {
            this.cid = identity.getCid();
            this.cpid = identity.getCpid();
            this.uarfcn = TdscdmaUarfcnUtil.getUarfcn(identity);
            this.lac = identity.getLac();
            this.mcc = Utils.Numbers.parseInt(identity.getMccString(), -1);
            this.mnc = Utils.Numbers.parseInt(identity.getMncString(), -1);
            loadCsgInfo(identity);
        }
    }

    private void loadCsgInfo(CellIdentityTdscdma identity) {
        if (RuntimeInfo.getSdkInt() >= 30) {
            this.csgInfo = TdscdmaSubscriberGroupUtil.getClosedSubscriberGroupInfo(identity);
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

    public TdscdmaCellIdentity(CellLocationInfo cell, int mcc, int mnc) {
        this("");
        this.mcc = mcc;
        this.mnc = mnc;
        // The cast keeps the low 32 bits of the long cell id from CellLocationInfo.
        this.cid = (int) cell.getCid();
        this.lac = cell.getLac();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof TdscdmaCellIdentity))
            return false;
        if (!super.equals(obj))
            return false;
        TdscdmaCellIdentity that = (TdscdmaCellIdentity) obj;
        return cid == that.cid &&
                mcc == that.mcc &&
                mnc == that.mnc &&
                uarfcn == that.uarfcn &&
                lac == that.lac &&
                cpid == that.cpid &&
                Objects.equals(csgInfo, that.csgInfo);
    }

    @Override
    public int hashCode() {
        // Objects.hash treats a null csgInfo as 0, consistent with the null-tolerant
        // Objects.equals above.
        return Objects.hash(super.hashCode(), cid, mcc, mnc, uarfcn, lac, cpid, csgInfo);
    }

    @Override
    public void writeTo(MessageBuilder sb) {
        super.writeTo(sb);
        sb.put("t", getCellType().getCode()).put("cc", mcc).put("nc", mnc).put("ci", cid)
                .put("cpid", cpid).put("lc", lac);
        // A UARFCN of 0 or -1 is left out, as is the subscriber group block when csgInfo is null.
        if (uarfcn > 0) {
            sb.put("f", uarfcn);
        }
        if (csgInfo != null) {
            ViewUtils.appendCsgInfo(csgInfo, sb);
        }
    }
}
