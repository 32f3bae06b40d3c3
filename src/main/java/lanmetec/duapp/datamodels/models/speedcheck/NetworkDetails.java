package lanmetec.duapp.datamodels.models.speedcheck;

import util.KeyValuePair;
import usage.ServiceType;

import java.util.List;

/**
 * Holds speed-check results; the two totals are built up by the list setters, not set directly.
 */
public class NetworkDetails {

    private List<KeyValuePair<ServiceType, Long>> callData;
    private double connectivity;
    private double networkCoverage;
    private double totalCallUsage;
    private double totalDataUsage;
    private List<KeyValuePair<ServiceType, Long>> usageData;

    public List<KeyValuePair<ServiceType, Long>> getCallData() {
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

    public List<KeyValuePair<ServiceType, Long>> getUsageData() {
        return this.usageData;
    }

    /**
     * Adds every entry's value to totalCallUsage without resetting it first, so a second call adds
     * to the first total. A null list throws on iteration.
     */
    public void setCallData(List<KeyValuePair<ServiceType, Long>> callData) {
        this.callData = callData;
        for (KeyValuePair<ServiceType, Long> uu : callData) {
            Long usageInSec = uu.value;
            double time = 0.0d;
            // An entry with a null value counts as zero rather than failing the unboxing.
            if (usageInSec != null) {
                time = (double) uu.value.longValue();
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
     * Adds every entry's value to totalDataUsage without resetting it, so repeated calls add up. A
     * null list throws here.
     */
    public void setUsageData(List<KeyValuePair<ServiceType, Long>> usageData) {
        this.usageData = usageData;
        for (KeyValuePair<ServiceType, Long> uu : usageData) {
            Long usageInKB = uu.value;
            double data = 0.0d;
            if (usageInKB != null) {
                data = (double) uu.value.longValue();
            }
            this.totalDataUsage += data;
        }
    }
}
