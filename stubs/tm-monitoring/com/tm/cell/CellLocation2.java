package com.tm.cell;

import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityTdscdma;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

import com.tm.network.NetworkTypeState;
import com.tm.util.Utils;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/* Stand-in for the not-served com.tm network-monitoring SDK: where a serving cell is, by operator (mcc, mnc),
 * area code and cell id, and the network type it serves. -1 marks a value the cell does not give. */
public class CellLocation2 {
    public final NetworkTypeState networkType;
    public final int mcc;
    public final int mnc;
    public final int areaCode;
    public final long cellId;

    public CellLocation2(NetworkTypeState networkType, int mcc, int mnc, int areaCode, long cellId) {
        this.networkType = networkType;
        this.mcc = mcc;
        this.mnc = mnc;
        this.areaCode = areaCode;
        this.cellId = cellId;
    }

    public CellNetworkInfo networkInfo() {
        return new CellNetworkInfo(mcc, mnc);
    }

    public int networkType() {
        return networkType.getNetworkType();
    }

    /** The network type (TelephonyManager.NETWORK_TYPE_*) the cell serves. */
    public int getType() {
        return networkType();
    }

    /** A location read from a CellInfo carries no registration, so no services are known for it. */
    public Set<CellServiceInfo.ServiceType> serviceTypes() {
        return Collections.emptySet();
    }

    private static CellLocation2 of(int networkType, String mcc, String mnc, int areaCode, long cellId) {
        return new CellLocation2(new NetworkTypeState(networkType), Utils.Numbers.parseInt(mcc, -1),
                Utils.Numbers.parseInt(mnc, -1), areaCode, cellId);
    }

    public static CellLocation2 buildFromCellInfo(CellInfo cellInfo) {
        if (cellInfo instanceof CellInfoLte) {
            CellIdentityLte id = ((CellInfoLte) cellInfo).getCellIdentity();
            return of(TelephonyManager.NETWORK_TYPE_LTE, id.getMccString(), id.getMncString(), id.getTac(), id.getCi());
        }
        if (cellInfo instanceof CellInfoNr) {
            CellIdentityNr id = (CellIdentityNr) ((CellInfoNr) cellInfo).getCellIdentity();
            return of(TelephonyManager.NETWORK_TYPE_NR, id.getMccString(), id.getMncString(), id.getTac(), id.getNci());
        }
        if (cellInfo instanceof CellInfoWcdma) {
            CellIdentityWcdma id = ((CellInfoWcdma) cellInfo).getCellIdentity();
            return of(TelephonyManager.NETWORK_TYPE_UMTS, id.getMccString(), id.getMncString(), id.getLac(), id.getCid());
        }
        if (cellInfo instanceof CellInfoTdscdma) {
            CellIdentityTdscdma id = ((CellInfoTdscdma) cellInfo).getCellIdentity();
            return of(TelephonyManager.NETWORK_TYPE_TD_SCDMA, id.getMccString(), id.getMncString(), id.getLac(), id.getCid());
        }
        if (cellInfo instanceof CellInfoGsm) {
            CellIdentityGsm id = ((CellInfoGsm) cellInfo).getCellIdentity();
            return new CellLocationGsm(new NetworkTypeState(TelephonyManager.NETWORK_TYPE_GSM),
                    Utils.Numbers.parseInt(id.getMccString(), -1), Utils.Numbers.parseInt(id.getMncString(), -1),
                    id.getLac(), id.getCid());
        }
        if (cellInfo instanceof CellInfoCdma) {
            CellIdentityCdma id = ((CellInfoCdma) cellInfo).getCellIdentity();
            return of(TelephonyManager.NETWORK_TYPE_CDMA, null, null, id.getNetworkId(), id.getBasestationId());
        }
        return of(TelephonyManager.NETWORK_TYPE_UNKNOWN, null, null, -1, -1);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CellLocation2)) {
            return false;
        }
        CellLocation2 other = (CellLocation2) o;
        return networkType.equals(other.networkType) && mcc == other.mcc && mnc == other.mnc
                && areaCode == other.areaCode && cellId == other.cellId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(networkType, mcc, mnc, areaCode, cellId);
    }

    @Override
    public String toString() {
        return "nt=" + networkType + " mcc=" + mcc + " mnc=" + mnc + " ac=" + areaCode + " ci=" + cellId;
    }
}
