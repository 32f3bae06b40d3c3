/*
 * Turns packed character and byte tables into strings, with every routine held in a companion of a
 * class that cannot be instantiated. initEncodedChars must run first, because it fills the shared
 * character table and the key fields that decodeChars and decodeSeededString read.
 * decodeSeededString sends the whole table through a reflected helper and cuts a slice from it,
 * then optionally chains a per-character transform, rotates, reverses and shifts. decodeChars runs
 * a keyed stream over an index array, and decodeByteString walks a byte table where each byte
 * depends on the one before it. Each routine hands back its text through result[0] instead of a
 * return value.
 */
package ae.belvatro.libraryuaepass

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import support.CipherState
import support.IndexHolder
import support.MethodCache

/**
 * The private constructor means no instances can be made, so all state and behaviour live in the
 * companion and are shared process-wide.
 */
class Constants private constructor() {

    companion object {

        // Encoded character table, filled by initEncodedChars()
        private var encodedChars: CharArray? = null

        // Key fields (values set by initEncodedChars())
        private var keyLong: Long = 0L
        private var keyChar: Char = '\u0000'
        private var keyInt: Int = 0

        /**
         * Read by decodeChars, which passes (byteBias - 2) as a Byte to the helper it resolves
         * there; decodeByteString has a parameter with the same name that shadows this field.
         */
        private val byteBias: Int

        // Opaque counters that only feed dead parity checks
        private var opaqueSeed = 0
        private var opaqueState = 0

        /**
         * Source bytes for decodeByteString; each decoded byte is derived from the previous one
         * minus an entry from this table.
         */
        private val byteTable: ByteArray?

        /**
         * Decodes [index] with a key stream built from [encodedChars] and [decodedChars],
         * using reflectively resolved helpers, and stores the text in result[0].
         */
        private fun decodeChars(
            encodedChars: CharArray,
            index:        CharArray,
            decodedChars: CharArray,
            byteBiasParam: Int,
            keyCharParam:  Char,
            result:       Array<Any?>
        ) {
            val parityCheck = 2 % 2
            val localIdx = CipherState()
            // The inputs are copied before use, so the caller's arrays are never modified and the
            // same tables can be decoded again.
            val encLen   = encodedChars.size
            val encCopy  = CharArray(encLen)

            val decLen   = decodedChars.size
            val decCopy  = CharArray(decLen)

            System.arraycopy(encodedChars, 0, encCopy, 0, encLen)
            System.arraycopy(decodedChars, 0, decCopy, 0, decLen)

            // Needs encodedChars to hold at least one element and decodedChars at least three, or
            // these writes throw ArrayIndexOutOfBoundsException.
            encCopy[0] = (encCopy[0].code xor keyCharParam.code).toChar()
            decCopy[2] = (decCopy[2].code + byteBiasParam).toChar()

            val idxLen  = index.size
            val builder = CharArray(idxLen)

            // The loop runs once per index character, so an empty index yields an empty string
            // without calling any helper.
            localIdx.index = 0
            while (localIdx.index < idxLen) {
                val seedNext = opaqueSeed + 63
                opaqueState = seedNext % 128
                val toggle = seedNext % 2

                val valA: Int
                val valB: Int
                try {
                    // Each helper is fetched from MethodCache by a fixed integer key; on a miss
                    // MethodCache.resolve is called with arguments computed from Android framework
                    // calls, and the returned Method is invoked statically with a null receiver.
                    var method = MethodCache.lookup(-1612236504)
                    if (method == null) {
                        val argCount = (ViewConfiguration.getTouchSlop() shr 8) + 23
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = MethodCache.resolve(
                            argCount,
                            28105 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            (35275 - TextUtils.lastIndexOf("", '0')).toChar(), 291240238, false, "k",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // valA and valB come from helpers that read the shared CipherState; they are
                    // used directly as array positions, so they must fall inside decCopy and
                    // encCopy.
                    valA = (method as Method).invoke(null, localIdx) as Int

                    var methodB = MethodCache.lookup(-1865356704)
                    if (methodB == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val argCount = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 16
                        val offset = 8302 - View.getDefaultSize(0, 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val seedChar = (42586
                                - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                        val b = (byteBias - 2).toByte()
                        val b1 = b
                        methodB = MethodCache.resolve(
                            argCount, offset, seedChar, 510405222, false,
                            decodeString(b.toInt(), b1.toShort(), b1), arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    valB = (methodB as Method).invoke(null, localIdx) as Int
                } catch (t: Throwable) {
                    // Method.invoke wraps anything the helper throws in InvocationTargetException,
                    // so the cause is rethrown to surface the helper's own exception; every
                    // reflected call below follows the same pattern.
                    throw t.cause ?: t
                }

                // encCopy is read at index % 4, so it must hold at least four characters once the
                // index passes 3; with a 4-character table, position 5 reads encCopy[1].
                val base  = encCopy[localIdx.index % 4].code * 32718
                val temp1 = decCopy[valA]
                try {
                    var method = MethodCache.lookup(-1160944984)
                    if (method == null) {
                        method = MethodCache.resolve(
                            ImageFormat.getBitsPerPixel(0) + 35,
                            View.getDefaultSize(0, 0) + 5096,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), 879862446, false,
                            "n", arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, localIdx, base, temp1.code)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }

                val mix   = encCopy[valB].code * 32718
                val temp2 = decCopy[valA]
                val charValue: Char
                try {
                    var method = MethodCache.lookup(-431230779)
                    if (method == null) {
                        method = MethodCache.resolve(
                            18 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), 32940 - Color.alpha(0),
                            ((android.os.Process.myPid() shr 22) + 39026).toChar(), 1761030339, false, "l",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    charValue = (method as Method).invoke(null, mix, temp2.code) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }

                // Both working copies are overwritten at valB, so later iterations see state left
                // by earlier ones, and each output depends on the characters before it, not just
                // its own.
                decCopy[valB] = charValue
                encCopy[valB] = localIdx.value

                val pos = localIdx.index
                val source = index[localIdx.index]
                // The output is the updated encCopy[valB] XOR the input char XOR three key-derived
                // terms that are the same on every pass; the keyInt term is cut to 32 bits and
                // sign-extended, and the keyChar term is cut to 16 bits and zero-extended before
                // joining the Long XOR.
                val xorSource = (encCopy[valB].code xor source.code).toLong() xor
                        (keyLong xor 0xd3399b992d84c342uL.toLong()) xor
                        (keyInt.toLong() xor 0xd3399b992d84c342uL.toLong()).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0xd3399b992d84c342uL.toLong()).toInt().toChar().code.toLong()

                // toInt().toChar() keeps only the low 16 bits of the combined value as the output
                // character.
                builder[pos] = xorSource.toInt().toChar()
                localIdx.index++

                val stateNext = opaqueSeed + 15
                opaqueState = stateNext % 128
                val unused = stateNext % 2
            }

            // The result goes out through the caller's array rather than a return value, matching
            // the other decoders.
            result[0] = String(builder)
        }

        /**
         * Decodes a slice of the encoded character table described by [seedParams]
         * (offset, count, shift, rotation) and stores the text in result[0].
         */
        private fun decodeSeededString(
            seedParams:   IntArray,
            reverseFlag:  Boolean,
            maskArray:    ByteArray?,
            result:       Array<Any?>
        ) {
            val parityCheck = 2 % 2
            val localIdx = IndexHolder()
            val offset   = seedParams[0]
            val count    = seedParams[1]
            val shift    = seedParams[2]
            val scramble = seedParams[3]
            // Reads the shared table, so initEncodedChars must have run; if it is still null the
            // mapping is skipped and the arraycopy below throws NullPointerException.
            var decoded  = encodedChars

            if (decoded != null) {
                val innerLen      = decoded.size
                val innerScramble = CharArray(innerLen)

                // The whole table is mapped through the helper on every call, even though only
                // count characters starting at offset are kept.
                for (decIdx in 0..< innerLen) {
                    val ch = decoded[decIdx]
                    val charValue: Char
                    try {
                        var method = MethodCache.lookup(-1751273183)
                        if (method == null) {
                            method = MethodCache.resolve(
                                56 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                TextUtils.getTrimmedLength("") + 31792,
                                (6041 - KeyEvent.normalizeMetaState(0)).toChar(), 421622055, false, "r",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        charValue = (method as Method).invoke(null, ch.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    innerScramble[decIdx] = charValue
                }
                decoded = innerScramble
            }

            var diffusion = CharArray(count)
            // The slice offset until offset + count must lie inside the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(decoded, offset, diffusion, 0, count)

            if (maskArray != null) {
                val seedNext = opaqueState + 101
                opaqueSeed = seedNext % 128
                val ignore = seedNext % 2

                val builder = CharArray(count)
                localIdx.index = 0
                var previous = '\u0000'

                while (localIdx.index < count) {
                    val stateNext = opaqueSeed + 89
                    opaqueState = stateNext % 128

                    val b: Boolean
                    if ((stateNext % 2) == 0)
                        // A mask byte of exactly 1 selects the helper keyed 2120280750; any other
                        // value, including 0 or 2, selects the one keyed -1530682135.
                        b = maskArray[localIdx.index].toInt() == 1
                    else
                        b = maskArray[localIdx.index].toInt() == 1

                    if (b) {
                        val innerNext = opaqueSeed + 117
                        opaqueState = innerNext % 128

                        if ((innerNext % 2) == 0) {
                            val pos = localIdx.index
                            val src = diffusion[localIdx.index]
                            val charValue: Char
                            try {
                                val method = MethodCache.lookup(2120280750)
                                charValue = ((if (method == null)
                                    MethodCache.resolve(
                                        Color.blue(0) + 29,
                                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 25480,
                                        ((android.os.Process.myTid() shr 22) + 39516).toChar(), -254006616, false,
                                        "q", arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                    ) else method) as Method).invoke(null, src.code, previous.code) as Char
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            builder[pos] = charValue
                            throw NullPointerException()
                        }

                        val pos = localIdx.index
                        val src = diffusion[localIdx.index]
                        val charValue: Char
                        try {
                            var method = MethodCache.lookup(2120280750)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = MethodCache.resolve(
                                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 28,
                                    Color.blue(0) + 25480,
                                    (39516 - View.getDefaultSize(0, 0)).toChar(), -254006616, false, "q",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            charValue = (method as Method).invoke(null, src.code, previous.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        builder[pos] = charValue

                    } else {
                        val pos = localIdx.index
                        val src = diffusion[localIdx.index]
                        val charValue: Char
                        try {
                            var method = MethodCache.lookup(-1530682135)
                            if (method == null) {
                                val argCount = View.getDefaultSize(0, 0) + 53
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = MethodCache.resolve(
                                    argCount,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 27344,
                                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(), 712991983, false, "v",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            charValue = (method as Method).invoke(null, src.code, previous.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        builder[pos] = charValue
                    }

                    // The character just written becomes the chaining input for the next position.
                    previous = builder[localIdx.index]
                    try {
                        // Nothing else in this loop changes localIdx.index, so ending the loop
                        // relies on this helper moving it forward.
                        var method = MethodCache.lookup(560183307)
                        if (method == null) {
                            method = MethodCache.resolve(
                                63 - View.resolveSize(0, 0),
                                32851 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (TextUtils.getTrimmedLength("") + 31171).toChar(), -1344309235, false, "u",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, localIdx, localIdx)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }

                diffusion = builder
            }

            // Rotates left by scramble places: for count 5 and "abcde", tail is 3, "ab" moves to
            // positions 3..4 and "cde" to 0..2, giving "cdeab"; scramble must not exceed count.
            if (scramble > 0) {
                val swapTemp = CharArray(count)
                System.arraycopy(diffusion, 0, swapTemp, 0, count)
                val tail = count - scramble
                System.arraycopy(swapTemp, 0, diffusion, tail, scramble)
                System.arraycopy(swapTemp, scramble, diffusion, 0, tail)
            }

            // Reversal runs after rotation, and the two do not commute: "cdeab" becomes "baedc",
            // whereas reversing first and then rotating would give "cbaed".
            if (reverseFlag) {
                val reversed = CharArray(count)
                localIdx.index = 0

                while (localIdx.index < count) {
                    val seedNext = opaqueState + 15
                    opaqueSeed = seedNext % 128
                    val ignore = seedNext % 2

                    reversed[localIdx.index] = diffusion[count - localIdx.index - 1]
                    localIdx.index++
                }

                diffusion = reversed
            }

            // The shift is applied last and subtracts from each char code, so 'd' (100) with shift
            // 3 becomes 'a' (97); zero or negative shifts are ignored.
            if (shift > 0) {
                localIdx.index = 0
                val seedNext = opaqueState + 5
                opaqueSeed = seedNext % 128
                val ignore = seedNext % 2

                while (localIdx.index < count) {
                    diffusion[localIdx.index] =
                        (diffusion[localIdx.index].code - shift).toChar()
                    localIdx.index++
                }
            }

            // Each step replaces diffusion or edits it in place, so the string reflects every
            // enabled step in the order mapping, slice, mask chain, rotate, reverse, shift.
            result[0] = String(diffusion)
        }

        /**
         * Decodes a string from [byteTable], each byte derived from the previous one,
         * and stores it in result[0].
         */
        private fun decodeByteString(
            startIndex: Int,
            stringKey:  Short,
            byteBias:   Int,
            result:     Array<Any?>
        ) {
            // The Short key is widened to Int; a key of 1000 gives an output of 2 bytes, and a key
            // of 1002 or more leaves a length of zero or below, which fails on allocation or on
            // the first write.
            val encLen = 1002 - stringKey
            // The first output byte comes only from byteBias: a bias of 10 makes it 108, stored as
            // a byte.
            var lastByte = 118 - byteBias

            val keyBytes     = byteTable
            // keyIndex is incremented before each byte is written, so the first table entry read
            // is startIndex + 5.
            var keyIndex     = startIndex + 4
            val decodedBytes = ByteArray(encLen)
            var decodeIndex  = 0

            // Without a table, the first byte comes from the length and start position instead; a
            // 1-byte result then returns before the table is touched, while longer ones throw
            // NullPointerException at the !! below.
            if (keyBytes == null) {
                lastByte = encLen + -keyIndex - 5
            }

            while (true) {
                keyIndex++
                decodedBytes[decodeIndex] = lastByte.toByte()
                if (++decodeIndex == encLen) {
                    // ISO_8859_1 maps each byte to one character from 0 to 255, so the string
                    // length always equals encLen.
                    result[0] = String(decodedBytes, Charsets.ISO_8859_1)
                    return
                }
                // Each next value is the previous one minus the table entry minus 5: from 108 with
                // an entry of 3 it becomes 100. The running Int is not reduced, but toByte keeps
                // only its low 8 bits.
                lastByte = lastByte + -keyBytes!![keyIndex] - 5
            }
        }

        internal fun initEncodedChars() {
            // Fills the shared table read by decodeSeededString; decodeChars is handed its arrays
            // by the caller but reads the key fields set below.
            encodedChars = charArrayOf(
                '\u7227', '\u7274', '\u725e', '\u7246', '\u727c', '\u7274', '\u727d', '\u727f', '\u727d', '\u7264', '\u7247', '\u725a', '\u7270', '\u7272', '\u727c', '\u7270', '\u727f', '\u7267', '\u727a', '\u72e1', '\u7318', '\u72e4', '\u72eb', '\u7308', '\u7301', '\u7303', '\u7301', '\u7318', '\u7300', '\u72ea', '\u72e0', '\u730f', '\u7303', '\u72e4', '\u72e1', '\u730e', '\u7308', '\u72ea', '\u72cc', '\u72f7', '\u7315', '\u730a', '\u7309', '\u7337', '\u730d', '\u7223', '\u7279', '\u7263', '\u7265', '\u7266', '\u7241', '\u7223', '\u7238', '\u7247', '\u727e', '\u7250', '\u7250', '\u727f', '\u727b', '\u725c', '\u7246', '\u727c', '\u7274', '\u727d', '\u727f', '\u727d', '\u7264', '\u7247', '\u7250', '\u7274', '\u725d', '\u7266', '\u72cb', '\u72c2', '\u72ca', '\u72d4', '\u72ac', '\u72cf', '\u72aa', '\u72ae', '\u72cc', '\u72d5', '\u72b6', '\u72b1', '\u72df', '\u72f4', '\u72f3', '\u72f1', '\u72f7', '\u72aa', '\u72ab', '\u72c2', '\u72ae', '\u72d5', '\u72f2', '\u72cb', '\u724c', '\u728e', '\u7260', '\u7265', '\u7298', '\u72be', '\u729b', '\u7283', '\u72b9', '\u72b1', '\u72ba', '\u72bc', '\u72ba', '\u72a1', '\u7284', '\u729d', '\u72b1', '\u729a', '\u7299', '\u72a6', '\u72a0', '\u72a2', '\u729e', '\u7305', '\u731d', '\u731e', '\u731a', '\u7310', '\u731e', '\u72f8', '\u72e5', '\u7302', '\u731b', '\u731d', '\u731b', '\u7312', '\u731a', '\u72e4', '\u72fc', '\u7312', '\u72e6', '\u72e5', '\u731f', '\u72e1', '\u72ec', '\u7306', '\u731b', '\u7310', '\u731b', '\u7319', '\u7311', '\u72fc', '\u72e4', '\u7304', '\u7305', '\u731d', '\u72fd', '\u72fb', '\u731a', '\u7305', '\u7304', '\u7302', '\u72e4', '\u72e7', '\u7307', '\u731c', '\u72fd', '\u72fc', '\u731d', '\u731c', '\u731a', '\u7306', '\u731a', '\u72fb', '\u72e2', '\u7318', '\u731f', '\u7307', '\u72e6', '\u72c6', '\u72c1', '\u72ef', '\u7304', '\u7303', '\u7301', '\u7307', '\u7221', '\u7278', '\u7264', '\u727a', '\u727c', '\u7264', '\u7267', '\u727d', '\u7272', '\u7274', '\u7201', '\u7246', '\u727a', '\u7273', '\u725e', '\u7238', '\u7223', '\u7241', '\u7266', '\u7265', '\u7263', '\u7279', '\u725c', '\u725d', '\u7274', '\u7250', '\u7247', '\u7264', '\u727d', '\u727f', '\u727d', '\u7274', '\u727c', '\u7246', '\u7247', '\u727c', '\u7271', '\u7257', '\u7296', '\u728c', '\u72af', '\u72ad', '\u72ad', '\u72d7', '\u72ab', '\u72af', '\u72ab', '\u72af', '\u72a9', '\u72aa', '\u72a2', '\u72ab', '\u72ad', '\u72ab', '\u72d2', '\u72d2', '\u72d2', '\u72a8', '\u72b5', '\u722e', '\u7264', '\u727d', '\u727f', '\u727d', '\u7274', '\u727c', '\u727b', '\u7271', '\u727d', '\u7271', '\u727d', '\u7279', '\u727f', '\u727f', '\u7271', '\u725e', '\u7238', '\u7223', '\u724f', '\u727a', '\u7273'
            )

            // The three keys are fixed per process and enter decodeChars only through the XOR
            // terms that are constant across its loop.
            keyLong  = -4029409597147936685L
            keyInt   = 763675458
            keyChar  = '\uc342'

        }

    }

}
