package com.tm.sip;

import java.util.Map;
import java.util.TreeMap;

/* Stand-in for the not-served com.tm network-monitoring SDK: how many SIP messages of each kind a call saw. */
public class SipCounters {
    private final Map<String, Integer> counts = new TreeMap<>();

    public void count(String kind) {
        Integer count = counts.get(kind);
        counts.put(kind, count == null ? 1 : count + 1);
    }

    /** kind:count pairs joined by "|", in name order. */
    public String summary() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            if (text.length() > 0) {
                text.append('|');
            }
            text.append(entry.getKey()).append(':').append(entry.getValue());
        }
        return text.toString();
    }
}
