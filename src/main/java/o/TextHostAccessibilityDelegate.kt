/*
 * Sets the accessibility text of a view from the text held by a TextViewHost. When the node info
 * is built, an empty text produces one decoded fixed string and any other text produces a decoded
 * prefix followed by that text. decode produces each string: methods found by reflection and
 * cached in ReflectionCache under integer keys give a length and an index, then characters are
 * built one by one, each from the previous character plus a transformed table entry. decodeName
 * builds the names of those reflected methods from encodedBytes. Counters in the companion object
 * advance on every call and choose branches by parity, so results depend on call order.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Reads its text through owner on every node-info request, so the host must already hold a text
 * view when accessibility queries the view.
 */
class TextHostAccessibilityDelegate internal constructor(internal val owner: TextViewHost) : View.AccessibilityDelegate() {

    /**
     * All fields here are shared by every instance and every call. The mix and delegate counters
     * are stored modulo 128, so they stay within 0 to 127.
     */
    companion object {
        private var keyBytes: ByteArray? = null
        private val encodedBytes = byteArrayOf()
        private val seed: Int = 29
        private var mixBase = 0
        private var mixState = 1
        private var delegateState = 0
        private var delegateCounter = 1
        /**
         * These keys are passed to the reflected methods. lengthKey and offsetKey are also XORed
         * with the 64-bit mask and truncated to Int to adjust the decoded count and start offset.
         */
        private var decodeKey = 514719361
        private var lengthKey = 125898109
        private var offsetKey = -1709605218
        private var encodedShorts = shortArrayOf()

        // Decodes an obfuscated string into out[0], resolving its helper methods reflectively.
        @JvmStatic
        private fun decode(lengthSeed: Int, xorKey: Byte, builderArg: Int, addend: Short, offset: Int, out: Array<Any?>) {
            // state carries index, count, current and previous characters between the reflected
            // builder call and the loop below.
            val state = DecoderState()
            val builder = StringBuilder()
            var count: Int
            try {
                // The Method is resolved once and then cached under this key, so later calls skip
                // loadClass and getMethod. The lookup arguments mix constants with the sign of a
                // platform value or a shifted platform timeout.
                var method: Any? = ReflectionCache.methods.get(-1723615470)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val type = ReflectionCache.loadClass(
                        1301 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        4 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1050).toChar()
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toShort(), second, nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methods.put(-1723615470, method)
                }
                // The method is static, so it is invoked with a null receiver; it turns lengthSeed
                // and lengthKey into the character count.
                count = (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                // Reflection wraps thrown errors, so the cause is rethrown to give callers the
                // original exception; with no cause the caught one is rethrown.
                throw e.cause ?: e
            }
            // A count of -1 selects recomputing the count from the tables; lengthFlag then also
            // moves the start index up by one.
            val lengthFlag = if (count == -1) 1 else 0
            if (lengthFlag != 0) {
                // Each byte of keyBytes is passed through another reflected single-Int method into
                // a new array; keyBytes itself is left unchanged.
                var bytes = keyBytes
                if (bytes != null) {
                    val next = mixBase + 67
                    mixState = next % 128
                    val length = bytes.size
                    val copy = ByteArray(length)
                    for (index in 0 until length) {
                        val source = bytes[index]
                        val value: Byte
                        try {
                            var method: Any? = ReflectionCache.methods.get(-1891580838)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.loadClass(
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 224,
                                    63 - (ViewConfiguration.getTapTimeout() shr 16),
                                    (686 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                                ) as Class<*>).getMethod("", Int::class.java)
                                ReflectionCache.methods.put(-1891580838, method)
                            }
                            value = (method as Method).invoke(null, source.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = value
                    }
                    bytes = copy
                }
                // The count is read from keyBytes at a reflected index if a copy exists, otherwise
                // from encodedShorts at offset plus the decoded offsetKey. Either way the decoded
                // lengthKey is added and the sum is truncated to a byte or short.
                if (bytes != null) {
                    val source = keyBytes
                    val index: Int
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1723615470)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val classSeed = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1300
                            val classSize = 4 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val length = PointF.length(0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                classSeed,
                                classSize,
                                ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1050).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), second, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(-1723615470, method)
                        }
                        index = (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    count = ((source!![index].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                } else {
                    count = ((encodedShorts[offset + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                            xor 0x103f3a52078152f1L).toInt().toShort()
                            + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips building, so out[0] receives an empty string.
            if (count > 0) {
                // The start index is offset plus count minus 2, plus the decoded offsetKey and
                // lengthFlag. The loop then reads backwards by post-decrementing state.index.
                state.index = offset + count - 2 + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt() + lengthFlag
                val key = decodeKey
                val result: Any?
                try {
                    var method: Any? = ReflectionCache.methods.get(-1781857480)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            1426 - TextUtils.lastIndexOf("", '0', 0, 0),
                            4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            View.MeasureSpec.getSize(0).toChar()
                        ) as Class<*>
                        val first = (seed and 3).toByte()
                        val second = (first - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second, nameOut)
                        method = type.getMethod(
                            nameOut[0] as String, Any::class.java, Int::class.java, Int::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-1781857480, method)
                    }
                    // The reflected call gets state, builderArg, decodeKey and builder. Its result
                    // must be a StringBuilder, because state.current is appended to it and then
                    // becomes previous, which starts the running sum below.
                    result = (method as Method).invoke(null, state, builderArg, key, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = keyBytes
                if (bytes != null) {
                    val next = mixBase + 125
                    mixState = next % 128
                    val length = bytes.size
                    val copy = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        val step = mixBase + 93
                        mixState = step % 128
                        if (step % 2 == 0) {
                            copy[index] = (bytes[index] / 1170718552127263473L).toInt().toByte()
                            index--
                            continue
                        }
                        copy[index] = (bytes[index].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        index++
                    }
                    bytes = copy
                }
                // useBytes only records whether keyBytes produced a copy; it chooses between the
                // byte table and encodedShorts for every later character.
                val useBytes: Int
                if (bytes != null) {
                    val next = mixBase + 13
                    mixState = next % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // Counting starts at 1 because the first character has already been appended, so
                // the loop adds count minus 1 more. For example, previous 'A' (65) plus a
                // transformed term of 1 gives 'B' (66).
                state.count = 1
                while (state.count < count) {
                    val next = mixBase + 35
                    mixState = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (useBytes != 0) {
                        // Each entry is XORed with the mask, added to addend and truncated to a
                        // byte, then XORed with xorKey. The result is added to the previous
                        // character code.
                        val value = (keyBytes!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        state.current = (state.previous.code
                                + ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (encodedShorts[state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        state.current = (state.previous.code
                                + ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is always assigned, including when the loop did not run.
            out[0] = builder.toString()
        }

        // Builds a short name from the encoded bytes into out[0].
        @JvmStatic
        private fun decodeName(first: Short, second: Short, lengthSeed: Byte, out: Array<Any?>) {
            // The result always has odd length 2 * lengthSeed + 1. For example, lengthSeed 2 gives
            // 5 bytes: the start value followed by four bytes, each lowered by the next source
            // byte.
            val length = lengthSeed * 2 + 1
            // With second 0, reading starts at source[4], and each step moves one entry forward.
            var index = second * 4 + 4
            val source: ByteArray? = encodedBytes
            // The first byte is 5 * first + 68, truncated to a byte when stored.
            var value = first * 5 + 68
            val result = ByteArray(length)
            var step: Int
            var position: Int
            // With no source, writing starts at position 0 and the first step is length itself
            // instead of a table byte.
            if (source == null) {
                step = length
                position = 0
            } else {
                result[0] = value.toByte()
                position = 1
                // A one-byte name returns here without reading source.
                if (position == length) {
                    // ISO_8859_1 maps each byte to the character with the same unsigned value, so
                    // the string has exactly length characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                step = source[index].toInt()
            }
            while (true) {
                value -= step
                index++
                result[position++] = value.toByte()
                if (position == length) {
                    break
                }
                step = source!![index].toInt()
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }

    /**
     * The parity of delegateCounter + 125 picks the branch, and that sum modulo 128 is saved in
     * delegateState for the next step.
     */
    override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfo) {
        val next = delegateCounter + 125
        delegateState = next % 128
        if (next % 2 == 0) {
            super.onInitializeAccessibilityNodeInfo(view, info)
            // The !! assertion throws NullPointerException if the host has no text view.
            val textView = TextViewHost.getTextView(owner)!!
            // Empty text gets a standalone decoded string in place of the text itself. The
            // counters advance first, so the next call's parity changes.
            if (textView.text.length == 0) {
                val step = delegateState + 95
                delegateCounter = step % 128
                // Each decode argument is a constant adjusted by a platform value that is zero or
                // a sign in normal cases, so the same arguments recur across calls.
                val lengthSeed = Color.alpha(0) - 24461
                val xorKey = (-125 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val builderArg = -422308441 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                val addend = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 57).toShort()
                val offset = 1650971536 - TextUtils.indexOf("", '0')
                val out = arrayOfNulls<Any>(1)
                decode(lengthSeed, xorKey, builderArg, addend, offset, out)
                info.setText((out[0] as String).intern())
                return
            }
            // The text is fetched again through the host instead of reusing textView from above.
            val text = TextViewHost.getTextView(owner)!!.text
            val complexToFloat = TypedValue.complexToFloat(0)
            val lengthSeed = -24461 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val xorKey = (4 - TextUtils.indexOf("", "", 0, 0)).toByte()
            val builderArg = -422308440 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val addend = (View.MeasureSpec.getSize(0) + 109).toShort()
            val offset = (ViewConfiguration.getTapTimeout() shr 16) + 1650971540
            val out = arrayOfNulls<Any>(1)
            decode(lengthSeed, xorKey, builderArg, addend, offset, out)
            // intern() returns the canonical pooled instance, so repeated calls share one String
            // for the prefix.
            val prefix = (out[0] as String).intern()
            // append(Any) adds the CharSequence's toString, so styled text contributes only its
            // characters after the decoded prefix.
            info.setText(StringBuilder(prefix).append(text as Any).toString())
            return
        }
        super.onInitializeAccessibilityNodeInfo(view, info)
        val textView = TextViewHost.getTextView(owner)!!
        textView.text.length
        throw NullPointerException()
    }
}
