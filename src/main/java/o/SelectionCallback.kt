/*
 * Handles the outcome of a submitted choice. A result judged successful makes the fragment's
 * navigator move on with the result data, and any other result shows a MessageDialog titled by
 * decodeString and worded by the request_failed string. decodeString runs each pair of input ints
 * through sixteen rounds. Each round XORs the left half with a round key and passes it through
 * Utf8Decoder.mix and a reflected method, then the halves swap, and round keys 16 and 17 are
 * applied at the end. Reflected methods are cached in ReflectionCache.methods under fixed keys, so
 * only their first use resolves them.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import com.torlavia.stockplus.R

/**
 * Holds the fragment it reports back to, so navigation and dialogs act on the screen that
 * submitted the choice.
 */
class SelectionCallback(private val source: ChoiceFragment) : ResultCallback<ChoiceResult> {
    override fun onResult(value: ChoiceResult) {
        val step = sIndexSeed + 87
        sIndex = step % 128
        // The shared counters are advanced before and after handling, each time modulo 128.
        handleResult(value)
        val next = sIndex + 39
        sIndexSeed = next % 128
    }

    private fun handleResult(result: ChoiceResult) {
        val step = sIndexSeed + 43
        sIndex = step % 128
        // Which status counts as success depends on the parity of step: odd requires status 0,
        // even requires status 1. From the initial counters, sIndexSeed is 1, so step is 1 + 43 =
        // 44 and status 1 is needed.
        if (if (step % 2 != 0) result.status == 0 else result.status == 1) {
            val navigator = source.obtainNavigator()
            if (navigator != null) {
                val next = sIndex + 59
                sIndexSeed = next % 128
                if (next % 2 == 0) {
                    navigator.navigateNext(source, result.data)
                    throw NullPointerException()
                }
                navigator.navigateNext(source, result.data)
            }
        } else {
            // Failure path: requireActivity throws when the fragment is no longer attached, so the
            // dialog needs a live activity.
            val context: Context = source.requireActivity()
            val length = 2 - (ViewConfiguration.getTapTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeString(length, intArrayOf(1185386503, 1367708820), out)
            val title = (out[0] as String).intern()
            val message = source.getString(R.string.request_failed)
            MessageDialog(context, title, message).show()
        }
    }

    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val decodeSeed = 42
        private var sCursor = 0
        private var sCursorSeed = 1
        private var sIndex = 0
        private var sIndexSeed = 1
        /**
         * Round-key source: each entry is converted through the reflected single-int method before
         * use, and decodeString reads indices 0 through 17, so it needs at least eighteen entries.
         */
        private var sKeys: IntArray? = intArrayOf()

        // Deciphers the given blocks with the round keys and stores the first `length` chars in out[0].
        private fun decodeString(length: Int, blocks: IntArray, out: Array<Any?>) {
            // cipher holds the two 32-bit halves and the block index, and is the object passed to
            // the reflected round and step methods.
            val cipher = Utf8Decoder()
            val block = CharArray(4)
            // Each input int yields two chars, so the output holds twice as many chars as there
            // are ints; two ints give four chars.
            val chars = CharArray(blocks.size * 2)
            var keys = sKeys
            // First conversion pass: each key is mapped through the method cached under
            // -762911441; the converted array is then used only for its size below.
            if (keys != null) {
                val step = sCursorSeed + 55
                sCursor = step % 128
                val size = keys.size
                val converted = IntArray(size)
                var i = 0
                while (i < size) {
                    val next = sCursorSeed + 95
                    sCursor = next % 128
                    if (next % 2 != 0) {
                        val raw = keys[i]
                        val value: Int
                        try {
                            val args = arrayOf<Any?>(raw)
                            var method = ReflectionCache.methods.get(-762911441)
                            // On a cache miss the class is resolved through
                            // ReflectionCache.resolveClass, the method name is built by
                            // decodeBytes, and the Method is stored under the same key the other
                            // two lookups use, so whichever runs first fills the cache.
                            if (method == null) {
                                val classId = 1049 - View.getDefaultSize(0, 0)
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val type = ReflectionCache.resolveClass(classId,
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 4,
                                    (64569 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(b, b1.toInt(), (b1 + 1).toByte(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-762911441, method)
                            }
                            value = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[i] = value
                        i = i shl 1
                        continue
                    }
                    val raw = keys[i]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(raw)
                        var method = ReflectionCache.methods.get(-762911441)
                        if (method == null) {
                            val classId = 1049 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ReflectionCache.resolveClass(classId,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3,
                                (TextUtils.getTrimmedLength("") + 64569).toChar()) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(b, b1.toInt(), (b1 + 1).toByte(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-762911441, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[i] = value
                    i++
                }
                keys = converted
            }
            val size = keys!!.size
            val roundKeys = IntArray(size)
            var keySource = sKeys
            // Second pass converts sKeys again into a fresh array, which is what seeds roundKeys;
            // sKeys itself is not overwritten here.
            if (keySource != null) {
                val converted = IntArray(keySource.size)
                for (i in 0 until keySource.size) {
                    val raw = keySource[i]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(raw)
                        var method = ReflectionCache.methods.get(-762911441)
                        if (method == null) {
                            val classId = 1048 - KeyEvent.getModifierMetaStateMask().toByte()
                            val nameLength = 4 - TextUtils.indexOf("", "", 0, 0)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val type = ReflectionCache.resolveClass(classId, nameLength,
                                (64570 - elapsedCpuTime.compareTo(0L)).toChar()) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(b, b1.toInt(), (b1 + 1).toByte(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-762911441, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[i] = value
                }
                keySource = converted
            }
            // roundKeys is a separate array, so whatever shuffleKeys does to it never reaches
            // sKeys.
            System.arraycopy(keySource, 0, roundKeys, 0, size)
            cipher.index = 0
            // Each pass consumes blocks[index] and blocks[index + 1]; nothing in this method
            // advances cipher.index except the reflected step call at the end of the pass.
            while (cipher.index < blocks.size) {
                // Splits each int into its high and low 16-bit halves, e.g. 0x00410042 gives chars
                // 0x0041 and 0x0042; the halves are joined back below, so left and right equal the
                // two input ints.
                block[0] = (blocks[cipher.index] shr 16).toChar()
                block[1] = blocks[cipher.index].toChar()
                block[2] = (blocks[cipher.index + 1] shr 16).toChar()
                block[3] = blocks[cipher.index + 1].toChar()
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                // roundKeys is handed to Utf8Decoder.shuffleKeys once before the rounds and once
                // after the output of every block.
                Utf8Decoder.shuffleKeys(roundKeys)
                // Each round XORs the left half with the round's key and mixes it. It then gets a
                // new value from the reflected four-argument method, which is given the mixed
                // value and the cipher object, moves right into left and stores the new value as
                // right.
                for (round in 0 until 16) {
                    cipher.left = cipher.left xor roundKeys[round]
                    val mixed = Utf8Decoder.mix(cipher.left)
                    val value: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = cipher
                        args[2] = cipher
                        args[1] = mixed
                        args[0] = cipher
                        var method = ReflectionCache.methods.get(-522361418)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = ReflectionCache.resolveClass(globalActionKeyTimeout.compareTo(0L) + 286,
                                View.resolveSize(0, 0) + 21,
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17865).toChar()) as Class<*>
                            val b = (decodeSeed and 7).toByte()
                            val b1 = (b - 3).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(b, b1.toInt(), (b1 + 1).toByte(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-522361418, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = value
                }
                // After the rounds the halves are swapped back and XORed with round keys 16 and
                // 17, so roundKeys must hold at least eighteen entries.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor roundKeys[16]
                cipher.left = cipher.left xor roundKeys[17]
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                Utf8Decoder.shuffleKeys(roundKeys)
                // The four chars land at index * 2 onward, keeping input order; every block
                // written must fit inside chars, which holds blocks.size * 2 entries.
                chars[cipher.index * 2] = block[0]
                chars[cipher.index * 2 + 1] = block[1]
                chars[cipher.index * 2 + 2] = block[2]
                chars[cipher.index * 2 + 3] = block[3]
                try {
                    // Step method called with cipher as both arguments; the loop relies on it to
                    // move cipher.index forward.
                    val args = arrayOf<Any?>(cipher, cipher)
                    var method = ReflectionCache.methods.get(-917877453)
                    if (method == null) {
                        val classId = 1297 - (ViewConfiguration.getTapTimeout() shr 16)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.resolveClass(classId,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3,
                            Color.green(0).toChar()) as Class<*>
                        val b: Byte = 1
                        val b1 = (-b).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1.toInt(), (b1 + 1).toByte(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-917877453, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; length must lie between 0 and chars.size or
            // the String constructor throws.
            val text = String(chars, 0, length)
            val step = sCursorSeed + 81
            sCursor = step % 128
            out[0] = text
        }

        // Builds a reflective method name from the encoded byte table and stores it in out[0].
        private fun decodeBytes(start: Byte, offset: Int, count: Byte, out: Array<Any?>) {
            var value = start + 102
            var position = offset + 4
            val source = encodedBytes
            val doubled = count * 2
            // Output length is 1 - 2 * count and the loop stops when index reaches -2 * count, so
            // count 0 writes one byte and count -1 writes three.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (source == null) {
                index = 0
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                // position is incremented before each read, so the first entry read is at offset +
                // 5; with count -1 the loop reads offset + 5 and offset + 6, adding each to the
                // running value.
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = source!![position]
                index++
                value += next
            }
        }
    }
}
