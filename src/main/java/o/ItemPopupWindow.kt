/*
 * Shows a small popup whose inflated items can get text and a tap handler, and hands the tapped
 * item's id back after closing. Each item's content description also gets a suffix from the
 * companion's decoder. The decoder finds static helpers by reflection, caches each Method under a
 * fixed key in ReflectionLoader, and maps an input array through a table into characters.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.children
import app.ReflectionLoader
import java.lang.reflect.Method

class ItemPopupWindow(context: Context) : PopupWindow(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    /**
     * Inflated once without a parent, so both setters reach the same views through this binding.
     */
    private val binding: PopupBinding = PopupBinding.inflate(LayoutInflater.from(context))
    init {
        setOutsideTouchable(true)
        setContentView(binding.root)
    }
    /**
     * An id that is missing or names a non-TextView view makes the cast throw.
     */
    fun setItemText(id: Int, text: String) {
        (binding.root.findViewById<View>(id) as TextView).apply {
            this.text = text
            // Only a byte array is passed and useByteInput starts true, so decodeString takes its
            // byte branch; the result is interned, so equal suffixes share one pooled String.
            contentDescription = text + decodeString(
                null,
                byteArrayOf(),
                127 - TextUtils.getOffsetAfter("", 0),
                null
            ).intern()
        }
    }
    /**
     * Only children present now get a listener. A tap dismisses the popup before calling function,
     * so the callback runs with the window already closed.
     */
    fun setItemClickListener(function: (id: Int) -> Unit) {
        binding.itemContainer.children.forEach {
            it.setDebouncedClickListener {
                dismiss()
                function(it.id)
            }
        }
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * decodeString reads bytes if this is true, else chars if useCharInput is true, else ints.
         */
        private var useByteInput = true
        private var useCharInput = true
        /**
         * Copied and translated into a local table on each call; this field itself is never
         * replaced.
         */
        private var charTable: CharArray? = charArrayOf()
        private var decodeSeed = -635250684

        // Builds a string from the char table, reading the given input from its last element backwards
        private fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?): String {
            // Its length and index drive the byte and char loops, and the reflected advance method
            // is passed this state twice.
            val state = DecodeState()
            var table = charTable
            // The table is rebuilt on every call; only the Method, not the translated table, is
            // kept.
            if (table != null) {
                val source: CharArray = table
                val length = source.size
                val converted = CharArray(length)
                var index = 0
                while (index < length) {
                    val value = try {
                        // Resolved on first use, then reused from the cache; the class-loading
                        // arguments come from platform calls at runtime.
                        var method = ReflectionLoader.methodCache[96501822]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionLoader.loadClass(
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 100,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 54,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache[96501822] = method
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // invoke wraps a thrown exception in InvocationTargetException, so
                        // rethrowing its cause surfaces the original one.
                        throw e.cause ?: e
                    }
                    converted[index] = value
                    index++
                }
                table = converted
            }
            // The key is recomputed each call by passing decodeSeed to a second cached method.
            val key = try {
                var method = ReflectionLoader.methodCache[1295991082]
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val loaded = ReflectionLoader.loadClass(
                        308 - TextUtils.getOffsetAfter("", 0),
                        TextUtils.getOffsetAfter("", 0) + 11,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                    ) as Class<*>
                    method = loaded.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache[1295991082] = method
                }
                (method as Method).invoke(null, decodeSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // For n bytes, position i reads bytes[n-1-i], adds offset to get the table index, and
            // subtracts key from that char's code; with n = 3, result[0] comes from bytes[2]. An
            // index outside the table throws.
            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // the looked-up method moves state on to the next position
                    try {
                        var method = ReflectionLoader.methodCache[1076070869]
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(
                                1504 - Color.blue(0),
                                TextUtils.lastIndexOf("", '0', 0) + 20,
                                View.combineMeasuredStates(0, 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache[1076070869] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }
            // Same as the byte branch, but offset is subtracted from the char's code.
            if (useCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    // the looked-up method moves state on to the next position
                    try {
                        var method = ReflectionLoader.methodCache[1076070869]
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionLoader.loadClass(
                                1504 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 19,
                                View.getDefaultSize(0, 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache[1076070869] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }
            // Used when both flags are false; this loop advances its own index instead of calling
            // the reflected method.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            return String(result)
        }

        /**
         * Writes length*2+1 bytes read as ISO-8859-1, keeping the low 8 bits of a running Int that
         * starts at seed*2+121 and grows by successive nameBytes elements from position start*4+4;
         * with length 2 it writes five bytes and reads four elements.
         */
        private fun decodeMethodName(seed: Short, start: Byte, length: Int): String {
            val last = length * 2
            var position = start * 4 + 4
            val source = nameBytes
            var value = seed * 2 + 121
            val result = ByteArray(last + 1)
            var index = -1
            if (source == null) {
                value = position + value
                position++
                index = -1
            }
            while (true) {
                index++
                result[index] = value.toByte()
                // Checked between the write and the next read, so the last byte needs no further
                // source element.
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += source!![position]
                position++
            }
        }
    }
}
