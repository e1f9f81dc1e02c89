/*
 * Handles a confirm tap on the trade screen. It logs the tap with a label decoded at run time,
 * sends an inquiry path for the confirm section to the trade controller, then notifies the
 * fragment through SimpleTradeFragment.onInquirySent. The label comes from decodeString, which
 * maps key entries through an alphabet table and subtracts a shift. A per-character transform, the
 * shift and an index step are each found by reflection and cached in ReflectionCache.methods. The
 * companion's seed and counter fields are shared by every instance and rewritten on each call.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleInquiryPath
import java.lang.reflect.Method

internal class TradeScreenInitLambda(private val fragment: SimpleTradeFragment) : () -> Unit {

    companion object {
        private val keyBytes: ByteArray? = byteArrayOf()
        private val keyOffset = 45
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var invokeSeed = 0
        private var invokeCounter = 1
        private var useCharKeys = true
        private var useByteKeys = true
        private var alphabet: CharArray? = charArrayOf()
        private var alphabetShift = -635250595

        // Decodes an obfuscated string from the given key array into out[0].
        private fun decodeString(
            charKeys: CharArray?,
            byteKeys: ByteArray?,
            offset: Int,
            intKeys: IntArray?,
            out: Array<Any?>
        ) {
            val zero = 2 % 2
            // DecodeState carries the index and length. The same object is handed to the
            // reflective step method after each character in the byte and char paths.
            val state = DecodeState()
            var table = alphabet
            // With an alphabet present, every character is replaced by the Char returned from a
            // cached static method that takes its code. The copy is used for this call only, and
            // alphabet keeps its contents. A null alphabet leaves table null, so any key path then
            // throws at table!!.
            if (table != null) {
                val seed = decodeSeed
                val next = seed + 7
                decodeCounter = next % 128
                val length: Int
                val decoded: CharArray
                if (next % 2 != 0) {
                    length = table.size
                    decoded = CharArray(length)
                } else {
                    length = table.size
                    decoded = CharArray(length)
                }
                val after = seed + 111
                decodeCounter = after % 128
                val afterParity = after % 2
                for (i in 0 until length) {
                    val c = table[i]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        // A fixed integer key caches the Method, so class loading and getMethod
                        // run only on the first miss.
                        var method = ReflectionCache.methods.get(96501822)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 99,
                                53 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(96501822, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, or the wrapper if it has no cause.
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                table = decoded
            }
            // The shift is fetched once per call by passing alphabetShift to a second cached
            // int-to-int method. It is then subtracted from every decoded character.
            val shift = try {
                val args = arrayOf<Any?>(alphabetShift)
                var method = ReflectionCache.methods.get(1295991082)
                if (method == null) {
                    val holder = ReflectionCache.loadClass(
                        Color.argb(0, 0, 0, 0) + 308,
                        10 - TextUtils.lastIndexOf("", '0', 0),
                        (TextUtils.lastIndexOf("", '0') + 1).toChar()
                    ) as Class<*>
                    val first = 0.toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    // With all three inputs zero, decodeMethodName computes a length of 1 - 0 = 1.
                    // It writes one byte and returns without reading keyBytes.
                    decodeMethodName(first, second.toShort(), second.toShort(), name)
                    method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1295991082, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Exactly one key source is used, chosen by flag: byteKeys when useByteKeys is set,
            // otherwise charKeys when useCharKeys is set, otherwise intKeys. The chosen array must
            // be non-null, or !! throws.
            if (useByteKeys) {
                state.length = byteKeys!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                val start = decodeSeed + 69
                decodeCounter = start % 128
                val startParity = start % 2
                while (state.index < state.length) {
                    val step = decodeSeed + 23
                    decodeCounter = step % 128
                    val stepParity = step % 2
                    // Keys are read back to front, and each byte key plus offset indexes the
                    // table. For example, with three keys, decoded[0] uses byteKeys[2] and
                    // decoded[2] uses byteKeys[0].
                    decoded[state.index] =
                        (table!![byteKeys[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // state.index is not incremented in this loop. The loop ends only if the
                    // reflective call, which receives state twice, advances it.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1076070869)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                KeyEvent.keyCodeFromString("") + 1504,
                                TextUtils.getOffsetBefore("", 0) + 19,
                                ExpandableListView.getPackedPositionType(0L).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val result = String(decoded)
                val end = decodeSeed + 75
                decodeCounter = end % 128
                val endParity = end % 2
                // The result travels through out[0] because the function returns Unit. Callers
                // read and cast that slot.
                out[0] = result
                return
            }
            if (useCharKeys) {
                state.length = charKeys!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (table!![charKeys[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1076070869)
                        if (method == null) {
                            val classKey = 1504 - View.resolveSize(0, 0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                classKey,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 19,
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // The int path subtracts offset like the char path, but it advances the index itself
            // and makes no reflective call.
            state.length = intKeys!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] =
                    (table!![intKeys[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            out[0] = String(decoded)
        }

        // Builds a method name for the reflective lookup from the key bytes.
        private fun decodeMethodName(first: Byte, second: Short, third: Short, out: Array<Any?>) {
            val table = keyBytes
            // Start value, start position in keyBytes and output length all come from the inputs.
            // Length is 1 - 2 * second, so second = 0 gives 1 byte and second = -2 gives 5. A
            // positive second makes ByteArray throw on a negative size.
            var value = third * 4 + 121
            var position = first * 2 + 4
            val length = 1 - second * 2
            val result = ByteArray(length)
            var written: Int
            // With keyBytes null, the start is shifted before the loop, but the loop still reads
            // table!!. Any length above 1 therefore throws there.
            if (table == null) {
                var nextPosition = position
                nextPosition++
                written = 0
                value = position + value
                position = nextPosition
            } else {
                written = 0
            }
            // Each pass writes value as a byte, then adds the next keyBytes entry to it. keyBytes
            // therefore stores the difference between successive output bytes.
            while (true) {
                val nextWritten = written + 1
                result[written] = value.toByte()
                if (nextWritten == length) {
                    // This String constructor takes a high byte of 0, so each char gets the byte's
                    // low 8 bits with no charset decoding.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = table!![position]
                position++
                written = nextWritten
                value += delta
            }
        }
    }

    override fun invoke() {
        val zero = 2 % 2
        val next = invokeSeed + 13
        invokeCounter = next % 128
        val parity = next % 2
        // All logging and dispatch work happens in initTradeScreen.
        initTradeScreen()
        if (parity == 0) {
            val crash = 13 / 0
        }
    }

    fun initTradeScreen() {
        val zero = 2 % 2
        val next = invokeSeed + 83
        invokeCounter = next % 128
        val parity = next % 2
        val logger = EventLogManager.getLogger()
        val screen = LogScreen.SIMPLE_TRADE
        val event = LogEvent.TAP
        val target = LogTarget.CONFIRM_BUTTON
        val keys = byteArrayOf()
        val offset = 126 - TextUtils.indexOf("", '0', 0)
        val out = arrayOfNulls<Any>(1)
        // Only byteKeys is supplied, so decoding relies on the byte path being taken. The char and
        // int paths would throw on their null arrays.
        decodeString(null, keys, offset, null, out)
        // Interning makes equal decoded labels share one String instance.
        logger.log(screen, event, target, (out[0] as String).intern())
        val controller = fragment.tradeController
        val step = invokeCounter + 35
        invokeSeed = step % 128
        val stepParity = step % 2
        // Uses the same dispatch codes as the order path in SimpleTradeFragmentListener, but with
        // the confirm section and InquiryDetail.DEFAULT instead of a null detail.
        SimpleTradeController.dispatch(
            arrayOf<Any?>(
                controller,
                SimpleInquiryPath(
                    InquiryScreen.SIMPLE_TRADE,
                    InquirySection.CONFIRM,
                    InquiryDetail.DEFAULT
                )
            ),
            173122973,
            -173122971,
            System.identityHashCode(controller)
        )
        // Runs after the dispatch, so the fragment is told only once the confirm inquiry has gone
        // to the controller.
        SimpleTradeFragment.onInquirySent(fragment)
    }
}
