/*
 * Supplies one shared two-argument composable lambda whose invoke forwards to render. render
 * either skips when Compose reports nothing changed, or emits the screen scaffold, wrapping it in
 * trace events while tracing is active. The trace label is built at run time by decodeString,
 * which depends on helper methods resolved by reflection, cached by integer key in
 * ReflectionCache, and named through decodeBytes. The companion counters are shared mutable state,
 * stepped modulo 128 on most calls, and their parity picks branches, so the order of calls decides
 * which branch runs.
 */
package o

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

// Lambda that places the centered column inside the screen scaffold.
internal class ContentLambda internal constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The Composer and changed flags pass straight to render; the shared counters are stepped
     * before and after that call.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // The sum is kept in a local so the parity test below uses this value; render itself only
        // reads stateA and writes counterA.
        val step = counterA + 81
        stateA = step % 128
        render(p1, p2)
        if (step % 2 == 0) {
            43 / 0
        }
        val next = stateA + 107
        counterA = next % 128
    }

    companion object {
        /**
         * Set by initChars. Its code is mapped through a reflected helper in decodeString, and the
         * result is used as the table width in the row and column arithmetic.
         */
        private var keyChar: Char = '\u0000'
        /**
         * Character table read by decodeString. When it is null the mapping pass is skipped and
         * the local table stays null.
         */
        private var cachedChars: CharArray? = null

        /**
         * Byte deltas read by decodeBytes, where each step adds the next byte to a running value.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Only its low two bits are used. 157 and 3 is 1, which becomes the name offset for one
         * helper lookup in decodeString.
         */
        private val keyMask: Int = 157
        /**
         * counterB and stateB are stepped by decodeString; counterA and stateA are stepped by
         * invoke, render and init. Every write takes % 128, so each stays in 0..127.
         */
        private var counterB: Int = 0
        private var stateB: Int = 1
        private var counterA: Int = 0
        private var stateA: Int = 1

        /**
         * Created in the companion init after initChars, so the table and key are set before the
         * instance can be used.
         */
        @JvmField
        val INSTANCE: ContentLambda

        init {
            // Must run first, because decodeString reads cachedChars and keyChar.
            initChars()
            INSTANCE = ContentLambda()
            // With stateA starting at 1, step is 46, which is even, so on first load the branch
            // below is not taken and counterA becomes 46.
            val step = stateA + 45
            counterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Replaces the table with an empty array and sets the key character. It is called from
         * init and can be called again to restore these values.
         */
        @JvmStatic
        internal fun initChars() {
            cachedChars = charArrayOf()
            keyChar = '\u50a3'
        }

        // Decodes an obfuscated string: maps the table and the key through reflective helpers,
        // undoes a pair substitution over the table and XORs each char with 0x359A.
        private fun decodeString(b: Byte, cArray: CharArray, k: Int, objArray: Array<Any?>) {
            // Carries the current pair index, both characters of the pair and the row and column
            // fields. This object is passed to the reflected helpers and read back afterwards.
            val state = PairCipherState()
            // First pass: each table char is replaced by the result of the helper keyed
            // -1802992752, filling a new array, so the stored cachedChars is left unchanged.
            var table = cachedChars
            if (table != null) {
                val step = stateB + 27
                counterB = step % 128
                val size = table.size
                val mapped = CharArray(size)
                // When step is odd the loop starts at 1, so mapped[0] keeps the default char.
                val start = if (step % 2 != 0) 1 else 0
                for (pos in start until size) {
                    val charValue: Char
                    try {
                        val args = arrayOf<Any>(table[pos].code)
                        // On a cache miss the class comes from ReflectionCache.loadClass, with ids
                        // derived from platform calls. The method is then stored under the same
                        // key, so later calls skip the lookup.
                        var method = ReflectionCache.methodCache[-1802992752]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 26,
                                38 - ((Process.getThreadPriority(0) + 20) shr 6),
                                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-1802992752] = method
                        }
                        // The null receiver means the helper is invoked as a static method.
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the helper throws in an
                        // InvocationTargetException; rethrowing its cause surfaces the helper's
                        // own exception.
                        throw e.cause ?: e
                    }
                    mapped[pos] = charValue
                }
                table = mapped
            }

            // The same helper maps keyChar to charValue. Its code is the table width, so an index
            // is row * width + column.
            val charValue: Char
            try {
                val args = arrayOf<Any>(keyChar.code)
                var method = ReflectionCache.methodCache[-1802992752]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        TextUtils.getCapsMode("", 0, 0) + 27,
                        38 - (Process.myPid() shr 22),
                        View.MeasureSpec.getMode(0).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-1802992752] = method
                }
                charValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // result has k slots. With odd k the last char has no partner and is only shifted down
            // by b; for example, k = 5 gives pairEnd 4 and result[4] = cArray[4] - b.
            val result = CharArray(k)
            val pairEnd: Int
            if (k % 2 != 0) {
                pairEnd = k - 1
                result[pairEnd] = (cArray[pairEnd].code - b).toChar()
            } else {
                pairEnd = k
            }
            // Pairs need at least two chars, so a pairEnd of 0 or 1 skips the pair loop entirely.
            if (pairEnd > 1) {
                val step = counterB + 53
                stateB = step % 128
                // An even step starts the pair index at 1, an odd step at 0.
                if (step % 2 == 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < pairEnd) {
                    val pairStep = counterB + 39
                    stateB = pairStep % 128
                    run pair@{
                        // In the even branch the partner char is read from index ushr 1 instead of
                        // index + 1.
                        if (pairStep % 2 == 0) {
                            state.first = cArray[state.index]
                            state.second = cArray[state.index ushr 1]
                            // Two identical chars are not substituted, only shifted down by b. For
                            // example, with b = 78 a char of code 120 becomes code 42.
                            if (state.first == state.second) {
                                result[state.index] = (state.first.code - b).toChar()
                                result[state.index + 1] = (state.second.code - b).toChar()
                                return@pair
                            }
                        } else {
                            state.first = cArray[state.index]
                            state.second = cArray[state.index + 1]
                            if (state.first == state.second) {
                                result[state.index] = (state.first.code - b).toChar()
                                result[state.index + 1] = (state.second.code - b).toChar()
                                return@pair
                            }
                        }
                        // The helper keyed 1832306056 receives the state and the width and returns
                        // a column. Its method name comes from decodeBytes with offset 1 and
                        // length 0.
                        val column: Int
                        try {
                            val args = arrayOf<Any>(
                                state, state, charValue.code, state, state, charValue.code, state,
                                state, charValue.code, state, state, charValue.code, state
                            )
                            var method = ReflectionCache.methodCache[1832306056]
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val classId = 1298 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                val classKey = TextUtils.indexOf("", '0', 0) + 5
                                val length = PointF.length(0.0f, 0.0f)
                                val helperClass = ReflectionCache.loadClass(
                                    classId,
                                    classKey,
                                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
                                ) as Class<*>
                                val nameOffset = (keyMask and 3).toByte()
                                val nameLength = (nameOffset - 1).toByte()
                                val name = arrayOfNulls<Any?>(1)
                                decodeBytes(nameOffset.toShort(), nameLength, nameLength.toShort(), name)
                                method = helperClass.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache[1832306056] = method
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column equals secondColumn, firstIndex comes from the
                        // helper keyed -1385506336 and secondIndex is computed from the second row
                        // and column. Both indices then pick chars from the mapped table.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any>(
                                    state, state, charValue.code, charValue.code, state, state,
                                    charValue.code, charValue.code, state, charValue.code, state
                                )
                                var method = ReflectionCache.methodCache[-1385506336]
                                if (method == null) {
                                    val classId = 1443 - TextUtils.indexOf("", "", 0)
                                    val minVolume = AudioTrack.getMinVolume()
                                    val helperClass = ReflectionCache.loadClass(
                                        classId,
                                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 4,
                                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 46078).toChar()
                                    ) as Class<*>
                                    val nameOffset: Byte = 0
                                    val nameLength: Byte = nameOffset
                                    val name = arrayOfNulls<Any?>(1)
                                    decodeBytes(nameOffset.toShort(), nameLength, nameLength.toShort(), name)
                                    method = helperClass.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[-1385506336] = method
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * charValue.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val rowStep = counterB + 55
                            stateB = rowStep % 128
                            state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
                            state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
                            val firstIndex = state.firstRow * charValue.code + state.firstColumn
                            val secondIndex = state.secondRow * charValue.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * charValue.code + state.secondColumn
                            val secondIndex = state.secondRow * charValue.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // return@pair only leaves the run block, so the index advances by two on every
                    // path.
                    state.index += 2
                }
            }
            // Final pass over all k chars, including an odd trailing one. counterB is only read
            // here, and only stateB changes.
            var counter = 0
            while (counter < k) {
                val base = counterB
                stateB = (base + 11) % 128
                result[counter] = (result[counter].code xor 0x359a).toChar()
                counter++
                stateB = (base + 67) % 128
            }
            // The decoded text is handed back through objArray[0] instead of a return value.
            objArray[0] = String(result)
        }

        // Builds a helper method name from the encoded byte table.
        private fun decodeBytes(offset: Short, lengthKey: Byte, startKey: Short, objArray: Array<Any?>) {
            // pos starts at 3 - 2*startKey and value at 114 - 6*offset. out has 1 - 2*lengthKey
            // bytes, so lengthKey must be 0 or negative for a non-empty array.
            var pos = 3 - startKey * 2
            val doubled = lengthKey * 2
            val bytes = encodedBytes
            var value = 114 - offset * 6
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var written = -1
            if (bytes == null) {
                value = pos + last
            }
            // Each pass stores the running value and stops once last is reached. With lengthKey 0,
            // as both callers pass, one byte is stored and the method returns before reading
            // encodedBytes.
            while (true) {
                written++
                out[written] = value.toByte()
                if (written == last) {
                    // ISO-8859-1 maps each byte to the char with the same code in 0..255.
                    objArray[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value += bytes[pos]
            }
        }
    }

    fun render(composer: Composer, changed: Int) {
        // When the changed bits masked by 0xb equal 2 and the composer is skipping, the whole
        // group is skipped and nothing is emitted.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The label is decoded only while tracing is active, so normal composition never calls
        // decodeString.
        if (isTraceInProgress()) {
            val b = (TextUtils.getCapsMode("", 0, 0) + 78).toByte()
            val cArr = charArrayOf()
            val length = 119 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val objArr2 = arrayOfNulls<Any?>(1)
            decodeString(b, cArr, length, objArr2)
            // The decoded label is interned, so repeated traces share one pooled String.
            traceEventStart(
                1407068411,
                changed,
                -1,
                (objArr2[0] as String).intern()
            )
        }
        ScreenScaffold.render(
            false, LoadingLambdas.centeredColumn(),
            composer, 48, 1
        )
        // Guarded by the same check as the start, so each traceEventStart is matched by one
        // traceEventEnd.
        if (isTraceInProgress()) {
            val step = stateA + 117
            counterA = step % 128
            traceEventEnd()
            val next = stateA + 79
            counterA = next % 128
        }
    }
}
