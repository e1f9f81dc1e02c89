/*
 * Sends a certification request for one user key. run() builds a mode string, which differs in
 * test mode, and a second string with decode, then passes both with the token to the certification
 * API. decode splits each pair of ints into four chars and runs them through sixteen Feistel
 * rounds, whose subkeys come from keyTable mapped element by element through a reflective static
 * method. The reflective methods are resolved once and kept in CipherClassLoader.methodTable under
 * fixed keys, and decodeName rebuilds their names from nameKey. decode hands back its string
 * through a one-element out array.
 */
package app

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherClassLoader

internal class DecryptTokenJob(
    private val viewModel: CertificationViewModel,
    private val token: String
) {
    /**
     * Launched by the state callback on COMPLETED; it suspends inside requestCertification.
     */
    suspend fun run() {
        val api = viewModel.certificationApi
        val userToken = token
        val mode: String
        // The test mode flag is read when the job runs, not when it was launched, so a toggle in
        // between changes the mode sent.
        if (viewModel.isTestMode.value) {
            val testOut = arrayOfNulls<Any>(1)
            decode(Color.argb(0, 0, 0, 0) + 16, intArrayOf(), testOut)
            // intern() returns the pooled instance of the decoded text; the contents stay the
            // same.
            mode = (testOut[0] as String).intern()
        } else {
            val packed = ExpandableListView.getPackedPositionForGroup(0)
            val normalOut = arrayOfNulls<Any>(1)
            // The expression maps the packed position to its sign, -1, 0 or 1, and subtracts that
            // from 16 to get the output length.
            decode(16 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1), intArrayOf(), normalOut)
            mode = (normalOut[0] as String).intern()
        }
        val out = arrayOfNulls<Any>(1)
        // resolveSize(0, 0) returns 0, because a measure spec of 0 is UNSPECIFIED and the given
        // size wins, so the length is 4. The two ints form one block, which yields exactly four
        // chars.
        decode(4 - View.resolveSize(0, 0), intArrayOf(1603046009, 430962261), out)
        api.requestCertification(userToken, mode, (out[0] as String).intern())
    }

    companion object {
        /**
         * Byte deltas that decodeName subtracts one by one; entry 2 also sets the seeds for two of
         * the method names.
         */
        private val nameKey = byteArrayOf()
        /**
         * Subkey schedule for decode; each element passes through a reflective int-to-int call
         * before use.
         */
        private var keyTable: IntArray? = intArrayOf()

        // 정수 배열로 암호화된 문자열을 블록 단위로 복호화
        private fun decode(outputLength: Int, input: IntArray, out: Array<Any?>) {
            // The state object carries left, right and index between the rounds and the reflective
            // calls.
            val state = FeistelState()
            val block = CharArray(4)
            // Each input int holds two 16-bit chars, so the result has room for input.size * 2
            // chars.
            val result = CharArray(input.size * 2)
            var table = keyTable
            // This mapping of keyTable is used only for its length; the subkeys come from a second
            // mapping below.
            if (table != null) {
                val size = table.size
                val mapped = IntArray(size)
                var i = 0
                while (i < size) {
                    val item = table[i]
                    val value = try {
                        val args = arrayOf<Any?>(item)
                        var method = CipherClassLoader.methodTable.get(-762911441)
                        // The class comes from CipherClassLoader.loadClass and the name from
                        // decodeName; the Method is stored under the same key, so the second loop
                        // reuses it.
                        if (method == null) {
                            val cls = CipherClassLoader.loadClass(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1050,
                                4 - (ViewConfiguration.getEdgeSlop() shr 16),
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 64569).toChar()
                            ) as Class<*>
                            val seed = 2.toByte()
                            val offset = (seed - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), offset.toShort(), offset, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            CipherClassLoader.methodTable.put(-762911441, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                    i++
                }
                table = mapped
            }

            // keyLength is keyTable's size, and source is the same table mapped again, so the copy
            // below has enough elements.
            val keyLength = table!!.size
            val subkeys = IntArray(keyLength)
            var source = keyTable
            if (source != null) {
                val size = source.size
                val mapped = IntArray(size)
                for (i in 0 until size) {
                    val item = source[i]
                    val value = try {
                        val args = arrayOf<Any?>(item)
                        var method = CipherClassLoader.methodTable.get(-762911441)
                        if (method == null) {
                            val cls = CipherClassLoader.loadClass(
                                (Process.myPid() shr 22) + 1049,
                                TextUtils.lastIndexOf("", '0') + 5,
                                (64569 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                            ) as Class<*>
                            val seed = 2.toByte()
                            val offset = (seed - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), offset.toShort(), offset, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            CipherClassLoader.methodTable.put(-762911441, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                source = mapped
            }
            // subkeys is a separate array, so what reverseKeys does to it stays out of keyTable.
            System.arraycopy(source, 0, subkeys, 0, keyLength)

            state.index = 0
            // This method sets state.index only to 0. Each pass reads input[index] and input[index
            // + 1], and the loop goes on until something moves index to input.size or beyond.
            while (state.index < input.size) {
                // toChar keeps the low 16 bits, so each int becomes a high char and a low char,
                // which are rejoined into the 32-bit left and right halves.
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKeys is applied once before and once after the rounds of every block.
                FeistelState.reverseKeys(subkeys)
                // Each round XORs left with its subkey and mixes it. The reflective call then
                // computes the new right half from the state and the mixed value, while the old
                // right half becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = FeistelState.mix(state.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = CipherClassLoader.methodTable.get(-522361418)
                        if (method == null) {
                            val cls = CipherClassLoader.loadClass(
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 287,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 21,
                                (TextUtils.indexOf("", "") + 17865).toChar()
                            ) as Class<*>
                            // The seed and offset are equal here, so decodeName starts at
                            // nameKey[seed * 4 + 4].
                            val seed = (nameKey[2] + 1).toByte()
                            val offset = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), offset.toShort(), offset, name)
                            method = cls.getMethod(
                                name[0] as String,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            CipherClassLoader.methodTable.put(-522361418, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The final swap undoes the last round's exchange, and subkeys 16 and 17 whiten
                // right and left, so subkeys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                // ushr shifts in zeros, so the high halves come out unsigned; the four chars fill
                // result[index * 2] through result[index * 2 + 3].
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.reverseKeys(subkeys)
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    // The call gets the state as both arguments, and its return value is not used.
                    val args = arrayOf<Any?>(state, state)
                    var method = CipherClassLoader.methodTable.get(-917877453)
                    if (method == null) {
                        val first = 1297 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val second = 3 - MotionEvent.axisFromString("")
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val cls = CipherClassLoader.loadClass(
                            first,
                            second,
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar()
                        ) as Class<*>
                        val seed = (-nameKey[2]).toByte()
                        val offset = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), offset.toShort(), offset, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        CipherClassLoader.methodTable.put(-917877453, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first outputLength chars become the string, which cuts off padding in the
            // last block.
            out[0] = String(result, 0, outputLength)
        }

        // 리플렉션에 쓰는 메서드 이름 복호화
        private fun decodeName(seed: Short, offset: Short, count: Byte, out: Array<Any?>) {
            // The first byte is 104 - seed, and each next byte subtracts the following nameKey
            // entry, starting at offset * 4 + 4. For example, count 3 gives last 6, so seven bytes
            // are built from six key reads.
            var index = offset * 4 + 4
            val last = count * 2
            var value = 104 - seed
            val key = nameKey
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char of the same code, one to one.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -key[index]
                index++
            }
        }
    }
}
