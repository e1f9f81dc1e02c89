/*
 * Builds the accessibility text for a view from its bound value and label. Each is read from the
 * host's binding, and one decoded substring in it is replaced by another. The results are joined
 * between a decoded prefix and a decoded separator and set as the node's text. The companion's
 * decodeString makes every decoded string: it offsets each char, maps it through a method found by
 * reflection and cached in ReflectionCache, then may rotate and reverse the array. decodeName
 * supplies that method's name from a byte table, and both return their result through a
 * one-element array.
 */
package o

import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import o.CharCipherState as DecoderState

/**
 * Tied to one BindingHost and reads its binding on every node-info request, so the text follows
 * whatever the views hold at that moment.
 */
class DisplayScriptAccessibilityDelegate internal constructor(private val script: BindingHost) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(view: View, accessibilityNodeInfo: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo)
        // A missing binding throws instead of leaving the text empty, so the delegate must not be
        // queried before the host's binding is set.
        val valueText = (BindingHost.getBinding(script)
            ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized"))
            .valueView.getValueText()
        val valueOld = arrayOfNulls<Any>(1)
        decodeString(269 - TextUtils.indexOf("", '0', 0, 0), TypedValue.complexToFraction(0, 0.0f, 0.0f).sign.toInt() + 1, true, SystemClock.uptimeMillis().sign + 2, charArrayOf(), valueOld)
        // The cast expects decodeString to have filled slot 0; a slot left null would fail here
        // with a cast exception.
        val valueOldText = (valueOld[0] as String).intern()
        val valueNew = arrayOfNulls<Any>(1)
        decodeString(Process.getGidForName("") + 23457, (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1, true, 4 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf(), valueNew)
        // String.replace swaps every occurrence; if the old text is absent, the value passes
        // through unchanged.
        val value = valueText.replace(valueOldText, (valueNew[0] as String).intern())

        val labelText = (BindingHost.getBinding(script)
            ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized"))
            .labelView.text.toString()
        val labelOld = arrayOfNulls<Any>(1)
        decodeString(273 - TextUtils.indexOf("", ""), 3 - ViewConfiguration.getGlobalActionKeyTimeout().sign, false, 4 - ViewConfiguration.getZoomControlsTimeout().sign, charArrayOf(), labelOld)
        val labelOldText = (labelOld[0] as String).intern()
        val labelNew = arrayOfNulls<Any>(1)
        decodeString(51087 - TextUtils.lastIndexOf("", '0', 0), ViewConfiguration.getScrollFriction().sign.toInt(), false, TextUtils.getOffsetBefore("", 0) + 1, charArrayOf('\u0000'), labelNew)
        // Same swap as for the value, but applied to the label view's current text.
        val label = labelText.replace(labelOldText, (labelNew[0] as String).intern())

        val prefix = arrayOfNulls<Any>(1)
        decodeString((ViewConfiguration.getJumpTapTimeout() shr 16) + 31981, (ViewConfiguration.getScrollBarSize() shr 8) + 3, true, 5 - TextUtils.indexOf("", '0'), charArrayOf(), prefix)
        // Final text order is prefix, value, separator, label.
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val separator = arrayOfNulls<Any>(1)
        decodeString(TextUtils.indexOf("", "", 0, 0) + 31953, TextUtils.indexOf("", '0', 0, 0) + 3, false, 8 - View.resolveSize(0, 0), charArrayOf(), separator)
        // This overrides any text the superclass call placed on the node.
        accessibilityNodeInfo.setText(builder.append((separator[0] as String).intern()).append(label).toString())
    }

    companion object {
        /**
         * Byte table walked by decodeName; each byte read is subtracted from the running value to
         * give the next output byte.
         */
        private val encodedData: ByteArray = byteArrayOf()
        /**
         * Passed as the second argument on every call to the reflected per-char transform.
         */
        private val charKey: Int = 1398395561

        // Shifts each input char by offset and maps it through a reflectively resolved transform,
        // then optionally rotates the result by shift and reverses it.
        private fun decodeString(offset: Int, shift: Int, reverse: Boolean, length: Int, input: CharArray, out: Array<Any?>) {
            // DecoderState carries the loop index, the current char and the shift. It is handed to
            // the reflected step method, and neither loop increments state.index itself, so each
            // loop advances only through that call.
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // The first value of each output char is offset plus the input char's code, cut to
                // 16 bits by toChar.
                chars[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val c = chars[index]
                val transformed = try {
                    // Methods are cached under fixed integer keys, so loading the class and
                    // decoding the name happen only on the first miss.
                    var method = ReflectionCache.methodCache[-126473159]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            655 - ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 59,
                            (ViewConfiguration.getGlobalActionKeyTimeout().sign + 11421).toChar()
                        ) as Class<*>
                        // first is -1 and second is 0, so decodeName gets start -1, count 0 and
                        // seed 0. That gives length 1 - 0*4 = 1 and a start value of 107, so it
                        // writes one byte and returns without reading encodedData.
                        val first = (-1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second.toInt(), name)
                        // The method must take two ints and be static, since it is invoked with a
                        // null receiver.
                        method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache[-126473159] = method
                    }
                    (method as Method).invoke(null, c.code, charKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions in InvocationTargetException, and
                    // rethrowing the cause hands the original exception to the caller.
                    throw e.cause ?: e
                }
                // Replaces the offset char with the transformed one.
                chars[index] = transformed
                try {
                    var step = ReflectionCache.methodCache[-582734498]
                    if (step == null) {
                        step = (ReflectionCache.loadClass(
                            1466 - View.MeasureSpec.getSize(0),
                            39 - SystemClock.elapsedRealtime().sign,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-582734498] = step
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The two copies rotate the array left by shift. For example, length 5 and shift 2
            // turn "abcde" into "cdeab". A shift larger than length makes arraycopy throw.
            if (shift > 0) {
                state.shift = shift
                // A separate copy is needed because both moves read from positions that the other
                // move overwrites in chars.
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                // Reset because the first loop left state.index at length.
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var step = ReflectionCache.methodCache[-582734498]
                        if (step == null) {
                            step = (ReflectionCache.loadClass(
                                1465 - TextUtils.lastIndexOf("", '0', 0, 0),
                                86 - AndroidCharacter.getMirror('0').code,
                                (TextUtils.indexOf("", '0', 0) + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-582734498] = step
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // Strings made here are interned by the callers above.
            out[0] = String(chars)
        }

        // Decodes a method name from encodedData.
        private fun decodeName(start: Int, count: Byte, seed: Int, out: Array<Any?>) {
            // position is incremented before each read, so the first byte read is at start + 5.
            var position = start + 4
            // Each negative step of count adds four chars. For example, count -1 gives length 5.
            val length = 1 - count * 4
            var value = 107 - seed * 3
            val data = encodedData
            val bytes = ByteArray(length)
            var written = 0
            while (true) {
                position++
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val current = data[position]
                written = next
                // value is kept as an Int and truncated to a byte only when stored, so only its
                // low 8 bits matter.
                value = -current + value
            }
        }
    }
}
