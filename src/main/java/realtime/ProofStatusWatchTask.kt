/*
 * Collects a phone number proof transaction's status into a handler: collectStatus wraps the
 * transaction in StatusCountdownFlow, builds a flow from it, and collects it with a
 * StatusCollector that holds both the handler and the transaction. Around that collection,
 * collectStatus advances two shared companion counters modulo 128 and throws depending on their
 * parity. The companion also holds a char decoder. It resolves helper methods by reflection once,
 * caches them in ReflectiveClassCache.methodCache under fixed integer keys, and gets their names
 * from buildString.
 */
package realtime

import android.text.TextUtils
import android.view.ViewConfiguration
import com.seltavel.cloud.PhoneNumberProofTransaction
import kotlinx.coroutines.flow.flow
import java.lang.reflect.Method
import o.DecodeCursor
import o.StatusCountdownFlow
import o.StatusCollector

internal class ProofStatusWatchTask(
    internal val transaction: PhoneNumberProofTransaction,
    internal val lambda: ProofStatusHandler,
) {

    /**
     * Builds the transaction's status flow and collects it into a collector
     * bound to the handler.
     */
    suspend fun collectStatus(): Unit {
        // From the initial counters (transposeSteps 0, sourceOffset 1), the first call leaves
        // sourceOffset at 29 and transposeSteps at 12 before collection. The counters live in the
        // companion, so every instance and call shares and advances them.
        var step = transposeSteps + 69
        sourceOffset = step % 128
        step = sourceOffset + 71
        transposeSteps = step % 128
        step = transposeSteps + 17
        sourceOffset = step % 128

        // Collection suspends here until the flow completes, so the counter steps below run only
        // after every status has reached the collector.
        flow(StatusCountdownFlow(transaction)).collect(StatusCollector(lambda, transaction))

        step = transposeSteps + 81
        sourceOffset = step % 128
        // On the first call the checks see 93, 174 and 121. Only the middle one is tested for
        // oddness, so none of them throws.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        step = sourceOffset + 81
        transposeSteps = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        step = transposeSteps + 75
        sourceOffset = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        private val encodedBytes: ByteArray = ByteArray(0)
        private val decodeMask: Int = 9
        private var rambankIndex: Int = 0
        private var sourceIndex: Int = 1
        private var transposeSteps: Int = 0
        private var sourceOffset: Int = 1
        private var currentKeyFragment: Long = 780412653096646506L

        // Decodes a char array through reflectively resolved helpers; the result skips the first four chars.
        private fun decodeString(length: Int, src: CharArray, dest: Array<Any?>) {
            // The first four chars of the xor output are treated as a prefix. Each later char is
            // combined with one of those four, chosen by index modulo 4.
            val decodePos = 4
            val decodeStartIdx = 0
            val cursor = DecodeCursor()
            val checksum = DecodeCursor.xorChars(
                currentKeyFragment xor 0xaffb532e2249ab5eUL.toLong(), src, length)
            cursor.index = decodePos
            sourceIndex = (rambankIndex + 87) % 128
            // Nothing in the loop body moves cursor.index itself. The loop depends on the second
            // reflected call, which receives the cursor, to advance it.
            while (cursor.index < checksum.size) {
                sourceIndex = (rambankIndex + 85) % 128
                cursor.offset = cursor.index - decodePos
                val current = cursor.index
                val singleToCurrent = checksum[cursor.index].code.toLong() xor
                    // For index 6, the char at 6 is xored with the prefix char at 2, and the
                    // offset passed along is 2.
                    checksum[cursor.index % decodePos].code.toLong()
                val position = cursor.offset.toLong()
                val key = currentKeyFragment
                val newChar = try {
                    var method: Any? = ReflectiveClassCache.methodCache.get(886304751)
                    // The helper is resolved and looked up only on the first miss. After that, the
                    // cached Method under this key is reused.
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val helper = ReflectiveClassCache.resolveClass(
                            1444 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                            3 - TextUtils.lastIndexOf("", '0'),
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 46078).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(0, 0, 0, name)
                        method = helper.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        ReflectiveClassCache.methodCache.put(886304751, method)
                    }
                    (method as Method).invoke(null, singleToCurrent, position, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in an
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception.
                    throw e.cause ?: e
                }
                // Writing in place means a later index that uses this slot modulo 4 still reads an
                // untouched prefix char, because indices 0 to 3 are never rewritten.
                checksum[current] = newChar
                try {
                    var method: Any? = ReflectiveClassCache.methodCache.get(-789587392)
                    if (method == null) {
                        val helper = ReflectiveClassCache.resolveClass(
                            1080 - (ViewConfiguration.getScrollBarSize() shr 8),
                            10 - TextUtils.getTrimmedLength(""),
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                        ) as Class<*>
                        // decodeMask 9 masked with 7 gives slot 1 and previous 0. buildString
                        // therefore gets keySlotNumber 0.
                        val slot = (decodeMask and 7).toByte()
                        val previous = (slot - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildString(slot.toShort(), previous, previous.toInt(), name)
                        method = helper.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectiveClassCache.methodCache.put(-789587392, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            dest[decodeStartIdx] = String(checksum, decodePos, checksum.size - decodePos)
        }

        // Rebuilds a method name from encodedBytes as a running difference.
        private fun buildString(gapValue: Short, startOffset: Byte, keySlotNumber: Int, result: Array<Any?>) {
            // Output length is always odd. For keySlotNumber 0 it is 1, so only the starting
            // accumulator is written and encodedBytes is never read.
            val totalLen = keySlotNumber * 2 + 1
            var keyIdx = 4 - startOffset * 4
            val decodeArray: ByteArray? = encodedBytes
            // The accumulator is reduced by gapValue, so slot 1 starts one below the value used
            // for gapValue 0.
            var accumulator = 66 - gapValue
            val cipherBytes = ByteArray(totalLen)
            var cipherLen = 0
            if (decodeArray == null) {
                accumulator += -keyIdx
                keyIdx++
            }
            while (true) {
                val next = cipherLen + 1
                cipherBytes[cipherLen] = accumulator.toByte()
                // The length check runs before the next read from encodedBytes, so a string of
                // length n reads exactly n minus 1 bytes starting at keyIdx.
                if (next == totalLen) {
                    result[0] = String(cipherBytes, Charsets.ISO_8859_1)
                    return
                }
                accumulator += -decodeArray!![keyIdx]
                keyIdx++
                cipherLen = next
            }
        }
    }
}
