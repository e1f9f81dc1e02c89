/*
 * Renders the content screen as a two-argument composable lambda. invoke forwards to Content.
 * Content skips when Compose reports unchanged inputs and the composer is skipping. Otherwise it
 * wraps a ContentScreenComposable, built from the five captured values, in
 * ScreenContainer.Container, opening a trace section first when tracing is active. The trace name
 * comes from decodeString, which runs pairs of chars through 16 rounds; the round function is
 * found by reflection and cached in RuntimeLoader.methodCache, and its name is built by
 * buildDecodedString. The companion counters are shared by all instances and rewritten modulo 128
 * on each call, and their parity chooses branches in Content and decodeString.
 */
package app

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.AnnotatedString
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import o.DecodeCursor

/**
 * The three nullable string refs, the screen and the annotated-string ref are only passed on,
 * unchanged, to ContentScreenComposable; the Lambda arity of 2 matches Function2<Composer, Int,
 * Unit>.
 */
internal class ContentScreenComposeLambda(
    private val firstRef: Ref.ObjectRef<String?>,
    private val secondRef: Ref.ObjectRef<String?>,
    private val thirdRef: Ref.ObjectRef<String?>,
    private val screen: ContentScreen,
    private val annotatedRef: Ref.ObjectRef<AnnotatedString>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Shared by every instance: the counters change on each call, and the four chars supply the
     * constants and keys for the decodeString rounds.
     */
    private companion object {
        val decodeTable = byteArrayOf()
        var loopCounter = 0
        var stateCounter = 1
        var counterA = 0
        var counterB = 1
        val decodeKey = 197
        var charA = '\ue682'
        var charB = '\ucef2'
        var charC = '\u9239'
        var charD = '\u8ff9'
        /**
         * The primitive int class makes getMethod look for a static method taking four int
         * parameters rather than four Integer parameters.
         */
        val intType = Int::class.javaPrimitiveType!!
    }

    /**
     * Compose calls this with the composer and change flags. The only output of the counter
     * arithmetic that reaches Content is counterB, whose parity picks the change mask there.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if (2 != 2) {}
        val temp0 = counterA + 107
        // Example: with counterA at 0, temp0 is 107, so counterB becomes 107 before Content runs.
        counterB = temp0 % 128
        if (temp0 % 2 != 0) {
        } else {
        }
        Content(composer, changed)
        val temp1 = counterB + 91
        counterA = temp1 % 128
        if (temp1 % 2 != 0) {
        }
    }

    /**
     * Emits the container unless the change bits report unchanged inputs and the composer allows
     * skipping; the trace start and end are each guarded by their own tracing check.
     */
    fun Content(composer: Composer, changed: Int) {
        val temp0 = counterB + 107
        var temp1 = temp0 % 128
        counterA = temp1
        // An odd counterB + 107 selects mask 0x6f and an even one selects 0xb; a masked value of 2
        // means unchanged. Example: counterB 107 gives 214, which is even, so changed 2 matches
        // through 0xb.
        if (if (temp0 % 2 != 0) (changed and 0x6f) == 2 else (changed and 0xb) == 2) {
            temp1 += 63
            counterB = temp1 % 128
            // The group is skipped only if the composer is actually skipping; returning here
            // happens before any trace section is opened, so nothing is left to close.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val length = TextUtils.getOffsetBefore("", 0) + 125
            val chars = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(length, chars, decoded)
            // Opens a trace section under a fixed key with the change flags, naming it with the
            // interned decoded string.
            traceEventStart(-331489009, changed, -1, (decoded[0] as String).intern())
        }
        // A new ContentScreenComposable is built on each call and wrapped in a tracked
        // composableLambda under a fixed key, then handed to Container with the composer.
        ScreenContainer.Container(
            false,
            composableLambda(
                composer,
                -717133563,
                true,
                ContentScreenComposable(firstRef, secondRef, thirdRef, screen, annotatedRef),
            ),
            composer,
            48,
            1,
        )
        if (isTraceInProgress()) {
            val temp2 = counterA + 107
            counterB = temp2 % 128
            // Closes the section opened above; both sides check isTraceInProgress independently.
            traceEventEnd()
            val temp3 = counterB + 35
            counterA = temp3 % 128
            if (temp3 % 2 != 0) {
            }
        }
    }

    // Decrypts the given chars two at a time with 16 cipher rounds; the round
    // functions are resolved by reflection and cached under fixed keys.
    private fun decodeString(
        _decodeLen: Int,
        chars: CharArray,
        result: Array<Any?>
    ) {
        try {
            if (2 % 2 != 0) {}
            // The cursor's index is reset here and otherwise changes only through the cached
            // method called at the end of each pass, so that call is what moves the loop forward.
            val state = DecodeCursor()
            val out = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < chars.size) {
                val temp0 = loopCounter + 69
                stateCounter = temp0 % 128
                if (temp0 % 2 == 0) {
                    block[0] = chars[state.index]
                    block[0] = chars[state.index / 0]
                } else {
                    block[0] = chars[state.index]
                    block[1] = chars[state.index + 1]
                }
                // k starts at 58224 and drops by 40503 after each round, so the first round uses
                // 58224 and the second 17721; later rounds use negative values.
                var k = 58224
                var i = 0
                while (true) {
                    if (i < 16) {
                        val prev = block[1]
                        val cur = block[0]
                        // First half-round: block[0] plus k is xored with block[0] shifted left 4
                        // plus a charC-derived constant. This, block[0] shifted right 5, the old
                        // block[1] and charD go to the cached method, whose char result replaces
                        // block[1].
                        val y0 = (cur.code + k) xor ((cur.code shl 4) +
                                (charC.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                        val y1 = cur.code ushr 5
                        val m = charD
                        val args = arrayOf<Any?>(prev.code, y0, y1, m.code)
                        // Both half-rounds use the same cache key, so whichever lookup runs first
                        // supplies the method for every later round and call.
                        var cached = RuntimeLoader.methodCache.get(1414262073)
                        if (cached == null) {
                            val cls = RuntimeLoader.loadClass(
                                Gravity.getAbsoluteGravity(0, 0) + 287,
                                ExpandableListView.getPackedPositionType(0L) + 21,
                                (Color.alpha(0) + 17865).toChar()
                            ) as Class<*>
                            // A seed of -1 gives a count of 0, so buildDecodedString has lastIndex
                            // 0 and returns a one-character method name.
                            val seed = (-1).toByte()
                            val count = (seed + 1).toByte()
                            val decoded = arrayOfNulls<Any>(1)
                            buildDecodedString(seed, count.toShort(), count.toShort(), decoded)
                            cached = cls.getMethod(
                                decoded[0] as String,
                                intType, intType, intType, intType
                            )
                            RuntimeLoader.methodCache.put(1414262073, cached)
                        }
                        val first = (cached as Method).invoke(null, *args) as Char

                        block[1] = first
                        val other = block[0]
                        val x2 = (first.code + k) xor ((first.code shl 4) +
                                (charB.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                        val y2 = first.code ushr 5
                        val key = charA
                        val args1 = arrayOf<Any?>(other.code, x2, y2, key.code)
                        var cached1 = RuntimeLoader.methodCache.get(1414262073)
                        if (cached1 == null) {
                            val touchSlop = (ViewConfiguration.getWindowTouchSlop() shr 8) + 287
                            val measured = View.combineMeasuredStates(0, 0) + 21
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val cls2 = RuntimeLoader.loadClass(
                                touchSlop,
                                measured,
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 17865).toChar()
                            ) as Class<*>
                            val seed = (-1).toByte()
                            val count = (seed + 1).toByte()
                            val decoded2 = arrayOfNulls<Any>(1)
                            buildDecodedString(seed, count.toShort(), count.toShort(), decoded2)
                            cached1 = cls2.getMethod(
                                decoded2[0] as String,
                                intType, intType, intType, intType
                            )
                            RuntimeLoader.methodCache.put(1414262073, cached1)
                        }
                        // Second half-round mirrors the first on the new block[1], using charB for
                        // the constant and charA as the key, and its result replaces block[0].
                        block[0] = (cached1 as Method).invoke(null, *args1) as Char

                        k -= 40503
                        i++
                        continue
                    }
                    break
                }
                // The finished pair is written back at its own positions, so out stays aligned
                // with chars.
                out[state.index] = block[0]
                out[state.index + 1] = block[1]

                // A second method, cached under its own key, receives the cursor as both
                // arguments; its class is loaded and looked up only on a cache miss.
                var cached2 = RuntimeLoader.methodCache.get(-1543416063)
                if (cached2 == null) {
                    val start = -1 - TextUtils.indexOf("", '0', 0, 0)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    cached2 = (RuntimeLoader.loadClass(
                        start,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 27,
                        (ViewConfiguration.getTapTimeout() shr 16).toChar()
                    ) as Class<*>).getMethod(
                        "",
                        Any::class.java, Any::class.java
                    )
                    RuntimeLoader.methodCache.put(-1543416063, cached2)
                }
                (cached2 as Method).invoke(null, state, state)
                val temp3 = stateCounter + 1
                loopCounter = temp3 % 128
                if (temp3 % 2 == 0) {
                }
            }
            // Only the first _decodeLen chars of out form the result, which is returned through
            // slot 0 of the caller's array.
            result[0] = String(out, 0, _decodeLen)
        } catch (throwable: Throwable) {

            // Method.invoke wraps exceptions from the called method in InvocationTargetException,
            // so the cause is rethrown when present; any other throwable propagates unchanged.
            val cause = throwable.cause
            if (cause != null) {
                throw cause
            }
            throw throwable
        }
    }

    // Builds a string byte by byte from a running sum over the decode table.
    private fun buildDecodedString(
        delta: Byte,
        _decodeLen: Short,
        _decodeKeyLen: Short,
        objArray: Array<Any?>
    ) {
        // token starts at 98 minus three times _decodeKeyLen, and each later byte adds the table
        // entry at the advancing position.
        var token = 98 - _decodeKeyLen * 3
        val table = decodeTable
        // out holds lastIndex + 1 bytes; with _decodeLen 0, lastIndex is 0 and a single byte is
        // produced.
        val lastIndex = _decodeLen * 4
        var position = delta + 4
        val out = ByteArray(lastIndex + 1)
        var index = 0
        if (table == null) {
            token = position + lastIndex
        }
        while (true) {
            position++
            out[index] = token.toByte()
            if (index == lastIndex) {
                // ISO-8859-1 maps each byte to the char with the same code, so every byte value
                // survives into the string.
                objArray[0] = String(out, Charsets.ISO_8859_1)
                return
            }
            index++
            token += table[position]
        }
    }
}
