package com.tm.cell.signal;

import android.telephony.CellInfo;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.SignalStrength;

import com.tm.cell.CellLocation2;
import com.tm.cell.CellNetworkInfo;
import com.tm.message.MessageBuilder;
import com.tm.network.NetworkTypeState;

/* Stand-in for the not-served com.tm network-monitoring SDK: a serving cell's signal reading, on the network type
 * it was read on, with the platform's own text of it. */
public abstract class SignalStrength2 {
    public enum RadioType {
        GSM("gsm"),
        CDMA("cdma"),
        WCDMA("wcdma"),
        LTE("lte"),
        TDSCDMA("tdscdma"),
        NR("nr");

        public final String tag;

        RadioType(String tag) {
            this.tag = tag;
        }
    }

    private NetworkTypeState networkType;
    private final String description;
    private CellNetworkInfo networkInfo = new CellNetworkInfo(-1, -1);

    protected SignalStrength2(NetworkTypeState networkType, String description) {
        this.networkType = networkType;
        this.description = description;
    }

    /** The reading of the cell's own radio type; LTE and NR are read in full, others by dBm. */
    public static SignalStrength2 buildFromCellInfo(CellInfo cellInfo) {
        SignalStrength2 reading = readCellInfo(cellInfo);
        reading.networkInfo = CellLocation2.buildFromCellInfo(cellInfo).networkInfo();
        return reading;
    }

    private static SignalStrength2 readCellInfo(CellInfo cellInfo) {
        if (cellInfo instanceof CellInfoLte) {
            return new LteSignalInfo(((CellInfoLte) cellInfo).getCellSignalStrength());
        }
        if (cellInfo instanceof CellInfoNr) {
            return new NrSignalInfo((CellSignalStrengthNr) ((CellInfoNr) cellInfo).getCellSignalStrength());
        }
        return new Dbm(cellInfo.getCellSignalStrength());
    }

    /** The reading of the first cell the platform reports in a signal strength; none gives an unavailable reading. */
    public static SignalStrength2 from(SignalStrength signalStrength) {
        if (signalStrength != null) {
            for (CellSignalStrength strength : signalStrength.getCellSignalStrengths()) {
                if (strength instanceof CellSignalStrengthLte) {
                    return new LteSignalInfo((CellSignalStrengthLte) strength);
                }
                if (strength instanceof CellSignalStrengthNr) {
                    return new NrSignalInfo((CellSignalStrengthNr) strength);
                }
                return new Dbm(strength);
            }
        }
        return new Dbm(String.valueOf(signalStrength));
    }

    public void setNetworkType(NetworkTypeState networkType) {
        this.networkType = networkType;
    }

    public NetworkTypeState getNetworkType() {
        return networkType;
    }

    public abstract boolean isUnavailable();

    public abstract int getSignalValue();

    /** The operator of the cell it was read from; "" when read from a SignalStrength. */
    public CellNetworkInfo networkInfo() {
        return networkInfo;
    }

    public MessageBuilder getMessage() {
        return buildMessage();
    }

    public MessageBuilder buildMessage() {
        return new MessageBuilder().putInt("nt", networkType.getNetworkType()).putInt("sv", getSignalValue());
    }

    @Override
    public String toString() {
        return description;
    }

    /** A reading of another radio type, by its dBm. */
    static final class Dbm extends SignalStrength2 {
        private final int dbm;

        Dbm(CellSignalStrength strength) {
            super(com.tm.location.CellLocationProvider.getNetworkTypeRO(), strength.toString());
            dbm = strength.getDbm();
        }

        Dbm(String description) {
            super(com.tm.location.CellLocationProvider.getNetworkTypeRO(), description);
            dbm = CellInfo.UNAVAILABLE;
        }

        @Override
        public boolean isUnavailable() {
            return dbm == CellInfo.UNAVAILABLE;
        }

        @Override
        public int getSignalValue() {
            return dbm;
        }
    }
}
