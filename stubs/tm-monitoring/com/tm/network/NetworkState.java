package com.tm.network;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.tm.monitoring.ErrorReporter;

/* Stand-in for the not-served com.tm network-monitoring SDK: the operators of the network and of the SIM. */
public final class NetworkState {
    private NetworkState() {
    }

    private static TelephonyManager telephony() {
        return (TelephonyManager) ErrorReporter.getContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static Operator getNetworkOperator() {
        return new Operator(telephony().getNetworkOperator());
    }

    public static Operator getSimOperator() {
        return new Operator(telephony().getSimOperator());
    }

    /** An operator by its code, the country code (mcc) followed by the network code. */
    public static final class Operator {
        private final String code;

        Operator(String code) {
            this.code = code == null ? "" : code;
        }

        /** -1 when the code is unknown. */
        public int getMcc() {
            try {
                return code.length() >= 3 ? Integer.parseInt(code.substring(0, 3)) : -1;
            } catch (NumberFormatException e) {
                return -1;
            }
        }
    }
}
