/*
 * Renders one labeled row in a Compose UI whose title depends on a flag read from the captured
 * VisibilityPanel, with a remembered Boolean state and a remembered click handler handed to
 * LabeledItem. The companion object holds counters shared by all instances, static accessors that
 * read and write a MutableState<Boolean>, and a string decoder that rebuilds the title and the
 * trace name at runtime from a character table. The decoder uses methods found by reflection,
 * cached in ReflectionCache. Control enters through invoke, which calls view; view calls decode,
 * which may call decodeName to build the names of the reflective methods it looks up.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Implements Function2<Composer, Int, Unit> so the composition runtime can call it as a composable
 * lambda with the composer and the change flags; visibility is captured once and compared on each
 * recomposition.
 */
internal class MessageFieldVisibilityGroup(private val visibility: VisibilityPanel) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    companion object {
        /**
         * Byte deltas that decodeName adds to a running value, one per output byte after the
         * first.
         */
        private val cipherBytes: ByteArray? = byteArrayOf()
        private val baseValue: Int = 103
        /**
         * stateIndex, stateStep and the two perfCounter fields are shared by every instance and
         * are always stored modulo 128, so they stay in 0..127; the parity of some of these sums
         * picks a branch in decode.
         */
        private var stateIndex: Int = 0
        private var stateStep: Int = 1
        private var perfCounterA: Int = 0
        private var perfCounterB: Int = 1
        /**
         * Lookup table for the pair decoding; when it is null, decode skips the pass that maps it
         * through the reflective method and later lookups use it as is.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * The code of this char is passed to the reflective method to obtain the column count of
         * the table.
         */
        private var marker: Char = '\u50a2'

        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, mask: Int, seed: Int): Any {
            return invokeFlag(args)
        }

        /**
         * Expects args[0] to be a MutableState<Boolean>; any other type fails the cast with
         * ClassCastException; the Boolean result comes back boxed.
         */
        private fun invokeFlag(args: Array<Any?>): Any {
            val state = args[0] as MutableState<Boolean>
            val step = perfCounterA + 59
            perfCounterB = step % 128
            val value = flag(state)
            val next = perfCounterB + 17
            perfCounterA = next % 128
            return value
        }

        @JvmStatic
        fun componentClickable(state: MutableState<Boolean>, value: Boolean) {
            val step = perfCounterB + 95
            perfCounterA = step % 128
            val parity = step % 2
            content(state, value)
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        private fun flag(state: MutableState<Boolean>): Boolean {
            val step = perfCounterA + 97
            perfCounterB = step % 128
            // Reading state.value during composition registers the caller as a reader, so later
            // writes recompose it.
            val value: Boolean = state.value
            val next = perfCounterA + 9
            perfCounterB = next % 128
            return value
        }

        private fun content(state: MutableState<Boolean>, value: Boolean) {
            val step = perfCounterA + 103
            perfCounterB = step % 128
            state.value = value
            val next = perfCounterA + 37
            perfCounterB = next % 128
        }

        @JvmStatic
        fun getIndented(state: MutableState<Boolean>): Boolean {
            return dispatch(arrayOf<Any?>(state), 1723818652, -1723818652, System.currentTimeMillis().toInt()) as Boolean
        }

        // Decodes a string from character pairs looked up in a table of width "columns".
        private fun decode(key: Byte, source: CharArray, length: Int, result: Array<Any?>) {
            // CipherState carries the current pair index, the two characters of the pair and the
            // row and column fields read below.
            val state = CipherState()
            var table: CharArray? = encodedChars
            if (table != null) {
                val tableLength = table.size
                val unpacked = CharArray(tableLength)
                val step = stateStep + 85
                stateIndex = step % 128
                for (position in 0 until tableLength) {
                    val entry = table[position]
                    val value = try {
                        // The method is resolved once under key -1802992752 and cached; the column
                        // lookup below uses the same key, so whichever runs first stores it and
                        // the other reuses it.
                        var method = ReflectionCache.methods.get(-1802992752)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                26 - ExpandableListView.getPackedPositionChild(0L),
                                38 - View.getDefaultSize(0, 0),
                                Color.green(0).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1802992752, method)
                        }
                        (method as Method).invoke(null, entry.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions in InvocationTargetException; rethrowing
                        // the cause surfaces the original exception to the caller.
                        throw e.cause ?: e
                    }
                    unpacked[position] = value
                }
                table = unpacked
            }
            // columns is a Char whose code is the row width of the table, used in every index of
            // the form row * columns + column.
            val columns = try {
                var method = ReflectionCache.methods.get(-1802992752)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        27 - ExpandableListView.getPackedPositionGroup(0L),
                        View.resolveSizeAndState(0, 0, 0) + 38,
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1802992752, method)
                }
                (method as Method).invoke(null, marker.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairEnd: Int
            // With an odd length the last char has no partner and is decoded alone by subtracting
            // key; for length 5, pairEnd is 4, decoded[4] comes from source[4], and pairs cover
            // 0..1 and 2..3.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (source[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            // A pair loop runs only if at least one full pair exists.
            if (pairEnd > 1) {
                val step = stateStep + 99
                stateIndex = step % 128
                // The parity of the counter sum decides whether pairs start at index 0 or 1.
                if (step % 2 != 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < pairEnd) {
                    state.first = source[state.index]
                    state.second = source[state.index + 1]
                    // A pair of identical chars is decoded by arithmetic with key instead of a
                    // table lookup.
                    if (state.first == state.second) {
                        val pairStep = stateIndex + 29
                        stateStep = pairStep % 128
                        if (pairStep % 2 == 0) {
                            decoded[state.index] = (state.first.code * key).toChar()
                            decoded[state.index shr 1] = (state.second.code % key).toChar()
                        } else {
                            decoded[state.index] = (state.first.code - key).toChar()
                            decoded[state.index + 1] = (state.second.code - key).toChar()
                        }
                    } else {
                        // Calls a reflective method with the state and the column count and
                        // compares its Int result against state.secondColumn to choose one of the
                        // three lookup cases below.
                        val firstPosition = try {
                            val args = arrayOf<Any?>(
                                state, state, columns.code, state, state, columns.code, state,
                                state, columns.code, state, state, columns.code, state
                            )
                            var method = ReflectionCache.methods.get(1832306056)
                            if (method == null) {
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                // Adds the sign of the elapsed time (-1, 0 or 1) to a base to form
                                // the first loadClass argument.
                                val classId = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 1296
                                val classPart = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4
                                val scale = TypedValue.complexToFloat(0)
                                val owner = ReflectionCache.loadClass(
                                    classId,
                                    classPart,
                                    (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1).toChar()
                                ) as Class<*>
                                val low: Byte = 0
                                val high = (low + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // With count 0, decodeName yields a one-byte name and never reads
                                // cipherBytes.
                                decodeName(low.toInt(), high, (high - 1).toByte().toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(1832306056, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned position equals secondColumn, a second reflective
                        // method supplies the first table position, and the second comes from the
                        // pair's own row and column.
                        if (firstPosition == state.secondColumn) {
                            val shiftedPosition = try {
                                val args = arrayOf<Any?>(
                                    state, state, columns.code, columns.code, state, state,
                                    columns.code, columns.code, state, columns.code, state
                                )
                                var method = ReflectionCache.methods.get(-1385506336)
                                if (method == null) {
                                    val uptime = SystemClock.uptimeMillis()
                                    val owner = ReflectionCache.loadClass(
                                        (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 1442,
                                        4 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                        (46078 - TextUtils.indexOf("", "", 0)).toChar()
                                    ) as Class<*>
                                    val low: Byte = 0
                                    val high: Byte = low
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(low.toInt(), high, high.toInt(), name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods.put(-1385506336, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, with 5 columns, secondRow 2 and secondColumn 3 this is
                            // 2 * 5 + 3 = 13.
                            val otherPosition = state.secondRow * columns.code + state.secondColumn
                            decoded[state.index] = table!![shiftedPosition]
                            decoded[state.index + 1] = table[otherPosition]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + columns.code - 1) % columns.code
                            state.secondColumn = (state.secondColumn + columns.code - 1) % columns.code
                            val firstIndex = state.firstRow * columns.code + state.firstColumn
                            val secondIndex = state.secondRow * columns.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * columns.code + state.secondColumn
                            val secondIndex = state.secondRow * columns.code + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advances past both chars of the pair.
                    state.index += 2
                }
            }
            var position = 0
            while (position < length) {
                // Every char, including the odd trailing one, is XORed with 0x359a after the pair
                // step.
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
                position++
                val step = stateIndex + 55
                stateStep = step % 128
            }
            // decode returns Unit, so callers pass a one-element array and read the string from
            // slot 0.
            result[0] = String(decoded)
        }

        // Builds a reflective method name from the running sum of cipherBytes.
        private fun decodeName(offset: Int, start: Byte, count: Int, result: Array<Any?>) {
            // The output has count * 2 + 1 bytes; reading starts at offset * 4 + 4 and the first
            // byte is 114 - start * 6, each later byte adding the next delta.
            val last = count * 2
            var position = offset * 4 + 4
            val source = cipherBytes
            var value = 114 - start * 6
            val bytes = ByteArray(last + 1)
            var index: Int
            // A null source shifts the starting position by one and raises the starting value by
            // the old position.
            if (source == null) {
                val skip = position
                index = 0
                position++
                value += skip
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // This String(byte[], int hibyte) constructor builds each char as (hibyte <<
                    // 8) | (byte & 0xff), so with hibyte 0 each byte maps to one char in 0..255.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val delta = source!![position]
                position++
                value += delta
            }
        }
    }

    /**
     * Called by the composition runtime with the composer and change flags; the rendering is done
     * in view.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val step = perfCounterB + 43
        perfCounterA = step % 128
        val parity = step % 2
        view(p1, p2)
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = perfCounterA + 73
        perfCounterB = next % 128
    }

    fun view(composer: Composer, changed: Int) {
        // Bits 0 and 1 of changed being 0 and 1 with bit 3 clear mean nothing changed; when the
        // composer also allows skipping, skipToGroupEnd keeps the previous output.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is decoded only while tracing is active, and the matching traceEventEnd
        // below is guarded by the same check.
        if (isTraceInProgress()) {
            val maxVolume = AudioTrack.getMaxVolume()
            val key = (88 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte()
            val length = 164 - TextUtils.getCapsMode("", 0, 0)
            val traceName = arrayOfNulls<Any>(1)
            decode(key, charArrayOf(), length, traceName)
            traceEventStart(-920553607, changed, -1, (traceName[0] as String).intern())
            val step = perfCounterA + 7
            perfCounterB = step % 128
        }
        // The replaceable group gives the remembered slot a stable place, so the state is created
        // once with false and survives recompositions.
        composer.startReplaceableGroup(-351738818)
        var remembered = composer.rememberedValue()
        if (remembered == Composer.Empty) {
            remembered = mutableStateOf(false)
            composer.updateRememberedValue(remembered)
        }
        val state = remembered as MutableState<Boolean>
        composer.endReplaceableGroup()

        val titleHolder = arrayOfNulls<Any>(1)
        // The flag on visibility picks one of two decode keys and lengths, giving the row one of
        // two titles.
        if (VisibilityPanel.flag(visibility)) {
            val key = (Color.red(0) + 98).toByte()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val length = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16
            decode(key, charArrayOf(), length, titleHolder)
        } else {
            val key = ((ViewConfiguration.getEdgeSlop() shr 16) + 90).toByte()
            val length = android.os.Process.getGidForName("") + 12
            decode(key, charArrayOf(), length, titleHolder)
        }
        // Interning returns the canonical String instance for equal titles.
        val title = (titleHolder[0] as String).intern()

        composer.startReplaceableGroup(-351738623)
        // When visibility changes, a new click handler must be built so it captures the new panel;
        // otherwise the remembered one is reused unless the slot is still empty.
        val visibilityChanged = composer.changed(visibility)
        val panel = visibility
        var onClick = composer.rememberedValue()
        var create = true
        if (!visibilityChanged) {
            val step = perfCounterA + 83
            perfCounterB = step % 128
            create = onClick == Composer.Empty
        }
        if (create) {
            // The handler captures both the panel and the remembered state, and the result is
            // stored so later compositions return the same instance.
            onClick = MessageFieldVisibilityGroup_view_content(panel, state)
            composer.updateRememberedValue(onClick)
        }
        val function0 = onClick as Function0<*>
        composer.endReplaceableGroup()
        // Passes the title, three nulls, the click handler and a composable content lambda created
        // with composableLambda, which tracks it under key 1222814245 so recomposition can reuse
        // it; the composer and two Int flags are passed on as given.
        LabeledItemKt.LabeledItem(
            title,
            null,
            null,
            null,
            function0,
            composableLambda(
                composer,
                1222814245,
                true,
                VisibilityPanelContent(
                    visibility,
                    state
                )
            ) as Function3<*, *, *, *>, composer, 196608, 14
        )
        // Closes the trace section opened above; both checks must agree, or start and end calls
        // would be unbalanced.
        if (isTraceInProgress()) {
            val step = perfCounterA + 95
            perfCounterB = step % 128
            traceEventEnd()
        }
    }
}
