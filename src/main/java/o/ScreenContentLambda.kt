/*
 * Composes the destination registered for NavRoute.screenContent: each composition sets a flag on
 * the shared AppNavHost with setFlag(true) and then composes ScreenContentKt.ScreenContent. When
 * tracing is active, the screen is bracketed by traceEventStart and traceEventEnd, and the section
 * name is built by decodeString from static encoded tables. decodeString resolves its helper
 * methods by reflection and caches each Method in ReflectionCache under an integer key, so each
 * lookup runs once. decodeChars supplies the names those lookups use. The counters and keys live
 * in the companion, so every instance shares them.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The arity of 4 matches what Compose passes to a navigation destination's content: the animation
 * scope, the back stack entry, the composer and the changed bitmask.
 */
internal class ScreenContentLambda(private val host: AppNavHost) : Lambda<Unit>(4),
    Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer?, changed: Int) {
        // Every counter update is taken modulo 128, so the counters stay in 0..127.
        invokeTock = (invokeTick + 109) % 128
        val step = invokeTick + 15
        invokeTock = step % 128
        // invokeTick starts at 0, and each completed pass sets it to an odd invokeTock plus 31,
        // modulo 128, which is even, so step is odd. For example, 0 gives step 15, invokeTock 15,
        // then invokeTick 46 and a next step of 61.
        if (step % 2 != 0) {
            if (isTraceInProgress()) {
                val check = (ViewConfiguration.getTouchSlop() shr 8) + 425856528
                val mask = (-103 - ExpandableListView.getPackedPositionGroup(0L)).toByte()
                val stepKey = -1008443428 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val offset = ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 21).toShort()
                val start = -187856989 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val name = arrayOfNulls<Any>(1)
                decodeString(check, mask, stepKey, offset, start, name)
                // The key matches the one NavGraphRoutesLambda used for this destination, and
                // intern() returns the canonical instance of the decoded name.
                traceEventStart(-582726240, changed, -1, (name[0] as String).intern())
            }
            // setFlag runs on every composition of this destination, before ScreenContent is
            // composed.
            host.setFlag(true)
            ScreenContentKt.ScreenContent(composer, 0)
            // traceEventEnd is called only while tracing is active, pairing it with the
            // traceEventStart above.
            if (isTraceInProgress()) {
                traceEventEnd()
                invokeTick = (invokeTock + 75) % 128
            }
            invokeTick = (invokeTock + 31) % 128
            return
        }
        isTraceInProgress()
        throw NullPointerException()
    }

    private companion object {
        /**
         * shortTable is the source of encoded values whenever byteTable is null.
         */
        private var shortTable: ShortArray? = null
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val nameSeed = 230
        private var decodeTick = 0
        private var decodeTock = 1
        private var invokeTick = 0
        private var invokeTock = 1
        /**
         * lengthKey and indexKey are passed to the reflective lookups and, unmasked with the
         * 64-bit constant, added to table values and positions; stepSeed goes to the
         * first-character call.
         */
        private var stepSeed = 1000010358
        private var lengthKey = -518217620
        private var indexKey = 213068460
        private var byteTable: ByteArray? = byteArrayOf()

        // Rebuilds an encoded string from the key tables, resolving helper methods by reflection.
        private fun decodeString(check: Int, mask: Byte, stepKey: Int, offset: Short, start: Int, out: Array<Any?>) {
            // state carries the index, counter and previous and current characters across the
            // reflective first step and the loop, and builder collects the output.
            val state = DecodeState()
            val builder = StringBuilder()
            val checkKey = lengthKey
            // The length comes from a two-int static method resolved by reflection and cached
            // under -1723615470, called with check and lengthKey.
            var length = try {
                val args = arrayOf<Any?>(check, checkKey)
                var method = ReflectionCache.methodCache.get(-1723615470)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(1301 - View.MeasureSpec.getMode(0),
                        3 - TextUtils.lastIndexOf("", '0', 0, 0),
                        ((ViewConfiguration.getTouchSlop() shr 8) + 1050).toChar()) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val names = arrayOfNulls<Any>(1)
                    decodeChars(first, second.toInt(), second.toInt(), names)
                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1723615470, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown to surface the helper's own exception; each reflective call below does
                // the same.
                throw e.cause ?: e
            }
            val mark: Int
            // A result of -1 sets mark to 1, meaning the length must instead be read from a table;
            // mark also shifts the starting index by one.
            if (length == -1) {
                val tick = decodeTock + 19
                decodeTick = tick % 128
                mark = 1
            } else {
                mark = 0
            }
            if (mark != 0) {
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    // Each byte of byteTable is passed through a cached single-int reflective
                    // method, giving a converted copy of the same size.
                    for (position in 0 until size) {
                        val value = bytes[position]
                        converted[position] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methodCache.get(-1891580838)
                            if (method == null) {
                                val first = TextUtils.getOffsetBefore("", 0) + 224
                                val cpuTime = Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass(first,
                                    (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 62,
                                    (686 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = converted
                }
                if (bytes != null) {
                    val table = byteTable!!
                    val tableKey = indexKey
                    // The table position comes from the same two-int method as the length, here
                    // called with start and indexKey.
                    val index = try {
                        val args = arrayOf<Any?>(start, tableKey)
                        var method = ReflectionCache.methodCache.get(-1723615470)
                        if (method == null) {
                            val first = TextUtils.getOffsetAfter("", 0) + 1301
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val owner = ReflectionCache.loadClass(first,
                                5 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1050).toChar()) as Class<*>
                            val firstKey: Byte = 0
                            val secondKey: Byte = firstKey
                            val names = arrayOfNulls<Any>(1)
                            decodeChars(firstKey, secondKey.toInt(), secondKey.toInt(), names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table entry and lengthKey are each unmasked and truncated before being
                    // added, and the sum is truncated to a byte, so this length lies in -128..127.
                    length = ((table[index].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                } else {
                    // With no byte table, the entry is read from shortTable at start plus the
                    // unmasked indexKey, and the sum is truncated to a short.
                    length = ((shortTable!![start + (indexKey.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                            xor 0x103f3a52078152f1L).toInt().toShort()
                            + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and the output is then an empty string.
            if (length > 0) {
                // The index is placed so that the loop, which reads the table downward, ends near
                // start.
                state.index = start + length - 2 + (indexKey.toLong() xor 0x103f3a52078152f1L).toInt() + mark
                val seed = stepSeed
                val result = try {
                    // The first character comes from a four-argument reflective method given
                    // state, stepKey, stepSeed and builder; state.current is then appended to the
                    // returned builder.
                    val args = arrayOf<Any?>(state, stepKey, seed, builder)
                    var method = ReflectionCache.methodCache.get(-1781857480)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 1427,
                            4 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            ((Process.getThreadPriority(0) + 20) shr 6).toChar()) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeChars(first, second.toInt(), second.toInt(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later character is a delta from the previous one, so previous must be set
                // before the loop.
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val tick = decodeTick + 23
                    decodeTock = tick % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        decoded[position] = (bytes[position].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = if (bytes != null) 1 else 0
                state.count = 1
                // count starts at 1 because the first character is already in builder, so the loop
                // appends length - 1 more.
                while (state.count < length) {
                    val tick = decodeTick + 99
                    decodeTock = tick % 128
                    if (tick % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (useBytes != 0) {
                        val value = (byteTable!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        // The new code is previous + ((value + offset) truncated, xor mask); for
                        // example, previous 100, a truncated sum of 3 and a mask of 1 give 100 + 2
                        // = 102.
                        state.current = (state.previous.code + ((value + offset).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        state.current = (state.previous.code + ((value + offset).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The text is returned through out[0] because the function returns Unit.
            out[0] = builder.toString()
        }

        // Builds a reflective method name from the name table.
        private fun decodeChars(seed: Byte, sizeKey: Int, startKey: Int, out: Array<Any?>) {
            // position starts at 3 - 4 * startKey and rises by one per byte, and the output holds
            // 1 - 4 * sizeKey bytes, so a sizeKey of 0 yields one byte.
            var position = 3 - startKey * 4
            val scaled = sizeKey * 4
            val source: ByteArray? = nameBytes
            // The first byte is seed * 5 + 68, and each later byte adds the next nameBytes entry
            // to this running value.
            var value = seed * 5 + 68
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            if (source == null) {
                value += last
            }
            while (true) {
                result[index] = value.toByte()
                position++
                val next = index + 1
                // The loop stops once index last is written, and the bytes are then read as
                // ISO-8859-1, one char per byte.
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source!![position]
                index = next
            }
        }
    }
}
