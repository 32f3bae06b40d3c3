package ixnebex.usage;

import java.util.TreeMap;

/**
 * Receives a request's values per day, keyed by the day, in ascending order.
 */
public interface IxneBexResponseListener {
    void onRequestFinished(TreeMap<Long, Long> result);
}
