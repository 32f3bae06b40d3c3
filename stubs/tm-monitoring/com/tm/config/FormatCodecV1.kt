package com.tm.config

/* Stand-in for the not-served com.tm network-monitoring SDK: its config codec of format 1; the stand-in has no keys, so it decodes nothing. */
internal object FormatCodecV1 : CodecFormat {
    override fun getFormatIds(): List<Int> = listOf(1)

    override fun decode(input: ByteArray): ByteArray =
        throw UnsupportedOperationException("config format 1 cannot be decoded without the SDK")
}
