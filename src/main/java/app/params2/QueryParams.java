package app.params2;

import com.dalsalio.TrustDefender.RL.k0_2;
import com.dalsalio.TrustDefender.RL.u_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

// A map of query parameters that can be written out as an encoded query string,
// gzipped where possible. Values can be trimmed to a maximum length, either per
// parameter or for all parameters that have no length of their own.

public class QueryParams
        extends HashMap<String, String> {
    /**
     * Names.
     */
    public static final String TAG = k0_2.h(QueryParams.class);

    /**
     * Gzip the string.
     *
     * @param str   The message we will zip.
     * @return The zipped data.
     * @throws IOException If the compression fails.
     */
    public static byte[] gzip(String str)
            throws IOException {

        byte[] zipped;

        // gzip the string and return that.
        try (ByteArrayOutputStream out = new ByteArrayOutputStream(str.length());
             OutputStream gzip = new GZIPOutputStream(out)) {
            // Encodes with the platform default charset, and the fallback in toGzipBytes does the
            // same, so both forms carry the same text. The initial buffer size is only a capacity
            // hint.
            gzip.write(str.getBytes());
            // Closing before reading the buffer is required: it writes the last deflate block and
            // the gzip trailer. The later close from the try block has no further effect.
            gzip.close();
            zipped = out.toByteArray();
        }

        return zipped;
    }

    /** Do the compression for the parameters and encode as a string.
     *
     * @return The parameters as gzip bytes, or the plain query string bytes if compression fails.
     */
    public byte[] toGzipBytes() {

        // Create a query string
        String str = buildQueryString();

        // We default to zipping the data, but if there is an error, then we will
        // just use the bytes of the query string.
        byte[] workBytes;

        try {
            // gzip never returns null, so workBytes is null below only after an IOException.
            workBytes = gzip(str);
        } catch (IOException e) {
            k0_2.b(TAG, "Cannot compress!", e);
            workBytes = null;
        }

        // If it isn't zipped, then it is an error and we just send the query string.
        if ( workBytes == null ) {
            // Callers get no flag for which form came back. Gzip output starts with the bytes 0x1f
            // 0x8b and plain query text does not.
            workBytes = str.getBytes();
        }

        return workBytes;
    }

    // We use a set max len to all the values, but for certain parameters, we will override
    // the max length. This map holds the maximum length associated with each field. These
    // override the maxLength when we output the query string.
    public final HashMap<String,Integer> maxLengths = new HashMap<>();

    // We will set the max length for all parameters that don't have one.
    public int maxLength = 0;

    public QueryParams() {

    }

    /** Set a length for  specific field.
     *
     * @param name The name of the parameter
     * @param val The value of the parameter
     * @param maxLen The maximum length of the field value
     * @return The list of parameters
     */
    public QueryParams putWithLength(String name, String val, Integer maxLen) {
        // The length is recorded before validation. It stays even if putValidated drops the value,
        // and later values for this name are still trimmed by it.
        maxLengths.put(name, maxLen);
        putValidated(name, val, false);
        return this;
    }

    /**
     * Null means no per-field length was set, while -1 means one was set as unlimited.
     */
    public Integer getLength(String name) {
        return maxLengths.get(name);
    }

    /** Build the query string.
     *
     * @return The query string built from the parameters
     */
    public String buildQueryString() {

        StringBuilder sb = new StringBuilder();

        // HashMap order, so the parameter order in the output is unspecified and can differ from
        // insertion order.
        for (String name : keySet()) {
            String p = get(name);

            // If this is a null or a empty string, then skip it. No point in having it being empty.
            // Otherwise, put the paramater on to the string out.
            if ((p != null) && !p.isEmpty()) {

                // Ampersand first (not if this is the first param)
                if ( sb.length() > 0 ) {
                    sb.append("&");
                }

                // The name goes out as it is, and only the value passes through u_2.g.
                sb.append(name);

                // Check the length of the parameter. We have a maximum length for these parameters.
                // Some have specific lengths we like to trim to.
                int l = p.length();

                Integer maxlen = maxLengths.get(name);
                // A per-field length wins. -1 means no trim and also skips the global limit, which
                // applies only when no entry exists. With maxlen 5, "abcdefgh" becomes "abcde".
                // Trimming counts characters before encoding, so the encoded value can be longer.
                // Lengths below -1 make substring throw.
                if ( (maxlen != null) && (maxlen != -1) && (l > maxlen) ) {
                    p = p.substring(0, maxlen);
                } else if ( maxlen == null && maxLength != 0 ) {
                    // maxLength 0 means no global limit. For example, maxLength 3 turns "hello"
                    // into "hel".
                    if ( l > maxLength) {
                        p = p.substring(0, maxLength);
                    }
                }

                sb.append("=");

                // Encoded parameter appended
                sb.append(u_2.g(p));
            }
        }

        // Return what we created.
        return  sb.toString();
    }

    /** Add a map of values to the query parameters. Values from another QueryParams are added
     * through the validated puts and keep their maximum lengths; any other map is copied as it is.
     *
     * @param data The data to put into the parameter list
     * @return The query parameter block
     */
    public QueryParams putAllParams(Map<String, String> data) {

        // Another QueryParams goes through the validated puts. Values failing u_2.l are dropped,
        // and per-field lengths are copied only for names that have a value. Any other map skips
        // validation, and any null values it adds are skipped at output.
        if (data instanceof QueryParams) {
            for (String k : data.keySet()) {
                Integer l = ((QueryParams) data).getLength(k);

                if ( l != null ) {
                    putWithLength(k, data.get(k), l);
                } else {
                    putParam(k, data.get(k));
                }
            }
        } else {
            putAll(data);
        }
        return this;
    }

    public void setMaxLength(int l) {
        maxLength = l;
    }

    /** We put the value into the query parameters. We default to a non lower case value.
     *
     * @param name The name of the query parameter
     * @param val The value of the query parameter
     * @return The query parameter structure
     */
    public QueryParams putParam(String name, String val) {
        // lower is false, so the value is stored unchanged if it passes u_2.l.
        putValidated(name, val, false);
        return this;
    }

    /** We put the value into the query parameters if it passes validation.
     *
     * @param name The name of the query parameter
     * @param val The value of the query parameter
     * @param lower A flag to indicate whether we should make the value lower case while adding it to the
     *              map of query parameters.
     *
     * @return The query parameter structure
     */
    public QueryParams putValidated(String name, String val,
                                    @SuppressWarnings("SameParameterValue") boolean lower) {
        // Either way, the value is stored only if u_2.l(val) holds, otherwise the map is left as
        // it was. Locale.US keeps lowercasing independent of the device locale, for example no
        // dotless i under a Turkish locale.
        if (lower && u_2.l(val)) {
            val = val.toLowerCase(Locale.US);
        } else if ( !u_2.l(val)) {
            return this;
        }
        // Replaces any earlier value for this name and keeps its per-field length.
        put(name, val);
        return this;
    }
}
