/*
 * Supplies a no-argument suspend function that builds a string at run time and returns whatever
 * the session's store fetches for it. invoke feeds platform-derived numbers into decode. decode
 * shifts each input char, maps it through a method found by reflection, then can rotate and
 * reverse the result. decode and decodeBytes share companion state: reflection cache entries, the
 * seed passed to every mapping call and two counters kept in 0..127. Reflected methods are looked
 * up once, cached by integer key and reused on later calls.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsUnfollowResponse
import java.lang.reflect.Method
import kotlin.math.sign

internal class AlphaScaleSpringCoroutine(
    private val session: ZendeskManager
) : suspend () -> PlusFriendsUnfollowResponse {

    /**
     * The interned decoded string is the only argument to fetchAll, so the response depends
     * entirely on decode's output; nothing is kept here between calls.
     */
    override suspend fun invoke(): PlusFriendsUnfollowResponse {
        // This float is reduced below to its sign, -1, 0 or 1, which is added to 12 to give
        // decode's output length.
        val complexToFloat = TypedValue.complexToFloat(0)
        return session.sessionStore.fetchAll(
            decode(
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 68,
                9 - SystemClock.elapsedRealtimeNanos().sign,
                true,
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 12,
                charArrayOf()
            ).intern()
        )
    }

    companion object {
        private const val cipherPeriod = 31
        /**
         * Only read, once per char, as the second int argument to the reflected mapping method.
         */
        private var fieldSeed = 1398395497
        /**
         * decode rewrites each counter as (other + k) % 128, so both stay in 0..127 while the
         * other is non-negative.
         */
        private var stateCounter = 0
        private var stateIndex = 1
        @JvmStatic
        private val encodedBytes = byteArrayOf()

        @JvmStatic
        private fun decode(base: Int, rotation: Int, reverse: Boolean, length: Int, input: CharArray): String {
            val ds = DecodeCursor()
            var output = CharArray(length)
            ds.index = 0
            stateCounter = (stateIndex + 71) % 128
            // ds.index is not incremented in this loop itself; it moves only if the second
            // reflected call, which receives ds, changes it.
            while (ds.index < length) {
                ds.current = input[ds.index]
                output[ds.index] = (base + ds.current.code).toChar()
                val position = ds.index
                val c = output[position]
                val seed = fieldSeed
                val mapped = try {
                    // The target is a static method taking two ints and returning a Char, resolved
                    // once and then served from the cache.
                    var method = ReflectCache.cache[-126473159]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val target = ReflectCache.lookupClass(
                            655 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            59 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 11422).toChar()
                        ) as Class<*>
                        method = target.getMethod(decodeBytes(0, 0, 0), Integer.TYPE, Integer.TYPE)
                        ReflectCache.cache.put(-126473159, method)
                    }
                    (method as Method).invoke(null, c.code, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception, so its cause is rethrown to surface
                    // the original error.
                    throw e.cause ?: e
                }
                output[position] = mapped
                try {
                    var method = ReflectCache.cache[-582734498]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectCache.lookupClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1466,
                            38 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            Color.green(0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.cache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, ds, ds)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by shift: for example, length 5 and shift 2 turn abcde into cdeab; a
            // shift larger than length makes arraycopy throw.
            if (rotation > 0) {
                stateIndex = (stateCounter + 57) % 128
                ds.shift = rotation
                // A separate copy is needed because output is both source and target of the two
                // moves.
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - ds.shift, ds.shift)
                System.arraycopy(copy, ds.shift, output, 0, length - ds.shift)
            }
            // Reverses into a fresh array, so cdeab becomes baedc; as before, the loop relies on
            // the reflected call to move ds.index.
            if (reverse) {
                stateCounter = (stateIndex + 117) % 128
                val reversed = CharArray(length)
                ds.index = 0
                stateCounter = (stateIndex + 21) % 128
                while (ds.index < length) {
                    reversed[ds.index] = output[length - ds.index - 1]
                    try {
                        // Same cache key as the first loop's second call, so whichever lookup runs
                        // first fills it for both.
                        var method = ReflectCache.cache[-582734498]
                        if (method == null) {
                            method = (ReflectCache.lookupClass(
                                Color.alpha(0) + 1466,
                                38 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                TextUtils.indexOf("", "", 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.cache.put(-582734498, method)
                        }
                        (method as Method).invoke(null, ds, ds)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output = reversed
            }
            return String(output)
        }

        @JvmStatic
        private fun decodeBytes(lengthSeed: Short, offsetSeed: Int, valueSeed: Short): String {
            val bytes = encodedBytes
            // size is 4 * lengthSeed + 1, so lengthSeed 2 gives 9 output chars.
            val size = lengthSeed * 4 + 1
            var value = valueSeed * 3 + 107
            var cursor = 3 - offsetSeed * 2
            val out = ByteArray(size)
            if (bytes == null) {
                value = size + value
            }
            var pos = 0
            // Each output byte is the running value before the next delta is added, so the first
            // char comes from value alone and each later one adds one more encodedBytes entry.
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                cursor++
                value += bytes[cursor]
                pos = next
            }
        }
    }
}
