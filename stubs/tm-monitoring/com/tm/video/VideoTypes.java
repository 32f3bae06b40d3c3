package com.tm.video;

/* Stand-in for the not-served com.tm network-monitoring SDK: video resolutions by their line count and message code. */
public final class VideoTypes {
    private VideoTypes() {
    }

    public enum VideoResolution {
        UNKNOWN(0),
        LD(240),
        SD(480),
        HD(720),
        HD_2K(1080),
        QHD(1440),
        UHD_4K(2160);

        private final int value;

        VideoResolution(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** The code a message carries for the resolution. */
        public int getCode() {
            return ordinal();
        }
    }
}
