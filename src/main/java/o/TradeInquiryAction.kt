/*
 * Handles an inquiry tap on the simple-trade screen: it logs a click event, sends a default,
 * user-triggered inquiry through the fragment's trade controller, then notifies the fragment. The
 * event tag comes from a block decoder in the companion that turns pairs of ints into characters.
 * Its round steps and key preparation are static methods on runtime-loaded classes, which
 * invokeHidden finds by reflection and caches by an int key.
 */
package o

import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleInquiryPath
import shared.DisplayOption as InquiryTrigger
import shared.InquiryKind as InquiryParser
import shared.InquiryValue as InquirySource
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0

internal class TradeInquiryAction(private val fragment: TradeFragment) : Function0<Unit> {
    override operator fun invoke() = sendInquiry()

    /**
     * The steps run in order: log, dispatch, then notify. If the controller call throws,
     * onInquirySent is skipped.
     */
    fun sendInquiry() {
        // The tag is the first three of the four characters decoded from one pair of ints.
        EventLogger.getInstance().logWithTag(
            LogScreen.SIMPLE_TRADE,
            LogCategory.INQUIRY,
            LogAction.CLICK,
            decryptString(3, intArrayOf(1123324322, -817673886)).intern()
        )
        // Read once so that the same controller is both the call target and the source of the
        // identity hash passed with it.
        val tradeController = fragment.tradeController
        // Dispatches to the controller's inquiry entry point through the generated call table
        SimpleTradeController.sendInquiry(
            arrayOf<Any?>(
                tradeController,
                SimpleInquiryPath(
                    InquiryParser.DEFAULT,
                    InquirySource.SIMPLE_TRADE,
                    InquiryTrigger.USER
                )
            ),
            173122973,
            -173122971,
            System.identityHashCode(tradeController)
        )
        TradeFragment.onInquirySent(fragment)
    }

    private companion object {
        private val NAME_TABLE = byteArrayOf()
        private val KEY = intArrayOf()

        // Block cipher over pairs of ints; the round steps live in runtime-loaded classes
        private fun decryptString(length: Int, encrypted: IntArray): String {
            val state = CipherState()
            val block = CharArray(4)
            // Each input int yields two 16-bit chars; the length argument then trims this buffer,
            // so with length 3 and two ints, 3 of the 4 chars are kept.
            val output = CharArray(encrypted.size * 2)
            val keySize = transformKey(KEY).size
            val roundKeys = IntArray(keySize)
            // Each call copies a freshly transformed key, so permuting roundKeys in place never
            // carries over to the next decode.
            System.arraycopy(transformKey(KEY), 0, roundKeys, 0, keySize)
            state.index = 0
            while (state.index < encrypted.size) {
                // toChar keeps the low 16 bits, so 0x00010002 splits into the chars 0x0001 and
                // 0x0002.
                block[0] = (encrypted[state.index] shr 16).toChar()
                block[1] = encrypted[state.index].toChar()
                block[2] = (encrypted[state.index + 1] shr 16).toChar()
                block[3] = encrypted[state.index + 1].toChar()
                // Shifting the high half left 16 bits and adding the unsigned low half gives back
                // the original int, for example 0x10000 + 2 = 0x00010002, and this holds for
                // negative ints too.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.permuteKeys(roundKeys)
                // In each round the left half is XORed with that round's key, and the new right
                // half comes from the mixed value. The old right half then becomes the left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = invokeHidden(
                        -522361418, 287, 21, 17865.toChar(), 0,
                        arrayOf(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                        arrayOf(state, mixed, state, state)
                    ) as Int
                    state.left = state.right
                    state.right = next
                }
                // Cancels the half swap done in the last round, before the two halves are XORed
                // with round keys 16 and 17.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKeys(roundKeys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Advances the block position held in the state
                invokeHidden(
                    -917877453, 1297, 4, 0.toChar(), 1,
                    arrayOf(Any::class.java, Any::class.java),
                    arrayOf(state, state)
                )
            }
            // Chars past length are dropped, and a length larger than the buffer throws.
            return String(output, 0, length)
        }

        private fun transformKey(key: IntArray): IntArray {
            // Each key int passes through a one-int static method, and the result goes into a new
            // array, so the input is left unchanged.
            val result = IntArray(key.size)
            for (i in key.indices) {
                result[i] = invokeHidden(
                    -762911441, 1049, 4, 64569.toChar(), 2,
                    arrayOf(Int::class.javaPrimitiveType!!),
                    arrayOf(key[i])
                ) as Int
            }
            return result
        }

        // Looks up (and caches) a static method of a runtime-loaded class and calls it
        private fun invokeHidden(
            cacheKey: Int,
            classId: Int,
            classSize: Int,
            classSeed: Char,
            nameSeed: Byte,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // A cache hit skips loading the class and looking up the method. Each distinct
                // target therefore needs its own cacheKey.
                var method = HiddenClassLoader.methodCache.get(cacheKey)
                if (method == null) {
                    val owner = HiddenClassLoader.loadClass(classId, classSize, classSeed) as Class<*>
                    method = owner.getMethod(methodName(0, 0, nameSeed), *parameterTypes)
                    // The method is cached only after getMethod succeeds, so a failed lookup is
                    // retried on the next call.
                    HiddenClassLoader.methodCache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the underlying cause, such as an exception that reflection wrapped, so
                // callers see the original failure. A throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        private fun methodName(offset: Byte, length: Int, base: Byte): String {
            // With length 0, the only value passed here, the loop stores a single byte, 104 minus
            // base, and returns a one-character name before NAME_TABLE is read.
            var index = offset * 4 + 4
            var value = 104 - base
            val size = length * 2
            val bytes = ByteArray(size + 1)
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == size) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += NAME_TABLE[index]
                index++
            }
        }
    }
}
