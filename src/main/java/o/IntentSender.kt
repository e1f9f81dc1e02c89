/*
 * Adds a string-keyed extra to a held Intent and starts an activity with it when this function
 * object is invoked. The extra's key comes from decodeString, which runs pairs of chars through
 * sixteen rounds of add, shift and xor mixing. Part of each round is done by a method found by
 * reflection and cached in TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.
 * decodeMethodName builds the name used for that lookup. Four companion counters, kept in 0..127,
 * are stepped on every call and shared by all instances.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

/**
 * control may be null; it is passed as is to toJson to build the extra's value.
 */
internal class IntentSender(
    private val intent: Intent,
    private val control: updateConnectionFlowControl?,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        // Starting from invokeFlowSeed 1, step is 98, so invokeFlowState becomes 98 and parity is
        // 0, which skips the throw after sendIntent.
        val step = invokeFlowSeed + 97
        invokeFlowState = step % 128
        val parity = step % 2
        // The intent is sent before parity is checked, so any throw here happens after the
        // activity start.
        sendIntent()
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun sendIntent() {
        // With invokeFlowState 98 this gives 175, so invokeFlowSeed becomes 47; next is then 106,
        // which is even, so no exception follows.
        val step = invokeFlowState + 77
        invokeFlowSeed = step % 128
        val keyOut = arrayOfNulls<Any>(1)
        // The key length is 23 plus the absolute gravity computed from zero values; the decoded
        // string lands in keyOut[0].
        decodeString(Gravity.getAbsoluteGravity(0, 0) + 23, charArrayOf(), keyOut)
        // intern returns the canonical instance of the key; the extra has to be set before
        // startActivity so the started activity receives it.
        intent.putExtra((keyOut[0] as String).intern(), decodeDoubleList.isCompatVectorFromResourcesEnabled().toJson(control))
        context.startActivity(intent)
        val next = invokeFlowSeed + 59
        invokeFlowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Supplies the per-byte deltas that decodeMethodName reads after the first byte.
         */
        private val nameBytes = byteArrayOf()

        private const val nameSeed = 219

        /**
         * decodeFlowState and decodeFlowSeed are stepped inside decodeString and hold values
         * 0..127 after each update.
         */
        private var decodeFlowState = 0

        private var decodeFlowSeed = 1

        private var invokeFlowState = 0

        private var invokeFlowSeed = 1

        /**
         * The add keys are mixed into each half-round's shifted value; the shift keys are passed
         * as the fourth reflective argument.
         */
        private var rightShiftKey = '\u4649'

        private var rightAddKey = '\u7cbe'

        private var leftAddKey = '\ue4d7'

        private var leftShiftKey = '\ufb19'

        // Decodes pairs of chars over 16 rounds and stores the first `length` chars as a string in out[0].
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            val cursor = _decodeUtf8_2()
            val decoded = CharArray(encoded.size)
            // The cursor's index starts at 0 and marks the first char of the current pair, which
            // is read at index and index + 1.
            cursor.findIgnoreUnknownProperties = 0
            val pair = CharArray(2)
            // Within this loop the index is changed only through the reflective call that receives
            // the cursor at the end of each pair.
            while (cursor.findIgnoreUnknownProperties < encoded.size) {
                pair[0] = encoded[cursor.findIgnoreUnknownProperties]
                pair[1] = encoded[cursor.findIgnoreUnknownProperties + 1]
                // sum falls by 40503 each round: 58224, then 17721, then -22782, so it turns
                // negative after the second round and stays well inside Int range over 16 rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val step = decodeFlowSeed + 57
                    decodeFlowState = step % 128
                    val right = pair[1]
                    val left = pair[0]
                    // Each half-round adds sum to one half and xors that with the half shifted
                    // left by 4 plus a key masked to one char by toInt().toChar().
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (leftAddKey.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val shiftKey = leftShiftKey
                    val leftValue: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = shiftKey.code
                        args[2] = shifted
                        args[1] = mixed
                        // The other half goes first, the mixed value second, then the
                        // right-shifted value and the shift key.
                        args[0] = right.code
                        // The method is cached under a fixed key, so the class lookup and
                        // getMethod run only while the slot is empty; both half-rounds share this
                        // slot.
                        var method: Any? = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe[1414262073]
                        if (method == null) {
                            val target = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                287 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                Color.alpha(0) + 21, (Color.alpha(0) + 17865).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // Passing 0, -1 and 0 makes decodeMethodName build a one-byte name
                            // with its source index starting at 3.
                            decodeMethodName(zero.toInt(), minusOne, (minusOne + 1).toByte().toInt(), nameOut)
                            // The method takes four primitive int parameters and is invoked with a
                            // null receiver, so it is static.
                            method = target.getMethod(
                                nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe[1414262073] = method
                        }
                        leftValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures of the called method in an
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // error, and any other throwable is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    // The reflective result becomes the new right half, and the second half-round
                    // mixes it into the old left half.
                    pair[1] = leftValue
                    val secondLeft = pair[0]
                    val secondMixed = (leftValue.code + sum) xor
                        ((leftValue.code shl 4) + (rightAddKey.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                    val secondShifted = leftValue.code ushr 5
                    val secondShiftKey = rightShiftKey
                    val rightValue: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondShiftKey.code
                        args[2] = secondShifted
                        args[1] = secondMixed
                        args[0] = secondLeft.code
                        var method: Any? = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe[1414262073]
                        if (method == null) {
                            val first = Process.getGidForName("") + 288
                            val second = 21 - View.resolveSizeAndState(0, 0, 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val target = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                first, second,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 17864).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toInt(), minusOne, (minusOne + 1).toByte().toInt(), nameOut)
                            method = target.getMethod(
                                nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe[1414262073] = method
                        }
                        rightValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The second result becomes the left half, completing one round.
                    pair[0] = rightValue
                    sum -= 40503
                    round++
                }
                // After 16 rounds the pair is written to the same positions in decoded.
                decoded[cursor.findIgnoreUnknownProperties] = pair[0]
                decoded[cursor.findIgnoreUnknownProperties + 1] = pair[1]
                try {
                    // The cursor is passed as both arguments, and the method is looked up with two
                    // Object parameters under its own cache key.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe[-1543416063]
                    if (method == null) {
                        method = (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                            KeyEvent.getMaxKeyCode() shr 16,
                            27 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe[-1543416063] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // decodeFlowState is stepped once per pair here as well as once per round above.
                val step = decodeFlowSeed + 91
                decodeFlowState = step % 128
            }
            // Only the first length chars become the result; if length exceeds the decoded size
            // the String constructor throws.
            val result = String(decoded, 0, length)
            val step = decodeFlowState + 57
            decodeFlowSeed = step % 128
            // out[0] is set only when step is odd; an even step throws before the result is
            // stored.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = result
        }

        // Builds a reflective method name from nameBytes and stores it in out[0].
        private fun decodeMethodName(first: Int, offset: Byte, third: Int, out: Array<Any?>) {
            // value starts at 98 plus four times third and gives the first byte; each later byte
            // adds the next delta from nameBytes to the running value.
            var value = third * 4 + 98
            // size is 1 - 3 * first, so first 0 yields a single byte and the loop returns before
            // reading nameBytes.
            val size = 1 - first * 3
            val source = nameBytes
            // index is raised before each read, so with offset -1 the first delta read would be
            // nameBytes[4].
            var index = offset + 4
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == size) {
                    // ISO-8859-1 maps each byte to one char, and toByte keeps only the low 8 bits
                    // of value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[index]
                position = next
                value += delta
            }
        }
    }
}
