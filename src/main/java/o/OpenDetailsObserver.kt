/*
 * Starts the details screen for each value handed to the observer. onValue casts the value to
 * DetailsRequest and passes it to openDetails, which builds an explicit Intent from the source
 * activity. The key of each extra comes from decodeString, which runs the companion's char keys
 * through a round function found by reflection. Found Methods are stored in ReflectionCache under
 * fixed ids, so later lookups reuse them. The companion counters are plain mutable fields with no
 * synchronization, and every call rewrites them.
 */
package o

import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Opens [DetailsActivity] from [view] with the values of each received [DetailsRequest].
 */
class OpenDetailsObserver internal constructor(private val view: SourceActivity) :
    ValueObserver {

    override
    /**
     * The cast throws ClassCastException for any value that is not a DetailsRequest, including
     * null. The shown code never changes branchSeed from 1, so entry is 56 and exit is 106.
     * Because exit is even, the throw after openDetails is not taken.
     */
    fun onValue(value: Any?) {
        2 % 2
        val entry: Int = branchSeed + 55
        branchState = entry % 128
        entry % 2
        openDetails(
            value as DetailsRequest
        )
        val exit: Int = branchSeed + 105
        branchState = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    private
    /**
     * One extra is always added. primaryText and secondaryText are added only when non-null, so
     * DetailsActivity can receive the intent without them. Each key is an interned string produced
     * by decodeString.
     */
    fun openDetails(request: DetailsRequest) {
        2 % 2
        val intent = Intent(view, DetailsActivity::class.java)
        val valueKeyOut = arrayOfNulls<Any>(1)
        decodeString(
            (KeyEvent.getMaxKeyCode() shr 16) + 6,
            charArrayOf(),
            valueKeyOut
        )
        // The value extra is added before the null checks, so it is present in every launched
        // intent.
        intent.putExtra((valueKeyOut[0] as String).intern(), request.extraValue())
        val primaryText: String? = request.primaryText
        if (primaryText != null) {
            // With branchSeed at 1, branch is 82, which is even, so the else call is the one that
            // runs.
            val branch: Int = branchSeed + 81
            branchState = branch % 128
            val primaryKeyOut = arrayOfNulls<Any>(1)
            if (branch % 2 != 0) {
                decodeString(
                    3 shl ViewConfiguration.getLongPressTimeout() / 4,
                    charArrayOf(),
                    primaryKeyOut
                )
            } else {
                decodeString(
                    5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    charArrayOf(),
                    primaryKeyOut
                )
            }
            intent.putExtra((primaryKeyOut[0] as String).intern(), primaryText)
        }
        val secondaryText: String? = request.secondaryText
        if (secondaryText != null) {
            // With branchSeed at 1, branch is 76, which is even, so the else call runs here as
            // well.
            val branch: Int = branchSeed + 75
            branchState = branch % 128
            val secondaryKeyOut = arrayOfNulls<Any>(1)
            if (branch % 2 != 0) {
                // The sign of the global-action timeout (-1, 0 or 1) is added to the base to give
                // the length passed to decodeString.
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                decodeString(
                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 2,
                    charArrayOf(),
                    secondaryKeyOut
                )
            } else {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                decodeString(
                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 4,
                    charArrayOf(),
                    secondaryKeyOut
                )
            }
            intent.putExtra((secondaryKeyOut[0] as String).intern(), secondaryText)
        }
        // The Intent names DetailsActivity directly, so no intent resolution is needed to deliver
        // it.
        view.startActivity(intent)
    }

    /**
     * This state is shared by all instances. key0 to key3 feed the rounds of decodeString. The
     * branch and decoder counters are overwritten on each call and kept in 0..127 by the % 128.
     */
    companion object {
        private val encodedBytes = byteArrayOf()
        private val seed = 49
        private var decoderState = 0
        private var decoderStateNext = 1
        private var branchState = 0
        private var branchSeed = 1
        private var key0: Char = '\u9ac4'
        private var key1: Char = '\ucb14'
        private var key2: Char = '\uaa7b'
        private var key3: Char = '\u11b4'

        /**
         * Decodes [encoded] two chars at a time in 16 rounds; the round function is looked up by reflection.
         */
        private
        /**
         * The length argument, not encoded.size, sets how many decoded chars end up in out[0].
         * Each pair of chars is transformed in place in block and then copied into decoded at the
         * cursor position.
         */
        fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            2 % 2
            val cursor = Utf8Cursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            val start = decoderStateNext + 23
            decoderState = start % 128
            start % 2
            // The cursor index changes only inside the reflected call made after each block is
            // written. That call must therefore move index forward, or the same block is processed
            // again.
            while (cursor.index < encoded.size) {
                val step = decoderState + 125
                decoderStateNext = step % 128
                var sum = 58224
                if (step % 2 == 0) {
                    block[0] = encoded[cursor.index]
                    block[1] = encoded[cursor.index % 1]
                } else {
                    block[0] = encoded[cursor.index]
                    block[1] = encoded[cursor.index + 1]
                }
                var round = 0
                // Each of the 16 rounds first computes a new right half from the left half, then a
                // new left half from that result. sum starts at 58224 and drops by 40503 after
                // every round.
                while (round < 16) {
                    val roundStep = decoderState + 107
                    decoderStateNext = roundStep % 128
                    roundStep % 2
                    val right = block[1]
                    val left = block[0]
                    // The mixed term XORs left plus sum with left shifted by 4 plus a key term.
                    // The key term is key2 XORed with the 64-bit constant and narrowed to a char,
                    // which keeps only its low 16 bits.
                    val mixed =
                        (left.code + sum) xor ((left.code shl 4) + (key2.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val roundKey = key3
                    val firstResult: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // The Method is cached under the same id that the second half-round reads.
                        // Whichever half-round runs first fills the cache, and the other reuses
                        // it.
                        var method: Any? = ReflectionCache.methods[1414262073]
                        if (method == null) {
                            val classId = TextUtils.indexOf("", "", 0, 0) + 287
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cipherClass = ReflectionCache.loadClass(
                                classId,
                                21 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                (17865 - Color.green(0)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(zero, zero.toShort(), zero.toShort(), nameOut)
                            method = cipherClass.getMethod(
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
                        // Method.invoke wraps failures of the called method in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, while any Throwable without a cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    block[1] = firstResult
                    val nextLeft = block[0]
                    val nextMixed =
                        (firstResult.code + sum) xor ((firstResult.code shl 4) + (key1.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val nextShifted = firstResult.code ushr 5
                    // The second half-round uses key1 in the mixed term and key0 as the round key,
                    // where the first used key2 and key3.
                    val nextRoundKey = key0
                    val secondResult: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = nextRoundKey.code
                        args[2] = nextShifted
                        args[1] = nextMixed
                        args[0] = nextLeft.code
                        var method: Any? = ReflectionCache.methods[1414262073]
                        if (method == null) {
                            val cipherClass = ReflectionCache.loadClass(
                                287 - ExpandableListView.getPackedPositionGroup(0L),
                                20 - TextUtils.lastIndexOf("", '0'),
                                (17865 - View.getDefaultSize(0, 0)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(zero, zero.toShort(), zero.toShort(), nameOut)
                            method = cipherClass.getMethod(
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
                    block[0] = secondResult
                    sum -= 40503
                    round++
                }
                // Writing index and index + 1 assumes encoded holds whole pairs. With an odd size,
                // the odd branch above already reads past the end.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods[-1543416063]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 27,
                            TextUtils.getCapsMode("", 0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1543416063] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // String(chars, offset, count) requires length to be at most decoded.size.
            out[0] = String(decoded, 0, length)
        }

        private
        /**
         * Builds a byte string of length 1 - lengthSeed * 3 from running differences. The first
         * byte is 98 - startSeed * 2, and each further byte subtracts the next source byte from
         * the previous value. Bytes become chars one to one through ISO-8859-1. With all three
         * seeds at zero, length is 1, so a single byte is stored and the method returns before
         * reading source.
         */
        fun decodeBytes(startSeed: Byte, lengthSeed: Short, indexSeed: Short, out: Array<Any?>) {
            val source: ByteArray = encodedBytes
            var index: Int = 4 - indexSeed * 4
            var value: Int = 98 - startSeed * 2
            val length: Int = 1 - lengthSeed * 3
            val result = ByteArray(length)
            var pos: Int = 0
            if (source == null) {
                value += -index
                index++
            }
            do {
                val next = pos + 1
                result[pos] = value.toByte()
                // The length check happens right after storing a byte, so the final byte never
                // triggers a read from source.
                if (next == length) {
                    out[0] = String(
                        result,
                        Charsets.ISO_8859_1
                    )
                    return
                }
                // index starts at 4 - indexSeed * 4 and advances one source byte per output byte
                // after the first.
                value += -source[index]
                index++
                pos = next
            } while (true)
        }

    }
}
