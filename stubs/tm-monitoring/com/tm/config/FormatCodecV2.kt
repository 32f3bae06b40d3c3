package com.tm.config

/* Stand-in for the not-served com.tm network-monitoring SDK: its config codec of format 2; the stand-in has no keys, so it decodes nothing. */
internal object FormatCodecV2 : CodecFormat {
    override fun getFormatIds(): List<Int> = listOf(2)

    override fun decode(input: ByteArray): ByteArray =
        throw UnsupportedOperationException("config format 2 cannot be decoded without the SDK")
}
