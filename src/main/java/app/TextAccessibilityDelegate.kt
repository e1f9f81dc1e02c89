/*
 * Supplies the accessibility text for a text view reached through a TextOwner: when node info is
 * initialized, the view's text is wrapped between a decoded prefix and suffix, or replaced by a
 * decoded placeholder when the text is empty. The strings come from decodeString, which runs pairs
 * of ints through a 16-round Feistel-style block loop keyed by a transformed copy of cipherKey.
 * Helper methods for that loop are found by reflection once, then cached in
 * ReflectionCache.methods under fixed int ids. decodeName builds those method names from
 * ENCODED_BYTES. The companion's counters are static state shared by every instance.
 */
package app

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.nio.charset.Charset

/**
 * Each callback reads the view through TextOwner.getTextView(owner), and the !! there requires
 * that result to be non-null.
 */
class TextAccessibilityDelegate internal constructor(
    internal val owner: TextOwner
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo
    ) {
        // The base call runs first so the default node fields are filled before info.text is
        // overwritten below.
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Empty text returns early with a decoded placeholder instead of a wrapped empty string.
        if (TextOwner.getTextView(owner)!!.text.isEmpty()) {
            // Only counterMod is written here and at the end of the method; counter keeps its
            // value in the shown code, so each call computes the same step.
            val emptyStep = counter + 41
            counterMod = emptyStep % 128
            // The branch follows the parity of emptyStep: with counter at 0 it is 41, odd, so the
            // length is 3 minus the scroll bar size shifted right by 8, which is 3 for any size
            // below 256.
            val emptyLength = if (emptyStep % 2 == 0) {
                ViewConfiguration.getScrollBarSize() % 8 * 4
            } else {
                3 - (ViewConfiguration.getScrollBarSize() shr 8)
            }
            val emptyText = arrayOfNulls<Any>(1)
            // Two ints decode to four chars, and emptyLength chooses how many of them are kept.
            decodeString(emptyLength, intArrayOf(1594441227, -867729532), emptyText)
            info.text = (emptyText[0] as String).intern()
            return
        }
        val text = TextOwner.getTextView(owner)!!.text
        val prefix = arrayOfNulls<Any>(1)
        // For any key repeat delay below 65536 the shift gives 0, so all four decoded chars are
        // kept.
        decodeString(
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4,
            intArrayOf(-1333970370, 596076008),
            prefix
        )
        // Casting to Any? selects append(Object), which appends the CharSequence's toString().
        val builder = StringBuilder((prefix[0] as String).intern()).append(text as Any?)
        val suffix = arrayOfNulls<Any>(1)
        // Packed position 0 is a group position, so getPackedPositionChild returns -1 and the
        // negation keeps exactly one char.
        decodeString(
            -ExpandableListView.getPackedPositionChild(0L),
            intArrayOf(-1389510980, 251891097),
            suffix
        )
        info.text = builder.append((suffix[0] as String).intern()).toString()
        // With counter at 0 endStep is 65, which is odd, so the method returns normally.
        val endStep = counter + 65
        counterMod = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private val ENCODED_BYTES: ByteArray = byteArrayOf()
        private val ENCODED_KEY: Int = 236
        private var sequence: Int = 0
        private var sequenceMod: Int = 1
        private var counter: Int = 0
        private var counterMod: Int = 1
        /**
         * decodeString indexes entries 0 through 17 of the array derived from this key.
         */
        private var cipherKey: IntArray? = intArrayOf()

        // Deciphers pairs of ints in 16-round blocks and stores the first outLength chars in out[0].
        private fun decodeString(outLength: Int, input: IntArray, out: Array<Any?>) {
            // Any failure, including ones unwrapped from reflective calls, is passed to rethrow
            // and leaves this method unchanged.
            try {
                val decoder = CipherBlock()
                val `in` = CharArray(4)
                val result = CharArray(input.size * 2)
                // The seed is passed element by element through a cached int-to-int method, but
                // only its resulting size is used, as keyLength.
                var seed = cipherKey
                if (seed != null) {
                    val seedLength = seed.size
                    val transformed = IntArray(seedLength)
                    sequenceMod = (sequence + 87) % 128
                    for (i in 0 until seedLength) {
                        val value = seed[i]
                        val converted = try {
                            // On a cache miss the class is loaded, the method name is built by
                            // decodeName, and the Method is stored so later elements skip the
                            // lookup.
                            var method = ReflectionCache.methods[-762911441]
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val type = ReflectionCache.loadClass(
                                    packedPosition.compareTo(0L) + 1050,
                                    4 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    (64569 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                                ) as Class<*>
                                val base: Byte = -1
                                val next = (base + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(base, next.toInt(), next, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-762911441] = method
                            }
                            (method as Method).invoke(null, value) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps the target's exception in
                            // InvocationTargetException; rethrowing its cause exposes the original
                            // exception.
                            throw e.cause ?: e
                        }
                        transformed[i] = converted
                    }
                    seed = transformed
                }
                val keyLength = seed!!.size
                val expanded = IntArray(keyLength)
                // The same per-element transform runs again on cipherKey; this result is the one
                // copied into the working key.
                var key = cipherKey
                if (key != null) {
                    val length = key.size
                    val shuffled = IntArray(length)
                    for (j in 0 until length) {
                        val value = key[j]
                        val converted = try {
                            // This shares cache id -762911441 with the seed loop, so whichever
                            // loop runs first fills the entry for the other.
                            var method = ReflectionCache.methods[-762911441]
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val type = ReflectionCache.loadClass(
                                    1050 - elapsedRealtimeNanos.compareTo(0L),
                                    4 - KeyEvent.normalizeMetaState(0),
                                    (KeyEvent.getModifierMetaStateMask().toByte() + 64570).toChar()
                                ) as Class<*>
                                val base: Byte = -1
                                val next = (base + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(base, next.toInt(), next, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-762911441] = method
                            }
                            (method as Method).invoke(null, value) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        shuffled[j] = converted
                    }
                    key = shuffled
                }
                System.arraycopy(key, 0, expanded, 0, keyLength)
                decoder.index = 0
                while (decoder.index < input.size) {
                    // Each int is split into high and low 16-bit chars and rejoined, so left and
                    // right equal the input ints; for example 0x12345678 gives 0x1234 and 0x5678,
                    // which rebuild 0x12345678.
                    `in`[0] = (input[decoder.index] shr 16).toChar()
                    `in`[1] = (input[decoder.index] shr 0).toChar()
                    `in`[2] = (input[decoder.index + 1] shr 16).toChar()
                    `in`[3] = (input[decoder.index + 1] shr 0).toChar()
                    decoder.left = (`in`[0].toInt() shl 16) + `in`[1].toInt()
                    decoder.right = (`in`[2].toInt() shl 16) + `in`[3].toInt()
                    // reorderKeys is applied to the working key before the rounds of each block
                    // and again after them.
                    CipherBlock.reorderKeys(expanded)
                    var rot = 0
                    // Each round XORs left with one key entry, passes it through roundFunction and
                    // a cached reflective method, then swaps halves, with the method's result
                    // becoming the new right.
                    while (rot < 16) {
                        sequenceMod = (sequence + 3) % 128
                        decoder.left = decoder.left xor expanded[rot]
                        val left20 = CipherBlock.roundFunction(decoder.left)
                        val left17 = try {
                            var method = ReflectionCache.methods[-522361418]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    287 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    TextUtils.indexOf("", "", 0) + 21,
                                    (17865 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                                ) as Class<*>
                                val base: Byte = -1
                                val next = (base + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(base, next.toInt(), (next - 2).toByte(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methods[-522361418] = method
                            }
                            (method as Method).invoke(null, decoder, left20, decoder, decoder) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoder.left = decoder.right
                        decoder.right = left17
                        rot++
                    }
                    // This undoes the last round's swap before the final XORs with key entries 16
                    // and 17.
                    val complete = decoder.left
                    decoder.left = decoder.right
                    decoder.right = complete
                    decoder.right = decoder.right xor expanded[16]
                    decoder.left = decoder.left xor expanded[17]
                    val second = decoder.left
                    val second2 = decoder.right
                    `in`[0] = (decoder.left ushr 16).toChar()
                    `in`[1] = (decoder.left shr 0).toChar()
                    `in`[2] = (decoder.right ushr 16).toChar()
                    `in`[3] = (decoder.right shr 0).toChar()
                    CipherBlock.reorderKeys(expanded)
                    // When index counts ints and steps by two, the block at index n fills
                    // result[2n] through result[2n+3], so a result sized input.size * 2 holds
                    // every block.
                    result[decoder.index * 2] = `in`[0]
                    result[decoder.index * 2 + 1] = `in`[1]
                    result[decoder.index * 2 + 2] = `in`[2]
                    result[decoder.index * 2 + 3] = `in`[3]
                    // Moves the decoder on to the next block.
                    try {
                        var method = ReflectionCache.methods[-917877453]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1297,
                                3 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            ) as Class<*>
                            val base: Byte = -1
                            val next = (-base).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(base, next.toInt(), (next - 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-917877453] = method
                        }
                        (method as Method).invoke(null, decoder, decoder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // outLength must lie between 0 and result.size, or the String constructor throws.
                out[0] = String(result, 0, outLength)
            } catch (thrown: Throwable) {
                throw rethrow(thrown)
            }
        }

        // Builds a short name from ENCODED_BYTES, one byte per step, and stores it in out[0].
        private fun decodeName(start: Byte, offset: Int, halfLength: Byte, out: Array<Any?>) {
            // j begins at offset plus 102 and i at start plus 4; each pass stores j as a byte,
            // then adds the next ENCODED_BYTES entry to it, so the name has last plus one bytes.
            var j = offset + 102
            val bytes = ENCODED_BYTES
            // With halfLength 0, as in the calls for ids -762911441 and -917877453, temp holds one
            // byte and the loop returns on its first pass without reading ENCODED_BYTES; with
            // halfLength 1 it writes three bytes and reads indexes 4 and 5.
            val last = halfLength * 2
            var i = start + 4
            val temp = ByteArray(last + 1)
            var k = 0
            if (bytes == null) {
                j = i + last
            }
            while (true) {
                i++
                temp[k] = j.toByte()
                if (k == last) {
                    // ISO-8859-1 maps each byte to one char of the same value, so the name's
                    // length equals the bytes written.
                    out[0] = String(temp, Charset.forName("ISO-8859-1"))
                    return
                }
                j += bytes[i]
                k++
            }
        }

        /**
         * The RuntimeException return type lets callers write throw rethrow(x), while the body
         * throws the argument itself, so checked throwables pass through unwrapped.
         */
        @JvmStatic
        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }
}
