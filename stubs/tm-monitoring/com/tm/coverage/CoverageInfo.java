package com.tm.coverage;

/* Stand-in for the not-served com.tm network-monitoring SDK: the share of measurements that found network coverage. */
public class CoverageInfo {
    private final double percent;

    public CoverageInfo(double percent) {
        this.percent = percent;
    }

    public Double getPercent() {
        return percent;
    }
}
