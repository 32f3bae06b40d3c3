package com.tm.cell.identity;

import android.telephony.CellIdentityNr;
import android.telephony.CellInfo;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;

import com.tm.message.MessageBuilder;
import com.tm.message.MessageWritable;

import java.util.Objects;

/* Stand-in for the not-served com.tm network-monitoring SDK: the base of a serving cell's identity, keeping its
 * radio type and the platform's own text of the identity. */
public abstract class CellIdentity2 implements MessageWritable {
    public enum CellType {
        UNKNOWN(0),
        GSM(1),
        CDMA(2),
        WCDMA(3),
        LTE(4),
        TDSCDMA(5),
        NR(6);

        private final int code;

        CellType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    private final CellType cellType;
    private final String identityInfo;

    protected CellIdentity2(CellType cellType, String identityInfo) {
        this.cellType = cellType;
        this.identityInfo = identityInfo;
    }

    /** The identity of the cell's own radio type; an LTE or other cell keeps its type and its platform text. */
    public static CellIdentity2 buildFromCellInfo(CellInfo cellInfo) {
        if (cellInfo instanceof CellInfoWcdma) {
            return new WcdmaCellIdentity(((CellInfoWcdma) cellInfo).getCellIdentity());
        }
        if (cellInfo instanceof CellInfoNr) {
            return new NrCellIdentity((CellIdentityNr) ((CellInfoNr) cellInfo).getCellIdentity());
        }
        if (cellInfo instanceof CellInfoTdscdma) {
            return new TdscdmaCellIdentity(((CellInfoTdscdma) cellInfo).getCellIdentity());
        }
        if (cellInfo instanceof CellInfoLte) {
            return new Other(CellType.LTE, cellInfo.getCellIdentity().toString());
        }
        return new Other(CellType.UNKNOWN, cellInfo.getCellIdentity().toString());
    }

    public static CellIdentity2 defaultIdentity() {
        return new Other(CellType.UNKNOWN, "");
    }

    public CellType getCellType() {
        return cellType;
    }

    public abstract int getMcc();

    public abstract int getMnc();

    @Override
    public void writeTo(MessageBuilder message) {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CellIdentity2 && cellType == ((CellIdentity2) o).cellType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(cellType);
    }

    @Override
    public String toString() {
        return identityInfo;
    }

    /** An identity read only as its type and text. */
    static final class Other extends CellIdentity2 {
        Other(CellType cellType, String identityInfo) {
            super(cellType, identityInfo);
        }

        @Override
        public int getMcc() {
            return -1;
        }

        @Override
        public int getMnc() {
            return -1;
        }
    }
}
