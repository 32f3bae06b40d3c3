package com.tm.telephony;

import android.view.Display;

/* Stand-in for the not-served com.tm network-monitoring SDK: the screen's display states, by the platform's Display.STATE_* values. */
public final class DisplayStates {
    private DisplayStates() {
    }

    public enum DisplayState {
        STATE_UNKNOWN(Display.STATE_UNKNOWN);

        private final int value;

        DisplayState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
