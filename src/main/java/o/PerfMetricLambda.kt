/*
 * Runs as a zero-argument function that, when invoked, asks the host fragment for its callback
 * and, if one exists, reports an event to it carrying a string built at run time. invoke hands off
 * to notifyCallback, which gathers five seed values from platform calls and passes them to decode.
 * decode resolves helper methods through ReflectionCache, works out a length, then builds the
 * string one character at a time, with decodeName supplying the member names for those lookups.
 * The companion holds the tables, keys and counters, which every instance shares and updates on
 * each call.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Wraps a HostFragment so that calling this function notifies that fragment's callback; it keeps
 * no state of its own beyond the fragment reference.
 */
internal class PerfMetricLambda internal constructor(
    internal val fragment: HostFragment
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Returns Unit once the callback has been notified. Both branch checks depend on the shared
     * counters, not on any argument.
     */
    override fun invoke(): Unit {
        var unit: Unit
        val i = 2 % 2
        // With the starting invokeCounter of 1, i2 is 72, so invokeState becomes 72 and the even
        // parity skips the throw below.
        val i2 = invokeCounter + 71
        invokeState = i2 % 128
        val i3 = i2 % 2
        // The notification runs before the parity check, so the callback has already fired by the
        // time either branch is taken.
        notifyCallback()
        if (i3 != 0) {
            unit = Unit
            throw NullPointerException()
        }
        unit = Unit
        // Continuing the trace: invokeState 72 plus 67 gives 139, so invokeCounter becomes 11 and
        // the odd value skips the division.
        val i4 = invokeState + 67
        invokeCounter = i4 % 128
        if (i4 % 2 == 0) {
            val i5 = 44 / 0
        }
        return unit
    }

    /**
     * Does nothing visible when the fragment has no callback; otherwise it decodes one string and
     * passes it to the callback's onEvent.
     */
    fun notifyCallback() {
        val i = 2 % 2
        // When called from invoke with invokeState at 72, i2 is 117, which is odd, so control
        // reaches the normal path below.
        val i2 = invokeState + 45
        invokeCounter = i2 % 128
        if (i2 % 2 == 0) {
            this.fragment.callback()
            throw NullPointerException()
        }
        // The callback is fetched again on this path, and a null result skips the decoding and the
        // event entirely.
        val callback = this.fragment.callback()
        if (callback != null) {
            // The fragment itself is passed as the event source, so it must also implement
            // CallbackSource, or the cast fails.
            val source = this.fragment as CallbackSource
            // These five values are the inputs to decode; each one is derived from a platform
            // call, so the decoded text depends on what those calls return.
            val lengthSeed = TextUtils.lastIndexOf("", '0') - 3
            val mask = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toByte()
            val builderSeed = -1801271917 - KeyEvent.keyCodeFromString("")
            val delta = (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort()
            val offset = -1345380655 - (ViewConfiguration.getLongPressTimeout() shr 16)
            // decode reports its result through this one-element array instead of a return value.
            val result = arrayOfNulls<Any>(1)
            decode(lengthSeed, mask, builderSeed, delta, offset, result)
            // The decoded text is interned before delivery, so equal strings reach the callback as
            // the same instance.
            callback.onEvent(source, (result[0] as String).intern())
            val i3 = invokeState + 125
            invokeCounter = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 2 / 5
            }
        }
        val i5 = invokeState + 103
        invokeCounter = i5 % 128
        if (i5 % 2 == 0) {
            val i6 = 95 / 0
        }
    }

    companion object {
        /**
         * Read only when byteTable is null, as the fallback source of 16-bit entries for both the
         * length and the characters.
         */
        private var shortTable: ShortArray? = null
        /**
         * Source of the per-character steps that decodeName adds to its running value.
         */
        private val nameTable = byteArrayOf()
        private const val NAME_KEY = 175

        // Counters that drive the opaque branch predicates.
        private var decodeState = 0
        private var decodeCounter = 1
        private var invokeState = 0
        private var invokeCounter = 1

        /**
         * These three keys are combined with the seeds passed to decode; builderKey goes to the
         * character helper, lengthKey and offsetKey to the length helper.
         */
        private var builderKey = 1826383905
        private var lengthKey = 125915890
        private var offsetKey = 1471263710
        /**
         * Primary table for decode; when it is null, decode reads shortTable instead.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        /** Rebuilds an obfuscated string from the packed tables and stores it in out[0]. */
        private fun decode(lengthSeed: Int, mask: Byte, builderSeed: Int, delta: Short, offset: Int, out: Array<Any?>) {
            val i3 = 2 % 2
            // Carries the read index, the character count and the current and previous characters
            // between decode and the reflective helper.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyArg = lengthKey
            // The block yields a Throwable only when a reflective call fails; the success path
            // returns from decode before the block ends.
            val e: Throwable = run l1@{
                var length: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = lengthKeyArg
                    args[0] = lengthSeed
                    // Each helper method is resolved at most once: it is looked up under a fixed
                    // key, and stored under that key after it is first loaded.
                    var method = ReflectionCache.methods.get(-1723615470)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val loaded = ReflectionCache.loadClass(
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1302,
                            TextUtils.indexOf("", '0', 0, 0) + 5,
                            (1050 - View.combineMeasuredStates(0, 0)).toChar()
                        ) as Class<*>
                        val b1 = 0.toByte()
                        val b2 = (b1 + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b1.toInt(), b2, (b2 - 1).toByte().toShort(), nameOut)
                        method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1723615470, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (t: Throwable) {
                    return@l1 t
                }
                val lengthFlag: Int
                // A length of -1 from the helper means the real length must be read from a table
                // entry instead; lengthFlag records that choice.
                if (length == -1) {
                    lengthFlag = 1
                } else {
                    val i5 = decodeCounter + 59
                    decodeState = i5 % 128
                    val i6 = i5 % 2
                    lengthFlag = 0
                }
                if (lengthFlag != 0) {
                    var i5 = decodeState
                    val i6 = i5 + 69
                    decodeCounter = i6 % 128
                    if (i6 % 2 == 0) {
                        throw NullPointerException()
                    }
                    // Builds a copy of byteTable in which each byte has been passed through a
                    // second reflective helper; only the local variable is replaced, and the
                    // companion's table is left unchanged.
                    var table = byteTable
                    if (table != null) {
                        i5 += 113
                        decodeCounter = i5 % 128
                        val size: Int
                        val bs: ByteArray
                        if (i5 % 2 == 0) {
                            size = table.size
                            bs = ByteArray(size)
                        } else {
                            size = table.size
                            bs = ByteArray(size)
                        }
                        for (i7 in 0 until size) {
                            val b1 = table[i7]
                            val byteValue: Byte = try {
                                val args = arrayOf<Any?>(b1.toInt())
                                var method = ReflectionCache.methods.get(-1891580838)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        224 - KeyEvent.normalizeMetaState(0),
                                        TextUtils.getOffsetAfter("", 0) + 63,
                                        (KeyEvent.keyCodeFromString("") + 686).toChar()
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-1891580838, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (t: Throwable) {
                                return@l1 t
                            }
                            bs[i7] = byteValue
                        }
                        table = bs
                    }
                    if (table != null) {
                        val staticTable = byteTable!!
                        val offsetKeyArg = offsetKey
                        // The index of the table entry that holds the length comes from the same
                        // helper used for the first length, this time fed offset and offsetKey.
                        val index: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offsetKeyArg
                            args[0] = offset
                            var method = ReflectionCache.methods.get(-1723615470)
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(
                                    1301 - KeyEvent.getDeadChar(0, 0),
                                    52 - AndroidCharacter.getMirror('0').code,
                                    (View.MeasureSpec.getMode(0) + 1050).toChar()
                                ) as Class<*>
                                val b1 = 0.toByte()
                                val b2 = (b1 + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(b1.toInt(), b2, (b2 - 1).toByte().toShort(), nameOut)
                                method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1723615470, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            return@l1 t
                        }
                        // Narrowing to a byte keeps this length within -128 to 127, so a negative
                        // result leads to an empty string below.
                        length = ((staticTable[index].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                                + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                    } else {
                        // Same derivation as above, using the 16-bit table, so the length here
                        // falls within the short range.
                        length = ((shortTable!![offset + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                                xor 0x103f3a52078152f1L).toInt().toShort()
                                + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less skips all character building, and out[0] receives an
                // empty string.
                if (length > 0) {
                    var i5 = decodeState
                    val i6 = i5 + 95
                    decodeCounter = i6 % 128
                    val i7 = i6 % 2
                    // The start index is offset plus length minus 2 plus the decoded offsetKey,
                    // moved one place further when the length came from a table.
                    val i8 = offset + length - 2 + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()
                    val i9: Int
                    if (lengthFlag != 0) {
                        i5 += 73
                        decodeCounter = i5 % 128
                        val i10 = i5 % 2
                        i9 = 1
                    } else {
                        i9 = 0
                    }
                    // Characters are read from this index downward, since each later read
                    // decrements it.
                    state.index = i8 + i9
                    val builderKeyArg = builderKey
                    // The helper receives the state, the builder seed and key, and the builder;
                    // the character it leaves in state.current becomes the first character of the
                    // output.
                    val appended: Any? = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = builderKeyArg
                        args[1] = builderSeed
                        args[0] = state
                        var method = ReflectionCache.methods.get(-1781857480)
                        if (method == null) {
                            val i10 = 1427 - Drawable.resolveOpacity(0, 0)
                            val i11 = Color.alpha(0) + 4
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val loaded = ReflectionCache.loadClass(
                                i10,
                                i11,
                                (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                            ) as Class<*>
                            val b1 = 0.toByte()
                            val b2 = b1
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b1.toInt(), b2, b2.toShort(), nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                            ReflectionCache.methods.put(-1781857480, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        return@l1 t
                    }
                    (appended as StringBuilder).append(state.current)
                    // Every later character is computed relative to the one before it, so the
                    // characters must be produced strictly in order.
                    state.previous = state.current
                    // Builds a re-keyed local copy of byteTable for this pass; hasTable below only
                    // tracks whether such a table exists.
                    var table = byteTable
                    if (table != null) {
                        val size = table.size
                        val bs = ByteArray(size)
                        for (i10 in 0 until size) {
                            val i11 = decodeState + 85
                            decodeCounter = i11 % 128
                            val i12 = i11 % 2
                            bs[i10] = (table[i10].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        }
                        val i10 = decodeCounter + 55
                        decodeState = i10 % 128
                        if (i10 % 2 != 0) {
                            val i11 = 2 % 3
                        }
                        table = bs
                    }
                    // The loop starts at 1 because the first character has already been appended.
                    val hasTable = if (table != null) 1 else 0
                    state.count = 1
                    while (state.count < length) {
                        if (hasTable != 0) {
                            val i11 = decodeState + 107
                            decodeCounter = i11 % 128
                            val c: Char
                            val i12: Int
                            if (i11 % 2 == 0) {
                                val staticTable = byteTable!!
                                val index = state.index
                                state.index = index % 1
                                val b1 = (staticTable[index] + 1170718552127263473L).toInt().toByte()
                                c = state.previous
                                i12 = b1 - delta
                            } else {
                                // Each step reads the entry at the current index, then moves the
                                // index down by one.
                                val b1 = (byteTable!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                                c = state.previous
                                i12 = b1 + delta
                            }
                            // The new character is the previous one plus the byte-narrowed step
                            // XORed with mask, so a single wrong seed changes every following
                            // character.
                            state.current = (c.code + (i12.toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            // Fallback path: the same rule is applied with 16-bit entries from
                            // shortTable, narrowed to a short instead of a byte.
                            val s1 = (shortTable!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                            state.current = (state.previous.code + ((s1 + delta).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                        val i11 = decodeState + 71
                        decodeCounter = i11 % 128
                        val i12 = i11 % 2
                    }
                }
                // The whole string is delivered at once, only after every character has been
                // appended.
                out[0] = builder.toString()
                return
            }
            // Method.invoke wraps a failure in InvocationTargetException, so the cause is rethrown
            // when present, and the caller sees the underlying exception.
            throw e.cause ?: e
        }

        /** Decodes a reflective member name from the name table into out[0]. */
        private fun decodeName(i: Int, b: Byte, s: Short, out: Array<Any?>) {
            // Produces a one-byte-per-character string; b sets the starting value and s sets the
            // read position in nameTable.
            val bs = nameTable
            var i1 = 73 - b * 5
            var i2 = s * 2 + 4
            val i3 = i * 3
            // The output holds 1 - 3i bytes, so i of 0 gives a one-character name and a positive i
            // gives a negative size.
            val bs1 = ByteArray(1 - i3)
            val i4 = 0 - i3
            var i5: Int
            if (bs == null) {
                val i6 = i2
                i5 = 0
                i2++
                i1 = i4 + i6
            } else {
                i5 = 0
            }
            // Each pass stores the running value, then adds the next table byte to it, so every
            // character after the first is the previous one plus a table step.
            while (true) {
                bs1[i5] = i1.toByte()
                // The loop ends right after the byte at position i4 is stored, so with i of 0 no
                // table byte is read.
                if (i5 == i4) {
                    // The deprecated hibyte constructor with 0 maps each byte to the char with the
                    // same low 8 bits.
                    out[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                val b1 = bs[i2]
                i5++
                i2++
                i1 += b1
            }
        }
    }
}
