/*
 * Turns a one-shot status request into a channel of Boolean. produceMonitoring passes
 * MonitoringConfig's target, settings and options to StatusRequester together with a
 * StateChannelSender bound to this ProducerScope, then suspends until that sender closes the
 * channel. The companion builds strings character by character. It resolves four static helper
 * methods through ReflectionCache.loadClass and names produced by decodeBytes, then caches them in
 * ReflectionCache.methods under fixed integer keys, so each is looked up once and reused by later
 * characters and calls. The counters and key fields are mutable companion state shared by every
 * call.
 */
package o

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class MonitoringProducer(
    private val positioning: StatusController
) {

    // Registers a callback that sends one result and closes the channel, then waits until it is closed.
    suspend fun ProducerScope<Boolean>.produceMonitoring() {
        StatusRequester.request(
            MonitoringConfig.getTarget(),
            MonitoringConfig.getSettings().getPrimaryValue(),
            MonitoringConfig.getSettings().getSecondaryValue(),
            MonitoringConfig.getOptions(),
            StateChannelSender(positioning, this)
        )
        // Without awaitClose the producer block would return and the channel would close before
        // the asynchronous callback could send its result.
        awaitClose()
    }

    companion object {
        private var moduloCounter: Int = 0
        private var stepCounter: Int = 1
        private val dataBytes: ByteArray = byteArrayOf()
        private val keyLength: Int = 15
        private var cursorIndex: Int = 0
        private var seedBase: Int = 1
        /**
         * keyChar, keyLong and keyInt are each XORed with the same 64-bit constant where they are
         * used, so only those combined values enter the output mask.
         */
        private var keyChar: Char = '\ub6aa'
        private var keyLong: Long = 5915167692817963509L
        private var keyInt: Int = 1028135413

        // Decodes the input characters into result[0]; the helper methods used per character are resolved reflectively and cached by key.
        private fun decodeString(seed: CharArray, shift: Int, table: CharArray, mask: Char, input: CharArray, result: Array<Any?>) {
            try {
                val state = DecoderState()
                // Working copies let the loop overwrite seed and table entries without changing
                // the caller's arrays.
                val seedCopy = CharArray(seed.size)
                val tableCopy = CharArray(table.size)
                System.arraycopy(seed, 0, seedCopy, 0, seed.size)
                System.arraycopy(table, 0, tableCopy, 0, table.size)
                // Needs a non-empty seed and a table of at least three entries, or these writes
                // throw ArrayIndexOutOfBoundsException.
                seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
                tableCopy[2] = (tableCopy[2].code + shift).toChar()
                // Output has the input's length, so an empty input yields an empty string without
                // any reflective call.
                val output = CharArray(input.size)
                state.position = 0
                // state.position advances only at the end of each pass, so every helper in a pass
                // sees the same position.
                while (state.position < input.size) {
                    moduloCounter = (stepCounter + 91) % 128
                    var readIndex = 0
                    var writeIndex = 0
                    try {
                        val readArgs = arrayOf<Any?>(state)
                        var readMethod: Any? = ReflectionCache.methods.get(-1783196429)
                        if (readMethod == null) {
                            // A cache miss loads the owner class and takes the method name from
                            // decodeBytes. Because invoke gets a null receiver, the method found
                            // must be static and take one Object.
                            val owner = ReflectionCache.loadClass(
                                Gravity.getAbsoluteGravity(0, 0) + 308,
                                11 - View.combineMeasuredStates(0, 0),
                                View.combineMeasuredStates(0, 0).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            // With count 0, decodeBytes builds a one-byte name and returns before
                            // it reads dataBytes.
                            decodeBytes(zero.toShort(), zero.toInt(), (zero.toInt() or 9).toByte().toShort(), name)
                            readMethod = owner.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-1783196429, readMethod)
                        }
                        // readIndex selects the table entry; writeIndex selects the seed and table
                        // slots that are rewritten later in this pass.
                        readIndex = (readMethod as Method).invoke(null, *readArgs) as Int
                        val writeArgs = arrayOf<Any?>(state)
                        var writeMethod: Any? = ReflectionCache.methods.get(-17302075)
                        if (writeMethod == null) {
                            val owner = ReflectionCache.loadClass(
                                354 - (KeyEvent.getMaxKeyCode() shr 16),
                                AndroidCharacter.getMirror('0').code - 15,
                                (36160 - Color.blue(0)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toShort(), zero.toInt(), (zero.toInt() or 6).toByte().toShort(), name)
                            writeMethod = owner.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-17302075, writeMethod)
                        }
                        writeIndex = (writeMethod as Method).invoke(null, *writeArgs) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    // The seed slot cycles with position % 4, so the seed needs at least four
                    // entries once position reaches 3. For example, position 5 reads seedCopy[1].
                    val seedProduct = seedCopy[state.position % 4].code * 32718
                    val tableEntry = tableCopy[readIndex]
                    try {
                        val mixArgs = arrayOf<Any?>(state, seedProduct, tableEntry.code)
                        var mixMethod: Any? = ReflectionCache.methods.get(-770167111)
                        if (mixMethod == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val first = 1053 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                            val second = TextUtils.indexOf("", '0', 0) + 28
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = ReflectionCache.loadClass(
                                first,
                                second,
                                ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 63876).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toShort(), zero.toInt(), (zero.toInt() or 7).toByte().toShort(), name)
                            // This helper is looked up with an Object parameter and two int
                            // parameters; its return value is discarded, and it receives state,
                            // the seed product and the table entry.
                            mixMethod = owner.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(-770167111, mixMethod)
                        }
                        (mixMethod as Method).invoke(null, *mixArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val slotProduct = seedCopy[writeIndex].code * 32718
                    val slotEntry = tableCopy[readIndex]
                    val decoded: Char
                    try {
                        val charArgs = arrayOf<Any?>(slotProduct, slotEntry.code)
                        var charMethod: Any? = ReflectionCache.methods.get(-1542043908)
                        if (charMethod == null) {
                            val owner = ReflectionCache.loadClass(
                                TextUtils.indexOf("", "") + 604,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 51,
                                (AndroidCharacter.getMirror('0').code + 39525).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toShort(), zero.toInt(), zero.toShort(), name)
                            charMethod = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(-1542043908, charMethod)
                        }
                        // The helper's result is cast to Char, so anything other than a boxed
                        // character throws ClassCastException here.
                        decoded = (charMethod as Method).invoke(null, *charArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Writing back into the working copies lets later positions see the updated
                    // table and seed values.
                    tableCopy[writeIndex] = decoded
                    // The seed slot is updated before the output step reads it, so the output uses
                    // state.current rather than the older seed value.
                    seedCopy[writeIndex] = state.current
                    val position = state.position
                    val inputChar = input[state.position]
                    // The output character is the updated seed slot XOR the input character XOR a
                    // mask built from the three key fields, narrowed to Int or Char as shown and
                    // finally truncated to 16 bits. Because XOR undoes itself, the same seed value
                    // and mask turn the output back into the input.
                    output[position] = (seedCopy[writeIndex].code.toLong()
                            xor inputChar.code.toLong()
                            xor (keyLong xor 0x5216e5ad3d4819f5L)
                            xor (keyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                            xor (keyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                    state.position++
                    moduloCounter = (stepCounter + 41) % 128
                }
                // The string is returned through result[0] for the caller to read.
                result[0] = String(output)
            } catch (thrown: Throwable) {
                throw thrown
            }
        }

        /**
         * Builds an ISO-8859-1 string of 1 - count * 3 bytes. The first byte is 106 - base, and
         * each later byte adds dataBytes[len] to the previous one, with len starting at 4 - offset
         * * 3. For example, offset 0 and count -1 give four bytes built from dataBytes[4], [5] and
         * [6].
         */
        private fun decodeBytes(offset: Short, count: Int, base: Short, result: Array<Any?>) {
            val source = dataBytes
            var len = 4 - (offset * 3)
            val analysisSingleDataLength = 1 - (count * 3)
            // Running sum, truncated to a byte at each store, so an overflow wraps around.
            var analysisSingleByteLength = 106 - base
            val decodeByteArray = ByteArray(analysisSingleDataLength)
            var index: Int
            if (source == null) {
                analysisSingleByteLength += analysisSingleDataLength
                index = 0
                len++
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                decodeByteArray[index] = analysisSingleByteLength.toByte()
                // Checking the length before reading the source means a one-byte result never
                // indexes dataBytes.
                if (next == analysisSingleDataLength) {
                    result[0] = String(decodeByteArray, Charsets.ISO_8859_1)
                    return
                }
                analysisSingleByteLength += source[len]
                len++
                index = next
            }
        }
    }
}
