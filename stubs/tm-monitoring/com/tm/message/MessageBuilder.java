package com.tm.message;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/* Stand-in for the not-served com.tm network-monitoring SDK: builds the SDK's text message, each entry written as key{value}. */
public class MessageBuilder {
    private final StringBuilder text = new StringBuilder();

    private MessageBuilder entry(String key, Object value) {
        text.append(key).append('{').append(value).append('}');
        return this;
    }

    public MessageBuilder put(String key, int value) {
        return entry(key, value);
    }

    public MessageBuilder put(String key, long value) {
        return entry(key, value);
    }

    public MessageBuilder put(String key, double value) {
        return entry(key, value);
    }

    public MessageBuilder put(String key, boolean value) {
        return entry(key, value ? 1 : 0);
    }

    public MessageBuilder put(String key, String value) {
        return entry(key, value);
    }

    public MessageBuilder put(String key, MessageWritable value) {
        MessageBuilder part = new MessageBuilder();
        value.writeTo(part);
        return putMessage(key, part);
    }

    public MessageBuilder put(String key, MessageBuilder value) {
        return putMessage(key, value);
    }

    public MessageBuilder putInt(String key, int value) {
        return put(key, value);
    }

    public MessageBuilder putLong(String key, long value) {
        return put(key, value);
    }

    public MessageBuilder putBoolean(String key, boolean value) {
        return put(key, value);
    }

    public MessageBuilder putString(String key, String value) {
        return put(key, value);
    }

    /** Each item's message in its own braces: key{{...}{...}}. */
    public MessageBuilder put(String key, List<? extends MessageWritable> items) {
        StringBuilder list = new StringBuilder();
        for (MessageWritable item : items) {
            MessageBuilder one = new MessageBuilder();
            item.writeTo(one);
            list.append('{').append(one).append('}');
        }
        return entry(key, list);
    }

    /** The values in order, joined by the separator. */
    public MessageBuilder putJoined(String key, String separator, List<?> values) {
        StringBuilder joined = new StringBuilder();
        for (Object value : values) {
            if (joined.length() > 0) {
                joined.append(separator);
            }
            joined.append(value);
        }
        return entry(key, joined);
    }

    /** Another message's entries, added after this one's. */
    public MessageBuilder append(MessageBuilder message) {
        text.append(message.text);
        return this;
    }

    /** A time in milliseconds since the epoch, written as a UTC date. */
    public MessageBuilder putTimestamp(String key, long timeMs) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return entry(key, format.format(new Date(timeMs)));
    }

    public MessageBuilder putMessage(String key, MessageBuilder message) {
        return entry(key, message.toString());
    }

    /** Each item in its own section: key{section{...}section{...}}. */
    public MessageBuilder putList(String key, String section, List<? extends MessageWritable> items) {
        MessageBuilder list = new MessageBuilder();
        for (MessageWritable item : items) {
            MessageBuilder one = new MessageBuilder();
            item.writeTo(one);
            list.putMessage(section, one);
        }
        return putMessage(key, list);
    }

    public MessageBuilder putList(String key, List<?> values) {
        StringBuilder joined = new StringBuilder();
        for (Object value : values) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(value);
        }
        return entry(key, joined);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
