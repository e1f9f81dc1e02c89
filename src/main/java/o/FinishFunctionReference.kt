/*
 * Provides a bound, no-argument function reference whose method name is rebuilt at run time from
 * the companion's tables, with "finish()V" as its JVM signature. Invoking the reference casts the
 * bound receiver to DetailNewsDisclosureCollectActivity and calls finish() on it. The decode
 * pipeline gets a length, a start offset and a first character from static methods that are loaded
 * reflectively and cached by integer id in ReflectionCache.methodCache. It then derives the
 * remaining characters from dataBytes, or from shortTable when that is null. Companion counters
 * advance on every call and every decode but only feed parity values.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arguments follow FunctionReferenceImpl's order: arity 0, the bound receiver, the owning
 * class, the method name, the JVM signature and flags 0. The name is computed by resolveFinishName
 * each time a reference is constructed.
 */
internal class FinishFunctionReference(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    DetailNewsDisclosureCollectActivity::class.java,
    resolveFinishName(),
    "finish()V",
    0
), Function0<Unit> {

    /**
     * Only callRemainder is written here; callCounter is advanced by invoke after this returns.
     */
    fun callFinish() {
        val filler = 2 % 2
        val next = callCounter + 37
        callRemainder = next % 128
        val parity = next % 2
        (receiver as DetailNewsDisclosureCollectActivity).finish()
        // callCounter starts at 0 and changes only in invoke. Adding 37 and then 89, two odd
        // numbers, under mod 128 keeps it even, so next is odd and this branch is not taken.
        if (parity == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
    }

    override fun invoke() {
        val filler = 2 % 2
        // Same scheme with 71: an even callCounter gives an odd next, so parity is 1 and the
        // branch below does not run.
        val next = callCounter + 71
        callRemainder = next % 128
        val parity = next % 2
        callFinish()
        if (parity == 0) {
            val unit = Unit
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val unit = Unit
        // callRemainder was last set in callFinish to an odd value, so adding 89 keeps callCounter
        // even. For example, a callCounter of 0 gives 37, and 37 + 89 = 126.
        val after = callRemainder + 89
        callCounter = after % 128
        val afterParity = after % 2
        return unit
    }

    companion object {
        /**
         * decode reads this table only when dataBytes is null, as the source of character entries.
         */
        private var shortTable: ShortArray? = null
        /**
         * buildName reads these bytes only for names longer than one byte.
         */
        private val keyBytes: ByteArray? = byteArrayOf()
        private val keyValue: Int = 18

        // Counters that only feed the parity checks
        private var decodeCounter: Int = 0
        private var decodeRemainder: Int = 1
        private var callCounter: Int = 0
        private var callRemainder: Int = 1

        /**
         * These keys feed decode's reflective calls. lengthKey goes with the seed for the length,
         * and offsetKey goes with the offset for the table index and start position. builderKey
         * goes with builderSeed for the first character.
         */
        private var builderKey: Int = -1795178641
        private var lengthKey: Int = 125915813
        private var offsetKey: Int = 1296758297
        /**
         * When non-null, decode takes characters from this table, walking toward lower indices.
         */
        private var dataBytes: ByteArray? = byteArrayOf()

        // Rebuilds the referenced method name when the reference is created
        private fun resolveFinishName(): String {
            // Each argument mixes a constant with a platform call on fixed inputs; decode turns
            // the five values into a string in out[0].
            val seed = -85 - TextUtils.getTrimmedLength("")
            val mask = (TextUtils.indexOf("", '0', 0) + 1).toByte()
            val builderSeed = 1803621064 - Color.rgb(0, 0, 0)
            val shift = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort()
            val offset = -1254860008 - View.getDefaultSize(0, 0)
            val out = arrayOfNulls<Any>(1)
            decode(seed, mask, builderSeed, shift, offset, out)
            // Interning returns the canonical String instance for these characters, so equal names
            // share one object.
            return (out[0] as String).intern()
        }

        // Decodes a string from the encoded tables and stores it in out[0]
        private fun decode(seed: Int, mask: Byte, builderSeed: Int, shift: Short, offset: Int, out: Array<Any?>) {
            val filler = 2 % 2
            val state = DecodeState()
            val builder = StringBuilder()
            val key = lengthKey
            // The character count comes from a static (int, int) method called with seed and
            // lengthKey. It is looked up reflectively on first use and cached under its id, so
            // later decodes skip the lookup.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = seed
                var method: Any? = ReflectionCache.methodCache.get(-1723615470)
                if (method == null) {
                    // ReflectionCache.loadClass resolves the owning class from three values that
                    // again mix constants with platform calls.
                    val loaded = ReflectionCache.loadClass(
                        1301 - (android.os.Process.getThreadPriority(0) + 20 shr 6),
                        4 - TextUtils.getOffsetAfter("", 0),
                        (1050 - Drawable.resolveOpacity(0, 0)).toChar()
                    ) as Class<*>
                    val first = 0.toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    buildName(first.toShort(), second.toShort(), (second + 1).toByte().toInt(), name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1723615470, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // A result of -1 switches to computing the length from the tables. fallback is then 1
            // and is also added to the start offset below.
            val fallback = if (length == -1) 1 else 0
            if (fallback != 0) {
                var bytes = dataBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    // Each byte of dataBytes is passed through a cached single-int static method,
                    // and the results go into a new array.
                    for (i in 0 until size) {
                        val raw = bytes[i]
                        val converted: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method: Any? = ReflectionCache.methodCache.get(-1891580838)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 224,
                                    63 - (ViewConfiguration.getTouchSlop() shr 8),
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 686).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[i] = converted
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = dataBytes
                    val offsetSeed = offsetKey
                    // The table index comes from the same (int, int) method as the length, this
                    // time called with offset and offsetKey.
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetSeed
                        args[0] = offset
                        var method: Any? = ReflectionCache.methodCache.get(-1723615470)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1301,
                                Gravity.getAbsoluteGravity(0, 0) + 4,
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 1050).toChar()
                            ) as Class<*>
                            val first = 0.toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            buildName(first.toShort(), second.toShort(), (second + 1).toByte().toInt(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The table entry and lengthKey are each XORed with the same 64-bit constant,
                    // narrowed and summed. The final toByte keeps the length in the signed byte
                    // range, -128 to 127.
                    length = ((table!![index].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                } else {
                    // Without dataBytes, the same computation reads shortTable at offset plus the
                    // decoded offsetKey, giving a length in the signed short range.
                    length = ((shortTable!![offset + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                            xor 0x103f3a52078152f1L).toInt().toShort()
                            + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less leaves builder empty, so out[0] receives an empty string.
            if (length > 0) {
                val step = decodeCounter + 123
                decodeRemainder = step % 128
                val stepParity = step % 2
                // The start offset is offset + length - 2, plus the decoded offsetKey and
                // fallback. The loop below reads toward lower indices, so a length of 3 means
                // reads at state.offset and then state.offset - 1.
                state.offset = offset + length - 2 + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt() + fallback
                val builderKeyValue = builderKey
                // The cached four-argument method receives state, builderSeed, builderKey and
                // builder, and returns a StringBuilder. The state.current it leaves behind becomes
                // the first character.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = builderKeyValue
                    args[1] = builderSeed
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(-1781857480)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val classSeed = 1427 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        val classSize = 4 - (ViewConfiguration.getTouchSlop() shr 8)
                        val minVolume = AudioTrack.getMinVolume()
                        val loaded = ReflectionCache.loadClass(
                            classSeed,
                            classSize,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                        ) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toShort(), second.toShort(), second.toInt(), name)
                        method = loaded.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result as StringBuilder).append(state.current)
                state.prev = state.current
                var bytes = dataBytes
                if (bytes != null) {
                    val next = decodeRemainder + 87
                    decodeCounter = next % 128
                    val counter = decodeCounter
                    val nextParity = next % 2
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    val after = counter + 13
                    decodeRemainder = after % 128
                    if (after % 2 == 0) {
                        val unusedParity = 5 % 2
                    }
                    for (i in 0 until size) {
                        decoded[i] = (bytes[i].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                    }
                    bytes = decoded
                }
                // useBytes records whether the byte table exists, and that choice fixes the source
                // for every later character.
                val useBytes: Int
                if (bytes != null) {
                    val next = decodeRemainder + 71
                    decodeCounter = next % 128
                    val nextParity = next % 2
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                state.index = 1
                // Characters 2 through length come from the chosen table. Each one is the previous
                // character plus the entry, shifted by shift and XORed with mask, so every
                // character depends on all those before it.
                while (state.index < length) {
                    if (useBytes != 0) {
                        val current = (dataBytes!![state.offset--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        state.current = state.prev + ((current + shift).toByte().toInt() xor mask.toInt())
                    } else {
                        val current = (shortTable!![state.offset--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        state.current = state.prev + ((current + shift).toShort().toInt() xor mask.toInt())
                    }
                    builder.append(state.current)
                    state.prev = state.current
                    state.index++
                }
            }
            // out[0] is written on every path, including a non-positive length.
            out[0] = builder.toString()
        }

        // Builds a short method name from keyBytes and stores it in out[0]
        private fun buildName(base: Short, size: Short, step: Int, out: Array<Any?>) {
            // Every caller in decode passes size 0, which gives length 1. The loop then stores one
            // byte and returns at once, without reading source or advancing position.
            val length = 1 - size * 4
            // For one-byte names the byte comes from step alone. decode passes step 1 for both
            // (int, int) lookups and 0 for the builder lookup, so those names differ.
            var value = 73 - step * 5
            var position = base * 3 + 4
            val source = keyBytes
            val buffer = ByteArray(length)
            var index: Int
            // keyBytes is a non-null val, so the else branch runs. The null branch would instead
            // take the first byte from position plus length.
            if (source == null) {
                var shifted = position
                shifted++
                index = 0
                value = position + length
                position = shifted
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                buffer[index] = value.toByte()
                if (next == length) {
                    // The String(bytes, hibyte) constructor builds each char from a high byte of 0
                    // and the byte's low 8 bits, giving one char per byte in the 0..255 range.
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                val current = source!![position]
                position++
                index = next
                // Each later byte adds the next source entry to the running value, so the bytes
                // accumulate.
                value = current + value
            }
        }
    }
}
