package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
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
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import o.DecodeCursor

/**
 * Four-argument Compose content lambda bound to a NavigationHost: for each back-stack entry it
 * either composes nothing or shows PromptDialog, depending on the host's dialog state.
 */
internal class AnimatedNavContentLambda(private val host: NavigationHost) :
    Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Companion state is shared by every instance; the counter fields are plain vars read and
     * written on each call without locking.
     */
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val decodeSeed: Int = 27
        /**
         * The decode counters follow one pattern: add a constant to decodeStateA, store the result
         * mod 128 in decodeStateB, and branch on its parity; decodeStateA is never reassigned
         * here, so the per-character counter is always 1 + 77 = 78, which is even.
         */
        private var decodeStateB = 0
        private var decodeStateA = 1
        /**
         * The invoke counters chain through each other: stateA feeds stateB in invoke, and stateB
         * feeds stateA in invokeContent, so each call's parity depends on the previous calls.
         */
        private var stateB = 0
        private var stateA = 1
        /**
         * Source characters for decodeString; the even branch reads charTable[offset + index] and
         * the odd branch reads charTable[index * offset].
         */
        private val charTable: CharArray = charArrayOf()
        /**
         * Passed unchanged as the seed argument to the mixing method for every decoded character.
         */
        private val seedLong: Long = -698250056887764356L

        /** Rebuilds an obfuscated string from [charTable] through reflectively resolved helpers. */
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            val noise = 2 % 2
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            try {
                // The loop ends only because the reflective advance method moves cursor.index; the
                // body never increments it directly.
                while (cursor.index < length) {
                    val counter = decodeStateA + 77
                    decodeStateB = counter % 128
                    // With decodeStateA fixed at 1, counter is 78, decodeStateB becomes 78 and the
                    // else branch below is the one taken.
                    if (counter % 2 != 0) {
                        val target = cursor.index
                        val tableChar = charTable[cursor.index * offset]
                        var charMethod = ReflectionCache.methodCache.get(2033456071)
                        if (charMethod == null) {
                            // The class id, length and char passed to loadClass are constants
                            // shifted by platform calls; for example, a positive
                            // elapsedRealtimeNanos gives 34 - 1 = 33, the same length the other
                            // branch passes for this cache key.
                            val classId = 453 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val cls = ReflectionCache.loadClass(classId,
                                34 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                Color.green(0).toChar()) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            // decodeKey supplies the method name that getMethod looks up on the
                            // loaded class.
                            decodeKey(0, 0, 0, nameOut)
                            charMethod = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2033456071, charMethod)
                        }
                        // Static call with the table character's code; the result is cast to Long,
                        // so the resolved method must return a long.
                        val charValue = (charMethod as Method).invoke(null, tableChar.code) as Long
                        val position = cursor.index.toLong()
                        val seed = seedLong
                        var mixMethod = ReflectionCache.methodCache.get(498817154)
                        if (mixMethod == null) {
                            val cls = ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1342,
                                4 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                TextUtils.getCapsMode("", 0, 0).toChar()) as Class<*>
                            val size = encodedBytes.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeKey(0, size, (size - 4).toByte(), nameOut)
                            mixMethod = cls.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(498817154, mixMethod)
                        }
                        // Combines the character value, its position, seedLong and the key's code
                        // into one long, stored at the same index it was read from.
                        val mixed = (mixMethod as Method).invoke(null, charValue, position, seed, key.code) as Long
                        values[target] = mixed
                        var advanceMethod = ReflectionCache.methodCache.get(-2093452903)
                        if (advanceMethod == null) {
                            val classId = 1052 - TextUtils.indexOf("", '0', 0, 0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = ReflectionCache.loadClass(classId,
                                27 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                (63876 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeKey(0, 3, 0, nameOut)
                            advanceMethod = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-2093452903, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    } else {
                        val target = cursor.index
                        val tableChar = charTable[offset + cursor.index]
                        var charMethod = ReflectionCache.methodCache.get(2033456071)
                        if (charMethod == null) {
                            val cls = ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 453,
                                33 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeKey(0, 0, 0, nameOut)
                            charMethod = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2033456071, charMethod)
                        }
                        val charValue = (charMethod as Method).invoke(null, tableChar.code) as Long
                        val position = cursor.index.toLong()
                        val seed = seedLong
                        var mixMethod = ReflectionCache.methodCache.get(498817154)
                        if (mixMethod == null) {
                            val classId = 1342 - KeyEvent.normalizeMetaState(0)
                            val nameLength = TextUtils.indexOf("", "", 0, 0) + 4
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val cls = ReflectionCache.loadClass(classId, nameLength,
                                (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()) as Class<*>
                            val size = encodedBytes.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeKey(0, size, (size - 4).toByte(), nameOut)
                            mixMethod = cls.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(498817154, mixMethod)
                        }
                        val mixed = (mixMethod as Method).invoke(null, charValue, position, seed, key.code) as Long
                        values[target] = mixed
                        var advanceMethod = ReflectionCache.methodCache.get(-2093452903)
                        if (advanceMethod == null) {
                            val cls = ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 1053,
                                27 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (63876 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeKey(0, 3, 0, nameOut)
                            advanceMethod = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-2093452903, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    }
                }
                // Second pass: the cursor is reset to 0 and walked again over the values filled
                // above.
                val chars = CharArray(length)
                cursor.index = 0
                val counter = decodeStateA + 13
                decodeStateB = counter % 128
                val parity = counter % 2
                while (cursor.index < length) {
                    // toInt().toChar() keeps only the low 16 bits of each mixed long.
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    var advanceMethod = ReflectionCache.methodCache.get(-2093452903)
                    if (advanceMethod == null) {
                        val cls = ReflectionCache.loadClass(1053 - Drawable.resolveOpacity(0, 0),
                            ImageFormat.getBitsPerPixel(0) + 28,
                            (((Process.getThreadPriority(0) + 20) shr 6) + 63876).toChar()) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeKey(0, 3, 0, nameOut)
                        advanceMethod = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2093452903, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                // The result is returned through out[0] because the function returns Unit; callers
                // read and cast that slot.
                out[0] = String(chars)
            } catch (th: Throwable) {
                // Reflective calls wrap thrown exceptions, so the cause is rethrown when present
                // to surface the underlying error; otherwise the original throwable propagates.
                val cause = th.cause
                if (cause != null) {
                    throw cause
                }
                throw th
            }
        }

        /** Builds a reflection member name from [encodedBytes]. */
        private fun decodeKey(start: Int, base: Byte, half: Byte, out: Array<Any?>) {
            val bytes = encodedBytes
            var value = base + 112
            var pos = 4 - start * 4
            val last = half * 2
            val result = ByteArray(last + 1)
            var index: Int
            if (bytes == null) {
                val first = pos
                index = 0
                pos++
                value = first + last
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = bytes[pos]
                pos++
                value += step
            }
        }
    }

    /**
     * First-call trace: stateA is 1, so counter is 40, stateB becomes 40 and the parity is even,
     * so invokeContent runs once and invoke returns normally.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val noise = 2 % 2
        val counter = stateA + 39
        stateB = counter % 128
        val parity = counter % 2
        if (parity != 0) {
            invokeContent(scope, entry, composer, changed)
            throw NullPointerException()
        }
        invokeContent(scope, entry, composer, changed)
    }

    /**
     * Runs the lambda body: when tracing is active it opens a trace event, then either returns
     * early or shows the dialog, and ends the event on whichever path it leaves by.
     */
    fun invokeContent(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val noise = 2 % 2
        val counter = stateB + 55
        stateA = counter % 128
        val parity = counter % 2
        if (isTraceInProgress()) {
            // The trace label is decoded only while a trace is in progress, so ordinary
            // compositions skip the reflective decode entirely.
            val length = TextUtils.getCapsMode("", 0, 0) + 173
            val offset = TextUtils.indexOf("", "")
            val key = (48 - AndroidCharacter.getMirror('0').code).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeString(length, offset, key, out)
            // traceEventStart receives the changed flags and the decoded label; the label is
            // interned before use.
            traceEventStart(-1772586778, changed, -1, (out[0] as String).intern())
        }
        // When the host's dialog state says not to show, nothing is composed for this entry.
        if (!NavigationHost.getDialogState(host).shouldShow) {
            // Tracing is checked again rather than remembered, so an end event is emitted only if
            // tracing is still active at this point.
            if (isTraceInProgress()) {
                val traceCounter = stateB + 125
                stateA = traceCounter % 128
                val traceParity = traceCounter % 2
                traceEventEnd()
            }
            // Continuing the first-call trace: stateB is 40, so exitCounter is 119, stateA becomes
            // 119, the value is odd and the method returns normally.
            val exitCounter = stateB + 79
            stateA = exitCounter % 128
            if (exitCounter % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        // The host is marked as having shown its dialog on every composition that reaches this
        // point, before the dialog content is composed.
        host.setDialogShown(true)
        // PromptDialog.Content gets a new NavAnimationInnerLambda bound to the same host as its
        // callback, the caller's composer, and 0 as its changed flags.
        PromptDialog.Content(NavAnimationInnerLambda(host) as Function0<Unit>, composer, 0)
        // Closes the trace event opened at the top for the path that shows the dialog.
        if (isTraceInProgress()) {
            val traceCounter = stateA + 13
            stateB = traceCounter % 128
            val traceParity = traceCounter % 2
            traceEventEnd()
        }
    }
}
