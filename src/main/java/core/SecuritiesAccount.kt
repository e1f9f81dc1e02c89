/*
 * Holds one securities account's seven JSON-mapped fields and gives it value semantics through
 * toString, hashCode and equals. toString interleaves the field values with label strings that two
 * private decoders, decryptString and decryptChars, produce at call time. Each decoder writes its
 * result into slot 0 of a one-element array. Both decoders resolve helper methods by reflection
 * through DynamicLoader and cache each Method in DynamicLoader.methodCache under a fixed int key,
 * so later calls skip class loading; the method names come from decodeStringFromTable. The
 * companion's counter pairs are shared by every instance, and each assignment keeps them in 0..127
 * through a modulo.
 */
package core

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.BlockCipherState
import o.CharCipherState
import o.DynamicLoader
import o.JsonKey

/**
 * Constructor properties are private vals, so an instance cannot change after construction. The
 * JsonKey annotations sit on the backing fields and carry the JSON key for each one.
 * securityFirmKey and displayName are non-null; the other five are nullable.
 */
public class SecuritiesAccount(
    @field:JsonKey(name = "security_firm_key") private val securityFirmKey: String,
    @field:JsonKey(name = "auth_token") private val authToken: String?,
    @field:JsonKey(name = "account_key") private val accountKey: String?,
    @field:JsonKey(name = "exchange_country") private val exchangeCountry: String?,
    @field:JsonKey(name = "stock_data") private val stockData: String?,
    @field:JsonKey(name = "deposit_data") private val depositData: String?,
    @field:JsonKey(name = "display_name") private val displayName: String
) {

    /**
     * Appends a decoded label and then a field value for each of the seven fields in declaration
     * order, followed by one closing decoded piece. Each label's decoder arguments come from
     * platform calls, and the label is read back from out[0] with a cast to String, so a decoder
     * that left out[0] null would fail that cast here.
     */
    override fun toString(): String {
        val zero = 2 % 2
        val securityFirmKey = this.securityFirmKey
        val authToken = this.authToken
        val accountKey = this.accountKey
        val exchangeCountry = this.exchangeCountry
        val stockData = this.stockData
        val depositData = this.depositData
        val displayName = this.displayName
        val maxVolume = AudioTrack.getMaxVolume()
        // The sign of the maximum volume is subtracted from 30: a positive maximum such as 1.0
        // gives a length of 29, and zero gives 30.
        val length1 = 30 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val data1 = intArrayOf()
        val out1 = arrayOfNulls<Any>(1)
        decryptString(length1, data1, out1)
        // intern() returns the pooled instance of the decoded label, so repeated toString calls
        // share one String object per distinct label.
        val prefix = (out1[0] as String).intern()
        // StringBuilder.append with a null String writes the text null, so null fields still
        // produce output rather than an exception.
        val builder = StringBuilder(prefix).append(securityFirmKey)
        val chars2 = charArrayOf()
        val minVolume = AudioTrack.getMinVolume()
        // Length is 12 plus the sign of the minimum volume, so a minimum of 0.0 gives 12.
        val length2 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 12
        val offset2 = 214 - TextUtils.lastIndexOf("", '0', 0)
        val rotation2 = TextUtils.getCapsMode("", 0, 0) + 1
        val out2 = arrayOfNulls<Any>(1)
        decryptChars(chars2, length2, offset2, rotation2, false, out2)
        val builder1 = builder.append((out2[0] as String).intern()).append(authToken)
        // shr 8 keeps only the bits of the touch slop above the low byte, so any slop below 256
        // leaves the length at 13.
        val length3 = 13 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val data3 = intArrayOf()
        val out3 = arrayOfNulls<Any>(1)
        decryptString(length3, data3, out3)
        val builder2 = builder1.append((out3[0] as String).intern()).append(accountKey)
        val chars4 = charArrayOf()
        // shr 16 drops values below 65536, so a jump-tap timeout under that leaves length 18 here
        // and offset 221 below.
        val length4 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 18
        val offset4 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 221
        // Color.red(0) extracts the red byte of the color 0, which is 0, so the rotation is 4.
        val rotation4 = Color.red(0) + 4
        val out4 = arrayOfNulls<Any>(1)
        decryptChars(chars4, length4, offset4, rotation4, false, out4)
        val builder3 = builder2.append((out4[0] as String).intern()).append(exchangeCountry)
        val chars5 = charArrayOf()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // A positive scroll friction adds 1, giving 12 characters.
        val length5 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 11
        val offset5 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 213
        val rotation5 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 6
        val out5 = arrayOfNulls<Any>(1)
        decryptChars(chars5, length5, offset5, rotation5, false, out5)
        val builder4 = builder3.append((out5[0] as String).intern()).append(stockData)
        // Converting 0 quarter-seconds gives 0.0 degrees, so the sign term is 0 and the length is
        // 14.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val length6 = 14 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val data6 = intArrayOf()
        val out6 = arrayOfNulls<Any>(1)
        decryptString(length6, data6, out6)
        val builder5 = builder4.append((out6[0] as String).intern()).append(depositData)
        val length7 = 14 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val data7 = intArrayOf()
        val out7 = arrayOfNulls<Any>(1)
        decryptString(length7, data7, out7)
        val builder6 = builder5.append((out7[0] as String).intern()).append(displayName)
        val chars8 = charArrayOf('\u0000')
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The length is the sign of elapsed realtime, 1 once the clock has advanced past zero,
        // which matches the single char in chars8.
        val length8 = if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1
        val offset8 = (ViewConfiguration.getScrollBarSize() shr 8) + 166
        val rotation8 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 1
        val out8 = arrayOfNulls<Any>(1)
        decryptChars(chars8, length8, offset8, rotation8, false, out8)
        val result = builder6.append((out8[0] as String).intern()).toString()
        // Steps the shared state pair: stateB becomes (stateA + 29) mod 128, so stateA 0 gives 29.
        val count = stateA + 29
        stateB = count % 128
        if (count % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Combines all seven fields in declaration order with the multiply-by-31 scheme in Int
     * arithmetic, so overflow wraps silently. If securityFirmKey hashes to 1 and every other
     * contribution is 0, the result is 31^6 = 887503681. A null authToken, accountKey,
     * exchangeCountry or depositData contributes 0.
     */
    override fun hashCode(): Int {
        val zero = 2 % 2
        val hashCode = this.securityFirmKey.hashCode()
        val authToken = this.authToken
        var hashCode6 = 0
        val hashCode2 = if (authToken == null) 0 else authToken.hashCode()
        val accountKey = this.accountKey
        val hashCode3 = if (accountKey == null) 0 else accountKey.hashCode()
        val exchangeCountry = this.exchangeCountry
        val hashCode4: Int
        if (exchangeCountry == null) {
            // This null branch only steps the shared state counters; the contribution itself stays
            // 0.
            val count = stateB + 31
            stateA = count % 128
            val parity = count % 2
            hashCode4 = 0
        } else {
            hashCode4 = exchangeCountry.hashCode()
        }
        val stockData = this.stockData
        val hashCode5: Int
        if (stockData == null) {
            val count = stateA + 15
            stateB = count % 128
            hashCode5 = if (count % 2 == 0) 1 else 0
        } else {
            hashCode5 = stockData.hashCode()
        }
        val depositData = this.depositData
        if (depositData != null) {
            val count = stateA + 9
            stateB = count % 128
            if (count % 2 == 0) {
                depositData.hashCode()
                throw NullPointerException()
            }
            hashCode6 = depositData.hashCode()
        }
        // Each partial sum is multiplied by 31 before the next field is added, so swapping the
        // values of two fields changes the hash.
        return (((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 +
                hashCode5) * 31 +
                hashCode6) * 31 +
                this.displayName.hashCode()
    }

    /**
     * Checks identity first, then type, then compares fields in declaration order with Kotlin's
     * null-safe !=. That operator calls equals and treats two nulls as equal. The method returns
     * at the first field that differs.
     */
    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        if (this === other) {
            val count = stateA + 15
            stateB = count % 128
            val parity = count % 2
            return true
        }
        // The is check also rejects null, so equals(null) returns false on this path.
        if (other !is SecuritiesAccount) {
            val count = stateA + 73
            stateB = count % 128
            val parity = count % 2
            return false
        }
        val account: SecuritiesAccount = other
        // Kotlin != on strings compares content, not references.
        if (this.securityFirmKey != account.securityFirmKey) {
            val count = stateB + 5
            stateA = count % 128
            val parity = count % 2
            return false
        }
        if (this.authToken != account.authToken) {
            val count = stateB + 65
            stateA = count % 128
            return count % 2 != 0
        }
        if (this.accountKey != account.accountKey) {
            return false
        }
        if (this.exchangeCountry != account.exchangeCountry) {
            return false
        }
        if (this.stockData != account.stockData) {
            val count = stateB + 11
            stateA = count % 128
            return count % 2 != 0
        }
        if (this.depositData != account.depositData) {
            return false
        }
        if (this.displayName != account.displayName) {
            val current = stateA
            val count = current + 107
            stateB = count % 128
            val parity = count % 2
            val count2 = current + 61
            stateB = count2 % 128
            if (count2 % 2 == 0) {
                val failure = 99 / 0
            }
            return false
        }
        // Reached only when every one of the seven field comparisons found a match.
        return true
    }

    /**
     * Everything here belongs to the class rather than an instance, so the counters are common to
     * all instances and threads, and no locking guards them.
     */
    public companion object {
        private const val saveToDatabase: Int = 219
        private val ENCODED_BYTES: ByteArray = byteArrayOf()
        /**
         * decryptString reads decodeTable as the source of its round-key array.
         */
        private var decodeTable: IntArray = intArrayOf()
        /**
         * counterA and counterB are stepped by the decoders, stateA and stateB by toString,
         * hashCode and equals. Each is only ever assigned a non-negative sum mod 128, so it stays
         * in 0..127.
         */
        private var counterA: Int = 0
        private var stateA: Int = 0
        private var counterB: Int = 1
        private var stateB: Int = 1
        /**
         * charKey is passed as the second int argument to the per-character transform in
         * decryptChars.
         */
        private var charKey: Int = 1398395412

        // Decodes int-packed text with a 16-round Feistel cipher keyed by decodeTable.
        private fun decryptString(
            i: Int,
            `is`: IntArray,
            os: Array<Any?>
        ) {
            val zero = 2 % 2
            // state carries the current block index and the two 32-bit halves between this loop
            // and the reflective helpers that receive it.
            val state = BlockCipherState()
            // cs holds the four 16-bit chars of one 64-bit block, reused for both input and
            // output.
            val cs = CharArray(4)
            // Each input int yields two chars, so the buffer is twice the input length; the final
            // String keeps the first i chars, so i must not exceed 2 * is.size.
            val cs1 = CharArray(`is`.size * 2)
            var table = decodeTable
            // First pass: maps every decodeTable entry through the cached int-to-int method into a
            // new array of the same size.
            if (table != null) {
                val count = counterB + 33
                counterA = count % 128
                val parity = count % 2
                val length = table.size
                val transformed = IntArray(length)
                for (position in 0 until length) {
                    val entry = table[position]
                    val intValue = try {
                        val args = arrayOf<Any?>(entry)
                        // The Method is looked up once under key -762911441 and reused.
                        // DynamicLoader.loadClass supplies the class and decodeStringFromTable the
                        // name. It is invoked with a null receiver, so it must be static.
                        var method = DynamicLoader.methodCache.get(-762911441)
                        if (method == null) {
                            val loaded = DynamicLoader.loadClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 1049,
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 4,
                                (64569 - TextUtils.getCapsMode("", 0, 0)).toChar()
                            ) as Class<*>
                            val base: Byte = 0
                            val offset: Byte = base
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringFromTable(base.toShort(), offset.toInt(), offset.toInt(), nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions from the invoked method in
                        // InvocationTargetException. Rethrowing the cause gives callers the
                        // original exception, or the throwable itself when it has no cause.
                        throw e.cause ?: e
                    }
                    transformed[position] = intValue
                }
                table = transformed
            }
            // length is the number of round keys copied into is1. The rounds read indices 0
            // through 17, so at least 18 entries are required.
            val length = table.size
            val is1 = IntArray(length)
            var table1 = decodeTable
            // Second pass over decodeTable builds the keys used by the rounds. Both parity
            // branches send an entry through the same cached method, and only the else branch
            // advances position.
            if (table1 != null) {
                val count = counterA + 55
                counterB = count % 128
                val parity = count % 2
                val length1 = table1.size
                val is2 = IntArray(length1)
                var position = 0
                while (position < length1) {
                    val step = counterB + 7
                    counterA = step % 128
                    if (step % 2 != 0) {
                        val entry = table1[position]
                        val intValue = try {
                            val args = arrayOf<Any?>(entry)
                            var method = DynamicLoader.methodCache.get(-762911441)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val loaded = DynamicLoader.loadClass(
                                    1049 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    4 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                    (64570 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                                ) as Class<*>
                                val base: Byte = 0
                                val offset: Byte = base
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeStringFromTable(base.toShort(), offset.toInt(), offset.toInt(), nameOut)
                                method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                DynamicLoader.methodCache.put(-762911441, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        is2[position] = intValue
                    } else {
                        val entry = table1[position]
                        val intValue = try {
                            val args = arrayOf<Any?>(entry)
                            var method = DynamicLoader.methodCache.get(-762911441)
                            if (method == null) {
                                val classId = 1049 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val loaded = DynamicLoader.loadClass(
                                    classId,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 4,
                                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 64569).toChar()
                                ) as Class<*>
                                val base: Byte = 0
                                val offset: Byte = base
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeStringFromTable(base.toShort(), offset.toInt(), offset.toInt(), nameOut)
                                method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                DynamicLoader.methodCache.put(-762911441, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        is2[position] = intValue
                        position++
                    }
                }
                table1 = is2
            }
            // Must come before the block loop, because mix and every round read is1.
            System.arraycopy(table1, 0, is1, 0, length)
            state.index = 0
            // Each block reads is[index] and is[index + 1], so index + 1 must stay in range. No
            // statement in this body assigns state.index, so moving to the next block depends on
            // the calls that receive state.
            while (state.index < `is`.size) {
                // Splitting an int into high and low chars and rejoining them reproduces it
                // exactly, because toChar keeps the low 16 bits: 0x00410042 gives 0x0041 and
                // 0x0042 and rejoins to 0x00410042.
                cs[0] = (`is`[state.index] shr 16).toChar()
                cs[1] = `is`[state.index].toChar()
                cs[2] = (`is`[state.index + 1] shr 16).toChar()
                cs[3] = `is`[state.index + 1].toChar()
                state.left = (cs[0].code shl 16) + cs[1].code
                state.right = (cs[2].code shl 16) + cs[3].code
                // The same is1 array goes to mix before the rounds and again after the block is
                // emitted, and that one array serves every block.
                BlockCipherState.mix(is1)
                val count = counterB + 117
                counterA = count % 128
                if (count % 2 != 0) {
                    val filler = 4 % 2
                }
                // Each round XORs left with key round, runs it through BlockCipherState.round, and
                // lets the reflective helper turn that into a new value. The old right then
                // becomes left and the new value becomes right.
                for (round in 0 until 16) {
                    state.left = state.left xor is1[round]
                    val roundValue = BlockCipherState.round(state.left)
                    val intValue = try {
                        // Slots hold state, the round value, state, state, matching the parameter
                        // types (Object, int, Object, Object) used in the lookup below.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = roundValue
                        args[0] = state
                        var method = DynamicLoader.methodCache.get(-522361418)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val loaded = DynamicLoader.loadClass(
                                287 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                20 - TextUtils.lastIndexOf("", '0', 0),
                                (17865 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                            ) as Class<*>
                            val base: Byte = 0
                            val offset = (base + 2).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // The third argument is offset - 2, which is 0, so
                            // decodeStringFromTable returns a one-byte name.
                            decodeStringFromTable(base.toShort(), offset.toInt(), (offset - 2).toByte().toInt(), nameOut)
                            method = loaded.getMethod(
                                nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            DynamicLoader.methodCache.put(-522361418, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = intValue
                }
                // Swapping back cancels the last round's half exchange; right is then XORed with
                // key 16 and left with key 17 to finish the block.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor is1[16]
                state.left = state.left xor is1[17]
                val leftValue = state.left
                val rightValue = state.right
                // ushr avoids sign extension into the high chars; toChar then keeps the low 16
                // bits of each shifted value.
                cs[0] = (state.left ushr 16).toChar()
                cs[1] = state.left.toChar()
                cs[2] = (state.right ushr 16).toChar()
                cs[3] = state.right.toChar()
                BlockCipherState.mix(is1)
                // The block at int index k lands at chars 2k to 2k+3, so consecutive int pairs
                // fill the buffer without overlap.
                cs1[state.index * 2] = cs[0]
                cs1[state.index * 2 + 1] = cs[1]
                cs1[state.index * 2 + 2] = cs[2]
                cs1[state.index * 2 + 3] = cs[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = DynamicLoader.methodCache.get(-917877453)
                    if (method == null) {
                        val loaded = DynamicLoader.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 1297,
                            (KeyEvent.getMaxKeyCode() shr 16) + 4,
                            (48 - AndroidCharacter.getMirror('0').code).toChar()
                        ) as Class<*>
                        val base: Byte = 0
                        val offset = (base + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringFromTable(base.toShort(), offset.toInt(), (offset - 1).toByte().toInt(), nameOut)
                        method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(-917877453, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Chars beyond i are dropped; an i larger than cs1.size throws
            // StringIndexOutOfBoundsException.
            os[0] = String(cs1, 0, i)
        }

        // Decodes shifted characters, then optionally rotates and reverses them.
        private fun decryptChars(`is`: CharArray, i: Int, i2: Int, i3: Int, b: Boolean, os: Array<Any?>) {
            val zero = 2 % 2
            // state holds the index, current char and rotation that the reflective helpers
            // receive.
            val state = CharCipherState()
            // The output has exactly i chars, and each of the first i input chars is read, so
            // is.size must be at least i.
            var cs2 = CharArray(i)
            state.index = 0
            val entryCount = counterB + 29
            counterA = entryCount % 128
            val entryParity = entryCount % 2
            // Each pass transforms one char. Once state.index reaches i, rotation and reversal run
            // and the method returns.
            while (true) {
                if (state.index >= i) {
                    // A positive i3 rotates the text left by i3: with i = 5 and i3 = 2, abcde
                    // becomes cdeab. An i3 larger than i gives arraycopy a negative position and
                    // it throws.
                    if (i3 > 0) {
                        val count = counterA + 123
                        counterB = count % 128
                        val parity = count % 2
                        state.rotation = i3
                        val cs3 = CharArray(i)
                        System.arraycopy(cs2, 0, cs3, 0, i)
                        System.arraycopy(cs3, 0, cs2, i - state.rotation, state.rotation)
                        System.arraycopy(cs3, state.rotation, cs2, 0, i - state.rotation)
                    }
                    // When b is set the rotated text is reversed, so cdeab becomes baedc. Every
                    // call in toString passes false.
                    if (b) {
                        val count = counterB + 121
                        counterA = count % 128
                        val parity = count % 2
                        val cs3 = CharArray(i)
                        state.index = 0
                        // This loop also leaves index progress to the call that receives state.
                        while (state.index < i) {
                            cs3[state.index] = cs2[i - state.index - 1]
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method = DynamicLoader.methodCache.get(-582734498)
                                if (method == null) {
                                    val classId = 1466 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                    val nameLength = KeyEvent.keyCodeFromString("") + 38
                                    val threadTime = SystemClock.currentThreadTimeMillis()
                                    method = (DynamicLoader.loadClass(
                                        classId, nameLength,
                                        (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    DynamicLoader.methodCache.put(-582734498, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        cs2 = cs3
                    }
                    os[0] = String(cs2)
                    return
                }
                state.current = `is`[state.index]
                // The offset i2 is added to the input char and the sum is cut to 16 bits: i2 = 214
                // with char 0xFFFF gives 0x100D5, kept as 0x00D5.
                cs2[state.index] = (i2 + state.current.code).toChar()
                val position = state.index
                val c = cs2[position]
                val key = charKey
                // The shifted char and charKey go to a cached (int, int) method whose Char result
                // replaces the slot, so each output char depends on both the offset and the key.
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    var method = DynamicLoader.methodCache.get(-126473159)
                    if (method == null) {
                        val classId = (ViewConfiguration.getScrollBarSize() shr 8) + 655
                        val nameLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 59
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val loaded = DynamicLoader.loadClass(
                            classId, nameLength,
                            (11422 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        val base: Byte = 0
                        val offset = (base + 5).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringFromTable(base.toShort(), offset.toInt(), (offset - 5).toByte().toInt(), nameOut)
                        method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache.put(-126473159, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs2[position] = charValue
                // Same cache key -582734498 as the reversal loop, so whichever path runs first
                // loads the Method and the other reuses it.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = DynamicLoader.methodCache.get(-582734498)
                    if (method == null) {
                        method = (DynamicLoader.loadClass(
                            1466 - TextUtils.getOffsetAfter("", 0),
                            Color.rgb(0, 0, 0) + 16777254,
                            (48 - AndroidCharacter.getMirror('0').code).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a short string from ENCODED_BYTES, used as a reflective method name.
        private fun decodeStringFromTable(
            s: Short,
            s2: Int,
            s3: Int,
            os3: Array<Any?>
        ) {
            // Reading starts at byte s * 4 + 4 of ENCODED_BYTES; s = 0 starts at byte 4.
            var index = s * 4 + 4
            val bs: ByteArray = ENCODED_BYTES
            // The first output byte is s2 + 102. Each later byte is the running sum of the
            // previous value and the next table byte, cut to a byte when stored.
            var value = s2 + 102
            // Output length is 1 - 3 * s3, so s3 = 0 gives one byte and s3 = -2 gives seven. A
            // positive s3 makes the size negative and the allocation throws. Every call in this
            // class passes 0.
            val tripled = s3 * 3
            val bs2 = ByteArray(1 - tripled)
            val last = 0 - tripled
            var position = -1
            if (bs == null) {
                var next = index
                next++
                position = -1
                value = index + value
                index = next
            }
            while (true) {
                position++
                bs2[position] = value.toByte()
                // Returns right after storing the byte at position last, so a one-byte result
                // never reads the table.
                if (position == last) {
                    // The String(byte[], hibyte) constructor forms each char from hibyte 0 and the
                    // byte's low eight bits, so bytes map to chars 0 to 255.
                    os3[0] = java.lang.String(bs2, 0).toString()
                    return
                }
                val next = bs[index]
                index++
                value = next + value
            }
        }
    }
}
