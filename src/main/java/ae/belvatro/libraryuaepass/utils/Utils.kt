/*
 * Builds and launches two fallback requests against a Context, and runs an opcode program that
 * produces a string, both using decoding helpers defined here. openBelmeTraAppInPlayStore decodes
 * text pieces, joins them into an address, wraps that address in a data object and passes a
 * request to a reflectively invoked method on the Context. generateRandomString splits a decoded
 * text into opcodes and feeds them to a VirtualMachine. The VirtualMachine's host actions call
 * back into decodeString, into reflective calls and into the shared openState and openCounter
 * fields. Every class and method name comes from decodeName reading table, so the initializer must
 * fill table and call initAlphabet before anything decodes.
 */
package ae.belvatro.libraryuaepass.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import guard.MethodCache
import guard.PairState
import guard.VirtualMachine
import java.lang.reflect.Method

/**
 * As an object, its fields are initialized once per class load and shared by every caller of both
 * public methods.
 */
object Utils {

    /**
     * Branch counters for decodeString: each step adds a constant to one of them, stores the sum
     * mod 128 in the other, and uses the parity of the sum to choose a branch, so after the first
     * write both stay within 0..127.
     */
    private var decodeState = 0
    private var decodeCounter = 1
    /**
     * Character grid for decodeString. Each call first maps it through a cached method into a
     * local copy, and the pair branches index that copy as row * width + column.
     */
    private var alphabet: CharArray? = null
    /**
     * Mapped through the same cached method as the alphabet to give the grid width that
     * decodeString uses for every row and column calculation.
     */
    private var gridSeed = '\u0000'
    /**
     * Byte source for decodeName, which reads it sequentially from index 794 - key upward. It is
     * assigned in the initializer before the first decodeName call.
     */
    private val table: ByteArray
    /**
     * ORed into small constants to form decodeName keys. For example, 40 or 0xd4 gives 252, 40 or
     * 0x94 gives 188, 40 or 0x82 gives 170 and 40 or 0x14 gives 60.
     */
    private const val OFFSET_BASE = 40
    /**
     * Shared with generateRandomString. Host actions -30 and -25 hand these values to the program,
     * and -31 and -26 overwrite them with program results, so both public methods read and write
     * this pair.
     */
    private var openState: Int
    private var openCounter: Int
    /**
     * Used only by the parity step at the end of the initializer.
     */
    private var initState: Int
    private var initCounter: Int
    /**
     * Decoded once in the initializer and interned, so equal strings elsewhere in the process
     * share this instance.
     */
    private val SALT_CHARS: String

    init {
        // Copies 812 bytes using ISO-8859-1, so each character becomes exactly one byte. table has
        // to be set before anything calls decodeName.
        val bytes = ByteArray(812)
        System.arraycopy("".toByteArray(Charsets.ISO_8859_1), 0, bytes, 0, 812)
        table = bytes
        openState = 0
        openCounter = 1
        initState = 0
        initCounter = 1
        // Must come before the decodeString call below, because decodeString reads alphabet and
        // gridSeed.
        initAlphabet()
        // The key is 65 minus the keyCodeFromString result, truncated to a byte. The length is 62
        // plus the high 16 bits of the fading edge length.
        val key = (65 - KeyEvent.keyCodeFromString("")).toByte()
        val length = (ViewConfiguration.getFadingEdgeLength() shr 16) + 62
        SALT_CHARS = decodeString(charArrayOf(), key, length).intern()
        // Advances initState from initCounter mod 128; the parity of the sum chooses the branch.
        val step = initCounter + 123
        initState = step % 128
        if (step % 2 != 0) {
            45 / 0
        }
    }

    // Rethrows the cause of a failed reflective call, or the failure itself when it has none.
    private inline fun <T> reflect(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            // Method.invoke and Constructor.newInstance wrap a thrown exception in an invocation
            // exception whose cause is the real one. Unwrapping it lets catch clauses such as the
            // ActivityNotFoundException handler below see the original type.
            throw e.cause ?: e
        }

    /**
     * Makes up to two launch attempts in order. In each attempt, three texts are decoded with keys
     * and lengths taken from reflective calls. The first two texts form an address, which a static
     * factory turns into a data object. A constructor then combines the third text with that data
     * into the request invoked against context. Only an ActivityNotFoundException from the first
     * attempt leads to the second. Any other exception, and any failure in the second attempt,
     * reaches the caller.
     */
    fun openBelmeTraAppInPlayStore(context: Context) {
        val t = table
        try {
            val firstChars = charArrayOf()
            // The key is a static one-long method's int result plus 27, truncated to a byte. A
            // result of 100 gives 127, and a result of 101 wraps to -128.
            val firstKey = (reflect {
                val seedClass = Class.forName(decodeName((-t[556]).toByte(), 305, t[373].toInt()))
                seedClass.getMethod(decodeName(t[529], 273, -t[556]), Long::class.javaPrimitiveType)
                    .invoke(null, 0L) as Int
            } + 27).toByte()
            // The length is 20 minus a static one-int method's result, so a result of 0 asks
            // decodeString for 20 characters.
            val firstLength = 20 - reflect {
                val seedClass = Class.forName(
                    decodeName((-t[556]).toByte(), (OFFSET_BASE or 0xd4).toShort(), -t[556])
                )
                val nameKey = t[23]
                seedClass.getMethod(
                    decodeName(nameKey, (nameKey.toInt() or 0xe3).toShort(), t[13].toInt()),
                    Int::class.javaPrimitiveType
                ).invoke(null, 0) as Int
            }
            val firstText = decodeString(firstChars, firstKey, firstLength)
            // Passes the decoded text through a no-argument method of a reflectively loaded class.
            // The same class and method are applied to all three texts in both attempts.
            val firstPart = reflect {
                val textClass = Class.forName(decodeName(t[459], 484, t[529].toInt()))
                textClass.getMethod(decodeName(t[432], 320, t[28].toInt())).invoke(firstText) as String?
            }
            val secondChars = charArrayOf()
            // Same static method as firstKey, but its result is subtracted from 9, so a result of
            // 0 gives key 9.
            val secondKey = (9 - reflect {
                val seedClass = Class.forName(decodeName((-t[556]).toByte(), 305, t[373].toInt()))
                seedClass.getMethod(decodeName(t[529], 273, -t[556]), Long::class.javaPrimitiveType)
                    .invoke(null, 0L) as Int
            }).toByte()
            // shr 16 keeps only the upper half of the returned int, so any result below 65536
            // leaves a length of 18.
            val secondLength = 18 - (reflect {
                val seedClass = Class.forName(decodeName((-t[556]).toByte(), 229, -t[426]))
                seedClass.getMethod(decodeName(t[529], 200, t[459].toInt())).invoke(null) as Int
            } shr 16)
            val secondText = decodeString(secondChars, secondKey, secondLength)
            val secondPart = reflect {
                val textClass = Class.forName(decodeName(t[459], 484, t[529].toInt()))
                textClass.getMethod(decodeName(t[432], 320, t[28].toInt())).invoke(secondText)
            }
            // firstPart is String?, so plus appends the string form of secondPart; a null
            // firstPart would contribute the text null.
            val address = firstPart + secondPart
            // Static factory that takes the address; its method name is decoded with the key t[31]
            // or 0xa8.
            val data = reflect {
                val dataClass = Class.forName(
                    decodeName((-t[556]).toByte(), (OFFSET_BASE or 0x94).toShort(), t[735].toInt())
                )
                val factoryKey = t[31]
                val factoryName = decodeName(factoryKey, (factoryKey.toInt() or 0xa8).toShort(), t[23].toInt())
                dataClass.getMethod(factoryName, Class.forName(decodeName(t[459], 484, t[529].toInt())))
                    .invoke(null, address)
            }
            val thirdChars = charArrayOf()
            // Shift right by 8, add 28, then truncate to a byte: a result of 0x100 gives key 29.
            val thirdKey = ((reflect {
                val seedClass = Class.forName(decodeName((-t[556]).toByte(), 229, -t[426]))
                seedClass.getMethod(decodeName(t[529], (OFFSET_BASE or 0x82).toShort(), t[529].toInt()))
                    .invoke(null) as Int
            } shr 8) + 28).toByte()
            // A static method taking a text and a char returns an int; adding 27 to it gives the
            // third length.
            val thirdLength = reflect {
                val seedClass = Class.forName(decodeName((-t[556]).toByte(), 155, -t[556]))
                val methodName = decodeName(t[341], 134, t[341].toInt())
                seedClass.getMethod(
                    methodName,
                    Class.forName(decodeName(t[459], t[3].toShort(), -t[556])),
                    Char::class.javaPrimitiveType
                ).invoke(null, "", '0') as Int
            } + 27
            val thirdText = decodeString(thirdChars, thirdKey, thirdLength)
            val thirdPart = reflect {
                val textClass = Class.forName(decodeName(t[459], 484, t[529].toInt()))
                textClass.getMethod(decodeName(t[432], 320, t[28].toInt())).invoke(thirdText)
            }
            // Two-argument constructor that takes the third text and the data object, in the same
            // order as the parameter types looked up just before.
            val intent = reflect {
                val requestClass = Class.forName(decodeName((-t[556]).toByte(), 103, -t[556]))
                requestClass.getDeclaredConstructor(
                    Class.forName(decodeName(t[459], 484, t[529].toInt())),
                    Class.forName(decodeName((-t[556]).toByte(), (OFFSET_BASE or 0x94).toShort(), t[735].toInt()))
                ).newInstance(thirdPart, data)
            }
            // Invokes the launch method on context itself. An ActivityNotFoundException raised
            // inside it reaches the catch below only because reflect unwraps it.
            reflect {
                val launcherClass = Class.forName(decodeName((-t[556]).toByte(), 82, -t[481]))
                val launchName = decodeName(t[18], (OFFSET_BASE or 0x14).toShort(), t[459].toInt())
                launcherClass.getMethod(
                    launchName,
                    Class.forName(decodeName((-t[556]).toByte(), 103, -t[556]))
                ).invoke(context, intent)
            }
            // Runs only after a successful launch: openState becomes (openCounter + 5) mod 128, so
            // a counter of 1 gives 6.
            val step = openCounter + 5
            openState = step % 128
            if (step % 2 != 0) {
                67 / 0
            }
            // Returning here keeps the fallback from running once the first launch has succeeded.
            return
        } catch (e: ActivityNotFoundException) {
            // Nothing could handle the first target; the second one is tried below.
        }

        // Runs only after the catch above. It repeats the first attempt's pipeline with different
        // key and length sources and has no handler of its own.
        val fallbackChars = charArrayOf()
        // 15 minus a static two-int method's result, truncated to a byte.
        val fallbackKey = (15 - reflect {
            val seedClass = Class.forName(decodeName((-t[556]).toByte(), (-t[538]).toShort(), t[312].toInt()))
            seedClass.getMethod(
                decodeName(t[529], t[373].toShort(), t[432].toInt()),
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            ).invoke(null, 0, 0) as Int
        }).toByte()
        val fallbackOffset = reflect {
            val seedClass = Class.forName(
                decodeName((-t[556]).toByte(), (OFFSET_BASE or 0xd4).toShort(), -t[556])
            )
            seedClass.getMethod(
                decodeName(t[513], (-t[410]).toShort(), t[18].toInt()),
                Int::class.javaPrimitiveType
            ).invoke(null, 0) as Int
        }
        // The length is 46 minus the offset, so an offset of 0 yields 46 characters.
        val fallbackText = decodeString(fallbackChars, fallbackKey, 46 - fallbackOffset)
        val fallbackFirstPart = reflect {
            val textClass = Class.forName(decodeName(t[459], 484, t[529].toInt()))
            textClass.getMethod(decodeName(t[432], 320, t[28].toInt())).invoke(fallbackText) as String?
        }
        val fallbackSecondChars = charArrayOf()
        val fallbackSecondKey = (9 - reflect {
            val seedClass = Class.forName(decodeName((-t[556]).toByte(), 155, -t[556]))
            val methodName = decodeName(t[432], t[312].toShort(), t[31].toInt())
            seedClass.getMethod(
                methodName,
                Class.forName(decodeName(t[459], t[3].toShort(), -t[556])),
                Class.forName(decodeName(t[459], t[3].toShort(), -t[556])),
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            ).invoke(null, "", "", 0, 0) as Int
        }).toByte()
        // Adds 18 to a static method's int result; that method takes a text and two ints.
        val fallbackSecondLength = reflect {
            val seedClass = Class.forName(decodeName((-t[556]).toByte(), 155, -t[556]))
            val methodName = decodeName(t[529], t[341].toShort(), t[341].toInt())
            seedClass.getMethod(
                methodName,
                Class.forName(decodeName(t[459], t[3].toShort(), -t[556])),
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            ).invoke(null, "", 0, 0) as Int
        } + 18
        val fallbackSecondText = decodeString(fallbackSecondChars, fallbackSecondKey, fallbackSecondLength)
        val fallbackSecondPart = reflect {
            val textClass = Class.forName(decodeName(t[459], 484, t[529].toInt()))
            textClass.getMethod(decodeName(t[432], 320, t[28].toInt())).invoke(fallbackSecondText)
        }
        // Joined in the same way as address in the first attempt.
        val fallbackAddress = fallbackFirstPart + fallbackSecondPart
        val fallbackData = reflect {
            val dataClass = Class.forName(
                decodeName((-t[556]).toByte(), (OFFSET_BASE or 0x94).toShort(), t[735].toInt())
            )
            val factoryKey = t[31]
            val factoryName = decodeName(factoryKey, (factoryKey.toInt() or 0xa8).toShort(), t[23].toInt())
            dataClass.getMethod(factoryName, Class.forName(decodeName(t[459], 484, t[529].toInt())))
                .invoke(null, fallbackAddress)
        }
        val fallbackThirdChars = charArrayOf()
        // 28 minus a static three-argument method's result, so a result of 3 gives key 25.
        val fallbackThirdKey = (28 - reflect {
            val seedClass = Class.forName(decodeName((-t[556]).toByte(), 155, -t[556]))
            val methodName = decodeName(t[432], t[312].toShort(), t[31].toInt())
            seedClass.getMethod(
                methodName,
                Class.forName(decodeName(t[459], t[3].toShort(), -t[556])),
                Class.forName(decodeName(t[459], t[3].toShort(), -t[556])),
                Int::class.javaPrimitiveType
            ).invoke(null, "", "", 0) as Int
        }).toByte()
        // Upper 16 bits of the returned int plus 26, so any result below 65536 gives 26.
        val fallbackThirdLength = (reflect {
            val seedClass = Class.forName(decodeName((-t[556]).toByte(), 229, -t[426]))
            seedClass.getMethod(decodeName(t[529], t[5].toShort(), -t[24])).invoke(null) as Int
        } shr 16) + 26
        val fallbackThirdText = decodeString(fallbackThirdChars, fallbackThirdKey, fallbackThirdLength)
        // Unlike the first attempt, the third text, the request and the launch all share one
        // reflect block, and any unwrapped failure here goes straight to the caller.
        reflect {
            val textClass = Class.forName(decodeName(t[459], 484, t[529].toInt()))
            val fallbackThirdPart = textClass.getMethod(decodeName(t[432], 320, t[28].toInt()))
                .invoke(fallbackThirdText)
            val requestClass = Class.forName(decodeName((-t[556]).toByte(), 103, -t[556]))
            val intent = requestClass.getDeclaredConstructor(
                Class.forName(decodeName(t[459], 484, t[529].toInt())),
                Class.forName(decodeName((-t[556]).toByte(), (OFFSET_BASE or 0x94).toShort(), t[735].toInt()))
            ).newInstance(fallbackThirdPart, fallbackData)
            val launcherClass = Class.forName(decodeName((-t[556]).toByte(), 82, -t[481]))
            val launchName = decodeName(t[18], (OFFSET_BASE or 0x14).toShort(), t[459].toInt())
            launcherClass.getMethod(
                launchName,
                Class.forName(decodeName((-t[556]).toByte(), 103, -t[556]))
            ).invoke(context, intent)
        }
    }

    // Decodes an obfuscated string pair by pair against the character grid held in alphabet.
    private fun decodeString(string: CharArray, key: Byte, length: Int): String {
        // The reflective pair helpers below receive state as their object arguments. Its index,
        // characters, rows and columns are read after those calls.
        val state = PairState()
        var alpha = alphabet
        // The alphabet is remapped only when it is set. Each character goes through the method
        // cached under id 1028772693, which MethodCache.load loads when find returns null. The
        // result replaces alpha for this call only, so the field keeps its contents.
        if (alpha != null) {
            val size = alpha.size
            val decoded = CharArray(size)
            var position = 0
            while (position < size) {
                // The parity of decodeCounter + 83 chooses the branch. Both branches map the
                // character through the same cached method and differ only in the arguments used
                // to load it.
                val step = decodeCounter + 83
                decodeState = step % 128
                if (step % 2 != 0) {
                    val current = alpha[position]
                    decoded[position] = reflect {
                        var method = MethodCache.find(1028772693)
                        if (method == null) {
                            val slop = (ViewConfiguration.getEdgeSlop() shr 16) + 24
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = MethodCache.load(
                                slop,
                                3514 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                View.combineMeasuredStates(0, 0).toChar(), -1276308653, false, "",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, current.code) as Char
                    }
                    position %= 1
                    continue
                }
                val current = alpha[position]
                decoded[position] = reflect {
                    var method = MethodCache.find(1028772693)
                    if (method == null) {
                        method = MethodCache.load(
                            23 - TextUtils.lastIndexOf("", '0', 0, 0),
                            3514 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            Gravity.getAbsoluteGravity(0, 0).toChar(), -1276308653, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, current.code) as Char
                }
                position++
            }
            alpha = decoded
        }
        // gridWidth is gridSeed mapped through the same cached method; its char code is the row
        // length of the grid.
        val seed = gridSeed
        val gridWidth = reflect {
            val cached = MethodCache.find(1028772693)
            ((cached ?: MethodCache.load(
                -16777192 - Color.rgb(0, 0, 0),
                TextUtils.indexOf("", "", 0, 0) + 3514,
                TextUtils.indexOf("", "", 0).toChar(), -1276308653, false, "",
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
            )) as Method).invoke(null, seed.code) as Char
        }
        // output holds exactly length chars. string must hold at least length chars, because both
        // the odd tail and the pair loop read it by index.
        val output = CharArray(length)
        val pairEnd: Int
        // With an odd length, the last character has no partner and is decoded by subtracting the
        // key alone. For length 5, pairEnd is 4, output[4] = string[4] - key, and the pairs are
        // (0,1) and (2,3).
        if (length % 2 != 0) {
            pairEnd = length - 1
            output[pairEnd] = (string[pairEnd].code - key).toChar()
        } else {
            pairEnd = length
        }
        // A length of 0 or 1 skips pair decoding, leaving only the odd tail and the XOR pass.
        if (pairEnd > 1) {
            state.index = 0
            while (state.index < pairEnd) {
                state.first = string[state.index]
                state.second = string[state.index + 1]
                // Two equal characters are not looked up in the grid; each is decoded by plain key
                // subtraction.
                if (state.first == state.second) {
                    val step = decodeCounter + 61
                    decodeState = step % 128
                    output[state.index] = (state.first.code - key).toChar()
                    output[state.index + 1] = (state.second.code - key).toChar()
                } else {
                    // The helper cached under id -590801724 receives state and gridWidth and
                    // returns a column. The test below compares that column with
                    // state.secondColumn.
                    val column = reflect {
                        var method = MethodCache.find(-590801724)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = MethodCache.load(
                                29 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                33581 - KeyEvent.keyCodeFromString(""),
                                (TextUtils.lastIndexOf("", '0') + 24666).toChar(), 1383453890, false, "",
                                arrayOf<Class<*>?>(
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                            )
                        }
                        (method as Method).invoke(
                            null,
                            state, state, gridWidth.code,
                            state, state, gridWidth.code,
                            state, state, gridWidth.code,
                            state, state, gridWidth.code,
                            state
                        ) as Int
                    }
                    // When the columns match, the first position comes from the helper with id
                    // 1467495335. The second is computed directly as row * width + column: width
                    // 5, row 2, column 3 gives index 13. Both lookups need alpha to be non-null.
                    if (column == state.secondColumn) {
                        val step = decodeCounter + 47
                        decodeState = step % 128
                        val firstPosition = reflect {
                            var method = MethodCache.find(1467495335)
                            if (method == null) {
                                method = MethodCache.load(
                                    12 - TextUtils.getOffsetAfter("", 0),
                                    28595 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    View.combineMeasuredStates(0, 0).toChar(), -641403999, false, "",
                                    arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null,
                                state, state, gridWidth.code, gridWidth.code,
                                state, state, gridWidth.code, gridWidth.code,
                                state, gridWidth.code, state
                            ) as Int
                        }
                        val secondPosition = state.secondRow * gridWidth.code + state.secondColumn
                        output[state.index] = alpha!![firstPosition]
                        output[state.index + 1] = alpha[secondPosition]
                    } else if (state.firstRow == state.secondRow) {
                        // On the same row, each column moves one step left with wraparound. Adding
                        // width - 1 before the modulo keeps the result non-negative, so with width
                        // 5 column 0 becomes 4 and column 3 becomes 2.
                        val step = decodeState + 39
                        decodeCounter = step % 128
                        state.firstColumn = (state.firstColumn + gridWidth.code - 1) % gridWidth.code
                        state.secondColumn = (state.secondColumn + gridWidth.code - 1) % gridWidth.code
                        val firstPosition = state.firstRow * gridWidth.code + state.firstColumn
                        val secondPosition = state.secondRow * gridWidth.code + state.secondColumn
                        output[state.index] = alpha!![firstPosition]
                        output[state.index + 1] = alpha[secondPosition]
                    } else {
                        // Otherwise the two characters swap columns and keep their rows, so each
                        // takes the opposite corner of their rectangle on its own row.
                        val firstPosition = state.firstRow * gridWidth.code + state.secondColumn
                        val secondPosition = state.secondRow * gridWidth.code + state.firstColumn
                        output[state.index] = alpha!![firstPosition]
                        output[state.index + 1] = alpha[secondPosition]
                    }
                }
                // Moves two characters at a time. pairEnd is always even, so index + 1 stays below
                // pairEnd.
                state.index += 2
            }
        }
        // XORs every char with a constant chosen by the parity of decodeCounter + 123.
        // decodeCounter does not change inside this loop, so one constant and one stride apply to
        // the whole call: 1 in the even case, 59 in the odd case.
        var position = 0
        while (position < length) {
            val step = decodeCounter + 123
            decodeState = step % 128
            if (step % 2 != 0) {
                output[position] = (output[position].code xor 0x5dd9).toChar()
                position += 59
                continue
            }
            output[position] = (output[position].code xor 0x359a).toChar()
            position++
        }
        // decodeCounter is updated from decodeState after the result is built, which changes the
        // branches the next call takes.
        val result = String(output)
        val step = decodeState + 113
        decodeCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Builds length + 1 bytes. The first byte is 118 - constant, and each later byte subtracts the
     * next table entry and 5 from the one before, starting at index 794 - key; results wrap when
     * truncated to bytes. With constant 10, byte 0 is 108 and byte 1 is 108 - table[794 - key] -
     * 5. The last index read is 793 - key + length, so key and length must keep reads within
     * 0..811. Bytes become chars one to one through ISO-8859-1.
     */
    private fun decodeName(constant: Byte, key: Short, length: Int): String {
        var seed = 118 - constant
        var entryPrefix = 793 - key
        val decode: ByteArray? = table
        val output = ByteArray(length + 1)
        var i = -1
        if (decode == null) {
            seed = entryPrefix + -length - 5
        }
        // i reaches length after length + 1 writes, and the method returns before reading table
        // again.
        while (true) {
            i++
            entryPrefix++
            output[i] = seed.toByte()
            if (i == length) {
                return String(output, 0, output.size, Charsets.ISO_8859_1)
            }
            seed = seed + -decode!![entryPrefix] - 5
        }
    }

    /**
     * Sets the alphabet and gridSeed that every decodeString call reads; the initializer calls
     * this before its own decodeString call.
     */
    internal fun initAlphabet() {
        alphabet = charArrayOf()
        gridSeed = '\u33a4'
    }

    /**
     * The result is whatever the opcode program hands back through the -24 action. Any exception
     * that the program throws or that escapes the handled range reaches the caller instead.
     */
    fun generateRandomString(length: Int): String {
        val vm = VirtualMachine(this, length)
        // Length 306 yields 307 characters of program text; the separator is decoded separately
        // and used to split it.
        val source = decodeName(73, 790, 306)
        val t = table
        val separator = decodeName(74, 484, t[5].toInt())
        val tokens = reflect {
            val textClass = Class.forName(decodeName(t[459], 484, t[529].toInt()))
            val splitName = decodeName(t[18], 469, t[23].toInt())
            textClass.getMethod(splitName, Class.forName(decodeName(t[459], 484, t[529].toInt())))
                .invoke(source, separator) as Array<*>
        }
        // Each token is parsed by a static method and converted by a no-argument int method. The
        // token order becomes the opcode order, so opcodes[pc] is the token at index pc.
        val opcodes = IntArray(tokens.size)
        for (index in tokens.indices) {
            val token = tokens[index]
            opcodes[index] = reflect {
                val numberClass = Class.forName(decodeName(t[459], 465, t[312].toInt()))
                val parseKey = t[5]
                val parseName = decodeName(parseKey, (parseKey.toInt() or 0x1c1).toShort(), t[31].toInt())
                val number = numberClass.getMethod(
                    parseName,
                    Class.forName(decodeName(t[459], 484, t[529].toInt()))
                ).invoke(null, token)
                val valueClass = Class.forName(decodeName(t[459], 465, t[312].toInt()))
                valueClass.getMethod(decodeName(t[432], (OFFSET_BASE or 0x193).toShort(), t[34].toInt()))
                    .invoke(number) as Int
            }
        }
        // Runs the opcode program; failures at positions 76 and 77 go to the handler at 74.
        var pc = 0
        // Each pass runs opcodes[pc] and dispatches on the returned int. Cases that continue set
        // pc themselves and skip the pc = next at the bottom. The other cases fall through to
        // next, which is pc + 1 unless the case overrides it.
        while (true) {
            var next = pc + 1
            try {
                // Results that are not listed reach the empty else branch, so pc simply advances
                // by one.
                when (vm.execute(opcodes[pc])) {
                    -41 -> {
                        pc = 88
                        continue
                    }
                    -40 -> {
                        // -40, -38 and -36 each run operation 38 and branch on its int result. For
                        // -40, only 2 leads to 62; every other value leads to 45.
                        vm.execute(38)
                        next = if (vm.intResult != 2) 45 else 62
                    }
                    -39 -> {
                        pc = 83
                        continue
                    }
                    -38 -> {
                        vm.execute(38)
                        val value = vm.intResult
                        // value != 0 && value == 1 is true only for 1, so 1 goes to 50 and 0, 2 or
                        // any other value goes to 75.
                        next = if (value != 0 && value == 1) 50 else 75
                    }
                    -37 -> {
                        pc = 78
                        continue
                    }
                    -36 -> {
                        vm.execute(38)
                        // 54 leads to 34; every other value leads to 12.
                        next = if (vm.intResult != 54) 12 else 34
                    }
                    -35 -> {
                        // Throws the object produced by operation 27. If pc is 76 or 77, the catch
                        // below hands it back to the program.
                        vm.execute(27)
                        throw vm.objectResult as Throwable
                    }
                    -34 -> {
                        pc = 84
                        continue
                    }
                    -33 -> {
                        pc = 86
                        continue
                    }
                    -32 -> {
                        // A zero result jumps to 73; any other value lets pc advance normally.
                        vm.execute(36)
                        if (vm.intResult == 0) {
                            pc = 73
                            continue
                        }
                    }
                    -31 -> {
                        // In every action that sets intArgument before operation 5, the count
                        // equals the number of operation 6 (object) and 14 (int) reads that
                        // follow; here a single int is read.
                        vm.intArgument = 1
                        vm.execute(5)
                        vm.execute(14)
                        // Stores the program's int in openCounter, which
                        // openBelmeTraAppInPlayStore reads when it advances openState.
                        openCounter = vm.intResult
                    }
                    -30 -> {
                        // Hands openState to the program through operation 7; -25 does the same
                        // with openCounter.
                        vm.intArgument = openState
                        vm.execute(7)
                    }
                    -29 -> {
                        pc = 89
                        continue
                    }
                    -28 -> {
                        pc = 91
                        continue
                    }
                    -27 -> {
                        vm.execute(33)
                        // A zero result from operation 33 sets next to 61; otherwise pc advances
                        // by one.
                        if (vm.intResult == 0) {
                            next = 61
                        }
                    }
                    -26 -> {
                        vm.intArgument = 1
                        vm.execute(5)
                        vm.execute(14)
                        // Overwrites openState with the program's value, which affects the branch
                        // parity of later openBelmeTraAppInPlayStore calls.
                        openState = vm.intResult
                    }
                    -25 -> {
                        vm.intArgument = openCounter
                        vm.execute(7)
                    }
                    -24 -> {
                        vm.execute(27)
                        // The only normal exit: the object from operation 27 is cast to String, so
                        // any other type raises ClassCastException.
                        return vm.objectResult as String
                    }
                    -23 -> {
                        pc = 1
                        continue
                    }
                    -22 -> {
                        pc = 65
                        continue
                    }
                    -21 -> {
                        // Reads a value and a description. A null value raises
                        // NullPointerException with the description in its message, and a non-null
                        // value is dropped.
                        vm.intArgument = 2
                        vm.execute(5)
                        vm.execute(6)
                        val value = vm.objectResult
                        vm.execute(6)
                        val expression = vm.objectResult as String?
                        if (value == null) {
                            throw NullPointerException("$expression must not be null")
                        }
                    }
                    -20 -> {
                        // Hands a text to the program through operation 1, the same way other
                        // actions return objects.
                        vm.objectArgument = ""
                        vm.execute(1)
                    }
                    -19 -> {
                        vm.intArgument = 1
                        vm.execute(5)
                        vm.execute(6)
                        // !! raises NullPointerException for a null object; otherwise its toString
                        // result goes back to the program.
                        vm.objectArgument = vm.objectResult!!.toString()
                        vm.execute(1)
                    }
                    -18 -> {
                        pc = 52
                        continue
                    }
                    -17 -> {
                        vm.intArgument = 2
                        vm.execute(5)
                        vm.execute(6)
                        val target = vm.objectResult
                        vm.execute(14)
                        val character = vm.intResult.toChar()
                        // Invokes a one-char method on the target and returns whatever it produces
                        // to the program through operation 1.
                        vm.objectArgument = reflect {
                            val builderClass = Class.forName(decodeName(t[459], 436, -t[481]))
                            builderClass.getMethod(
                                decodeName((-t[556]).toByte(), 310, t[28].toInt()),
                                Char::class.javaPrimitiveType
                            ).invoke(target, character)
                        }
                        vm.execute(1)
                    }
                    -16 -> {
                        vm.intArgument = 2
                        vm.execute(5)
                        vm.execute(6)
                        val target = vm.objectResult
                        vm.execute(14)
                        val charIndex = vm.intResult
                        // A one-int method on the target yields a Char; its code goes back through
                        // operation 7.
                        val character = reflect {
                            val textClass = Class.forName(decodeName(t[459], 484, t[529].toInt()))
                            val nameKey = (-t[410]).toByte()
                            textClass.getMethod(
                                decodeName(nameKey, (nameKey.toInt() or 0x128).toShort(), t[28].toInt()),
                                Int::class.javaPrimitiveType
                            ).invoke(target, charIndex) as Char
                        }
                        vm.intArgument = character.code
                        vm.execute(7)
                    }
                    -15 -> {
                        vm.intArgument = 1
                        vm.execute(5)
                        vm.execute(6)
                        val target = vm.objectResult
                        vm.objectArgument = reflect {
                            val textClass = Class.forName(decodeName(t[459], 484, t[529].toInt()))
                            textClass.getMethod(decodeName(t[432], 320, t[28].toInt())).invoke(target)
                        }
                        vm.execute(1)
                    }
                    -14 -> {
                        vm.intArgument = 3
                        vm.execute(5)
                        vm.execute(6)
                        val chars = vm.objectResult as CharArray
                        vm.execute(14)
                        val key = vm.intResult.toByte()
                        vm.execute(14)
                        val count = vm.intResult
                        // Connects the program to decodeString. The program supplies the chars, a
                        // key truncated to a byte and a length, in that read order, and receives
                        // the decoded text.
                        vm.objectArgument = decodeString(chars, key, count)
                        vm.execute(1)
                    }
                    -13 -> {
                        // Static no-argument int method whose result goes to the program through
                        // operation 7.
                        vm.intArgument = reflect {
                            val sourceClass = Class.forName(decodeName((-t[556]).toByte(), 352, t[513].toInt()))
                            sourceClass.getMethod(decodeName(t[529], 332, t[459].toInt())).invoke(null) as Int
                        }
                        vm.execute(7)
                    }
                    -12 -> {
                        vm.intArgument = 1
                        vm.execute(5)
                        vm.execute(14)
                        val bound = vm.intResult
                        // Passes bound to a static one-int method and returns that method's int to
                        // the program.
                        vm.intArgument = reflect {
                            val sourceClass = Class.forName(decodeName((-t[556]).toByte(), 386, t[626].toInt()))
                            sourceClass.getMethod(decodeName(t[529], 358, t[31].toInt()), Int::class.javaPrimitiveType)
                                .invoke(null, bound) as Int
                        }
                        vm.execute(7)
                    }
                    -11 -> {
                        // Gives the program a fresh char array object through operation 1.
                        vm.objectArgument = charArrayOf()
                        vm.execute(1)
                    }
                    -10 -> {
                        // Sends the fixed 62.0f through operation 10; -9 sends a float read from
                        // the target instead.
                        vm.floatArgument = 62.0f
                        vm.execute(10)
                    }
                    -9 -> {
                        vm.intArgument = 1
                        vm.execute(5)
                        vm.execute(6)
                        val target = vm.objectResult
                        vm.floatArgument = reflect {
                            val classKey = t[459]
                            val sourceClass = Class.forName(
                                decodeName(classKey, (classKey.toInt() or 0x192).toShort(), t[529].toInt())
                            )
                            val nameKey = t[25]
                            sourceClass.getMethod(
                                decodeName(nameKey, (nameKey.toInt() or 0x182).toShort(), nameKey.toInt())
                            ).invoke(target) as Float
                        }
                        vm.execute(10)
                    }
                    -8 -> {
                        pc = 79
                        continue
                    }
                    -7 -> {
                        pc = 81
                        continue
                    }
                    -6 -> {
                        // A zero result from operation 8 sets next to 11; otherwise pc advances by
                        // one.
                        vm.execute(8)
                        if (vm.intResult == 0) {
                            next = 11
                        }
                    }
                    -5 -> {
                        vm.intArgument = 1
                        vm.execute(5)
                        vm.execute(6)
                        val target = vm.objectResult
                        // Calls a no-argument int method on the target object and returns its
                        // result through operation 7.
                        vm.intArgument = reflect {
                            val builderClass = Class.forName(decodeName(t[459], 436, -t[481]))
                            val nameKey = t[341]
                            builderClass.getMethod(
                                decodeName(nameKey, (nameKey.toInt() or 0x185).toShort(), t[28].toInt())
                            ).invoke(target) as Int
                        }
                        vm.execute(7)
                    }
                    -4 -> {
                        pc = 6
                        continue
                    }
                    -3 -> {
                        // -3 and -2 each create an instance through the no-argument constructor of
                        // a reflectively loaded class and hand it over with operation 1.
                        vm.objectArgument = reflect {
                            val classKey = t[459]
                            Class.forName(decodeName(classKey, (classKey.toInt() or 0x192).toShort(), t[529].toInt()))
                                .getDeclaredConstructor()
                                .newInstance()
                        }
                        vm.execute(1)
                    }
                    -2 -> {
                        vm.objectArgument = reflect {
                            Class.forName(decodeName(t[459], 436, -t[481]))
                                .getDeclaredConstructor()
                                .newInstance()
                        }
                        vm.execute(1)
                    }
                    -1 -> {
                        pc = 41
                        continue
                    }
                    else -> {
                    }
                }
            } catch (e: Throwable) {
                // Handles only failures raised while pc is 76 or 77. The exception becomes
                // objectArgument, operation 44 runs, and execution resumes at 74. A failure at any
                // other pc goes to the caller.
                if (pc < 76 || pc >= 78) {
                    throw e
                }
                vm.objectArgument = e
                vm.execute(44)
                pc = 74
                continue
            }
            // Reached only by actions that did not continue, so jumps set by continue are never
            // overwritten here.
            pc = next
        }
    }
}
