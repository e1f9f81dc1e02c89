/*
 * Holds a banner configuration (a status string, an enable flag and a banner list) with
 * value-based equality, and reads and writes itself as a JSON object through Gson's streaming
 * JsonReader and JsonWriter. Field identity on input comes from FieldIdReader, and on output from
 * tags passed to FieldWriter. The text used by isStatusValid and toString is rebuilt at run time
 * by the companion's decode, which maps indices through a character table and subtracts a key.
 * Methods found by reflection are cached in ReflectionCache under fixed integer keys. read and
 * write supply the enclosing beginObject/endObject around the per-field steps.
 */
package app

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Method
import o.DecodeCursor
import com.google.gson.annotations.SerializedName
import o.FieldIdReader
import o.FieldWriter
import o.GsonAdapters

/**
 * banners is taken as a plain constructor parameter so that the property below can have a private
 * setter, leaving readField as the only place that replaces it after construction.
 */
class BannerConfig(
    @field:SerializedName("status")
    var status: String? = null,
    @field:SerializedName("enable")
    var enable: Boolean = false,
    banners: List<Banner>? = null
) {
    @field:SerializedName("banners")
    var banners: List<Banner>? = banners
        private set

    /**
     * 判断 status 是否等于约定的值
     */
    fun isStatusValid(): Boolean =
        decode(null, byteArrayOf(), Color.alpha(0) + 127, null).intern() == status

    /**
     * Four decoded fragments are interleaved with status, enable and banners. The first offset
     * depends on the sign of AudioTrack.getMinVolume(): 0.0f gives 127 - 0 = 127, a positive value
     * gives 126 and a negative one 128.
     */
    override fun toString(): String {
        val minVolume = AudioTrack.getMinVolume()
        return StringBuilder(
            decode(
                null,
                byteArrayOf(),
                127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                null
            ).intern()
        )
            .append(status)
            .append(decode(null, byteArrayOf(), 127 - (KeyEvent.getMaxKeyCode() shr 16), null).intern())
            .append(enable)
            .append(decode(null, byteArrayOf(), TextUtils.getOffsetAfter("", 0) + 127, null).intern())
            .append(banners)
            .append(decode(null, byteArrayOf(-107), TextUtils.indexOf("", "", 0) + 127, null).intern())
            .toString()
    }

    /**
     * Uses the usual 31-multiplier scheme over the same three fields as equals, with null counting
     * as 0. For example, status null, enable false and banners null give 31 * 0 + 1237 = 1237,
     * then 31 * 1237 + 0 = 38347.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + enable.hashCode()
        result = 31 * result + (banners?.hashCode() ?: 0)
        return result
    }

    /**
     * banners is compared with List equality, so two configs with equal elements in the same order
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerConfig) {
            return false
        }

        if (status != other.status) return false
        if (enable != other.enable) return false
        if (banners != other.banners) return false

        return true
    }

    companion object {
        /**
         * Source bytes for buildMethodName; each byte read is subtracted from the running char
         * value.
         */
        private val methodNameData = byteArrayOf()
        /**
         * decode tests useByteInput before this flag, so while both are true the byte path is the
         * one taken.
         */
        private val useCharInput = true
        private val useByteInput = true
        private val charTable: CharArray? = charArrayOf()
        /**
         * Passed to the reflectively resolved int-to-int method in decode, whose result is the key
         * subtracted from every output char.
         */
        private val keySeed = -635250636

        /**
         * Builds the name of a reflectively looked-up method from [methodNameData].
         */
        private fun buildMethodName(count: Int, start: Short, seed: Byte): String {
            val data = methodNameData
            var value = 121 - seed * 4
            val last = count * 3
            var position = start * 4 + 4
            val result = ByteArray(last + 1)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                // Checking before reading means exactly count * 3 bytes of data are consumed.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val step = data[position]
                index++
                position++
                value -= step
            }
        }

        /**
         * Rebuilds an encoded string from reversed indices into [charTable].
         */
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?): String {
            // In the byte and char paths the loop never increments cursor.index itself. The
            // reflected call, which receives the cursor, is the only step inside those loops that
            // can move it.
            val cursor = DecodeCursor()
            var table = charTable
            // Each table char is passed through a reflected static int method, and the results
            // fill a local copy; charTable itself is not modified.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    val c = table[i]
                    mapped[i] = try {
                        // The Method is cached under 96501822 so that resolveClass and getMethod
                        // run only on a cache miss. Zero quarter-seconds converts to 0.0 and a
                        // zero-length point gives 0.0f, so the arguments trace to 99, 54 and char
                        // 0.
                        var method: Any? = ReflectionCache.methods.get(96501822)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val length = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.resolveClass(
                                99 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                KeyEvent.normalizeMetaState(0) + 54,
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(96501822, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so the caller sees the underlying
                        // exception rather than InvocationTargetException.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }

            // The key is computed on every decode call; only the Method lookup, under 1295991082,
            // is cached.
            val key = try {
                var method: Any? = ReflectionCache.methods.get(1295991082)
                if (method == null) {
                    val loaded = ReflectionCache.resolveClass(
                        308 - View.getDefaultSize(0, 0),
                        10 - TextUtils.lastIndexOf("", '0', 0, 0),
                        View.resolveSize(0, 0).toChar()
                    ) as Class<*>
                    method = loaded.getMethod(buildMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1295991082, method)
                }
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteInput) {
                // Throws a NullPointerException if bytes is null while this path is active.
                cursor.length = bytes!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read back to front. Output char i is table[bytes[len - 1 - i] +
                    // offset] minus key; for byteArrayOf(-107) with offset 127, the lookup is
                    // table[20].
                    out[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    try {
                        var method: Any? = ReflectionCache.methods.get(1076070869)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                1504 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 19,
                                TextUtils.getOffsetBefore("", 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }

            // Same as the byte path, except that offset is subtracted from each char instead of
            // added.
            if (useCharInput) {
                cursor.length = chars!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    out[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                    try {
                        var method: Any? = ReflectionCache.methods.get(1076070869)
                        if (method == null) {
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.resolveClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1504,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19,
                                (1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }

            // This fallback path advances the index locally and makes no reflected call per step.
            cursor.length = ints!!.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                out[cursor.index] =
                    (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index = cursor.index + 1
            }
            return String(out)
        }
    }

    /**
     * id selects the field to fill. isNullable is true when the next token is not JSON null, and a
     * null token is consumed with nextNull. Unknown ids have their value skipped, so unexpected
     * fields do not break the read.
     */
    private fun readField(gson: Gson, reader: JsonReader, id: Int) {
        val isNullable = reader.peek() != JsonToken.NULL
        when (id) {
            895 -> {
                if (isNullable) {
                    // BannerListType supplies the generic list type so that Gson can pick an
                    // adapter for List<Banner>.
                    banners = gson.getAdapter(BannerListType()).read(reader) as List<Banner>?
                } else {
                    banners = null
                    reader.nextNull()
                }
            }
            // enable is a non-null Boolean, so a JSON null leaves its current value unchanged
            // instead of clearing it.
            810 -> {
                if (isNullable) {
                    enable = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
                } else {
                    reader.nextNull()
                }
            }
            555 -> {
                if (isNullable) {
                    status = gson.getAdapter(String::class.java).read(reader)
                } else {
                    status = null
                    reader.nextNull()
                }
            }
            else -> reader.skipValue()
        }
    }

    /**
     * Fields are written in the order banners, enable, status, and each is preceded by a tag from
     * FieldWriter. The tags (157, 268, 408) are different numbers from the ids readField switches
     * on (895, 810, 555).
     */
    private fun writeFields(gson: Gson, writer: JsonWriter, type: FieldWriter) {
        if ((this as Any) !== banners) {
            type.writeTag(writer, 157)
            val typeAdapter = GsonAdapters.adapterFor(gson, BannerListType(), banners)
            typeAdapter.write(writer, banners)
        }

        type.writeTag(writer, 268)
        // The adapter is chosen from Boolean::class.java together with the current enable value.
        val typeAdapter = GsonAdapters.adapterFor(gson, Boolean::class.java, enable)
        typeAdapter.write(writer, enable)

        type.writeTag(writer, 408)
        val typeAdapter0 = GsonAdapters.adapterFor(gson, String::class.java, status)
        typeAdapter0.write(writer, status)
    }

    /**
     * The reader must be positioned at the start of an object. Each pass hands readField the id
     * produced by idReader.readId, and readField consumes exactly one value, so the loop stays
     * aligned with the object's name/value pairs.
     */
    fun read(gson: Gson, reader: JsonReader, idReader: FieldIdReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            readField(gson, reader, idReader.readId(reader))
        }
        reader.endObject()
    }

    /**
     * Wraps writeFields in beginObject/endObject so the output is one complete JSON object.
     */
    fun write(gson: Gson, writer: JsonWriter, type: FieldWriter) {
        writer.beginObject()
        writeFields(gson, writer, type)
        writer.endObject()
    }

}
