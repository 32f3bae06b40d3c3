package com.tm.config

import java.security.InvalidKeyException

/* Stand-in for the not-served com.tm network-monitoring SDK: its config codecs for encoding ids 1, 2 and 3. They decrypt
 * with the SDK's own keys, which can't be had, so each refuses to decode. */
internal object FormatCodecV1 : CodecFormat {
    override fun getFormatIds(): List<Int> = listOf(1)
    override fun decode(input: ByteArray): ByteArray = throw InvalidKeyException("config key of format 1 is not available")
}

internal object FormatCodecV2 : CodecFormat {
    override fun getFormatIds(): List<Int> = listOf(2)
    override fun decode(input: ByteArray): ByteArray = throw InvalidKeyException("config key of format 2 is not available")
}

internal object FormatCodecV3 : CodecFormat {
    override fun getFormatIds(): List<Int> = listOf(3)
    override fun decode(input: ByteArray): ByteArray = throw InvalidKeyException("config key of format 3 is not available")
}
