/*
 * Supplies a Compose semantics block that sets an order-confirmation item's content description to
 * its title, then a short separator decoded at runtime, then its formatted value. invoke delegates
 * to describe, which calls decodeString to turn two packed ints into that separator. decodeString
 * derives round keys by passing each entry of encodedInts through a static method found by
 * reflection, then runs each two-int block through up to sixteen key-mixing steps whose step
 * function is also called by reflection. decodeName produces the short method names used in those
 * lookups. The companion's counters are mutable static state with no locking, updated on every
 * pass.
 */
package o

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.torlavia.simpletrade.order.confirm.SimpleOrderConfirmItem
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the item whose title and value feed the description; arity 1 matches the single
 * SemanticsPropertyReceiver argument of invoke.
 */
internal class OrderConfirmContentDescription(
    private val item: SimpleOrderConfirmItem,
) : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    /**
     * Compose calls this with the semantics receiver; the counter updates around describe keep
     * invokeState and describeState in 0..127 through % 128.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val entry = describeState + 1
        invokeState = entry % 128
        describe(receiver)
        val exit = invokeState + 113
        describeState = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The separator is interned, so repeated descriptions share one String instance for it.
     */
    fun describe(receiver: SemanticsPropertyReceiver) {
        val title = item.title()
        val formattedValue = ValueTextFormatter.format(item.value())
        val builder = StringBuilder().append(title)
        // View.getDefaultSize returns its size argument, 0, for an unspecified measure spec, so
        // length is 1 and only the first decoded char is kept, although two ints yield four chars.
        val length = 1 - View.getDefaultSize(0, 0)
        // The two ints form one block; each int is later split into a high and a low 16-bit char.
        val encoded = intArrayOf(813638700, -526491264)
        // decodeString writes its result into slot 0 instead of returning it.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(length, encoded, decoded)
        receiver.contentDescription =
            builder.append((decoded[0] as String).intern()).append(formattedValue).toString()
        val exit = describeState + 109
        invokeState = exit % 128
    }

    companion object {
        /**
         * Deltas that decodeName adds to a running byte value; it reads them only when a name is
         * longer than one byte.
         */
        private val encodedBytes = byteArrayOf()

        private val seedValue = 73

        /**
         * phaseA and phaseB are step counters kept in 0..127 by % 128; the parity of phaseA + 67
         * picks the branch in each round.
         */
        private var phaseA = 0

        private var phaseB = 1

        private var invokeState = 0

        private var describeState = 1

        /**
         * Key table: each entry is mapped through the reflective method cached under -762911441
         * before use, and the rounds read entries 0 through 17.
         */
        private var encodedInts = intArrayOf()

        // Decrypts packed 32-bit blocks with a 16-round Feistel network whose keys are resolved at runtime.
        private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
            // state carries the two halves and the block index; it is passed to the reflective
            // step and advance calls.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Output buffer with two chars per input int, filled four at a time per block.
            val chars = CharArray(data.size * 2)
            // This first pass maps every key, but its result is used only to size roundKeys.
            var mappedKeys = encodedInts
            if (mappedKeys != null) {
                val entry = phaseA + 81
                phaseB = entry % 128
                val count = mappedKeys.size
                val mapped = IntArray(count)
                for (index in 0 until count) {
                    val step = phaseB + 81
                    phaseA = step % 128
                    val key = mappedKeys[index]
                    val converted: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        // Once the cache holds the method, later keys skip the lookup; otherwise a
                        // one-byte name from decodeName selects a static method taking one int.
                        var method = ReflectionCache.methodCache.get(-762911441)
                        if (method == null) {
                            val classId = View.combineMeasuredStates(0, 0) + 1049
                            val classLength = 4 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val clazz = ReflectionCache.resolveClass(
                                classId,
                                classLength,
                                (64570 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-762911441, method)
                        }
                        // Invoking with a null receiver requires a static method; the boxed result
                        // is unboxed to Int.
                        converted = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps callee exceptions in InvocationTargetException, so
                        // rethrowing the cause surfaces the callee's own exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = converted
                }
                mappedKeys = mapped
            }
            // keyCount comes from the first pass and the copy reads from the second; each maps
            // encodedInts one to one, so the lengths agree.
            val keyCount = mappedKeys.size
            val roundKeys = IntArray(keyCount)
            var sourceKeys = encodedInts
            if (sourceKeys != null) {
                val entry = phaseA + 47
                phaseB = entry % 128
                val count = sourceKeys.size
                val mapped = IntArray(count)
                for (index in 0 until count) {
                    val key = sourceKeys[index]
                    val converted: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methodCache.get(-762911441)
                        // This site must resolve the same method as the first loop, because both
                        // share cache key -762911441 and whichever runs first fills it.
                        if (method == null) {
                            val clazz = ReflectionCache.resolveClass(
                                TextUtils.indexOf("", "", 0) + 1049,
                                4 - TextUtils.indexOf("", "", 0),
                                (64569 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-762911441, method)
                        }
                        converted = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = converted
                }
                val exit = phaseA + 121
                phaseB = exit % 128
                sourceKeys = mapped
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // state.index changes only inside the reflective call at the end of each block, so
            // that call must advance it for the loop to end; each block reads data[index] and
            // data[index + 1], so data needs an even size.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rebuilds each int from its two chars: for 0x00010002, block[0] is 1 and block[1]
                // is 2, giving (1 shl 16) + 2 again.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // prepareKeys runs on roundKeys before and after each block's rounds.
                BlockCipherState.prepareKeys(roundKeys)
                var round = 0
                while (round < 16) {
                    val parity = phaseA + 67
                    phaseB = parity % 128
                    // The even branch sets round past 16 after one step, ending the loop; the odd
                    // branch advances by one. Both apply the same step.
                    if (parity % 2 == 0) {
                        // Each step mixes left with the round key, applies roundFunction, and
                        // passes the mixed value with state to the reflected step; right then
                        // moves into left and the step's result becomes right.
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockCipherState.roundFunction(state.left)
                        val result: Int
                        try {
                            val args = arrayOf<Any?>(state, mixed, state, state)
                            var method = ReflectionCache.methodCache.get(-522361418)
                            // Resolved under its own cache key with an (Object, int, Object,
                            // Object) signature; its name comes from decodeName with charSeed 2.
                            if (method == null) {
                                val clazz = ReflectionCache.resolveClass(
                                    287 - (ViewConfiguration.getTouchSlop() shr 8),
                                    View.resolveSizeAndState(0, 0, 0) + 21,
                                    (android.os.Process.getGidForName("") + 17866).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 2, name)
                                method = clazz.getMethod(
                                    name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-522361418, method)
                            }
                            result = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = result
                        round += 18
                    } else {
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockCipherState.roundFunction(state.left)
                        val result: Int
                        try {
                            val args = arrayOf<Any?>(state, mixed, state, state)
                            var method = ReflectionCache.methodCache.get(-522361418)
                            // Shares the even branch's cache key, so these arguments must yield
                            // the same method.
                            if (method == null) {
                                val classId = 287 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                val classLength = TextUtils.lastIndexOf("", '0') + 22
                                val elapsed = SystemClock.elapsedRealtimeNanos()
                                val clazz = ReflectionCache.resolveClass(
                                    classId,
                                    classLength,
                                    (17866 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 2, name)
                                method = clazz.getMethod(
                                    name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-522361418, method)
                            }
                            result = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = result
                        round++
                    }
                    val step = phaseA + 103
                    phaseB = step % 128
                }
                // The swap undoes the last step's shift before the final mixing with entries 16
                // and 17, which lie past the sixteen round keys.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr splits each 32-bit half back into two chars, and toChar keeps the low 16
                // bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.prepareKeys(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // This call uses cache key -917877453 and takes state twice; its return value is
                // ignored, and it runs after the block's chars are stored.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-917877453)
                    if (method == null) {
                        val scale = TypedValue.complexToFloat(0)
                        val clazz = ReflectionCache.resolveClass(
                            1297 - (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1),
                            4 - Gravity.getAbsoluteGravity(0, 0),
                            (MotionEvent.axisFromString("") + 1).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-917877453, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the buffer go into the result.
            out[0] = String(chars, 0, length)
        }

        /**
         * Builds a name of 1 - 4 * lengthSeed bytes. The first byte is charSeed + 102, and each
         * later byte adds the next delta from encodedBytes, starting at 4 - 3 * offsetSeed. With
         * lengthSeed 0, last is 0, so the loop stores one byte and returns before reading
         * encodedBytes. Call sites passing charSeed 0, 1 and 2 therefore get three distinct
         * one-byte names.
         */
        private fun decodeName(lengthSeed: Short, offsetSeed: Byte, charSeed: Short, out: Array<Any?>) {
            val bytes = encodedBytes
            val scaled = lengthSeed * 4
            var current = charSeed + 102
            var position = 4 - offsetSeed * 3
            val decoded = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (bytes == null) {
                val start = position
                index = 0
                position++
                current = last + start
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = current.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name's length equals
                    // the byte count.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = bytes[position]
                position++
                current += delta
            }
        }
    }
}
