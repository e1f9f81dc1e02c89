/*
 * Forwards two entry points to static methods found by reflection. Each entry point decodes a name
 * with decodeString, resolves a class through ClassResolver, and looks up a method taking a String
 * and a CallTargets.Target. It caches that method under an integer key, then invokes it with the
 * name and the target. decodeString passes the chars from CharDecoderState.decode through two
 * reflectively found decoder methods, whose names decodeName builds from encodedBytes. The four
 * counter fields are shared mutable state, rewritten modulo 128 on each call.
 */
package realtime

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import app.CharDecoderState
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import o.ClassResolver
import o.DecoderClassResolver

object ReflectiveCallBridge {
    
    /**
     * Only its low three bits are used, to derive the first argument of decodeName when the first
     * decoder method is looked up.
     */
    private const val shiftSeed = 97

    // Key for the string decoder, set once by initXorKey()
    private var xorKey = 0L

    // Flow counters updated on every call
    private var counterA = 0
    private var counterB = 1
    private var stateA = 0
    private var stateB = 1

    init {
        // Must stay below the xorKey declaration, because object initializers run top to bottom
        // and an earlier call would be overwritten by the 0L initializer.
        initXorKey()
        val next = stateB + 35
        stateA = next % 128
        // stateB starts at 1, so next is 36, which is even; no exception is thrown and stateA
        // becomes 36.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    
    @JvmStatic
    fun invokeHandler(target_activity: CallTargets.Target) {
        val entry = stateA + 61
        stateB = entry % 128
        // getThreadPriority returns a nice value in -20..19, so adding 20 gives 0..39, and
        // shifting by 6 yields 0 for any priority in that range.
        val seed = (Process.getThreadPriority(0) + 20) shr 6
        val decoded = arrayOfNulls<Any>(1)
        decodeString(seed, charArrayOf(), decoded)
        // intern returns the pooled instance, so equal decoded names share one String object.
        val name = (decoded[0] as String).intern()
        try {
            // The Method is looked up once and then reused from methodCache under this key; a
            // failed lookup stores nothing, so the next call retries it.
            var method = ClassResolver.methodCache.get(-195625103)
            if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                method = (ClassResolver.resolve(
                    (35712 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                    Process.getGidForName("") + 20,
                    TextUtils.lastIndexOf("", '0') + 944
                ) as Class<*>).getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    String::class.java,
                    CallTargets.Target::class.java
                )
                ClassResolver.methodCache.put(-195625103, method)
            }
            (method as Method).invoke(null, name, target_activity)
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target in InvocationTargetException, so
            // rethrowing the cause surfaces the target's own exception, while lookup errors
            // without a cause propagate unchanged.
            throw e.cause ?: e
        }
        val exit = stateA + 87
        stateB = exit % 128
    }

    @JvmStatic
    fun invokeAlternateHandler(target_activity: CallTargets.Target) {
        val entry = stateB + 107
        stateA = entry % 128
        // Both branches decode the name and look up the same method under cache key -1814652916,
        // so whichever branch runs first fills the cache for the other; they differ only in the
        // expressions passed to ClassResolver.resolve.
        if (entry % 2 != 0) {
            val seed = TextUtils.getOffsetBefore("", 0)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(seed, charArrayOf(), decoded)
            val name = (decoded[0] as String).intern()
            try {
                var method = ClassResolver.methodCache.get(-1814652916)
                if (method == null) {
                    method = (ClassResolver.resolve(
                        ((ViewConfiguration.getTouchSlop() shr 8) + 35712).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 20,
                        943 - Drawable.resolveOpacity(0, 0)
                    ) as Class<*>).getMethod(
                        "isValidPerfMetric",
                        String::class.java,
                        CallTargets.Target::class.java
                    )
                    ClassResolver.methodCache.put(-1814652916, method)
                }
                (method as Method).invoke(null, name, target_activity)
                return
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val seed = TextUtils.getOffsetBefore("", 0)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(seed, charArrayOf(), decoded)
            val name = (decoded[0] as String).intern()
            try {
                var method = ClassResolver.methodCache.get(-1814652916)
                if (method == null) {
                    val c = ((ViewConfiguration.getEdgeSlop() shr 16) + 35712).toChar()
                    val size = 19 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val length = PointF.length(0.0f, 0.0f)
                    method = (ClassResolver.resolve(
                        c,
                        size,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 943
                    ) as Class<*>).getMethod(
                        "isValidPerfMetric",
                        String::class.java,
                        CallTargets.Target::class.java
                    )
                    ClassResolver.methodCache.put(-1814652916, method)
                }
                (method as Method).invoke(null, name, target_activity)
                return
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }


    private fun initXorKey() {
        xorKey = 5202238986478088462L
    }

    // Builds a method name from encodedBytes
    private fun decodeName(
        offset: Byte,
        length: Byte,
        padding: Byte,
        result: Array<Any?>
    ) {
        val source = encodedBytes
        var volatileKeyValue = offset + 65
        var keyIndex = 3 - padding * 4
        val targetSize = length * 3
        // The output holds length*3+1 bytes: the first is offset+65, and each later byte is the
        // previous one minus the next source byte, read from index 4-4*padding upward.
        val buffer = ByteArray(targetSize + 1)
        var resultIndex = 0
        if (source == null) {
            volatileKeyValue = -volatileKeyValue + targetSize
        }

        while (true) {
            keyIndex += 1
            buffer[resultIndex] = volatileKeyValue.toByte()
            // The byte is stored before the bound is checked, so with length 0 one byte is written
            // and source is never read.
            if (resultIndex == targetSize) {
                // ISO-8859-1 maps each byte to exactly one char, so the string length equals the
                // buffer size.
                result[0] = String(buffer, Charsets.ISO_8859_1)
                return
            }

            val previousKey = source[keyIndex]
            resultIndex += 1
            volatileKeyValue = -previousKey + volatileKeyValue
        }
    }

    // Decrypts a string with the dynamically resolved decoder methods
    private fun decodeString(seed: Int, source: CharArray, result: Array<Any?>) {
        val state = CharDecoderState()
        // The decoder gets xorKey masked with a fixed constant, along with the source chars and
        // the seed; the first four chars of its result form a key block that is dropped at the
        // end.
        val bytes = CharDecoderState.decode(
            xorKey xor 0xAFFB532E2249AB5EUL.toLong(),
            source,
            seed
        )

        state.position = 4

        // state.position is not advanced in this loop; only the second reflected call, which
        // receives state, can move it, so that call must advance it for the loop to end.
        while (state.position < bytes.size) {
            val step = counterB + 81
            counterA = step % 128

            state.offset = state.position - 4

            val index = state.position

            // Each char is combined with one of the first four chars in rotation: position 6 uses
            // bytes[2] and gets offset 2.
            val left = (bytes[state.position].code xor bytes[state.position % 4].code).toLong()
            val right = state.offset.toLong()
            val key = xorKey

            try {
                var method = DecoderClassResolver.methodCache.get(886304751)
                if (method == null) {
                    val decoderClass = DecoderClassResolver.resolve(
                        TextUtils.indexOf("", "", 0) + 1443,
                        4 - (Process.myPid() shr 22),
                        (46078 - Color.argb(0, 0, 0, 0)).toChar()
                    ) as Class<*>
                    val first = (shiftSeed and 7).toByte()
                    val second = (first - 1).toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeName(first, second, second, nameHolder)
                    method = decoderClass.getMethod(
                        nameHolder[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    DecoderClassResolver.methodCache.put(886304751, method)
                }
                // The target must return a char; the boxed result is unboxed and written back over
                // the encoded char at the same position.
                val value = (method as Method).invoke(null, left, right, key) as Char
                bytes[index] = value
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            try {
                var di = DecoderClassResolver.methodCache.get(-789587392)
                if (di == null) {
                    val decoderClass = DecoderClassResolver.resolve(
                        TextUtils.indexOf("", "", 0, 0) + 1080,
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 10,
                        (48 - AndroidCharacter.getMirror('0').code).toChar()
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeName(first, second, second, nameHolder)
                    di = decoderClass.getMethod(
                        nameHolder[0] as String,
                        Any::class.java,
                        Any::class.java
                    )
                    DecoderClassResolver.methodCache.put(-789587392, di)
                }
                (di as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Skips the four-char key block, so a decoded array of size 10 yields a six-character
        // string.
        val extracted = String(bytes, 4, bytes.size - 4)

        val done = counterA + 35
        counterB = done % 128

        result[0] = extracted
    }

    /**
     * Declared after the init block, so it is assigned last during object initialization;
     * decodeName reads it only in later calls.
     */
    private val encodedBytes = byteArrayOf()
}
