/*
 * Holds a network summary: two lists of dated long values, a coverage value, a connectivity value
 * and two totals. The totals have no setters of their own; setCallData and setUsageData each add
 * up their list's values into them.
 */
package lanmetec.duapp.datamodels.models.speedcheck;

import androidx.core.util.Pair;

import java.util.Date;
import java.util.List;

public class NetworkDetails {

    private List<Pair<Date, Long>> callData;
    private double connectivity;
    private double networkCoverage;
    private double totalCallUsage;
    private double totalDataUsage;
    private List<Pair<Date, Long>> usageData;

    public List<Pair<Date, Long>> getCallData() {
        return this.callData;
    }

    public double getConnectivity() {
        return this.connectivity;
    }

    public double getNetworkCoverage() {
        return this.networkCoverage;
    }

    public double getTotalCallUsage() {
        return this.totalCallUsage;
    }

    public double getTotalDataUsage() {
        return this.totalDataUsage;
    }

    public List<Pair<Date, Long>> getUsageData() {
        return this.usageData;
    }

    /**
     * Keeps the list itself and adds each entry's second value to totalCallUsage, with a null
     * value counting as 0, so [(d1, 60), (d2, null), (d3, 30)] adds 90. The total is not cleared
     * first, so each call adds to the earlier sum. A null list throws NullPointerException at the
     * loop.
     */
    public void setCallData(List<Pair<Date, Long>> callData) {
        this.callData = callData;
        for (Pair<Date, Long> uu : callData) {
            Long usageInSec = uu.second;
            double time = 0.0d;
            if (usageInSec != null) {
                time = (double) uu.second.longValue();
            }
            this.totalCallUsage += time;
        }
    }

    public void setConnectivity(double connectivity) {
        this.connectivity = connectivity;
    }

    public void setCoverage(double coveragePercentage) {
        this.networkCoverage = coveragePercentage;
    }

    /**
     * Adds into totalDataUsage the same way setCallData adds into totalCallUsage, including the
     * null-as-zero rule and the running total.
     */
    public void setUsageData(List<Pair<Date, Long>> usageData) {
        this.usageData = usageData;
        for (Pair<Date, Long> uu : usageData) {
            Long usageInKB = uu.second;
            double data = 0.0d;
            if (usageInKB != null) {
                data = (double) uu.second.longValue();
            }
            this.totalDataUsage += data;
        }
    }
}
