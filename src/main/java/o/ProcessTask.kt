/*
 * Runs a task by calling Processor.process with the processor and salt it was built with. The call
 * goes through invoke, then start, which builds a fresh copy via create and has the copy's
 * invokeSuspend make the call. Each step also moves two counters, shared by every instance, that
 * are kept in 0–127 and whose parity chooses branches. The companion also holds a pair-wise
 * character decoder and a byte-sum string builder that load their helper methods by reflection and
 * cache them.
 */
package o

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope

/**
 * Usable anywhere a suspend (CoroutineScope) -> Unit is expected; scope is received but not used
 * by any shown method.
 */
internal class ProcessTask(
    private val processor: Processor,
    private val saltValue: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // counterA and counterB are updated with sums modulo 128, so both stay in 0–127; for
        // example counterA 0 gives step 85 and counterB 85.
        val step = counterA + 85
        counterB = step % 128
        if (step % 2 == 0) {
            start()
            throw NullPointerException()
        }
        start()
        val after = counterB + 81
        counterA = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun start() {
        val step = counterB + 5
        counterA = step % 128
        // The copy gets the same processor and saltValue, so running it has the same effect as
        // running this instance.
        val task = create()
        if (step % 2 != 0) {
            task.invokeSuspend()
            throw NullPointerException()
        }
        task.invokeSuspend()
        val after = counterB + 35
        counterA = after % 128
    }

    private fun create(): ProcessTask {
        val task = ProcessTask(processor, saltValue)
        val step = counterB + 17
        counterA = step % 128
        return task
    }

    private fun invokeSuspend() {
        val step = counterA + 41
        counterB = step % 128
        // This is the only shown point that reaches Processor; every path through invoke gets here
        // by way of start.
        Processor.process(processor, saltValue)
        val after = counterB + 71
        counterA = after % 128
    }

    companion object {

        private val encodedBytes = byteArrayOf()

        private const val decodeSaltValue: Int = 152

        /**
         * cursorA and cursorB are decodeString's own pair of counters, kept apart from counterA
         * and counterB.
         */
        private var cursorA = 0

        private var cursorB = 1

        private var counterA = 0

        private var counterB = 1

        /**
         * Only the low 16 bits of each of these chars reach the rounds, because each one is XORed
         * with keyXor and then cut back to Int and Char.
         */
        private var keyCharA = '\ud964'

        private var keyCharB = '\ud9fa'

        private var keyCharC = '\u69b4'

        private var keyCharD = '\ud353'

        /**
         * Decodes [charArray] pair by pair in 16 rounds through a reflectively loaded round function
         * and stores the first [maxLen] chars in buf[0].
         */
        private fun decodeString(maxLen: Int, charArray: CharArray, buf: Array<Any?>) {
            val keyXor = 0xea3e5308874d9d2eUL.toLong()
            val utf8Cursor = Utf8Cursor()
            // Output goes to a separate array of the same size, so charArray is only read.
            val charArrayResult = CharArray(charArray.size)
            utf8Cursor.index = 0
            val result = CharArray(2)
            var step = cursorB + 19
            cursorA = step % 128
            while (utf8Cursor.index < charArray.size) {
                step = cursorA + 1
                cursorB = step % 128
                // Reads index and index + 1, so the loop expects charArray to have an even length.
                result[0] = charArray[utf8Cursor.index]
                result[1] = charArray[utf8Cursor.index + 1]
                // i is an Int that drops by 40503 each round, so from 58224 it is 17721 after one
                // round and then goes negative.
                var i = 58224
                repeat(16) {
                    step = cursorA + 65
                    cursorB = step % 128
                    val right = result[1]
                    val left = result[0]
                    // Mixes the left half with i and a key-derived value; the result is passed as
                    // the second argument of the reflective round call.
                    val tmp = (left.code + i) xor ((left.code shl 4) + (keyCharC.code.toLong() xor keyXor).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val newRight = try {
                        // Both halves of each round use key 1414262073, so the first lookup that
                        // misses fills the cache and every later call, in either half, reuses that
                        // Method.
                        var method = ReflectionCache.methodCache.get(1414262073)
                        if (method == null) {
                            // The owner class is found from three seeds taken from device and
                            // framework calls, and the method name comes from buildString with
                            // all-zero arguments.
                            val owner = ReflectionCache.loadClass(
                                287 - (android.os.Process.myTid() shr 22),
                                21 - TextUtils.getTrimmedLength(""),
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17865).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameBuf = arrayOfNulls<Any>(1)
                            buildString(zero, zero.toShort(), zero.toInt(), nameBuf)
                            method = owner.getMethod(
                                nameBuf[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, right.code, tmp, shifted, keyCharD.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors thrown by the target, so the cause is
                        // rethrown when present; otherwise the reflective failure itself is
                        // rethrown.
                        throw e.cause ?: e
                    }
                    result[1] = newRight

                    val newLeftSource = result[0]
                    // Same mixing as the first half, but applied to the new right half and keyed
                    // by keyCharB, with keyCharA passed on to the call.
                    val tmp1 = (newRight.code + i) xor ((newRight.code shl 4) + (keyCharB.code.toLong() xor keyXor).toInt().toChar().code)
                    val shifted1 = newRight.code ushr 5
                    val newLeft = try {
                        var method = ReflectionCache.methodCache.get(1414262073)
                        if (method == null) {
                            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            // Maps the timeout to -1, 0 or 1 by its sign before subtracting it
                            // from 288.
                            val classSeed = 288 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)
                            val lengthSeed = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 21
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = ReflectionCache.loadClass(
                                classSeed,
                                lengthSeed,
                                ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 17865).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameBuf = arrayOfNulls<Any>(1)
                            buildString(zero, zero.toShort(), zero.toInt(), nameBuf)
                            method = owner.getMethod(
                                nameBuf[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, newLeftSource.code, tmp1, shifted1, keyCharA.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result[0] = newLeft
                    i -= 40503
                }

                // Each decoded pair goes into the same two positions it was read from.
                charArrayResult[utf8Cursor.index] = result[0]
                charArrayResult[utf8Cursor.index + 1] = result[1]
                // Moves the cursor on to the next pair
                try {
                    var method = ReflectionCache.methodCache.get(-1543416063)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            KeyEvent.getMaxKeyCode() shr 16,
                            TextUtils.lastIndexOf("", '0', 0) + 28,
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, utf8Cursor, utf8Cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // maxLen must not exceed charArray.size, or String throws; chars past maxLen are
            // dropped.
            val s = String(charArrayResult, 0, maxLen)
            step = cursorA + 59
            cursorB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            buf[0] = s
        }

        /**
         * Builds a string from the running sums over [encodedBytes], one char per byte, and stores it in buf[0].
         */
        private fun buildString(seed: Byte, lengthSeed: Short, offsetSeed: Int, buf: Array<Any?>) {
            // With lengthSeed 0 this is 1, so the string has a single char and the loop returns
            // before reading encodedBytes.
            val length = 1 - lengthSeed * 4
            var byteIndex = offsetSeed * 2 + 4
            val encodedBytesArray = encodedBytes
            // current is an Int running sum; only its low 8 bits are kept when it is written as a
            // byte.
            var current = seed * 3 + 98
            val byteArray = ByteArray(length)
            var writeIndex: Int
            if (encodedBytesArray == null) {
                current = byteIndex + length
                byteIndex++
                writeIndex = 0
            } else {
                writeIndex = 0
            }
            while (true) {
                val next = writeIndex + 1
                // The first byte is the seed-derived start value; each later byte is the previous
                // sum plus the next encoded byte, read from offsetSeed * 2 + 4 onward.
                byteArray[writeIndex] = current.toByte()
                if (next == length) {
                    // Masking with 0xff turns each signed byte into a char code from 0 to 255
                    // rather than a negative value.
                    buf[0] = String(CharArray(byteArray.size) { (byteArray[it].toInt() and 0xff).toChar() })
                    return
                }
                // Reads past the end of encodedBytes throw, so length - 1 bytes must exist from
                // the start index on.
                current += encodedBytesArray[byteIndex]
                byteIndex++
                writeIndex = next
            }
        }

    }
}
