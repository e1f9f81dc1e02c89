/*
 * Loads the url reached through the owner's pageInfo and its link into the web view held by
 * WebPageFragment. A nonzero label makes invoke throw, with a message built at runtime by
 * decodeString. The companion's flags and counters are shared by every instance; invoke and
 * decodeString update them modulo 128, and some branches depend on their parity. decodeString
 * finds static helper methods by reflection and caches them in ReflectionCache under fixed integer
 * ids. decodeSeedString builds those method names from encodedBytes.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.internal.Intrinsics

/**
 * Loads the URL of the fragment's current page into its web view.
 */
internal class WebPageLoadUrlAction(
    private val owner: WebPageFragment
) {
    /**
     * Static state shared by every instance, so concurrent calls update the same counters.
     */
    companion object {
        @JvmStatic
        private val seed = 210

        @JvmStatic
        private var keyTable: IntArray? = intArrayOf()

        @JvmStatic
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * flagA, flagB, counterA and counterB start at 0 or 1 and are only set from a non-negative
         * sum % 128, so they stay within 0..127.
         */
        @JvmStatic
        private var flagA = 0

        @JvmStatic
        private var flagB = 1

        @JvmStatic
        private var counterA = 0

        @JvmStatic
        private var counterB = 1
    }

    /**
     * invoke reads this and throws through unexpectedState when it is nonzero.
     */
    private var label = 0

    operator fun invoke() {
        val nextFlag = flagB + 51
        flagA = nextFlag % 128
        if (nextFlag % 2 != 0) {
            throw NullPointerException()
        }
        if (label != 0) {
            unexpectedState()
        }
        // Each link of the pageInfo, link, url chain is null-checked with let, so a missing part
        // ends the action without loading anything.
        owner.pageInfo()?.let { state ->
            state.link?.let { clientInfo ->
                val linkFlag = flagA + 55
                flagB = linkFlag % 128
                clientInfo.url?.let { url ->
                    val urlFlag = flagB + 57
                    flagA = urlFlag % 128
                    if (urlFlag % 2 != 0) {
                        WebPageFragment.getWebViewHolder(owner)
                        throw NullPointerException()
                    }
                    (WebPageFragment.getWebViewHolder(owner)
                        ?: run {
                            // This call always throws Kotlin's uninitialized-property exception
                            // when the holder is null, so the throw after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("")
                            throw NullPointerException()
                        }).webView.loadUrl(url)
                }
            }
        }
        // This final counter update runs whether or not a URL was loaded.
        val doneFlag = flagB + 41
        flagA = doneFlag % 128
    }

    // Raised when the action runs in a state other than its initial one.
    private fun unexpectedState(): Nothing {
        // The message length handed to decodeString is a platform call's result plus a constant.
        val size = MotionEvent.axisFromString("") + 48
        val result = arrayOfNulls<String>(1)
        decodeString(size, intArrayOf(), result)
        // intern returns the pooled copy of the decoded message.
        throw IllegalStateException(result[0]!!.intern())
    }

    /**
     * Decrypts [encoded] with a 16-round Feistel scheme whose key table and round
     * operations are resolved reflectively, storing the first [size] chars in [result].
     */
    private fun decodeString(size: Int, encoded: IntArray, result: Array<String?>) {
        // state holds the current block halves and position, and it is passed as the argument to
        // each reflected round and step helper.
        val state = CipherState()
        val block = CharArray(4)
        // Each encoded Int carries two 16-bit chars, so output needs twice as many chars as there
        // are encoded entries.
        val output = CharArray(encoded.size * 2)
        // First pass: each keyTable entry is mapped through a reflected static int-to-int method.
        // The pass is skipped when keyTable is null.
        var key = keyTable
        if (key != null) {
            val length = key.size
            val decodedKey = IntArray(length)
            for (index in 0 until length) {
                val nextFlag = counterB + 41
                counterA = nextFlag % 128
                val entry = key[index]
                val value: Int
                try {
                    // The reflected method is resolved once and cached under a fixed id, so later
                    // calls skip resolveClass and building the name.
                    var method = ReflectionCache.methods.get(-762911441)
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            1048 - KeyEvent.getModifierMetaStateMask().toByte(),
                            3 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (64569 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        ) as Class<*>
                        val seedBase = 0.toByte()
                        val seedLength = seedBase
                        val name = arrayOfNulls<String>(1)
                        decodeSeedString(seedBase, seedLength.toShort(), seedLength.toInt(), name)
                        method = cls.getMethod(name[0], Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-762911441, method)
                    }
                    value = (method as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception, so the cause is rethrown to surface
                    // the callee's own error.
                    throw e.cause ?: e
                }
                decodedKey[index] = value
            }
            key = decodedKey
        }
        // roundKey is sized from the first pass's result.
        val length = key!!.size
        val roundKey = IntArray(length)
        // Second pass repeats the same mapping from keyTable. When the counter is even it starts
        // at index 1, so entry 0 of its result stays 0.
        var sourceKey = keyTable
        if (sourceKey != null) {
            val nextFlag = counterA + 53
            counterB = nextFlag % 128
            val decodedKey: IntArray
            var index: Int
            val sourceLength: Int
            if (nextFlag % 2 == 0) {
                sourceLength = sourceKey.size
                decodedKey = IntArray(sourceLength)
                index = 1
            } else {
                sourceLength = sourceKey.size
                decodedKey = IntArray(sourceLength)
                index = 0
            }
            while (index < sourceLength) {
                val loopFlag = counterB + 117
                counterA = loopFlag % 128
                val entry = sourceKey[index]
                val value: Int
                try {
                    var method = ReflectionCache.methods.get(-762911441)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val cls = ReflectionCache.resolveClass(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1049,
                            (ViewConfiguration.getTouchSlop() shr 8) + 4,
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 64569).toChar()
                        ) as Class<*>
                        val seedBase = 0.toByte()
                        val seedLength = seedBase
                        val name = arrayOfNulls<String>(1)
                        decodeSeedString(seedBase, seedLength.toShort(), seedLength.toInt(), name)
                        method = cls.getMethod(name[0], Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-762911441, method)
                    }
                    value = (method as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedKey[index] = value
                index++
                val stepFlag = counterB + 81
                counterA = stepFlag % 128
            }
            sourceKey = decodedKey
        }
        // roundKey takes length entries from the second pass's result.
        System.arraycopy(sourceKey, 0, roundKey, 0, length)
        state.index = 0
        // The loop body changes state.index only through the reflected call at its end, which
        // receives state, so that call controls progress through encoded.
        while (state.index < encoded.size) {
            val nextFlag = counterB + 33
            counterA = nextFlag % 128
            // Example: the entry 0x00410042 splits into chars 0x0041 (the high 16 bits) and 0x0042
            // (the low 16 bits).
            block[0] = (encoded[state.index] shr 16).toChar()
            block[1] = encoded[state.index].toChar()
            block[2] = (encoded[state.index + 1] shr 16).toChar()
            block[3] = encoded[state.index + 1].toChar()
            // Rejoining the two chars rebuilds the original Ints, so left is the first Int of the
            // pair and right is the second.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            CipherState.mixKey(roundKey)
            // Sixteen rounds. In each, left is XORed with its round key and transformed, the
            // reflected round function produces the new right, and the old right becomes left.
            for (round in 0 until 16) {
                state.left = state.left xor roundKey[round]
                val transformed = CipherState.transform(state.left)
                val value: Int
                try {
                    var method = ReflectionCache.methods.get(-522361418)
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            287 - Color.red(0),
                            -16777195 - Color.rgb(0, 0, 0),
                            (Drawable.resolveOpacity(0, 0) + 17865).toChar()
                        ) as Class<*>
                        // This helper's name length and table offset come from the low four bits
                        // of seed.
                        val seedBase = (seed and 0xf).toByte()
                        val seedLength = (seedBase - 2).toByte()
                        val name = arrayOfNulls<String>(1)
                        decodeSeedString(seedBase, seedLength.toShort(), seedLength.toInt(), name)
                        method = cls.getMethod(
                            name[0], Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods.put(-522361418, method)
                    }
                    value = (method as Method).invoke(null, state, transformed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = value
            }
            // The swap undoes the last round's rotation. roundKey[16] and roundKey[17] are then
            // XORed into the halves, so roundKey needs at least 18 entries.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKey[16]
            state.left = state.left xor roundKey[17]
            // ushr keeps the high half unsigned when it is split back into chars.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.mixKey(roundKey)
            // The block's four chars are written from index*2 onward, matching output's
            // two-chars-per-Int layout.
            output[state.index * 2] = block[0]
            output[state.index * 2 + 1] = block[1]
            output[state.index * 2 + 2] = block[2]
            output[state.index * 2 + 3] = block[3]
            try {
                var method = ReflectionCache.methods.get(-917877453)
                if (method == null) {
                    val classIndex = 1296 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val cls = ReflectionCache.resolveClass(
                        classIndex,
                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 4,
                        (Process.myTid() shr 22).toChar()
                    ) as Class<*>
                    val seedBase = 1.toByte()
                    val seedLength = (seedBase - 1).toByte()
                    val name = arrayOfNulls<String>(1)
                    decodeSeedString(seedBase, seedLength.toShort(), seedLength.toInt(), name)
                    method = cls.getMethod(name[0], Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-917877453, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val endFlag = counterA + 119
            counterB = endFlag % 128
        }
        // Only the first size chars are kept, and anything after them is dropped.
        result[0] = output.concatToString(0, size)
    }

    // Builds a method name by summing deltas from the encoded byte table.
    private fun decodeSeedString(base: Byte, length: Short, offset: Int, result: Array<String?>) {
        // Builds lastIndex+1 bytes. The first byte is 102+base, and each later byte adds the next
        // table entry, starting at 4+offset*3. With length 0 the loop is skipped and only the
        // first byte is produced.
        val lastIndex = length.toInt() * 4
        val start = 4 + (offset * 3)
        val byteBuffer = ByteArray(lastIndex + 1)
        var value = 102 + base
        var index = 0
        var position = start

        if (encodedBytes == null) {
            value = position + lastIndex
            position++
        }
        byteBuffer[index] = value.toByte()

        if (index != lastIndex) {
            do {
                index++
                value += encodedBytes[position++].toInt()
                byteBuffer[index] = value.toByte()
            } while (index != lastIndex)
        }
        // ISO-8859-1 maps each byte to the char with the same unsigned value, so the byte
        // arithmetic carries straight into the name.
        result[0] = String(byteBuffer, 0, byteBuffer.size, Charsets.ISO_8859_1)
    }
}
