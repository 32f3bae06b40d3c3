package com.tm.telephony;

import java.util.List;

/* Stand-in for the not-served com.tm network-monitoring SDK: a set of listeners that a monitor notifies. */
public interface ListenerSet<L> {
    void clear();

    List<L> listeners();

    void addListener(L listener);

    void removeListener(L listener);
}
