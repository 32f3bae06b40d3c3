/*
 * Holds the identity of a 5G NR cell and serialises it into a MessageBuilder through writeTo. One
 * public constructor copies fields from a platform CellIdentityNr and passes its toString to the
 * superclass. The other builds from a CellLocationInfo plus caller-supplied MCC and MNC, with an
 * empty identity string. Numeric fields start at -1, so anything a source leaves unset stays -1,
 * and the band list stays empty unless the device runs API level 30 or higher. equals and hashCode
 * combine the superclass result with every field.
 */
package com.tm.cell.identity;

import android.telephony.CellIdentityNr;

import com.tm.cell.CellLocationInfo;
import com.tm.message.MessageBuilder;
import com.evrezo.runtime.RuntimeInfo;
import com.tm.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class NrCellIdentity extends CellIdentity2 {
    /**
     * -1 means not known; nci is a long because CellIdentityNr.getNci returns one.
     */
    private long nci = -1;
    private int nrarfcn = -1;
    private int pci = -1;
    private int tac = -1;
    private int mcc = -1;
    private int mnc = -1;
    /**
     * Stays empty for the CellLocationInfo constructor and below API 30, and writeTo then leaves
     * out the bands key.
     */
    private List<Integer> bands = new ArrayList<>();

    private NrCellIdentity(String identityInfo) {
        super(CellType.NR, identityInfo);
    }

    public NrCellIdentity(CellIdentityNr nr) {
        this(nr != null ? nr.toString() : "");
        if (nr != null) {
            this.nci = nr.getNci();
            this.nrarfcn = nr.getNrarfcn();
            this.pci = nr.getPci();
            this.tac = nr.getTac();
            this.mcc = Utils.Numbers.parseInt(nr.getMccString(), -1);
            this.mnc = Utils.Numbers.parseInt(nr.getMncString(), -1);
            loadBands(nr);
        }
    }

    private void loadBands(CellIdentityNr nr) {
        // getBands exists only from API 30, so older devices skip it.
        if (RuntimeInfo.getSdkInt() >= 30) {
            this.bands = Arrays.stream(NrBandsUtil.getBands(nr)).boxed().collect(Collectors.toList());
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

    public NrCellIdentity(CellLocationInfo cell, int mcc, int mnc) {
        this("");
        this.mcc = mcc;
        this.mnc = mnc;
        this.nci = cell.getCid();
        this.tac = cell.getLac();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        NrCellIdentity that = (NrCellIdentity) o;

        if (nci != that.nci) return false;
        if (nrarfcn != that.nrarfcn) return false;
        if (pci != that.pci) return false;
        if (tac != that.tac) return false;
        if (mcc != that.mcc) return false;
        if (mnc != that.mnc) return false;
        return bands.equals(that.bands);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (int) (nci ^ (nci >>> 32));
        result = 31 * result + nrarfcn;
        result = 31 * result + pci;
        result = 31 * result + tac;
        result = 31 * result + mcc;
        result = 31 * result + mnc;
        result = 31 * result + bands.hashCode();
        return result;
    }

    @Override
    public void writeTo(MessageBuilder sb) {
        super.writeTo(sb);
        sb.put("t", getCellType().getCode()).put("cc", mcc).put("nc", mnc)
                .put("nci", nci).put("pi", pci).put("tc", tac);
        // A channel of 0 or -1 is not written, while mcc, mnc, nci, pci and tac are always
        // written, even as -1.
        if (nrarfcn > 0) {
            sb.put("f", nrarfcn);
        }
        if (!bands.isEmpty()) {
            sb.putList("bands", bands);
        }
    }
}
