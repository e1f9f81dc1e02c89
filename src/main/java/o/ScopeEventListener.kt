/*
 * Reacts to result events for a ResultViewModel. On COMPLETED it launches, in the view model's
 * coroutine scope, a submit of the current profile's id with a decoded string to the session
 * service, then hands the result handler and the view model's state to their dispatchers, each
 * with its identity hash. On MESSAGE it sets the text on the view model's message data, and other
 * types are ignored. decodeString runs sixteen two-step rounds per pair of chars, and decodeBytes
 * builds the name of the round method that decodeString finds by reflection.
 */
package o

import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import kotlinx.coroutines.launch

/**
 * Delta table read by decodeBytes, where each byte after the first adds the entry at the next
 * kayOffset.
 */
private val ENCODED_BYTES = byteArrayOf()
private const val ENCODED_LENGTH = 57

private const val FIRST_ROUND_KEY = '\u9ed4'
private const val SECOND_ROUND_KEY = '\ud50a'
/**
 * Each mix key is XORed with MIX_MASK and cut to 16 bits through toInt().toChar() before it is
 * added in a round.
 */
private const val FIRST_MIX_KEY = '\u2dcd'
private const val SECOND_MIX_KEY = '\u0aa4'
private val MIX_MASK = 0xea3e5308874d9d2eUL.toLong()

class ScopeEventListener internal constructor(private val scopes: ResultViewModel) : ResultHandler.Listener {
    override fun onResult(activityName: ResultHandler.ResultType, functionName: String?) {
        when (activityName) {
            ResultHandler.ResultType.COMPLETED -> {
                // Skips the submission when there is no current profile or its id is null, but the
                // two dispatches below still run.
                AppComponents.profiles().current()?.id()?.let { activityResource ->
                    scopes.viewModelScope.launch {
                        val session = scopes.sessionLazy
                        val code = arrayOfNulls<Any>(1)
                        // decodeString stores its result in code[0] rather than returning it, and
                        // 9 is the number of decoded chars kept.
                        decodeString(9, charArrayOf(), code)
                        session.submit(activityResource, (code[0] as String).intern())
                    }
                }
                val handlerArgs = arrayOfNulls<Any>(1)
                handlerArgs[0] = ResultViewModel.resultOf(scopes)
                ResultHandler.dispatch(
                    handlerArgs,
                    -141283589,
                    141283599,
                    System.identityHashCode(handlerArgs[0])
                )
                val stateArgs = arrayOfNulls<Any>(1)
                stateArgs[0] = scopes.state()
                StateDispatcher.dispatch(
                    stateArgs,
                    -878216885,
                    878216885,
                    System.identityHashCode(stateArgs[0])
                )
            }
            ResultHandler.ResultType.MESSAGE -> {
                // A null functionName leaves the message value unchanged.
                functionName?.let { resource ->
                    scopes.messageData().setValue(resource)
                }
            }
            else -> {}
        }
    }
}

// Decodes an obfuscated string pairwise; the round function is looked up reflectively and cached.
private fun decodeString(cipherText: Int, cipherKey: CharArray, outputBytes: Array<Any?>) {
    val utf8 = DecodeCursor()
    val chars = CharArray(cipherKey.size)
    utf8.index = 0
    val bytes = CharArray(2)
    // Consumes cipherKey two chars at a time and reads index+1, so an odd length would overrun; no
    // line here changes utf8.index, which goes to the reflective call at the end of each pass.
    while (utf8.index < cipherKey.size) {
        // hash restarts at 58224 for every pair and drops by 40503 after each of the 16 rounds,
        // e.g. 58224, then 17721, then -22782.
        var hash = 58224
        bytes[0] = cipherKey[utf8.index]
        bytes[1] = cipherKey[utf8.index + 1]
        repeat(16) {
            val char1 = bytes[1]
            val char2 = bytes[0]
            // Each round updates bytes[1] from bytes[0] and then bytes[0] from the new bytes[1],
            // so the second step must use result1.
            val mixed1 = (char2.code + hash) xor
                ((char2.code shl 4) + (FIRST_MIX_KEY.code.toLong() xor MIX_MASK).toInt().toChar().code)
            val shifted1 = char2.code ushr 5
            val result1: Char
            try {
                val args = arrayOf<Any?>(char1.code, mixed1, shifted1, FIRST_ROUND_KEY.code)
                // Both steps share cache key 1414262073, so the class load and name lookup happen
                // only while the cache has no entry.
                var method = ReflectionCache.methods[1414262073]
                if (method == null) {
                    val type = ReflectionCache.loadClass(287, 21, Char(17865)) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0.toByte(), 0.toShort(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[1414262073] = method
                }
                result1 = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps thrown exceptions in InvocationTargetException, and
                // rethrowing the cause surfaces the original error.
                throw e.cause ?: e
            }
            bytes[1] = result1
            val char4 = bytes[0]
            val mixed2 = (result1.code + hash) xor
                ((result1.code shl 4) + (SECOND_MIX_KEY.code.toLong() xor MIX_MASK).toInt().toChar().code)
            val shifted2 = result1.code ushr 5
            val result2: Char
            try {
                val args = arrayOf<Any?>(char4.code, mixed2, shifted2, SECOND_ROUND_KEY.code)
                var method = ReflectionCache.methods[1414262073]
                if (method == null) {
                    val type = ReflectionCache.loadClass(287, 21, Char(17865)) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0.toByte(), 0.toShort(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[1414262073] = method
                }
                result2 = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            bytes[0] = result2
            hash -= 40503
        }
        chars[utf8.index] = bytes[0]
        chars[utf8.index + 1] = bytes[1]
        try {
            val args = arrayOf<Any?>(utf8, utf8)
            var method = ReflectionCache.methods[-1543416063]
            if (method == null) {
                method = (ReflectionCache.loadClass(0, 27, Char(0)) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods[-1543416063] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Keeps only the first cipherText chars of the decoded buffer.
    outputBytes[0] = String(chars, 0, cipherText)
}

private fun decodeBytes(outputSize: Int, startByte: Byte, key: Short, outputBytes: Array<Any?>) {
    var offset = outputSize * 2 + 98
    val encoded = ENCODED_BYTES
    var kayOffset = 3 - key * 4
    // count is 1 - startByte*3, which is 1 for the call above, so the loop writes a single byte
    // and returns before it reads encoded.
    val count = 1 - startByte * 3
    val result = ByteArray(count)
    var index = 0
    if (encoded == null) {
        offset = kayOffset + count
    }
    // Each byte is the running sum of offset and the deltas read so far, truncated to 8 bits, and
    // ISO_8859_1 maps each byte to one char.
    while (true) {
        val next = index + 1
        result[index] = offset.toByte()
        if (next == count) {
            outputBytes[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        kayOffset++
        val delta = encoded[kayOffset]
        index = next
        offset += delta
    }
}
