/*
 * Holds four nullable strings, a nullable item list and a count, with hand-written toString,
 * hashCode and equals. toString interleaves the field values with labels that decode builds from
 * integer arguments computed from platform calls. decode resolves helper methods through
 * ReflectionCache, storing each under an integer key so the lookup only runs on a miss. decodeName
 * supplies the name of one of those methods, read from encodedBytes. equals passes the receiver
 * and the argument to sameValues, which compares the same six fields that hashCode combines.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

data class ShortenCodes(
    val first: String?,
    val second: String?,
    val third: String?,
    val fourth: String?,
    val items: List<ShortenCodeItem>?,
    val count: Int
) {

    /**
     * Output order is label1, first, label2, second, label3, third, label4, fourth, label5, items,
     * label6, count, then label7 as a trailing label. Null fields append as the text null.
     */
    override fun toString(): String {
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val label1 = arrayOfNulls<Any>(1)
        decode(
            184 - TextUtils.indexOf("", "", 0),
            19 - packedPositionForChild.compareTo(0L),
            true,
            31 - ImageFormat.getBitsPerPixel(0),
            charArrayOf(),
            label1
        )
        // The cast relies on decode writing out[0] before returning. decode does this as its final
        // step unless it throws.
        val builder = StringBuilder((label1[0] as String).intern()).append(first)

        val label2 = arrayOfNulls<Any>(1)
        decode(
            175 - ExpandableListView.getPackedPositionChild(0L),
            9 - TextUtils.indexOf("", "", 0),
            false,
            ImageFormat.getBitsPerPixel(0) + 15,
            charArrayOf(),
            label2
        )
        builder.append((label2[0] as String).intern()).append(second)

        val scrollFriction = ViewConfiguration.getScrollFriction()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val label3 = arrayOfNulls<Any>(1)
        decode(
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 172,
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1,
            true,
            zoomControlsTimeout.compareTo(0L) + 11,
            charArrayOf(),
            label3
        )
        builder.append((label3[0] as String).intern()).append(third)

        val label4 = arrayOfNulls<Any>(1)
        decode(
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 172,
            11 - android.os.Process.getGidForName(""),
            true,
            12 - View.getDefaultSize(0, 0),
            charArrayOf(),
            label4
        )
        builder.append((label4[0] as String).intern()).append(fourth)

        val label5 = arrayOfNulls<Any>(1)
        decode(
            176 - (ViewConfiguration.getLongPressTimeout() shr 16),
            -TextUtils.indexOf("", '0'),
            false,
            16 - TextUtils.getCapsMode("", 0, 0),
            charArrayOf(),
            label5
        )
        builder.append((label5[0] as String).intern()).append(items)

        val label6 = arrayOfNulls<Any>(1)
        decode(
            170 - Color.green(0),
            6 - Color.red(0),
            false,
            ExpandableListView.getPackedPositionType(0L) + 11,
            charArrayOf(),
            label6
        )
        builder.append((label6[0] as String).intern()).append(count)

        val maxVolume = AudioTrack.getMaxVolume()
        val complexToFloat = TypedValue.complexToFloat(0)
        val label7 = arrayOfNulls<Any>(1)
        decode(
            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 124,
            (android.os.Process.myTid() shr 22) + 1,
            false,
            1 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
            charArrayOf('\u0000'),
            label7
        )
        return builder.append((label7[0] as String).intern()).toString()
    }

    /**
     * Null fields contribute 0, and each step multiplies by 31. For example, with all fields null
     * and count 5, every step gives 0 until the last, which gives 31 * 0 + 5 = 5.
     */
    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        result = 31 * result + (fourth?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + count
        return result
    }

    override fun equals(other: Any?): Boolean {
        return sameValues(arrayOf(this, other))
    }

    /**
     * values[0] is always the receiver. Identical references return true at once. A null or
     * non-ShortenCodes argument fails the safe cast and returns false. Otherwise the six fields
     * are compared with ==, which treats two nulls as equal and compares lists element by element.
     */
    private fun sameValues(values: Array<Any?>): Boolean {
        val codes = values[0] as ShortenCodes
        return if (codes !== values[1]) {
            val other = values[1] as? ShortenCodes ?: return false
            codes.first == other.first
                && codes.second == other.second && codes.third == other.third && codes.fourth == other.fourth && codes.items == other.items && codes.count == other.count
        } else {
            true
        }
    }

    companion object {

        /**
         * Byte table read by decodeName, starting at index start * 4 + 4.
         */
        private val encodedBytes = byteArrayOf()

        /**
         * Passed as the second int argument to the reflected per-char transform.
         */
        private const val decodeSeed = 1398395453

        // Shifts each char by the offset, passes it through a looked-up transform,
        // then rotates and optionally reverses the result.
        private fun decode(
            offset: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            // state carries index, current and shift, and is passed as both arguments to the
            // second reflected call. The loop below never increments state.index itself, so ending
            // the loop depends on that call advancing it.
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = decoded[position]
                decoded[position] = try {
                    // On a cache miss, the class comes from lookupClass and the method name from
                    // decodeName. The method is found as one taking two primitive ints, is stored
                    // under the same key, and is invoked with a null receiver as a static method.
                    val method = ReflectionCache.cache.get(-126473159) ?: run {
                        val type = ReflectionCache.lookupClass(
                            Color.green(0) + 655,
                            TextUtils.indexOf("", "", 0, 0) + 59,
                            (Color.rgb(0, 0, 0) + 16788638).toChar()
                        ) as Class<*>
                        val zero = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toShort(), zero, name)
                        val found = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.cache.put(-126473159, found)
                        found
                    }
                    (method as Method).invoke(null, shifted.code, decodeSeed) as Char
                } catch (th: Throwable) {
                    // Reflective invoke wraps thrown exceptions, so rethrowing the cause surfaces
                    // the original exception to the caller.
                    throw th.cause ?: th
                }
                try {
                    // This key is shared with the reverse loop, so whichever loop runs first fills
                    // the cache entry for both.
                    val method = ReflectionCache.cache.get(-582734498) ?: run {
                        val distance = PointF.length(0.0f, 0.0f)
                        val found = (ReflectionCache.lookupClass(
                            1466 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
                            38 - (ViewConfiguration.getTapTimeout() shr 16),
                            TextUtils.getTrimmedLength("").toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-582734498, found)
                        found
                    }
                    (method as Method).invoke(null, state, state)
                } catch (th2: Throwable) {
                    throw th2.cause ?: th2
                }
            }
            // Rotates left by rotation places. For example, "abcde" with rotation 2 becomes
            // "cdeab": copy[0..1] moves to the end and copy[2..4] moves to the front. A rotation
            // greater than length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            if (reverse) {
                // reversed[i] takes decoded[length - 1 - i]. As in the first loop, the index only
                // advances through the reflected call.
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[(length - state.index) - 1]
                    try {
                        val method = ReflectionCache.cache.get(-582734498) ?: run {
                            val found = (ReflectionCache.lookupClass(
                                1465 - TextUtils.lastIndexOf("", '0', 0, 0),
                                37 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-582734498, found)
                            found
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (th3: Throwable) {
                        throw th3.cause ?: th3
                    }
                }
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        private fun decodeName(seed: Byte, shift: Short, start: Byte, out: Array<Any?>) {
            // The first output byte is shift * 4 + 107. Each later byte subtracts the next source
            // byte from the running value, with the result truncated to a byte.
            var value = shift * 4 + 107
            val scaled = seed * 4
            var position = start * 4 + 4
            val source = encodedBytes
            // The array holds 1 - seed * 4 bytes, so a zero seed gives one byte, and a positive
            // seed gives a negative size that throws NegativeArraySizeException.
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            while (true) {
                result[index] = value.toByte()
                // The check runs before the increment, so indices 0 through last are written,
                // exactly filling the array. With a zero seed the loop stops after the first byte
                // without reading source.
                if (index == last) break
                index++
                value += -source[position]
                position++
            }
            // ISO_8859_1 maps each byte to exactly one char, so the string has one char per byte.
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
