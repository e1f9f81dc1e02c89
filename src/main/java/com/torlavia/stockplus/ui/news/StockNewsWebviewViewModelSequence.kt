/*
 * Creates a short link for shared news. run() uses the ShareData image URL, or a string built by
 * the companion's decode routine when that URL is null, then builds an AppsflyerShortLinkBody from
 * scheme, title, message and image URL and passes it to the view model's ShortLinkRepository.
 * decode transforms chars in two-char blocks over 16 rounds. Each half-round calls a static helper
 * found by reflection and cached in ReflectionCache, and methodName builds that helper's name from
 * encodedBytes. The companion's mutable fields are shared by every instance.
 */
package com.torlavia.stockplus.ui.news

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.model.appsflyer.AppsflyerShortLinkBody
import com.torlavia.stockplus.model.data.share.ShareData
import o.DecodeState
import o.ReflectionCache
import common.AppsflyerShortLinks as ShortLinkBodyFactory
import common.ShortLinkRepository
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

internal class StockNewsWebviewViewModelSequence(
    private val data: ShareData,
    private val scope: CoroutineScope,
    private val model: StockNewsWebviewViewModel
) {

    suspend fun run(): ResponseBody {
        var imageUrl = data.imageUrl
        // Only a null URL triggers the fallback. A non-null URL, even an empty one, is sent
        // unchanged.
        if (imageUrl == null) {
            val length = 53 - TextUtils.indexOf("", '0', 0)
            val encoded = charArrayOf()
            // Single-slot out parameter: decode stores its String result in index 0.
            val holder = arrayOfNulls<Any>(1)
            decode(length, encoded, holder)
            // intern() makes equal strings share one pooled instance.
            imageUrl = (holder[0] as String).intern()
        }
        val repository: ShortLinkRepository = StockNewsWebviewViewModel.accessShortLinkRepository(model)
        val body: AppsflyerShortLinkBody = ShortLinkBodyFactory.create(data.scheme, data.title, data.message, imageUrl)
        // Suspends until the repository returns. Nothing here catches its exceptions, so they
        // reach the caller.
        return repository.createShortLink(body)
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val decodeSeed = 185
        private var sequenceIndex = 0
        /**
         * Only its parity matters to decode. With the value 1, pass is 66, which is even, so every
         * block loads two chars and starts at round 0. Nothing in this class writes the field.
         */
        private var sequenceStep = 1
        /**
         * charKeyA and charKeyD go to the helper as they are. charKeyB and charKeyC are first
         * XORed with KEY_MASK and cut to 16 bits.
         */
        private var charKeyA: Char = '\uaa6d'
        private var charKeyB: Char = '\u1499'
        private var charKeyC: Char = '\udcf0'
        private var charKeyD: Char = '\u59c5'

        // 0xea3e5308874d9d2e as a signed long
        private const val KEY_MASK = -0x15c1acf778b262d2L

        // Decodes an encrypted string in two-char blocks, 16 rounds per block, through reflected helpers
        private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
            // The loop never advances state.position itself. It relies on the reflected call at
            // the end of each block to move it forward.
            val state = DecodeState()
            // The output holds as many chars as the input, but only the first length chars become
            // the result. A length above encoded.size makes the String constructor throw.
            val decoded = CharArray(encoded.size)
            state.position = 0
            val block = CharArray(2)
            val start = sequenceStep + 105
            sequenceIndex = start % 128
            while (state.position < encoded.size) {
                val pass = sequenceStep + 65
                sequenceIndex = pass % 128
                var round: Int
                if (pass % 2 != 0) {
                    block[1] = encoded[state.position]
                    block[1] = encoded[state.position]
                    round = 1
                } else {
                    // Reads position and position + 1, so an odd-sized input throws out of bounds
                    // on its last block.
                    block[0] = encoded[state.position]
                    block[1] = encoded[state.position + 1]
                    round = 0
                }
                // sum falls by 40503 each round. After one round it is 17721, and after two it is
                // -22782. Int arithmetic lets it go negative.
                var sum = 58224
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // toChar keeps the low 16 bits of the masked key before it is added to left
                    // shifted by 4.
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (charKeyC.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    // The reflected helper takes four ints (right, mixedLeft, shiftedLeft,
                    // charKeyD) and returns the new right char.
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = charKeyD.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // Both half-rounds use the same cache key. Once either one stores the
                        // method, later lookups skip the class load and name building.
                        var method = ReflectionCache.methodCache.get(1414262073)
                        if (method == null) {
                            val target = ReflectionCache.loadClass(
                                View.MeasureSpec.getSize(0) + 287,
                                20 - ExpandableListView.getPackedPositionChild(0L),
                                (17865 - TextUtils.indexOf("", "")).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            // With a zero third argument, methodName's byte array has length 1.
                            // Its loop returns after writing that byte and never reads
                            // encodedBytes.
                            methodName(zero.toShort(), zero.toInt(), zero, nameHolder)
                            method = target.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exceptions. Rethrowing the cause surfaces
                        // the helper's own error, and e is rethrown when there is no cause.
                        throw e.cause ?: e
                    }
                    // The new right half must be stored before the second half-round, because
                    // mixedRight and shiftedRight are computed from it.
                    block[1] = newRight
                    val leftAgain = block[0]
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (charKeyB.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val key = charKeyA
                    // Same helper, fed the left half with the new right half's mix and charKeyA,
                    // which gives the new left char.
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = leftAgain.code
                        var method = ReflectionCache.methodCache.get(1414262073)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val target = ReflectionCache.loadClass(
                                288 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                                ExpandableListView.getPackedPositionGroup(0L) + 21,
                                (Color.blue(0) + 17865).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            methodName(zero.toShort(), zero.toInt(), zero, nameHolder)
                            method = target.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The finished block is written back at the positions it was read from.
                decoded[state.position] = block[0]
                decoded[state.position + 1] = block[1]
                try {
                    // The state object is passed as both arguments. This method is cached under
                    // its own key, separate from the round helper's.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-1543416063)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0),
                            View.resolveSizeAndState(0, 0, 0) + 27,
                            Color.blue(0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string takes only the first length chars of decoded.
            out[0] = String(decoded, 0, length)
        }

        // Builds the name of the reflected decoding helper
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON")
        private fun methodName(first: Short, second: Int, third: Byte, out: Array<Any?>) {
            val source = encodedBytes
            // The starting index and running value shift with the first and second arguments, by
            // steps of 2 and 4.
            var index = 4 - first * 2
            var value = 98 - second * 4
            val half = third * 2
            // The array length is 1 - 2 * third, and last is its final index, so a positive third
            // would give a negative size.
            val bytes = ByteArray(1 - half)
            val last = 0 - half
            var pos = -1
            if (source == null) {
                value += index++
            }
            // Each pass stores the running value as a byte. It stops at the last slot, otherwise
            // it adds the next source byte and advances index.
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // This deprecated constructor sets each char's high byte to 0, so every char
                    // equals its byte read as 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = source[index]
                index++
                value += step
            }
        }
    }
}
