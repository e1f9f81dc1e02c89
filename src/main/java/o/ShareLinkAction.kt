/*
 * Starts an activity for a URI built from the share target's identifier, and passes any Exception
 * to ErrorReporter instead of throwing it. share formats a deciphered template with that
 * identifier, parses the result as a URI, and starts it with new-task and clear-top flags. decode
 * produces the template with a sixteen-round cipher over two-char blocks. Its per-round step, mix,
 * and its position step, advance, are methods resolved by reflection and cached in
 * CipherMethodCache under fixed integer keys. decodeName builds the name of the step method.
 */
package o

import android.content.Intent
import android.net.Uri

import java.lang.reflect.Method

internal class ShareLinkAction(private val params: ShareParams, private val realtime: MainFragment) :
    Function0<Unit> {
    override fun invoke() {
        share()
    }

    fun share() {
        try {
            val intent = Intent()
            val formatArgs = arrayOf<Any?>(params.shareTarget.identifier)
            val decoded = arrayOfNulls<Any>(1)
            decode(52, charArrayOf(), decoded)
            // String.format substitutes the identifier into the deciphered template, and intern
            // returns the pooled copy of that template.
            val link = String.format((decoded[0] as String).intern(), *formatArgs)
            intent.setData(Uri.parse(link))
            // NEW_TASK starts the activity in a new task, and CLEAR_TOP clears any activities
            // above an existing instance of the target.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            realtime.requireContext().startActivity(intent)
        } catch (e: Exception) {
            ErrorReporter.instance.report(e)
        }
    }

    companion object {
        private const val LEFT_KEY = '\u7d54'
        private const val RIGHT_MIX_KEY = '\u3fa9'
        private const val LEFT_MIX_KEY = '\ua326'
        private const val RIGHT_KEY = '\ue8f0'
        private const val CIPHER_MASK = -0x15c1acf778b262d2L
        private val nameBytes = byteArrayOf()

        /** Deciphers [input] two chars at a time and stores its first [length] chars as a string in [out]. */
        private fun decode(length: Int, input: CharArray, out: Array<Any?>) {
            val position = CipherPosition()
            val output = CharArray(input.size)
            position.index = 0
            val block = CharArray(2)
            // Input is consumed in pairs, and position.index + 1 is read on each pass, so the
            // input size must be even.
            while (position.index < input.size) {
                block[0] = input[position.index]
                block[1] = input[position.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. Each round
                // first updates the right char from the left one, then updates the left char from
                // the new right one.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The added constant is the mix key XORed with CIPHER_MASK, narrowed to Int
                    // and then to a 16-bit Char.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (LEFT_MIX_KEY.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = mix(right.code, mixedLeft, shiftedLeft, RIGHT_KEY.code)
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (RIGHT_MIX_KEY.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    block[0] = mix(currentLeft.code, mixedRight, shiftedRight, LEFT_KEY.code)
                    sum -= 40503
                }
                // Each finished block is written back at the index it was read from, so output
                // matches input position for position.
                output[position.index] = block[0]
                output[position.index + 1] = block[1]
                // The loop ends only if advance moves position.index forward.
                advance(position)
            }
            // Only the first length chars of output become the result string in out[0].
            out[0] = String(output, 0, length)
        }

        /** Runs one cipher step through a method resolved at runtime and cached. */
        private fun mix(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            // The Method is looked up on first use and then reused from the cache. It is invoked
            // with a null receiver, so it must be static.
            try {
                var method = CipherMethodCache.methods[1414262073]
                if (method == null) {
                    val resolved = CipherMethodCache.loadClass(287, 21, 17865.toChar()) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeName(0, -1, 0, nameHolder)
                    method = resolved.getMethod(
                        nameHolder[0] as String,
                        Int::class.java,
                        Int::class.java,
                        Int::class.java,
                        Int::class.java,
                    )
                    CipherMethodCache.methods[1414262073] = method
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, such as the target's own exception wrapped
                // by reflection, so callers see the underlying failure.
                throw e.cause ?: e
            }
        }

        /** Moves [position] to the next block through a method resolved at runtime and cached. */
        private fun advance(position: CipherPosition) {
            try {
                // The same position object is passed as both arguments of the step method.
                val args = arrayOf<Any?>(position, position)
                var method = CipherMethodCache.methods[-1543416063]
                if (method == null) {
                    method = (CipherMethodCache.loadClass(0, 27, '\u0000') as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    CipherMethodCache.methods[-1543416063] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds the name of the cipher step method from [nameBytes]. */
        private fun decodeName(offset: Byte, start: Short, count: Byte, out: Array<Any?>) {
            // The first byte is 98 minus twice offset. Each later byte subtracts the next source
            // byte, read from index start + 5 onward, and count * 4 + 1 bytes are produced in
            // total.
            var value = 98 - offset * 2
            val last = count * 4
            var index = start + 4
            val source = nameBytes
            val bytes = ByteArray(last + 1)
            var i = 0
            while (true) {
                index++
                bytes[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned 8-bit value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source[index]
                i = next
            }
        }
    }
}
