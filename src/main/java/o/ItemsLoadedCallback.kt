/*
 * Takes a loaded item list, builds a request from the view model's current settings and starts an
 * ItemsLoadedJob coroutine that gets the list, the request, the view model and the flag. The
 * public onResult casts the untyped result and hands it to the private overload. That overload
 * reads the config, fills a RequestData with a decoded key string, an optional translated role
 * name and the parsed label, then launches the job. The companion holds the string decoder: a
 * block routine that resolves its helper methods by reflection and caches them in ReflectionCache
 * by integer key. The companion also holds static counters shared by every instance.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the view model, label and flag given at creation until a result arrives, then passes all
 * three on to the launched job.
 */
class ItemsLoadedCallback internal constructor(
    private val type: ContentViewModel,
    private val label: String,
    private val flag: Boolean
) : ResultCallback {

    /**
     * The cast is unchecked for the element type, so only the outer type is tested here: a result
     * that is not an ArrayList, or a null result, fails the cast before any work is done.
     */
    override fun onResult(result: Any?) {
        val i1 = resultCounterA + 61
        resultCounterB = i1 % 128
        onResult(result as ArrayList<ListItem>)
        val i3 = resultCounterA + 121
        resultCounterB = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun onResult(list: ArrayList<ListItem>) {
        // When the view model has no current config, nothing else happens: no request is built, no
        // job is launched and the list is dropped.
        val config = this.type.currentConfig()
        if (config != null) {
            val type = this.type
            val label = this.label
            val flag = this.flag

            // complexToFloat(0) yields 0f, so the sign term is 0 and length is 3; it sets how many
            // decoded chars are kept from the four that the two-int data array produces.
            val complexToFloat = TypedValue.complexToFloat(0)
            val length = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 3
            val data = intArrayOf(2104046073, 1770131402)
            val decoded = arrayOfNulls<Any>(1)
            // The decoder writes its string into decoded[0]; it is interned before it becomes the
            // request's key.
            decryptString(length, data, decoded)
            val request = RequestData((decoded[0] as String).intern())

            // Translation needs both a non-null translator and ACTIVE mode; otherwise
            // translatedRole is left as RequestData sets it.
            if (config.translator != null && config.mode == AppSettings.Mode.ACTIVE) {
                // The role comes from ContentViewModel.dispatch with the view model as its only
                // argument; a null RoleInfo or a null name skips translation without error.
                val role = ContentViewModel.dispatch(
                    arrayOf<Any?>(type), 480776151, -480776133, System.identityHashCode(type)
                ) as RoleInfo?
                if (role != null) {
                    val i2 = resultCounterB + 33
                    resultCounterA = i2 % 128
                    val name: String?
                    if (i2 % 2 != 0) {
                        name = role.name
                        67 / 0
                    } else {
                        name = role.name
                    }
                    if (name != null) {
                        val i3 = resultCounterB + 21
                        resultCounterA = i3 % 128
                        if (i3 % 2 != 0) {
                            throw NullPointerException()
                        }
                        // The translator is read again and called with ?., so a null there leaves
                        // translatedRole null.
                        val translator = config.translator
                        request.translatedRole = translator?.translate(name)
                    }
                }
            }

            // The label is parsed on every path, translated or not; the job launched next runs in
            // viewModelScope and is cancelled when that view model is cleared.
            request.parsedLabel = LabelParser.parse(label)
            (type as ViewModel).viewModelScope.launch(
                block = ItemsLoadedJob(request, list, type, flag, null) as suspend CoroutineScope.() -> Unit
            )
            val i4 = resultCounterA + 125
            resultCounterB = i4 % 128
        }
    }

    companion object {
        /**
         * An empty table; decodeMethodName only indexes it after its first byte, which never
         * happens for a count of zero.
         */
        private val decodeTable: ByteArray? = byteArrayOf()
        private const val STRING_SEED = 191
        private var decryptCounterA = 0
        private var decryptCounterB = 1
        private var resultCounterA = 0
        private var resultCounterB = 1
        /**
         * The key schedule that both passes in decryptString transform into round keys.
         */
        private var keySchedule: IntArray? = intArrayOf()

        // 16-round Feistel decryption; the key transform, round function and index step are resolved via reflection.
        private fun decryptString(length: Int, data: IntArray, out: Array<Any?>) {
            // state carries the two 32-bit halves and the index of the current int in data.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Two chars per input int, since each int is split into its high and low 16 bits.
            val chars = CharArray(data.size * 2)

            // Each key is mapped through a static int-to-int method that is found by reflection on
            // the first miss and cached under -762911441; this first pass only fixes keyLength.
            var firstPass = keySchedule
            if (firstPass != null) {
                val transformed = IntArray(firstPass.size)
                for (k in firstPass.indices) {
                    val key = firstPass[k]
                    transformed[k] = try {
                        var method = ReflectionCache.methods.get(-762911441)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val minVolume = AudioTrack.getMinVolume()
                            val owner = ReflectionCache.loadClass(
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1048,
                                4 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (64569 - KeyEvent.normalizeMetaState(0)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionCache.methods.put(-762911441, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps the invoked method's exception, so its cause is
                        // rethrown to surface the real failure.
                        throw e.cause ?: e
                    }
                }
                firstPass = transformed
            }
            val keyLength = firstPass!!.size
            val roundKeys = IntArray(keyLength)

            // The second pass repeats the same transform with the same cached method, and its
            // output is what is copied into roundKeys.
            var secondPass = keySchedule
            if (secondPass != null) {
                val transformed = IntArray(secondPass.size)
                for (k in secondPass.indices) {
                    val key = secondPass[k]
                    transformed[k] = try {
                        var method = ReflectionCache.methods.get(-762911441)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                1049 - (android.os.Process.myTid() shr 22),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 4,
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 64569).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionCache.methods.put(-762911441, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                secondPass = transformed
            }
            // Copies keyLength values; the final XORs read roundKeys[16] and [17], so the schedule
            // must hold at least 18 entries.
            System.arraycopy(secondPass!!, 0, roundKeys, 0, keyLength)

            state.index = 0
            val c = decryptCounterA + 41
            decryptCounterB = c % 128

            // Each pass consumes two ints as one 64-bit block; the loop never changes state.index
            // itself, so only the reflective call at the end of the body, which receives state,
            // can move it forward.
            while (state.index < data.size) {
                // Each int is split into two chars, high half first; for example 0x00010002 gives
                // chars 1 and 2.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rebuilding from the chars makes left and right bit-equal to data[index] and
                // data[index + 1].
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKeys runs once before the rounds and once after each block, so every
                // block starts from the same key order that the previous block started from.
                BlockCipherState.reverseKeys(roundKeys)
                val c3 = decryptCounterB + 43
                decryptCounterA = c3 % 128

                var round = 0
                while (round < 16) {
                    val c6 = decryptCounterA + 51
                    decryptCounterB = c6 % 128
                    if (c6 % 2 == 0) {
                        // One round: XOR left with its key, scramble it, combine it through the
                        // reflected method cached under -522361418, then swap halves.
                        state.left = state.left xor roundKeys[round]
                        val scrambled = BlockCipherState.scramble(state.left)
                        val mixed = try {
                            var method = ReflectionCache.methods.get(-522361418)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    287 - View.getDefaultSize(0, 0),
                                    TextUtils.getCapsMode("", 0, 0) + 21,
                                    (17865 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 2, name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java
                                )
                                ReflectionCache.methods.put(-522361418, method)
                            }
                            (method as Method).invoke(null, state, scrambled, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Feistel swap: the old right half becomes left and the mixed value
                        // becomes right.
                        state.left = state.right
                        state.right = mixed
                        round += 63
                        continue
                    }
                    // Same round as the branch above; here round advances by one, giving 16 rounds
                    // over roundKeys[0] to [15].
                    state.left = state.left xor roundKeys[round]
                    val scrambled = BlockCipherState.scramble(state.left)
                    val mixed = try {
                        var method = ReflectionCache.methods.get(-522361418)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                Color.alpha(0) + 287,
                                TextUtils.lastIndexOf("", '0') + 22,
                                (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 17865).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 2, name)
                            method = owner.getMethod(
                                name[0] as String, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods.put(-522361418, method)
                        }
                        (method as Method).invoke(null, state, scrambled, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = mixed
                    round++
                }

                // This swap undoes the last round's swap before the two whitening keys are
                // applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the high char free of sign bits when left or right is negative.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKeys(roundKeys)
                // index counts ints and each int yields two chars, so a block's four chars start
                // at index * 2.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]

                // A third reflected method, cached under -917877453, receives state twice and its
                // return value is ignored.
                try {
                    var method = ReflectionCache.methods.get(-917877453)
                    if (method == null) {
                        val first = TextUtils.lastIndexOf("", '0') + 1298
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ReflectionCache.loadClass(
                            first,
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 3,
                            ExpandableListView.getPackedPositionType(0L).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-917877453, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length chars are kept, so length must not exceed chars.size.
            out[0] = String(chars, 0, length)
        }

        /**
         * Builds a name by a running sum: value starts at i + 102, and each later byte adds the
         * next table entry to it; b sets the size as 1 - 3b.
         */
        private fun decodeMethodName(b: Byte, s: Short, i: Int, out: Array<Any?>) {
            var index = s * 2 + 4
            val table = decodeTable
            val count = b * 3
            var value = i + 102
            // With b of 0, count and last are 0, so the array has one byte and the loop returns
            // after writing it.
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            val pos: Int
            if (table == null) {
                var next = index
                next++
                pos = 0
                value = index + last
                index = next
            } else {
                pos = 0
            }
            var position = pos
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char with the same low eight bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Reached only while position differs from last; each byte adds the next table
                // entry to the previous value.
                val next = table!![index]
                position++
                index++
                value = next + value
            }
        }
    }
}
