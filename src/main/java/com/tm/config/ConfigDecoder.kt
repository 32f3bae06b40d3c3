package com.tm.config

import android.util.Base64
import com.tm.monitoring.ErrorReporter
import com.tm.z.ConfigUtils
import org.json.JSONObject

internal object ConfigDecoder {

    /**
     * All pairs go into one map; if two codecs listed the same id, the later one would win.
     */
    private val CODECS: Map<Int, CodecFormat> = mapOf(
        *FormatCodecV1.toPairs(),
        *FormatCodecV2.toPairs(),
        *FormatCodecV3.toPairs()
    )

    /**
     * Only V3 ids are accepted here, so payloads in older encodings decode to an empty object.
     */
    @JvmStatic
    fun decodeWithDefaults(input: ByteArray?): JSONObject =
        parseWithCodecs(input, FormatCodecV3.getFormatIds())

    @JvmStatic
    fun decodeAll(input: ByteArray?): JSONObject =
        parseWithCodecs(input, FormatCodecV1.getFormatIds() + FormatCodecV2.getFormatIds() + FormatCodecV3.getFormatIds())

    fun decodeJson(input: ByteArray?): JSONObject =
        parseWithCodecs(input, FormatCodecV1.getFormatIds() + FormatCodecV2.getFormatIds() + FormatCodecV3.getFormatIds())

    /**
     * Null input, a disallowed id or any exception gives an empty JSONObject; exceptions are
     * reported first.
     */
    @Suppress("TooGenericExceptionCaught") // Config decoding can fail in multiple ways, return empty config as fallback
    private fun parseWithCodecs(input: ByteArray?, formatIds: List<Int>): JSONObject {
        try {
            if (input != null) {
                val decoded = decodePayload(input, formatIds)
                return JSONObject(String(decoded))
            }
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
        return JSONObject()
    }

    private fun decodePayload(input: ByteArray, formatIds: List<Int>): ByteArray {
        val encoded = EncodedPayload.parse(input)
        // An empty body or a disallowed id yields empty bytes; JSONObject("") throws, so the
        // caller falls back to an empty object.
        return if (encoded.body.isNotEmpty() && formatIds.contains(encoded.encodingId)) {
            val codec = CODECS[encoded.encodingId]
                ?: throw NotImplementedError()
            val decoded = codec.decode(encoded.body)
            // Decompression runs after the codec, so the gzip stream sits inside the encoded body.
            if (encoded.isGzipped()) ConfigUtils.gzip_uncompress(decoded) else decoded
        } else {
            ByteArray(0)
        }
    }

    /**
     * Represents an encoded payload with its header fields and body data.
     *
     * The input is Base64; after decoding, the first 4 bytes form a big-endian header:
     * - bits 0-15: encoding id
     * - bits 16-31: format flags, read only for encoding ids 1 to 3
     *     Bit 0: isGzipped (0=no, 1=yes)
     * The remaining bytes are the body.
     */
    internal class EncodedPayload(
        private val formatFlags: Int,
        val encodingId: Int,
        val body: ByteArray
    ) {
        fun isGzipped(): Boolean = (formatFlags and 1) != 0

        companion object {
            /**
             * Parses encoded configuration data from a byte array.
             *
             * @param input The input byte array containing Base64-encoded configuration data.
             * @return A [EncodedPayload] containing the parsed encoding id, flags, and body data.
             */
            fun parse(input: ByteArray): EncodedPayload {
                // Defaults of id -1 and an empty body make empty input fail the checks in
                // decodePayload.
                var formatId = -1
                var flags = 0
                var body = ByteArray(0)

                if (input.isNotEmpty()) {
                    val raw = Base64.decode(input, Base64.NO_WRAP)
                    // Decoded data under 4 bytes makes the array copies throw, which
                    // parseWithCodecs reports.
                    val size = raw.size - 4

                    // Copy header bytes (first 4 bytes) to process them manually
                    val headerBytes = ByteArray(4)
                    System.arraycopy(raw, 0, headerBytes, 0, 4)
                    val header = readInt(headerBytes)

                    // A negative header leaves id -1 and flags 0, but the body is still copied.
                    if (header >= 0) {
                        formatId = header and 0xFFFF
                        // Example: header 0x00010003 gives id 3 and flags 1, so the body is
                        // gzipped.
                        flags = if (formatId in 1..3) (header and 0x00.inv()) shr 16 else 0
                    }

                    // Copy the rest of the bytes after the first 4 bytes as body
                    body = ByteArray(size).also {
                        System.arraycopy(raw, 4, it, 0, size)
                    }
                }

                return EncodedPayload(flags, formatId, body)
            }

            /**
             * Big-endian: bytes 00 01 00 03 read as 0x00010003.
             */
            private fun readInt(buffer: ByteArray, offset: Int = 0): Int {
                var result = 0
                for (i in 0..3) {
                    if (i + offset < buffer.size) {
                        result = result shl 8
                        result = result or (buffer[i].toInt() and 0xFF)
                    }
                }
                return result
            }
        }
    }
}
