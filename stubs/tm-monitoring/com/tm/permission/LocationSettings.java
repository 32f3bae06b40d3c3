package com.tm.permission;

/* Stand-in for the not-served com.tm network-monitoring SDK: the location settings a core config owns; the code reads none of them yet. */
public class LocationSettings {
}
