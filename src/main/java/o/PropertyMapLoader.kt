/*
 * Loads stored properties for a list of requested names and appends each match, converted by
 * PropertyMap.asPropertyMap, to a caller-supplied list in the order the names were given. The
 * companion holds two string decoders: decodeBytes builds a string from a running byte offset and
 * a byte table, and decodeString runs char pairs through helper methods resolved by reflection.
 * Those helpers are looked up once and kept in ReflectionCache.methodCache under fixed integer
 * keys. The load path and the decoders share mutable counters in the companion, each kept in
 * 0..127 by modulo 128.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

class PropertyMapLoader (private val names: List<String>, private val targets: MutableList<PropertyMap>) {
    suspend fun load() {
        // Fetches the stored entries for all requested names in one call; since load is suspend,
        // it must run inside a coroutine.
        val res = PropertyRepository.prefs.loadProperties(names)

        // Seven-character keys are matched without their leading character
        val propertyMap = res.associateBy {
            // A 7-character key maps to its characters at positions 1 through 6; any other length
            // is used unchanged. If two keys end up equal, associateBy keeps the later entry.
            if (it.key.length == 7) {
                // Shared counter update; with indexD at 1 this sets indexC to 54.
                indexC = (indexD + 53) % 128
                it.key.substring(1, 7)
            } else {
                it.key
            }
        }

        // Output order follows names rather than the fetched entries; names with no match are
        // skipped, a repeated name adds its entry again, and targets is appended to without being
        // cleared.
        names.forEach { n ->
            propertyMap[n]?.let { targets.add(PropertyMap.asPropertyMap(it)) }
        }
    }
    companion object {
        private val ENCODED_BYTES : ByteArray = byteArrayOf()
        private val TABLE_MASK: Int = 240
        private var poolIndexA : Int = 0
        private var poolIndexB : Int = 1
        private var indexC : Int = 0
        private var indexD : Int = 1
        private var keyCharA : Char = 60650.toChar()
        private var keyCharB : Char = 38759.toChar()
        private var keyCharC : Char = 34863.toChar()
        private var keyCharD : Char = 65.toChar()

        // Decodes pairs of chars in 16 rounds through reflectively resolved helper methods
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            val decodeCursor = DecodeCursor()
            val result = CharArray(encoded.size)
            decodeCursor.index = 0
            val blockChars = CharArray(2)
            // Each pass consumes two chars, so encoded must hold an even number of chars or the
            // read of index + 1 goes past the end.
            while (decodeCursor.index < encoded.size) {
                blockChars[0] = encoded[decodeCursor.index]
                blockChars[1] = encoded[decodeCursor.index + 1]
                // The round key starts at 58224 and drops by 40503 after each of the 16 rounds,
                // using plain Int arithmetic.
                var key = 58224
                var round = 0
                while (round < 16) {
                    var counter = poolIndexB + 105
                    poolIndexA = counter % 128
                    val low = blockChars[1]
                    val high = blockChars[0]
                    val mixedHigh = (high.code + key) xor ((high.code shl 4) +
                            (keyCharC.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shiftedHigh = high.code ushr 5
                    val first = try {
                        // The helper is resolved by reflection only on a cache miss; later rounds
                        // and calls reuse the cached Method.
                        var method = ReflectionCache.methodCache[1414262073]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(Color.alpha(0) + 287,
                                    ExpandableListView.getPackedPositionGroup(0L) + 21,
                                    (17865 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1414262073] = method
                        }
                        (method as Method).invoke(null, low.code, mixedHigh, shiftedHigh, keyCharD.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the helper's own exception rather than the reflective wrapper,
                        // falling back to the wrapper when it has no cause.
                        throw e.cause ?: e
                    }
                    // Each round first replaces the second char using the first, then replaces the
                    // first using that new second char.
                    blockChars[1] = first
                    val nextHigh = blockChars[0]
                    val mixedLow = (first.code + key) xor ((first.code shl 4) +
                            (keyCharB.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shiftedLow = first.code ushr 5
                    val second = try {
                        var method = ReflectionCache.methodCache[1414262073]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(287 - (KeyEvent.getMaxKeyCode() shr 16),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 21,
                                    (17865 - KeyEvent.getDeadChar(0, 0)).toChar()) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1414262073] = method
                        }
                        (method as Method).invoke(null, nextHigh.code, mixedLow, shiftedLow, keyCharA.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    blockChars[0] = second
                    key -= 40503
                    round++
                    counter = poolIndexA + 65
                    poolIndexB = counter % 128
                }
                result[decodeCursor.index] = blockChars[0]
                result[decodeCursor.index + 1] = blockChars[1]
                try {
                    // This helper receives the cursor as both arguments, and nothing else in the
                    // loop changes decodeCursor.index, so the loop's progress depends on it.
                    var method = ReflectionCache.methodCache[-1543416063]
                    if (method == null) {
                        val start = TextUtils.indexOf("", "", 0, 0)
                        val classId = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 27
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(start, classId,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1543416063] = method
                    }
                    (method as Method).invoke(null, decodeCursor, decodeCursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val counter = poolIndexB + 125
                poolIndexA = counter % 128
            }
            // Keeps only the first length chars; length must not exceed encoded.size.
            out[0] = String(result, 0, length)
        }
        private fun decodeBytes(indexSeed: Int, valueSeed: Byte, lengthSeed: Int, out: Array<Any?>) {
            val tb: ByteArray? = ENCODED_BYTES
            // The running offset is written as each output byte, then reduced by the next table
            // byte.
            var offset = valueSeed * 3 + 98
            val length = 1 - lengthSeed * 3
            var index = 3 - indexSeed * 2
            val result = ByteArray(length)
            var i = 0
            // With a null table, the offset becomes length minus the offset.
            if (tb == null) {
                offset = -offset + length
            }
            while (true) {
                index++
                val next = i + 1
                result[i] = offset.toByte()
                // The loop stops once length bytes are written, so the table is read only length -
                // 1 times and the first read is at 4 - 2 * indexSeed.
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has length
                    // chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                offset = -tb!![index] + offset
                i = next
            }
        }
    }
}
