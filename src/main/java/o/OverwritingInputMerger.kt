/*
 * Checks a request payload and then either reports the result and logs an analytics event, or
 * shows a toast. It also registers an observable source when that source has a listener.
 * OverwritingInputMerger.invoke does the registration, but only when the source has a listener,
 * and then updates counters held in its companion object. verifyAndReport sends the payload's
 * fields, as text, to the app verifier and picks its branch from the answer. Both parts get their
 * strings from private decoders that call methods found by reflection and cached under integer
 * keys, so only the first call pays for the lookup.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import android.app.Application
import android.content.Context
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import java.util.Arrays

/**
 * Keeps the source, a string reference and a type, which are read only inside invoke; the only
 * other state it touches is in the companion.
 */
internal class OverwritingInputMerger(
    private val files: ObservableSource<Any?>,
    private val ref: Ref.ObjectRef<String>,
    private val type: PublicSuffixType
) {
    companion object {
        private val emptyBytes: ByteArray = byteArrayOf()
        private val seed = 231

        // Counters that only feed the parity checks below.
        private var counterA = 0
        private var counterB = 1
        /**
         * indexA and indexB live in the companion, so every instance reads and writes the same
         * pair when invoke works out its parity.
         */
        private var indexA = 0
        private var indexB = 1

        /**
         * charA and charB go straight to the reflected helper as its last argument; charC and
         * charD are first XORed with a long constant and narrowed to a char before joining the
         * per-round mix.
         */
        private val charA = '\uedda'
        private val charB = '\u5e04'
        private val charC = '\ue973'
        private val charD = '\u4187'

        // Decodes the char pairs in 16 rounds through reflectively resolved helpers.
        @JvmStatic
        private fun decodeString(length: Int, cs: CharArray, os: Array<Any?>) {
            // state.index is never incremented in this function, so the only call that can move it
            // is the helper invoked with state after each pair.
            val state = DecodeState()
            val result = CharArray(cs.size)
            state.index = 0
            val pair = CharArray(2)
            // Reads cs[index + 1] with each cs[index], so cs needs an even length for the last
            // pair to exist.
            while (state.index < cs.size) {
                counterB = (counterA + 57) % 128
                pair[0] = cs[state.index]
                pair[1] = cs[state.index + 1]
                // sum starts at 58224 and drops by 40503 per round, so rounds 0, 1 and 2 use
                // 58224, 17721 and -22782; Int arithmetic lets it go negative.
                var sum = 58224
                var round = 0
                while (true) {
                    if (round < 16) {
                        counterB = (counterA + 19) % 128
                        val right = pair[1]
                        val left = pair[0]
                        // Adds sum to the left code and XORs that with the code shifted left by
                        // four plus the narrowed charC; shiftedLeft drops the code's low five
                        // bits.
                        val mixedLeft = (left.code + sum) xor
                                ((left.code shl 4) + (charC.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                        val shiftedLeft = left.code ushr 5
                        val keyA = charA
                        val newRight: Char
                        try {
                            // Memoised under 1414262073. On a miss the owner class comes from
                            // ReflectionCache.lookupClass and the method name from decodeBytes,
                            // and the four-int method is stored so that later rounds skip
                            // reflection.
                            var method = ReflectionCache.cache[1414262073]
                            if (method == null) {
                                val cls = ReflectionCache.lookupClass(
                                    287 - Color.blue(0),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 22,
                                    (ExpandableListView.getPackedPositionGroup(0L) + 17865).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(zero.toShort(), zero.toInt(), zero.toInt(), nameHolder)
                                method = cls.getMethod(
                                    nameHolder[0] as String,
                                    Integer.TYPE,
                                    Integer.TYPE,
                                    Integer.TYPE,
                                    Integer.TYPE
                                )
                                ReflectionCache.cache[1414262073] = method
                            }
                            // Called as a static method with a null receiver and four Int codes;
                            // the value it returns must box to Char or the cast fails.
                            newRight = (method as Method).invoke(
                                null,
                                right.code,
                                mixedLeft,
                                shiftedLeft,
                                keyA.code
                            ) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps the helper's own exceptions, so rethrowing the
                            // cause brings out the original error in place of
                            // InvocationTargetException.
                            throw e.cause ?: e
                        }
                        pair[1] = newRight
                        val oldLeft = pair[0]
                        val mixedRight = (newRight.code + sum) xor
                                ((newRight.code shl 4) + (charD.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                        val shiftedRight = newRight.code ushr 5
                        val keyB = charB
                        val newLeft: Char
                        try {
                            // Uses the same key as the first half, so once either half has
                            // resolved the method both use it. The lookupClass arguments here only
                            // matter on a miss.
                            var method2 = ReflectionCache.cache[1414262073]
                            if (method2 == null) {
                                val cls = ReflectionCache.lookupClass(
                                    287 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 21,
                                    (17865 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(zero.toShort(), zero.toInt(), zero.toInt(), nameHolder)
                                method2 = cls.getMethod(
                                    nameHolder[0] as String,
                                    Integer.TYPE,
                                    Integer.TYPE,
                                    Integer.TYPE,
                                    Integer.TYPE
                                )
                                ReflectionCache.cache[1414262073] = method2
                            }
                            newLeft = (method2 as Method).invoke(
                                null,
                                oldLeft.code,
                                mixedRight,
                                shiftedRight,
                                keyB.code
                            ) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Each round rewrites pair[1] from pair[0], then pair[0] from the new
                        // pair[1], so the second half always sees the value the first half just
                        // produced.
                        pair[0] = newLeft
                        sum -= 40503
                        round++
                    } else {
                        result[state.index] = pair[0]
                        result[state.index + 1] = pair[1]
                        try {
                            // Key -1543416063 holds a two-Object method that gets state for both
                            // parameters before the outer loop checks its bound again.
                            var method3 = ReflectionCache.cache[-1543416063]
                            if (method3 == null) {
                                val group = ExpandableListView.getPackedPositionGroup(0L)
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method3 = (ReflectionCache.lookupClass(
                                    group,
                                    27 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.cache[-1543416063] = method3
                            }
                            (method3 as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        break
                    }
                }
            }
            // Only the first length chars become the string, so length must not exceed cs.size.
            os[0] = String(result, 0, length)
        }

        // Builds a short Latin-1 name from the byte table.
        @JvmStatic
        private fun decodeBytes(indexSeed: Short, valueSeed: Int, lengthSeed: Int, os: Array<Any?>) {
            // out has 1 - 3 * lengthSeed bytes and last is always out.size - 1. With all seeds
            // zero, out holds one byte and last is 0, so the loop stores value once and returns
            // before it reads source.
            var value = valueSeed * 2 + 98
            var index = indexSeed * 3 + 4
            val source: ByteArray? = emptyBytes
            val scaled = lengthSeed * 3
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos: Int
            if (source == null) {
                pos = 0
                var next = index
                next++
                value = index + value
                index = next
            } else {
                pos = 0
            }
            // Each pass writes the running value and stops at last; otherwise it adds the next
            // source byte, so each output byte is the previous one plus one source byte.
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    os[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                pos++
                val b = source!![index]
                index++
                value += b
            }
        }
    }

    /**
     * Registers using the current frame tag, the reference's string, the type's key, a session
     * from a tracked call on the type, and the type's collection. Without a listener only the
     * counters change.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        if (files.listener != null) {
            indexB = (indexA + 71) % 128
            val args = arrayOf<Any?>(type)
            ContentHandlerFactory.register(
                FrameMonitor.currentTag(),
                ref.element,
                files,
                PublicSuffixType.keyOf(type),
                PublicSuffixType.invokeTracked(args, -1188753341, 1188753342, System.identityHashCode(type)) as SignedInAccount.Session?,
                type.collection
            )
        }
        // next uses indexB whether or not registration ran. With the starting values and no
        // listener, next is 1 + 37 = 38, which is even; an odd next throws NullPointerException
        // after any registration has already taken place.
        val next = indexB + 37
        indexA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}

/**
 * Source table for decodeName; with the zero key that decodeString passes, decodeName returns
 * before it reads this.
 */
private val encodedBytes: ByteArray = byteArrayOf()
/**
 * offsetBase - 2 gives the zero byte that decodeString passes to decodeName for all three key
 * arguments.
 */
private val offsetBase: Int = 2
private var seedValue: Int = 1398395588

/**
 * Works on a null payload too: payload?.fields() is null, and Arrays.toString(null) returns
 * "null", so the verifier still receives text.
 */
internal suspend fun CoroutineScope.verifyAndReport(
    payload: RequestPayload?,
    result: ResultModel,
    name: String?
) {
    val verifier = AppGraph.get().verifier
    if (verifier.verify(Arrays.toString(payload?.fields()))) {
        // The second argument is null when payload is null, because let is skipped.
        result.onResult(
            name,
            payload?.let {
                RequestPayload.dispatch(arrayOf<Any?>(it), 2041466428, -2041466428, System.identityHashCode(it)) as String?
            },
            result.currentState()
        )
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val eventOut = arrayOfNulls<Any>(1)
        // keyLength is Color.green(0) + 1, which is 1, so the two decoded chars rotate by one
        // before they are reversed. length is 2 when elapsed CPU time is positive, which matches
        // the two input chars.
        decodeString(
            (KeyEvent.getMaxKeyCode() shr 16) + 49961,
            Color.green(0) + 1,
            true,
            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1,
            charArrayOf('\u0744', '\uf8bc'),
            eventOut
        )
        // The decoded label is interned, so equal labels share one String instance.
        Analytics.getInstance().logEvent(
            AnalyticsScreen.MAIN,
            AnalyticsAction.CONFIRM,
            AnalyticsCategory.RESULT,
            (eventOut[0] as String).intern()
        )
    } else {
        // Resolves the model's application through its member dispatcher
        val context: Context = BaseModel.dispatch(
            arrayOf<Any?>(result), 1842259600, -1842259595, System.identityHashCode(result)
        ) as Application
        val uptimeMillis = SystemClock.uptimeMillis()
        val maxVolume = AudioTrack.getMaxVolume()
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(
            Color.green(0) + 37241,
            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 36,
            true,
            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 56,
            charArrayOf(),
            messageOut
        )
        // Duration 1 is Toast.LENGTH_LONG; the context is the Application, not an activity.
        Toast.makeText(
            context,
            (messageOut[0] as String).intern(),
            1
        ).show()
    }
}

/**
 * Decodes an obfuscated string into output[0].
 */
private fun decodeString(
    offset: Int,
    keyLength: Int,
    reverseEnabled: Boolean,
    length: Int,
    input: CharArray,
    output: Array<Any?>
) {
    try {
        val cursor = DecodeCursor()
        // input must hold at least length chars, since every index below length reads
        // input[index].
        var buffer = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            cursor.current = input[cursor.index]
            // Adds offset to the char code, and then the cached transform replaces that sum with
            // transform(code, seedValue).
            buffer[cursor.index] = (offset + cursor.current.code).toChar()
            val position = cursor.index
            val value = buffer[position]
            // Cached under -126473159. On a miss the owner comes from ReflectionTable.loadClass
            // and the name from decodeName with a zero key, looked up with two int parameters.
            var transform = ReflectionTable.cache[-126473159]
            if (transform == null) {
                val owner = ReflectionTable.loadClass(
                    655 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    59 - TextUtils.indexOf("", "", 0, 0),
                    (11422 - Color.blue(0)).toChar()
                ) as Class<*>
                val nameKey = (offsetBase - 2).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(nameKey.toShort(), nameKey.toShort(), nameKey, nameOut)
                transform = owner.getMethod(
                    nameOut[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionTable.cache[-126473159] = transform
            }
            buffer[position] = (transform as Method).invoke(null, value.code, seedValue) as Char
            var advance = ReflectionTable.cache[-582734498]
            if (advance == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val pointLength = PointF.length(0.0f, 0.0f)
                advance = (ReflectionTable.loadClass(
                    1467 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 38,
                    Color.argb(0, 0, 0, 0).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionTable.cache[-582734498] = advance
            }
            // Moves the cursor to the next character
            (advance as Method).invoke(null, cursor, cursor)
        }
        // Rotates left by keyLength. For length 5, shift 2 and "abcde", buffer[3..4] becomes "ab"
        // and buffer[0..2] becomes "cde", giving "cdeab". keyLength must not exceed length.
        if (keyLength > 0) {
            cursor.shift = keyLength
            val temp = CharArray(length)
            System.arraycopy(buffer, 0, temp, 0, length)
            System.arraycopy(temp, 0, buffer, length - cursor.shift, cursor.shift)
            System.arraycopy(temp, cursor.shift, buffer, 0, length - cursor.shift)
        }
        // Reads the already rotated buffer, so when both steps are on, rotation comes before
        // reversal.
        if (reverseEnabled) {
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                reversed[cursor.index] = buffer[length - cursor.index - 1]
                // Same key as the first loop, which stores it on its first pass whenever length is
                // positive.
                var advance = ReflectionTable.cache[-582734498]
                if (advance == null) {
                    advance = (ReflectionTable.loadClass(
                        1466 - View.MeasureSpec.getSize(0),
                        View.getDefaultSize(0, 0) + 38,
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionTable.cache[-582734498] = advance
                }
                (advance as Method).invoke(null, cursor, cursor)
            }
            buffer = reversed
        }
        output[0] = String(buffer)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Decodes an obfuscated name into output[0].
 */
private fun decodeName(shiftA: Short, shiftB: Short, keyLength: Byte, output: Array<Any?>) {
    // With all-zero arguments, result holds one byte and last is 0, so the loop writes value once
    // and returns without reading source.
    var value = shiftA * 4 + 107
    val adjustedShiftB = shiftB * 2
    var adjustedKeyLength = 3 - keyLength * 3
    val source = encodedBytes
    val result = ByteArray(1 - adjustedShiftB)
    val last = 0 - adjustedShiftB
    var j = 0
    if (source == null) {
        value = adjustedKeyLength + -last
    }
    while (true) {
        result[j] = value.toByte()
        if (j == last) {
            output[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        // Any further byte would be the previous value minus a source entry, with reading starting
        // one past adjustedKeyLength's initial value.
        j++
        adjustedKeyLength++
        value += -source[adjustedKeyLength]
    }
}
