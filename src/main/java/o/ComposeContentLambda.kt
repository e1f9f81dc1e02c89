/*
 * Supplies the body of a Compose screen: when invoked with a composer and change flags, it either
 * skips the group or emits a ComposeLayouts.Container bound to the screen's content state, nesting
 * a ComposeContentInnerLambda. When tracing is active, the body is wrapped in
 * traceEventStart/traceEventEnd, and the trace label is built at runtime by decipher. Decipher
 * steps a CipherState through a char array, calling four static helpers that it finds by
 * reflection and keeps in ReflectionCache.methodCache, with method names produced by decodeString.
 * The companion counters live once per class, so every instance and call advances them.
 */
package o

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Arity 2 matches the (Composer, Int) signature that Compose uses for content lambdas; the screen
 * reference is the only per-instance state.
 */
internal class ComposeContentLambda(private val screen: ComposeScreen) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The counters wrap modulo 128, so callIndexA 100 gives 153 % 128 = 25.
        val i1 = callIndexA + 53
        callIndexB = i1 % 128
        Content(composer, i)
        val i3 = callIndexA + 9
        callIndexB = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun Content(composer: Composer, i: Int) {
        // This is the usual Compose check that no tracked parameter changed; only then is skipping
        // considered, and only if the composer also reports skipping.
        if ((i and 11) == 2) {
            val i2 = callIndexB + 15
            callIndexA = i2 % 128
            if (composer.skipping) {
                val i4 = callIndexA + 105
                callIndexB = i4 % 128
                // Skipping reuses the previously composed group, so no trace event or Container
                // call happens on this path.
                composer.skipToGroupEnd()
                val i6 = callIndexB + 41
                callIndexA = i6 % 128
                if (i6 % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
        }
        if (isTraceInProgress()) {
            val i2 = callIndexB + 83
            callIndexA = i2 % 128
            val info: Any?
            if (i2 % 2 != 0) {
                // The branch choice depends on the parity of the counter just computed, and both
                // branches derive a shift and a mask from platform values for decipher.
                val maxVolume: Float = AudioTrack.getMaxVolume()
                // The shift is the sign of maxVolume minus one: 1 above, 0 equal, -1 below.
                val shift = if (maxVolume > 1.0f) 1 else if (maxVolume == 1.0f) 0 else -1
                val zoomControlsTimeout: Long = ViewConfiguration.getZoomControlsTimeout()
                // Kotlin shr uses only the low five bits of the count, so a count of -1 shifts by
                // 31. 4427 shifted by 1 gives 2213, by 0 gives 4427, and by 31 gives 0.
                val mask = (4427 shr (if (zoomControlsTimeout < 1L) -1 else if (zoomControlsTimeout == 1L) 0 else 1)).toChar()
                val result = arrayOfNulls<Any>(1)
                decipher(charArrayOf(), shift, charArrayOf(), mask, charArrayOf(), result)
                info = result[0]
            } else {
                val maxVolume: Float = AudioTrack.getMaxVolume()
                // This yields 0 for a positive volume, 1 for zero and 2 for a negative one.
                val shift = 1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                val zoomControlsTimeout: Long = ViewConfiguration.getZoomControlsTimeout()
                // The mask is 14465 plus the sign of the timeout, so it is one of three adjacent
                // chars.
                val mask = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 14465).toChar()
                val result = arrayOfNulls<Any>(1)
                decipher(charArrayOf(), shift, charArrayOf(), mask, charArrayOf(), result)
                info = result[0]
            }
            // The deciphered result is cast to String and interned before being passed as the
            // trace info.
            traceEventStart(-463736963, i, -1, (info as String).intern())
        }
        ComposeLayouts.Container(
            ComposeScreen.getContentState(screen), null, null, null, null,
            composableLambda(composer, 186575185, true, ComposeContentInnerLambda(screen)) as Function3<Any?, Any?, Any?, Any?>,
            composer, 196608, 30
        )
        // This closes the trace event opened above only if tracing is still in progress.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * These fields are shared by all instances; the counters are read and rewritten on every
     * invoke, Content and decipher call.
     */
    private companion object {
        private val decodeTable = byteArrayOf()
        private const val SEED = 42
        private var decipherCountA = 0
        private var decipherCountB = 1
        private var callIndexA = 0
        private var callIndexB = 1
        private val cipherKeyChar: Char = '\u19f5'
        private val cipherKeyInt: Int = 1028135413
        private val cipherKeyLong: Long = 4589996012937988193L
        private const val KEY_MASK = 0x5216e5ad3d4819f5L

        // Decodes an obfuscated string; the helper methods are resolved reflectively and cached.
        private fun decipher(key: CharArray, shift: Int, seed: CharArray, mask: Char, input: CharArray, result: Array<Any?>) {
            // CipherState carries index and current between this loop and the reflective helpers,
            // which receive it as their Any argument.
            val state = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            // Working on copies keeps the caller's key and seed arrays unmodified while the loop
            // rewrites entries.
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            // shift.toChar() takes the low 16 bits, so a shift of -1 adds 65535, which wraps to
            // subtracting 1 once converted back with toChar.
            seedCopy[2] = (seedCopy[2].code + shift.toChar().code).toChar()
            val inputLength = input.size
            val output = CharArray(inputLength)
            state.index = 0
            val i2 = decipherCountA + 53
            decipherCountB = i2 % 128
            while (state.index < inputLength) {
                val i4 = decipherCountB + 107
                decipherCountA = i4 % 128
                // The first helper maps the state to an index into seedCopy; the second helper
                // maps it to an index into keyCopy.
                val seedIndex = try {
                    // On a cache miss, the class is loaded, the method name is decoded, and the
                    // method is stored under this key, so later iterations and calls skip the
                    // lookup.
                    var method = ReflectionCache.methodCache[-1783196429]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            307 - Process.getGidForName(""),
                            10 - TextUtils.lastIndexOf("", '0', 0),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1783196429, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = ReflectionCache.methodCache[-17302075]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 354,
                            33 - View.combineMeasuredStates(0, 0),
                            ((KeyEvent.getMaxKeyCode() shr 16) + 36160).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 3, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-17302075, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i6 = keyCopy[state.index % 4].code * 32718
                val c1 = seedCopy[seedIndex]
                // The return value of this helper is discarded. state.current is read afterwards,
                // when keyCopy is updated.
                try {
                    var method = ReflectionCache.methodCache[-770167111]
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val i7 = 1054 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        val i8 = TextUtils.getOffsetBefore("", 0) + 27
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = ReflectionCache.loadClass(
                            i7, i8,
                            (63877 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 2, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-770167111, method)
                    }
                    (method as Method).invoke(null, state, i6, c1.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i7 = keyCopy[keyIndex].code * 32718
                val c2 = seedCopy[seedIndex]
                val charValue = try {
                    var method = ReflectionCache.methodCache[-1542043908]
                    if (method == null) {
                        val i8 = 604 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = ReflectionCache.loadClass(
                            i8,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 50,
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 39573).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 9, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1542043908, method)
                    }
                    (method as Method).invoke(null, i7, c2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both arrays are rewritten at keyIndex, so each step changes the key material
                // used by the following characters.
                seedCopy[keyIndex] = charValue
                keyCopy[keyIndex] = state.current
                val position = state.index
                val c3 = input[state.index]
                // Each constant is XORed with KEY_MASK before being folded in. The Int and Char
                // parts are truncated first, and the final Long is cut to 16 bits by
                // toInt().toChar().
                output[position] = ((keyCopy[keyIndex].code xor c3.code).toLong()
                        xor (cipherKeyLong xor KEY_MASK)
                        xor (cipherKeyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (cipherKeyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The string is returned through the one-element array instead of a return value.
            result[0] = String(output)
        }

        // Builds a string of one char per byte, stepping through the decode table.
        private fun decodeString(i: Int, s: Short, b: Byte, result: Array<Any?>) {
            // The length is four bytes per unit of b plus one leading byte, so b = 1 gives 5
            // bytes.
            val length = b * 4 + 1
            var value = s + 97
            val table = decodeTable
            // Reading starts at table offset 4 for i = 0; each larger i moves the start four
            // entries earlier.
            var index = 4 - i * 4
            val bytes = ByteArray(length)
            var written = 0
            bytes[written++] = value.toByte()
            if (written != length) {
                // Every byte after the first is the running value minus the next table step,
                // truncated to a byte.
                var step = table[index].toInt()
                while (true) {
                    index++
                    value -= step
                    bytes[written++] = value.toByte()
                    if (written == length) {
                        break
                    }
                    step = table[index].toInt()
                }
            }
            // Masking with 0xFF maps negative bytes to chars 128 to 255 instead of sign-extending
            // them.
            result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
    }
}
