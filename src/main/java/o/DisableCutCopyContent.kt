/*
 * Forwards Compose calls, each taking a value, a Composer and an Int, to overloaded helpers, and
 * moves two counters, sequenceLow and sequenceHigh, modulo 128 before and after each call. The
 * four-argument isValidPerfMetric works out a selector from code and mask and hands a packed
 * argument array to one of the slot helpers or to a two-argument overload. decodeString builds a
 * String from a run of encodedChars. For each character it calls three methods found by
 * reflection, caches them in ReflectionCache.methodCache under fixed integer keys, and keeps the
 * results until the final conversion to chars.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import java.lang.reflect.Method

object DisableCutCopyContent {
    /**
     * Gets the step value STATE_ONE + 35 modulo 128 on each pass of the first loop in
     * decodeString; the parity of that same step chooses the branch.
     */
    private var STATE_ZERO = 0
    /**
     * Source characters for decodeString; it is lateinit, so reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var encodedChars: CharArray
    /**
     * Passed unchanged as the third argument of the reflective mixing call for every character.
     */
    private var seedValue = 0L
    /**
     * Set to STATE_ZERO + 117 modulo 128 after each character is written in the second loop of
     * decodeString, which changes the next step parity.
     */
    private var STATE_ONE = 0
    /**
     * Only its size is read; that size is zero, so it supplies the 0 selector argument when the
     * mixing method's name is resolved.
     */
    private val EMPTY_BYTES = ByteArray(0)
    /**
     * sequenceLow and sequenceHigh start at 0 and only ever get a non-negative sum modulo 128, so
     * both stay in 0..127.
     */
    private var sequenceLow = 0
    private var sequenceHigh = 0

    @JvmStatic
    fun BuiltInFictitiousFunctionClassFactory(
        s: String,
        composer: Composer,
        i: Int,
    ) {
        sequenceLow = (sequenceHigh + 53) % 128
        findIgnoreUnknownProperties(s, composer, i)
        sequenceHigh = (sequenceLow + 25) % 128
    }

    @JvmStatic
    fun BuiltInFictitiousFunctionClassFactory(
        list: List<ColorResourcesOverride>,
        composer: Composer,
        i: Int,
    ) {
        // The sum is kept unreduced so that its parity can be tested after the forwarded call
        // returns.
        val step = sequenceHigh + 37
        sequenceLow = step % 128
        isValidPerfMetric(list, composer, i)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun BuiltInFictitiousFunctionClassFactory(
        except: serializeAllExcept,
        composer: Composer,
        i: Int,
    ) {
        // Both updates write sequenceLow from sequenceHigh, so the second write replaces the first
        // and sequenceHigh is left as it was.
        sequenceLow = (sequenceHigh + 29) % 128
        isCompatVectorFromResourcesEnabled(except, composer, i)
        sequenceLow = (sequenceHigh + 11) % 128
    }

    @JvmStatic
    fun ProtoBufTypeBuilder(
        list: List<moveToLast>,
        composer: Composer,
        i: Int,
    ) {
        sequenceLow = (sequenceHigh + 105) % 128
        findIgnoreUnknownProperties(list, composer, i)
        val step = sequenceLow + 83
        sequenceHigh = step % 128
        if (step % 2 != 0) {
            val crash = 47 / 0
        }
    }

    @JvmStatic
    fun ProtoBufTypeBuilder(
        except: serializeAllExcept,
        composer: Composer,
        i: Int,
    ) {
        // As in the other serializeAllExcept overload, only sequenceLow changes, and it is taken
        // from sequenceHigh both times.
        sequenceLow = (sequenceHigh + 125) % 128
        isValidPerfMetric(except, composer, i)
        sequenceLow = (sequenceHigh + 1) % 128
    }

    private fun composeSlotOne(os: Array<Any?>): Any? {
        // Expects os[0] to be a Composer and os[1] a Number; any other types throw
        // ClassCastException before a counter changes.
        val composer: Composer = os[0] as Composer
        val intValue: Int = (os[1] as Number).toInt()
        sequenceHigh = (sequenceLow + 123) % 128
        UserApiClientshippingAddresses1(composer, intValue)
        val step = sequenceLow + 101
        sequenceHigh = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return null
    }

    @JvmStatic
    fun findIgnoreUnknownProperties(composer: Composer, i: Int) {
        // The counter is updated before the forwarded call, so sequenceLow already holds the new
        // value while isValidPerfMetric(composer, i) runs.
        val step = sequenceHigh + 125
        sequenceLow = step % 128
        isValidPerfMetric(composer, i)
        if (step % 2 == 0) {
            val crash = 4 / 0
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun composeSlotState(os: Array<Any?>): Any? {
        // The cast is unchecked, so a MutableState holding some other type gets through here and
        // fails only where a value is read as serializeAllExcept.
        val state: MutableState<serializeAllExcept> = os[0]
                as MutableState<serializeAllExcept>
        val step = sequenceHigh + 93
        sequenceLow = step % 128
        // The result is handed back unchanged to the dispatcher, unlike the other slot helpers,
        // which return null.
        val result = isCompatVectorFromResourcesEnabled(state)
        if (step % 2 == 0) {
            val crash = 69 / 0
        }
        return result
    }

    // Routes a packed call to one of the slot helpers; the selector is derived from code and mask.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun isValidPerfMetric(os: Array<Any?>, code: Int, mask: Int, flags: Int): Any? {
        val invertedMask = mask.inv()
        // The weighted sum works out to code + mask in 32-bit arithmetic: the a&b terms from the
        // three OR expressions cancel, as do the constants. For example, code 825870390 and mask
        // -825870388 give selector 2.
        val selector = code * 1649 + mask * 825 + (code or invertedMask) * -824 +
                (mask or code) * -1648 + (code.inv() or invertedMask) * 824
        // Selector 1 returns the MutableState helper's result, 2 forwards the array to the
        // single-argument overload, 3 runs inline, and any other value goes to composeSlotOne.
        return when (selector) {
            1 -> composeSlotState(os)
            2 -> isValidPerfMetric(os)
            3 -> {
                // Case 3 expects os[0] to be a MutableState and os[1] a serializeAllExcept, and
                // passes both to the two-argument overload.
                val state = os[0] as MutableState<serializeAllExcept>
                val except = os[1] as serializeAllExcept
                sequenceHigh = (sequenceLow + 19) % 128
                BuiltInFictitiousFunctionClassFactory(state, except)
                sequenceLow = (sequenceHigh + 7) % 128
                null
            }
            else -> composeSlotOne(os)
        }
    }

    @JvmStatic
    fun isValidPerfMetric(
        except: serializeAllExcept,
        modifier: Modifier,
        composer: Composer,
        i: Int,
    ) {
        sequenceLow = (sequenceHigh + 49) % 128
        // Packs the four arguments in order, with i boxed. The code and mask sum to 2, so the
        // dispatcher passes the array to isValidPerfMetric(os); i is also passed as flags.
        isValidPerfMetric(arrayOf<Any?>(except, modifier, composer, Integer.valueOf(i)), 825870390, -825870388, i)
        sequenceHigh = (sequenceLow + 103) % 128
    }

    // Decodes count characters of encodedChars through reflectively resolved helpers into out[0].
    private fun decodeString(count: Int, offset: Int, key: Char, out: Array<Any?>) {
        // cursor.index is both the loop counter and the write position. It is handed to the third
        // reflective method, and nothing else in the loop body changes it, so the loop ends only
        // through that call.
        val cursor = InverseMethodHook()
        // Holds one Long per character until the second loop narrows each value to a Char.
        val decoded = LongArray(count)
        cursor.index = 0
        while (cursor.index < count) {
            val step = STATE_ONE + 35
            STATE_ZERO = step % 128
            if (step % 2 == 0) {
                val position = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                val charValue: Long = try {
                    // A cache miss resolves the owning class and method once and stores them under
                    // this key; the odd branch uses the same key, so whichever branch runs first
                    // fills it for both.
                    var method = ReflectionCache.methodCache.get(2033456071)
                    if (method == null) {
                        val owner = ReflectionCache.findClass(
                            TextUtils.getTrimmedLength("") + 453,
                            33 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // The arguments come to 0, -1 and 0 because (minusOne + 1) wraps to 0; the
                        // last value picks which name resolveMethodName writes into name[0].
                        resolveMethodName(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2033456071, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, such as the target exception wrapped
                    // by Method.invoke, so callers see the underlying error and not the reflection
                    // wrapper.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                // seedValue is read once per character, so a change made while decodeString runs
                // takes effect from the next character on.
                val seed = seedValue
                val mixed: Long = try {
                    var method = ReflectionCache.methodCache.get(498817154)
                    if (method == null) {
                        val first = TextUtils.getOffsetBefore("", 0) + 1342
                        val second = 4 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = ReflectionCache.findClass(
                            first,
                            second,
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val length = EMPTY_BYTES.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Since EMPTY_BYTES.size is 0, this call passes the same 0, -1, 0
                        // arguments as the char-code lookup; the two methods differ in owning
                        // class and parameter list.
                        resolveMethodName(zero.toInt(), (zero - 1).toByte().toShort(), length.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(498817154, method)
                    }
                    (method as Method).invoke(null, charValue, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                try {
                    var method = ReflectionCache.methodCache.get(-2093452903)
                    if (method == null) {
                        val owner = ReflectionCache.findClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1053,
                            26 - TextUtils.lastIndexOf("", '0', 0),
                            (Color.red(0) + 63876).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // (minusOne + 4) gives 3 here, so this name lookup differs from the other
                        // two only in its last argument.
                        resolveMethodName(zero.toInt(), minusOne.toShort(), (minusOne + 4).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val position = cursor.index
                val encoded = encodedChars[offset / cursor.index]
                val charValue: Long = try {
                    var method = ReflectionCache.methodCache.get(2033456071)
                    if (method == null) {
                        val first = (ViewConfiguration.getPressedStateDuration() shr 16) + 453
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = ReflectionCache.findClass(
                            first,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 32,
                            ExpandableListView.getPackedPositionType(0L).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        resolveMethodName(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2033456071, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val seed = seedValue
                val mixed: Long = try {
                    var method = ReflectionCache.methodCache.get(498817154)
                    if (method == null) {
                        val owner = ReflectionCache.findClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1342,
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 4,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val length = EMPTY_BYTES.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        resolveMethodName(zero.toInt(), (zero - 1).toByte().toShort(), length.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(498817154, method)
                    }
                    (method as Method).invoke(null, charValue, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                try {
                    var method = ReflectionCache.methodCache.get(-2093452903)
                    if (method == null) {
                        // On a cache miss the owning class is found from other platform values
                        // than the even branch uses, but the method is stored under the same key.
                        val minVolume = AudioTrack.getMinVolume()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ReflectionCache.findClass(
                            1053 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 27,
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 63876).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        resolveMethodName(zero.toInt(), minusOne.toShort(), (minusOne + 4).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // Second pass: resets the shared cursor and turns each Long into a Char by keeping its low
        // 16 bits (toInt then toChar).
        val chars = CharArray(count)
        cursor.index = 0
        while (cursor.index < count) {
            chars[cursor.index] = decoded[cursor.index].toInt().toChar()
            try {
                var method = ReflectionCache.methodCache.get(-2093452903)
                if (method == null) {
                    val owner = ReflectionCache.findClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1053,
                        27 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (63876 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    resolveMethodName(zero.toInt(), minusOne.toShort(), (minusOne + 4).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-2093452903, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            STATE_ONE = (STATE_ZERO + 117) % 128
        }
        // The decoded String is returned through the one-slot out array, not as a return value.
        out[0] = String(chars)
    }
}
