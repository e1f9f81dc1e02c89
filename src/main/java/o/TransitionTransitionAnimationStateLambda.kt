/*
 * Supplies composable content for an animated navigation destination as a four-argument function
 * object. invoke takes the animation scope, back stack entry, Composer and change flags and passes
 * them to Content. Content wraps its work in a Compose trace section when tracing is active, calls
 * the stored action with the stored text, then calls WorkContinuation.findIgnoreUnknownProperties
 * with the composer. The trace section name comes from decodeString, which runs 16 rounds over
 * each pair of chars through a method found by reflection, named by decodeBytes and cached in a
 * shared map. Companion counters are stepped modulo 128 on each call and shared by all instances.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import java.lang.reflect.Method
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

internal class TransitionTransitionAnimationStateLambda(
    private val action: (String) -> Unit,
    private val text: String,
) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer,
        p4: Int
    ) {
        2 % 2
        // The counters stay in 0..127 through the modulo; for example, counterA 0 gives step 113,
        // so counterB becomes 113.
        val step = counterA + 113
        counterB = step % 128
        val parity = step % 2
        Content(p1, p2, p3, p4)
        if (parity == 0) {
            73 / 0
        }
    }

    /**
     * changed carries the Compose change flags and only reaches traceEventStart; scope and entry
     * are not read here.
     */
    public fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        2 % 2
        // The section name is decoded only while tracing is active, so the decoding work happens
        // only in that case.
        if (isTraceInProgress()) {
            val step = counterB + 101
            counterA = step % 128
            val name: Any?
            if (step % 2 != 0) {
                val length = 5 - Color.blue(0)
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeString(length, chars, out)
                name = out[0]
            } else {
                val length = 114 - Color.blue(0)
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeString(length, chars, out)
                name = out[0]
            }
            // The decoded name is interned and passed with the fixed key and the change flags as
            // the trace section name.
            traceEventStart(-1666782577, changed, -1, (name as String).intern())
        }
        // Each call of Content runs the action once with the same stored text.
        action(text)
        WorkContinuation.findIgnoreUnknownProperties(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
            val step = counterA + 19
            counterB = step % 128
            step % 2
        }
    }

    private companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val keyBase: Int = 109

        /**
         * decodeString steps stateA and stateB, and invoke and Content step counterA and counterB;
         * all are reduced modulo 128.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * These char keys are mixed into the round inputs of decodeString: C and D in the first
         * half-round, B and A in the second.
         */
        private var charKeyA: Char = '\u6456'
        private var charKeyB: Char = '\uf9a3'
        private var charKeyC: Char = '\u034f'
        private var charKeyD: Char = '\u774e'
    }

    // Decodes the chars pairwise over 16 rounds; each round step is a reflectively resolved method.
    private fun decodeString(length: Int, cs: CharArray, out: Array<Any?>) {
        // Chars are read two at a time, so cs must have even length, and length must not exceed
        // cs.size for the final String constructor.
        2 % 2
        val cursor = Utf8Cursor()
        val result = CharArray(cs.size)
        // Nothing in this method advances cursor.index, so the loop moves on only through the
        // reflective call made with the cursor after each pair.
        cursor.index = 0
        val block = CharArray(2)
        while (cursor.index < cs.size) {
            block[0] = cs[cursor.index]
            block[1] = cs[cursor.index + 1]
            var round = 0
            // The round key starts at 58224 and drops by 40503 each round, so it goes negative
            // from the third round: 58224, 17721, -22782.
            var key = 58224
            while (round < 16) {
                val step = stateA + 13
                stateB = step % 128
                step % 2
                val a = block[1].code
                val b = block[0].code
                // Narrowing to Char keeps only the low 16 bits, so only the low 16 bits of the
                // long constant affect the value mixed in.
                val e = (b + key) xor
                        ((b shl 4) + (charKeyC.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                val f = b ushr 5
                val g = charKeyD.code

                val firstValue: Char
                try {
                    // The round method is looked up once and cached in the shared map under a
                    // fixed key. Both half-rounds use that key, so whichever runs first fills the
                    // cache for the other.
                    var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1414262073)
                    if (method == null) {
                        val classKey = 287 - KeyEvent.keyCodeFromString("")
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val target = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                            classKey,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 22,
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 17864).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zeroCopy, (zeroCopy - 1).toByte().toShort(), nameOut)
                        method = target.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1414262073, method)
                    }
                    // The new right half is built from the old right half a and from values
                    // derived from the left half.
                    firstValue = (method as Method).invoke(null, a, e, f, g) as Char
                } catch (t: Throwable) {
                    // Rethrowing the cause surfaces the exception raised inside the reflected
                    // method instead of the reflection wrapper.
                    throw t.cause ?: t
                }
                block[1] = firstValue

                val i = block[0].code
                // The second half-round mirrors the first: its inputs come from the right half
                // just updated, and its result replaces the left half.
                val h = (firstValue.code + key) xor
                        ((firstValue.code shl 4) + (charKeyB.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                val l = firstValue.code ushr 5
                val m = charKeyA.code

                val secondValue: Char
                try {
                    var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1414262073)
                    if (method == null) {
                        val classKey = 286 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val classRange = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 21
                        val minVolume = AudioTrack.getMinVolume()
                        val target = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                            classKey,
                            classRange,
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 17865).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zeroCopy, (zeroCopy - 1).toByte().toShort(), nameOut)
                        method = target.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1414262073, method)
                    }
                    secondValue = (method as Method).invoke(null, i, h, l, m) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                block[0] = secondValue

                key -= 40503

                round++
            }
            result[cursor.index] = block[0]
            result[cursor.index + 1] = block[1]
            try {
                // A second cached method, with two Object parameters, is called after each pair
                // with the cursor as both arguments.
                var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1543416063)
                if (method == null) {
                    method = (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                        TextUtils.indexOf("", '0') + 1,
                        27 - (ViewConfiguration.getTouchSlop() shr 8),
                        TextUtils.getOffsetBefore("", 0).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1543416063, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val step = stateB + 7
            stateA = step % 128
            step % 2
        }
        out[0] = String(result, 0, length)
    }

    private fun decodeBytes(
        offset: Int,
        length: Byte,
        key: Short,
        out: Array<Any?>
    ) {

        // cursor starts at key + 4 and is incremented before each read, so the first source byte
        // read is at index key + 5.
        var cursor = key + 4

        val end = offset * 3

        val source = encodedBytes
        var prev = (length * 3) + 98
        // The output holds 1 - 3*offset bytes, so offset must not be positive or the first write
        // has no slot.
        val arrangement = ByteArray(1 - end)
        // The loop ends right after it writes index last, which is the final index of arrangement.
        val last = 0 - end

        var src: Int

        if (source == null) {
            prev += -cursor
            src = 0
        } else {
            src = 0
        }

        while (true) {

            // Each pass writes prev, then subtracts the next source byte from it, so each output
            // byte is the one before it minus a source byte; toByte keeps the low 8 bits.
            cursor++
            arrangement[src] = prev.toByte()

            if (src == last) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(CharArray(arrangement.size) { (arrangement[it].toInt() and 0xff).toChar() })
                return
            }

            src++
            val nextIndex = -source[cursor]
            prev += nextIndex
        }
    }


}
