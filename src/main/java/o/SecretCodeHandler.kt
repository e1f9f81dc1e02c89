/*
 * Reacts to SecretCodeState changes in one of three ways. If the state is hidden, it calls
 * SecretFragment.dispatch. If it carries a non-blank code, it shows a SecretCodeDialog. Otherwise
 * it starts SecretActivity. The dialog's format, title and button labels come from decryptString,
 * which derives a key array from keySchedule through a reflectively found method and then runs 16
 * Feistel-style rounds over pairs of ints. Its round and index-advance helpers are also found by
 * reflection, named by decodeName and cached in ReflectionCache under fixed int keys. The
 * companion counters are shared mutable state, always reduced modulo 128.
 */
package o

import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.util.Arrays

/**
 * Listener bound to one SecretFragment, which supplies the context, dispatch target and
 * startActivity caller.
 */
class SecretCodeHandler internal constructor(private val fragment: SecretFragment) : StateListener<SecretCodeState> {
    override fun onChanged(param: SecretCodeState) {
        // The counters stay in 0..127; from handlerStep 1, handlerCounter becomes 102, then
        // handlerStep becomes (102 + 119) % 128 = 93.
        handlerCounter = (handlerStep + 101) % 128
        showSecretDialog(param)
        handlerStep = (handlerCounter + 119) % 128
    }

    private fun showSecretDialog(param: SecretCodeState) {
        // Hidden takes precedence over any code, and the early return means no dialog or activity
        // follows.
        if (param.isHidden) {
            // The last argument is the millisecond clock cut to its low 32 bits by toInt().
            SecretFragment.dispatch(
                arrayOf<Any?>(fragment),
                -1619964597,
                1619964604,
                System.currentTimeMillis().toInt()
            )
            return
        }
        handlerStep = (handlerCounter + 85) % 128
        if (param.code != null) {
            handlerCounter = (handlerStep + 53) % 128
            // The trim drops every char at or below a space, so a code of "  " counts as empty and
            // falls through to startActivity.
            if (!TextUtils.isEmpty(param.code!!.trim { it <= ' ' })) {
                val context = fragment.context
                val args = arrayOfNulls<Any>(3)
                // The id needs at least 8 chars or substring throws; "ABCDEFGH" gives "ABCD", "EF"
                // and "GH".
                args[0] = param.id.substring(0, 4)
                args[1] = param.id.substring(4, 6)
                args[2] = param.id.substring(6, 8)
                val format = arrayOfNulls<Any>(1)
                // The first argument is the output length; getEdgeSlop() shr 16 is 0 for any slop
                // below 65536, giving 186.
                decryptString(186 - (ViewConfiguration.getEdgeSlop() shr 16), intArrayOf(), format)
                val message = String.format((format[0] as String).intern(), *Arrays.copyOf(args, 3))

                val minVolume = AudioTrack.getMinVolume()
                val title = arrayOfNulls<Any>(1)
                // The sign of the minimum volume picks the length: 14 if positive, 15 if zero, 16
                // if negative.
                decryptString(
                    15 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    intArrayOf(),
                    title
                )
                val positive = arrayOfNulls<Any>(1)
                // makeMeasureSpec(0, 0) packs size 0 with mode 0 into 0, so the length is 2.
                decryptString(
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 2,
                    intArrayOf(340513392, -1054726042),
                    positive
                )
                val negative = arrayOfNulls<Any>(1)
                // Color.argb(0, 0, 0, 0) is 0, so the length is 2.
                decryptString(
                    2 - Color.argb(0, 0, 0, 0),
                    intArrayOf(-763909266, 1578301464),
                    negative
                )
                SecretCodeDialog(
                    context,
                    (title[0] as String).intern(),
                    message,
                    (positive[0] as String).intern(),
                    (negative[0] as String).intern(),
                    ConfirmListener(fragment)
                ).show()
                // Return so a shown dialog is not followed by launching SecretActivity.
                return
            }
        }
        // Reached when code is null or blank after trimming.
        fragment.startActivity(Intent(fragment.context, SecretActivity::class.java))
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val SEED = 56
        private var decryptCounter = 0
        private var decryptStep = 1
        private var handlerCounter = 0
        private var handlerStep = 1
        /**
         * Input to key derivation; decryptString passes each entry through a reflectively invoked
         * method.
         */
        private var keySchedule = intArrayOf()

        /**
         * Decrypts pairs of packed ints into a string of the given length. The round helpers
         * of the cipher are looked up reflectively and cached in [ReflectionCache].
         */
        @JvmStatic
        private fun decryptString(length: Int, data: IntArray, out: Array<Any?>) {
            // Holds the left and right halves and the block index, shared with the reflective
            // round and advance helpers.
            val state = CipherState()
            val c = CharArray(4)
            // Each int yields two 16-bit chars, so the output holds twice as many chars as data
            // has ints.
            val chars = CharArray(data.size * 2)

            var mapped = keySchedule
            val first = IntArray(mapped.size)
            decryptCounter = (decryptStep + 31) % 128
            for (k in mapped.indices) {
                first[k] = try {
                    // The method is looked up once, then served from the cache under this key by
                    // both derivation loops.
                    var method = ReflectionCache.methods[-762911441]
                    if (method == null) {
                        // The sign comparison turns this fraction into -1, 0 or 1, which is
                        // subtracted from the char base.
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            Process.getGidForName("") + 1050,
                            4 - KeyEvent.keyCodeFromString(""),
                            (64569 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-762911441, method)
                    }
                    (method as Method).invoke(null, mapped[k]) as Int
                } catch (e: Throwable) {
                    // Unwrapping the cause lets the invoked method's own exception propagate
                    // instead of the reflection wrapper.
                    throw e.cause ?: e
                }
            }
            // Only the size of these derived values is used afterwards, as the copy length into
            // keys.
            mapped = first

            val keys = IntArray(mapped.size)
            var source = keySchedule
            val second = IntArray(source.size)
            for (k in source.indices) {
                second[k] = try {
                    var method = ReflectionCache.methods[-762911441]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0') + 1050,
                            3 - ImageFormat.getBitsPerPixel(0),
                            (Color.red(0) + 64569).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-762911441, method)
                    }
                    (method as Method).invoke(null, source[k]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = second
            // Both arrays come from keySchedule and have the same size, so the copy fills keys
            // completely.
            System.arraycopy(source, 0, keys, 0, mapped.size)

            state.index = 0
            // Each pass reads data[index + 1], so data needs an even size or the last block
            // throws.
            while (state.index < data.size) {
                decryptCounter = (decryptStep + 19) % 128

                // Each int is split into high and low 16-bit chars and rebuilt, so 0x00410042
                // gives the chars 0x41 and 0x42 and the same int again.
                c[0] = (data[state.index] shr 16).toChar()
                c[1] = data[state.index].toChar()

                c[2] = (data[state.index + 1] shr 16).toChar()
                c[3] = data[state.index + 1].toChar()

                state.left = (c[0].code shl 16) + c[1].code
                state.right = (c[2].code shl 16) + c[3].code

                // Keys are mixed before and after each block, so every block sees a different key
                // state.
                CipherState.mix(keys)

                // In each of the 16 rounds, left is XORed with a key and run through f, then the
                // reflective helper combines it with the state into the new right while the halves
                // swap.
                for (i2 in 0..15) {
                    state.left = state.left xor keys[i2]
                    val c2 = CipherState.f(state.left)
                    val next = try {
                        var method = ReflectionCache.methods[-522361418]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                Color.rgb(0, 0, 0) + 16777503,
                                21 - KeyEvent.getDeadChar(0, 0),
                                ((Process.myPid() shr 22) + 17865).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(-1, 0, 2, name)
                            method = cls.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-522361418, method)
                        }
                        (method as Method).invoke(null, state, c2, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }

                // Undoes the last round's swap, then whitens with keys[16] and keys[17], so keys
                // needs at least 18 entries.
                val tmp = state.left
                state.left = state.right
                state.right = tmp
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]

                // ushr avoids sign extension when a negative half is shifted down.
                c[0] = (state.left ushr 16).toChar()
                c[1] = state.left.toChar()
                c[2] = (state.right ushr 16).toChar()
                c[3] = state.right.toChar()
                CipherState.mix(keys)

                // If the helper advances index by 2 per block, these four slots stay inside chars.
                chars[state.index * 2] = c[0]
                chars[state.index * 2 + 1] = c[1]
                chars[state.index * 2 + 2] = c[2]
                chars[state.index * 2 + 3] = c[3]

                // Advances state.index to the next block
                try {
                    var method = ReflectionCache.methods[-917877453]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0) + 1297,
                            4 - View.getDefaultSize(0, 0),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 1, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-917877453, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars form the string, so length must not exceed chars.size.
            out[0] = String(chars, 0, length)
        }

        /** Builds a reflective method name from [nameBytes]. */
        @JvmStatic
        private fun decodeName(offset: Int, count: Short, base: Short, out: Array<Any?>) {
            val source = nameBytes
            // The name has count * 3 + 1 bytes.
            val last = count * 3
            var value = base + 102
            // Index is pre-incremented, so the first byte read is nameBytes[offset + 5].
            var index = offset + 4
            val output = ByteArray(last + 1)
            var position = 0
            while (true) {
                index++
                output[position] = value.toByte()
                // Checked after writing, so with count 0, as in every call here, only base + 102
                // is written and nameBytes is never read.
                if (position == last) {
                    out[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                val b = source[index]
                position++
                value = -b + value
            }
        }
    }
}
