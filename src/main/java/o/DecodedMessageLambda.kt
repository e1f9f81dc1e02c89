/*
 * Runs as a no-argument callback for a SimpleCalculatorScreen. On invoke it records a
 * simple-calculator event through EventLogging, then calls SimpleCalculatorScreen.dispatch with an
 * empty argument array. The event text is built at run time by decryptChars. It walks the encoded
 * characters and calls four static methods found by reflection through DynamicLoader, caching each
 * Method in DynamicLoader.methodCache under a fixed integer key. The member names for those
 * lookups come from decodeKeyBytes. Counters in the companion object are updated on each pass and
 * are shared by every instance.
 */
package o

import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

internal class DecodedMessageLambda(private val owner: SimpleCalculatorScreen) : () -> Unit {
    override fun invoke() {
        // Parity of the counters decides whether the call fails.
        val counter = guardB + 117
        guardA = counter % 128
        val parity = counter % 2
        // logEvent runs before the parity check, so the event is logged and dispatched whatever
        // the parity turns out to be.
        logEvent()
        if (parity != 0) {
            throw NullPointerException()
        }
        val check = guardB + 51
        guardA = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Decodes the event text, sends it to the logger with the SIMPLE_CALCULATOR screen, category
     * and action, then dispatches to SimpleCalculatorScreen.
     */
    fun logEvent() {
        val counter = guardA + 49
        guardB = counter % 128
        val logging = EventLogging
        val logger = EventLogging.getLogger()
        val screen = LogScreen.SIMPLE_CALCULATOR
        val category = LogCategory.SIMPLE_CALCULATOR
        val action = LogAction.SIMPLE_CALCULATOR
        val key = charArrayOf()
        val offset = View.resolveSizeAndState(0, 0, 0)
        val table = charArrayOf()
        val seed = (View.MeasureSpec.makeMeasureSpec(0, 0) + 41712).toChar()
        val encoded = charArrayOf('\u628f', '\ue1a4')
        // decryptChars hands back its text through this one-slot array instead of a return value;
        // slot 0 is read as a String below.
        val decoded = arrayOfNulls<Any>(1)
        decryptChars(key, offset, table, seed, encoded, decoded)
        // intern() makes equal event strings share one instance.
        logger.log(screen, category, action, (decoded[0] as String).intern())
        // The last argument is the current time in milliseconds narrowed to Int, so its high bits
        // are dropped.
        SimpleCalculatorScreen.dispatch(arrayOf<Any>(), -1014763415, 1014763416, System.currentTimeMillis().toInt())
        val check = guardA + 25
        guardB = check % 128
    }

    // Decodes the encoded characters; the cipher steps are looked up by reflection and cached.
    private fun decryptChars(key: CharArray, offset: Int, table: CharArray, seed: Char, encoded: CharArray, out: Array<Any?>) {
        // CipherState carries the loop index and a current character; it is passed to the
        // reflected methods, and state.current is read back after the step call.
        val state = CipherState()
        val keyLength = key.size
        // The loop rewrites entries, so it works on copies and leaves the caller's key and table
        // arrays untouched.
        val keyCopy = CharArray(keyLength)
        val tableLength = table.size
        val tableCopy = CharArray(tableLength)
        System.arraycopy(key, 0, keyCopy, 0, keyLength)
        System.arraycopy(table, 0, tableCopy, 0, tableLength)
        // Requires key to hold at least one character and table at least three, or these writes go
        // out of bounds.
        keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
        tableCopy[2] = (tableCopy[2].code + offset).toChar()
        val encodedLength = encoded.size
        val result = CharArray(encodedLength)
        state.index = 0
        val counter = cursorB + 91
        cursorA = counter % 128
        // One output character is produced per encoded character, and state.index serves as both
        // the loop counter and the output position.
        while (state.index < encodedLength) {
            val firstIndex: Int
            val secondIndex: Int
            try {
                val firstArgs = arrayOf<Any?>(state)
                // Each Method is looked up once and then reused from the cache under its fixed
                // key, so later passes skip loading the class and decoding the name.
                var firstMethod = DynamicLoader.methodCache.get(-1783196429)
                if (firstMethod == null) {
                    val loaderClass = DynamicLoader.loadClass(
                        (KeyEvent.getMaxKeyCode() shr 16) + 308,
                        11 - TextUtils.getOffsetAfter("", 0),
                        (java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 1).toChar()
                    ) as Class<*>
                    val nameBase: Byte = 0
                    val nameLength = nameBase
                    val name = arrayOfNulls<Any>(1)
                    decodeKeyBytes(nameBase, nameLength, (nameLength - 1).toByte(), name)
                    firstMethod = loaderClass.getMethod(name[0] as String, Any::class.java)
                    DynamicLoader.methodCache.put(-1783196429, firstMethod)
                }
                // firstIndex selects a table entry and secondIndex a key and table slot for this
                // pass; both are returned by the reflected methods given state.
                firstIndex = (firstMethod as Method).invoke(null, *firstArgs) as Int
                val secondArgs = arrayOf<Any?>(state)
                var secondMethod = DynamicLoader.methodCache.get(-17302075)
                if (secondMethod == null) {
                    val loaderClass = DynamicLoader.loadClass(
                        AndroidCharacter.getMirror('0').code + 306,
                        33 - (android.os.Process.myTid() shr 22),
                        (36160 - TextUtils.getTrimmedLength("")).toChar()
                    ) as Class<*>
                    val nameBase: Byte = 3
                    val nameLength = (nameBase - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeKeyBytes(nameBase, nameLength, (nameLength - 1).toByte(), name)
                    secondMethod = loaderClass.getMethod(name[0] as String, Any::class.java)
                    DynamicLoader.methodCache.put(-17302075, secondMethod)
                }
                secondIndex = (secondMethod as Method).invoke(null, *secondArgs) as Int
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so an exception raised inside the
                // reflected method surfaces instead of the InvocationTargetException wrapper.
                throw e.cause ?: e
            }
            // The index is taken modulo 4, so only the first four key characters feed this step;
            // for example, index 5 reads keyCopy[1].
            val keyValue = keyCopy[state.index % 4].code * 32718
            val tableValue = tableCopy[firstIndex]
            try {
                val stepArgs = arrayOfNulls<Any>(3)
                // Arguments are placed in the order the step method's signature declares: the
                // state object first, then two ints.
                stepArgs[2] = tableValue.code
                stepArgs[1] = keyValue
                stepArgs[0] = state
                var stepMethod = DynamicLoader.methodCache.get(-770167111)
                if (stepMethod == null) {
                    val loaderClass = DynamicLoader.loadClass(
                        (ViewConfiguration.getTapTimeout() shr 16) + 1053,
                        27 - (ViewConfiguration.getTapTimeout() shr 16),
                        (java.lang.Long.signum(SystemClock.uptimeMillis()) + 63875).toChar()
                    ) as Class<*>
                    // Only the low four bits of keyMask are used: 162 and 0xf is 2, so nameLength
                    // becomes 0.
                    val nameBase = (keyMask and 0xf).toByte()
                    val nameLength = (nameBase - 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeKeyBytes(nameBase, nameLength, (nameLength - 1).toByte(), name)
                    // getMethod matches the exact signature of Object, int, int, and throws
                    // NoSuchMethodException if no such public method exists.
                    stepMethod = loaderClass.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE)
                    DynamicLoader.methodCache.put(-770167111, stepMethod)
                }
                (stepMethod as Method).invoke(null, *stepArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixedValue = keyCopy[secondIndex].code * 32718
            val mixedTable = tableCopy[firstIndex]
            val mixedChar: Char
            try {
                val mixArgs = arrayOfNulls<Any>(2)
                mixArgs[1] = mixedTable.code
                mixArgs[0] = mixedValue
                var mixMethod = DynamicLoader.methodCache.get(-1542043908)
                if (mixMethod == null) {
                    val loaderClass = DynamicLoader.loadClass(
                        TextUtils.lastIndexOf("", '0', 0) + 605,
                        KeyEvent.normalizeMetaState(0) + 51,
                        (39574 - java.lang.Long.signum(SystemClock.elapsedRealtime())).toChar()
                    ) as Class<*>
                    val nameBase = keyBytes[3]
                    val nameLength: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeKeyBytes(nameBase, nameLength, (nameLength - 1).toByte(), name)
                    mixMethod = loaderClass.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    DynamicLoader.methodCache.put(-1542043908, mixMethod)
                }
                // The result is cast to Char, so the reflected method must return a boxed
                // character.
                mixedChar = (mixMethod as Method).invoke(null, *mixArgs) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The mixed character replaces the table slot, and state.current replaces the key
            // slot, so later passes read the updated values.
            tableCopy[secondIndex] = mixedChar
            keyCopy[secondIndex] = state.current
            val position = state.index
            val encodedChar = encoded[state.index]
            // The output character is the updated key character XORed with the encoded character
            // and with the three companion keys, each first XORed with the same 64-bit constant;
            // intKey and charKey are narrowed back to their own width, and the final value is cut
            // to 16 bits.
            result[position] = (keyCopy[secondIndex].code.toLong() xor encodedChar.code.toLong() xor (longKey xor 0x5216e5ad3d4819f5L) xor (intKey.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor (charKey.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        val decodedText = String(result)
        val check = cursorA + 103
        cursorB = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        // out[0] is written only after the whole array is decoded, so it stays null if anything
        // earlier throws.
        out[0] = decodedText
    }

    companion object {
        /**
         * Byte source for decodeKeyBytes; decryptChars also reads its entry 3 as a name base.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        private val keyMask: Int = 162
        // Counters for the parity checks in decryptChars.
        private var cursorA = 0
        private var cursorB = 1
        // Counters for the parity checks in invoke and logEvent.
        private var guardA = 0
        private var guardB = 1
        /**
         * These three keys are mixed into every decoded character by decryptChars.
         */
        private var charKey: Char = '\u19f5'
        private var intKey: Int = 1028135413
        private var longKey: Long = -3695708941193393366L

        // Builds a member name from keyBytes and writes it to out[0].
        private fun decodeKeyBytes(valueBase: Byte, lengthBase: Byte, indexBase: Byte, out: Array<Any?>) {
            val bytes = keyBytes
            var index = indexBase + 4
            // Every caller here passes a lengthBase of 0, so each name is one byte long and the
            // loop returns before it reads keyBytes.
            val length = 1 - lengthBase * 2
            var value = valueBase + 97
            val result = ByteArray(length)
            val start: Int
            if (bytes == null) {
                value += length
                start = 0
            } else {
                start = 0
            }
            var position = start
            while (true) {
                val next = position + 1
                // Each byte is the running value truncated to 8 bits; after the first byte, the
                // value grows by the next keyBytes entry, starting at indexBase plus 5.
                result[position] = value.toByte()
                if (next == length) {
                    // The String(bytes, hibyte) constructor widens each byte to a char whose high
                    // byte is 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                value += bytes[index]
                position = next
            }
        }
    }
}
