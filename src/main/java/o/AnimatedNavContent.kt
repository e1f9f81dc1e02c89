/*
 * Supplies the body of an animated navigation destination as a four-argument composable lambda:
 * each invoke passes the stored tag to the callback and then emits DestinationScreen.Content. When
 * Compose tracing is on, the body is wrapped in traceEventStart and traceEventEnd, and the trace
 * name is built at run time by decodeString. decodeString turns entries of decodeChars into
 * characters through three static methods that it finds by reflection and keeps in
 * ReflectionCache, while decode builds the names of those methods. The companion's counters are
 * shared by every instance and are rewritten on each call to choose between paired branches.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Lambda<Unit>(4) records arity 4, which matches Function4, so the instance fits where an
 * AnimatedContent body taking scope, back stack entry, composer and changed flags is expected;
 * scope and entry are passed on to Content but are not read there.
 */
@OptIn(ComposeCompilerApi::class)
internal class AnimatedNavContent(
    private val callback: Function1<String, Unit>,
    private val tag: String
) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // With invokeCounterA at 0 the step is 99, and invokeCounterB becomes 99, which is the
        // value Content starts from.
        val step = invokeCounterA + 99
        invokeCounterB = step % 128
        Content(scope, entry, composer, changed)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Tracing state is read once to decide on the start event and read again before the end event,
     * so the end event depends on the state after the screen has been composed.
     */
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val step = invokeCounterB + 59
        invokeCounterA = step % 128
        val traced: Boolean
        if (step % 2 != 0) {
            traced = isTraceInProgress()
            // Always throws ArithmeticException
            val ignored = 75 / 0
        } else {
            traced = isTraceInProgress()
        }
        if (traced) {
            val traceStep = invokeCounterB + 95
            invokeCounterA = traceStep % 128
            // decodeString writes its result into this one-slot array instead of returning it, so
            // the trace name is read back from out[0].
            val out = arrayOfNulls<Any>(1)
            decodeString(
                Process.getGidForName("") + 115,
                View.combineMeasuredStates(0, 0),
                ExpandableListView.getPackedPositionType(0L).toChar(),
                out
            )
            // Key 484700558 identifies this group in the trace, changed goes in as the first dirty
            // mask and -1 as the second, and intern makes repeated decodes share one String
            // instance.
            traceEventStart(484700558, changed, -1, (out[0] as String).intern())
            val traceEndStep = invokeCounterB + 123
            invokeCounterA = traceEndStep % 128
        }
        // The callback receives the tag before the screen is composed, on every call of Content.
        callback.invoke(tag)
        DestinationScreen.Content(composer, 0)
        // Tracing is checked again rather than reusing traced, so the end event follows the state
        // at this point.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // For example, an invokeCounterA of 99 gives 128, which wraps to 0 in invokeCounterB for
        // the next call.
        val finalStep = invokeCounterA + 29
        invokeCounterB = finalStep % 128
    }

    companion object {
        /**
         * decode reads its bytes after the first one, and its size also serves as the seed in two
         * decode calls.
         */
        private val decodeBytes = byteArrayOf()
        private const val decodeSeed = 80

        // Counters driving the branch predicates of the decoder and of the content call
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * These live in the companion, so every instance reads and writes the same values.
         */
        private var invokeCounterA = 0
        private var invokeCounterB = 1

        /**
         * decodeString reads its encoded characters from here, starting at offset, and turns each
         * one into a long through the first reflected method.
         */
        private var decodeChars = charArrayOf()
        /**
         * Passed to the mixing method for every character, so changing it changes every decoded
         * string.
         */
        private var decodeKey = 769357598127163620L

        /**
         * Decodes length characters in two passes and stores the String in out[0]: the first pass
         * turns each encoded char into a long through reflected static methods, and the second
         * keeps the low 16 bits of each long as a char.
         */
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            try {
                // cursor.index is the loop position, and neither loop increments it directly, so
                // both loops depend on the reflected call with cursor changing it; without that
                // change the loops would not end.
                val cursor = Utf8Cursor()
                val mixed = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val step = decodeCounterA + 15
                    decodeCounterB = step % 128
                    if (step % 2 == 0) {
                        val slot = cursor.index
                        val encoded = decodeChars[offset shr cursor.index]
                        // Methods are cached under fixed int keys, and both branches use the same
                        // three keys, so whichever branch runs first does the class and name
                        // lookup, and later iterations reuse the stored Method.
                        var charMethod = ReflectionCache.methods.get(2033456071)
                        if (charMethod == null) {
                            val owner = ReflectionCache.resolveClass(
                                Color.rgb(0, 0, 0) + 16777669,
                                ExpandableListView.getPackedPositionGroup(0L) + 33,
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decode(-1, 0, 0, name)
                            // The lookup takes one primitive int parameter, and invoke is called
                            // with a null receiver, so this must be a static method; its result is
                            // cast to Long.
                            charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2033456071, charMethod)
                        }
                        val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                        val position = cursor.index.toLong()
                        var mixMethod = ReflectionCache.methods.get(498817154)
                        if (mixMethod == null) {
                            val owner = ReflectionCache.resolveClass(
                                (Process.myTid() shr 22) + 1342,
                                TextUtils.indexOf("", "", 0, 0) + 4,
                                View.getDefaultSize(0, 0).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decode(-1, 0, decodeBytes.size.toByte(), name)
                            mixMethod = owner.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(498817154, mixMethod)
                        }
                        // All four inputs go to the reflected method, and its Long result is
                        // stored at the slot that was read before the call.
                        mixed[slot] = (mixMethod as Method).invoke(null, charValue, position, decodeKey, key.code) as Long
                        var advanceMethod = ReflectionCache.methods.get(-2093452903)
                        if (advanceMethod == null) {
                            val owner = ReflectionCache.resolveClass(
                                (ViewConfiguration.getTouchSlop() shr 8) + 1053,
                                View.resolveSizeAndState(0, 0, 0) + 27,
                                (63875 - TextUtils.indexOf("", '0')).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decode(-1, 0, 3, name)
                            // Looked up with two Object parameters and called with cursor for both
                            // of them.
                            advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2093452903, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    } else {
                        val slot = cursor.index
                        val encoded = decodeChars[offset + cursor.index]
                        var charMethod = ReflectionCache.methods.get(2033456071)
                        if (charMethod == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val owner = ReflectionCache.resolveClass(
                                453 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 33,
                                (ViewConfiguration.getTapTimeout() shr 16).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decode(-1, 0, 0, name)
                            charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2033456071, charMethod)
                        }
                        val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                        val position = cursor.index.toLong()
                        var mixMethod = ReflectionCache.methods.get(498817154)
                        if (mixMethod == null) {
                            val owner = ReflectionCache.resolveClass(
                                1342 - Color.red(0),
                                4 - Color.green(0),
                                TextUtils.getOffsetAfter("", 0).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decode(-1, 0, decodeBytes.size.toByte(), name)
                            mixMethod = owner.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(498817154, mixMethod)
                        }
                        mixed[slot] = (mixMethod as Method).invoke(null, charValue, position, decodeKey, key.code) as Long
                        var advanceMethod = ReflectionCache.methods.get(-2093452903)
                        if (advanceMethod == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val owner = ReflectionCache.resolveClass(
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1052,
                                TextUtils.indexOf("", "", 0) + 27,
                                (63876 - TextUtils.indexOf("", "", 0, 0)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decode(-1, 0, 3, name)
                            advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2093452903, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    }
                }

                // The second pass starts again from index 0 over the longs filled by the first
                // pass.
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val step = decodeCounterB + 17
                    decodeCounterA = step % 128
                    if (step % 2 != 0) {
                        // toInt and then toChar keep only the low 16 bits, so a long of 65601
                        // becomes char code 65.
                        chars[cursor.index] = mixed[cursor.index].toInt().toChar()
                        var advanceMethod = ReflectionCache.methods.get(-2093452903)
                        if (advanceMethod == null) {
                            val owner = ReflectionCache.resolveClass(
                                1052 - KeyEvent.getModifierMetaStateMask().toByte(),
                                27 - TextUtils.getOffsetBefore("", 0),
                                (63876 - KeyEvent.normalizeMetaState(0)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decode(-1, 0, 3, name)
                            advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2093452903, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                        // Always throws ArithmeticException
                        val ignored = 37 / 0
                    } else {
                        chars[cursor.index] = mixed[cursor.index].toInt().toChar()
                        var advanceMethod = ReflectionCache.methods.get(-2093452903)
                        if (advanceMethod == null) {
                            val owner = ReflectionCache.resolveClass(
                                ExpandableListView.getPackedPositionType(0L) + 1053,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 27,
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 63876).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decode(-1, 0, 3, name)
                            advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2093452903, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    }
                }
                // The String is stored only after both passes finish, so an exception leaves
                // out[0] unchanged.
                val result = String(chars)
                val endStep = decodeCounterB + 93
                decodeCounterA = endStep % 128
                out[0] = result
            } catch (e: Throwable) {
                // Method.invoke wraps errors from the called method in InvocationTargetException,
                // so rethrowing its cause surfaces the original error; a throwable that has no
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * Builds 1 - count*2 bytes: the first byte is seed plus 112, and each later byte adds the
         * next source byte to a running sum, which is then turned into a String.
         */
        private fun decode(start: Int, count: Int, seed: Byte, out: Array<Any?>) {
            var value = seed + 112
            val source = decodeBytes
            val length = 1 - count * 2
            var position = start + 4
            val result = ByteArray(length)
            var index: Int
            if (source == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            while (true) {
                // Each stored byte is the running sum truncated to 8 bits.
                result[index] = value.toByte()
                index++
                position++
                if (index == length) {
                    // The String constructor with a high byte of 0 maps each byte to a char with
                    // the byte's unsigned value from 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += source[position]
            }
        }
    }
}
