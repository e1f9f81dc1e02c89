/*
 * Callback that opens ResultActivity with the activity's result data as a JSON intent extra, then
 * finishes the certification screen. The extra's key is built at run time: decode runs pairs of
 * ints through 16 keyed rounds and writes the text into a one-slot array. The helper methods it
 * calls are found by reflection. decodeName builds the names of those methods from encodedBytes.
 * ReflectionRegistry.methodCache keeps each resolved Method under a fixed int id. Counter fields
 * in the companion are shared by every instance.
 */
package o

import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.GsonProvider as GsonHolder

/**
 * [CertificationActivity]에서 [ResultActivity]를 실행하고 화면을 끝낼 Lambda Callback
 */
private class StartResultActivityLambda(private val path: CertificationActivity) : () -> Unit {
    override fun invoke() {
        // The counters start at 0 and 1: 0+47=47 is odd and 47+37=84 is even, and mod 128 keeps
        // parity. So invokeCounterA stays even and invokeCounterB stays odd. Here parity is
        // therefore always 1, and next in startResultActivity is always even, so neither throw
        // runs.
        val next = invokeCounterA + 47
        invokeCounterB = next % 128
        val parity = next % 2
        startResultActivity()
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    fun startResultActivity() {
        val intent = Intent(path, ResultActivity::class.java)
        val args = arrayOfNulls<Any>(1)
        val threadTime = SystemClock.currentThreadTimeMillis()
        // currentThreadTimeMillis is not negative, so the sign term is 1 and keyLength is 23, the
        // count of leading characters decode keeps.
        val keyLength = 24 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val key = arrayOfNulls<Any>(1)
        // decode puts its result in key[0], which is read and interned below as the extra's name.
        decode(keyLength, intArrayOf(), key)
        // Arguments are evaluated left to right, so the also block fills args[0] with resultData
        // before dispatch runs. dispatch's result must be a ResultPayload, which Gson turns into
        // the extra's JSON value.
        intent.putExtra(
            (key[0] as String).intern(),
            GsonHolder.gson().toJson(
                ResultDataAccessor.dispatch(
                    args,
                    -1045917794,
                    1045917796,
                    System.identityHashCode(path.resultData().also { args[0] = it }),
                ) as ResultPayload,
            ),
        )
        // The result screen is started while this activity is still alive, and only then does this
        // one finish.
        path.startActivity(intent)
        path.finish()
        val next = invokeCounterB + 37
        invokeCounterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val SEED = 99
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var invokeCounterA = 0
        private var invokeCounterB = 1
        /**
         * decode maps each entry through a reflective helper before using it as a round key.
         */
        private var keyTable: IntArray? = intArrayOf()

        /**
         * 암호화된 정수 배열을 블록 단위로 복호화해 [out]의 첫 칸에 문자열로 담습니다.
         */
        private fun decode(outputLength: Int, encoded: IntArray, out: Array<Any?>) {
            // Each encoded int yields two 16-bit chars, so chars is twice encoded's length; block
            // is scratch space for one pair.
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            // This first mapping only supplies keyCount; the round keys come from the second
            // mapping of keyTable below.
            var keys = keyTable
            if (keys != null) {
                val count = keys.size
                val mapped = IntArray(count)
                for (position in 0 until count) {
                    val keyStep = decodeCounterB + 47
                    decodeCounterA = keyStep % 128
                    val original = keys[position]
                    mapped[position] = try {
                        // Resolved once and cached under this id. The second loop uses the same
                        // id, so it normally hits the cache and skips its own loadClass.
                        var method = ReflectionRegistry.methodCache.get(-762911441)
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass(
                                -16776167 - Color.rgb(0, 0, 0),
                                4 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (MotionEvent.axisFromString("") + 64570).toChar(),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 2, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, original) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException;
                        // rethrowing the cause passes the helper's own exception up.
                        throw e.cause ?: e
                    }
                }
                val mappedStep = decodeCounterB + 73
                decodeCounterA = mappedStep % 128
                keys = mapped
            }
            // keys!! throws if keyTable is null. keyCount must be at least 18, because the step
            // after the rounds reads roundKeys[16] and [17].
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var source = keyTable
            if (source != null) {
                val count = source.size
                val mapped = IntArray(count)
                for (position in 0 until count) {
                    val tableStep = decodeCounterB + 81
                    decodeCounterA = tableStep % 128
                    val original = source[position]
                    mapped[position] = try {
                        var method = ReflectionRegistry.methodCache.get(-762911441)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val owner = ReflectionRegistry.loadClass(
                                1050 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 4,
                                (64569 - View.getDefaultSize(0, 0)).toChar(),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 2, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, original) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            state.index = 0
            val startStep = decodeCounterB + 17
            decodeCounterA = startStep % 128
            // Each pass reads encoded[index] and encoded[index+1], so encoded needs an even
            // length. Only the reflective call at the end of the pass can change state.index.
            while (state.index < encoded.size) {
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.prepareKey(roundKeys)
                var round = 0
                // decodeCounterB is never written, so roundStep is always 28, which is even; round
                // advances by one, giving exactly 16 rounds.
                while (round < 16) {
                    val roundStep = decodeCounterB + 27
                    decodeCounterA = roundStep % 128
                    // Each round XORs left with one round key and mixes it. The helper's result
                    // becomes the new right half, and the old right half moves to left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val result = try {
                        var method = ReflectionRegistry.methodCache.get(-522361418)
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass(
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 287,
                                ImageFormat.getBitsPerPixel(0) + 22,
                                (KeyEvent.getDeadChar(0, 0) + 17865).toChar(),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            )
                            ReflectionRegistry.methodCache.put(-522361418, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    if (roundStep % 2 != 0) {
                        round += 91
                    } else {
                        round++
                    }
                }
                // Undoes the swap made by the last round, then applies the two keys after the 16
                // round keys, one to each half.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr splits each 32-bit half into two 16-bit chars, four per pair, stored at
                // index*2 so the output keeps input order.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.prepareKey(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Called with state twice and returning nothing; unless it moves state.index past
                // the pair, the while loop never ends.
                try {
                    var method = ReflectionRegistry.methodCache.get(-917877453)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = ReflectionRegistry.loadClass(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1296,
                            View.combineMeasuredStates(0, 0) + 4,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-917877453, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // outputLength must not exceed chars.size, which is twice encoded.size.
            out[0] = String(chars, 0, outputLength)
        }

        /**
         * [encodedBytes]로부터 리플렉션에 쓸 메서드 이름을 만들어 [out]의 첫 칸에 담습니다.
         */
        private fun decodeName(seed: Short, size: Byte, shift: Int, out: Array<Any?>) {
            // The first byte is 104 - shift, and each later byte adds the next signed delta from
            // encodedBytes, starting at seed*3+4. The result has size*2+1 bytes.
            var value = 104 - shift
            var position = seed * 3 + 4
            val source = encodedBytes
            val last = size * 2
            val bytes = ByteArray(last + 1)
            var index = 0
            // With no byte source the first value is last + start. For size 0 the loop returns
            // after that one byte without reading source.
            if (source == null) {
                val start = position
                position++
                value = last + start
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // This String constructor gives each char a zero high byte, so every byte
                    // becomes one char from 0 to 255 with no charset decoding.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val delta = source!![position]
                position++
                value += delta
            }
        }
    }
}
