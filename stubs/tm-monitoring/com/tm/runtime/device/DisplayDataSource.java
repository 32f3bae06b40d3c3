package com.tm.runtime.device;

import android.view.Display;

/* Stand-in for the not-served com.tm network-monitoring SDK: access to the displays. */
public interface DisplayDataSource {
    Display getDisplay(int displayId);
}
