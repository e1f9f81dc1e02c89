/*
 * Wraps a callback that takes a string and a Serializable, and passes it a freshly rebuilt string
 * paired with SerializableValues.value on each invocation. invoke and invokeCallback advance the
 * counters stateA and stateB shared in the companion, whose parity picks branches. decodeString
 * builds the string by unpacking chars with CharCipherState and rewriting each one through static
 * methods found by reflection, which are cached in ReflectionCache so later calls skip the lookup.
 */
package o

import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.Serializable
import java.lang.reflect.Method

internal class DecryptedPairLambda(
    private val callback: (Pair<String, Serializable>) -> Unit,
) : () -> Unit {
    /**
     * stateB starts at 1 and is only set to (stateA + 29) % 128 right after stateA = (stateB +
     * 121) % 128, so it stays odd and stateB + 11 and stateB + 85 come out even; e.g. with stateB
     * = 1, step is 12, invokeCallback moves stateB to 23, nextStep is 108, and no exception is
     * thrown.
     */
    override fun invoke() {
        val parity = 2 % 2
        val step = DecryptedPairLambda.stateB + 11
        DecryptedPairLambda.stateA = step % 128
        val stepParity = step % 2
        invokeCallback()
        if (stepParity != 0) {
            throw NullPointerException()
        }
        val nextStep = DecryptedPairLambda.stateB + 85
        DecryptedPairLambda.stateA = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun invokeCallback() {
        // The parity of stateB + 121 picks a shift of the window touch slop by 33 or by 8; Kotlin
        // masks Int shift counts to five bits, so shr 33 acts as shr 1. The result is interned so
        // repeated calls share one String instance.
        val decoded: String = run {
            val parity = 2 % 2
            val step = DecryptedPairLambda.stateB + 121
            DecryptedPairLambda.stateA = step % 128
            val result = if (step % 2 != 0) {
                val count = ViewConfiguration.getWindowTouchSlop() shr 33
                val input = CharArray(0)
                val components = arrayOfNulls<Any>(1)
                decodeString(count, input, components)
                components[0]
            } else {
                val count = ViewConfiguration.getWindowTouchSlop() shr 8
                val input = CharArray(0)
                val components = arrayOfNulls<Any>(1)
                decodeString(count, input, components)
                components[0]
            }
            (result as String).intern()
        }
        callback.invoke(
            Pair(
                decoded,
                SerializableValues.value,
            )
        )
        val nextStep = DecryptedPairLambda.stateA + 29
        DecryptedPairLambda.stateB = nextStep % 128
        val nextParity = nextStep % 2
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val encodedBytesKey = 149
        private var decodeState = 0
        private var decodeStep = 1
        private var stateA = 0
        private var stateB = 1
        private val seedValue = 4550913305814051900L

        // Decodes the char data through reflectively resolved helper methods.
        private fun decodeString(count: Int, input: CharArray, out: Array<Any?>) {
            val parity = 2 % 2
            val state = CharCipherState()
            // unpack returns the working array; its first four chars act as a repeating key and
            // are left out of the output, so only chars from index 4 onward are rewritten.
            val chars = CharCipherState.unpack(seedValue xor 0xaffb532e2249ab5eUL.toLong(), input, count)
            state.index = 4
            while (state.index < chars.size) {
                val step = decodeStep + 103
                decodeState = step % 128
                val stepParity = step % 2
                state.offset = state.index - 4
                val index = state.index
                // Each payload char is xored with chars[index % 4], e.g. index 6 with chars[2],
                // and is then passed as a long together with its payload offset (index - 4) and
                // the seed.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = seedValue
                val charValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = seed
                    args[1] = offset
                    args[0] = mixed
                    var method = ReflectionCache.methodCache.get(886304751)
                    if (method == null) {
                        val targetClass = ReflectionCache.loadClass(
                            1443 - KeyEvent.normalizeMetaState(0),
                            4 - (ViewConfiguration.getTouchSlop() shr 8),
                            (46078 - View.MeasureSpec.getSize(0)).toChar(),
                        ) as Class<*>
                        val first = (encodedBytes[0] - 1).toByte()
                        val second = first
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second.toShort(), nameOut)
                        method = targetClass.getMethod(nameOut[0] as String, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methodCache.put(886304751, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Written in place only after the mixed value was read, and never at positions 0
                // to 3, so later indexes still see the unchanged key chars.
                chars[index] = charValue
                try {
                    // The second method gets the state object twice; the loop relies on this call
                    // to advance state.index, since nothing else here changes it.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-789587392)
                    if (method == null) {
                        val classId = ExpandableListView.getPackedPositionGroup(0L) + 1080
                        val classArg = 10 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val targetClass = ReflectionCache.loadClass(
                            classId,
                            classArg,
                            (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1).toChar(),
                        ) as Class<*>
                        val first = encodedBytes[0]
                        val second = (first - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second.toShort(), nameOut)
                        method = targetClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-789587392, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val nextStep = decodeStep + 111
                decodeState = nextStep % 128
                val nextParity = nextStep % 2
            }
            // Drops the four key chars; a four-char array gives an empty result.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a name from the running sum of the encoded bytes.
        private fun decodeName(offset: Int, start: Byte, length: Short, out: Array<Any?>) {
            val source = encodedBytes
            val scaled = length * 4
            var sourceIndex = 4 - start * 3
            var value = 66 - offset
            val result = ByteArray(1 - scaled)
            val lastIndex = 0 - scaled
            var position: Int
            if (source == null) {
                val savedIndex = sourceIndex
                position = 0
                sourceIndex++
                value = lastIndex + savedIndex
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                // The loop stops only when position reaches lastIndex, so length must be zero or
                // negative for the array to exist and have room.
                if (position == lastIndex) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source[sourceIndex]
                position++
                sourceIndex++
                value += delta
            }
        }
    }
}
