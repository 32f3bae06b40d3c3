/*
 * Holds a video's pixel size and its container and codec names, and write sends them under short
 * keys. The no-argument constructor marks everything unknown, with sizes -1 and empty strings.
 * setSize is the only way to change a value after construction.
 */
package com.tm.v.d.video;

import com.tm.message.MessageBuilder;
import com.tm.message.MessageWritable;

public class VideoFormat implements MessageWritable {
    private int width;
    private int height;
    private String container;
    private String audioCodec;
    private String videoCodec;

    /**
     * -1 and "" stand for an unknown size and unknown names, as in ItagFormat's result for an
     * unlisted tag.
     */
    public VideoFormat() {
        this.width = -1;
        this.height = -1;
        this.container = "";
        this.audioCodec = "";
        this.videoCodec = "";
    }

    /**
     * Sets both sides together, so a size is never half updated.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * @return the height
     */
    public int getHeight() {
        return height;
    }

    /**
     * @return the container
     */
    public String getContainer() {
        return container;
    }

    /**
     * @return the audioCodec
     */
    public String getAudioCodec() {
        return audioCodec;
    }

    /**
     * @return the videoCodec
     */
    public String getVideoCodec() {
        return videoCodec;
    }

    /**
     * @return the width
     */
    public int getWidth() {
        return width;
    }

    public VideoFormat(int width, int height, String container, String audioCodec, String videoCodec) {
        this.width = width;
        this.height = height;
        this.container = container;
        this.audioCodec = audioCodec;
        this.videoCodec = videoCodec;
    }

    @Override
    public void write(MessageBuilder messageBuilder) {
        // Short keys: w and h for the size, con for the container, vc and ac for the codecs.
        messageBuilder.put("w", width)
                .put("h", height)
                .put("con", container)
                .put("vc", videoCodec)
                .put("ac", audioCodec);
    }

}
