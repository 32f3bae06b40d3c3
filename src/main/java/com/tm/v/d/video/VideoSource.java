/*
 * Base record for a playable video: a url, a title and a format, all public and mutable. withUrl
 * returns the same object for chaining. getUri returns null for a null or empty url and reports
 * any parse exception. write passes the format object under "res".
 */
package com.tm.v.d.video;

import android.net.Uri;

import com.tm.message.MessageBuilder;
import com.tm.message.MessageWritable;
import com.tm.monitoring.ErrorReporter;

public class VideoSource implements MessageWritable {

    public String url;
    public String title;
    public VideoFormat resolution;


    public VideoSource() {
        this.url = "";
        this.title = "";
        // Starts with an unknown format, so write never gets a null resolution unless a caller
        // sets one.
        this.resolution = new VideoFormat();
    }

    public VideoSource withUrl(String url) {
        this.url = url;
        return this;
    }

    public VideoFormat getResolution() {
        return resolution;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns null when the url is empty, null or fails to parse.
     */
    public Uri getUri() {
        Uri uri = null;

        try {
            if (url != null && url.length() > 0) {
                uri = Uri.parse(url);
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }

        return uri;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void write(MessageBuilder messageBuilder) {
        messageBuilder.put("url", url);
        messageBuilder.put("title", title);
        messageBuilder.put("res", resolution);

    }
}
