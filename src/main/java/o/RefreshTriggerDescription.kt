/*
 * Supplies a Compose semantics content description, assembled at runtime from a seed and a
 * character array. The shared instance is created in the companion's init, after the key is set.
 * Invoking it steps two small counters and delegates to setDescription. decodeDescription passes
 * each character through reflected helpers that share one TextDimens holder, XORs each result with
 * a key, and keeps the low 16 bits of each as a character. The reflected methods are looked up
 * once and kept in MethodCache, and decodeReferenceArray builds their names from the companion's
 * byte table.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import java.lang.reflect.Method

internal class RefreshTriggerDescription internal constructor() : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The counters are stepped modulo 128 around the call, so each stays within 0..127.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val zero = 2 % 2
        val step = sCursor + 103
        sCursorSeed = step % 128
        val parity = step % 2
        setDescription(receiver)
        val next = sCursorSeed + 13
        sCursor = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Builds the text through decodeDescription and stores it on the receiver; out is a one-slot
     * array that the decoder fills.
     */
    fun setDescription(receiver: SemanticsPropertyReceiver) {
        val zero = 2 % 2
        val step = sCursorSeed + 101
        sCursor = step % 128
        val parity = step % 2
        val seed = Color.rgb(0, 0, 0) + 16794897
        val chars = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decodeDescription(seed, chars, out)
        // The decoder writes a String into out[0] after both loops unless a reflected call throws,
        // so the cast holds; intern returns the pooled instance.
        receiver.contentDescription = (out[0] as String).intern()
        val next = sCursor + 81
        sCursorSeed = next % 128
        val nextParity = next % 2
    }

    companion object {
        /**
         * Set by initDescriptionKey from the companion init and read by decodeDescription, so it
         * must be set before any decode.
         */
        private var descriptionKey = 0L
        private val lookupBytes = byteArrayOf()
        private const val lookupOffset = 126
        /**
         * sIndex and sIndexSeed are only stepped modulo 128 and read for their own updates; no
         * decoded value depends on them.
         */
        private var sIndex = 0
        private var sIndexSeed = 1
        private var sCursor = 0
        private var sCursorSeed = 1
        val instance: RefreshTriggerDescription

        /**
         * initDescriptionKey runs before the instance is built, so the key is in place before any
         * description is decoded.
         */
        init {
            initDescriptionKey()
            instance = RefreshTriggerDescription()
            val step = sCursorSeed + 23
            sCursor = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        internal fun initDescriptionKey() {
            descriptionKey = -2565395890639059691L
        }

        // Builds the text from the given characters through helper methods that are
        // resolved by reflection and cached in MethodCache.
        @JvmStatic
        private fun decodeDescription(seed: Int, chars: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            val delegate = TextDimens()
            delegate.seedValue = seed
            val length = chars.size
            val keys = LongArray(length)
            delegate.index = 0
            val step = sIndexSeed + 103
            sIndex = step % 128
            val parity = step % 2
            // Nothing in this loop sets delegate.index directly; it moves only through the
            // reflected calls that receive the holder, so the loop relies on them to reach
            // chars.size.
            while (delegate.index < chars.size) {
                // The position is captured before the calls, so the value lands in this
                // character's slot even after the index moves.
                val position = delegate.index
                val character = chars[delegate.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = delegate
                    args[1] = delegate
                    args[0] = character.code
                    // The Method is cached under a fixed key, so class resolution and name
                    // building run only on the first miss.
                    var method = MethodCache.cache[570271308]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        // Each argument is a base number shifted by a runtime value; each sign
                        // comparison yields -1, 0 or 1.
                        val type = MethodCache.resolveClass(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 997,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 50,
                            (KeyEvent.normalizeMetaState(0) + 64611).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeReferenceArray(b, b1.toShort(), b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.java, Any::class.java, Any::class.java)
                        MethodCache.cache[570271308] = method
                    }
                    // Invoked statically with the character code and the holder twice; the return
                    // value must be a boxed Long or the cast fails.
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so its
                    // cause is rethrown to surface the helper's own error; failures with no cause
                    // are rethrown as they are.
                    throw e.cause ?: e
                }
                // Each value is masked with the stored key combined with a fixed constant before
                // it is kept.
                keys[position] = value xor (descriptionKey xor 0x77e78d67f0f91710L)
                try {
                    val args = arrayOf<Any?>(delegate, delegate)
                    var method = MethodCache.cache[801759352]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = MethodCache.resolveClass(
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1292,
                            Drawable.resolveOpacity(0, 0) + 4,
                            (22757 - Color.blue(0)).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        // A third argument of 1 instead of 0 raises the builder's starting value
                        // from 105 to 109, so the name differs from the first lookup's.
                        decodeReferenceArray(b, b1.toShort(), (b1 + 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.cache[801759352] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            // The index is reset so the same helper can walk the holder through every position a
            // second time.
            delegate.index = 0
            val nextStep = sIndex + 33
            sIndexSeed = nextStep % 128
            if (nextStep % 2 == 0) {
                val quarter = 2 / 4
            }
            while (delegate.index < chars.size) {
                // toInt keeps the low 32 bits and toChar the low 16, so a value of 0x10041 becomes
                // the character with code 0x41.
                result[delegate.index] = keys[delegate.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(delegate, delegate)
                    var method = MethodCache.cache[801759352]
                    if (method == null) {
                        // This miss path computes its class arguments differently, but once either
                        // loop has cached a method under this key, both loops reuse it.
                        val type = MethodCache.resolveClass(
                            1341 - AndroidCharacter.getMirror('0').code,
                            TextUtils.indexOf("", '0', 0) + 5,
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 22757).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeReferenceArray(b, b1.toShort(), (b1 + 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.cache[801759352] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Both loops cover the same length, so the string has one character per input
            // character.
            out[0] = String(result)
        }

        // Derives the name of a reflectively resolved method from the lookup bytes.
        @JvmStatic
        private fun decodeReferenceArray(target: Byte, first: Short, second: Short, out: Array<Any?>) {
            // last is twice first, so dest holds 2*first+1 bytes; with first 0 the loop writes one
            // byte and returns before reading the table.
            val last = first * 2
            var value = second * 4 + 105
            // offset starts at 3 for target 0 and drops by 4 for each unit of target; it is
            // incremented before each table read.
            var offset = 3 - target * 4
            val source = lookupBytes
            val dest = ByteArray(last + 1)
            var index = -1
            if (source == null) {
                index = -1
                value = offset + value
            }
            while (true) {
                index++
                dest[index] = value.toByte()
                offset++
                if (index == last) {
                    // ISO-8859-1 maps each byte to the character with the same code in 0..255, so
                    // bytes convert one to one.
                    out[0] = String(dest, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value plus the next table byte, a running sum
                // cut to eight bits when stored.
                value = source[offset] + value
            }
        }
    }
}
