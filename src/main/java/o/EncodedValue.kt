/*
 * Wraps either a generic value or a TokenSource in one of two holder subclasses whose equals and
 * hashCode defer to the wrapped object and whose toString puts a decoded prefix and suffix around
 * it. Each subclass decodes those strings with its own char-pair routine. The mixing step of that
 * routine is a static four-int method obtained through ClassResolver, cached in
 * ClassResolver.methodCache under a fixed integer key and invoked reflectively. Key chars and the
 * cursor and rotator counters live in each subclass's companion, so all instances of a subclass
 * share them and update them modulo 128 without synchronization.
 */
package o

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Sealed, so subclassing is limited to this package and module, and a when over EncodedValue can
 * be checked for exhaustiveness.
 */
sealed class EncodedValue<T> {

    /**
     * Holds one value of type T that is fixed at construction; when T is nullable the value may be
     * null, and equals and hashCode accept that.
     */
    class ValueHolder<T>(private val value: T) : EncodedValue<T>() {

        companion object {
            private val encodedLength: Int = 185
            /**
             * Input for decodeMethodName. With the all-zero arguments passed in this file, that
             * routine returns before it reads any element.
             */
            private val encodedBytes: ByteArray = byteArrayOf()
            /**
             * Four key chars drive the rounds: C is mixed into the first half-round and D is
             * passed to its reflective call, while B and A play the same roles in the second
             * half-round.
             */
            private var keyCharA: Char = '\ue89e'
            private var keyCharB: Char = '\uff83'
            private var keyCharC: Char = '\ue40e'
            private var keyCharD: Char = '\u6b69'
            /**
             * Cursors that decode both reads and advances as it runs; each write is reduced modulo
             * 128, so they stay in 0..127.
             */
            private var cursorA: Int = 0
            private var cursorB: Int = 1
            /**
             * Rotators that getCurrentValue, toString, equals and hashCode advance on each call;
             * they do not affect the values those methods return.
             */
            private var rotatorA: Int = 0
            private var rotatorB: Int = 1

            // Each char pair runs through 16 Feistel rounds; the round function is looked up reflectively.
            private fun decode(length: Int, chars: CharArray, out: Array<Any?>) {
                // The loop below never advances state.index itself. Progress to the next pair
                // depends on the method that is invoked with state after each pair is written.
                val state = DecodeState()
                // Output has the same size as the input, and only its first length chars become
                // the result.
                val decoded = CharArray(chars.size)
                state.index = 0
                val pair = CharArray(2)
                while (state.index < chars.size) {
                    // The parity of cursorB + 21 picks the second char of the pair. For example,
                    // with cursorB = 1 the step is 22, which is even, so the pair is chars[index]
                    // and chars[index + 1].
                    val step = cursorB + 21
                    cursorA = step % 128
                    if (step % 2 != 0) {
                        pair[0] = chars[state.index]
                        pair[1] = chars[state.index shr 1]
                    } else {
                        pair[0] = chars[state.index]
                        pair[1] = chars[state.index + 1]
                    }
                    val step2 = cursorB + 113
                    cursorA = step2 % 128
                    // Round constant: it starts at 58224 and falls by 40503 after every round, so
                    // round 16 uses 58224 - 15 * 40503 = -549321. It stays well inside Int range.
                    var sum = 58224
                    var round = 0
                    // Each of the 16 rounds first replaces the right half using the left half,
                    // then replaces the left half using the new right half. That order is what the
                    // final pair depends on.
                    while (round < 16) {
                        val step3 = cursorA + 1
                        cursorB = step3 % 128
                        val right = pair[1]
                        val left = pair[0]
                        // The Long xor is narrowed by toInt and then toChar, so only its low 16
                        // bits are added. The mixed value is the sum of left and the round
                        // constant, xored with left shifted up by 4 plus that key term.
                        val mixed = (left.code + sum) xor
                            ((left.code shl 4) + (keyCharC.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                        // A char code is at most 65535, so shifting it right by 5 yields 0..2047.
                        val shifted = left.code ushr 5
                        val keyD = keyCharD
                        val newRight: Char
                        try {
                            val args = arrayOf<Any?>(right.code, mixed, shifted, keyD.code)
                            // The cache is shared across calls and both half-rounds use the same
                            // key, so the class and method are resolved at most once while the
                            // cache keeps the entry. Later rounds and later calls reuse the cached
                            // Method.
                            var method = ClassResolver.methodCache.get(1414262073)
                            if (method == null) {
                                val resolved = ClassResolver.resolveClass(
                                    287 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    21 - View.MeasureSpec.getMode(0),
                                    (17865 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                // With every argument zero, decodeMethodName builds a one-char
                                // name; see the trace there.
                                decodeMethodName(zero.toInt(), zero.toInt(), zero.toShort(), nameOut)
                                // The method must be public and static and take four Int
                                // parameters. The invoke below passes null as the receiver and
                                // casts the result to Char.
                                method = resolved.getMethod(
                                    nameOut[0] as String,
                                    Int::class.java, Int::class.java, Int::class.java, Int::class.java
                                )
                                ClassResolver.methodCache.put(1414262073, method)
                            }
                            newRight = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps the callee's exception in
                            // InvocationTargetException. Rethrowing the cause lets callers see the
                            // original exception, and the Throwable itself is thrown when there is
                            // no cause.
                            throw e.cause ?: e
                        }
                        pair[1] = newRight
                        val left2 = pair[0]
                        val mixed2 = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (keyCharB.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                        val shifted2 = newRight.code ushr 5
                        val keyA = keyCharA
                        val newLeft: Char
                        try {
                            val args = arrayOf<Any?>(left2.code, mixed2, shifted2, keyA.code)
                            var method = ClassResolver.methodCache.get(1414262073)
                            if (method == null) {
                                // These platform readings only feed the resolveClass arguments on
                                // a cache miss; if the first half-round already filled the cache,
                                // they are not used.
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val minVolume = AudioTrack.getMinVolume()
                                val resolved = ClassResolver.resolveClass(
                                    currentThreadTimeMillis.compareTo(-1L) + 286,
                                    21 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    (ExpandableListView.getPackedPositionGroup(0L) + 17865).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toInt(), zero.toInt(), zero.toShort(), nameOut)
                                method = resolved.getMethod(
                                    nameOut[0] as String,
                                    Int::class.java, Int::class.java, Int::class.java, Int::class.java
                                )
                                ClassResolver.methodCache.put(1414262073, method)
                            }
                            newLeft = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = newLeft
                        // Lowers the round constant once per full round, after both halves have
                        // been updated.
                        sum -= 40503
                        round++
                    }
                    // Each step writes two slots, index and index + 1, so the input is expected to
                    // hold whole pairs.
                    decoded[state.index] = pair[0]
                    decoded[state.index + 1] = pair[1]
                    try {
                        // The same DecodeState is passed as both arguments. This is the call that
                        // moves state.index forward for the next iteration.
                        val args = arrayOf<Any?>(state, state)
                        var method = ClassResolver.methodCache.get(-1543416063)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ClassResolver.resolveClass(
                                1 - elapsedRealtime.sign,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 26,
                                (-1 - TextUtils.indexOf("", '0')).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-1543416063, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Advances cursorB once per pair, so the pair selection at the top of the next
                    // iteration sees a new value.
                    val step4 = cursorA + 119
                    cursorB = step4 % 128
                }
                // Publishes the result through out[0], which is how every caller in this file
                // receives it.
                out[0] = String(decoded, 0, length)
            }

            // Builds the reflective method name from encodedBytes.
            private fun decodeMethodName(count: Int, start: Int, offset: Short, out: Array<Any?>) {
                // Trace for the zero arguments used in this file: position starts at 3, current at
                // 98, result has 1 slot and last is 0.
                var position = 3 - count * 3
                val scaled = start * 4
                val bytes = encodedBytes
                var current = 98 - offset * 2
                // Result size is 1 - 4 * start, so only start = 0 or negative values give a usable
                // array.
                val result = ByteArray(1 - scaled)
                val last = 0 - scaled
                var index: Int
                if (bytes == null) {
                    current += -last
                    index = 0
                } else {
                    index = 0
                }
                // The loop writes current, then stops once the index just written equals last.
                // With last = 0 it writes one byte and returns, before the subtraction below runs.
                while (true) {
                    position++
                    result[index] = current.toByte()
                    val nextIndex = index + 1
                    if (index == last) {
                        // Masking with 0xFF maps each byte to a char code from 0 to 255 instead of
                        // sign-extending it.
                        out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                        return
                    }
                    // Each further byte is subtracted from the running value, and position was
                    // already advanced at the top of the loop.
                    current += -bytes[position]
                    index = nextIndex
                }
            }
        }

        /**
         * Returns the wrapped value unchanged. For example, with rotatorB = 1, rotatorA becomes 72
         * and rotatorB becomes 129 % 128 = 1 again.
         */
        fun getCurrentValue(): T {
            val interimA = rotatorB + 71
            rotatorA = interimA % 128
            val current = this.value
            val interimD = rotatorA + 57
            rotatorB = interimD % 128
            return current
        }

        override fun toString(): String {
            val current = this.value
            // SystemClock.elapsedRealtime counts milliseconds since boot, so its sign feeds the
            // prefix length.
            val prefixLength = 18 - SystemClock.elapsedRealtime().sign
            val prefixOut = arrayOfNulls<Any>(1)
            decode(prefixLength, charArrayOf(), prefixOut)
            // Interning makes equal decoded strings share one instance across calls.
            val prefix = (prefixOut[0] as String).intern()
            // The value is appended with StringBuilder.append(Any?), so a null value is written as
            // "null".
            val builder = StringBuilder(prefix).append(current)
            // makeMeasureSpec(0, 0) builds a spec with size 0 and mode UNSPECIFIED, which is 0, so
            // the suffix length is 1. That is the first char decoded from the two-char input.
            val suffixLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 1
            val suffixOut = arrayOfNulls<Any>(1)
            decode(suffixLength, charArrayOf('\ufd6e', '\u0a91'), suffixOut)
            val result = builder.append((suffixOut[0] as String).intern()).toString()
            val interimA = rotatorB + 103
            rotatorA = interimA % 128
            if (interimA % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            val start = rotatorB
            val interimA = start + 121
            rotatorA = interimA % 128
            if (interimA % 2 != 0) {
                throw NullPointerException()
            }
            // Identity check first, so an instance compares equal to itself before any value
            // comparison.
            if (this === other) {
                return true
            }
            // Type arguments are erased at runtime, so any ValueHolder passes this check
            // regardless of its T.
            if (other !is ValueHolder<*>) {
                val interimB = start + 17
                rotatorA = interimB % 128
                return false
            }
            // Kotlin's == on nullable values is null-safe: two null values are equal, and null
            // never equals a non-null value.
            if (value != other.value) {
                val interimC = rotatorB + 111
                rotatorA = interimC % 128
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            val interimB = rotatorB + 103
            rotatorA = interimB % 128
            val interimC = interimB % 2
            var interimH = 0
            val interimG: Any?
            if (interimC != 0) {
                interimG = this.value
                val interimS = 63 / 0
                if (interimG == null) {
                    val interimI = rotatorA + 115
                    rotatorB = interimI % 128
                    return interimH
                }
            } else {
                interimG = this.value
                // A null value hashes to 0, which keeps hashCode consistent with equals treating
                // two null values as equal.
                if (interimG == null) {
                    val interimI = rotatorA + 115
                    rotatorB = interimI % 128
                    return interimH
                }
            }
            // Non-null values delegate to their own hashCode, so two equal holders produce the
            // same hash.
            interimH = interimG.hashCode()
            val interimI = rotatorA + 79
            rotatorB = interimI % 128
            val interimY = rotatorA + 115
            rotatorB = interimY % 128
            return interimH
        }
    }

    /**
     * Holds one TokenSource fixed at construction. Its type parameter is Any, so it never carries
     * a typed value like ValueHolder.
     */
    class SourceHolder(private val source: TokenSource) : EncodedValue<Any>() {

        companion object {
            private val encodedLength: Int = 94
            /**
             * As in ValueHolder, the zero arguments passed to decodeMethodName mean this array is
             * never read.
             */
            private val encodedBytes: ByteArray = byteArrayOf()
            private var keyCharA: Char = '\u3e0b'
            private var keyCharB: Char = '\u0b8b'
            private var keyCharC: Char = '\uff33'
            private var keyCharD: Char = '\uad52'
            private var cursorA: Int = 0
            private var cursorB: Int = 1
            private var rotatorA: Int = 0
            private var rotatorB: Int = 1

            // Each char pair runs through 16 Feistel rounds; the round function is looked up reflectively.
            private fun decode(length: Int, chars: CharArray, out: Array<Any?>) {
                val state = DecodeState()
                val decoded = CharArray(chars.size)
                state.index = 0
                val pair = CharArray(2)
                // Unlike ValueHolder.decode, every pair is taken from index and index + 1 without
                // a parity choice. The cursor is also advanced only once, after the whole loop.
                while (state.index < chars.size) {
                    val step = cursorB + 65
                    cursorA = step % 128
                    pair[0] = chars[state.index]
                    pair[1] = chars[state.index + 1]
                    // Same round constant schedule as ValueHolder: it starts at 58224 and drops by
                    // 40503 after each of the 16 rounds.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val right = pair[1]
                        val left = pair[0]
                        val mixed = (left.code + sum) xor
                            ((left.code shl 4) + (keyCharC.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                        val shifted = left.code ushr 5
                        val keyD = keyCharD
                        val newRight: Char
                        try {
                            val args = arrayOf<Any?>(right.code, mixed, shifted, keyD.code)
                            // Shares cache key 1414262073 with ValueHolder.decode, so a Method
                            // cached by either class is reused by the other without resolving
                            // again.
                            var method = ClassResolver.methodCache.get(1414262073)
                            if (method == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val resolved = ClassResolver.resolveClass(
                                    288 - elapsedCpuTime.sign,
                                    22 - elapsedRealtime.sign,
                                    (17866 - currentThreadTimeMillis.compareTo(-1L)).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                // This overload takes the offset as Int rather than Short, but
                                // with all zeros it behaves like the other one.
                                decodeMethodName(zero.toInt(), zero.toInt(), zero.toInt(), nameOut)
                                method = resolved.getMethod(
                                    nameOut[0] as String,
                                    Int::class.java, Int::class.java, Int::class.java, Int::class.java
                                )
                                ClassResolver.methodCache.put(1414262073, method)
                            }
                            newRight = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[1] = newRight
                        val left2 = pair[0]
                        val mixed2 = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (keyCharB.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                        val shifted2 = newRight.code ushr 5
                        val keyA = keyCharA
                        val newLeft: Char
                        try {
                            val args = arrayOf<Any?>(left2.code, mixed2, shifted2, keyA.code)
                            var method = ClassResolver.methodCache.get(1414262073)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val resolved = ClassResolver.resolveClass(
                                    zoomControlsTimeout.sign + 286,
                                    ExpandableListView.getPackedPositionType(0L) + 21,
                                    (View.resolveSize(0, 0) + 17865).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toInt(), zero.toInt(), zero.toInt(), nameOut)
                                method = resolved.getMethod(
                                    nameOut[0] as String,
                                    Int::class.java, Int::class.java, Int::class.java, Int::class.java
                                )
                                ClassResolver.methodCache.put(1414262073, method)
                            }
                            newLeft = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = newLeft
                        sum -= 40503
                        round++
                    }
                    decoded[state.index] = pair[0]
                    decoded[state.index + 1] = pair[1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // Shares key -1543416063 with ValueHolder, so the state-advancing method
                        // is resolved at most once across both classes.
                        var method = ClassResolver.methodCache.get(-1543416063)
                        if (method == null) {
                            // PointF.length(0, 0) is the distance from the origin to itself, which
                            // is 0, so lengthSign is 0.
                            val length0 = PointF.length(0.0f, 0.0f)
                            val lengthSign = if (length0 > 0.0f) 1 else if (length0 == 0.0f) 0 else -1
                            val axisOffset = 26 - MotionEvent.axisFromString("")
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ClassResolver.resolveClass(
                                lengthSign,
                                axisOffset,
                                (elapsedRealtime.sign - 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-1543416063, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result is taken from the first length chars, and the cursor update follows
                // after all pairs are done.
                val result = String(decoded, 0, length)
                val step = cursorA + 71
                cursorB = step % 128
                out[0] = result
            }

            // Builds the reflective method name from encodedBytes.
            private fun decodeMethodName(count: Int, start: Int, offset: Int, out: Array<Any?>) {
                // Trace for zero arguments: last is 0, current is 98, position is 4 and result has
                // 1 slot, so one byte is written and the routine returns.
                val last = count * 2
                val bytes = encodedBytes
                var current = 98 - start * 3
                var position = 4 - offset * 4
                val result = ByteArray(last + 1)
                var index: Int
                if (bytes == null) {
                    val previous = position
                    position++
                    current = -current + previous
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    // The running value is written before the end check, so the result always
                    // holds last + 1 bytes.
                    result[index] = current.toByte()
                    if (index == last) {
                        out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                        return
                    }
                    index++
                    val next = bytes[position]
                    position++
                    current = -next + current
                }
            }
        }

        /**
         * Returns the wrapped TokenSource unchanged after stepping the rotators.
         */
        fun getCurrentSource(): TokenSource {
            val interimA = rotatorB + 97
            var interimD = interimA % 128
            rotatorA = interimD
            if (interimA % 2 != 0) {
                throw NullPointerException()
            }
            val current = source
            interimD += 77
            rotatorB = interimD % 128
            if (interimD % 2 == 0) {
                throw NullPointerException()
            }
            return current
        }

        override fun toString(): String {
            val current = source
            val prefixLength = KeyEvent.keyCodeFromString("") + 21
            val prefixOut = arrayOfNulls<Any>(1)
            decode(prefixLength, charArrayOf(), prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            // The source is appended through its own toString via StringBuilder.append(Any?).
            val builder = StringBuilder(prefix).append(current)
            // The suffix length comes from a platform size shifted right by 24, plus one. Only
            // that many chars of the two-char decode are kept.
            val suffixLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1
            val suffixOut = arrayOfNulls<Any>(1)
            decode(suffixLength, charArrayOf('\ueeb8', '\u6829'), suffixOut)
            val result = builder.append((suffixOut[0] as String).intern()).toString()
            val interimA = rotatorA + 71
            rotatorB = interimA % 128
            return result
        }

        override fun hashCode(): Int {
            val interimA = rotatorB + 81
            rotatorA = interimA % 128
            if (interimA % 2 != 0) {
                source.hashCode()
                throw NullPointerException()
            }
            // Delegates to the source's hashCode, matching equals, which compares sources with ==.
            val interimI = source.hashCode()
            val interimF = rotatorB + 51
            rotatorA = interimF % 128
            return interimI
        }

        override fun equals(other: Any?): Boolean {
            var start = rotatorA
            val rotatorBAssignment = start + 39
            rotatorB = rotatorBAssignment % 128
            // Identity is checked before the type and source comparisons.
            if (this === other) {
                start += 41
                rotatorB = start % 128
                if (start % 2 == 0) {
                    throw NullPointerException()
                }
                return true
            }
            if (other !is SourceHolder) {
                start += 51
                rotatorB = start % 128
                return false
            }
            // Compares sources with ==, which calls TokenSource.equals, so holders of equal
            // sources are equal.
            if (source == other.source) {
                return true
            }
            return false
        }
    }
}
