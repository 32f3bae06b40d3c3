package com.tm.util;

import com.tm.time.TimeSpan;

import java.util.TreeMap;
import java.util.function.Supplier;

/* Stand-in for the not-served com.tm network-monitoring SDK: gives each day of a span that has no value the zero
 * value. */
public class ZeroFiller<V> {
    private final Supplier<V> zero;

    public ZeroFiller(Supplier<V> zero) {
        this.zero = zero;
    }

    public TreeMap<Long, V> fill(TreeMap<Long, V> values, TimeSpan span) {
        for (Long day : span.getDays()) {
            if (!values.containsKey(day)) {
                values.put(day, zero.get());
            }
        }
        return values;
    }
}
