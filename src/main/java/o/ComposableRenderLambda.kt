/*
 * Supplies the body of a composable lambda. Each call advances two shared counters that wrap at
 * 128. The call returns early when Compose lets the group be skipped, and otherwise renders
 * ScreenContainer.Content with a nested TradeScreenContent built from the same fragment and index.
 * When tracing is on, the trace label comes from decodeString. That method fetches methods through
 * ReflectionCache (cached by integer key, with the class loaded from computed arguments and the
 * name built by decodeText), then rebuilds a string one character at a time from encodedTable or
 * shortTable. The companion's counters, keys and tables are static, so every instance reads and
 * writes the same state.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A two-argument lambda taking a Composer and a changed-flags Int; it holds the host fragment and
 * an index that it passes on to TradeScreenContent.
 */
internal class ComposableRenderLambda(
    private val outer: HostFragment,
    private val index: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Counters wrap at 128. Starting from invokeIndex 0, this sets invokeNextIndex to 9, and 9
        // + 61 = 70 then sets invokeIndex to 70.
        val step = invokeIndex + 9
        invokeNextIndex = step % 128
        render(composer, changed)
        val nextStep = invokeNextIndex + 61
        invokeIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Follows the Compose restartable-group convention: the changed bitmask tells whether the
     * inputs may differ since the last composition.
     */
    fun render(composer: Composer, changed: Int) {
        // Masking with 0xb and getting exactly 2 means no parameter changed. Only then, and only
        // when the composer allows skipping, is the previous output kept by jumping to the group's
        // end.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            val step = invokeIndex + 13
            invokeNextIndex = step % 128
            return
        }
        if (isTraceInProgress()) {
            val step = invokeNextIndex + 71
            invokeIndex = step % 128
            // The inputs to decodeString come from platform calls folded with constants. The label
            // is only decoded while a trace is recording, so normal rendering never runs the
            // decoder.
            val lengthSeed = (KeyEvent.getMaxKeyCode() shr 16) - 61
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // xorKey is 13 minus the sign of scroll friction: 12 for positive friction, 13 for
            // zero and 14 for negative.
            val xorKey = (13 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte()
            val charSeed = (ViewConfiguration.getJumpTapTimeout() shr 16) - 769239416
            val shift = (-47 - KeyEvent.getDeadChar(0, 0)).toShort()
            val offset = ExpandableListView.getPackedPositionType(0L) + 1408685392
            val out = arrayOfNulls<Any>(1)
            decodeString(lengthSeed, xorKey, charSeed, shift, offset, out)
            // The decoded label is interned and passed along with the group key; the matching
            // traceEventEnd below closes this section.
            traceEventStart(-303478540, changed, -1, (out[0] as String).intern())
        }
        // The container gets a composableLambda with a fixed key and tracking on, so the runtime
        // reuses the same lambda instance across recompositions instead of creating a new one each
        // time.
        ScreenContainer.Content(
            false,
            composableLambda(composer, 1859290474, true, TradeScreenContent(outer, index)) as Function2<Composer, Int, Unit>,
            composer,
            48,
            1,
        )
        // This must pair with traceEventStart above; both are gated on the same tracing check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * decodeText reads this table. Because it is non-null, decodeText never takes its null
         * adjustment.
         */
        private val emptyBytes: ByteArray = byteArrayOf()

        /**
         * Decodes an encoded string and stores it in out[0].
         */
        @kotlin.jvm.JvmStatic
        private fun decodeString(
            lengthSeed: Int,
            xorKey: Byte,
            charSeed: Int,
            shift: Short,
            offset: Int,
            out: Array<Any?>,
        ) {
            // state carries the position, current character, previous character code and count
            // between this method and the reflective step invoked below.
            val state = DecodeState()
            val builder = StringBuilder()
            val fieldValue = lengthKey
            // length is first obtained reflectively from lengthSeed and lengthKey. A result of -1
            // triggers the table-based fallback below.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = fieldValue
                args[0] = lengthSeed
                // Methods are cached in ReflectionCache.methodCache under integer keys, so the
                // class load and name lookup run only on a cache miss. The offset lookup further
                // down uses the same key, so both calls share one Method.
                var method: Any? = ReflectionCache.methodCache.get(-1723615470)
                if (method == null) {
                    val targetClass =
                        ReflectionCache.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1301,
                            Color.argb(0, 0, 0, 0) + 4,
                            (SystemClock.elapsedRealtime()
                                .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 1049).toChar(),
                        ) as Class<*>
                    val zero: Byte = 0
                    val seed: Byte = zero
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeText(zero, seed.toShort(), seed.toInt(), nameOut)
                    // The method looked up here takes two ints and is invoked statically with a
                    // null receiver; its result is cast to Int.
                    method = targetClass.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(-1723615470, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflective failures surface their underlying cause
                throw e.cause ?: e
            }
            // missing is 1 only for the -1 result. Besides choosing the fallback, it also moves
            // the start position up by one later on.
            val missing: Int = if (length == -1) 1 else 0
            if (missing != 0) {
                val step = callIndex + 27
                nextIndex = step % 128
                var table: ByteArray? = encodedTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    // Each byte of encodedTable is mapped through a reflective one-int method. The
                    // mapped copy replaces only the local table; encodedTable itself stays
                    // unchanged.
                    for (position in 0 until size) {
                        val raw = table[position]
                        decoded[position] = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method: Any? = ReflectionCache.methodCache.get(-1891580838)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    KeyEvent.getDeadChar(0, 0) + 224,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 63,
                                    (KeyEvent.getModifierMetaStateMask().toByte() + 687).toChar(),
                                ) as Class<*>).getMethod("", Int::class.java)
                                ReflectionCache.methodCache.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val nextStep = nextIndex + 23
                    callIndex = nextStep % 128
                    val source = encodedTable
                    val offsetKeyValue = offsetKey
                    // tableIndex comes from the same two-int method, this time fed with offset and
                    // offsetKey.
                    val tableIndex: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKeyValue
                        args[0] = offset
                        var method: Any? = ReflectionCache.methodCache.get(-1723615470)
                        if (method == null) {
                            val targetClass =
                                ReflectionCache.loadClass(
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1302,
                                    ExpandableListView.getPackedPositionChild(0L) + 5,
                                    (1050 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                ) as Class<*>
                            val zero: Byte = 0
                            val seed: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeText(zero, seed.toShort(), seed.toInt(), nameOut)
                            method = targetClass.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Fallback length: the byte at tableIndex, unmasked with the 64-bit constant
                    // and narrowed to a byte, plus the unmasked lengthKey, truncated back to a
                    // byte. The result lies in -128..127, and a negative value leaves the string
                    // empty.
                    length = ((source!![tableIndex].toLong() xor 0x103f3a52078152f1L).toInt().toByte() +
                        (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length is read from shortTable at offset plus the
                    // unmasked offsetKey and truncated to a short. shortTable must then be
                    // non-null, or the !! throws.
                    length = ((shortTable!![offset + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()].toLong() xor
                        0x103f3a52078152f1L).toInt().toShort() +
                        (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding, so the empty builder is what gets stored.
            if (length > 0) {
                // The start index is offset + length - 2 plus the unmasked offsetKey, raised by
                // one more in the fallback case. Characters are then read downward from there.
                val start = offset + length - 2 + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()
                val adjust: Int
                if (missing != 0) {
                    val step = callIndex + 35
                    nextIndex = step % 128
                    adjust = 1
                } else {
                    adjust = 0
                }
                state.position = start + adjust
                val charKeyValue = charKey
                // The reflective four-argument step receives state, charSeed, charKey and the
                // builder, and returns the builder. After it returns, state.current is appended as
                // the first character.
                val appended: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charKeyValue
                    args[1] = charSeed
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(-1781857480)
                    if (method == null) {
                        val targetClass =
                            ReflectionCache.loadClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 1427,
                                4 - (android.os.Process.myTid() shr 22),
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            ) as Class<*>
                        val zero: Byte = 0
                        val seed = (zero + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeText(zero, seed.toShort(), (seed - 1).toByte().toInt(), nameOut)
                        method = targetClass.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.java,
                            Int::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current.code
                // This is an unmasked copy of encodedTable. Afterwards only its nullness matters,
                // for choosing mode, because the loop reads encodedTable directly.
                var table: ByteArray? = encodedTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        val step = callIndex + 23
                        nextIndex = step % 128
                        decoded[position] = (table[position].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                    }
                    table = decoded
                }
                val mode: Int
                if (table != null) {
                    val step = callIndex + 7
                    nextIndex = step % 128
                    // mode 1 selects byte-wide reads from encodedTable; mode 0 selects short-wide
                    // reads from shortTable.
                    mode = if (step % 2 != 0) 1 else 0
                } else {
                    val step = callIndex + 91
                    nextIndex = step % 128
                    mode = 0
                }
                state.count = 1
                // count starts at 1 because the first character is already appended, so the loop
                // adds length - 1 more.
                while (state.count < length) {
                    val step = nextIndex + 13
                    callIndex = step % 128
                    if (step % 2 != 0) {
                        // Always throws ArithmeticException on this branch
                        val quotient = 77 / 0
                        if (mode == 0) {
                            val value = (shortTable!![state.position--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                            state.current =
                                (state.previous + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                        } else {
                            val value = (encodedTable!![state.position--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            state.current =
                                (state.previous + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                        }
                    } else if (mode == 0) {
                        // Each character is the previous code plus ((entry + shift) xor xorKey),
                        // with the entry unmasked and narrowed to the table's width, and position
                        // decremented after the read. For example, previous 65, entry + shift of 3
                        // and xorKey 12 give 3 xor 12 = 15, producing char 80.
                        val value = (shortTable!![state.position--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        state.current =
                            (state.previous + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (encodedTable!![state.position--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        state.current =
                            (state.previous + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    // previous feeds the next character, so each character depends on all the
                    // earlier ones; a wrong first character shifts every later one.
                    state.previous = state.current.code
                    state.count++
                }
            }
            // The result is returned through out[0] rather than as a return value, matching the
            // array-out style of the reflective calls.
            out[0] = builder.toString()
        }

        /**
         * Builds a reflective method name from [emptyBytes] and stores it in out[0].
         */
        @kotlin.jvm.JvmStatic
        private fun decodeText(lengthBase: Byte, startSeed: Short, indexSeed: Int, out: Array<Any?>) {
            val table: ByteArray? = emptyBytes
            // The output length is 1 - 3 * lengthBase bytes, so lengthBase must be 0 or negative;
            // a positive value makes the array size negative and throws.
            val scaled = lengthBase * 3
            // index starts at 3 - 2 * indexSeed and is advanced before each table read. Every byte
            // after the first subtracts a table entry from value. Reading past the table throws,
            // so with the empty table only lengthBase 0 completes.
            var index = 3 - indexSeed * 2
            var value = (startSeed * 5) + 68
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = -1
            if (table == null) {
                value += -last
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // Under ISO-8859-1 each byte maps to exactly one char.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += (-(table!![index]))
            }
        }

        @JvmStatic
        private val keyBase: Int = 151

        /**
         * callIndex and nextIndex are advanced by decodeString, each modulo 128, and shared across
         * all calls.
         */
        @kotlin.jvm.JvmStatic
        private var callIndex: Int = 0

        @kotlin.jvm.JvmStatic
        private var nextIndex: Int = 1

        /**
         * invokeIndex and invokeNextIndex are advanced by invoke and render.
         */
        @kotlin.jvm.JvmStatic
        private var invokeIndex: Int = 0

        @JvmStatic
        private var invokeNextIndex: Int = 1

        @JvmStatic
        private var charKey: Int = 710474538

        /**
         * lengthKey, offsetKey and charKey feed the length, the start position and the reflective
         * character step. The first two are used only after XOR with the same 64-bit mask.
         */
        @JvmStatic
        private var lengthKey: Int = 125915853

        @kotlin.jvm.JvmStatic
        private var offsetKey: Int = -1417119679

        /**
         * encodedTable starts as an empty array rather than null, so the byte-table copy loops run
         * over zero entries.
         */
        @kotlin.jvm.JvmStatic
        private var encodedTable: ByteArray? = byteArrayOf()

        @kotlin.jvm.JvmStatic
        private var shortTable: ShortArray? = null
    }
}
