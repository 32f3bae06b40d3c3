package com.tm.cell.identity;

import android.telephony.ClosedSubscriberGroupInfo;

import com.tm.message.MessageBuilder;

/* Stand-in for the not-served com.tm network-monitoring SDK: writes a cell's closed subscriber group. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void appendCsgInfo(ClosedSubscriberGroupInfo csgInfo, MessageBuilder message) {
        message.put("csgi", csgInfo.getCsgIdentity()).put("csgn", csgInfo.getHomeNodebName())
                .put("csgr", csgInfo.getCsgIndicator());
    }
}
