/*
 * Handles a ServiceStatus update by opening a MaintenanceDialog on the owning fragment's activity.
 * The alert kind is matched from the status, and the maintenance text and URL are taken from it.
 * The message is built by decodeString, which maps a fixed character table through static methods
 * found by reflection and cached in ReflectCache.methods. decodeText supplies the short method
 * names for some of those lookups. The counters in the companion object are shared by every
 * instance and are stepped on each call.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentActivity
import com.torlavia.stockplus.core.model.status.ServiceStatus
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class MaintenanceDialogLambda(private val offset: ServiceStatusFragment) : Lambda<Unit>(1), (ServiceStatus?) -> Unit {
    override fun invoke(o: ServiceStatus?) {
        val zero = 2 % 2
        val entryStep = offsetA + 25
        // The modulo keeps offsetB within 0..127.
        offsetB = entryStep % 128
        val entryParity = entryStep % 2
        // The dialog is built from the status passed to this lambda; a null status is accepted.
        showMaintenanceDialog(o)
        val exitStep = offsetA + 9
        offsetB = exitStep % 128
        if (exitStep % 2 == 0) {
            val unreachable = 71 / 0
        }
    }

    fun showMaintenanceDialog(status: ServiceStatus?) {
        val zero = 2 % 2
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run only while the fragment has an activity.
        val activity: FragmentActivity = this.offset.requireActivity()
        // Picks the first AlertKind whose alertType equals the status's alertType. With a null
        // status the comparison is against null, so only an entry with a null alertType could
        // match.
        var title = AlertKind.entries.find { it.alertType == status?.alertType }
        if (title == null) {
            val step = offsetB + 43
            offsetA = step % 128
            val parity = step % 2
            // Any status without a matching kind is shown as DEFAULT.
            title = AlertKind.DEFAULT
        }
        val maintenanceText: String?
        if (status != null) {
            val step = offsetB + 17
            offsetA = step % 128
            val parity = step % 2
            maintenanceText = status.maintenanceText
        } else {
            // Without a status there is no maintenance text, and the URL below is null as well.
            maintenanceText = null
        }
        val maintenanceUrl = status?.maintenanceUrl
        // The confirm action is built around the same fragment that owns this lambda.
        val onConfirm = ReportTimestampLambda(offset)
        val params = intArrayOf()
        val mask = byteArrayOf(1, 0)
        val decoded = arrayOfNulls<Any>(1)
        // The message comes back through the single-slot array, because decodeString returns its
        // result in out[0].
        decodeString(true, params, mask, decoded)
        // interning lets equal decoded messages share one String instance.
        val message = (decoded[0] as String).intern()
        MaintenanceDialog(
            activity,
            title,
            message,
            maintenanceUrl,
            maintenanceText,
            onConfirm = onConfirm
        ).show()
    }

    companion object {
        private val scrambleLength: Int = 116
        /**
         * Byte source that decodeText reads while it builds names longer than one character.
         */
        private val scrambleBytes: ByteArray = byteArrayOf()
        /**
         * offsetA, offsetB, scrambleSeedA and scrambleSeedB are counters shared by all instances
         * and kept in 0..127 by the modulo at each update.
         */
        private var offsetB: Int = 1
        private val scrambleChars: CharArray = charArrayOf('\ud64c', '\u3556')
        private var scrambleSeedA: Int = 1
        private var offsetA: Int = 0
        private var scrambleSeedB: Int = 0

        // Builds a string from the scrambled character table; the result is written to out[0].
        private fun decodeString(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            val zero = 2 % 2
            // The loop index lives in an IndexRef so the reflective call further down can receive
            // the same object.
            val bound = IndexRef()
            // params is read as start, length, shift and rotate, in that order.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotate = params[3]
            var source: CharArray? = scrambleChars
            // Each character of the table is passed through a one-int static method, and the
            // returned Char replaces it.
            if (source != null) {
                val size = source.size
                val transformed = CharArray(size)
                for (position in 0 until size) {
                    val c = source[position]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectCache.methods.get(239555709)
                        // The Method is resolved once and cached under a fixed key, so later
                        // characters and later calls skip the class load and lookup.
                        if (method == null) {
                            val targetClass = ReflectCache.loadClass(
                                1442 - KeyEvent.getModifierMetaStateMask().toByte(),
                                Color.red(0) + 4,
                                (46078 - (Process.myPid() shr 22)).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeText(b.toShort(), b1.toShort(), b1.toShort(), nameOut)
                            method = targetClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectCache.methods.put(239555709, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions from the invoked method, so the cause is
                        // rethrown to surface the original exception.
                        throw e.cause ?: e
                    }
                    transformed[position] = charValue
                }
                source = transformed
            }
            var result = CharArray(length)
            // Takes length characters starting at start; if that range runs past the table,
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, start, result, 0, length)
            // The mask needs at least length entries. Each entry chooses one of two reflected
            // two-argument methods, and both receive the current character and the previously
            // decoded one.
            if (mask != null) {
                val decoded = CharArray(length)
                bound.index = 0
                var previous = '\u0000'
                while (true) {
                    if (bound.index >= length) {
                        result = decoded
                        break
                    }
                    // A mask value of exactly 1 selects the method cached under -1437533432; any
                    // other value selects the one under 1470903126.
                    if (mask[bound.index].toInt() == 1) {
                        val position = bound.index
                        val current = result[bound.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectCache.methods.get(-1437533432)
                            if (method == null) {
                                val first = 998 - Drawable.resolveOpacity(0, 0)
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val targetClass = ReflectCache.loadClass(
                                    first,
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 51,
                                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 64611).toChar()
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = (b + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeText(b.toShort(), b1.toShort(), (b1 - 1).toShort(), nameOut)
                                method = targetClass.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectCache.methods.put(-1437533432, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                        val step = scrambleSeedA + 77
                        scrambleSeedB = step % 128
                        val parity = step % 2
                    } else {
                        val position = bound.index
                        val current = result[bound.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectCache.methods.get(1470903126)
                            if (method == null) {
                                val first = (ViewConfiguration.getEdgeSlop() shr 16) + 1504
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectCache.loadClass(
                                    first,
                                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 18,
                                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                                ) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectCache.methods.put(1470903126, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    }
                    previous = decoded[bound.index]
                    // This loop never increments bound.index itself; the exit test at the top
                    // depends on this reflected call, which receives the IndexRef, to move it
                    // forward.
                    try {
                        val args = arrayOf<Any?>(bound, bound)
                        var method = ReflectCache.methods.get(1614150256)
                        if (method == null) {
                            method = (ReflectCache.loadClass(
                                View.combineMeasuredStates(0, 0) + 99,
                                ExpandableListView.getPackedPositionChild(0L) + 55,
                                TextUtils.getTrimmedLength("").toChar()
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methods.put(1614150256, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by rotate positions. With length 5 and rotate 2, "abcde" becomes
            // "cdeab": the first two characters move to the end. rotate must not exceed length, or
            // split turns negative and arraycopy throws.
            if (rotate > 0) {
                val step = scrambleSeedB + 3
                scrambleSeedA = step % 128
                val parity = step % 2
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotate
                System.arraycopy(copy, 0, result, split, rotate)
                System.arraycopy(copy, rotate, result, 0, split)
            }
            // The start index depends on the parity of the updated counter. Starting at 0 reverses
            // the whole array, so "abc" becomes "cba".
            if (reverse) {
                val step = scrambleSeedA + 71
                scrambleSeedB = step % 128
                val reversed: CharArray
                if (step % 2 != 0) {
                    reversed = CharArray(length)
                    bound.index = 1
                } else {
                    reversed = CharArray(length)
                    bound.index = 0
                }
                while (bound.index < length) {
                    reversed[bound.index] = result[length - bound.index - 1]
                    bound.index++
                }
                result = reversed
            }
            // Subtracts params[2] from every character. With a shift of 3, 'd' becomes 'a'.
            if (shift > 0) {
                var position = 0
                while (true) {
                    bound.index = position
                    if (bound.index >= length) {
                        break
                    }
                    result[bound.index] = result[bound.index] - params[2]
                    position = bound.index + 1
                }
            }
            // The finished characters are returned to the caller through out[0].
            out[0] = String(result)
        }

        // Builds a short reflective method name from the seeds; the result is written to out[0].
        private fun decodeText(lengthSeed: Short, valueSeed: Short, indexSeed: Short, out: Array<Any?>) {
            // Every argument shown in this class is 0 or 1 for lengthSeed, so length is 1. The
            // loop then writes one byte and returns before it ever reads scrambleBytes.
            val length = 1 - lengthSeed * 4
            // The first byte is derived from valueSeed alone, and each later byte subtracts the
            // next scrambleBytes entry from the running value.
            var value = valueSeed * 3 + 117
            var index = 3 - indexSeed * 3
            val source = scrambleBytes
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                value += -index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // The String(bytes, 0) constructor sets each char's high byte to 0, so every
                    // character lies in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // index is pre-incremented, so the first byte read from scrambleBytes is at
                // position indexSeed-derived start plus one.
                index++
                value += -source[index]
                position = next
            }
        }
    }
}
