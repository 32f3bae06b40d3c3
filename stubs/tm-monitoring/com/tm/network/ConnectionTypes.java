package com.tm.network;

/* Stand-in for the not-served com.tm network-monitoring SDK: connection classes and network subtypes by id. */
public final class ConnectionTypes {
    private ConnectionTypes() {
    }

    /** The network a measurement's traffic went over. */
    public enum NetworkType {
        MOBILE,
        WIFI
    }

    public enum ConnectionType {
        CLASS_UNKNOWN(0),
        CLASS_MOBILE(1),
        CLASS_WIFI(2);

        private final int id;

        ConnectionType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public static ConnectionType fromId(int id) {
            for (ConnectionType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return CLASS_UNKNOWN;
        }
    }

    /** The name of a TelephonyManager.NETWORK_TYPE_* id, such as "LTE"; "UNKNOWN" for one not listed. */
    public static String typeName(int networkType) {
        return NetworkSubtype.fromId(networkType).name();
    }

    /** TelephonyManager.NETWORK_TYPE_* ids. */
    public enum NetworkSubtype {
        UNKNOWN(0),
        GPRS(1),
        EDGE(2),
        UMTS(3),
        CDMA(4),
        HSPA(10),
        LTE(13),
        NR(20);

        private final int id;

        NetworkSubtype(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public static NetworkSubtype fromId(int id) {
            for (NetworkSubtype type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
