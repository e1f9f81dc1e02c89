/*
 * Starts an unfollow call on the model's friends repository as a coroutine, passing it a key
 * string that is rebuilt at run time. load suspends with the caller's continuation and hands it to
 * invoke, start, create and unfollow in turn. create wraps that continuation so resuming first
 * updates two shared counters. decodeString rebuilds characters through methods found by
 * reflection and cached by id, and decodeStringFromTable supplies those method names. All counters
 * live in the companion object, so every instance shares them.
 */
package com.torlavia.stockplus.ui.stockanalyze

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import o.CipherState
import o.ReflectionCache
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.sign

internal class StockAnalyzeWebviewLambda(private val model: StockAnalyzeWebviewViewModel) {

    /**
     * Writes the result into os[0]. The first four chars of the prepared array act as a mask, and
     * each later char is XORed with the mask char at index % 4. That value, its offset from the
     * mask and decodeKey then go to the cached transform method, whose char replaces the original.
     */
    private fun decodeString(i: Int, cs: CharArray, os: Array<Any?>) {
        val ext = CipherState()
        val compat = CipherState.prepare(decodeKey xor 0xaffb532e2249ab5eUL.toLong(), cs, i)
        ext.index = 4
        while (ext.index < compat.size) {
            stateSlotA = (stateSlotB + 53) % 128
            ext.offset = ext.index - 4
            val index = ext.index
            val value = (compat[ext.index].code xor compat[ext.index % 4].code).toLong()
            val offset = ext.offset.toLong()
            val key = decodeKey
            try {
                // The Method is looked up once by id, and later iterations and calls reuse the
                // cached entry instead of loading the class again.
                var transform = ReflectionCache.methodCache.get(886304751)
                if (transform == null) {
                    val transformClass = ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1443,
                        4 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (46078 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any?>(1)
                    decodeStringFromTable(0, 0, 0, name)
                    transform = transformClass.getMethod(
                        name[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(886304751, transform)
                }
                compat[index] = (transform as Method).invoke(null, value, offset, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so the underlying cause
                // is rethrown when there is one.
                throw e.cause ?: e
            }
            try {
                // advance is called with the state object as both arguments after each char.
                // Nothing else in the loop changes ext.index, so the loop depends on this call to
                // move forward.
                var advance = ReflectionCache.methodCache.get(-789587392)
                if (advance == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val classId = 1081 - elapsedRealtime.sign
                    val classSize = KeyEvent.keyCodeFromString("") + 10
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val advanceClass = ReflectionCache.loadClass(
                        classId,
                        classSize,
                        (elapsedRealtimeNanos.sign - 1).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any?>(1)
                    decodeStringFromTable(0, 0, 1, name)
                    advance = advanceClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-789587392, advance)
                }
                (advance as Method).invoke(null, ext, ext)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            stateSlotB = (stateSlotA + 73) % 128
        }
        // Skips the four mask chars, so an array of exactly four chars yields an empty string.
        val result = String(compat, 4, compat.size - 4)
        val counter = stateSlotA + 15
        stateSlotB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        os[0] = result
    }

    /**
     * Builds b * 4 + 1 bytes, starting at 66 - s and subtracting each following table byte. With b
     * = 0, as in both calls here, it returns one byte without reading the table.
     */
    private fun decodeStringFromTable(b: Byte, b1: Byte, s: Short, os: Array<Any?>) {
        var i = 3 - (b1 * 2)
        val bs = encodedBytes
        var i1 = 66 - s
        val i2 = b * 4
        val bs1 = ByteArray(i2 + 1)
        var i3 = -1
        if (bs == null) {
            i1 += -i2
        }
        while (true) {
            i++
            i3++
            bs1[i3] = i1.toByte()
            if (i3 == i2) {
                // ISO-8859-1 maps each byte to exactly one char, so the string length stays i2 +
                // 1.
                os[0] = String(bs1, Charsets.ISO_8859_1)
                return
            }
            i1 += -bs[i]
        }
    }

    // Runs with an explicit continuation so the counters follow both suspension and resumption.
    suspend fun load(): Any? = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> invoke(continuation) }

    /**
     * Updates the shared counters before and after start and returns start's result, which may be
     * COROUTINE_SUSPENDED.
     */
    private fun invoke(continuation: Continuation<Any?>): Any? {
        var counter = stateIndexE + 47
        stateIndexF = counter % 128
        val result = start(continuation)
        counter = stateIndexF + 33
        stateIndexE = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    private fun start(continuation: Continuation<Any?>): Any? {
        val counter = stateIndexF + 119
        stateIndexE = counter % 128
        val parity = counter % 2
        val result = unfollow(create(continuation))
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * On resumption the counters are updated, and then the result is passed to the caller's
     * continuation unchanged.
     */
    private fun create(continuation: Continuation<Any?>): Continuation<Any?> {
        val resumed = Continuation<Any?>(continuation.context) { result ->
            stateIndexE = (stateIndexF + 13) % 128
            stateIndexF = (stateIndexE + 63) % 128
            continuation.resumeWith(result)
        }
        val counter = stateIndexE + 13
        stateIndexF = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return resumed
    }

    /**
     * Gets the repository from the model, decodes the key from an empty array at offset 0, and
     * interns it.
     */
    private fun unfollow(continuation: Continuation<Any?>): Any? {
        stateIndexE = (stateIndexF + 13) % 128
        val repository = StockAnalyzeWebviewViewModel.getPlusFriendsRepository(model)
        val offsetBefore = TextUtils.getOffsetBefore("", 0)
        val os = arrayOfNulls<Any?>(1)
        decodeString(offsetBefore, charArrayOf(), os)
        val key = (os[0] as String).intern()
        // Returns the value at once, or returns COROUTINE_SUSPENDED and later resumes the wrapped
        // continuation.
        val result = suspend<Any?> { repository.unfollow(key) }.startCoroutineUninterceptedOrReturn(continuation)
        // Only the suspended path changes stateIndexF here, and a direct result is returned as it
        // is.
        if (result === COROUTINE_SUSPENDED) {
            var counter = stateIndexE
            val check = counter + 123
            stateIndexF = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            counter += 33
            stateIndexF = counter % 128
        }
        return result
    }

    /**
     * The % 128 updates keep each counter in 0..127.
     */
    private companion object {
        private val encodedBytes = byteArrayOf()
        private const val tableSize = 19
        private var stateSlotA = 0
        private var stateSlotB = 1
        private var stateIndexE = 0
        private var stateIndexF = 1
        private val decodeKey = 7423502530421745586L
    }
}
