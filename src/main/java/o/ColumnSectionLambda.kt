/*
 * Runs a ColumnSection's content as a three-argument function object that a Compose column calls
 * with its ColumnScope, Composer and change mask. invoke casts those arguments and passes them to
 * content. content skips the group when the mask and the composer allow it. Otherwise it draws
 * owner.Content and brackets it with a trace event, but only while tracing is on. The trace name
 * comes from decodeString, which reads companion tables and calls helper methods found by
 * reflection, cached in ReflectionCache under fixed integer keys and named through decodeName. The
 * counters in the companion are shared by every instance.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Arity 3 matches the Compose column content signature, and owner is the only instance state.
 */
internal class ColumnSectionLambda(private val owner: ColumnSection) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * A wrong argument type throws ClassCastException before anything is drawn, and a successful
     * call always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unused = 2 % 2
        // With callCounter at 0, this step is 73 and callParity becomes 73.
        val step = callCounter + 73
        callParity = step % 128
        val unusedParity = step % 2
        content(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
        val unit = Unit
        val step2 = callCounter + 81
        callParity = step2 % 128
        val unusedParity2 = step2 % 2
        return unit
    }

    /**
     * changed is the Compose change bit mask, and it is forwarded to traceEventStart unchanged.
     */
    fun content(scope: ColumnScope, composer: Composer, changed: Int) {
        val unused = 2 % 2
        val step = callCounter + 95
        // The parity of step picks which mask test applies, so with callCounter at 0 the step is
        // 95, which is odd, and the test is (changed and 0x51) == 16.
        callParity = step % 128
        // The group may only be skipped when the change mask allows it
        val maySkip = if (step % 2 == 0) {
            (changed and 0x6a) == 89
        } else {
            (changed and 0x51) == 16
        }
        // Skipping needs both the mask test and composer.skipping. It returns before any trace
        // event starts, so no traceEventEnd is needed on that path.
        if (maySkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // All the string work below runs only while a trace is being recorded.
        if (isTraceInProgress()) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // lengthKey is 2109998038 minus the sign of degrees, so a result of 0.0 leaves it
            // unchanged and a positive one subtracts 1.
            val lengthKey = 2109998038 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            // lastIndexOf on an empty string finds nothing and returns -1, so -1 - (-1) gives a
            // mask of 0.
            val mask = (-1 - TextUtils.lastIndexOf("", '0')).toByte()
            val cpuTime = Process.getElapsedCpuTime()
            // builderKey is 1153652358 plus the sign of the elapsed CPU time.
            val builderKey = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 1153652358
            // Color.green(0) is 0, so shift is 125.
            val shift = (Color.green(0) + 125).toShort()
            // MeasureSpec.getSize(0) is 0, so indexKey is 1188601038.
            val indexKey = 1188601038 - View.MeasureSpec.getSize(0)
            val result = arrayOfNulls<Any>(1)
            decodeString(lengthKey, mask, builderKey, shift, indexKey, result)
            // decodeString always fills result[0], so the cast does not see null. The interned
            // name is passed with key 523313133.
            traceEventStart(523313133, changed, -1, (result[0] as String as java.lang.String).intern())
        }
        // A fixed flag value of 8 is passed here instead of forwarding changed.
        owner.Content(composer, 8)
        // This check matches the one before traceEventStart, so each start gets exactly one end.
        if (isTraceInProgress()) {
            val step3 = callCounter + 97
            callParity = step3 % 128
            val unusedParity = step3 % 2
            traceEventEnd()
        }
    }

    companion object {
        /**
         * shortTable is read only on the path where byteTable is null.
         */
        private var shortTable: ShortArray? = null
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameKey: Int = 166
        private var decodeStepA = 0
        private var decodeStepB = 1
        private var callCounter = 0
        private var callParity = 1
        /**
         * decodeKey goes straight to the reflected builder helper, while charOffset and
         * indexOffset are XORed with the 64-bit constant before they are used as offsets.
         */
        private var decodeKey = -1128400083
        private var charOffset = -2051363273
        private var indexOffset = -1096404541
        private var byteTable: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string from the lookup tables with the help of reflectively loaded helpers
        private fun decodeString(lengthKey: Int, mask: Byte, builderKey: Int, shift: Short, indexKey: Int, out: Array<Any?>) {
            val unused = 2 % 2
            // state carries index, count, current and previous across the reflected builder call
            // and the loop that follows.
            val state = DecodeState()
            val builder = StringBuilder()
            val offset = charOffset
            // The helper is invoked with lengthKey and charOffset. After the first lookup it is
            // stored under -1723615470, so later calls skip loading the class.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = offset
                args[0] = lengthKey
                var method = ReflectionCache.methods.get(-1723615470)
                if (method == null) {
                    val helperClass = ReflectionCache.loadClass(1301 - Color.red(0),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4,
                            (TextUtils.indexOf("", "") + 1050).toChar()) as Class<*>
                    val nameByte = (nameBytes[0] - 1).toByte()
                    val nameByte2 = nameByte
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameByte, nameByte2, nameByte2.toShort(), name)
                    method = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1723615470, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps the helper's exceptions, so rethrowing the cause lets callers
                // see the helper's own exception.
                throw e.cause ?: e
            }
            val useTable: Int
            // A helper result of -1 makes the length come from a table, and any other value is
            // used directly as the length.
            if (length == -1) {
                val step = decodeStepA + 5
                decodeStepB = step % 128
                val unusedParity = step % 2
                useTable = 1
            } else {
                useTable = 0
            }
            if (useTable != 0) {
                // Each byte passes through a second reflected helper cached under -1891580838.
                // Only whether the result is non-null decides which table supplies the length.
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (pos in 0 until size) {
                        val value = bytes[pos]
                        val decodedByte: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods.get(-1891580838)
                            if (method == null) {
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (ReflectionCache.loadClass((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 223,
                                        62 - KeyEvent.getModifierMetaStateMask().toByte(),
                                        (TextUtils.getCapsMode("", 0, 0) + 686).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[pos] = decodedByte
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val step = decodeStepB + 27
                    decodeStepA = step % 128
                    val unusedParity = step % 2
                    val table = byteTable
                    val tableOffset = indexOffset
                    // The same cached helper as the length lookup turns indexKey and indexOffset
                    // into a position in byteTable.
                    val tableIndex: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableOffset
                        args[0] = indexKey
                        var method = ReflectionCache.methods.get(-1723615470)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val classKey = 1301 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            val classSize = Drawable.resolveOpacity(0, 0) + 4
                            val maxVolume = AudioTrack.getMaxVolume()
                            val helperClass = ReflectionCache.loadClass(classKey, classSize,
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1049).toChar()) as Class<*>
                            val nameByte = (nameBytes[0] - 1).toByte()
                            val nameByte2 = nameByte
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameByte, nameByte2, nameByte2.toShort(), name)
                            method = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte and the unmasked charOffset are each cut to 8 bits and
                    // summed, and the sum is cut to a byte again, so the length lies in -128..127.
                    length = ((table!![tableIndex].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            + (charOffset.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                } else {
                    // The short-table variant wraps at 16 bits instead, giving a length in
                    // -32768..32767.
                    length = ((shortTable!![indexKey + (indexOffset.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                            xor 0x103f3a52078152f1L).toInt().toShort()
                            + (charOffset.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less appends nothing, so out receives an empty string.
            if (length > 0) {
                val step = decodeStepB + 121
                decodeStepA = step % 128
                val start: Int
                val extra: Int
                // On a first call decodeStepB is 1 (or 5 after the table path), so step is 122 or
                // 126, both even, and the second start formula is used.
                if (step % 2 != 0) {
                    start = (indexKey * length shr 2) - (indexOffset + 1170718552127263473L).toInt()
                    if (useTable == 0) {
                        extra = 0
                    } else {
                        extra = 1
                    }
                } else {
                    start = indexKey + length - 2 + (indexOffset.toLong() xor 0x103f3a52078152f1L).toInt()
                    if (useTable == 0) {
                        extra = 0
                    } else {
                        extra = 1
                    }
                }
                // The table path starts one element further along than the other path.
                state.index = start + extra
                val key = decodeKey
                // The builder helper gets the state, builderKey, decodeKey and builder. Its result
                // must be a StringBuilder, otherwise the cast throws.
                val appended: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = key
                    args[1] = builderKey
                    args[0] = state
                    var method = ReflectionCache.methods.get(-1781857480)
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass(1426 - TextUtils.lastIndexOf("", '0', 0),
                                (KeyEvent.getMaxKeyCode() shr 16) + 4,
                                (KeyEvent.getMaxKeyCode() shr 16).toChar()) as Class<*>
                        val nameByte = nameBytes[0]
                        val nameByte2 = (nameByte - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameByte, nameByte2, nameByte2.toShort(), name)
                        method = helperClass.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Each later character is an offset from the one before it, so previous must hold
                // the character just appended.
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val step2 = decodeStepB + 53
                    decodeStepA = step2 % 128
                    val unusedParity = step2 % 2
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var pos = 0
                    while (pos < size) {
                        val loopStep = decodeStepA + 29
                        decodeStepB = loopStep % 128
                        if (loopStep % 2 == 0) {
                            decoded[pos] = (bytes[pos] * 1170718552127263473L).toInt().toByte()
                            continue
                        }
                        decoded[pos] = (bytes[pos].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        pos++
                    }
                    bytes = decoded
                }
                // Only whether bytes is non-null matters here: it chooses byteTable or shortTable
                // for the characters.
                val fromTable = if (bytes != null) 1 else 0
                // The first character is already appended, so the loop adds length - 1 more and
                // the result has exactly length characters.
                state.count = 1
                while (state.count < length) {
                    if (fromTable != 0) {
                        // The index is read and then decremented, so the table is walked backward.
                        // For example, a decoded byte of 3 plus a shift of 125 is 128, which wraps
                        // to -128 as a byte before the mask is XORed in.
                        val value = (byteTable!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        state.current = (state.previous.code
                                + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // The short path sums value and shift with 16-bit wraparound instead of
                        // 8-bit.
                        val value = (shortTable!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        state.current = (state.previous.code
                                + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is written on every path, including the empty one.
            out[0] = builder.toString()
        }

        // Builds a method name from the name bytes
        private fun decodeName(valueSeed: Byte, positionSeed: Byte, lengthSeed: Short, out: Array<Any?>) {
            // The result array holds 1 - 2 * lengthSeed bytes, so for a lengthSeed of -3, doubled
            // is -6, the array holds 7 bytes and last is index 6.
            val doubled = lengthSeed * 2
            // Each output byte is a running sum that starts at valueSeed * 5 + 68 and adds one
            // source byte per step, cut to 8 bits when it is stored.
            var value = valueSeed * 5 + 68
            val source = nameBytes
            // Source bytes are read forward from positionSeed * 4 + 4.
            var position = positionSeed * 4 + 4
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var count = -1
            if (source == null) {
                position++
                value += last
            }
            while (true) {
                count++
                result[count] = value.toByte()
                // The loop returns only after it has filled the byte at index last, so the whole
                // array is written.
                if (count == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has as many
                    // characters as the array has bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = source[position]
                position++
                value += next
            }
        }
    }
}
