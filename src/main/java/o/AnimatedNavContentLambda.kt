/*
 * Supplies the body shown for a navigation destination: each call runs Content, which launches one
 * AppSwitchCoroutine through LaunchedEffect only when the appSwitch state is ready and its
 * selection has a current value. The companion keeps two pairs of step counters, whose parity
 * chooses branches, plus seeds and byte and short tables. decodeString rebuilds a string from
 * those tables by calling static helper methods found by reflection, caching each Method in
 * ReflectionCache.methods under an int key, and decodeName produces the method names used in those
 * lookups. Both decoders return their result through the first slot of an array the caller passes
 * in.
 */
package o

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds one appSwitch; Content reads it through AppSwitch.stateOf and AppSwitch.selectionOf, and
 * the same instance is passed to each AppSwitchCoroutine it launches.
 */
internal class AnimatedNavContentLambda(
        private val appSwitch: AppSwitch
) : Lambda<Unit>(4) {


        @Composable
        operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
            // Each counter update adds a constant and reduces modulo 128, so both flow counters
            // stay between 0 and 127. With the starting flowCounterB of 1 the sum is 116, which is
            // even, so Content runs and control reaches the second step, which sets flowCounterB
            // to 197 % 128 = 69.
            val firstStep = flowCounterB + 115
            flowCounterA = firstStep % 128
            if (firstStep % 2 != 0) {
                Content(scope, entry)
                throw NullPointerException()
            }
            Content(scope, entry)
            val secondStep = flowCounterA + 81
            flowCounterB = secondStep % 128
            if (secondStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        @Composable
        fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
            val entryStep = flowCounterB + 123
            flowCounterA = entryStep % 128

            // Nothing is launched on a call where the state is not ready.
            if (!AppSwitch.stateOf(appSwitch).isReady) {
                val skipStep = flowCounterA + 77
                flowCounterB = skipStep % 128
                return
            }

            // A ready state is not enough on its own: the selection must also have a current value
            // before the effect starts.
            if (AppSwitch.selectionOf(appSwitch).current() == null) {
                val missingStep = flowCounterB + 53
                flowCounterA = missingStep % 128
                return
            }
            // With the constant key true, LaunchedEffect starts the coroutine when this call first
            // enters composition, does not restart it on recomposition, and cancels it when the
            // call leaves composition.
            LaunchedEffect(true, AppSwitchCoroutine(appSwitch, null))
        }

    companion object {
        private var mixedCaseEncodeShort: ShortArray? = null
        private val encodedBytes = byteArrayOf()
        private val seedD = 10
        /**
         * decodeString steps these two counters the same way, keeping them between 0 and 127, and
         * the parity of the sums picks branches.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1
        /**
         * decodeString either passes these seeds as they are to the reflective helpers or XORs
         * them with 0x103f3a52078152f1 and truncates the result to Int before using it as an
         * offset.
         */
        private var seedA = 1281240894
        private var seedB = 1700357585
        private var seedC = 1723836138
        private var mixedCaseEncode: ByteArray? = byteArrayOf()

        /**
         * Builds a string whose bytes are running sums. The first byte is 73 - 5*third, and each
         * later byte adds the next delta from encodedBytes, starting at index 4 - 4*second. The
         * result has 1 - 4*first bytes and the loop stops when index reaches -4*first, so with
         * first = 0 one byte is written and no delta is read.
         */
        private fun decodeName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            var value = 73 - third * 5
            val source = encodedBytes
            var position = 4 - second * 4
            val width = first * 4
            val result = ByteArray(1 - width)
            val last = 0 - width
            var index: Int
            if (source == null) {
                index = 0
                var next = position
                next++
                value = position + value
                position = next
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[position]
                index++
                position++
                value += delta
            }
        }

        // Rebuilds an encoded string from the static tables; reflective helpers are cached by key.
        private fun decodeString(lengthKey: Int, mask: Byte, seed: Int, shift: Short, offsetKey: Int, out: Array<Any?>) {
            val decodeState = DecodeState()
            val sb = StringBuilder()
            val lengthSeed = seedB
            // The length comes from a two-int static helper called with lengthKey and seedB. Its
            // Method is looked up only when the cache has no entry for its key and is reused on
            // later calls.
            var length: Int = try {
                val args = arrayOf<Any>(lengthKey, lengthSeed)
                var method = ReflectionCache.methods[-1723615470]
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val owner = ReflectionCache.loadClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1300,
                            TextUtils.getOffsetBefore("", 0) + 4,
                            (1050 - (Process.myTid() shr 22)).toChar()) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1723615470] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // rethrowing the cause passes the helper's own exception to the caller.
                throw e.cause ?: e
            }
            // A length of -1 sets missing to 1, and only then is the length read from a table.
            // missing is also added to the start index further down.
            val missing = if (length == -1) 1 else 0
            if ((missing xor 1) == 0) {
                val branchStep = decodeCounterB + 103
                var nextStep = branchStep % 128
                decodeCounterA = nextStep
                var table = mixedCaseEncode
                if (branchStep % 2 != 0) {
                    // always throws ArithmeticException
                    97 / 0
                }
                if (table != null) {
                    nextStep += 31
                    decodeCounterB = nextStep % 128
                    val size = table.size
                    val decoded = ByteArray(size)
                    // Each byte is mapped through a one-int reflective helper into a new array.
                    // mixedCaseEncode itself stays unchanged; only the local table refers to the
                    // copy.
                    for (position in 0 until size) {
                        val raw = table[position]
                        val value = try {
                            val args = arrayOf<Any>(raw.toInt())
                            var method = ReflectionCache.methods[-1891580838]
                            if (method == null) {
                                val cacheBase = 224 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectionCache.loadClass(
                                        cacheBase,
                                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 62,
                                        (686 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-1891580838] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = mixedCaseEncode
                    val offsetSeed = seedC
                    val offset: Int = try {
                        val args = arrayOf<Any>(offsetKey, offsetSeed)
                        var method = ReflectionCache.methods[-1723615470]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val owner = ReflectionCache.loadClass(
                                    1302 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    5 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                    (TextUtils.getOffsetAfter("", 0) + 1050).toChar()) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1723615470] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // XOR with the 64-bit constant followed by toInt keeps the low 32 bits, and
                    // toByte keeps the low 8, so the length derived here lies between -128 and
                    // 127. A result of 0 or less skips decoding.
                    length = ((source!![offset].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            + (seedB.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                    val doneStep = decodeCounterB + 25
                    decodeCounterA = doneStep % 128
                } else {
                    // Without a byte table the length comes from the short table instead. It is
                    // truncated to a short, so it lies between -32768 and 32767.
                    length = ((mixedCaseEncodeShort!![offsetKey + (seedC.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                            xor 0x103f3a52078152f1L).toInt().toShort()
                            + (seedB.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Characters are read from the table starting at this index and moving toward
                // lower indices.
                decodeState.index = offsetKey + length - 2 + (seedC.toLong() xor 0x103f3a52078152f1L).toInt() + missing
                val stateSeed = seedA
                val target: Any? = try {
                    // The helper gets decodeState, the caller's seed, seedA and the builder. Its
                    // result is cast to StringBuilder and decodeState.object is appended as the
                    // first character, so the helper has to set that field and return a
                    // StringBuilder, or the cast fails.
                    val args = arrayOf<Any>(decodeState, seed, stateSeed, sb)
                    var method = ReflectionCache.methods[-1781857480]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1427,
                                4 - (ViewConfiguration.getTapTimeout() shr 16),
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods[-1781857480] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(decodeState.`object`)
                // max holds the character appended last, and each following character is computed
                // relative to it.
                decodeState.max = decodeState.`object`
                var table = mixedCaseEncode
                if (table != null) {
                    val tableStep = decodeCounterA + 87
                    decodeCounterB = tableStep % 128
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        val loopStep = decodeCounterA + 21
                        decodeCounterB = loopStep % 128
                        decoded[position] = (table[position].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                    }
                    table = decoded
                }
                // hasTable only decides whether the loop reads the byte table or the short table.
                val hasTable = if (table != null) 1 else 0
                decodeState.token = 1
                // token starts at 1 because the first character is already appended. With a length
                // of 3 the loop adds tokens 1 and 2, giving three characters.
                while (decodeState.token < length) {
                    if (hasTable != 0) {
                        val charStep = decodeCounterB + 67
                        decodeCounterA = charStep % 128
                        val next: Int
                        if (charStep % 2 != 0) {
                            val raw = (mixedCaseEncode!![decodeState.index].toLong() / 1170718552127263473L).toInt().toByte()
                            next = decodeState.max.code * ((raw.toInt() ushr shift.toInt()).toByte().toInt() xor mask.toInt())
                        } else {
                            // The post-decrement moves index back one entry for the next round.
                            // For example, if the previous char code is 100, (raw + shift) as a
                            // byte is 5 and mask is 0, then next is 105.
                            val raw = (mixedCaseEncode!![decodeState.index--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            next = decodeState.max.code + ((raw + shift).toByte().toInt() xor mask.toInt())
                        }
                        decodeState.`object` = next.toChar()
                    } else {
                        // Applies the same rule to the short table, truncating the sum to a short
                        // before the mask is applied.
                        val raw = (mixedCaseEncodeShort!![decodeState.index--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        decodeState.`object` = (decodeState.max.code + ((raw + shift).toShort().toInt() xor mask.toInt())).toChar()
                        val shortStep = decodeCounterA + 9
                        decodeCounterB = shortStep % 128
                    }
                    sb.append(decodeState.`object`)
                    decodeState.max = decodeState.`object`
                    decodeState.token++
                    val roundStep = decodeCounterB + 11
                    decodeCounterA = roundStep % 128
                }
            }
            // When length is 0 or less the loop never runs, and the builder holds nothing.
            out[0] = sb.toString()
        }
    }


}
