/*
 * Maps integer format tags to fixed video properties: pixel size, container, audio and video codec
 * names, and a resolution class. A static table is filled once when the class loads. getFormat
 * hands out a fresh copy of the matching entry, or an empty UNKNOWN format for tags not in the
 * table, so callers can change the returned object (for example with setSize) without altering the
 * shared table. write adds the resolution class code to the base format fields.
 */
package com.tm.v.d.video;

import com.tm.message.MessageBuilder;
import com.tm.video.VideoTypes.VideoResolution;

import java.util.HashMap;

final class ItagFormat extends VideoFormat {

    /**
     * Filled by the static block at the end of the class. The shown code only reads it afterwards.
     */
    private static HashMap<Integer, ItagFormat> FORMATS;

    /**
     * Never returns null. An unlisted tag such as 999 yields width and height -1, empty strings
     * and UNKNOWN.
     */
    public static ItagFormat getFormat(int iTag) {
        ItagFormat newFormat = null;
        if (FORMATS.containsKey(iTag)) {
            newFormat = new ItagFormat(FORMATS.get(iTag));
        } else {
            newFormat = new ItagFormat();
        }
        return newFormat;
    }

    /**
     * Width, height and the strings keep the VideoFormat defaults.
     */
    private ItagFormat() {
        this.quality = VideoResolution.UNKNOWN;
    }

    private ItagFormat(int width, int height, String container, String audioCodec, String videoCodec, VideoResolution resolution) {
        super(width, height, container, audioCodec, videoCodec);
        this.quality = resolution;
    }

    /**
     * Although declared below the constructors, this initializer runs before each constructor
     * body, so the assignments in the constructors set the final value.
     */
    private VideoResolution quality = VideoResolution.UNKNOWN;

    public VideoResolution getQuality() {
        return quality;
    }

    /**
     * Copies the table entry field by field so the caller never holds the shared instance.
     */
    private ItagFormat(ItagFormat other) {
        this(other.getWidth(), other.getHeight(), other.getContainer(), other.getAudioCodec(), other.getVideoCodec(), other.getQuality());
    }

    @Override
    public void write(MessageBuilder messageBuilder) {
        super.write(messageBuilder);
        // Writes the resolution class code under "rc" after the base fields.
        messageBuilder.put("rc", getQuality().getCode());
    }

    static {
        // The resolution class is fixed per entry, not computed from the size. For example 640x480
        // is SD, 480x360 is LD, both 1280x720 and 1920x1080 are HD, and 2048x1080 is HD_2K.
        // Several tags share identical values, e.g. 13 and 17.
        FORMATS = new HashMap();
        FORMATS.put(5, new ItagFormat(320, 240, "FLV", "MP3", "H.263", VideoResolution.LD));
        FORMATS.put(13, new ItagFormat(176, 144, "3GPP", "AAC", "MPEG", VideoResolution.LD));
        FORMATS.put(17, new ItagFormat(176, 144, "3GPP", "AAC", "MPEG", VideoResolution.LD));
        FORMATS.put(18, new ItagFormat(480, 320, "MP4", "AAC", "H.264", VideoResolution.LD));
        FORMATS.put(22, new ItagFormat(1280, 720, "MP4", "AAC", "H.264", VideoResolution.HD));
        FORMATS.put(34, new ItagFormat(480, 360, "FLV", "AAC", "H.264", VideoResolution.LD));
        FORMATS.put(35, new ItagFormat(640, 480, "FLV", "AAC", "H.264", VideoResolution.SD));
        FORMATS.put(36, new ItagFormat(320, 240, "3GPP", "AAC", "MPEG-4", VideoResolution.LD));
        FORMATS.put(37, new ItagFormat(1920, 1080, "MP4", "AAC", "H.264", VideoResolution.HD));
        FORMATS.put(38, new ItagFormat(2048, 1080, "MP4", "AAC", "H.264", VideoResolution.HD_2K));
        FORMATS.put(43, new ItagFormat(480, 360, "WebM", "Vorbis", "VP8", VideoResolution.LD));
        FORMATS.put(44, new ItagFormat(640, 480, "WebM", "Vorbis", "VP8", VideoResolution.SD));
        FORMATS.put(45, new ItagFormat(1280, 720, "WebM", "Vorbis", "VP8", VideoResolution.HD));
        FORMATS.put(46, new ItagFormat(1920, 1080, "WebM", "Vorbis", "VP8", VideoResolution.HD));
        FORMATS.put(59, new ItagFormat(640, 480, "MP4", "AAC", "H.264", VideoResolution.SD));
        FORMATS.put(78, new ItagFormat(640, 480, "MP4", "AAC", "H.264", VideoResolution.SD));
        FORMATS.put(82, new ItagFormat(480, 360, "MP4", "AAC", "H.264", VideoResolution.LD));
        FORMATS.put(83, new ItagFormat(640, 480, "MP4", "AAC", "H.264", VideoResolution.SD));
        FORMATS.put(84, new ItagFormat(1280, 720, "MP4", "AAC", "H.264", VideoResolution.HD));
        FORMATS.put(85, new ItagFormat(1920, 1080, "MP4", "AAC", "H.264", VideoResolution.HD));
        FORMATS.put(100, new ItagFormat(480, 360, "WebM", "Vorbis", "VP8", VideoResolution.LD));
        FORMATS.put(101, new ItagFormat(640, 480, "WebM", "Vorbis", "VP8", VideoResolution.SD));
        FORMATS.put(102, new ItagFormat(1280, 720, "WebM", "Vorbis", "VP8", VideoResolution.HD));
        FORMATS.put(133, new ItagFormat(320, 240, "MP4", "No", "-", VideoResolution.LD));
        FORMATS.put(134, new ItagFormat(480, 360, "MP4", "No", "-", VideoResolution.LD));
        FORMATS.put(135, new ItagFormat(640, 480, "MP4", "No", "-", VideoResolution.SD));
        FORMATS.put(136, new ItagFormat(1280, 720, "MP4", "No", "-", VideoResolution.HD));
        FORMATS.put(137, new ItagFormat(1920, 1080, "MP4", "No", "-", VideoResolution.HD));
        FORMATS.put(160, new ItagFormat(256, 144, "MP4", "No", "-", VideoResolution.LD));
        FORMATS.put(242, new ItagFormat(320, 240, "WebM", "Vorbis", "VP8", VideoResolution.LD));
        FORMATS.put(243, new ItagFormat(480, 360, "WebM", "Vorbis", "VP8", VideoResolution.LD));
        FORMATS.put(244, new ItagFormat(640, 480, "WebM", "Vorbis", "VP8", VideoResolution.SD));
        FORMATS.put(245, new ItagFormat(640, 480, "WebM", "Vorbis", "VP8", VideoResolution.SD));
        FORMATS.put(246, new ItagFormat(640, 480, "WebM", "Vorbis", "VP8", VideoResolution.SD));
        FORMATS.put(247, new ItagFormat(1280, 720, "WebM", "Vorbis", "VP8", VideoResolution.HD));
        FORMATS.put(248, new ItagFormat(1920, 1080, "WebM", "Vorbis", "VP8", VideoResolution.HD));
        FORMATS.put(264, new ItagFormat(2560, 1440, "MP4", "No", "-", VideoResolution.QHD));
        FORMATS.put(266, new ItagFormat(3840, 2160, "MP4", "No", "-", VideoResolution.UHD_4K));
        FORMATS.put(271, new ItagFormat(2560, 1440, "WebM", "Vorbis", "VP8", VideoResolution.QHD));
        FORMATS.put(272, new ItagFormat(3840, 2160, "WebM", "Vorbis", "VP8", VideoResolution.UHD_4K));
        FORMATS.put(278, new ItagFormat(256, 144, "WebM", "Vorbis", "VP8", VideoResolution.LD));
        FORMATS.put(298, new ItagFormat(1280, 720, "MP4", "No", "-", VideoResolution.HD));
        FORMATS.put(299, new ItagFormat(1920, 1080, "MP4", "No", "-", VideoResolution.HD));
        FORMATS.put(302, new ItagFormat(1280, 720, "WebM", "Vorbis", "VP8", VideoResolution.HD));
        FORMATS.put(303, new ItagFormat(1920, 1080, "WebM", "Vorbis", "VP8", VideoResolution.HD));
        FORMATS.put(313, new ItagFormat(3840, 2160, "WebM", "Vorbis", "VP8", VideoResolution.UHD_4K));
    }

}
