/*
 * Supplies the composable body of a sync screen. invoke unpacks the generic composer and
 * change-flag arguments and hands them to content. content may skip when nothing changed, brackets
 * its work with trace events while tracing runs, and renders a TitledScreen whose dismiss action
 * and grid body both wrap the same host SyncScreen. The trace name and the title are rebuilt at
 * run time by decodeString from an index array, a shared alphabet and an offset, using helper
 * methods found by reflection through ReflectionCache and cached by integer id. The companion
 * counters are shared by every instance and rewritten on each call.
 */
package o

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * An arity-2 Lambda, so Compose can call it as a (Composer, Int) function; the captured host is
 * handed to both child lambdas built in content.
 */
internal class SyncComposeLambda internal constructor(private val host: SyncScreen) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val seed = 2 % 2
        val step = renderCounter + 93
        renderSeed = step % 128
        val parity = step % 2
        // The casts follow the Compose calling convention: the first argument must be a Composer
        // and the second a boxed Int of change flags, otherwise a ClassCastException is thrown.
        content(composer as Composer, (changed as Number).toInt())
        val unit = Unit
        val nextStep = renderCounter + 105
        renderSeed = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun content(composer: Composer, changed: Int) {
        val seed = 2 % 2
        // Masking with 11 keeps the changed and stable bits for the single parameter slot; a
        // result of 2 means the input did not change, so the group may be skipped if the composer
        // allows it.
        if ((changed and 11) == 2) {
            val step = renderSeed + 21
            renderCounter = step % 128
            if (step % 2 != 0) {
                composer.skipping
                throw NullPointerException()
            }
            if (composer.skipping) {
                // Skipping returns before any trace event opens and before the title is decoded.
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is decoded only while tracing is active, so the decode cost is not paid
        // otherwise.
        if (isTraceInProgress()) {
            val traceBytes = byteArrayOf()
            val traceOffset = TextUtils.indexOf("", '0') + 128
            val traceOut = arrayOfNulls<Any>(1)
            decodeString(null, traceBytes, traceOffset, null, traceOut)
            // This start is paired with traceEventEnd below, which runs under the same
            // isTraceInProgress check.
            traceEventStart(18860071, changed, -1, (traceOut[0] as String).intern())
            val step = renderSeed + 55
            renderCounter = step % 128
            val parity = step % 2
        }
        // The dismiss callback and the grid body are given the same host, so both act on one
        // screen instance.
        val onDismiss: Function0<Unit> = DismissSyncAction(this.host)
        // composableLambda remembers the body in the composition under this key with tracking on,
        // so the grid content can recompose without this lambda being rebuilt.
        val screenContent = composableLambda(composer, -882416173, true, SyncGridContent(this.host))
        val titleBytes = byteArrayOf()
        val uptimeMillis = SystemClock.uptimeMillis()
        // For any positive uptime the sign term is 1, which gives an offset of 127.
        val titleOffset = 128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val titleOut = arrayOfNulls<Any>(1)
        decodeString(null, titleBytes, titleOffset, null, titleOut)
        // In the default mask 14, binary 1110, bits 1, 2 and 3 are set, so the three null
        // arguments take their parameter defaults.
        TitledScreen((titleOut[0] as String).intern(), null, null, null, onDismiss, screenContent, composer, 196614, 14)
        if (isTraceInProgress()) {
            val step = renderSeed + 123
            renderCounter = step % 128
            val parity = step % 2
            traceEventEnd()
            if (parity != 0) {
                throw NullPointerException()
            }
        }
    }

    companion object {
        /**
         * Holds the deltas read by decodeName; each byte is added to the running value to form the
         * next output byte.
         */
        private val nameTable: ByteArray? = byteArrayOf()
        private val nameSeed = 109
        /**
         * These counters are shared by all instances and are overwritten modulo 128 on each pass.
         */
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var renderCounter = 0
        private var renderSeed = 1
        /**
         * Together with decodeFromBytes, this selects the input that decodeString reads: bytes
         * when decodeFromBytes is set, otherwise ints when this flag is false, otherwise chars.
         */
        private var decodeFromChars = true
        private var decodeFromBytes = true
        /**
         * The alphabet that decodeString indexes; each of its chars is first mapped through a
         * reflective call before use.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Passed through a reflective call to get the amount that is shifted off or subtracted
         * from each decoded char.
         */
        private var alphabetKey = -635250519

        // Rebuilds a string from indices into the shared alphabet; the source is the byte, int or char array depending on the flags.
        private fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            val seed = 2 % 2
            // DecodeState carries the loop index and length so the reflective helper can work on
            // them; in the byte and char branches the index is not incremented locally.
            val state = DecodeState()
            var table = alphabet
            if (table != null) {
                val length = table.size
                // Mapping into a new array leaves the shared alphabet unchanged, because table is
                // reassigned only locally.
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val c = table[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // Methods are cached by a fixed integer id, so the class lookup and
                        // getMethod run only on the first use of each id.
                        var method = ReflectionCache.methodCache.get(96501822)
                        if (method == null) {
                            method = (ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() shr 16) + 99,
                                View.resolveSizeAndState(0, 0, 0) + 54,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(96501822, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException; rethrowing the
                        // cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    mapped[position] = charValue
                }
                table = mapped
            }
            val key = alphabetKey
            val intValue = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methodCache.get(1295991082)
                if (method == null) {
                    val loadedClass = ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 308,
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 11,
                        View.MeasureSpec.getMode(0).toChar()) as Class<*>
                    val zero = 0.toByte()
                    val zeroCopy = zero
                    val nameOut = arrayOfNulls<Any>(1)
                    // With all arguments zero, scaled is 0, so decodeName builds a one-byte result
                    // and returns on its first loop pass.
                    decodeName(zero.toShort(), zeroCopy.toInt(), zeroCopy, nameOut)
                    method = loadedClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1295991082, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeFromBytes) {
                // bytes must be non-null when this branch is taken; otherwise the !! throws.
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = decodeCounter + 105
                    decodeSeed = step % 128
                    // The parity of the updated counter selects the index form and whether
                    // intValue is shifted off or subtracted.
                    if (step % 2 == 0) {
                        result[state.index] = (table!![bytes[state.length * state.index] + offset].code ushr intValue).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methodCache.get(1076070869)
                            if (method == null) {
                                val first = (ViewConfiguration.getPressedStateDuration() shr 16) + 1504
                                val second = 19 - KeyEvent.keyCodeFromString("")
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ReflectionCache.loadClass(first, second,
                                    ((if (packedPositionForChild < 0L) -1
                                    else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1076070869, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // The bytes are read from the end, so output position 0 takes the last
                        // byte; the alphabet index is the byte plus offset, so a byte of -100 with
                        // offset 127 selects entry 27.
                        result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - intValue).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methodCache.get(1076070869)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(1504 - View.resolveSizeAndState(0, 0, 0),
                                    View.resolveSize(0, 0) + 19,
                                    Gravity.getAbsoluteGravity(0, 0).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1076070869, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                out[0] = String(result)
                return
            }
            if (!decodeFromChars) {
                // In the int branch the loop advances the index itself, and the offset is
                // subtracted rather than added.
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // For example, an int of 130 with offset 127 selects alphabet entry 3, which
                    // is placed at the mirrored output position.
                    result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - intValue).toChar()
                    state.index++
                }
                val s = String(result)
                val step = decodeCounter + 125
                decodeSeed = step % 128
                val parity = step % 2
                out[0] = s
                return
            }
            val step = decodeSeed + 67
            decodeCounter = step % 128
            val parity = step % 2
            // This branch is the fallback and requires a non-null chars array.
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (true) {
                // The exit check sits at the top of the loop, so an empty input array yields an
                // empty result.
                if (state.index >= state.length) {
                    out[0] = String(result)
                    return
                }
                // Char codes minus the offset index the alphabet, again reading the input from
                // back to front.
                result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - intValue).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(1076070869)
                    if (method == null) {
                        val first = 1504 - TextUtils.indexOf("", "", 0, 0)
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(first,
                            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 19,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1076070869, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a method name by accumulating deltas from the name table.
        private fun decodeName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
            val table = nameTable
            var value = 121 - i * 2
            var pos = b * 2 + 4
            val scaled = s * 3
            // The output holds 1 - 3s bytes and the loop stops at index -3s, so s must be zero or
            // negative; for example, s = -1 gives four bytes, at indices 0 to 3.
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (table == null) {
                var next = pos
                index = 0
                next++
                value = pos + last
                pos = next
            } else {
                index = 0
            }
            while (true) {
                // Each pass stores the running value and then adds the next table delta; a start
                // of 10 with deltas 2 and -5 gives the bytes 10, 12 and 7.
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so the name's length equals the byte
                    // count.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = table!![pos]
                pos++
                value += delta
            }
        }
    }
}
