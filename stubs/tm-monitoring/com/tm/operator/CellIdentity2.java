package com.tm.operator;

import org.json.JSONException;
import org.json.JSONObject;

/* Stand-in for the not-served com.tm network-monitoring SDK: an operator's identity (MCC and MNC) as the
 * network or the SIM gives it, kept in preferences as a JSON string; -1 where a code is not known. */
public class CellIdentity2 {
    public enum IdType {
        NETWORK,
        SIM
    }

    private final IdType idType;
    private final int mcc;
    private final int mnc;

    public CellIdentity2(IdType idType) {
        this(idType, -1, -1);
    }

    public CellIdentity2(IdType idType, int mcc, int mnc) {
        this.idType = idType;
        this.mcc = mcc;
        this.mnc = mnc;
    }

    public int getMcc() {
        return mcc;
    }

    public int getMnc() {
        return mnc;
    }

    public JSONObject toStorage() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", idType.name()).put("mcc", mcc).put("mnc", mnc);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /** An empty or unreadable string gives a SIM identity with unknown codes. */
    public static CellIdentity2 fromStorageString(String stored) {
        try {
            JSONObject json = new JSONObject(stored);
            return new CellIdentity2(IdType.valueOf(json.getString("type")), json.getInt("mcc"), json.getInt("mnc"));
        } catch (JSONException | IllegalArgumentException e) {
            return new CellIdentity2(IdType.SIM);
        }
    }
}
