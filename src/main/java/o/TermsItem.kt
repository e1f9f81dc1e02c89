/*
 * Holds one terms entry in six JsonKey-named fields, exposes four through getters, and implements
 * toString, equals and hashCode over all six. Most methods also step two counters in the companion
 * object, adding a constant, storing the sum modulo 128 in the other counter, and some throw when
 * a sum has a given parity. toString gets its label texts from decodeString, which runs two-char
 * blocks through sixteen rounds of reflectively invoked static methods whose name comes from
 * decodeLookup. The counters are static and shared by all instances, with no locking.
 */
package o

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * No constructor or setter assigns the fields, so values other than the defaults must come from
 * whatever fills the JsonKey-annotated fields.
 */
class TermsItem {

    @JsonKey(name = "id")
    private val id: Int = 0

    @JsonKey(name = "required")
    private val required: Boolean = false

    @JsonKey(name = "terms_url")
    private val termsUrl: String? = null

    @JsonKey(name = "title")
    private val title: String? = null

    @JsonKey(name = "withdrawable")
    private val withdrawable: Boolean = false

    @JsonKey(name = "updated_at")
    private val updatedAt: String? = null

    /**
     * Reads primaryCounter, stores (counter+47)%128 in secondaryCounter and throws
     * NullPointerException when that sum is even, then repeats with +105; from the initial
     * counters 0 and 1 both sums, 47 and 105, are odd, so id is returned and secondaryCounter ends
     * at 105.
     */
    fun getId(): Int {
        val zero = 2 % 2
        var state = primaryCounter
        val check = state + 47
        secondaryCounter = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        val value = id
        state += 105
        secondaryCounter = state % 128
        if (state % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Steps the other way, from secondaryCounter into primaryCounter, throwing only when
     * secondaryCounter+3 is odd; from the initial 1 the sum is 4, so required is returned and
     * primaryCounter ends at 16.
     */
    fun isRequired(): Boolean {
        val zero = 2 % 2
        var state = secondaryCounter
        val check = state + 3
        primaryCounter = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        val value = required
        state += 15
        primaryCounter = state % 128
        val parity = state % 2
        return value
    }

    /**
     * The sum is even, and NullPointerException is thrown, whenever primaryCounter is odd.
     */
    fun getTermsUrl(): String? {
        val zero = 2 % 2
        val check = primaryCounter + 125
        secondaryCounter = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return termsUrl
    }

    /**
     * title is read before the test, but when primaryCounter is odd the sum is even and the
     * division by zero throws ArithmeticException instead of returning it.
     */
    fun getTitle(): String? {
        val zero = 2 % 2
        val check = primaryCounter + 101
        secondaryCounter = check % 128
        val parity = check % 2
        val value = title
        if (parity == 0) {
            val trap = 41 / 0
        }
        return value
    }

    /**
     * Snapshots all six fields, then appends each value after a label that decodeString writes
     * into a one-element array and that is interned; only the closing text comes from a non-empty
     * char array, and the counters are stepped after the string is built.
     */
    override fun toString(): String {
        val zero = 2 % 2
        val idValue = id
        val requiredValue = required
        val termsUrlValue = termsUrl
        val titleValue = title
        val withdrawableValue = withdrawable
        val updatedAtValue = updatedAt
        val lengthBeforeId = 24 - (android.os.Process.myTid() shr 22)
        val textBeforeId = arrayOfNulls<Any>(1)
        decodeString(lengthBeforeId, charArrayOf(), textBeforeId)
        val builder = StringBuilder((textBeforeId[0] as String).intern()).append(idValue)
        val lengthBeforeRequired = (android.os.Process.myPid() shr 22) + 11
        val textBeforeRequired = arrayOfNulls<Any>(1)
        decodeString(lengthBeforeRequired, charArrayOf(), textBeforeRequired)
        builder.append((textBeforeRequired[0] as String).intern()).append(requiredValue)
        val lengthBeforeTermsUrl = 11 - (ViewConfiguration.getTapTimeout() shr 16)
        val textBeforeTermsUrl = arrayOfNulls<Any>(1)
        decodeString(lengthBeforeTermsUrl, charArrayOf(), textBeforeTermsUrl)
        builder.append((textBeforeTermsUrl[0] as String).intern()).append(termsUrlValue)
        val lengthBeforeTitle = 7 - TextUtils.indexOf("", '0')
        val textBeforeTitle = arrayOfNulls<Any>(1)
        decodeString(lengthBeforeTitle, charArrayOf(), textBeforeTitle)
        builder.append((textBeforeTitle[0] as String).intern()).append(titleValue)
        val lengthBeforeWithdrawable = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 15
        val textBeforeWithdrawable = arrayOfNulls<Any>(1)
        decodeString(lengthBeforeWithdrawable, charArrayOf(), textBeforeWithdrawable)
        builder.append((textBeforeWithdrawable[0] as String).intern()).append(withdrawableValue)
        val maxVolume = AudioTrack.getMaxVolume()
        val lengthBeforeUpdatedAt = 13 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val textBeforeUpdatedAt = arrayOfNulls<Any>(1)
        decodeString(lengthBeforeUpdatedAt, charArrayOf(), textBeforeUpdatedAt)
        builder.append((textBeforeUpdatedAt[0] as String).intern()).append(updatedAtValue)
        val lengthAfterUpdatedAt = Drawable.resolveOpacity(0, 0) + 1
        val textAfterUpdatedAt = arrayOfNulls<Any>(1)
        decodeString(lengthAfterUpdatedAt, charArrayOf('\u40b1', '\u89f0'), textAfterUpdatedAt)
        val result = builder.append((textAfterUpdatedAt[0] as String).intern()).toString()
        val next = secondaryCounter + 63
        primaryCounter = next % 128
        val parity = next % 2
        return result
    }

    /**
     * The result of computeHash is boxed as Any and cast back to Int.
     */
    override fun hashCode(): Int {
        return computeHash(arrayOf<Any>(this), 2143449780, -2143449780, System.identityHashCode(this)) as Int
    }

    /**
     * The same object is equal at once; otherwise fields are compared in declaration order and the
     * first mismatch returns false, so apart from thrown exceptions items are equal exactly when
     * all six fields match, the same fields computeHash uses. The id-mismatch branch divides by
     * zero when primaryCounter+113 is even.
     */
    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        if (this !== other) {
            if (other !is TermsItem) {
                val next = primaryCounter + 33
                secondaryCounter = next % 128
                val parity = next % 2
                return false
            }
            val item = other
            if (id != item.id) {
                val next = primaryCounter + 113
                secondaryCounter = next % 128
                if (next % 2 == 0) {
                    val trap = 52 / 0
                }
                return false
            }
            if (required != item.required) {
                val next = secondaryCounter + 27
                primaryCounter = next % 128
                val parity = next % 2
                return false
            }
            if (termsUrl != item.termsUrl) {
                val next = secondaryCounter + 49
                primaryCounter = next % 128
                val parity = next % 2
                return false
            }
            if (title != item.title) {
                return false
            }
            if (withdrawable != item.withdrawable) {
                return false
            }
            if (updatedAt != item.updatedAt) {
                return false
            }
        }
        return true
    }

    /**
     * Everything here is static, so every instance and every call reads and writes the same
     * primaryCounter and secondaryCounter.
     */
    companion object {
        private val lookupBytes: ByteArray? = byteArrayOf()
        private val lookupLength = 176
        /**
         * decodeString stores decodeBase+23 here after each block; nothing here assigns
         * decodeBase, so that is 24.
         */
        private var decodeCounter = 0
        private var decodeBase = 1
        private var primaryCounter = 0
        private var secondaryCounter = 1
        /**
         * The mix keys are XORed with a fixed 64-bit constant and cut to a char before each mix;
         * the round keys go in as the fourth argument of the reflective call.
         */
        private val secondRoundKey = '\uc47c'
        private val secondMixKey = '\ua132'
        private val firstMixKey = '\u08fd'
        private val firstRoundKey = '\ucfdd'

        /**
         * Works on encoded two chars at a time, so its size must be even, and stores the first
         * length decoded chars as a String in out[0]. Each block runs 16 rounds; sum starts at
         * 58224 and drops by 40503 per round, to 17721 after the first, and each round replaces
         * block[1] and then block[0] with the result of a static call on the other half, a
         * shift-and-xor mix, a right shift by 5 and a round key.
         */
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            // The loop body never adds to cursor.position, so moving past each block depends on
            // the method invoked with the cursor at the end of the block.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    val second = block[1]
                    val first = block[0]
                    val firstMix = (first.code + sum) xor
                        ((first.code shl 4) + (firstMixKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val firstShift = first.code ushr 5
                    val firstKey = firstRoundKey
                    val charValue: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = firstShift
                        args[1] = firstMix
                        args[0] = second.code
                        // The Method is looked up once under key 1414262073 in
                        // RuntimeClasses.methodCache; on a miss the class comes from
                        // RuntimeClasses.loadClass and the name from decodeLookup, and it takes
                        // four int parameters.
                        var method: Any? = RuntimeClasses.methodCache.get(1414262073)
                        if (method == null) {
                            val cls = RuntimeClasses.loadClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 287,
                                21 - View.combineMeasuredStates(0, 0),
                                (17865 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                            ) as Class<*>
                            val zeroByte: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeLookup(zeroByte.toShort(), zeroByte.toInt(), zeroByte, nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            RuntimeClasses.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Exceptions from the invoked method arrive wrapped, so their cause is
                        // rethrown; one without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    block[1] = charValue
                    val firstAgain = block[0]
                    val secondMix = (charValue.code + sum) xor
                        ((charValue.code shl 4) + (secondMixKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val secondShift = charValue.code ushr 5
                    val secondKey = secondRoundKey
                    val charValue2: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = secondShift
                        args[1] = secondMix
                        args[0] = firstAgain.code
                        // Same cache key as the first half of the round, so once that lookup has
                        // stored the method this branch is skipped.
                        var method: Any? = RuntimeClasses.methodCache.get(1414262073)
                        if (method == null) {
                            val classIndex = 287 - TextUtils.indexOf("", "", 0, 0)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val elapsedCpuTime2 = android.os.Process.getElapsedCpuTime()
                            val cls = RuntimeClasses.loadClass(
                                classIndex,
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 20,
                                (17866 - (if (elapsedCpuTime2 < 0L) -1 else if (elapsedCpuTime2 == 0L) 0 else 1)).toChar()
                            ) as Class<*>
                            val zeroByte: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeLookup(zeroByte.toShort(), zeroByte.toInt(), zeroByte, nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            RuntimeClasses.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = charValue2
                    sum -= 40503
                }
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = RuntimeClasses.methodCache.get(-1543416063)
                    if (method == null) {
                        val start = TextUtils.indexOf("", "", 0, 0)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (RuntimeClasses.loadClass(
                            start,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 28,
                            TextUtils.indexOf("", "", 0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decodeBase + 23
                decodeCounter = step % 128
                val stepParity = step % 2
            }
            val str = String(decoded, 0, length)
            val end = decodeBase + 75
            decodeCounter = end % 128
            // With decodeBase at 1 the sum is 76, which is even, so no exception is thrown and
            // out[0] receives the string.
            if (end % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = str
        }

        /**
         * Produces count*3+1 bytes: the first is seed*2+98 and each following one adds the next
         * lookupBytes entry, starting at index 4-shift*3 because index is incremented before each
         * read. With count 0, as both callers pass, one byte is stored and it returns before
         * reading lookupBytes.
         */
        private fun decodeLookup(seed: Short, count: Int, shift: Byte, out: Array<Any?>) {
            var index = 3 - shift * 3
            val length = count * 3
            var code = seed * 2 + 98
            val bytes = lookupBytes
            val result = ByteArray(length + 1)
            var position: Int
            // With lookupBytes null, code is reset to length+index, and the later !! read throws
            // unless length is 0.
            if (bytes == null) {
                code = length + index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = code.toByte()
                if (position == length) {
                    // every byte becomes one char with a zero high byte
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                code += bytes!![index]
            }
        }

        /**
         * Combines the six fields with the multiply-by-31 chain, so items differing only by 1 in
         * id differ in hash by 31^5, which is 28629151. termsUrl and title must be non-null, as !!
         * throws NullPointerException; a null updatedAt adds 0 and steps both counters instead.
         */
        private fun computeHash(args: Array<Any>, key: Int, negatedKey: Int, identityHash: Int): Any {
            var updatedAtHash = 0
            val item = args[0] as TermsItem
            val zero = 2 % 2
            val hashCode = item.id.hashCode()
            val hashCode2 = item.required.hashCode()
            val hashCode3 = item.termsUrl!!.hashCode()
            val hashCode4 = item.title!!.hashCode()
            val hashCode5 = item.withdrawable.hashCode()
            val str = item.updatedAt
            if (str == null) {
                val next = secondaryCounter + 57
                primaryCounter = next % 128
                val current = primaryCounter
                val parity = next % 2
                val following = current + 61
                secondaryCounter = following % 128
                val followingParity = following % 2
            } else {
                updatedAtHash = str.hashCode()
            }
            return ((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + updatedAtHash
        }
    }
}
