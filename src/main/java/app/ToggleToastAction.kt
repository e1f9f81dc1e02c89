/*
 * Flips the isToggled flag in the fragment's UI state on each call and, when the flag ends up
 * true, shows a short Toast whose text is built at run time by decryptString. decryptString maps
 * each alphabet character and the encodedWidth key through a helper Method that it finds by
 * reflection and caches in ReflectionCache.methods. It then decodes the data characters two at a
 * time against that remapped table, XORs every result character, and returns the String through
 * the caller's one-slot array. The companion's counter fields change as calls run, but they do not
 * feed into the toggled value or the decoded text.
 */
package app

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Method
import o.CipherState

/**
 * Keeps only the fragment and reads and writes all UI state through TradeFragment's static
 * accessors, so the same instance can be invoked any number of times.
 */
internal class ToggleToastAction(private val fragment: TradeFragment) : () -> Unit {
    override fun invoke() {
        // The counters below come from the obfuscator and do not change the result
        val i = 2 % 2
        val round = invokeSeed + 63
        invokeCounter = round % 128
        val parity = round % 2
        // Both the state change and the Toast come from toggle.
        toggle()
        if (parity != 0) {
            val unreachable = 58 / 0
        }
        val next = invokeSeed + 69
        invokeCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun toggle() {
        val i = 2 % 2
        val round = invokeSeed + 105
        invokeCounter = round % 128
        val parity = round % 2
        // Reads the current flag and writes its negation. The cast to Boolean throws if the value
        // is null or is not a Boolean.
        val res = TradeFragment.getUiState(fragment)
        res.isToggled.value = !(TradeFragment.getUiState(fragment)
            .isToggled.value as Boolean)
        // Reads the flag again after the write, so the Toast appears only when the flag was false
        // before this call.
        if (TradeFragment.getUiState(fragment)
                .isToggled.value as Boolean
        ) {
            val context = fragment.requireContext()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // key depends only on the sign of the global action key timeout: a negative timeout
            // gives 60, zero gives 61 and a positive one gives 62.
            val key = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 61).toByte()
            val data = charArrayOf()
            val length = ExpandableListView.getPackedPositionChild(0L) + 36
            val out = arrayOfNulls<Any>(1)
            // decryptString fills out[0] as its last step, and the next statement casts that slot
            // to String.
            decryptString(key, data, length, out)
            // A duration of 0 is Toast.LENGTH_SHORT. intern() returns the canonical instance of
            // the decoded text.
            Toast.makeText(
                context,
                (out[0] as String).intern(),
                0
            ).show()
            val step = invokeSeed + 81
            invokeCounter = step % 128
            val stepParity = step % 2
        }
    }

    /**
     * The tables and counters live in the companion, so every ToggleToastAction shares them and
     * the counters advance across all instances, not per fragment.
     */
    companion object {
        private val methodNameBytes = byteArrayOf()
        private val nameSeed: Int = 158
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var invokeCounter = 0
        private var invokeSeed = 1
        /**
         * alphabet is nullable. When it is null, decryptString skips the remap step and never
         * builds a table.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Passed through the reflected helper to give the grid width that every row and column
         * index calculation below uses.
         */
        private var encodedWidth = '\u50a3'

        // Decodes an obfuscated string with helper methods that are looked up by reflection
        private fun decryptString(key: Byte, data: CharArray, length: Int, out: Array<Any?>) {
            val i = 2 % 2
            // One state object is reused for every pair and is passed to the reflected helpers.
            // This method assigns its row and column fields only in the same-row case, so the
            // other reads of those fields use whatever the reflected calls leave in state.
            val state = CipherState()
            // Only the local reference is replaced with the remapped array, so alphabet itself
            // stays the same for the next call.
            var table = alphabet
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                // Each table character is passed to the helper by its code, and the returned Char
                // is stored at the same position, so decoded keeps the table's size and order.
                for (position in 0 until size) {
                    val step = decodeSeed + 109
                    decodeCounter = step % 128
                    val parity = step % 2
                    val c = table[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is found once and cached under an integer key. The width
                        // lookup uses the same key, so whichever lookup runs first supplies the
                        // Method for both.
                        var method = ReflectionCache.methods.get(-1802992752)
                        if (method == null) {
                            val classId = TextUtils.lastIndexOf("", '0') + 28
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                classId,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 37,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1802992752, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's own exception in
                        // InvocationTargetException. Rethrowing the cause brings back that
                        // original error, while a lookup or cast failure has no cause and is
                        // rethrown unchanged.
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                }
                table = decoded
            }
            val widthKey = encodedWidth
            // width is the number of columns in the table grid, where index = row * width +
            // column.
            val width = try {
                val args = arrayOf<Any?>(widthKey.code)
                var method = ReflectionCache.methods.get(-1802992752)
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ReflectionCache.loadClass(
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 27,
                        ExpandableListView.getPackedPositionGroup(0L) + 38,
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1802992752, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairEnd: Int
            // An odd length leaves the last character without a partner, so it is decoded alone by
            // subtracting key and the pair loop stops before it. For example, length 5 gives
            // pairEnd 4, pairs (0,1) and (2,3), and index 4 decoded alone. Length 4 gives pairEnd
            // 4 and no single character.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = data[pairEnd] - key.toInt()
                val step = decodeSeed + 87
                decodeCounter = step % 128
                val parity = step % 2
            } else {
                pairEnd = length
            }
            // pairEnd is always even, so the loop visits (0,1), (2,3) and so on, and index + 1
            // never passes pairEnd - 1.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // When both characters of a pair are equal, the table is skipped and each
                    // character is simply shifted down by key.
                    if (state.first == state.second) {
                        result[state.index] = state.first - key.toInt()
                        result[state.index + 1] = state.second - key.toInt()
                    } else {
                        // The helper's result is compared with state.secondColumn to choose the
                        // first of three grid cases.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methods.get(1832306056)
                            if (method == null) {
                                val target = ReflectionCache.loadClass(
                                    1296 - TextUtils.lastIndexOf("", '0', 0),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 4,
                                    (ViewConfiguration.getTouchSlop() shr 8).toChar()
                                ) as Class<*>
                                val first = methodNameBytes[0]
                                val name = arrayOfNulls<Any>(1)
                                // The helper's method name is not stored as text. decodeMethodName
                                // builds it from the first byte of methodNameBytes.
                                decodeMethodName((first - 1).toByte(), first.toShort(), (-first).toByte(), name)
                                method = target.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(1832306056, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The pair is resolved in one of three ways: when the helper's result
                        // equals secondColumn, the first index comes from a second helper; when
                        // the rows match, both columns shift left; otherwise the two characters
                        // swap columns.
                        if (column == state.secondColumn) {
                            val step = decodeSeed + 89
                            decodeCounter = step % 128
                            val parity = step % 2
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methods.get(-1385506336)
                                if (method == null) {
                                    val classId = Drawable.resolveOpacity(0, 0) + 1443
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val target = ReflectionCache.loadClass(
                                        classId,
                                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 3,
                                        ((ViewConfiguration.getTapTimeout() shr 16) + 46078).toChar()
                                    ) as Class<*>
                                    val first = methodNameBytes[0]
                                    val shifted = (first - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(shifted, shifted.toShort(), (-first).toByte(), name)
                                    method = target.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-1385506336, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Example: with width 5, secondRow 2 and secondColumn 3, the index is
                            // 2*5+3 = 13.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val step = decodeCounter + 99
                            decodeSeed = step % 128
                            val parity = step % 2
                            // Moves each column one step left and wraps at the edge. Adding width
                            // - 1 instead of subtracting 1 keeps the value from going negative:
                            // with width 5, column 0 becomes (0+4)%5 = 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Each character keeps its row and takes the other's column. With
                            // width 5, first (row 1, column 0) and second (row 3, column 4) give
                            // indices 1*5+4 = 9 and 3*5+0 = 15.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Steps to the next pair. Because pairEnd is even, the index lands exactly on
                    // pairEnd and the loop ends there.
                    state.index += 2
                }
            }
            // XORs every character with the same fixed mask, including the unpaired last character
            // and those from equal pairs.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            // Returns the result by overwriting out[0], replacing whatever the caller left there.
            out[0] = String(result)
        }

        /**
         * Builds a byte string of length 1 - 2*lengthSeed, so lengthSeed -2 gives length 5. The
         * first byte is 114 - 6*valueSeed, so valueSeed 3 gives 96. Each later byte is the
         * previous value minus a byte read from methodNameBytes. Decoding with ISO-8859-1 turns
         * each byte into exactly one char.
         */
        private fun decodeMethodName(lengthSeed: Byte, valueSeed: Short, offsetSeed: Byte, out: Array<Any?>) {
            val length = 1 - lengthSeed * 2
            var value = 114 - valueSeed * 6
            val bytes: ByteArray? = methodNameBytes
            var offset = offsetSeed + 4
            val result = ByteArray(length)
            var index = 0
            if (bytes == null) {
                // When the table is null, the starting value is negated and the starting offset
                // (offsetSeed + 4) is added to it.
                value = -value + offset
            }
            while (true) {
                // offset is incremented before any read, so the first table byte read is at
                // offsetSeed + 5 and each later read is one position further on.
                offset++
                result[index] = value.toByte()
                // With length 1, the method returns after writing the starting byte and never
                // reads methodNameBytes.
                if (++index == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = -bytes!![offset] + value
            }
        }
    }
}
