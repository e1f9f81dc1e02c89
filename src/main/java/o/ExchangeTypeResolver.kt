/*
 * Maps a stock code to an integer: resolve looks the code up in the stock master store and returns
 * 13 when the entry's exchange country is USA, otherwise 1. The companion object holds a string
 * decoder that runs a 16-round block routine over packed 32-bit ints. Its key transform, round
 * mixing and index step are methods fetched by reflection and cached in ReflectionCache under
 * fixed int keys. decodeName builds the method names those lookups need from encodedBytes, and
 * shared counters are stepped as calls proceed.
 */
package o

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import java.lang.reflect.Method

/**
 * Holds only the code for one lookup, so each resolve call queries the store again.
 */
internal class ExchangeTypeResolver(private val code: String) {

    /**
     * Returns 1 when no master entry exists for the code or its country is not USA, so a missing
     * entry is not treated as an error.
     */
    suspend fun resolve(): Int {
        var result = 1

        val master: StockMasterEntry? = StockLookup.masterStore().findByCode(code)
        if (master != null && ExchangeCountry.USA == master.exchangeCountry()) {
            val step = state + 89
            callCounter = step % 128
            result = 13
        }
        val finalStep = state + 91
        callCounter = finalStep % 128
        return result
    }

    companion object {
        private const val baseOffset = 4
        /**
         * Source of the step values that decodeName adds up, read from index 4 - off*2 onward.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()

        // Counters are only stepped; they never change a result.
        private var indexCounter = 0
        private var stepCounter = 1
        private var callCounter = 0
        private var state = 1

        /**
         * Raw key material. decodeString passes each element through a reflectively loaded
         * int-to-int function before using it, so the stored values never serve as keys directly.
         */
        private var highKeys: IntArray? = intArrayOf()

        // Decodes an encoded string through reflectively loaded round functions; the result goes to output[0].
        private fun decodeString(endPosition: Int, input1: IntArray, output: Array<Any?>) {
            // One DecodeState carries the high and low halves and the block index. It is handed to
            // the reflected functions, sometimes as several arguments at once.
            val utf8 = DecodeState()
            val chars = CharArray(4)
            // Each input int yields two chars. endPosition later trims the output to the wanted
            // length.
            val result = CharArray(input1.size * 2)
            var ints = highKeys
            if (ints != null) {
                val decoded = IntArray(ints.size)
                for (i in ints.indices) {
                    val value: Int
                    try {
                        // A Method is looked up by its fixed int key, so loading the class and
                        // decoding the name happen only on a cache miss. Later calls reuse the
                        // stored Method.
                        var method: Any? = ReflectionCache.invocationOrders.get(-762911441)
                        if (method == null) {
                            // The loadClass arguments are computed from framework calls on empty
                            // or zero input.
                            val classOffset = TextUtils.getOffsetBefore("", 0) + 1049
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val loaded = ReflectionCache.loadClass(
                                classOffset,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 4,
                                (View.MeasureSpec.getMode(0) + 64569).toChar()
                            ) as Class<*>
                            val base = (baseOffset - 4).toByte()
                            val start = (base + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(base.toShort(), start, (start - 2).toByte().toInt(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.invocationOrders.put(-762911441, method)
                        }
                        value = (method as Method).invoke(null, ints[i]) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors thrown by the target. Rethrowing the cause
                        // surfaces the underlying exception, falling back to the throwable itself
                        // when it has no cause.
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                ints = decoded
            }
            // The length of the transformed key array sets the size of keys.
            val length = ints!!.size
            val keys = IntArray(length)
            // The same transform runs a second time. This pass's output supplies the values copied
            // into keys.
            var source = highKeys
            if (source != null) {
                val decoded = IntArray(source.size)
                var i = 0
                while (i < source.size) {
                    val value: Int
                    try {
                        var method: Any? = ReflectionCache.invocationOrders.get(-762911441)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val loaded = ReflectionCache.loadClass(
                                1050 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                TextUtils.getOffsetBefore("", 0) + 4,
                                (64569 - View.resolveSize(0, 0)).toChar()
                            ) as Class<*>
                            val base = (baseOffset - 4).toByte()
                            val start = (base + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(base.toShort(), start, (start - 2).toByte().toInt(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.invocationOrders.put(-762911441, method)
                        }
                        value = (method as Method).invoke(null, source[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                    i++
                    val step = stepCounter + 111
                    indexCounter = step % 128
                }
                source = decoded
            }
            System.arraycopy(source, 0, keys, 0, length)
            utf8.index = 0
            // The index is advanced by the reflectively loaded step function at the end of each block.
            while (utf8.index < input1.size) {
                // Each int splits into a high and a low char, and the ints at index and index+1
                // form one block. The block reads index+1, so input1 needs an even length for its
                // last block.
                chars[0] = (input1[utf8.index] shr 16).toChar()
                chars[1] = input1[utf8.index].toChar()
                chars[2] = (input1[utf8.index + 1] shr 16).toChar()
                chars[3] = input1[utf8.index + 1].toChar()
                utf8.high = (chars[0].code shl 16) + chars[1].code
                utf8.low = (chars[2].code shl 16) + chars[3].code
                // expandKeys runs on keys before and after every block, so the schedule changes
                // between blocks.
                DecodeState.expandKeys(keys)
                // Each round xors the high half with keys[round], transforms it and mixes it
                // through the reflected function. It then moves low into high and the mixed value
                // into low, so after round 0 high holds the old low.
                for (round in 0 until 16) {
                    val i4 = indexCounter + 37
                    stepCounter = i4 % 128
                    utf8.high = utf8.high xor keys[round]
                    val transformed = DecodeState.transform(utf8.high)
                    val mixed: Int
                    try {
                        var method: Any? = ReflectionCache.invocationOrders.get(-522361418)
                        if (method == null) {
                            val classOffset = ExpandableListView.getPackedPositionChild(0L) + 288
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val loaded = ReflectionCache.loadClass(
                                classOffset,
                                21 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                (17864 - TextUtils.indexOf("", '0', 0)).toChar()
                            ) as Class<*>
                            val base = (baseOffset - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(base.toShort(), base, base.toInt(), name)
                            method = loaded.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.invocationOrders.put(-522361418, method)
                        }
                        // The same utf8 object fills all three object parameters alongside the
                        // transformed int.
                        mixed = (method as Method).invoke(null, utf8, transformed, utf8, utf8) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    utf8.high = utf8.low
                    utf8.low = mixed
                }

                // The swap undoes the last round's exchange. The xors with keys[16] and keys[17]
                // then need keys to hold at least 18 entries.
                val swap = utf8.high
                utf8.high = utf8.low
                utf8.low = swap
                utf8.low = utf8.low xor keys[16]
                utf8.high = utf8.high xor keys[17]
                chars[0] = (utf8.high ushr 16).toChar()
                chars[1] = utf8.high.toChar()
                chars[2] = (utf8.low ushr 16).toChar()
                chars[3] = utf8.low.toChar()
                DecodeState.expandKeys(keys)
                // Chars fill positions index*2 through index*2+3. For example, the block at index
                // 2 fills result[4] to result[7].
                result[utf8.index * 2] = chars[0]
                result[utf8.index * 2 + 1] = chars[1]
                result[utf8.index * 2 + 2] = chars[2]
                result[utf8.index * 2 + 3] = chars[3]
                try {
                    var method: Any? = ReflectionCache.invocationOrders.get(-917877453)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val loaded = ReflectionCache.loadClass(
                            1297 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            View.combineMeasuredStates(0, 0) + 4,
                            KeyEvent.normalizeMetaState(0).toChar()
                        ) as Class<*>
                        val base = (baseOffset - 4).toByte()
                        val start = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(base.toShort(), start, (start - 1).toByte().toInt(), name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.invocationOrders.put(-917877453, method)
                    }
                    (method as Method).invoke(null, utf8, utf8)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // endPosition must not exceed result.size, which is twice input1.size.
            output[0] = String(result, 0, endPosition)
        }

        /**
         * Builds a Latin-1 string of count*3+1 bytes. Each byte is the running sum of the start
         * value and successive encodedBytes entries.
         */
        private fun decodeName(count: Short, start: Byte, off: Int, out: Array<Any?>) {
            var keyIndex = 4 - off * 2
            // A larger start lowers the first byte.
            var value = 104 - start
            val byteVals = encodedBytes
            val lastIndex = count * 3
            val bytes = ByteArray(lastIndex + 1)
            var i = 0
            // With no byte table, the first byte comes from keyIndex plus lastIndex instead of
            // start.
            if (byteVals == null) {
                val previous = keyIndex
                keyIndex++
                value = previous + lastIndex
            }
            while (true) {
                bytes[i] = value.toByte()
                // With count 0, lastIndex is 0, so one byte is written and the loop returns before
                // reading encodedBytes.
                if (i == lastIndex) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte adds the next table entry to the previous value, so every byte
                // depends on all the entries before it.
                val step = byteVals!![keyIndex]
                i++
                keyIndex++
                value += step
            }
        }
    }
}
