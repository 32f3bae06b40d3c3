/*
 * Copies character streams chunk by chunk and reads a whole byte stream into a String using a
 * named charset.
 */
package app.storage;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class StreamUtils {
    public static long copy(Reader reader, Writer writer)
            throws IOException {
        // Each call allocates a fresh 4096-char buffer.
        return copyWithBuffer(reader, writer, new char[4096]);
    }

    public static long copyWithBuffer(Reader reader, Writer writer, char[] buffer)

            throws IOException {
        int read = reader.read(buffer);
        long total = 0;
        // The reader returns -1 only at the end of the stream, and each chunk's count is added to
        // total: for 5000 chars, the loop adds 4096 and then 904.
        while (-1 != read) {
            writer.write(buffer, 0, read);
            total += read;
            read = reader.read(buffer);
        }
        return total;
    }

    public static String readString(InputStream stream,
                                    String encoding) throws IOException {
        // Closing the reader also closes the given stream, and an unknown encoding name fails with
        // UnsupportedEncodingException, which is an IOException.
        try (InputStreamReader reader = new InputStreamReader(stream, encoding);
             StringWriter writer = new StringWriter()) {
            copy(reader, writer);
            return writer.toString();
        }
    }
}
