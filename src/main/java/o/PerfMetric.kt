/*
 * Forwards a named metric, extra info and an integer value to Registrar.register, together with
 * the current StateHolder state and the config, handler and options taken from a PublicSuffixType
 * callback. The rest turns char arrays into strings. decryptString rewrites each char after a
 * four-char prefix through two static methods, which are resolved by reflection and cached in
 * ReflectionCache.methods. decodeName builds those method names from NAME_BYTES as a running byte
 * sum. Module-level counters are shared across calls and are each kept below 128.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope

internal suspend fun setPerfMetric(
    coroutineScope: CoroutineScope,
    perfMetric: String,
    customInfo: String,
    value: Int,
    callback: PublicSuffixType
) {
    // Counter checks that never fire: the first counter stays even and the second odd.
    val entry = flowCounterB + 45
    flowCounterA = entry % 128
    if (entry % 2 != 0) {
        throw NullPointerException()
    }
    val state = StateHolder.current()
    val config = PublicSuffixType.accessConfig(callback)
    val handler = PublicSuffixType.accessHandler(callback)
    // Config and handler come through PublicSuffixType accessors, while options are read from the
    // callback itself, which is also wrapped in a RegistrationCallback.
    Registrar.register(state, perfMetric, customInfo, value, config, handler,
        RegistrationCallback(callback), callback.getOptions())
    val exit = flowCounterA + 93
    flowCounterB = exit % 128
    if (exit % 2 == 0) {
        throw NullPointerException()
    }
}

private val NAME_BYTES: ByteArray = byteArrayOf()
private const val NAME_SEED: Int = 120
private var decryptCounterA: Int = 0
private var decryptCounterB: Int = 1
private var flowCounterA: Int = 0
private var flowCounterB: Int = 1
private var cipherKey: Long = -271959338731721462L

// Decodes an obfuscated string through reflectively resolved helpers.
private fun decryptString(seed: Int, input: CharArray, out: Array<Any?>) {
    val state = CipherState()
    // prepare receives the key XORed with a fixed mask, the input and the seed; the first four
    // chars it returns are only read as the mixing prefix.
    val chars = CipherState.prepare(cipherKey xor 0xaffb532e2249ab5eUL.toLong(), input, seed)
    state.index = 4
    while (state.index < chars.size) {
        val step = decryptCounterA + 7
        decryptCounterB = step % 128
        state.offset = state.index - 4
        val position = state.index
        // Each char is XORed with one prefix char chosen by index % 4; for example, index 6 uses
        // chars[2] and offset 2.
        val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
        val offset = state.offset.toLong()
        val key = cipherKey
        val decoded = try {
            val args: Array<Any?> = arrayOf(mixed, offset, key)
            // Reflection runs only on a cache miss, and the resolved Method is then stored under
            // the same key.
            var method = ReflectionCache.methods.get(886304751)
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                val owner = ReflectionCache.loadClass(
                    1443 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    Process.getGidForName("") + 5, (46078 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                method = owner.getMethod(name[0] as String, Long::class.java, Long::class.java, Long::class.java)
                ReflectionCache.methods.put(886304751, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            // Unwraps the target exception from Method.invoke so the caller sees the helper's own
            // failure.
            throw e.cause ?: e
        }
        chars[position] = decoded
        try {
            // The loop never advances state.index itself, so moving forward depends on this call
            // updating the state it receives.
            val args: Array<Any?> = arrayOf(state, state)
            var method = ReflectionCache.methods.get(-789587392)
            if (method == null) {
                val owner = ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16778296, 10 - Color.alpha(0),
                    Drawable.resolveOpacity(0, 0).toChar()) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(1, 0, 0, name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-789587392, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val next = decryptCounterB + 49
        decryptCounterA = next % 128
    }
    // Drops the four-char prefix, leaving chars.size - 4 decoded chars.
    out[0] = String(chars, 4, chars.size - 4)
}

private fun decodeName(base: Int, lengthSeed: Short, start: Int, out: Array<Any?>) {
    var value = 66 - base
    val source: ByteArray = NAME_BYTES
    val doubled = lengthSeed * 2
    var position = start * 2 + 4
    // Result length is 1 - 2 * lengthSeed; with lengthSeed 0, one byte is written and the loop
    // returns at once because last is 0.
    val result = ByteArray(1 - doubled)
    val last = 0 - doubled
    var index: Int
    if (source == null) {
        val previous = position
        position++
        value += previous
        index = 0
    } else {
        index = 0
    }
    while (true) {
        // Each later byte is the previous value plus the next source byte, so the bytes form a
        // running sum.
        result[index] = value.toByte()
        if (index == last) {
            // This String constructor places each byte in the low half of a char, with a high byte
            // of 0.
            out[0] = java.lang.String(result, 0).toString()
            return
        }
        index++
        val next = source[position]
        position++
        value = next + value
    }
}
