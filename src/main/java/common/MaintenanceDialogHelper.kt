/*
 * Shows a maintenance notice over an activity, choosing a one-button text dialog or a
 * non-cancelable web dialog from the status alert type, and shows nothing if a dialog with the
 * same tag is already present. The alert type for the text branch is not a literal. decryptString
 * builds it at runtime: it maps a char table through reflectively resolved methods, takes a slice,
 * transforms it char by char, then rotates, reverses and shifts it. decodeConstant builds the
 * reflected method names from a byte table. Resolved methods are cached in ReflectionCache under
 * fixed int keys, so each lookup runs once. The counter fields are advanced on every call but only
 * choose between branches.
 */
package common

import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.FragmentActivity
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.status.ServiceStatus
import com.torlavia.stockplus.view.dialog.OneButtonDialogFragment
import java.lang.reflect.Method
import o.ContextProvider
import o.ReflectionCache
import realtime.EventLogger

object MaintenanceDialogHelper {
    /**
     * Returns early with no dialog in three cases: a fragment tagged TAG_MAINTENANCE already
     * exists, alertType matches neither branch, or the chosen branch's text or URL is null. Every
     * dismissal path logs key with an empty second argument before calling onDismiss.
     */
    @JvmStatic
    fun showMaintenanceDialog(
        status: ServiceStatus,
        activity: FragmentActivity,
        key: String,
        onDismiss: () -> Unit
    ) {
        val step = compatState + 77
        perfState = step % 128
        // compatState always stays even, so this branch is not taken.
        if (step % 2 == 0) {
            val existing = activity.supportFragmentManager.findFragmentByTag(TAG_MAINTENANCE)
            val trap = 81 / 0
            if (existing != null) return
        } else {
            if (activity.supportFragmentManager.findFragmentByTag(TAG_MAINTENANCE) != null) return
        }

        val alertType = status.alertType
        // decryptString writes its result into slot 0 of this one-element array, and the first
        // when branch casts that slot to String.
        val decoded = arrayOfNulls<Any>(1)
        decryptString(true, intArrayOf(), byteArrayOf(0, 0, 1, 1), decoded)

        // when compares with equals, so only an alertType equal to the decoded string or to "html"
        // shows a dialog; any other value, null included, does nothing.
        when (alertType) {
            (decoded[0] as String).intern() -> {
                val maintenanceText = status.maintenanceText ?: return
                // Without a context the title falls back to an empty string instead of failing.
                val title = if (ContextProvider.getContext() != null) {
                    val text = ContextProvider.getContext()!!.getString(R.string.information)
                    // Worked trace from the initial state: compatState 0 gives step 77 and
                    // perfState 77, then compatState becomes (77 + 111) % 128 = 60.
                    val next = perfState + 111
                    compatState = next % 128
                    text
                } else ""

                val dialog = OneButtonDialogFragment.newInstance(title, maintenanceText)
                // Cancel and button both log and call onDismiss, so onDismiss runs from whichever
                // path closes the dialog; the button callback returns false.
                dialog.setCancelCallback {
                    EventLogger.log(key, "")
                    onDismiss.invoke()
                }
                dialog.setButtonCallback {
                    EventLogger.log(key, "")
                    onDismiss.invoke()
                    false
                }
                dialog.show(activity.supportFragmentManager, TAG_MAINTENANCE)
            }

            "html" -> {
                val maintenanceUrl = status.maintenanceUrl ?: return
                val dialog = WebDialogFragment.newInstance("", maintenanceUrl)
                dialog.setCloseCallback {
                    EventLogger.log(key, "")
                    onDismiss.invoke()
                }
                // Because back and outside taps cannot cancel it, the close callback is the only
                // path that logs and calls onDismiss.
                dialog.isCancelable = false
                dialog.show(activity.supportFragmentManager, TAG_MAINTENANCE)
            }
        }
    }

    /**
     * The same tag is used for the duplicate lookup and for both show calls, so all three must
     * stay equal or a second dialog can stack.
     */
    private const val TAG_MAINTENANCE = "upbit_maintenance"

    /**
     * Byte table read by decodeConstant as running deltas; it is only read when the requested
     * output is longer than one byte.
     */
    private val encodedData: ByteArray? = byteArrayOf()

    private const val decodeKey = 25
    private var stateCounter = 0
    private var stateIndex = 1
    private var compatState = 0
    private var perfState = 1
    /**
     * Char table that decryptString maps char by char before slicing it.
     */
    private var decodedChars: CharArray? = charArrayOf()

    // Builds a string from the encoded char table and stores it in out[0].
    private fun decryptString(
        reverse: Boolean,
        indices: IntArray,
        bytes: ByteArray?,
        out: Array<Any?>
    ) {
        // indices carries, in order, the slice start, the slice length, the subtract amount and
        // the rotate distance. The stages always run as map, slice, chained per-char step, rotate,
        // reverse, subtract.
        val cursor = IndexHolder()
        val first = indices[0]
        val count = indices[1]
        val shift = indices[2]
        val rotate = indices[3]
        var chars = decodedChars
        if (chars != null) {
            val length = chars.size
            val mapped = CharArray(length)
            for (position in 0 until length) {
                val source = chars[position]
                val value: Char
                try {
                    val args = arrayOf<Any?>(source.code)
                    // The Method is resolved once and stored under a fixed key, and later calls
                    // reuse it. A thrown Throwable is rethrown as its cause when it has one, so
                    // the invoked method's own exception reaches the caller instead of the
                    // reflection wrapper.
                    var method: Any? = ReflectionCache.methodCache.get(239555709)
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            View.resolveSizeAndState(0, 0, 0) + 1443,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 4,
                            (46078 - View.getDefaultSize(0, 0)).toChar()
                        ) as Class<*>
                        val sizeKey: Byte = 0
                        val valueKey = (sizeKey + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeConstant(sizeKey, valueKey.toInt(), (-valueKey).toByte(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(239555709, method)
                    }
                    value = (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                mapped[position] = value
            }
            chars = mapped
        }
        var cs1 = CharArray(count)
        // Copies count chars starting at first; first + count must not exceed the table length, or
        // arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(chars, first, cs1, 0, count)
        if (bytes != null) {
            val cs2 = CharArray(count)
            cursor.index = 0
            // c feeds each position's output into the call for the next position, starting at code
            // 0. Each result therefore depends on every earlier one, and the positions must be
            // processed in order.
            var c: Char = 0.toChar()
            while (cursor.index < count) {
                // bytes[i] == 1 picks one of two resolved two-int methods for position i. bytes
                // must have at least count entries, and a null bytes array skips this whole stage.
                if (bytes[cursor.index].toInt() == 1) {
                    val idx = cursor.index
                    val current = cs1[cursor.index]
                    val value: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = c.code
                        args[0] = current.code
                        var method: Any? = ReflectionCache.methodCache.get(-1437533432)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass(
                                TextUtils.getTrimmedLength("") + 998,
                                51 - (KeyEvent.getMaxKeyCode() shr 16),
                                (64610 - TextUtils.indexOf("", '0', 0)).toChar()
                            ) as Class<*>
                            val sizeKey: Byte = 0
                            val valueKey = sizeKey
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeConstant(sizeKey, valueKey.toInt(), (valueKey - 1).toByte(), nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1437533432, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    cs2[idx] = value
                } else {
                    val idx = cursor.index
                    val current = cs1[cursor.index]
                    val value: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = c.code
                        args[0] = current.code
                        var method: Any? = ReflectionCache.methodCache.get(1470903126)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                1504 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                TextUtils.indexOf("", "", 0) + 19,
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1470903126, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    cs2[idx] = value
                }
                c = cs2[cursor.index]
                // The resolved method advances the cursor.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methodCache.get(1614150256)
                    if (method == null) {
                        val offset = 99 - (android.os.Process.myTid() shr 22)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.resolveClass(
                            offset,
                            55 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1614150256, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            cs1 = cs2
        }
        if (rotate > 0) {
            val cs2 = CharArray(count)
            System.arraycopy(cs1, 0, cs2, 0, count)
            // Rotates left by rotate: with count 5 and rotate 2, abcde becomes cdeab, because the
            // first two chars move to the end and the remaining three shift to the front.
            val i5 = count - rotate
            System.arraycopy(cs2, 0, cs1, i5, rotate)
            System.arraycopy(cs2, rotate, cs1, 0, i5)
        }
        if (reverse) {
            val cs2 = CharArray(count)
            cursor.index = 0

            val reverseStep = stateCounter + 13
            stateIndex = reverseStep % 128
            // With stateCounter at 0, reverseStep is 13, so this branch is skipped.
            if (reverseStep % 2 == 0) {
                val ignored = 3 / 3
            }
            while (cursor.index < count) {
                // Position i takes the char from count - 1 - i, so count 3 turns abc into cba.
                cs2[cursor.index] = cs1[count - cursor.index - 1]
                cursor.index++
                val loopStep = stateCounter + 25
                stateIndex = loopStep % 128
            }
            cs1 = cs2
        }
        if (shift > 0) {
            var next = 0
            while (true) {
                cursor.index = next
                if (cursor.index >= count) {
                    break
                }
                // stateCounter is private and is only read in this object, so it stays 0.
                // shiftStep is therefore 63, which is odd, and each char is lowered by indices[2]
                // while the cursor moves forward by one; the modulo path is not reached.
                val shiftStep = stateCounter + 63
                stateIndex = shiftStep % 128
                if (shiftStep % 2 == 0) {
                    cs1[cursor.index] = (cs1[cursor.index].code % indices[2]).toChar()
                    next = cursor.index
                    continue
                }
                cs1[cursor.index] = (cs1[cursor.index].code - indices[2]).toChar()
                next = cursor.index + 1
            }
        }
        // The result is returned through out[0] rather than as a return value, matching how
        // showMaintenanceDialog reads it.
        out[0] = String(cs1)
    }

    private fun decodeConstant(sizeKey: Byte, valueKey: Int, offsetKey: Byte, out: Array<Any?>) {
        // The output length is 1 - 4 * sizeKey bytes. With sizeKey 0 the loop stores a single
        // byte, 120 - 3 * valueKey truncated to a byte, and returns before encodedData is read.
        var dataIndex = offsetKey + 4
        var current = 120 - valueKey * 3
        val data = encodedData
        val scaled = sizeKey * 4
        val result = ByteArray(1 - scaled)
        val lastIndex = 0 - scaled
        var position = -1
        // When encodedData is null, the start value is replaced by lastIndex + dataIndex.
        if (data == null) {
            current = lastIndex + dataIndex
            position = -1
        }
        while (true) {
            position++
            dataIndex++
            result[position] = current.toByte()
            if (position == lastIndex) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            // Each further byte is the previous value plus the next encodedData entry, with reads
            // starting at index offsetKey + 5. Sums wrap when they are stored as a byte.
            current += data!![dataIndex]
        }
    }
}
