/*
 * Sets an accessibility node's text to a decoded prefix followed by the title of the item in the
 * screen's model. The prefix comes from decode, which maps a character table through a
 * reflectively resolved method, derives a key from keySeed the same way, then walks the input
 * indices with a CipherCursor. Companion counters stateA, stateB, nodeInfoCounter and
 * nodeInfoParity are shared across calls and select which branch runs. Resolved Method objects are
 * cached in ReflectionCache.methods under fixed integer keys, so each lookup runs only while its
 * key is absent.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import java.lang.reflect.Method

/**
 * Keeps no state of its own besides the ScriptScreen whose model supplies the title.
 */
class ScriptAccessibilityDelegate internal constructor(private val script: ScriptScreen) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfo) {
        // With nodeInfoCounter at 0 this is 55, stored as 55 % 128 = 55; 55 is odd, so the
        // decoding branch runs.
        val next = nodeInfoCounter + 55
        nodeInfoParity = next % 128
        if (next % 2 != 0) {
            super.onInitializeAccessibilityNodeInfo(view, info)
            val model = ScriptScreen.modelOf(script)
            // A missing model moves nodeInfoCounter on from the parity, for example (55 + 105) %
            // 128 = 32, before the exception is thrown.
            if (model == null) {
                val parity = nodeInfoParity + 105
                nodeInfoCounter = parity % 128
                throw UninitializedPropertyAccessException("")
            }
            val title = model.item.title()
            val bytes = byteArrayOf()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // The sign of the timeout shifts the table offset: 127 for a positive timeout, 126 for
            // zero, 125 for a negative one.
            val offset = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 126
            val out = arrayOfNulls<Any>(1)
            // Only the byte array is passed, so this call relies on useByteInput being true,
            // because the char and int branches dereference their null arguments with !!.
            decode(null, bytes, offset, null, out)
            // decode reports its result through out[0], which must hold a String for this cast to
            // succeed.
            val prefix = (out[0] as String).intern()
            info.setText(StringBuilder(prefix).append(title).toString())
            return
        }
        // On even parity the model is still fetched, but the method always ends by throwing
        // NullPointerException.
        super.onInitializeAccessibilityNodeInfo(view, info)
        ScriptScreen.modelOf(script)
        throw NullPointerException()
    }

    companion object {
        /**
         * Source bytes for decodeMethodName; its first element also seeds all three arguments
         * passed there.
         */
        private val encodedBytes = byteArrayOf()
        private val seedValue = 217

        // Counters that select the branches taken in decode and onInitializeAccessibilityNodeInfo
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var nodeInfoCounter: Int = 0
        private var nodeInfoParity: Int = 1
        /**
         * When both flags are true decode takes the byte branch, because it is tested first.
         */
        private var useCharInput: Boolean = true
        private var useByteInput: Boolean = true
        /**
         * When non-null, decode maps each char through a reflective method into a local copy; this
         * field itself is never reassigned.
         */
        private var charTable: CharArray? = CharArray(0)
        /**
         * Passed to a reflectively resolved method whose Int result is the shift applied to every
         * decoded char.
         */
        private var keySeed: Int = -635250523

        // Decodes an obfuscated string from one of the given index arrays and stores it in out[0]
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // The loops over bytes and chars never increment cursor.index themselves, so they only
            // progress through the reflective call that receives the cursor.
            val cursor = CipherCursor()
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    stateA = (stateB + 55) % 128
                    val source = table[index]
                    val mappedChar: Char = try {
                        var method = ReflectionCache.methods.get(96501822)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 100,
                                    54 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(96501822, method)
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the cause of a failed reflective invocation so callers see the
                        // underlying exception rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            val seed = keySeed
            val key: Int = try {
                var method = ReflectionCache.methods.get(1295991082)
                if (method == null) {
                    val keyClass = ReflectionCache.loadClass(307 - TextUtils.lastIndexOf("", '0', 0, 0),
                            11 - Color.blue(0), View.resolveSizeAndState(0, 0, 0).toChar()) as Class<*>
                    // The three arguments are derived from one byte: for a first byte of -3,
                    // lengthSeed is -4, position is 3 and valueSeed is 4.
                    val first = encodedBytes[0]
                    val negated = (-first).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName((first - 1).toByte(), negated.toInt(), (negated + 1).toByte().toInt(), name)
                    method = keyClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1295991082, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Each loop step stores a character and then hands the cursor to the cached
            // two-argument method before the next check of cursor.index.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val next = stateA + 69
                    stateB = next % 128
                    // Even parity shifts the table char up by key, odd parity shifts it down by
                    // key.
                    if (next % 2 == 0) {
                        decoded[cursor.index] = (table!![bytes[cursor.length + cursor.index] + offset].code + key).toChar()
                        try {
                            var method = ReflectionCache.methods.get(1076070869)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val start = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1504
                                val count = View.getDefaultSize(0, 0) + 19
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionCache.loadClass(start, count,
                                        ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1076070869, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // The input is read from its end: with length 3, index 0 reads bytes[2],
                        // adds offset to get the table position and subtracts key.
                        decoded[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                        try {
                            var method = ReflectionCache.methods.get(1076070869)
                            if (method == null) {
                                val start = 1504 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(start,
                                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 18,
                                        TextUtils.getCapsMode("", 0, 0).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1076070869, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Here offset is subtracted from each char code, the reverse of the byte branch, and
            // the input is again read back to front.
            if (useCharInput) {
                stateA = (stateB + 57) % 128
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    stateA = (stateB + 109) % 128
                    decoded[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.methods.get(1076070869)
                        if (method == null) {
                            val start = (ViewConfiguration.getLongPressTimeout() shr 16) + 1504
                            val count = 19 - TextUtils.indexOf("", "", 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(start, count,
                                    (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val result = String(decoded)
                stateA = (stateB + 99) % 128
                out[0] = result
                return
            }
            // Fallback when both flags are false; this loop increments cursor.index itself rather
            // than through a reflective call.
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            out[0] = String(decoded)
        }

        // Builds a method name from encodedBytes and stores it in out[0]
        private fun decodeMethodName(lengthSeed: Byte, position: Int, valueSeed: Int, out: Array<Any?>) {
            // Output bytes are a running sum: the first is 121 - 4 * valueSeed, and each later one
            // adds the next source byte, starting at encodedBytes[position + 5].
            var index = position + 4
            val source = encodedBytes
            // lengthSeed must be 0 or less so the length is at least 1; -1 gives 1 + 3 = 4 bytes,
            // while 0 gives an empty array that the first write overruns.
            val length = 1 - lengthSeed * 3
            var value = 121 - valueSeed * 4
            val result = ByteArray(length)
            var written: Int
            if (source == null) {
                value = index + length
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val nextWritten = written + 1
                // toByte keeps only the low 8 bits, so a running sum of 300 is stored as 44.
                result[written] = value.toByte()
                // The loop stops right after the last write, so exactly length bytes are written
                // and no source byte is read after them.
                if (nextWritten == length) {
                    // Each byte becomes the char with the same unsigned value
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source[index]
                written = nextWritten
            }
        }
    }
}
