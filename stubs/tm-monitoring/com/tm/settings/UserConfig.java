package com.tm.settings;

/* Stand-in for the not-served com.tm network-monitoring SDK: what a user allowed the SDK to measure, and under which id. */
public class UserConfig {
    public enum Mode { OFF, ON }

    public enum Scope { USER_ONLY, ALL }

    public String userId = "";
    public boolean trafficEnabled;
    public boolean speedTestsEnabled;
    public boolean backgroundEnabled;
    public Mode mode = Mode.OFF;
}
