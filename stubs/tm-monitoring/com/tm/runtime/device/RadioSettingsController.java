package com.tm.runtime.device;

import android.content.Context;
import android.media.AudioManager;

/* Stand-in for the not-served com.tm network-monitoring SDK: audio stream volumes for test calls. */
public class RadioSettingsController {
    private final Context context;

    public RadioSettingsController(Context context) {
        this.context = context;
    }

    public void setVolume(int streamType, int index, int flags) {
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(streamType, index, flags);
    }
}
