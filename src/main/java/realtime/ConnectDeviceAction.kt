/*
 * Runs a device-connection step as a no-argument function. It asks the controller's lockAfter for
 * an idle flag. When idle, it hands the controller, the device id and a completion callback to
 * DeviceController.dispatch, and otherwise it calls onFailure. The callback shows a toast whose
 * text decode rebuilds at run time through helper methods fetched by reflection, cached by integer
 * key in ReflectionCache and named via decodeName. The companion counters are static state shared
 * by every instance and stepped modulo 128, so the outcome of each parity check depends on the
 * order of calls across instances.
 */
package realtime

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import com.seltavel.cloud.models.AutoConnectDevice
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * Implements Function0 so it can be passed wherever a no-argument callback is expected; invoke
 * only delegates to execute.
 */
class ConnectDeviceAction(private val lambda: DeviceController, private val device: AutoConnectDevice, private val onFailure: Function0<Unit>, private val context: Context) : Function0<Unit> {
    override fun invoke() {
        execute()
    }

    fun execute() {
        // The branch depends only on the Boolean that lockAfter passes back: true leads to
        // dispatch, false to onFailure.
        lambda.lockAfter { idle: Boolean ->
            if (idle) {
                // Passed to dispatch as the third argument; when invoked, it shows the toast
                // between the two counter checks.
                val onDispatched: () -> Unit = {
                    // Parity counters: an even step aborts with a NullPointerException.
                    val step = callCounter + 121
                    callCounterMirror = step % 128
                    val abort = step % 2 == 0
                    showMessage()
                    if (abort) {
                        throw NullPointerException()
                    }
                    val nextStep = callCounter + 45
                    callCounterMirror = nextStep % 128
                    if (nextStep % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                // Arguments go positionally as controller, device id, callback, alongside two
                // integer constants and the controller's identity hash.
                val args = arrayOfNulls<Any>(3)
                args[0] = lambda
                args[1] = device.deviceId
                args[2] = onDispatched
                DeviceController.dispatch(args, -1813888548, 1813888561, System.identityHashCode(lambda))
            } else {
                // Not idle: report failure to the caller without dispatching anything.
                onFailure.invoke()
            }
        }
    }

    /**
     * Decodes and shows the toast, then re-checks idleness, then advances callCounter; the
     * callback above depends on that last write happening here.
     */
    private fun showMessage() {
        // The tap timeout shifted right by 16 is 0 for any timeout below 65536, which gives a
        // length of 10.
        val length = 10 - (ViewConfiguration.getTapTimeout() shr 16)
        val offset = Process.getGidForName("") + 1
        val key = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 19959).toChar()
        val text = arrayOfNulls<Any>(1)
        decode(length, offset, key, text)
        // intern returns the pooled copy of the decoded text; duration 0 equals
        // Toast.LENGTH_SHORT.
        Toast.makeText(context, (text[0] as String).intern(), 0).show()
        // Second idle check after the toast; only a false flag triggers onFailure, and a true flag
        // does nothing.
        lambda.lockAfter { idle: Boolean ->
            if (!idle) {
                onFailure.invoke()
            }
        }
        // Writes callCounter from callCounterMirror, so the pair leapfrog each other between
        // showMessage and the callback.
        val step = callCounterMirror + 87
        callCounter = step % 128
    }

    companion object {
        // Table used to build the names of reflectively called helper methods.
        private val NAME_TABLE = byteArrayOf()
        private const val NAME_SEED = 158
        /**
         * Both counter pairs only ever receive values modulo 128, each computed from its partner
         * plus a constant, so they stay within 0..127.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var callCounter = 0
        private var callCounterMirror = 1
        private var encodedChars = charArrayOf()
        /**
         * Passed unchanged as the mask argument to the second helper for every character.
         */
        private var decodeKey = -8890802079957598810L

        // Decodes length chars of encodedChars starting at offset through reflectively resolved helpers; the text goes to out[0].
        private fun decode(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // Neither loop below increments state.index itself; the only per-pass code that
            // receives state is the third reflective call, so progress through the loops rests on
            // that call.
            val state = DecodeState()
            // The first pass stores one long per character; the second pass narrows each long to a
            // Char.
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounterB + 33
                decodeCounterA = step % 128
                val slot = state.index
                val encoded = encodedChars[offset + state.index]
                val scrambled = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each helper Method is resolved once per key and then reused from
                    // methodCache; on a miss, its class is loaded and decodeName builds its name
                    // before the method is cached.
                    var method = ReflectionCache.methodCache.get(2033456071)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 453,
                            32 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar()) as Class<*>
                        val tableLength = NAME_TABLE.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, tableLength, (tableLength - 4).toByte().toShort(), name)
                        // Looked up with a single primitive int parameter, matching the boxed char
                        // code in args.
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2033456071, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so the helper's own exception propagates; a
                    // Throwable without a cause is rethrown as it is.
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val mask = decodeKey
                val decoded = try {
                    // The slots are filled in reverse, but the final order is scrambled value,
                    // index, mask, key code, matching the long, long, long, int signature
                    // requested below.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = mask
                    args[1] = index
                    args[0] = scrambled
                    var method = ReflectionCache.methodCache.get(498817154)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 1342,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 4,
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>
                        val zero: Byte = 0
                        val same: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), same, same.toShort(), name)
                        method = owner.getMethod(name[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(498817154, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // slot was captured before the reflective calls, so the value lands at the index
                // that was current when this pass began.
                values[slot] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The same cache key is used at all three lookup sites for this helper, so
                    // whichever site runs first fills the cache for the others.
                    var method = ReflectionCache.methodCache.get(-2093452903)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val first = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1053
                        val second = KeyEvent.keyCodeFromString("") + 27
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val owner = ReflectionCache.loadClass(first, second,
                            (elapsedCpuTime.compareTo(0L) + 63875).toChar()) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), one, (one - 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            // Moves decodeCounterB from decodeCounterA before the second pass, keeping the pair in
            // step.
            val step = decodeCounterA + 71
            decodeCounterB = step % 128
            while (state.index < length) {
                val loopStep = decodeCounterB + 51
                decodeCounterA = loopStep % 128
                if (loopStep % 2 != 0) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-2093452903)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = ReflectionCache.loadClass(1054 - globalActionKeyTimeout.compareTo(0L),
                                27 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (KeyEvent.getModifierMetaStateMask().toByte() + 63877).toChar()) as Class<*>
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), one, (one - 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-2093452903, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // The toInt then toChar conversion keeps only the low 16 bits of each decoded
                // long.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-2093452903)
                    if (method == null) {
                        val first = TextUtils.lastIndexOf("", '0') + 1054
                        val second = 27 - Drawable.resolveOpacity(0, 0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.loadClass(first, second,
                            (63877 - elapsedRealtimeNanos.compareTo(0L)).toChar()) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), one, (one - 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The text is returned through out[0] because the function itself returns Unit.
            out[0] = String(chars)
        }

        // Builds a method name from NAME_TABLE; the result goes to out[0].
        private fun decodeName(seed: Int, start: Byte, position: Short, out: Array<Any?>) {
            // value starts at 116 minus start, pos at 4 minus 4 times position, and length is 1
            // minus twice seed. With seed 0, a single byte is written and the method returns
            // before reading the table.
            val table = NAME_TABLE
            var value = 116 - start
            var pos = 4 - position * 4
            val length = 1 - seed * 2
            val bytes = ByteArray(length)
            var index: Int
            if (table == null) {
                value = length + value
                pos++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // The String(bytes, hibyte) constructor puts each byte into the low 8 bits of
                    // a char whose high byte is the given 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each further byte is the previous value plus the next table entry, a running sum
                // truncated to a byte when stored.
                value += table[pos]
                pos++
                index = next
            }
        }
    }
}
