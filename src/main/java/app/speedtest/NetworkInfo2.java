/*
 * Holds a snapshot of connection details, namely a Wi-Fi flag, five optional text fields and a
 * signal strength, and renders them as labelled lines where any unset value prints as N/A.
 */
package app.speedtest;

public class NetworkInfo2 {

    public boolean wifi;

    public String cid;

    public String lac;

    public String mcc;

    public String mnc;

    public String rat;

    /**
     * Integer.MIN_VALUE marks an unknown strength, and toString prints a number only for values
     * above it.
     */
    public int signalStrength = Integer.MIN_VALUE;

    /**
     * @param signalStrength the dBm signal power
     */
    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("wifi: ").append(wifi).append("\n");
        builder.append("CID: ").append((cid == null) ? "N/A" : cid).append("\n");
        builder.append("LAC: ").append((lac == null) ? "N/A" : lac).append("\n");
        builder.append("MCC: ").append((mcc == null) ? "N/A" : mcc).append("\n");
        builder.append("MNC: ").append((mnc == null) ? "N/A" : mnc).append("\n");
        builder.append("RAT: ").append((rat == null) ? "N/A" : rat).append("\n");
        builder.append("Signal strength [dBm]: ").append((signalStrength > Integer.MIN_VALUE) ? signalStrength : "N/A");

        return builder.toString();
    }

}
