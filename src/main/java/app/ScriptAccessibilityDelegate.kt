/*
 * Builds the accessibility text for a view from the owner's content label and three strings that
 * the companion's decode produces. onInitializeAccessibilityNodeInfo decodes a search string, a
 * replacement and a prefix, then sets the node text to the prefix followed by the label with each
 * search match replaced. decode first maps every char of the shared alphabet through a cached
 * reflective method, then gets an integer shift from a second cached method whose name decodeName
 * builds. It then turns input indices into chars, choosing a char, int or byte path by the two
 * flags.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo

import java.lang.reflect.Method

import kotlin.math.sign
import o.DecodeCursor

/**
 * Reads the current label from the owner's content each time a node is initialized, so later
 * content changes show up in the next node info.
 */
class ScriptAccessibilityDelegate internal constructor(private val owner: ContentOwner) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        val padding = 2 % 2
        // The base call runs first so the default fields are filled before the text is overwritten
        // below.
        super.onInitializeAccessibilityNodeInfo(host, info)
        val content = owner.content
        val label = content.details.displayText()
        val searchOut = arrayOfNulls<Any>(1)
        // Each decode call fills a one-slot array because decode returns its string through out[0]
        // rather than as a return value.
        decode(null, byteArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 127, null, searchOut)
        val search = (searchOut[0] as String).intern()
        val replacementOut = arrayOfNulls<Any>(1)
        decode(null, byteArrayOf(), 127 - Color.green(0), null, replacementOut)
        // Every occurrence of the decoded search string is replaced, not just the first.
        val replaced = label.replace(search, (replacementOut[0] as String).intern())
        val prefixOut = arrayOfNulls<Any>(1)
        decode(null, byteArrayOf(), 127 - Gravity.getAbsoluteGravity(0, 0), null, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        // The final text is the decoded prefix followed by the replaced label.
        info.text = StringBuilder(prefix).append(replaced).toString()
        // Advances flowCounter by 69 modulo 128, starting from flowState.
        val step = flowState + 69
        flowCounter = step % 128
        if (step % 2 != 0) {
            val trap = 95 / 0
        }
    }

    companion object {
        private val decodeTable: ByteArray? = byteArrayOf()
        private val tableSeed = 150
        private var scrambleIn = 0
        private var scrambleOut = 1
        private var flowCounter = 0
        private var flowState = 1
        private var decodeChars = true
        private var decodeBytes = true
        private var alphabet: CharArray? = charArrayOf()
        private var alphabetKey = -635250183

        /**
         * Decodes a string from the shared alphabet, reading indices from [bytes], [chars] or [ints],
         * and stores the result in out[0].
         */
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // Works on a local copy of the alphabet, so the companion's alphabet field itself is
            // never rewritten by this mapping.
            val padding = 2 % 2
            val cursor = DecodeCursor()
            var table: CharArray? = alphabet
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Method lookups are cached under a fixed id, so loadClass and getMethod
                        // run only when no method is stored under that id yet.
                        var method = ReflectionCache.methods[96501822]
                        if (method == null) {
                            val classId = Gravity.getAbsoluteGravity(0, 0) + 99
                            val classSize = View.MeasureSpec.getSize(0) + 54
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(classId, classSize,
                                (elapsedRealtime.sign - 1).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[96501822] = method
                        }
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap target failures, so the underlying cause is
                        // rethrown when there is one and the original throwable otherwise.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            // The shift is computed once per call from alphabetKey and applied to every output
            // char below.
            val key = alphabetKey
            val shift: Int
            try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methods[1295991082]
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val keyClass = ReflectionCache.loadClass(globalActionKeyTimeout.sign + 307,
                        11 - TextUtils.getOffsetAfter("", 0),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // The method name for the shift lookup is built by decodeName from the shared
                    // byte table.
                    decodeName(zero.toShort(), minusOne, (minusOne + 1).toShort(), name)
                    method = keyClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1295991082] = method
                }
                shift = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Path choice: decodeBytes true takes the byte path at the end; both flags false take
            // the int path; decodeBytes false with decodeChars true takes the char path.
            if (!decodeBytes) {
                if (decodeChars) {
                    val step = scrambleIn + 9
                    scrambleOut = step % 128
                    val parity = step % 2
                    // Throws a NullPointerException if chars is null on this path, because of the
                    // non-null assertion.
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Indices are read in reverse. For length 3, position 0 reads chars[2] and
                        // position 2 reads chars[0]. Each index minus offset selects an alphabet
                        // char, and that char's code minus shift is the output char.
                        result[cursor.index] = (table!![chars[cursor.length
                                - 1 - cursor.index].code - offset].code - shift).toChar()
                        // the cached method steps the cursor forward
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methods[1076070869]
                            if (method == null) {
                                val classId = (ViewConfiguration.getJumpTapTimeout() shr 16) + 1504
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectionCache.loadClass(classId,
                                    elapsedRealtimeNanos.sign + 18,
                                    (Color.rgb(0, 0, 0) + 16777216).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[1076070869] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // Same reverse read as the char path, but from int indices, and the cursor
                // advances directly instead of through a reflective call.
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (table!![ints[cursor.length
                            - 1 - cursor.index] - offset].code - shift).toChar()
                    cursor.index++
                }
                out[0] = String(result)
                return
            }
            // With decodeBytes at its initial true, this byte path is the one the shown callers
            // reach.
            val step = scrambleOut + 57
            scrambleIn = step % 128
            val parity = step % 2
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            // Ends only when the cursor reaches the length, so the loop relies on each branch's
            // reflective call to move cursor.index forward.
            while (true) {
                if (cursor.index >= cursor.length) {
                    out[0] = String(result)
                    return
                }
                // Each round picks a branch from the parity of scrambleOut plus 9 and stores that
                // sum modulo 128 in scrambleIn.
                val round = scrambleOut + 9
                scrambleIn = round % 128
                if (round % 2 != 0) {
                    result[cursor.index] = (table!![bytes[(cursor.length
                            shr 1) * cursor.index].toInt() shr offset].code shl shift).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods[1076070869]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(KeyEvent.keyCodeFromString("")
                                    + 1504, 19 - (android.os.Process.myPid() shr 22),
                                KeyEvent.keyCodeFromString("").toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1076070869] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // The even branch uses the reversed index and adds offset to the byte before
                    // the alphabet lookup, then subtracts shift.
                    result[cursor.index] = (table!![bytes[cursor.length
                            - 1 - cursor.index] + offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods[1076070869]
                        if (method == null) {
                            method = (ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                                    shr 16) + 1504, 19 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1076070869] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        /** Builds a method name from [decodeTable] and stores it in out[0]. */
        private fun decodeName(seed: Short, start: Byte, count: Short, out: Array<Any?>) {
            // The output holds count times 4 plus 1 bytes. The running value starts at seed times
            // 2 plus 121 and grows by one table byte per step.
            val table = decodeTable
            val last = count * 4
            var value = seed * 2 + 121
            // Position is incremented before each read. With count 1 the five bytes use table
            // entries start+5 through start+8.
            var position = start + 4
            val result = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                // When the table is null the start value is moved by last, but any step after the
                // first would still dereference the null table.
                value = last + value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The high-byte String constructor with hibyte 0 turns each byte into a char
                    // from 0 to 255, treating it as unsigned.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value += table!![position]
                index = next
            }
        }
    }
}
