/*
 * Builds a semantics content description by appending a decoded suffix to the owner's label.
 * invoke updates the shared counters around applyContentDescription, which asks decodeString for
 * the suffix. decodeString turns each char of encodedChars into a long through two helper methods
 * found by reflection, moves a shared cursor with a third helper, and then narrows the longs into
 * chars. decodeBytes builds the helper method names from encodedBytes. The companion counters are
 * shared by every instance and kept in 0..127, and ReflectionCache stores each Method under a
 * fixed key, so later calls reuse it instead of looking it up again.
 */
package o

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

// Sets the content description to the owner's label followed by a decoded suffix.
internal class FocusContentDescriptionLambda(
    @JvmField internal val owner: LabelSource
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver): Unit {
        val ignored = 2 % 2
        // stateC is set from stateD plus 25 before the work and plus 99 after it. The second read
        // sees the stateD that applyContentDescription wrote: for example, stateD = 1 gives stateC
        // = 26, and if stateD becomes 17 the second step gives 116.
        val before = stateD + 25
        stateC = before % 128
        val beforeParity = before % 2
        applyContentDescription(semanticsPropertyReceiver)
        val unit = Unit
        val after = stateD + 99
        stateC = after % 128
        val afterParity = after % 2
        return unit
    }

    /**
     * Reads the owner's label through LabelSource.getLabel and decodes a suffix. It sets
     * contentDescription to label + suffix before touching the counters.
     */
    fun applyContentDescription(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        val ignored = 2 % 2
        val label = LabelSource.getLabel(this.owner)
        val builder = StringBuilder().append(label)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // length is 3 minus the sign of fraction, so it is 2, 3 or 4 when fraction is positive,
        // zero or negative.
        val length = 3 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
        // Shifting right by 16 keeps only the high bits of the duration. The result is the start
        // offset into encodedChars.
        val offset = ViewConfiguration.getPressedStateDuration() shr 16
        val key = View.resolveSize(0, 0).toChar()
        val decoded = arrayOfNulls<Any>(1)
        // decodeString writes its result into decoded[0], which is then cast to String. intern
        // returns the canonical instance of that suffix.
        decodeString(length, offset, key, decoded)
        semanticsPropertyReceiver.contentDescription = builder.append((decoded[0] as String).intern()).toString()
        // stateD becomes (stateC + 119) % 128. An even sum throws NullPointerException after the
        // description has already been set. For example, stateC = 26 gives 145, which is odd, so
        // no exception is thrown.
        val next = stateC + 119
        stateD = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Source bytes for decodeBytes. Its size also supplies the arguments used to name the
         * first helper.
         */
        private val encodedBytes = ByteArray(0)
        private const val encodedLength = 148
        /**
         * stateA to stateD are counters shared across all instances. Every update is taken % 128.
         */
        private var stateA = 0
        private var stateB = 1
        private var stateC = 0
        private var stateD = 1
        /**
         * decodeString reads this at offset + index, so it must hold at least offset + length
         * chars.
         */
        private var encodedChars = CharArray(0)
        private var seed = -5874434440047061476L

        // Decodes a string from encodedChars, using helper methods that are resolved reflectively and cached.
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            val ignored = 2 % 2
            // cursor.index drives both loops. Only the helper cached under -2093452903 receives
            // the cursor inside the loops, twice as both arguments.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val counter = stateA + 115
                stateB = counter % 128
                val parity = counter % 2
                // slot captures the index before the advance call, because the advance call
                // changes cursor.index before values[slot] is written.
                val slot = cursor.index
                // Each step reads one char at offset + index. The first helper maps its code to a
                // long.
                val encoded = encodedChars[offset + cursor.index]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // On a cache miss, the class is loaded and the method name is decoded from
                    // encodedBytes. The Method found by getMethod is then cached, so the lookup
                    // runs only while the key is absent.
                    var method = ReflectionCache.methods.get(2033456071)
                    if (method == null) {
                        val helper = ReflectionCache.loadClass(
                            453 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            TextUtils.indexOf("", '0') + 34,
                            (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        val size = encodedBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0.toByte(), size, (size - 4).toByte().toShort(), name)
                        method = helper.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2033456071, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the helper. The cause is rethrown
                    // when present, so callers see the helper's own exception; otherwise the
                    // original throwable is rethrown.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val position = cursor.index.toLong()
                val seedValue = seed
                val scrambled: Long = try {
                    // The slots match the (long, long, long, int) lookup: the mixed value, the
                    // position, the seed and the key's code.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seedValue
                    args[1] = position
                    args[0] = mixed
                    var method = ReflectionCache.methods.get(498817154)
                    if (method == null) {
                        // The class arguments, like the others in these lookups, come from
                        // platform calls on fixed inputs rather than literals.
                        val classIndex = 1341 - TextUtils.lastIndexOf("", '0')
                        val classLength = 3 - TextUtils.indexOf("", '0', 0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val helper = ReflectionCache.loadClass(
                            classIndex,
                            classLength,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val same: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero, same, same.toShort(), name)
                        method = helper.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(498817154, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[slot] = scrambled
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // Within this loop, this call is the only one given the cursor. Without it
                    // cursor.index would stay the same and the loop would not end.
                    var method = ReflectionCache.methods.get(-2093452903)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val helper = ReflectionCache.loadClass(
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1053,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 27,
                            (63876 - View.resolveSize(0, 0)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero, one, (one - 1).toByte().toShort(), name)
                        method = helper.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2093452903, method)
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
            // The second pass narrows each long to an Int and then to a Char, keeping the low 16
            // bits, and advances the cursor through the same cached helper.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val counter = stateA + 47
                stateB = counter % 128
                // An even counter takes this branch: it fills the char, advances the cursor, then
                // throws NullPointerException. An odd counter takes the path below. For example,
                // stateA = 0 gives 47, which is odd.
                if (counter % 2 == 0) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-2093452903)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val helper = ReflectionCache.loadClass(
                                (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 1052,
                                27 - View.resolveSize(0, 0),
                                (63876 - TextUtils.getOffsetBefore("", 0)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero, one, (one - 1).toByte().toShort(), name)
                            method = helper.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    throw NullPointerException()
                }
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-2093452903)
                    if (method == null) {
                        val classIndex = 1053 - ExpandableListView.getPackedPositionType(0L)
                        val classLength = 27 - View.resolveSizeAndState(0, 0, 0)
                        val elapsed = SystemClock.elapsedRealtime()
                        val helper = ReflectionCache.loadClass(
                            classIndex,
                            classLength,
                            ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 63875).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero, one, (one - 1).toByte().toShort(), name)
                        method = helper.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2093452903, method)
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
            // The string is built from all length chars. It is written to out[0] only when stateB
            // + 77 is even; for example, stateB = 51 gives 128.
            val result = String(chars)
            val tail = stateB + 77
            stateA = tail % 128
            if (tail % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = result
        }

        // Decodes a method name from encodedBytes.
        private fun decodeBytes(count: Byte, base: Byte, start: Short, out: Array<Any?>) {
            // Produces last + 1 bytes, where last = count * 3. Each byte is the running value
            // after subtracting the next encodedBytes entry, and the running value starts at 116 -
            // base. With count 0 the result is the single byte 116 - base and encodedBytes is not
            // read.
            var index = 3 - start * 3
            var value = 116 - base
            val bytes = encodedBytes
            val last = count * 3
            val result = ByteArray(last + 1)
            var position: Int
            if (bytes == null) {
                position = 0
                value = index + -last
            } else {
                position = 0
            }
            while (true) {
                // The current value is stored before the end check, so the byte at position last
                // is included.
                result[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has last + 1
                    // chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                index++
                value += -bytes[index]
            }
        }
    }
}
