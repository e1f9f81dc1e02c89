/*
 * Receives a result through onResult, casts it to RequestResult and branches on its status. On
 * success it marks the host's view model state as SUCCESS and hands the payload to the
 * ComponentRegistry handler through a method found by reflection and cached under an int key. It
 * then notifies the host's completion listener, if one is set. On failure it lets the view model
 * handle the failure and shows a MessageDialog: decodeString produces the title and a string
 * resource supplies the message. decodeString runs a 16-round block routine over pairs of ints
 * whose steps are reflective calls, and decodeName builds the names of the methods it looks up.
 */
package o

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import com.torlavia.stockplus.R

/**
 * The host fragment provides the view model, the completion listener, the activity and the string
 * resources this presenter uses.
 */
class DialogPresenter internal constructor(internal val host: HostFragment) : ResultCallback {
    private fun handleResult(heap: RequestResult) {
        // The shared counter pair is advanced mod 128, so stateB stays in 0..127.
        val entry = stateA + 87
        stateB = entry % 128
        // Only status 1 counts as success; every other value, including 0 and negatives, takes the
        // failure branch.
        if (heap.status == 1) {
            host.viewModel().resultState().setValue(ResultState.Status.SUCCESS)
            val handler = ComponentRegistry.resultHandler()
            val payload = heap.payload
            try {
                val os1 = arrayOf<Any?>(payload)
                // The lookup is resolved once: the cache is checked under a fixed key and filled
                // on the first miss, so later results skip class resolution.
                var cached = ReflectionRegistry.methodCache.get(-1400946087)
                if (cached == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    // The sign of the zoom controls timeout maps to -1, 0 or 1 before 1 is
                    // subtracted, so a positive timeout gives the char with code 0. getMethod
                    // throws NoSuchMethodException if the resolved class has no method with that
                    // name taking a ResultPayload.
                    cached = (ReflectionRegistry.resolveClass(
                        ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 38,
                        150 - View.getDefaultSize(0, 0)
                    ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", ResultPayload::class.java)
                    ReflectionRegistry.methodCache.put(-1400946087, cached)
                }
                (cached as Method).invoke(handler, *os1)
            } catch (e: Throwable) {
                // The cause is rethrown so an exception from the invoked method surfaces as itself
                // rather than wrapped in InvocationTargetException; any other failure is rethrown
                // unchanged.
                throw e.cause ?: e
            }

            // The listener is told of completion only on success, with a null second argument. The
            // host must be a FlowScreen or the cast throws ClassCastException.
            val listener = host.completionListener()
            if (listener != null) {
                listener.onCompleted(host as FlowScreen, null)
                // Returning here skips the trailing counter update and parity check.
                return
            }
        } else {
            host.viewModel().handleFailure()
            // If the host is detached and activity is null, the cast throws.
            val activity = host.activity as Context
            // This title length must not exceed twice the size of the encoded array, or the String
            // constructor in decodeString throws.
            val titleLength = 1 - TextUtils.lastIndexOf("", '0', 0, 0)
            val encoded = intArrayOf(-1796326368, 1941735558)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(titleLength, encoded, decoded)
            // intern returns the pooled instance of the decoded title.
            val decodeString = (decoded[0] as String).intern()
            val string = host.getString(R.string.dialog_message)
            MessageDialog(activity, decodeString, string).show()
        }
        // The trailing update runs on the failure path and on success when no listener is set; an
        // even sum throws NullPointerException.
        val i2 = stateA + 63
        stateB = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The argument must be a RequestResult; any other type, or null, fails the cast below.
     */
    override fun onResult(`object`: Any?) {
        val entry = stateB + 45
        stateA = entry % 128
        // Parity is taken before handleResult runs, so the check below uses this call's value even
        // though handleResult rewrites stateB.
        val parity = entry % 2
        handleResult(`object` as RequestResult)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * ENCODED_BYTES supplies the bytes decodeName subtracts, and keyTable is the source of the
         * round keys in decodeString.
         */
        private val ENCODED_BYTES = byteArrayOf()
        private const val ENCODED_LENGTH = 158
        /**
         * This counter pair is updated mod 128 only inside decodeString, separately from stateA
         * and stateB.
         */
        private var counterA = 0
        private var counterB = 1
        private val keyTable = intArrayOf()
        private var stateA = 0
        private var stateB = 1

        // Block cipher over pairs of ints: 16 rounds plus two final whitening keys.
        private fun decodeString(length: Int, encoded: IntArray, out: Array<Any?>) {
            // CipherState carries the index and the left and right halves across the reflective
            // calls, which receive it as an argument.
            val state = CipherState()
            val block = CharArray(4)
            // Each encoded int yields two chars, so the buffer is twice the input size. Input is
            // read in pairs, so encoded needs an even length.
            val chars = CharArray(encoded.size * 2)
            // Both loops apply the same reflective int-to-int method to keyTable element by
            // element. The first result supplies only the length of roundKeys; the second supplies
            // the values copied into it.
            var keys = keyTable
            if (keys != null) {
                val count = keys.size
                val transformed = IntArray(count)
                val step = counterA + 9
                counterB = step % 128
                for (k in 0 until count) {
                    val value = try {
                        val os1 = arrayOf<Any?>(keys[k])
                        var cached = CipherRegistry.methodCache.get(-762911441)
                        if (cached == null) {
                            val resolved = CipherRegistry.resolveClass(
                                KeyEvent.getDeadChar(0, 0) + 1049,
                                (android.os.Process.myTid() shr 22) + 4,
                                (64569 - KeyEvent.normalizeMetaState(0)).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // With in = -1, out = 0 and off = 2, decodeName builds a one-character
                            // name set by off; the other call sites pass off 0 or 1 to reach
                            // different methods.
                            decodeName(b, b1, (b1 + 2).toByte().toShort(), name)
                            cached = resolved.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            CipherRegistry.methodCache.put(-762911441, cached)
                        }
                        (cached as Method).invoke(null, *os1) as Int
                    } catch (e: Throwable) {
                        // Unwraps the reflective failure as in handleResult.
                        throw e.cause ?: e
                    }
                    transformed[k] = value
                }
                keys = transformed
            }
            val count = keys.size
            val roundKeys = IntArray(count)
            var source = keyTable
            if (source != null) {
                val sourceCount = source.size
                val transformed = IntArray(sourceCount)
                for (k in 0 until sourceCount) {
                    val value = try {
                        val os1 = arrayOf<Any?>(source[k])
                        var cached = CipherRegistry.methodCache.get(-762911441)
                        if (cached == null) {
                            val first = 1049 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val resolved = CipherRegistry.resolveClass(
                                first,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 3,
                                (64569 - TextUtils.getTrimmedLength("")).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1, (b1 + 2).toByte().toShort(), name)
                            cached = resolved.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            CipherRegistry.methodCache.put(-762911441, cached)
                        }
                        (cached as Method).invoke(null, *os1) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[k] = value
                }
                source = transformed
            }
            // Both transformed arrays have keyTable's length, so this copy fills roundKeys
            // exactly.
            System.arraycopy(source, 0, roundKeys, 0, count)
            state.index = 0
            // Nothing shown here changes state.index, so the reflective calls that receive state
            // must advance it for the loop to end.
            while (state.index < encoded.size) {
                val step = counterA + 109
                counterB = step % 128
                // Each 32-bit int is split into a high and a low 16-bit char, since toChar keeps
                // the low 16 bits. For example, 0x00030005 gives codes 3 and 5.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                // Char codes are 0..65535, so this rebuilds the original int: (3 shl 16) + 5 =
                // 0x00030005.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // mixKeys is called on roundKeys before the rounds and again after the output
                // chars are formed.
                CipherState.mixKeys(roundKeys)
                val next = counterB + 15
                counterA = next % 128
                // Each round keys the left half and mixes it. The reflective call yields the new
                // right half, and the old right half moves to the left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mixRound(state.left)
                    val result = try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = state
                        os1[2] = state
                        os1[1] = mixed
                        os1[0] = state
                        var cached = CipherRegistry.methodCache.get(-522361418)
                        if (cached == null) {
                            val resolved = CipherRegistry.resolveClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 287,
                                21 - ExpandableListView.getPackedPositionType(0L),
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 17865).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1.toShort(), name)
                            cached = resolved.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            CipherRegistry.methodCache.put(-522361418, cached)
                        }
                        (cached as Method).invoke(null, *os1) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // After the rounds the halves are swapped back, and keys 16 and 17 whiten the
                // output.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr shifts in zeros, so the high char holds exactly the top 16 bits even when a
                // half is negative.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKeys(roundKeys)
                // The output position is twice the input index, since each int contributes two
                // chars.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val os1 = arrayOf<Any?>(state, state)
                    var cached = CipherRegistry.methodCache.get(-917877453)
                    if (cached == null) {
                        val resolved = CipherRegistry.resolveClass(
                            android.os.Process.getGidForName("") + 1298,
                            3 - TextUtils.lastIndexOf("", '0', 0),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1, (b1 + 1).toByte().toShort(), name)
                        cached = resolved.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        CipherRegistry.methodCache.put(-917877453, cached)
                    }
                    (cached as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars form the result; a larger length throws
            // IndexOutOfBoundsException.
            val result = String(chars, 0, length)
            val end = counterA + 121
            counterB = end % 128
            out[0] = result
        }

        /**
         * Fills out*4+1 bytes. The first byte is 104 minus off, and each later byte subtracts the
         * next ENCODED_BYTES entry, read from index in+5 onward. Each byte becomes one char of the
         * name stored in otherName[0].
         */
        private fun decodeName(`in`: Byte, out: Byte, off: Short, otherName: Array<Any?>) {
            var i = `in` + 4
            val out = out * 4
            var off = 104 - off
            val bs2 = ENCODED_BYTES
            var index = -1
            val bs = ByteArray(out + 1)
            if (bs2 == null) {
                index = -1
                off = -i + out
            }
            while (true) {
                index++
                i++
                bs[index] = off.toByte()
                // With out 0, as at every call here, the loop stops after the first byte.
                if (index == out) {
                    // Each byte becomes the char with the same low eight bits.
                    otherName[0] = String(CharArray(bs.size) { (bs[it].toInt() and 0xFF).toChar() })
                    return
                }
                off = -bs2[i] + off
            }
        }
    }
}
