/*
 * Supplies a Compose semantics block that sets a node's contentDescription to a string built at
 * runtime from a char array, a key byte and a length. invoke passes the receiver to
 * applyDescription, which chooses one of two argument sets by the parity of a guardB-derived step,
 * has guardATemp write the string into a one-slot out array, and interns the result. guardATemp
 * looks up helper methods by reflection through DecoderRegistry and caches each Method under an
 * integer id, so each lookup happens only on a cache miss. It then reverses a pairwise
 * substitution over a square table and xors every character. The object's counters, guardA,
 * guardB, toggleA and toggleB, are mutable fields shared by all calls and updated modulo 128 along
 * the way.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.DecoderRegistry
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Implementing Function1 lets this object be passed where a SemanticsPropertyReceiver.() -> Unit
 * block is expected. Because it is a singleton, its fields are shared by every node that uses it.
 */
internal object ContentDescriptionSetter : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    private var seedChar: Char = '\u0000'
    private val encodedBytes: ByteArray = byteArrayOf()
    private val ENCODED_SEED: Int
    /**
     * Stays null until initTables runs from init, which sets it to an empty array.
     */
    private var charTable: CharArray? = null
    private var guardA: Int
    private var guardB: Int
    private var toggleA: Int
    private var toggleB: Int

    init {
        this.ENCODED_SEED = 48
        this.toggleA = 0
        this.toggleB = 1
        this.guardA = 0
        this.guardB = 1
        // Runs before any decode, so charTable and seedChar are set before invoke can reach
        // guardATemp.
        initTables()
        // guardB is assigned only in init, so it stays 1. Here step is 40, which makes guardA 40,
        // and the odd-parity branch is not taken.
        val step = guardB + 39
        guardA = step % 128
        if (step % 2 != 0) {
            val unused = 80 / 0
        }
    }

    override fun invoke(receiver: SemanticsPropertyReceiver): Unit {
        // With guardB at 1, step is 48, so parity is 0.
        var step = guardB + 47
        guardA = step % 128
        val parity = step % 2
        applyDescription(receiver)
        if (parity != 0) {
            throw NullPointerException()
        }
        step = guardB + 103
        guardA = step % 128
        return Unit
    }

    fun applyDescription(receiver: SemanticsPropertyReceiver) {
        // guardB stays 1, so step is 88, which is even, and the else branch below is the one that
        // runs.
        val step = guardB + 87
        guardA = step % 128
        val decoded: Any?
        if (step % 2 != 0) {
            val length = PointF.length(2.0f, 1.0f)
            // Each comparison chain reduces a float to a sign of -1, 0 or 1, which is added to a
            // base. Here the length of (2, 1) is about 2.236, which is greater than 2, so key
            // becomes 1 + 30 = 31.
            val key = ((if (length > 2.0f) 1 else if (length == 2.0f) 0 else -1) + 30).toByte()
            val encoded = charArrayOf()
            val minVolume = AudioTrack.getMinVolume()
            val size = (if (minVolume > 2.0f) 1 else if (minVolume == 2.0f) 0 else -1) + 23
            val out = arrayOfNulls<Any>(1)
            guardATemp(key, encoded, size, out)
            decoded = out[0]
        } else {
            val length = PointF.length(0.0f, 0.0f)
            // The length of (0, 0) is exactly 0, so the sign is 0 and key is 71.
            val key = ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 71).toByte()
            val encoded = charArrayOf()
            val minVolume = AudioTrack.getMinVolume()
            val size = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 31
            val out = arrayOfNulls<Any>(1)
            guardATemp(key, encoded, size, out)
            decoded = out[0]
        }
        // guardATemp stores a String in out[0], so the cast holds. intern returns the canonical
        // instance of that text.
        receiver.contentDescription = (decoded as String).intern()
    }

    // Decodes a pair-substituted string: characters are mapped in pairs through a square table,
    // then every character is xor-ed with a fixed mask.
    private fun guardATemp(key: Byte, encoded: CharArray, size: Int, out: Array<Any?>) {
        // A fresh CipherState per call holds the pair index, the current two characters and their
        // row and column positions. It is also passed as arguments to the reflected helpers.
        val state = CipherState()
        var table = charTable
        // Each table character is mapped through a reflected Int-to-Char method into a new array.
        // charTable itself is never replaced, so this mapping repeats on every call.
        if (table != null) {
            val source = table
            val length = source.size
            val mapped = CharArray(length)
            for (i in 0 until length) {
                val charValue = try {
                    // This id is the same one used for width below, so whichever lookup runs first
                    // fills the cache for both.
                    var method = DecoderRegistry.methodCache.get(-1802992752)
                    if (method == null) {
                        method = (DecoderRegistry.loadClass(
                            Color.rgb(0, 0, 0) + 16777243,
                            Color.blue(0) + 38,
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        DecoderRegistry.methodCache.put(-1802992752, method)
                    }
                    (method as Method).invoke(null, source[i].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                mapped[i] = charValue
            }
            val toggleStep = toggleB + 61
            toggleA = toggleStep % 128
            table = mapped
        }

        // Side length of the substitution table
        val width = try {
            var method = DecoderRegistry.methodCache.get(-1802992752)
            if (method == null) {
                val classId = 26 - TextUtils.lastIndexOf("", '0', 0, 0)
                val uptimeMillis = SystemClock.uptimeMillis()
                method = (DecoderRegistry.loadClass(
                    classId,
                    39 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                    (-1 - MotionEvent.axisFromString("")).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                DecoderRegistry.methodCache.put(-1802992752, method)
            }
            ((method as Method).invoke(null, seedChar.code) as Char).code
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val result = CharArray(size)
        val pairEnd: Int
        // An odd size leaves one character without a partner. For size 31, pairEnd is 30, and
        // result[30] is encoded[30] minus key.
        if (size % 2 != 0) {
            pairEnd = size - 1
            result[pairEnd] = (encoded[pairEnd].code - key).toChar()
        } else {
            pairEnd = size
        }
        // Pairs start at indices 0, 2 and so on up to pairEnd - 2. A pair of identical characters
        // has each character shifted down by key and is not looked up in the table.
        if (pairEnd > 1) {
            state.index = 0
            while (state.index < pairEnd) {
                state.first = encoded[state.index]
                state.second = encoded[state.index + 1]
                if (state.first == state.second) {
                    result[state.index] = (state.first.code - key).toChar()
                    result[state.index + 1] = (state.second.code - key).toChar()
                } else {
                    // The 13-argument helper receives state and width. Its Int result is compared
                    // with state.secondColumn to choose among the three cases below.
                    val firstColumn = try {
                        val args = arrayOf<Any?>(
                            state, state, width, state, state, width, state,
                            state, width, state, state, width, state
                        )
                        var method = DecoderRegistry.methodCache.get(1832306056)
                        if (method == null) {
                            val classId = 1297 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val complexToFloat1 = TypedValue.complexToFloat(0)
                            val locatorClass = DecoderRegistry.loadClass(
                                classId,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 4,
                                (if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            // The helper's method name comes from decodeName with seed 0, and the
                            // same-column helper uses seed 1.
                            decodeName(0.toByte(), 0, 0, nameOut)
                            method = locatorClass.getMethod(
                                nameOut[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            DecoderRegistry.methodCache.put(1832306056, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (firstColumn == state.secondColumn) {
                        // Same column
                        val toggleStep = toggleA + 87
                        toggleB = toggleStep % 128
                        // When the columns match, a second reflected helper supplies the table
                        // index for the first character.
                        val firstIndex = try {
                            val args = arrayOf<Any?>(
                                state, state, width, width, state, state,
                                width, width, state, width, state
                            )
                            var method = DecoderRegistry.methodCache.get(-1385506336)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val classId = 1444 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                                val nameLength = KeyEvent.keyCodeFromString("") + 4
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val shifterClass = DecoderRegistry.loadClass(
                                    classId,
                                    nameLength,
                                    (46079 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0.toByte(), 0, 1, nameOut)
                                method = shifterClass.getMethod(
                                    nameOut[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                DecoderRegistry.methodCache.put(-1385506336, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Row-major index: with width 5, row 2 and column 3 give 2 * 5 + 3 = 13.
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // Same row: step both columns back by one, wrapping around
                        state.firstColumn = (state.firstColumn + width - 1) % width
                        state.secondColumn = (state.secondColumn + width - 1) % width
                        val firstIndex = state.firstRow * width + state.firstColumn
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    } else {
                        // Rectangle: swap the columns
                        val firstIndex = state.firstRow * width + state.secondColumn
                        val secondIndex = state.secondRow * width + state.firstColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table[secondIndex]
                        val toggleStep = toggleB + 89
                        toggleA = toggleStep % 128
                    }
                }
                // Advancing by two keeps index on pair boundaries, so index + 1 stays below
                // pairEnd.
                state.index += 2
            }
        }
        // The xor covers every slot, including the odd tail and the key-shifted identical pairs,
        // so it undoes one fixed mask across the whole string.
        for (i in 0 until size) {
            result[i] = (result[i].code xor 0x359a).toChar()
        }
        out[0] = String(result)
    }

    private fun initTables() {
        // Resets the table to an empty array and sets the seed that width is derived from.
        charTable = charArrayOf()
        seedChar = '\u50a0'
    }

    // Builds a short method name from the encoded byte table
    private fun decodeName(base: Byte, offset: Int, seed: Int, out: Array<Any?>) {
        // The read position starts past the first offset * 4 + 4 bytes of the source.
        var pos = offset * 4 + 4
        val source = encodedBytes
        val shift = base * 3
        // With base 0, shift is 0, so bytes has length 1 and last is 0. The loop then stores value
        // once and returns before reading source. seed 0 gives value 108, and seed 1 gives 114.
        var value = seed * 6 + 108
        val bytes = ByteArray(1 - shift)
        val last = 0 - shift
        var index = -1
        if (source == null) {
            var next = pos
            next++
            index = -1
            value = -pos + last
            pos = next
        }
        while (true) {
            // Each pass stores the current value, then subtracts the next source byte from it, and
            // stops once index reaches last.
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                // Each byte becomes one character with a zero high byte
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            val next = source[pos]
            pos++
            value = -next + value
        }
    }
}
