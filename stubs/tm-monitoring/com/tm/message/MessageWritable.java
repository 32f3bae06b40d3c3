package com.tm.message;

/* Stand-in for the not-served com.tm network-monitoring SDK: a part that writes itself into a measurement message. */
public interface MessageWritable {
    /** Callers name it write or writeTo; an implementer overrides one of the two. */
    default void write(MessageBuilder message) {
        writeTo(message);
    }

    default void writeTo(MessageBuilder message) {
        write(message);
    }
}
