/*
 * Routes calls to methods looked up by reflection. Each public entry point builds a name string
 * with decodeString, then looks up a Method in a shared cache under a fixed integer key. On a miss
 * it loads the owning class and resolves the method, then invokes it statically with the name and
 * a Payloads.Payload. decodeString maps charTable entries and chains characters through cached
 * codec methods, and decodeKeyBytes supplies those methods' names. Two counter pairs,
 * decodeToggle/decodeSeed and callToggle/callSeed, are rewritten mod 128 on each call, and their
 * parity picks between branches, so which branch runs depends on earlier calls.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.IndexHolder

object bits {

    private val mask = 204

    /**
     * Byte source that decodeKeyBytes walks, subtracting one entry per output byte after the
     * first.
     */
    private val keyTable = byteArrayOf()

    /**
     * Parity pair for decodeString. Each update sets one from the other plus a constant, mod 128,
     * so values stay in 0..127. For example, the starting decodeSeed of 1 plus 119 gives 120,
     * which is even, so the first chaining pass starts at index 0.
     */
    private var decodeToggle = 0
    private var decodeSeed = 1

    /**
     * Parity pair for the call paths, updated the same way. After init, callToggle is 58 and
     * callSeed is still 1.
     */
    private var callToggle = 0
    private var callSeed = 1

    /**
     * Stays null until initCharTable runs; while it is null, decodeString slices it without the
     * codec mapping pass.
     */
    private var charTable: CharArray? = null

    init {
        // Runs first so charTable is set before any entry point calls decodeString.
        initCharTable()
        // With callSeed at 1 this gives 58, which is even, so the parity check below is false and
        // callToggle becomes 58.
        val next = callSeed + 57
        callToggle = next % 128
        if (next % 2 != 0) {
            val trap = 46 / 0
        }
    }

    /**
     * Invokes BuiltInFictitiousFunctionClassFactory(String, Payload) statically, passing the
     * decoded name and payload. The parity of callToggle + 13 picks one of two branches, which
     * differ in decodeString's reverse flag and in how the loadClass arguments are computed. For
     * example, callToggle 58 gives 71, which is odd, so the second branch runs with reverse true
     * and callSeed becomes 71.
     */
    @JvmStatic
    fun invokeIgnoreUnknown(payload: Payloads.Payload) {
        val next = callToggle + 13
        callSeed = next % 128
        if (next % 2 == 0) {
            val nameHolder = arrayOfNulls<Any>(1)
            // The one-element array receives the built string at index 0.
            decodeString(false, intArrayOf(), byteArrayOf(1, 0, 0, 0, 0, 1, 1, 1), nameHolder)
            // Interning returns the canonical instance of the decoded name.
            val name = (nameHolder[0] as String).intern()
            try {
                val args = arrayOf<Any?>(name, payload)
                // Both branches read and fill the same key, so whichever runs first saves the
                // class load and getMethod for all later calls.
                var method = CallbackClasses.methodCache.get(-195625103)
                if (method == null) {
                    // makeMeasureSpec(0, 0) and Gravity.getAbsoluteGravity(0, 0) both return 0
                    // here, so the first two arguments reduce to their constants.
                    method = (CallbackClasses.loadClass(
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 35712).toChar(),
                        19 - Gravity.getAbsoluteGravity(0, 0),
                        943 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    ) as Class<*>).getMethod(
                        "BuiltInFictitiousFunctionClassFactory", String::class.java,
                        Payloads.Payload::class.java
                    )
                    CallbackClasses.methodCache.put(-195625103, method)
                }
                (method as Method).invoke(null, *args)
            } catch (cause: Throwable) {
                // Unwraps the InvocationTargetException so callers see the callee's own exception.
                // A throwable with no cause, such as a failed lookup, is rethrown as is.
                throw cause.cause ?: cause
            }
        } else {
            val nameHolder = arrayOfNulls<Any>(1)
            decodeString(true, intArrayOf(), byteArrayOf(1, 0, 0, 0, 0, 1, 1, 1), nameHolder)
            val name = (nameHolder[0] as String).intern()
            try {
                val args = arrayOf<Any?>(name, payload)
                var method = CallbackClasses.methodCache.get(-195625103)
                if (method == null) {
                    method = (CallbackClasses.loadClass(
                        (35711 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 19,
                        Color.blue(0) + 943
                    ) as Class<*>).getMethod(
                        "BuiltInFictitiousFunctionClassFactory", String::class.java,
                        Payloads.Payload::class.java
                    )
                    CallbackClasses.methodCache.put(-195625103, method)
                }
                (method as Method).invoke(null, *args)
            } catch (cause: Throwable) {
                throw cause.cause ?: cause
            }
        }
    }

    /**
     * Invokes isValidPerfMetric(String, Payload) statically in the same way, using cache key
     * -1814652916, and both branches decode with reverse true. After the call it updates callSeed
     * from callToggle, so the two public methods advance each other's counters.
     */
    @JvmStatic
    fun invokeIsValidPerfMetric(payload: Payloads.Payload) {
        // Directly after init, callSeed 1 plus 23 gives 24, which is even, so the second branch
        // runs and callToggle becomes 24.
        val next = callSeed + 23
        callToggle = next % 128
        if (next % 2 != 0) {
            val nameHolder = arrayOfNulls<Any>(1)
            decodeString(true, intArrayOf(), byteArrayOf(1, 0, 0, 0, 0, 1, 1, 1), nameHolder)
            val name = (nameHolder[0] as String).intern()
            try {
                val args = arrayOf<Any?>(name, payload)
                var method = CallbackClasses.methodCache.get(-1814652916)
                if (method == null) {
                    method = (CallbackClasses.loadClass(
                        ((KeyEvent.getMaxKeyCode() shr 16) + 35712).toChar(),
                        19 - Color.red(0),
                        943 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    ) as Class<*>).getMethod(
                        "isValidPerfMetric", String::class.java,
                        Payloads.Payload::class.java
                    )
                    CallbackClasses.methodCache.put(-1814652916, method)
                }
                (method as Method).invoke(null, *args)
            } catch (cause: Throwable) {
                throw cause.cause ?: cause
            }
        } else {
            val nameHolder = arrayOfNulls<Any>(1)
            decodeString(true, intArrayOf(), byteArrayOf(1, 0, 0, 0, 0, 1, 1, 1), nameHolder)
            val name = (nameHolder[0] as String).intern()
            try {
                val args = arrayOf<Any?>(name, payload)
                var method = CallbackClasses.methodCache.get(-1814652916)
                if (method == null) {
                    method = (CallbackClasses.loadClass(
                        (KeyEvent.getDeadChar(0, 0) + 35712).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 19,
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 943
                    ) as Class<*>).getMethod(
                        "isValidPerfMetric", String::class.java,
                        Payloads.Payload::class.java
                    )
                    CallbackClasses.methodCache.put(-1814652916, method)
                }
                (method as Method).invoke(null, *args)
            } catch (cause: Throwable) {
                throw cause.cause ?: cause
            }
        }
        // Continuing that example, 24 plus 23 gives 47, which is odd, so the check below is false
        // and callSeed ends at 47.
        val after = callToggle + 23
        callSeed = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Builds a string from charTable: slice, chain through the flag bytes, rotate, reverse and shift; the result goes to ref[0].
    private fun decodeString(reverse: Boolean, intArgs: IntArray, byteArgs: ByteArray?, ref: Array<Any?>) {
        // One IndexHolder serves as the index for the chaining, reversal and shift loops; the
        // latter two reset it to 0 before starting.
        val bound = IndexHolder()
        // intArgs must hold at least four entries: offset and count select the slice of the table,
        // delta is subtracted from every char, and rotation sets the rotate amount.
        val offset = intArgs[0]
        val count = intArgs[1]
        val delta = intArgs[2]
        val rotation = intArgs[3]
        var table: CharArray? = charTable
        // Maps every table char through a one-int codec method into a fresh array. Only the local
        // reference is replaced, so charTable is remapped from scratch on every call.
        if (table != null) {
            val length = table.size
            val mapped = CharArray(length)
            for (position in 0 until length) {
                val current = table[position]
                val value = try {
                    val args = arrayOf<Any?>(current.code)
                    var method = CodecClasses.methodCache.get(239555709)
                    if (method == null) {
                        val codecClass = CodecClasses.loadClass(
                            1444 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                            4 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 46077).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeKeyBytes(0, 0, 0, nameHolder)
                        // The method name comes from decodeKeyBytes with valueKey 0.
                        method = codecClass.getMethod(nameHolder[0] as String, Int::class.java)
                        CodecClasses.methodCache.put(239555709, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (cause: Throwable) {
                    throw cause.cause ?: cause
                }
                mapped[position] = value
            }
            table = mapped
        }
        var chars = CharArray(count)
        // offset + count must not exceed the table length, or arraycopy throws.
        System.arraycopy(table, offset, chars, 0, count)
        // Each position is rebuilt from its own char and the previously produced one. A flag byte
        // of 1 uses the codec under -1437533432, named by decodeKeyBytes with valueKey 1, and any
        // other byte uses the codec under 1470903126. byteArgs must be at least count long.
        if (byteArgs != null) {
            val next = decodeSeed + 119
            decodeToggle = next % 128
            val decoded: CharArray
            var previous: Char
            if (next % 2 != 0) {
                decoded = CharArray(count)
                bound.index = 1
                previous = '\u0001'
            } else {
                decoded = CharArray(count)
                bound.index = 0
                previous = '\u0000'
            }
            while (bound.index < count) {
                if (byteArgs[bound.index].toInt() == 1) {
                    val branch = decodeToggle + 115
                    decodeSeed = branch % 128
                    if (branch % 2 == 0) {
                        val position = bound.index
                        val current = chars[bound.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            // The argument order is the current char first and the previous char
                            // second.
                            args[1] = previous.code
                            args[0] = current.code
                            var method = CodecClasses.methodCache.get(-1437533432)
                            if (method == null) {
                                val codecClass = CodecClasses.loadClass(
                                    999 - SystemClock.elapsedRealtime().compareTo(0L),
                                    50 - TextUtils.indexOf("", '0'),
                                    (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 64610).toChar()
                                ) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeKeyBytes(0, 0, 1, nameHolder)
                                method = codecClass.getMethod(nameHolder[0] as String, Int::class.java, Int::class.java)
                                CodecClasses.methodCache.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (cause: Throwable) {
                            throw cause.cause ?: cause
                        }
                        decoded[position] = value
                        val trap = 65 / 0
                    } else {
                        val position = bound.index
                        val current = chars[bound.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = CodecClasses.methodCache.get(-1437533432)
                            if (method == null) {
                                val codecClass = CodecClasses.loadClass(
                                    998 - Color.blue(0),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 52,
                                    (64611 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                                ) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeKeyBytes(0, 0, 1, nameHolder)
                                method = codecClass.getMethod(nameHolder[0] as String, Int::class.java, Int::class.java)
                                CodecClasses.methodCache.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (cause: Throwable) {
                            throw cause.cause ?: cause
                        }
                        decoded[position] = value
                    }
                } else {
                    val position = bound.index
                    val current = chars[bound.index]
                    val value = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = CodecClasses.methodCache.get(1470903126)
                        if (method == null) {
                            method = (CodecClasses.loadClass(
                                View.combineMeasuredStates(0, 0) + 1504,
                                19 - TextUtils.indexOf("", ""),
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                            CodecClasses.methodCache.put(1470903126, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (cause: Throwable) {
                        throw cause.cause ?: cause
                    }
                    decoded[position] = value
                    val branch = decodeSeed + 41
                    decodeToggle = branch % 128
                }
                // The char just written becomes the chain input for the next position.
                previous = decoded[bound.index]
                try {
                    // the loop index lives in bound, which is handed to the reflected call
                    val args = arrayOf<Any?>(bound, bound)
                    var method = CodecClasses.methodCache.get(1614150256)
                    if (method == null) {
                        method = (CodecClasses.loadClass(
                            99 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            55 - SystemClock.uptimeMillis().compareTo(0L),
                            (Process.myPid() shr 22).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CodecClasses.methodCache.put(1614150256, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (cause: Throwable) {
                    throw cause.cause ?: cause
                }
            }
            chars = decoded
        }
        if (rotation > 0) {
            val branch = decodeToggle + 103
            decodeSeed = branch % 128
            if (branch % 2 == 0) {
                val rotated = CharArray(count)
                System.arraycopy(chars, 0, rotated, 1, count)
                System.arraycopy(rotated, 0, chars, count shr rotation, rotation)
                System.arraycopy(rotated, rotation, chars, 0, count % rotation)
            } else {
                // This branch rotates left by rotation. For example, "abcde" with count 5 and
                // rotation 2 gives split 3: "ab" moves to positions 3..4 and "cde" to positions
                // 0..2, producing "cdeab".
                val rotated = CharArray(count)
                System.arraycopy(chars, 0, rotated, 0, count)
                val split = count - rotation
                System.arraycopy(rotated, 0, chars, split, rotation)
                System.arraycopy(rotated, rotation, chars, 0, split)
            }
        }
        // Reverses into a new array, so the rotated array is left unchanged.
        if (reverse) {
            val reversed = CharArray(count)
            bound.index = 0
            while (bound.index < count) {
                reversed[bound.index] = chars[count - bound.index - 1]
                bound.index++
            }
            chars = reversed
        }
        // Subtracts delta from each char code. For example, a delta of 1 turns 'e' (101) into 'd'
        // (100).
        if (delta > 0) {
            bound.index = 0
            while (bound.index < count) {
                chars[bound.index] = (chars[bound.index].code - intArgs[2]).toChar()
                bound.index++
            }
        }
        // The String constructor copies chars, so later changes to the array do not affect the
        // result.
        ref[0] = String(chars)
    }

    @JvmStatic
    internal fun initCharTable() {
        charTable = charArrayOf()
    }

    // Builds a short name from keyTable; the result goes to ref[0].
    private fun decodeKeyBytes(sizeKey: Byte, indexKey: Short, valueKey: Byte, ref: Array<Any?>) {
        // The first output byte is valueKey * 3 + 117. The shown calls give 117 for valueKey 0 and
        // 120 for valueKey 1.
        var value = valueKey * 3 + 117
        // Reading starts at index 4 - 4 * indexKey of the source.
        var index = 4 - indexKey * 4
        val source = keyTable
        val doubled = sizeKey * 2
        // The result length is 1 - 2 * sizeKey and the last position is -2 * sizeKey. With sizeKey
        // 0, as in every shown call, one byte is written and the loop returns on its first pass.
        val result = ByteArray(1 - doubled)
        val last = 0 - doubled
        var position: Int
        if (source == null) {
            position = 0
            index++
            value += -last
        } else {
            position = 0
        }
        while (true) {
            result[position] = value.toByte()
            if (position == last) {
                // This String constructor takes a high byte of 0, so each byte becomes a char
                // equal to its unsigned value.
                ref[0] = java.lang.String(result, 0).toString()
                return
            }
            // Otherwise the loop moves to the next slot and lowers value by the next source byte,
            // so each byte differs from the one before it by a table entry.
            position++
            val step = source[index]
            index++
            value += -step
        }
    }

}
