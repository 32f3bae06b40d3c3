package com.tm.cell.identity;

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
}
