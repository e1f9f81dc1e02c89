/*
 * Supplies two cached composable lambdas for a vertical rolling pager: the first ignores its page
 * index and emits only optional trace markers, and the second hands every page to
 * RollingTextContent. When invoked, that object builds a string with decodeString, which feeds
 * each input char through four static methods found by reflection and cached by integer key, then
 * passes the interned string to DesignText.Text. The key fields are set by initKeys, run from init
 * before any decoding, and the counters flowStep, flowState, decodeStep and decodeState are shared
 * object state kept modulo 128.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import java.lang.reflect.Method

object VerticalRollingComposables {
    /**
     * The Int page argument is never read; when the change flags masked with 0x51 equal 16 and the
     * composer can skip, the group is skipped, otherwise the lambda only opens and closes a trace
     * section, so it emits no UI.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda1: Function3<Int, Composer, Int, Unit> = composableLambdaInstance(
        -849878797,
        false,
        { _: Int, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -849878797,
                        changed,
                        -1,
                        "com.example.finance.designsystem.scroll.ComposableSingletons\$VerticalAutoRollingPagerKt.lambda-1.<anonymous> (VerticalAutoRollingPager.kt:39)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function3<Int, Composer, Int, Unit>

    /**
     * Wraps the RollingTextContent singleton, so every page index goes through its invoke and
     * shares its counters.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda2: Function3<Int, Composer, Int, Unit> =
        composableLambdaInstance(1345328961, false, RollingTextContent) as Function3<Int, Composer, Int, Unit>
}

// Pager content that shows a text decoded at runtime
internal object RollingTextContent : Function3<Int, Composer, Int, Unit> {
    /**
     * keyInt, keyLong and keyChar enter the final xor of decodeString; they start at zero and get
     * their values only in initKeys.
     */
    private var keyInt = 0
    private var keyLong = 0L
    private var keyChar = '\u0000'
    private val methodNameData = byteArrayOf()
    private val methodNameSeed = 111
    private var decodeStep = 0
    private var decodeState = 1
    private var flowStep = 0
    private var flowState = 1

    /**
     * initKeys runs first so the key fields are set before any render; flowStep then starts at (1
     * + 49) % 128 = 50.
     */
    init {
        initKeys()
        val next = flowState + 49
        flowStep = next % 128
        val parity = next % 2
    }

    // Decodes an obfuscated string into out[0]
    private fun decodeString(key: CharArray, shift: Int, seed: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
        val ignored = 2 % 2
        val state = CipherState()
        val keyLength = key.size
        // The key and seed arrays are copied, so the caller's arrays stay unchanged while keyCopy
        // and seedCopy are rewritten during the loop.
        val keyCopy = CharArray(keyLength)
        val seedLength = seed.size
        val seedCopy = CharArray(seedLength)
        System.arraycopy(key, 0, keyCopy, 0, keyLength)
        System.arraycopy(seed, 0, seedCopy, 0, seedLength)
        // Only index 0 of the key and index 2 of the seed are altered before the loop, by the mask
        // and the shift.
        keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
        seedCopy[2] = (seedCopy[2].code + shift).toChar()
        val dataLength = data.size
        val result = CharArray(dataLength)
        state.index = 0
        // Each pass produces one output char at state.index: two reflective calls on state give
        // the indices first and second, a third call receives state with a key-derived and a
        // seed-derived int, and a fourth returns the char written back into seedCopy.
        while (state.index < dataLength) {
            val step = decodeStep + 123
            decodeState = step % 128
            val parity = step % 2
            val first: Int = try {
                val args = arrayOf<Any?>(state)
                // Each Method is resolved once per cache key: on a miss the owner class is loaded,
                // its name is built by decodeMethodName and the result is stored, so later passes
                // go straight to invoke.
                var method = ReflectionCache.methods.get(-1783196429)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        308 - Color.argb(0, 0, 0, 0),
                        11 - (ViewConfiguration.getTapTimeout() shr 16),
                        (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(zero, zero.toShort(), (zero.toInt() or 9).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-1783196429, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps failures of the invoked method; rethrowing the cause surfaces
                // the underlying exception, and only a throwable without a cause is rethrown as
                // is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val second: Int = try {
                val args = arrayOf<Any?>(state)
                var method = ReflectionCache.methods.get(-17302075)
                if (method == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val owner = ReflectionCache.loadClass(
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 353,
                        TextUtils.indexOf("", '0', 0) + 34,
                        (View.combineMeasuredStates(0, 0) + 36160).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(zero, zero.toShort(), (zero.toInt() or 6).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-17302075, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The key char is picked by state.index % 4, so for inputs of four or more chars
            // keyCopy needs at least four entries; its code is scaled by 32718 before being passed
            // on.
            val keyed = keyCopy[state.index % 4].code * 32718
            val seedChar = seedCopy[first]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = seedChar.code
                args[1] = keyed
                args[0] = state
                var method = ReflectionCache.methods.get(-770167111)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        1053 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        KeyEvent.normalizeMetaState(0) + 27,
                        (63876 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(zero, zero.toShort(), (zero.toInt() or 7).toByte().toShort(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-770167111, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val mixed = keyCopy[second].code * 32718
            val seedValue = seedCopy[first]
            val decoded: Char = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seedValue.code
                args[0] = mixed
                var method = ReflectionCache.methods.get(-1542043908)
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val classIndex = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 604
                    val classLength = -16777165 - Color.rgb(0, 0, 0)
                    val minVolume = AudioTrack.getMinVolume()
                    val owner = ReflectionCache.loadClass(
                        classIndex,
                        classLength,
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 39573).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(zero, zero.toShort(), zero.toShort(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1542043908, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The fourth call's char replaces seedCopy[second], and keyCopy[second] takes
            // state.value as left by the calls above; both feed later passes.
            seedCopy[second] = decoded
            keyCopy[second] = state.value
            val position = state.index
            val dataChar = data[state.index]
            // Each result char is keyCopy[second] xor the data char xor three terms built from
            // keyLong, keyInt and keyChar, cut to its low 16 bits by toChar.
            result[position] = (keyCopy[second].code.toLong() xor dataChar.code.toLong() xor
                (keyLong xor 0x5216e5ad3d4819f5L) xor
                (keyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
                (keyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        val text = String(result)
        // decodeStep is only read, never written, so this check always sees 0 + 7 = 7, which is
        // odd, and the text reaches out[0].
        val step = decodeStep + 7
        decodeState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        out[0] = text
    }

    /**
     * Advances flowStep, renders, then advances flowState; with flowState 1 and a render that
     * leaves the counters alone, flowStep becomes 44 and next is 101, odd, so no exception is
     * thrown and flowState becomes 101.
     */
    override fun invoke(page: Int, composer: Composer, changed: Int) {
        val ignored = 2 % 2
        val step = flowState + 43
        flowStep = step % 128
        val parity = step % 2
        render(page, composer, changed)
        val next = flowStep + 57
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun render(page: Int, composer: Composer, changed: Int) {
        val ignored = 2 % 2
        // Flag value 16 under mask 0x51 marks the call as skippable; the group is skipped only if
        // the composer also reports skipping, after flowState and flowStep are stepped.
        if ((changed and 0x51) == 16) {
            val step = flowStep + 81
            flowState = step % 128
            if (step % 2 == 0) {
                composer.skipping
                throw NullPointerException()
            }
            if (composer.skipping) {
                val next = flowState + 103
                flowStep = next % 128
                val parity = next % 2
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val step = flowStep + 65
            flowState = step % 128
            val parity = step % 2
            traceEventStart(
                1345328961,
                changed,
                -1,
                "com.example.finance.designsystem.scroll.ComposableSingletons\$VerticalAutoRollingPagerKt.lambda-2.<anonymous> (VerticalAutoRollingPager.kt:104)"
            )
        }
        // Decode inputs are rebuilt on every recomposition; decodeString writes its string into
        // decoded[0], which is then interned so equal results share one instance.
        val key = charArrayOf()
        val shift = TextUtils.getOffsetBefore("", 0)
        val seed = charArrayOf()
        val mask = (TextUtils.lastIndexOf("", '0', 0, 0) + 28143).toChar()
        val data = charArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(key, shift, seed, mask, data, decoded)
        DesignText.Text(
            (decoded[0] as String).intern(), null, 0L, 0L, null, 0L, null, null, null,
            0L, null, null, 0, false, 0, 0, null, composer, 6, 0, 131070
        )
        if (isTraceInProgress()) {
            val step = flowState + 45
            flowStep = step % 128
            val parity = step % 2
            traceEventEnd()
        }
    }

    /**
     * Sets the three key fields read by decodeString; init calls it before any decode.
     */
    internal fun initKeys() {
        keyChar = '\u5aed'
        keyInt = 1028135413
        keyLong = 5915167692817963509L
    }

    // Builds a reflective method name from methodNameData into out[0]
    private fun decodeMethodName(length: Byte, offset: Short, base: Short, out: Array<Any?>) {
        // The output holds length*2 + 1 bytes: the first is 106 - base, each later one adds the
        // next byte of methodNameData starting at 4 - offset*2, and toByte wraps the running sum.
        var position = 4 - offset * 2
        var current = 106 - base
        val source = methodNameData
        val last = length * 2
        val bytes = ByteArray(last + 1)
        var index = -1
        if (source == null) {
            current += last
            position++
        }
        while (true) {
            index++
            bytes[index] = current.toByte()
            if (index == last) {
                // ISO-8859-1 maps each byte to exactly one char, so the name has the same length
                // as the byte array.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            current += source[position]
            position++
        }
    }
}
