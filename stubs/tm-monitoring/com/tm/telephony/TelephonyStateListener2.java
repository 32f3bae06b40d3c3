package com.tm.telephony;

import android.telephony.ims.ImsReasonInfo;

/* Stand-in for the not-served com.tm network-monitoring SDK: a listener of call, radio and IMS events. */
public interface TelephonyStateListener2 {
    void setCallState(int state, String number, int dataActivity);

    void onEvent(int event, int value, int isDataAllowed);

    void onImsReason(ImsReasonInfo reason, int isVoiceOverWiFiConnected);
}
