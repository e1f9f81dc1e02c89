/*
 * A navigation destination's content callback that composes the destination only once its host
 * activity reports it is ready. When ready, it marks the host consumed and reads a boolean extra
 * from the host's intent, under a name built by decode. It passes that flag, the composer and a
 * zero to Dispatch.call. The companion holds counters shared by every instance. It also holds
 * decode, which builds a string character by character through two reflectively resolved helpers
 * cached in ReflectionCache, and decodeName, which builds those helpers' method names from a byte
 * table.
 */
package o

import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import java.lang.reflect.Method
import kotlin.jvm.functions.Function4

/**
 * Navigation content callback that, once the host reports it is ready, marks it consumed and
 * hands a boolean intent extra together with the composer to a dispatched composable.
 */
internal class AppSwitchNavContent(
    private val outer: HostActivity,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Delegates to content and advances the shared callMix counter, modulo 128, from callSeed both
     * before and after the delegation.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        val unused = 2 % 2
        val step = callSeed + 95
        callMix = step % 128
        val parity = step % 2
        content(scope, entry, composer, changed)
        val next = callSeed + 93
        callMix = next % 128
        val nextParity = next % 2
    }

    fun content(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        val unused = 2 % 2
        // The trace section opens only while a Compose trace is active, and both exit paths close
        // it under the same check so start and end stay paired.
        if (isTraceInProgress()) {
            val step = callMix + 35
            callSeed = step % 128
            val parity = step % 2
            // The seed comes from the maximum fling velocity shifted right by 16 bits; for
            // example, a velocity of 8000 shifts to 0, giving 63127.
            val seed = 63127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val chars = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decode(seed, chars, result)
            traceEventStart(1487344932, changed, -1, (result[0] as String).intern())
        }
        // When the host is not ready, this returns before marking it consumed or dispatching, so a
        // later composition that finds it ready can still do both.
        if (!HostActivity.stateOf(outer).isReady) {
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        // The host is flagged consumed before the dispatch runs, so this state is already set for
        // whatever the dispatched composable does.
        outer.setConsumed(true)
        // Dispatch.call reads these three slots by position: the flag, the composer and a zero;
        // getBooleanExtra yields false when the intent lacks the extra.
        val args = arrayOfNulls<Any>(3)
        val intent: Intent = outer.intent
        val seed = TextUtils.indexOf("", "", 0, 0) + 62617
        val chars = charArrayOf()
        val extraName = arrayOfNulls<Any>(1)
        decode(seed, chars, extraName)
        args[0] = intent.getBooleanExtra((extraName[0] as String).intern(), false)
        args[1] = composer
        args[2] = 0
        Dispatch.call(args, 1389788936, -1389788934, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // After the dispatch, callSeed is advanced from callMix modulo 128, the mirror of the
        // counter updates in invoke.
        val step = callMix + 3
        callSeed = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        private val TABLE: ByteArray = byteArrayOf()
        private const val TABLE_BASE = 252
        /**
         * These counters live in the companion, so all instances share them and each call to
         * invoke, content or decode moves them forward.
         */
        private var decodeMix = 0
        private var decodeSeed = 1
        private var callSeed = 0
        private var callMix = 1
        private var cipherKey = 5102603129364067670L

        /** Decodes an obfuscated string through reflectively resolved helper methods. */
        private fun decode(seed: Int, chars: CharArray, result: Array<Any?>) {
            val unused = 2 % 2
            // The state carries the seed as its key plus the current index, and it is passed twice
            // to each reflective helper; nothing in either loop changes state.index directly, so
            // progress through the characters relies on the second helper.
            val state = CipherState()
            state.key = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            val step = decodeSeed + 69
            decodeMix = step % 128
            val parity = step % 2
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val decoded: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The helper is resolved and cached under a fixed key on the first miss, so
                    // later calls skip loading its class and looking up the method.
                    var method = ReflectionCache.cache.get(570271308)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            998 - (Process.myPid() shr 22),
                            KeyEvent.normalizeMetaState(0) + 51,
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 64611).toChar(),
                        ) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.cache.put(570271308, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Each helper result is XORed with cipherKey combined with a fixed constant before
                // it is stored at this character's position.
                values[position] = decoded xor (cipherKey xor 0x77e78d67f0f91710L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.cache.get(801759352)
                    if (method == null) {
                        val classSeed = (ViewConfiguration.getWindowTouchSlop() shr 8) + 1293
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = ReflectionCache.loadClass(
                            classSeed,
                            5 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            (Process.getGidForName("") + 22758).toChar(),
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // A second pass turns each stored long into a char through toInt and toChar, which
            // keeps the low 16 bits; for example, 0x10041 becomes 0x41.
            val decodedChars = CharArray(length)
            // The index is reset before the second pass, which advances through the same cache key
            // as the first, so the method resolved there is reused.
            state.index = 0
            val nextStep = decodeMix + 81
            decodeSeed = nextStep % 128
            val nextParity = nextStep % 2
            while (state.index < chars.size) {
                decodedChars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.cache.get(801759352)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Color.blue(0) + 1293,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4,
                            (ImageFormat.getBitsPerPixel(0) + 22758).toChar(),
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            result[0] = String(decodedChars)
        }

        /** Builds a short method name from the byte table. */
        private fun decodeName(offset: Int, start: Byte, lengthSeed: Int, result: Array<Any?>) {
            // Both callers pass 0 for lengthSeed, giving a length of 1, so the loop writes one
            // byte and returns before reading the table.
            val length = 1 - lengthSeed * 3
            val table: ByteArray? = TABLE
            var index = 3 - start * 3
            var value = 109 - offset * 4
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                value += index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // The deprecated String(bytes, hibyte) constructor builds each char as the
                    // hibyte, here 0, shifted left 8 bits combined with the byte masked to 8 bits.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // For lengths above 1, each next byte is the previous value plus a table entry;
                // the index is incremented before the read, so the first entry read is at 4 -
                // start*3.
                index++
                value = table!![index] + value
                position = next
            }
        }
    }
}
