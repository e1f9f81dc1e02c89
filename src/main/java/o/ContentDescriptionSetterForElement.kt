/*
 * Sets a Compose semantics content description to an element's label followed by a string rebuilt
 * at run time. applyDescription passes an output length and an int array of encoded pairs to
 * buildString. buildString derives round keys from keyTable, runs each pair through sixteen rounds
 * plus a final swap and key XOR, and writes four chars per pair into a buffer. Helper methods are
 * found by reflection: decodeName builds each method name, ReflectionRegistry.resolveClass returns
 * the class, and the Method is stored in ReflectionRegistry.methodCache under a fixed int key so
 * later calls skip the lookup. invoke forwards to applyDescription.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Acts as a one-argument function over SemanticsPropertyReceiver; the wrapped LabeledElement
 * supplies only its label, which is read anew on each call.
 */
internal class ContentDescriptionSetterForElement(private val animators: LabeledElement) :
    Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    companion object {
        /**
         * Supplies the per-byte steps for decodeName; when it is null, decodeName finishes only
         * for names of length 0.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val tableLength: Int = 24
        /**
         * Read twice by buildString, and each entry is passed through a reflected int-to-int
         * method. The result must hold at least 18 values, because the rounds read indexes 0 to 15
         * and the last step reads 16 and 17.
         */
        private var keyTable: IntArray? = intArrayOf()

        // Decodes pairs of ints with a 16-round Feistel cipher whose round keys come from keyTable.
        private fun buildString(outLength: Int, secondryKeyTable: IntArray, outKeyTable: Array<Any?>) {
            // Holds the two 32-bit halves in sign and aesKey and the read index in encrypted; it
            // is also passed to the reflected round and advance methods, which may read or change
            // it.
            val decodeState = DecodeState()
            val charArray = CharArray(4)
            // Each two-int block yields four chars, so size times two is room for every block;
            // outLength chars of it become the result.
            val output = CharArray(secondryKeyTable.size * 2)
            // Each key is passed through a reflectively resolved method before use.
            var keys = keyTable
            if (keys != null) {
                val tmpArr = IntArray(keys.size)
                for ((index, originKeyValue) in keys.withIndex()) {
                    tmpArr[index] = try {
                        val args = arrayOf<Any?>(originKeyValue)
                        // The Method is looked up once and cached under this key. On a miss the
                        // class is resolved, the name is built by decodeName, and getMethod asks
                        // for a public method taking one int, invoked with a null receiver as a
                        // static.
                        var method: Any? = ReflectionRegistry.methodCache.get(-762911441)
                        if (method == null) {
                            // These platform values only feed the class arguments through fixed
                            // arithmetic and compareTo signs.
                            val classId = TextUtils.lastIndexOf("", '0') + 1050
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val resolvedClass = ReflectionRegistry.resolveClass(
                                classId,
                                zoomControlsTimeout.compareTo(0L) + 3,
                                (64569 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                            ) as Class<*>
                            val nameKey: Byte = 0
                            val nameOffset: Byte = nameKey
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameKey.toShort(), nameOffset, nameOffset.toInt(), nameOut)
                            method = resolvedClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // InvocationTargetException wraps what the reflected method threw, so its
                        // cause is rethrown to surface that error; a failure with no cause is
                        // rethrown as it is.
                        throw e.cause ?: e
                    }
                }
                keys = tmpArr
            }
            // Only the size of the transformed keys is used here, to size roundKeys; keyTable must
            // not be null at this point or the !! throws.
            val length = keys!!.size
            val roundKeys = IntArray(length)
            // The second pass starts again from the untransformed keyTable rather than from keys.
            var sourceKeys = keyTable
            if (sourceKeys != null) {
                val tmpArr = IntArray(sourceKeys.size)
                for ((index, originKeyValue) in sourceKeys.withIndex()) {
                    tmpArr[index] = try {
                        val args = arrayOf<Any?>(originKeyValue)
                        var method: Any? = ReflectionRegistry.methodCache.get(-762911441)
                        if (method == null) {
                            val resolvedClass = ReflectionRegistry.resolveClass(
                                Color.rgb(0, 0, 0) + 16778265,
                                52 - AndroidCharacter.getMirror('0').code,
                                (View.getDefaultSize(0, 0) + 64569).toChar()
                            ) as Class<*>
                            val nameKey: Byte = 0
                            val nameOffset: Byte = nameKey
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameKey.toShort(), nameOffset, nameOffset.toInt(), nameOut)
                            method = resolvedClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = tmpArr
            }
            // Copies the transformed keys into roundKeys, which is passed to DecodeState.mix
            // before and after each block, while keyTable keeps its original values.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, length)

            decodeState.encrypted = 0
            // Blocks are two ints wide, since each pass reads index encrypted and encrypted + 1,
            // so an odd-sized table throws on its last read. encrypted is changed only by the
            // reflected advance call at the end of each pass.
            while (decodeState.encrypted < secondryKeyTable.size) {
                // Splitting an int into high and low chars and rejoining them restores it:
                // 0x00010002 gives chars 1 and 2, and 1 shl 16 + 2 gives it back.
                charArray[0] = (secondryKeyTable[decodeState.encrypted] shr 16).toChar()
                charArray[1] = secondryKeyTable[decodeState.encrypted].toChar()
                charArray[2] = (secondryKeyTable[decodeState.encrypted + 1] shr 16).toChar()
                charArray[3] = secondryKeyTable[decodeState.encrypted + 1].toChar()
                decodeState.sign = (charArray[0].code shl 16) + charArray[1].code
                decodeState.aesKey = (charArray[2].code shl 16) + charArray[3].code
                DecodeState.mix(roundKeys)
                // Each round XORs the left half with its round key and passes it through shuffle
                // and the reflected round function. It then moves the old right half to the left
                // and the function result to the right.
                for (round in 0 until 16) {
                    decodeState.sign = decodeState.sign xor roundKeys[round]
                    val shuffled = DecodeState.shuffle(decodeState.sign)
                    val mixed = try {
                        // The reflected round method takes the state three times plus the shuffled
                        // int, and its Int result becomes the new right half.
                        val args = arrayOf<Any?>(decodeState, shuffled, decodeState, decodeState)
                        var method: Any? = ReflectionRegistry.methodCache.get(-522361418)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val minVolume = AudioTrack.getMinVolume()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val resolvedClass = ReflectionRegistry.resolveClass(
                                elapsedRealtime.compareTo(0L) + 286,
                                21 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (currentThreadTimeMillis.compareTo(-1L) + 17864).toChar()
                            ) as Class<*>
                            // nameKey and nameOffset only feed decodeName, and an offset of 0
                            // starts its read position at 4.
                            val nameKey: Byte = 2
                            val nameOffset = (nameKey - 2).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameKey.toShort(), nameOffset, nameOffset.toInt(), nameOut)
                            method = resolvedClass.getMethod(
                                nameOut[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionRegistry.methodCache.put(-522361418, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodeState.sign = decodeState.aesKey
                    decodeState.aesKey = mixed
                }
                // Swapping the halves undoes the last round's move before the final two keys are
                // applied.
                val swap = decodeState.sign
                decodeState.sign = decodeState.aesKey
                decodeState.aesKey = swap
                decodeState.aesKey = decodeState.aesKey xor roundKeys[16]
                decodeState.sign = decodeState.sign xor roundKeys[17]
                val left = decodeState.sign
                val right = decodeState.aesKey
                // ushr keeps the high half free of copied sign bits, and toChar on the full int
                // keeps only the low 16 bits.
                charArray[0] = (decodeState.sign ushr 16).toChar()
                charArray[1] = decodeState.sign.toChar()
                charArray[2] = (decodeState.aesKey ushr 16).toChar()
                charArray[3] = decodeState.aesKey.toChar()
                DecodeState.mix(roundKeys)
                // Block chars go at encrypted * 2, so if encrypted steps by 2, blocks at 0 and 2
                // fill slots 0 to 3 and 4 to 7.
                output[decodeState.encrypted * 2] = charArray[0]
                output[decodeState.encrypted * 2 + 1] = charArray[1]
                output[decodeState.encrypted * 2 + 2] = charArray[2]
                output[decodeState.encrypted * 2 + 3] = charArray[3]
                // Advances the read position of decodeState.
                try {
                    val args = arrayOf<Any?>(decodeState, decodeState)
                    var method: Any? = ReflectionRegistry.methodCache.get(-917877453)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val resolvedClass = ReflectionRegistry.resolveClass(
                            1298 - elapsedRealtime.compareTo(0L),
                            elapsedCpuTime.compareTo(0L) + 3,
                            (uptimeMillis.compareTo(0L) - 1).toChar()
                        ) as Class<*>
                        val nameKey: Byte = 1
                        val nameOffset = (nameKey - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameKey.toShort(), nameOffset, nameOffset.toInt(), nameOut)
                        method = resolvedClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-917877453, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // outLength must not exceed output.size, or the String constructor throws.
            outKeyTable[0] = String(output, 0, outLength)
        }

        // Builds a member name for reflection from encodedBytes.
        private fun decodeName(seed: Short, offset: Byte, length: Int, out: Array<Any?>) {
            // Builds lastIndex + 1 bytes. The first byte is seed + 102, and each next one adds the
            // following entry of encodedBytes, starting at position 4 - offset * 2. Every caller
            // here passes length 0, so lastIndex is 0, one byte is written, and the loop returns
            // before any entry of source is read.
            val lastIndex = length * 4
            val source = encodedBytes
            var current = seed + 102
            var position = 4 - offset * 2
            val bytes = ByteArray(lastIndex + 1)
            var index: Int
            // A null source only moves the start value and position, and any further byte would
            // fail at source!!, so this branch completes only for length 0.
            if (source == null) {
                val start = position
                index = 0
                position++
                current = start + lastIndex
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                if (index == lastIndex) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                index++
                val step = source!![position]
                position++
                current += step
            }
        }
    }

    /**
     * Runs each time the function is applied to a receiver and returns Unit.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applyDescription(receiver)
    }

    fun applyDescription(receiver: SemanticsPropertyReceiver) {
        val prefix = animators.label
        // The output length is 5 minus the low byte of the modifier meta-state mask.
        val length = 5 - KeyEvent.getModifierMetaStateMask().toByte()
        // With an empty array, the block loop in buildString runs zero times, so no block chars
        // are written.
        val encoded = intArrayOf()
        val value = arrayOfNulls<Any>(1)
        buildString(length, encoded, value)
        // The decoded text is interned and placed directly after the label with no separator.
        receiver.contentDescription = "$prefix${(value[0] as String).intern()}"
    }
}
