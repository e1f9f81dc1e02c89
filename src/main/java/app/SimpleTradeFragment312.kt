/*
 * Opens a link activity from the trade fragment: two strings are rebuilt at runtime by decode and
 * passed with the fragment's context to LinkActivity.createIntent, and the fragment starts that
 * intent. decode walks its input one character at a time, calling four helper methods that are
 * looked up by reflection once, cached in ReflectionCache.methods under fixed keys, and named by
 * decodeName. One CipherState per decode call carries the running index and value between those
 * helpers. Companion counters are updated on entry and exit of each method, and each method throws
 * NullPointerException on one parity of its exit sum.
 */
package app

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.CipherState

internal class SimpleTradeFragment312(private val publisher: SimpleTradeFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // invoke and showContext update callCheck and callCounter in turn; the modulo keeps both
        // in 0..127. With callCounter at 0, entry is 49 and callCheck becomes 49.
        val entry = callCounter + 49
        callCheck = entry % 128
        showContext()
        val exit = callCounter + 87
        callCheck = exit % 128
        // Reads callCounter as showContext left it: on the first call that is 126, so exit is 213,
        // odd, no exception is thrown and callCheck becomes 85.
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun showContext() {
        val entry = callCheck + 77
        callCounter = entry % 128
        val fragment: Fragment = publisher
        // requireContext throws IllegalStateException when the fragment has no context, so nothing
        // is decoded or started in that case.
        val context: Context = publisher.requireContext()
        val firstResult = arrayOfNulls<Any>(1)
        // Each decode call writes its string into slot 0 of the one-element array it is given; the
        // String cast below relies on that slot being filled.
        decode(
            charArrayOf(),
            Color.blue(0),
            charArrayOf(),
            (11755 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
            charArrayOf(),
            firstResult
        )
        val firstText = (firstResult[0] as String).intern()
        val secondResult = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(),
            672746639 - Color.argb(0, 0, 0, 0),
            charArrayOf(),
            Color.red(0).toChar(),
            charArrayOf(),
            secondResult
        )
        // Started through the Fragment reference, with the first decoded string before the second
        // in createIntent's arguments.
        fragment.startActivity(
            LinkActivity.createIntent(context, firstText, (secondResult[0] as String).intern())
        )
        // Here an odd sum throws; on the first call callCheck is 49, so exit is 172, even, and
        // showContext returns normally.
        val exit = callCheck + 123
        callCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        // Byte table read by decodeName
        private val nameBytes = byteArrayOf()
        private val nameBase = 125

        // Counters that drive the branch checks
        private var decodeCounter = 0
        private var decodeCheck = 1
        private var callCounter = 0
        private var callCheck = 1

        /**
         * Key constants folded into every output character in decode, each XORed with the same
         * 64-bit mask before use.
         */
        private var charKey = '\u0681'
        private var intKey = 1028135413
        private var longKey = 5915167692817963509L

        // Rebuilds a string from encoded character tables, using helper methods looked up by reflection
        private fun decode(
            key: CharArray,
            shift: Int,
            table: CharArray,
            seed: Char,
            input: CharArray,
            out: Array<Any?>
        ) {
            // This state is handed to the reflective helpers on every pass, and its index field is
            // also the loop position.
            val state = CipherState()
            val keyLength = key.size
            // Key and table are copied so the updates below never modify the caller's arrays.
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // The seed is XORed into the first key character and the shift added to the third
            // table character before any character is processed.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val inputLength = input.size
            val result = CharArray(inputLength)
            state.index = 0
            // Runs while state.index is below the input length, writing one result character per
            // pass and incrementing the index at the end of the pass.
            while (state.index < inputLength) {
                val step = decodeCounter + 39
                decodeCheck = step % 128
                try {
                    // Each helper Method is resolved on first use: the class comes from
                    // ReflectionCache.loadClass, the name from decodeName, and the Method is
                    // stored under a fixed key so later passes and calls skip the lookup.
                    var readFirst = ReflectionCache.methods.get(-1783196429)
                    if (readFirst == null) {
                        val classId = View.resolveSize(0, 0) + 308
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            classId,
                            12 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            TextUtils.getTrimmedLength("").toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val base: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), base, (base.toInt() or 9).toShort(), name)
                        readFirst = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1783196429, readFirst)
                    }
                    // The first helper's result selects a table character; the second's selects
                    // the key and table slots that are rewritten below.
                    val first = (readFirst as Method).invoke(null, state) as Int
                    var readSecond = ReflectionCache.methods.get(-17302075)
                    if (readSecond == null) {
                        val type = ReflectionCache.loadClass(
                            354 - View.combineMeasuredStates(0, 0),
                            Color.red(0) + 33,
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 36160).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val base: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), base, (base.toInt() or 6).toShort(), name)
                        readSecond = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-17302075, readSecond)
                    }
                    val second = (readSecond as Method).invoke(null, state) as Int
                    // The key character used here cycles through the first four key positions,
                    // chosen by state.index modulo 4.
                    val product = keyCopy[state.index % 4].code * 32718
                    val firstChar = tableCopy[first]
                    var advance = ReflectionCache.methods.get(-770167111)
                    if (advance == null) {
                        val type = ReflectionCache.loadClass(
                            1053 - Color.red(0),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 27,
                            (63876 - (Process.myTid() shr 22)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val base: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), base, (base.toInt() or 7).toShort(), name)
                        advance = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-770167111, advance)
                    }
                    (advance as Method).invoke(null, state, product, firstChar.code)
                    val mixedProduct = keyCopy[second].code * 32718
                    val secondChar = tableCopy[first]
                    var combine = ReflectionCache.methods.get(-1542043908)
                    if (combine == null) {
                        val type = ReflectionCache.loadClass(
                            603 - TextUtils.lastIndexOf("", '0', 0, 0),
                            51 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (TextUtils.indexOf("", "") + 39573).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val base: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), base, base.toShort(), name)
                        combine = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1542043908, combine)
                    }
                    // The Char from combine replaces tableCopy[second], and keyCopy[second] then
                    // takes state.value as left by the helper calls.
                    val combined = (combine as Method).invoke(null, mixedProduct, secondChar.code) as Char
                    tableCopy[second] = combined
                    keyCopy[second] = state.value
                    val index = state.index
                    val inputChar = input[state.index]
                    // The output character is the updated key character XOR the input character,
                    // XORed again with the three unmasked companion keys, the int and char keys
                    // first narrowed to their own widths, then truncated to a Char.
                    result[index] = ((keyCopy[second].code xor inputChar.code).toLong() xor
                        (longKey xor 0x5216e5ad3d4819f5L) xor
                        (intKey.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val text = String(result)
            // The parity check runs before out[0] is assigned, so a throw here leaves the caller's
            // slot unset.
            val exit = decodeCheck + 61
            decodeCounter = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        // Builds a method name from the byte table
        private fun decodeName(count: Int, offset: Byte, start: Short, out: Array<Any?>) {
            val bytes = nameBytes
            // count fixes both the buffer size, 1 - 2*count, and the cursor position where the
            // loop stops, -2*count.
            val doubled = count * 2
            // The running byte starts at 106 - start, and offset picks the first table position as
            // offset * 3 + 4.
            var value = 106 - start
            var position = offset * 3 + 4
            val buffer = ByteArray(1 - doubled)
            val last = 0 - doubled
            var cursor = -1
            if (bytes == null) {
                var next = position
                next++
                value = position + -value
                position = next
            }
            // Each pass writes the current running value, stops once the last slot is filled, and
            // otherwise subtracts the next table byte from the running value.
            while (true) {
                cursor++
                buffer[cursor] = value.toByte()
                if (cursor == last) {
                    // The bytes are read as ISO-8859-1, so each byte maps to exactly one character
                    // of the method name.
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes[position]
                position++
                value += -delta
            }
        }
    }
}
