/*
 * Sets a Compose node's content description to the prefix, a decoded one-char separator and one of
 * two decoded labels picked by useRealtime. The three strings are built at run time by
 * decodeString. It runs each char through two helper methods found by reflection and cached in
 * MethodHandleUnmixerCache.methodCache, masks the first helper's result with keyMask and keeps the
 * low 16 bits as the char. buildMethodName supplies the helper names from DECODE_TABLE. Reflection
 * runs only on a cache miss, so later calls reuse the stored Method objects.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Implements the function type so an instance can be passed directly as a semantics block; invoke
 * only forwards to applyDescription.
 */
internal class ContentDescriptionAction(
    private val prefix: String,
    private val useRealtime: Boolean
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applyDescription(receiver)
    }

    fun applyDescription(receiver: SemanticsPropertyReceiver) {
        val timeLabel = if (useRealtime) {
            // The seed is offset by the sign of the call's result, so it can shift by -1, 0 or +1;
            // intern returns the pooled copy of the decoded text.
            decodeString(33360 - SystemClock.elapsedRealtimeNanos().sign, charArrayOf()).intern()
        } else {
            decodeString(20789 - ExpandableListView.getPackedPositionForGroup(0).sign, charArrayOf()).intern()
        }
        // The order is fixed: prefix first, then the decoded separator, then the label chosen
        // above.
        receiver.contentDescription = prefix +
            decodeString((ViewConfiguration.getTapTimeout() shr 16) + 51787, charArrayOf('\ub15b')).intern() +
            timeLabel
    }
    companion object {
        private val DECODE_TABLE: ByteArray? = byteArrayOf()
        private const val DECODE_SEED: Int = 119
        /**
         * Mutable mask read for every decoded char; the masking step folds it with a fixed
         * constant before the XOR.
         */
        private var keyMask: Long = -4083679945491765653L

        // Builds the name of a helper method from the byte table.
        private fun buildMethodName(base: Byte, offset: Int, lengthFactor: Byte, out: Array<Any?>) {
            var decodeEntry = 109 - base * 4
            val table = DECODE_TABLE
            var position = offset + 4
            // The output has lengthFactor * 4 + 1 bytes. Every caller here passes lengthFactor 0,
            // so one byte is produced and the loop returns before it reads the table.
            val lastIndex = lengthFactor * 4
            val bytes = ByteArray(lastIndex + 1)
            var index = -1
            if (table == null) {
                decodeEntry = lastIndex + decodeEntry
            }
            do {
                position++
                index++
                bytes[index] = decodeEntry.toByte()
                if (index == lastIndex) {
                    // Each byte is read as unsigned (0..255) before it becomes a char, so negative
                    // bytes don't turn into high code points.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Each later byte is the running sum of the previous value and the table entry at
                // the advancing position.
                decodeEntry = decodeEntry + table!![position]
            } while (true)
        }

        // Decodes each char through reflectively resolved helper methods.
        private fun decodeString(seed: Int, chars: CharArray): String {
            // One CipherState carries seed and position through both passes and is given to each
            // helper as both arguments.
            val state = CipherState()
            state.seed = seed
            val length = chars.size
            val arr = LongArray(length)
            state.position = 0
            while (state.position < chars.size) {
                val index = state.position
                val c = chars[state.position]
                val mixed = try {
                    // Lookups use fixed int keys, so resolveClass, buildMethodName and getMethod
                    // run only when nothing is cached yet.
                    var method = MethodHandleUnmixerCache.methodCache.get(570271308)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val cls = MethodHandleUnmixerCache.resolveClass(
                            998 - TextUtils.indexOf("", "", 0),
                            packedPositionForGroup.sign + 51,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 64612).toChar()
                        ) as Class<*>
                        val base = (DECODE_SEED and 1).toByte()
                        val offset = (-base).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildMethodName(base, offset.toInt(), (offset + 1).toByte(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        MethodHandleUnmixerCache.methodCache.put(570271308, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original, and other failures are rethrown
                    // unchanged.
                    throw e.cause ?: e
                }
                // The first pass keeps full longs in arr; they become chars only in the second
                // pass.
                arr[index] = mixed xor (keyMask xor 0x77e78d67f0f91710L)
                try {
                    var method = MethodHandleUnmixerCache.methodCache.get(801759352)
                    if (method == null) {
                        val cls = MethodHandleUnmixerCache.resolveClass(
                            1293 - Color.blue(0),
                            TextUtils.getTrimmedLength("") + 4,
                            (22756 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        ) as Class<*>
                        val base: Byte = 0
                        val offset = (base - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildMethodName(base, offset.toInt(), (offset + 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodHandleUnmixerCache.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            // Position is reset so the second pass starts again from the beginning with the same
            // state.
            state.position = 0
            while (state.position < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each masked long.
                result[state.position] = arr[state.position].toInt().toChar()
                try {
                    // The key is the same as in the first pass, so the Method cached there is
                    // reused and this branch runs only on a cold cache.
                    var method = MethodHandleUnmixerCache.methodCache.get(801759352)
                    if (method == null) {
                        val cls = MethodHandleUnmixerCache.resolveClass(
                            1293 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            Color.rgb(0, 0, 0) + 16777220,
                            (22757 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        ) as Class<*>
                        val base: Byte = 0
                        val offset = (base - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildMethodName(base, offset.toInt(), (offset + 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodHandleUnmixerCache.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }
    }
}
