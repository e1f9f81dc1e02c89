/*
 * Holds a list of TransactionItem values under the serialized key "display_items" and gives it
 * value-style equality, hashing and a text form. toString builds its text from two char arrays run
 * through the companion's decode routine. decode applies a 16-round transform to each
 * two-character block, and each half-step of that transform is a static method found by reflection
 * and cached in ReflectionCache.methods. decodeName supplies that method's name from nameBytes.
 * equals, hashCode and toString also step the shared companion counters checkCounter and
 * checkState modulo 128.
 */
package o

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * 표시 항목 목록 데이터 클래스
 *
 * @property displayItems 표시 항목 목록
 *
 * @see TransactionItem
 */
class DisplayItems(
    @field:SerializedKey(name = "display_items")
    @JvmField
    val displayItems: List<TransactionItem>
) {

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameOffset: Int = 41
        /**
         * decodeCounter is rewritten by decode from decodeStep, which nothing here changes, so
         * decodeCounter always becomes (1 + 29) % 128 = 30 inside the rounds and (1 + 119) % 128 =
         * 120 after each block.
         */
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 1
        /**
         * checkCounter and checkState are shared by every instance: equals, hashCode and toString
         * read one of them, add a constant and store the result modulo 128 in the other.
         */
        private var checkCounter: Int = 0
        private var checkState: Int = 1
        /**
         * firstMask and firstKey feed the step that replaces block[1]; secondMask and secondKey
         * feed the step that replaces block[0].
         */
        private var secondKey: Char = '\u3540'
        private var secondMask: Char = '\ufd2a'
        private var firstMask: Char = '\ua416'
        private var firstKey: Char = '\uc3bf'

        // 암호화된 문자 배열을 두 글자씩 16라운드에 걸쳐 복호화한다
        private fun decode(length: Int, input: CharArray, out: Array<Any?>) {
            // Each pass reads input[position] and input[position + 1], so input must have an even
            // length. Nothing in this loop moves cursor.position; the loop relies on the
            // reflectively invoked method at the end of each block to advance it.
            val cursor = DecodeCursor()
            val output = CharArray(input.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < input.size) {
                block[0] = input[cursor.position]
                block[1] = input[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after every round: 58224, then 17721,
                // then -22782. It is an Int, so it goes negative instead of wrapping to 16 bits.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    decodeCounter = (decodeStep + 29) % 128
                    val right = block[1]
                    val left = block[0]
                    // Only the low 16 bits of firstMask xor the 64-bit constant survive toChar(),
                    // and that value is added to left shifted by 4 before the xor with left + sum.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (firstMask.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val key = firstKey
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixed, shifted, key.code)
                        // Both half-steps share cache key 1414262073, so the method resolved by
                        // whichever half runs first serves both. The owner class comes from
                        // ReflectionCache.loadClass with arguments built from platform calls, and
                        // the method name comes from decodeName.
                        var method = ReflectionCache.methods[1414262073]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            // The packed position is reduced to its sign (-1, 0 or 1) before 287
                            // is added.
                            val classKey = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 287
                            val classLength = 21 - View.resolveSize(0, 0)
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = ReflectionCache.loadClass(
                                classKey,
                                classLength,
                                ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 17864).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1414262073] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // the cause is rethrown to surface the original error; e itself is
                        // rethrown when there is no cause.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val leftAgain = block[0]
                    // Runs after block[1] has been replaced, so the new left half is derived from
                    // the updated right half. Swapping the two halves would change every output
                    // character.
                    val mixedAgain = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondMask.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shiftedAgain = newRight.code ushr 5
                    val keyAgain = secondKey
                    val newLeft = try {
                        val args = arrayOf<Any?>(leftAgain.code, mixedAgain, shiftedAgain, keyAgain.code)
                        var method = ReflectionCache.methods[1414262073]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                View.combineMeasuredStates(0, 0) + 287,
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 21,
                                (Color.rgb(0, 0, 0) + 16795081).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1414262073] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }

                // The finished pair goes back to the same position in output as it was read from.
                output[cursor.position] = block[0]
                output[cursor.position + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods[-1543416063]
                    if (method == null) {
                        val classKey = ViewConfiguration.getScrollDefaultDelay() shr 16
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        // A second reflective method, cached under -1543416063, receives the
                        // cursor twice. It is looked up once and then reused for every later
                        // block.
                        method = (ReflectionCache.loadClass(
                            classKey,
                            27 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1543416063] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeCounter = (decodeStep + 119) % 128
            }

            // Only the first length characters of output are kept, so length must not exceed
            // input.size.
            out[0] = String(output, 0, length)
        }

        // 바이트 테이블에서 리플렉션으로 호출할 메서드 이름을 만든다
        private fun decodeName(valueSeed: Short, lengthSeed: Short, indexSeed: Short, out: Array<Any?>) {
            // Called here with all seeds at 0, so count is 0, value starts at 98, index at 3 and
            // bytes has one slot. The loop stores value once and returns at position 0 == last,
            // before reading nameBytes.
            val count = lengthSeed * 2
            var value = valueSeed * 4 + 98
            var index = 3 - indexSeed * 3
            val source = nameBytes
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var position: Int
            if (source == null) {
                value = -value + last
                position = 0
            } else {
                position = 0
            }

            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char in the range 0 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }

                val next = source[index]
                position++
                value = -next + value
            }
        }
    }

    /**
     * The result is the decoded prefix, then the list's own toString, then the decoded suffix.
     */
    override fun toString(): String {
        val items = displayItems
        val prefixLength = TextUtils.lastIndexOf("", '0', 0) + 35
        val prefixChars = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        decode(prefixLength, prefixChars, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(items)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The sign of the converted degrees (-1, 0 or 1) plus 1 gives the suffix length.
        val suffixLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1
        // Two chars form exactly one block for decode.
        val suffixChars = charArrayOf('\u9f1e', '\uafd2')
        val suffixOut = arrayOfNulls<Any>(1)
        decode(suffixLength, suffixChars, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        // With checkCounter at its initial 0, counter is 71 and checkState becomes 71; because 71
        // is odd, the result is returned.
        val counter = checkCounter + 71
        checkState = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * The hash is the list's hashCode. With checkState at its initial 1, counter is 66,
     * checkCounter becomes 66, and the even branch returns the hash.
     */
    override fun hashCode(): Int {
        val counter = checkState + 65
        checkCounter = counter % 128
        val result: List<TransactionItem> = displayItems
        if (counter % 2 != 0) {
            result.hashCode()
            throw NullPointerException()
        }
        return result.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val counter = checkState + 77
            checkCounter = counter % 128
            return counter % 2 == 0
        }

        if (other !is DisplayItems) {
            val counter = checkCounter + 13
            checkState = counter % 128
            return false
        }

        // List equality compares size and then each element with equals, in order, so the same
        // items in a different order are unequal.
        if (displayItems != other.displayItems) {
            val counter = checkCounter + 107
            checkState = counter % 128
            return false
        }

        return true
    }
}
