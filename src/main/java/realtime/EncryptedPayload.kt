/*
 * Holds an encrypted text string and its IV byte array, and moves them to and from JSON through
 * Gson's streaming reader and writer. readJson and writeJson put the object braces around
 * readField and writeFields, which match or emit members by numeric ids from a FieldNameReader or
 * FieldNameWriter rather than by literal names. decodedText returns the stored encryptedText
 * unchanged, by way of the static encryptedTextOf. The companion's two decode routines build
 * strings at run time and share mutable counters. toString assembles its output from three such
 * strings placed around the two field values.
 */
package realtime

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.math.sign
import o.AdapterResolver
import o.DecodeState
import o.FieldNameReader
import o.FieldNameWriter
import o.JsonFieldName
import o.ReflectionCache

class EncryptedPayload {

    /**
     * Wraps this instance in a one-element array for encryptedTextOf, which ignores the three Int
     * arguments, so the result is just the encryptedText field, or null when it is unset.
     */
    fun decodedText(): String? {
        return encryptedTextOf(arrayOf<Any?>(this), 2041466428, -2041466428, System.identityHashCode(this)) as String?
    }

    /**
     * Returns the held array itself rather than a copy, so a caller's writes to it change this
     * payload and its JSON output.
     */
    fun ivBytes(): ByteArray? {
        return iv
    }

    @field:JsonFieldName(name = "encryptedText")
    private var encryptedText: String? = null
    @field:JsonFieldName(name = "iv")
    private var iv: ByteArray? = null

    constructor()

    constructor(encryptedText: String, iv: ByteArray) {
        this.encryptedText = encryptedText
        this.iv = iv
    }

    companion object {
        @JvmStatic
        fun encryptedTextOf(args: Array<Any?>, seed: Int, offset: Int, identityHash: Int): Any? {
            return readEncryptedText(args)
        }

        private fun readEncryptedText(args: Array<Any?>): Any? {
            val compat = args[0] as EncryptedPayload
            return compat.encryptedText
        }

        // Decodes an obfuscated string with a digraph table cipher; the result is stored in os[0].
        private fun decode(b: Byte, s: CharArray, i: Int, os: Array<Any?>) {
            val kt = DecodeState()
            // When a char table is set, each char is mapped through a reflectively found static
            // Int-to-Char method, and the mapped copy replaces table for the lookups below.
            var table = charTable
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                // cursorA starts at 0, and every assignment to it adds an odd constant to cursorB,
                // which is odd because it is cursorA + 33 or its initial 1. So modulo 128, cursorA
                // stays even and cursorB stays odd.
                cursorB = (cursorA + 33) % 128
                for (i1 in 0 until length) {
                    try {
                        val args = arrayOf<Any?>(table[i1].code)
                        // The Method is looked up once under a fixed cache key and reused
                        // afterwards. Its class is resolved by ReflectionCache.loadClass from
                        // arguments computed from framework values.
                        var method = ReflectionCache.methodCache.get(-1802992752)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 27,
                                (ViewConfiguration.getTouchSlop() shr 8) + 38,
                                ExpandableListView.getPackedPositionType(0L).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1802992752, method)
                        }
                        decodedTable[i1] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // the cause is rethrown to surface the target's own exception. With no
                        // cause, the caught throwable itself is rethrown.
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }
            val key: Char
            try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = ReflectionCache.methodCache.get(-1802992752)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ReflectionCache.loadClass(
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 27,
                        packedPosition.sign + 38,
                        KeyEvent.normalizeMetaState(0).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1802992752, method)
                }
                // key.code acts as the grid row width: the cell at row r and column c is table[r *
                // key.code + c].
                key = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val cs = CharArray(i)
            var length = i
            // An odd-length input leaves its last char unpaired, so that char is only shifted down
            // by b and the pair loop stops one short. For i = 5, pairs cover indexes 0 to 3 and
            // cs[4] is set here.
            if (i % 2 != 0) {
                cursorA = (cursorB + 59) % 128
                length = i - 1
                cs[length] = (s[length].code - b).toChar()
            }
            if (length > 1) {
                cursorA = (cursorB + 71) % 128
                kt.index = 0
                while (kt.index < length) {
                    cursorA = (cursorB + 97) % 128
                    // cursorA was just set to an odd cursorB plus 97, so it is even, and the else
                    // branch, which pairs index with index + 1, is the one taken.
                    if (cursorA % 2 != 0) {
                        kt.first = s[kt.index]
                        kt.second = s[kt.index % 0]
                        if (kt.first == kt.second) {
                            cs[kt.index] = (kt.first.code - b).toChar()
                            cs[kt.index + 1] = (kt.second.code - b).toChar()
                            kt.index += 2
                            continue
                        }
                    } else {
                        kt.first = s[kt.index]
                        kt.second = s[kt.index + 1]
                        if (kt.first == kt.second) {
                            cs[kt.index] = (kt.first.code - b).toChar()
                            cs[kt.index + 1] = (kt.second.code - b).toChar()
                            kt.index += 2
                            continue
                        }
                    }
                    val firstColumn: Int
                    // This reflective call receives the DecodeState and key width, and its Int
                    // result is compared with colB below. Its method name comes from the second
                    // decode.
                    try {
                        val args = arrayOf<Any?>(
                            kt, kt, key.code, kt, kt, key.code, kt, kt, key.code, kt, kt, key.code, kt
                        )
                        var method = ReflectionCache.methodCache.get(1832306056)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                Process.getGidForName("") + 1298,
                                4 - ExpandableListView.getPackedPositionGroup(0L),
                                (Process.myTid() shr 22).toChar()
                            ) as Class<*>
                            // mask and 1 is 1, so b1 is 1 and b2 is 0, and the name decoder builds
                            // a name of 0 * 2 + 1 = 1 char.
                            val b1 = (mask and 1).toByte()
                            val b2 = (b1 - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decode(b1.toShort(), b2, b2.toInt(), nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methodCache.put(1832306056, method)
                        }
                        firstColumn = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (firstColumn == kt.colB) {
                        val firstIndex: Int
                        try {
                            val args = arrayOf<Any?>(
                                kt, kt, key.code, key.code, kt, kt, key.code, key.code, kt, key.code, kt
                            )
                            var method = ReflectionCache.methodCache.get(-1385506336)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    1443 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    4 - (Process.myPid() shr 22),
                                    (((Process.getThreadPriority(0) + 20) shr 6) + 46078).toChar()
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val nameOut = arrayOfNulls<Any>(1)
                                decode(b1.toShort(), b2, b2.toInt(), nameOut)
                                method = cls.getMethod(
                                    nameOut[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-1385506336, method)
                            }
                            firstIndex = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = kt.rowB * key.code + kt.colB
                        cs[kt.index] = table!![firstIndex]
                        cs[kt.index + 1] = table[secondIndex]
                    } else if (kt.rowA == kt.rowB) {
                        // Same row: each column moves one left with wraparound. With width 5,
                        // column 0 becomes (0 + 5 - 1) % 5 = 4, so rowA 1 and colA 0 read index 1
                        // * 5 + 4 = 9.
                        kt.colA = (kt.colA + key.code - 1) % key.code
                        kt.colB = (kt.colB + key.code - 1) % key.code
                        val firstIndex = kt.rowA * key.code + kt.colA
                        val secondIndex = kt.rowB * key.code + kt.colB
                        cs[kt.index] = table!![firstIndex]
                        cs[kt.index + 1] = table[secondIndex]
                    } else {
                        // Otherwise the two rows swap columns. With width 5, rowA 0, colA 1, rowB
                        // 2 and colB 3 give indexes 0 * 5 + 3 = 3 and 2 * 5 + 1 = 11.
                        val firstIndex = kt.rowA * key.code + kt.colB
                        val secondIndex = kt.rowB * key.code + kt.colA
                        cs[kt.index] = table!![firstIndex]
                        cs[kt.index + 1] = table[secondIndex]
                    }
                    kt.index += 2
                }
            }
            // Every output char, including an odd trailing one, is XORed with the same fixed mask
            // before the String is stored in os[0].
            var i3 = 0
            while (i3 < i) {
                cs[i3] = (cs[i3].code xor 0x359a).toChar()
                i3++
            }
            os[0] = String(cs)
        }

        // Builds a method name from the byte table; the result is stored in os[0].
        private fun decode(s: Short, b: Byte, i: Int, os: Array<Any?>) {
            // The output is b * 2 + 1 chars long. The first byte is 114 - s * 6, and each later
            // byte adds the next table entry, starting at i * 3 + 4.
            val length = b * 2 + 1
            val bytes = emptyBytes
            var value = 114 - s * 6
            var pos = i * 3 + 4
            val out = ByteArray(length)
            var count = 0
            while (true) {
                out[count] = value.toByte()
                // The count check comes after the write, so exactly length bytes are stored and
                // length - 1 table entries are read. For length 1 the table is never read. The and
                // 0xff keeps bytes above 127 as chars 128 to 255 instead of negative codes.
                if (++count == length) {
                    os[0] = String(CharArray(length) { index -> (out[index].toInt() and 0xff).toChar() })
                    return
                }
                value += bytes[pos]
                pos++
            }
        }

        private var cursorB = 1
        private var charTable: CharArray? = charArrayOf()
        private var slotA = 0
        private var keyChar = '\u50a0'

        private var cursorA = 0

        private var slotB = 1
        private const val mask = 31
        private val emptyBytes = ByteArray(0)
        const val defaultSize = 8
    }

    @Throws(IOException::class)
    private fun readField(gson: Gson, reader: JsonReader, i: Int) {
        // The token is peeked before dispatch so that a JSON null is consumed with nextNull and
        // stored as null rather than handed to an adapter.
        val isNotNull = reader.peek() != JsonToken.NULL

        // The index from readFieldIndex selects the member: 118 reads encryptedText and 830 reads
        // iv. Any other index falls through to skipValue, which discards the whole value, nested
        // content included.
        when (i) {
            118 -> {
                if (isNotNull) {
                    encryptedText = gson.getAdapter(String::class.java).read(reader)
                    return
                }
                this.encryptedText = null
                reader.nextNull()
                return
            }
            830 -> {
                if (isNotNull) {
                    iv = gson.getAdapter(ByteArray::class.java).read(reader)
                    return
                }
                this.iv = null
                reader.nextNull()
                return
            }
        }
        reader.skipValue()
    }

    @Throws(IOException::class)
    fun readJson(gson: Gson, reader: JsonReader, element: FieldNameReader) {
        // The reader must be positioned at an object start. Before each member, readFieldIndex is
        // given the reader, and its result decides the handling in readField.
        reader.beginObject()
        while (reader.hasNext()) {
            readField(gson, reader, element.readFieldIndex(reader))
        }
        reader.endObject()
    }

    private fun writeFields(gson: Gson, writer: JsonWriter, type: FieldNameWriter) {
        // Writes encryptedText and then iv, each after a name chosen by writeName from its number.
        // Null values still go through the adapter that AdapterResolver returns.
        type.writeName(writer, 510)
        AdapterResolver.adapterOf(gson, String::class.java, this.encryptedText).write(writer, this.encryptedText)

        type.writeName(writer, 443)
        AdapterResolver.adapterOf(gson, ByteArray::class.java, this.iv).write(writer, this.iv)
    }

    @Throws(IOException::class)
    fun writeJson(gson: Gson, writer: JsonWriter, type: FieldNameWriter) {
        writer.beginObject()
        writeFields(gson, writer, type)
        writer.endObject()
    }

    override fun toString(): String {
        // The output is three decoded fragments placed around encryptedText and
        // Arrays.toString(iv), which renders a null array as null.
        var s = this.encryptedText
        var s2 = Arrays.toString(this.iv)
        val prefixOut = arrayOfNulls<Any>(1)
        // Each argument applies sign, which collapses a run-time value to -1, 0 or 1, so the shift
        // and length stay within a narrow range.
        decode(
            (81 - SystemClock.uptimeMillis().sign).toByte(),
            charArrayOf(),
            29 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
            prefixOut
        )
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(s)
        val length = PointF.length(0.0f, 0.0f)
        val separatorOut = arrayOfNulls<Any>(1)
        decode(
            (2 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toByte(),
            charArrayOf(),
            Process.getElapsedCpuTime().sign + 4,
            separatorOut
        )
        builder.append((separatorOut[0] as String).intern()).append(s2)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(
            (Process.getGidForName("") + 10).toByte(),
            charArrayOf('\u35bc'),
            -Process.getGidForName(""),
            suffixOut
        )
        return builder.append((suffixOut[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // slotB starts at 1 and 128 is even, so slotA = slotB + 31 is always even and slotB =
        // slotA + 15 is always odd; for example, 1 gives slotA 32 and slotB 47. The second formula
        // therefore applies: encryptedText's hash times 31, plus the content hash of iv.
        // encryptedText must be non-null, or !! throws.
        slotA = (slotB + 31) % 128
        val i = if (slotA % 2 != 0) {
            this.encryptedText!!.hashCode() % 87 ushr Arrays.hashCode(this.iv)
        } else {
            (this.encryptedText!!.hashCode() * 31) + Arrays.hashCode(this.iv)
        }
        slotB = (slotA + 15) % 128
        if (slotB % 2 == 0) {
            throw NullPointerException()
        }
        return i
    }

    override fun equals(other: Any?): Boolean {
        // An identical reference returns true at once. Otherwise the other object must be an
        // EncryptedPayload whose encryptedText and iv both pass the != checks below.
        if (this === other) {
            return true
        }
        if (other !is EncryptedPayload) {
            return false
        }
        val compat = other
        if (this.encryptedText != compat.encryptedText) {
            return false
        }
        if (this.iv != compat.iv) {
            return false
        }
        return true
    }
}
