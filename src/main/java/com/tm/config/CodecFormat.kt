/*
 * Defines a decoder that claims some integer format ids and turns an encoded body into plain
 * bytes; toPairs maps each claimed id to this codec for registry lookup.
 */
package com.tm.config

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import javax.crypto.NoSuchPaddingException

internal interface CodecFormat {

    fun getFormatIds(): List<Int>

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        SignatureException::class,
        NoSuchPaddingException::class
    )
    fun decode(input: ByteArray): ByteArray

    fun toPairs(): Array<Pair<Int, CodecFormat>> =
        getFormatIds().map { it to this }.toTypedArray()
}
