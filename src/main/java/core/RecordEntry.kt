/*
 * RecordEntry is an immutable value holder for eight fields with value-based equality. equals and
 * hashCode use all eight fields. toString builds its text from fixed labels that the companion
 * decodes at run time. decryptString and decryptTableString turn input chars into Longs through
 * helper methods, then narrow each Long to a char. invokeCached finds those helpers by reflection
 * and caches them in ReflectionRegistry.methodCache, so a helper is resolved once per cache key.
 */
package core

import java.lang.reflect.Method
import o.CipherCursor
import o.DecodeCursor
import o.ReflectionRegistry

class RecordEntry(
    private val metricValue: Long,
    private val label: String,
    private val count: Int?,
    private val extra: Int?,
    private val tag: String,
    private val code: String,
    private val ratio: Long,
    private val note: String?,
) {

    fun fetchCount(): Int? {
        return this.count
    }

    fun fetchExtra(): Int? {
        return this.extra
    }

    fun fetchTag(): String {
        return this.tag
    }

    fun fetchCode(): String {
        return this.code
    }

    fun fetchNote(): String? {
        return this.note
    }

    fun fetchLabel(): String {
        return this.label
    }

    fun fetchRatio(): Long {
        return this.ratio
    }

    override fun toString(): String {
        // Each label is decoded again on every call, and the result is interned. A null count,
        // extra or note goes through StringBuilder.append(Any?), so it shows as the text null.
        return StringBuilder(decrypted(36793, charArrayOf()))
            .append(metricValue)
            .append(decrypted(52511, charArrayOf()))
            .append(label)
            .append(tableDecrypted(0, 8887.toChar(), 13))
            .append(count)
            .append(decrypted(65099, charArrayOf()))
            .append(extra)
            .append(decrypted(19037, charArrayOf()))
            .append(tag)
            .append(decrypted(22717, charArrayOf()))
            .append(code)
            .append(decrypted(35491, charArrayOf()))
            .append(ratio)
            .append(decrypted(16871, charArrayOf()))
            .append(note)
            .append(decrypted(46829, charArrayOf('\u4921')))
            .toString()
    }

    override fun hashCode(): Int {
        // This folds the fields with multiplier 31, and Int overflow wraps silently. Null fields
        // count as 0, and the fields match the ones equals compares, so equal entries get equal
        // hashes.
        var result = metricValue.hashCode()
        result = result * 31 + label.hashCode()
        result = result * 31 + (count?.hashCode() ?: 0)
        result = result * 31 + (extra?.hashCode() ?: 0)
        result = result * 31 + tag.hashCode()
        result = result * 31 + code.hashCode()
        result = result * 31 + ratio.hashCode()
        result = result * 31 + (note?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordEntry) return false
        // The nullable fields are compared with ==, so two nulls count as equal, the same way
        // hashCode gives both 0.
        if (this.metricValue != other.metricValue) return false
        if (this.label != other.label) return false
        if (this.count != other.count) return false
        if (this.extra != other.extra) return false
        if (this.tag != other.tag) return false
        if (this.code != other.code) return false
        if (this.ratio != other.ratio) return false
        if (this.note != other.note) return false
        return true
    }

    companion object {
        /**
         * decodeName reads its byte deltas from this array. decryptTableString also uses its size
         * as a name argument.
         */
        private val NAME_BYTES = byteArrayOf()
        /**
         * decryptString XORs this key with a second constant and masks every mixed value with the
         * result.
         */
        private const val STRING_KEY = 5503478398782758424L
        private val CHAR_TABLE = charArrayOf()
        /**
         * decryptTableString passes this unchanged to the per-char combining helper.
         */
        private const val TABLE_KEY = -5958441572474593908L

        // The selector reduces to first + second; salt does not change the result.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any {
            // A sum of exactly 1 picks metricValue, for example first=0 and second=1. Any other
            // sum picks label, for example first=2 and second=0. The Long result comes back boxed.
            return if (first + second != 1) readLabel(args) else readMetricValue(args)
        }

        private fun readMetricValue(args: Array<Any?>): Any {
            // A non-RecordEntry argument throws ClassCastException, and an empty array throws
            // ArrayIndexOutOfBoundsException.
            val params = args[0] as RecordEntry
            return params.metricValue
        }

        private fun readLabel(args: Array<Any?>): Any {
            val params = args[0] as RecordEntry
            return params.label
        }

        private fun decrypted(seed: Int, encoded: CharArray): String {
            val out = arrayOfNulls<Any>(1)
            decryptString(seed, encoded, out)
            // decryptString always fills out[0] before this cast. Interning makes equal decoded
            // texts share one instance.
            return (out[0] as String).intern()
        }

        private fun tableDecrypted(offset: Int, salt: Char, length: Int): String {
            val out = arrayOfNulls<Any>(1)
            decryptTableString(offset, salt, length, out)
            return (out[0] as String).intern()
        }

        // Looks up a helper method by a cache key, resolving and caching it on first use, then calls it.
        private fun invokeCached(
            key: Int,
            classId: Int,
            classSize: Int,
            classTag: Char,
            nameBase: Int,
            nameLength: Int,
            nameOffset: Byte,
            parameterTypes: Array<Class<*>?>,
            vararg args: Any?,
        ): Any? {
            try {
                // The key is the only identity used for the cache. The two call sites with key
                // 801759352 pass identical arguments, so they share one Method.
                var method = ReflectionRegistry.methodCache.get(key)
                if (method == null) {
                    val owner = ReflectionRegistry.resolveClass(classId, classSize, classTag) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameBase, nameLength, nameOffset, name)
                    // getMethod finds only public methods, including inherited ones, whose
                    // parameter list matches parameterTypes exactly.
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    ReflectionRegistry.methodCache.put(key, method)
                }
                // Invoking with a null receiver works only for static methods.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException, so this
                // rethrows the helper's own exception. A throwable with no cause is rethrown as
                // is.
                throw e.cause ?: e
            }
        }

        private fun decryptString(seed: Int, encoded: CharArray, out: Array<Any?>) {
            val cursor = CipherCursor()
            // The seed is stored on the cursor before the loop, and the cursor is passed to the
            // helpers.
            cursor.seed = seed
            val length = encoded.size
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < encoded.size) {
                val position = cursor.index
                val ch = encoded[cursor.index]
                // This maps each input char code to a Long, and the Long is stored at the position
                // read before the advance call.
                val mixed = invokeCached(
                    570271308, 998, 51, 64611.toChar(), 11, 0, 0,
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                    ch.code, cursor, cursor,
                ) as Long
                values[position] = mixed xor (STRING_KEY xor 0x77e78d67f0f91710L)
                // The loop ends only because this helper changes cursor.index. An empty encoded
                // array skips every helper call and yields an empty string.
                invokeCached(
                    801759352, 1293, 4, 22757.toChar(), 7, 0, 0,
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    cursor, cursor,
                )
            }
            val chars = CharArray(length)
            // The first pass leaves index at the end, so it must be reset before the second pass.
            cursor.index = 0
            while (cursor.index < encoded.size) {
                // toInt keeps the low 32 bits and toChar the low 16. For example, 0x10041L becomes
                // 65601, which becomes char 65.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(
                    801759352, 1293, 4, 22757.toChar(), 7, 0, 0,
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    cursor, cursor,
                )
            }
            out[0] = String(chars)
        }

        /**
         * CHAR_TABLE must hold at least offset + length entries, or the read throws
         * ArrayIndexOutOfBoundsException.
         */
        private fun decryptTableString(offset: Int, salt: Char, length: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            // toByte keeps only the low 8 bits of the size. nameCount is worked out in Int and
            // then narrowed in the same way.
            val nameLength = NAME_BYTES.size.toByte()
            val nameCount = (nameLength - 4).toByte()
            while (cursor.index < length) {
                val position = cursor.index
                val ch = CHAR_TABLE[offset + cursor.index]
                val raw = invokeCached(
                    2033456071, 453, 33, '\u0000', nameLength.toInt(), nameCount.toInt(), nameCount,
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                    ch.code,
                ) as Long
                // The current position goes to this helper along with the raw value, so identical
                // table chars can map to different values.
                values[position] = invokeCached(
                    498817154, 1342, 4, '\u0000', 0, 0, 0,
                    arrayOf<Class<*>?>(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    ),
                    raw, cursor.index.toLong(), TABLE_KEY, salt.code,
                ) as Long
                // This advances the cursor like the advance helper in decryptString, but under a
                // different cache key.
                invokeCached(
                    -2093452903, 1053, 27, 63876.toChar(), 1, 0, 0,
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    cursor, cursor,
                )
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(
                    -2093452903, 1053, 27, 63876.toChar(), 1, 0, 0,
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    cursor, cursor,
                )
            }
            out[0] = String(chars)
        }

        // Builds a method name from running sums over NAME_BYTES; each byte becomes one char.
        private fun decodeName(base: Int, lengthSeed: Int, offsetSeed: Byte, out: Array<Any?>) {
            // The length must come out at least 1, or bytes[0] fails. For example, lengthSeed -1
            // gives length 5, which reads four deltas starting at index 4 - offsetSeed * 3.
            val length = 1 - lengthSeed * 4
            var value = 116 - base
            val source = NAME_BYTES
            var position = 4 - offsetSeed * 3
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                // The first byte is the starting value itself. Each later byte adds the next
                // delta, and only the low 8 bits are kept.
                bytes[count] = value.toByte()
                if (++count == length) {
                    // ISO_8859_1 maps each byte to the char of the same value, from 0 to 255, so
                    // the name has exactly length chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[position]
                position++
            }
        }
    }
}
