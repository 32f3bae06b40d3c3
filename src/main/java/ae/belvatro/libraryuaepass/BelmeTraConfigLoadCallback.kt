/*
 * Handles the outcome of a configuration request through the SDGResponseCallback methods, updating
 * BelmeTraController.configurationLoaded and notifying the wrapped BelmeTraConfigurationCallback.
 * Both methods first rebuild strings from the companion byte table with decodeString. They then
 * use those strings with reflection to get an array, whose elements become an IntArray of step
 * codes. That list is walked with a CallbackState holding this object and the response or error,
 * and the code each step returns picks a branch. The companion fields savedResult and defaultState
 * are shared by every instance and both methods, so one call can set the phase a later call uses.
 */
package ae.belvatro.libraryuaepass

import belmetra.model.BelmeTraConfigurationModel
import ae.belvatro.libraryuaepass.network.model.SDGResponse
import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback
import ae.belvatro.libraryuaepass.network.model.SDGResponseError
import device.CallbackState

/**
 * Wraps a BelmeTraConfigurationCallback; its callback property is read back from the state payload
 * in the -4 branch of both methods.
 */
class BelmeTraConfigLoadCallback(
    val callback: BelmeTraConfigurationCallback
) : SDGResponseCallback<BelmeTraConfigurationModel> {

    companion object {
        /**
         * Source table for decodeString; each call reads a run of consecutive entries, and some
         * call sites also take single entries as offsets or seeds, so changing one value can
         * change several decoded strings at once.
         */
        private val encoded = byteArrayOf(97, -73, 61, -61, -2, 7, 1, -3, 8, -6, 10, 1, -4, 9, -7, 11,
            1, -5, 10, -9, 13, 1, -6, 11, 1, -7, 12, -10, 14, -11, 15, 1, -8, 13, -3, 3, 6, 1, -9, 14, 1, -10, 15, -3,
            1, 8, -3, 0, 9, -3, -1, 10, 1, -2, 3, 6, -3, -2, 11, -3, -4, 13, 1, -2, 2, 7, 1, -2, 1, 8, 1, -2, 0, 9, 1,
            -3, 8, -11, 15, -9, 13, 1, -4, 9, -7, 11, 1, -5, 10, -3, -5, 14, 1, -6, 11, 1, -7, 12, 1, -2, -1, 10, -4, 4,
            6, 1, -2, -2, 11, -4, 3, 7, 1, -2, -2, 11, 1, -2, -3, 12, 1, -2, -3, 11, -19, 23, 53, -60, 13, -11, 9, 59,
            -35, -31, 4, 11, -3, 9, 5, 6, 5, -9, 11, -19, 23, 53, -60, 13, -11, 9, 59, -25, -35, -4, 17, 0, 4, -11, 23,
            -9, -7, 18, 24, -21, -3, -4, 32, -9, -9, -7, 18, 11, -19, 23, 53, -60, 13, -11, 9, 59, -21, -49, 23, 0, -9,
            -2, 13, -4, 3, -2, 7, 1, -3, 8, -6, 10, 1, -4, 9, -7, 11, 1, -5, 10, -9, 13, 1, -6, 11, 1, -7, 12, -4, 0,
            10, -3, -4, 13, -11, 15, 1, -8, 13, -3, 3, 6, 1, -9, 14, 1, -10, 15, -4, -1, 11, -4, -2, 12, -4, -3, 13, -3,
            -4, 13, 1, -2, 3, 6, -4, -5, 15, 1, -2, 2, 7, 1, -2, 1, 8, 1, -2, 0, 9, 1, -2, -1, 10, -3, 3, 6, -5, 5, 6,
            -11, 15, 1, -9, 14, 1, -2, -2, 11, -5, 4, 7, -3, 0, 9, -3, -1, 10, 1, -2, -3, 12, -4, -5, 15, 1, -2, -4, 13,
            1, -2, -5, 14, 1, -2, -6, 15, 1, -2, -6, 15, 1, -3, 4, 6, -3, -5, 14, 1, -3, 3, 7, -9, 13, 1, -3, 3, 7, 1,
            -2, -1, 10, 1, -2, -1)
        private const val key = 6
        /**
         * Set from _state.result by the -16 branch of onResponse and the -10 branch of onFailure,
         * and used as the phase in the -9 branch of onResponse; as a companion field it keeps its
         * value between calls and across instances.
         */
        private var savedResult: Int = 0
        /**
         * Starts at 1 and is used as the phase before step 11 in the -15 branch of onResponse and
         * the -9 branch of onFailure; the -10 branch of onResponse overwrites it for every later
         * call.
         */
        private var defaultState: Int = 1
    }

    // Each output byte is the previous one minus the next table entry plus 2; the string is built with a zero high byte.
    private fun decodeString(off: Int, len: Int, seed: Int, result: Array<Any?>) {
        val arr: ByteArray? = encoded
        // The first table entry read is at index 189 - off, because i is incremented before each
        // read; for off 66 that is index 123.
        var i = 188 - off
        var j = seed + 44
        // The output holds 150 - len characters, so len must not exceed 149: len 134 gives 16
        // characters, and len 149 gives one character built from the seed alone with no table
        // read.
        val buf = ByteArray(150 - len)
        val idx = 149 - len
        var pos: Int
        if (arr == null) {
            pos = 0
            j = idx - i + 2
        } else {
            pos = 0
        }
        while (true) {
            buf[pos] = j.toByte()
            i++
            if (pos == idx) {
                // The loop ends only here, after the last slot is filled; callers receive the
                // string through slot 0 of the array they pass in.
                result[0] = java.lang.String(buf, 0).toString()
                return
            }
            pos++
            j = j - arr!![i] + 2
        }
    }

    /**
     * Builds its step list from a receiver string decoded from table entries, which differs from
     * the one in onFailure, so the two methods run different step sequences over partly different
     * branch codes.
     */
    override fun onResponse(response: SDGResponse<BelmeTraConfigurationModel>) {
        // Between steps the branches set the state's phase and pending fields and read its result
        // and payload.
        val _state = CallbackState(this, response)
        var _refs = arrayOfNulls<Any>(1)
        // The argument string decoded next is the same in both methods; only this receiver
        // differs.
        decodeString(encoded[47].toShort().toInt(), encoded[47].toShort().toInt(), encoded[6].toInt(), _refs)
        val _receiver = _refs[0] as String
        _refs = arrayOfNulls(1)
        decodeString(66, 149, encoded[47].toInt(), _refs)
        val _argument = _refs[0] as String
        // Reflective failures are rethrown as their original cause.
        val _arr = try {
            _refs = arrayOfNulls(1)
            decodeString(66, 134, 62, _refs)
            val _cls = Class.forName(_refs[0] as String)
            _refs = arrayOfNulls(1)
            decodeString(51, 145, 71, _refs)
            val _mName = _refs[0] as String
            _refs = arrayOfNulls(1)
            decodeString(66, 134, 62, _refs)
            val _mh0 = _cls.getMethod(_mName, Class.forName(_refs[0] as String))
            // The decoded method is called with the receiver and argument strings and must return
            // an array; any other type fails the cast and is rethrown by the catch below.
            _mh0.invoke(_receiver, _argument) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Each array element becomes one step code: a static method takes the element, and a
        // no-argument method on its result yields the Int stored at the same index.
        val _list = IntArray(_arr.size)
        for (_ai in _arr.indices) {
            val _item = _arr[_ai]
            _list[_ai] = try {
                _refs = arrayOfNulls(1)
                decodeString(47, 133, 62, _refs)
                val _gc = Class.forName(_refs[0] as String)
                _refs = arrayOfNulls(1)
                decodeString((-encoded[133]).toShort().toInt(), 143, 74, _refs)
                val _gmName = _refs[0] as String
                _refs = arrayOfNulls(1)
                decodeString(66, 134, 62, _refs)
                val _gm = _gc.getMethod(_gmName, Class.forName(_refs[0] as String))
                val _code = _gm.invoke(null, _item)
                _refs = arrayOfNulls(1)
                decodeString(47, 133, 62, _refs)
                val _mc = Class.forName(_refs[0] as String)
                _refs = arrayOfNulls(1)
                decodeString((-encoded[151]).toShort().toInt(), 142, encoded[2].toInt(), _refs)
                val _mh = _mc.getMethod(_refs[0] as String)
                _mh.invoke(_code) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Runs the decoded step list; steps may jump to other indices, and failures are routed by index range.
        var _i = 0
        while (true) {
            // Branches that assign _i and continue skip the final _i = _next, so _next only
            // matters for branches that fall through; -17 and -11 replace it conditionally.
            var _next = _i + 1
            try {
                // Any code not listed falls to else and simply advances to the next index; -8 is
                // the only normal exit.
                when (_state.step(_list[_i])) {
                    -21 -> {
                        _i = 40
                        continue
                    }
                    -20 -> {
                        _state.step(19)
                        // If step 19 leaves result 1 the walk resumes at index 26; any other
                        // result resumes at 13.
                        _i = if (_state.result == 1) 26 else 13
                        continue
                    }
                    -19 -> {
                        _i = 1
                        continue
                    }
                    -18 -> {
                        _i = 39
                        continue
                    }
                    -17 -> {
                        // If step 16 leaves result 0 the walk goes to index 38 instead of the next
                        // one; -11 does the same with step 28 and index 24.
                        _state.step(16)
                        if (_state.result == 0) {
                            _next = 38
                        }
                    }
                    -16 -> {
                        // The result of step 3 is kept in savedResult for the -9 branch; the -10
                        // branch does the same into defaultState for -15.
                        _state.phase = 1
                        _state.step(2)
                        _state.step(3)
                        savedResult = _state.result
                    }
                    -15 -> {
                        _state.phase = defaultState
                        _state.step(11)
                    }
                    -14 -> {
                        _state.step(22)
                        // Throwing the payload sends control to the catch below, which routes it
                        // by the current index like any other failure.
                        throw (_state.payload as Throwable)
                    }
                    -13 -> {
                        _i = 41
                        continue
                    }
                    -12 -> {
                        _i = 43
                        continue
                    }
                    -11 -> {
                        _state.step(28)
                        if (_state.result == 0) {
                            _next = 24
                        }
                    }
                    -10 -> {
                        _state.phase = 1
                        _state.step(2)
                        _state.step(3)
                        defaultState = _state.result
                    }
                    -9 -> {
                        _state.phase = savedResult
                        _state.step(11)
                    }
                    -8 -> return
                    -7 -> {
                        _i = 30
                        continue
                    }
                    -6 -> {
                        _i = 15
                        continue
                    }
                    -5 -> {
                        _state.phase = 2
                        _state.step(2)
                        _state.step(6)
                        // The payload left by step 6 must be a BelmeTraConfigurationCallback; the
                        // notification passes true for any nonzero result of step 3.
                        val configCallback = _state.payload as BelmeTraConfigurationCallback
                        _state.step(3)
                        configCallback.configurationLoaded(_state.result != 0)
                    }
                    -4 -> {
                        _state.phase = 1
                        _state.step(2)
                        _state.step(6)
                        // Reads the callback property of a BelmeTraConfigLoadCallback found as
                        // payload and hands it to step 1 through pending.
                        _state.pending = (_state.payload as BelmeTraConfigLoadCallback).callback
                        _state.step(1)
                    }
                    -3 -> {
                        _state.phase = 1
                        _state.step(2)
                        _state.step(3)
                        // Any nonzero result of step 3 marks the controller's configuration as
                        // loaded, and zero clears it.
                        BelmeTraController.configurationLoaded = (_state.result != 0)
                    }
                    -2 -> {
                        // Hands the BelmeTraController object itself to step 1 through pending.
                        _state.pending = BelmeTraController
                        _state.step(1)
                    }
                    -1 -> {
                        _i = 9
                        continue
                    }
                    else -> {}
                }
            } catch (e: Throwable) {
                // The handled exception type is itself a decoded class name; a failure in this
                // decode or lookup escapes the method.
                _refs = arrayOfNulls(1)
                decodeString(encoded[161].toShort().toInt(), 131, 62, _refs)
                val _handled = Class.forName(_refs[0] as String)
                // Ranges are tested in order. A failure of the decoded type at index 15 or 20 goes
                // to 45, and one at 30 through 38 goes to 46. Any failure at 27 through 29 goes to
                // 25 whatever its type, and everything else is rethrown.
                if (_handled.isInstance(e) && _i >= 15 && _i < 16) {
                    _i = 45
                } else if (_handled.isInstance(e) && _i >= 20 && _i < 21) {
                    _i = 45
                } else if (_i >= 27 && _i < 30) {
                    _i = 25
                } else if (_handled.isInstance(e) && _i >= 30 && _i < 39) {
                    _i = 46
                } else if (_handled.isInstance(e) && _i >= 34 && _i < 35) {
                    _i = 45
                } else {
                    throw e
                }
                // Step 23 receives the caught exception through pending before the walk resumes at
                // the chosen index.
                _state.pending = e
                _state.step(23)
                continue
            }
            _i = _next
        }
    }

    /**
     * Mirrors onResponse with a CallbackState holding the error; the branch bodies recur under
     * different codes, for example -16 here throws the payload and -10 stores into savedResult.
     */
    override fun onFailure(error: SDGResponseError) {
        val _state = CallbackState(this, error)
        var _refs = arrayOfNulls<Any>(1)
        // Only this receiver decode uses the literals 185 and 30, giving a 120-character string;
        // the other decodes match onResponse.
        decodeString(185, 30, encoded[6].toInt(), _refs)
        val _receiver = _refs[0] as String
        _refs = arrayOfNulls(1)
        decodeString(66, 149, encoded[47].toInt(), _refs)
        val _argument = _refs[0] as String
        // Reflective failures are rethrown as their original cause.
        val _arr = try {
            _refs = arrayOfNulls(1)
            decodeString(66, 134, 62, _refs)
            val _cls = Class.forName(_refs[0] as String)
            _refs = arrayOfNulls(1)
            decodeString(51, 145, 71, _refs)
            val _mName = _refs[0] as String
            _refs = arrayOfNulls(1)
            decodeString(66, 134, 62, _refs)
            val _mh0 = _cls.getMethod(_mName, Class.forName(_refs[0] as String))
            _mh0.invoke(_receiver, _argument) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val _list = IntArray(_arr.size)
        for (_ai in _arr.indices) {
            val _item = _arr[_ai]
            _list[_ai] = try {
                _refs = arrayOfNulls(1)
                decodeString(47, 133, 62, _refs)
                val _gc = Class.forName(_refs[0] as String)
                _refs = arrayOfNulls(1)
                decodeString((-encoded[133]).toShort().toInt(), 143, 74, _refs)
                val _gmName = _refs[0] as String
                _refs = arrayOfNulls(1)
                decodeString(66, 134, 62, _refs)
                val _gm = _gc.getMethod(_gmName, Class.forName(_refs[0] as String))
                val _code = _gm.invoke(null, _item)
                _refs = arrayOfNulls(1)
                decodeString(47, 133, 62, _refs)
                val _mc = Class.forName(_refs[0] as String)
                _refs = arrayOfNulls(1)
                decodeString((-encoded[151]).toShort().toInt(), 142, encoded[2].toInt(), _refs)
                val _mh = _mc.getMethod(_refs[0] as String)
                _mh.invoke(_code) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Runs the decoded step list; steps may jump to other indices, and failures are routed by index range.
        var _i = 0
        while (true) {
            // Here _next is fixed, and the -11 branch jumps straight to 23 with continue instead
            // of replacing it.
            val _next = _i + 1
            try {
                when (_state.step(_list[_i])) {
                    -16 -> {
                        _state.step(22)
                        throw (_state.payload as Throwable)
                    }
                    -15 -> {
                        _i = 33
                        continue
                    }
                    -14 -> {
                        _state.step(19)
                        // If step 19 leaves a result other than 26 the walk returns to index 1;
                        // only 26 sends it to 24.
                        _i = if (_state.result != 26) 1 else 24
                        continue
                    }
                    -13 -> {
                        _i = 34
                        continue
                    }
                    -12 -> {
                        _i = 36
                        continue
                    }
                    -11 -> {
                        _state.step(16)
                        if (_state.result == 0) {
                            _i = 23
                            continue
                        }
                    }
                    -10 -> {
                        _state.phase = 1
                        _state.step(2)
                        _state.step(3)
                        // This method never reads savedResult, but the -9 branch of onResponse
                        // uses it as its phase.
                        savedResult = _state.result
                    }
                    -9 -> {
                        _state.phase = defaultState
                        _state.step(11)
                    }
                    -8 -> return
                    -7 -> {
                        _i = 14
                        continue
                    }
                    -6 -> {
                        _i = 12
                        continue
                    }
                    -5 -> {
                        _state.phase = 2
                        _state.step(2)
                        _state.step(6)
                        val configCallback = _state.payload as BelmeTraConfigurationCallback
                        _state.step(3)
                        configCallback.configurationLoaded(_state.result != 0)
                    }
                    -4 -> {
                        _state.phase = 1
                        _state.step(2)
                        _state.step(6)
                        _state.pending = (_state.payload as BelmeTraConfigLoadCallback).callback
                        _state.step(1)
                    }
                    -3 -> {
                        _state.phase = 1
                        _state.step(2)
                        _state.step(3)
                        BelmeTraController.configurationLoaded = (_state.result != 0)
                    }
                    -2 -> {
                        _state.pending = BelmeTraController
                        _state.step(1)
                    }
                    -1 -> {
                        _i = 9
                        continue
                    }
                    else -> {}
                }
                // This assignment sits inside the try, so after a handled failure the index chosen
                // by the catch is kept and the loop repeats without adding one.
                _i = _next
            } catch (e: Throwable) {
                _refs = arrayOfNulls(1)
                decodeString(encoded[161].toShort().toInt(), 131, 62, _refs)
                val _handled = Class.forName(_refs[0] as String)
                // The first matching range wins. A failure of the decoded type at index 1 goes to
                // 39, at 3 through 8 to 38, and at 14 through 23 to 39; any other type or index is
                // rethrown out of onFailure.
                if (_handled.isInstance(e) && _i >= 1 && _i < 2) {
                    _i = 39
                } else if (_handled.isInstance(e) && _i >= 3 && _i < 9) {
                    _i = 38
                } else if (_handled.isInstance(e) && _i >= 5 && _i < 6) {
                    _i = 39
                } else if (_handled.isInstance(e) && _i >= 7 && _i < 9) {
                    _i = 39
                } else if (_handled.isInstance(e) && _i >= 14 && _i < 24) {
                    _i = 39
                } else {
                    throw e
                }
                // As in onResponse, step 23 receives the exception through pending before the walk
                // continues at the new index.
                _state.pending = e
                _state.step(23)
            }
        }
    }
}
