/*
 * Models the status, message and code envelope shared by responses and moves it through Gson
 * streaming using numeric field ids instead of JSON names. readFields walks a JSON object and
 * hands each id from the FieldNameReader to readField, which sets the matching property or skips
 * the value. writeFields asks an AdapterFieldNameWriter to emit each id's name, then writes code,
 * message and status; writeObject wraps that in braces. The companion holds a character decoder
 * that isSuccess uses; it finds helper methods by reflection and caches them through invokeCached.
 * The many read and write aliases all forward to readField or writeFields.
 */
package com.torlavia.stockplus.core.model.response

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Method
import o.AdapterFieldNameWriter
import o.FieldNameWriter
import o.TreeBidiMapInverseViewMapEntryIterator
import o.AdapterProvider
import o.FieldNameReader
import com.google.gson.annotations.SerializedName
import o.CharCipherState

/**
 * Open so that response subclasses can inherit the three envelope fields and reuse the read and
 * write helpers for them.
 */
open class BaseResponse {

    companion object {
        const val STATUS_SUCCESS = "success"

        // Byte table used to build the names of the reflected helper methods.
        private val nameTable = byteArrayOf()

        // Encoded character table and key used by decode().
        private var encodedChars = CharArray(0)
        private var decodeKey = 0L

        /**
         * Runs once when the class loads, so the table and key are set before decode can first use
         * them.
         */
        init {
            initDecodeTable()
        }

        private fun initDecodeTable() {
            encodedChars = charArrayOf()
            decodeKey = 2875621698244345516L
        }

        /**
         * Consumes one whole object but keeps nothing: each field id is read and its value
         * skipped.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readObject(jsonReader: JsonReader, fieldAdapter: FieldNameReader) {
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                fieldAdapter.readFieldId(jsonReader)
                jsonReader.skipValue()
            }
            jsonReader.endObject()
        }

        // Looks up a reflected helper method (cached by key) and invokes it, unwrapping the cause of any failure.
        private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            // Each call site passes its own int key, so every distinct helper is resolved by
            // reflection at most once and later calls reuse the stored Method.
            try {
                var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(key)
                if (method == null) {
                    method = resolve()
                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(key, method)
                }
                // The null receiver means the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown inside the target, so the cause is rethrown
                // to surface the real error; a failure with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        /**
         * Passes the same cursor as both arguments to a reflected two-argument method; decode's
         * loops rely on this call to move the cursor forward and would never end without it.
         */
        private fun advanceCursor(cursor: CharCipherState) {
            invokeCached(-2093452903, {
                (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(1053 - Drawable.resolveOpacity(0, 0),
                    27 - View.resolveSize(0, 0), (63876 - (Process.myTid() shr 22)).toChar()) as Class<*>)
                    .getMethod(decodeName(1, 0, 0), Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        // Decodes a string of the given length from the encoded character table.
        private fun decode(length: Int, offset: Int, seed: Char): String {
            // The cursor's counter field serves as the loop index for both passes, and
            // advanceCursor is the only thing that steps it.
            val cursor = CharCipherState()
            val values = LongArray(length)
            cursor.BuiltInFictitiousFunctionClassFactory = 0
            while (cursor.BuiltInFictitiousFunctionClassFactory < length) {
                val index = cursor.BuiltInFictitiousFunctionClassFactory
                val encoded = encodedChars[offset + cursor.BuiltInFictitiousFunctionClassFactory]
                // First step for each character: its encoded char code goes through a reflected
                // method that takes an int and returns a long.
                val expanded = invokeCached(2033456071, {
                    val lengthByte = nameTable.size.toByte()
                    val countByte = (lengthByte - 4).toByte()
                    (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(TextUtils.indexOf("", '0', 0) + 454,
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 33,
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()) as Class<*>)
                        .getMethod(decodeName(lengthByte.toInt(), countByte.toShort(), countByte),
                            Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                // Second step mixes that long with the character's position, decodeKey and the
                // seed char, so the same encoded char gives different results at different
                // positions.
                val mixed = invokeCached(498817154, {
                    (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                        1342 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        Process.getGidForName("") + 5,
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar()) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, expanded, cursor.BuiltInFictitiousFunctionClassFactory.toLong(), decodeKey, seed.code) as Long
                values[index] = mixed
                advanceCursor(cursor)
            }
            // Second pass narrows each mixed long to an Int and then to a Char, keeping only the
            // low bits.
            val chars = CharArray(length)
            cursor.BuiltInFictitiousFunctionClassFactory = 0
            while (cursor.BuiltInFictitiousFunctionClassFactory < length) {
                chars[cursor.BuiltInFictitiousFunctionClassFactory] =
                    values[cursor.BuiltInFictitiousFunctionClassFactory].toInt().toChar()
                advanceCursor(cursor)
            }
            return String(chars)
        }

        // Builds a method name from the byte table.
        private fun decodeName(seed: Int, count: Short, start: Byte): String {
            val table = nameTable
            val last = count * 4
            var value = 116 - seed
            var position = 3 - start * 2
            val out = ByteArray(last + 1)
            var index = 0
            while (true) {
                // The position is advanced before each read, so the first entry used is at 4 -
                // start * 2, not 3 - start * 2.
                position++
                out[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte straight to one char, so the byte values become
                    // the name's characters unchanged.
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value += table[position]
            }
        }
    }

    /**
     * status, message and code have private setters, so only the constructors and readField can
     * change them.
     */
    @field:SerializedName("status")
    var status: String? = null
        private set

    @field:SerializedName("message")
    var message: String? = null
        private set

    @field:SerializedName("code")
    var code: Int = 0
        private set

    val isSuccess: Boolean
        get() {
            // View.getDefaultSize(0, 0) and Color.green(0) both return 0 here, so the decode
            // length is 7 and the offset is 0.
            val expected = decode(View.getDefaultSize(0, 0) + 7, Color.green(0),
                (14777 - ExpandableListView.getPackedPositionChild(0L)).toChar())
            // The decoded string is interned; the comparison is still by value, because Kotlin's
            // == on strings calls equals.
            return expected.intern() == status
        }

    constructor()

    constructor(status: String?, message: String?, code: Int) {
        this.status = status
        this.message = message
        this.code = code
    }

    /**
     * Unknown ids still reach readField, whose else branch skips the value; this keeps the reader
     * in step with the object's structure.
     */
    fun readFields(gson: Gson, jsonReader: JsonReader, fieldAdapter: FieldNameReader) {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            readField(gson, jsonReader, fieldAdapter.readFieldId(jsonReader))
        }
        jsonReader.endObject()
    }

    @Throws(IOException::class)
    fun writeFields(gson: Gson, jsonWriter: JsonWriter, fieldAdapter: AdapterFieldNameWriter) {
        // Each value is preceded by its field id (758 for code, 67 for message, 408 for status) so
        // the writer can emit the matching JSON name.
        fieldAdapter.isValidPerfMetric(jsonWriter, 758)
        // code is written every time, including the default 0.
        AdapterProvider.adapterFor(gson, Int::class.javaPrimitiveType, code).write(jsonWriter, code)
        if ((this as Any) !== message) {
            fieldAdapter.isValidPerfMetric(jsonWriter, 67)
            // message is written even when it is null, in which case the adapter gets a null
            // value.
            AdapterProvider.adapterFor(gson, String::class.java, message).write(jsonWriter, message)
        }
        if ((this as Any) !== status) {
            fieldAdapter.isValidPerfMetric(jsonWriter, 408)
            AdapterProvider.adapterFor(gson, String::class.java, status).write(jsonWriter, status)
        }
    }

    /**
     * The same fields for adapters that hand a plain FieldNameWriter.
     */
    @Throws(IOException::class)
    fun writeFields(gson: Gson, jsonWriter: JsonWriter, fieldAdapter: FieldNameWriter) {
        // Adapts a plain FieldNameWriter by wrapping it in an AdapterFieldNameWriter lambda that
        // forwards each id, so one writeFields body serves both writer types.
        writeFields(gson, jsonWriter, AdapterFieldNameWriter { writer, fieldId -> fieldAdapter.writeFieldName(writer, fieldId) })
    }

    /** [writeFields] under the names the response adapters call. */
    @Throws(IOException::class)
    fun writeBaseFields(gson: Gson, jsonWriter: JsonWriter, fieldAdapter: FieldNameWriter) = writeFields(gson, jsonWriter, fieldAdapter)

    @Throws(IOException::class)
    fun writeOtherFields(gson: Gson, jsonWriter: JsonWriter, fieldAdapter: FieldNameWriter) = writeFields(gson, jsonWriter, fieldAdapter)

    @Throws(IOException::class)
    fun writeRemainingFields(gson: Gson, jsonWriter: JsonWriter, fieldAdapter: FieldNameWriter) = writeFields(gson, jsonWriter, fieldAdapter)

    @Throws(IOException::class)
    fun writeInheritedFields(gson: Gson, jsonWriter: JsonWriter, fieldAdapter: FieldNameWriter) = writeFields(gson, jsonWriter, fieldAdapter)

    @Throws(IOException::class)
    fun writeTo(gson: Gson, jsonWriter: JsonWriter, fieldAdapter: FieldNameWriter) = writeFields(gson, jsonWriter, fieldAdapter)

    /** [readField] under the names the response adapters call. */
    @Throws(IOException::class)
    fun readBaseField(gson: Gson, jsonReader: JsonReader, field: Int) = readField(gson, jsonReader, field)

    @Throws(IOException::class)
    fun readOtherField(gson: Gson, jsonReader: JsonReader, field: Int) = readField(gson, jsonReader, field)

    @Throws(IOException::class)
    fun readInheritedField(gson: Gson, jsonReader: JsonReader, field: Int) = readField(gson, jsonReader, field)

    @Throws(IOException::class)
    fun readField(gson: Gson, jsonReader: JsonReader, field: Int) {
        // Peeking first lets explicit JSON nulls be consumed with nextNull rather than handed to
        // an adapter.
        val isNotNull = jsonReader.peek() != JsonToken.NULL
        when (field) {
            // Read ids (117 message, 555 status, 577 code) are separate from the ids writeFields
            // uses.
            117 -> if (isNotNull) {
                message = gson.getAdapter(String::class.java).read(jsonReader)
            } else {
                message = null
                jsonReader.nextNull()
            }
            555 -> if (isNotNull) {
                status = gson.getAdapter(String::class.java).read(jsonReader)
            } else {
                status = null
                jsonReader.nextNull()
            }
            577 -> if (isNotNull) {
                // Reads through the boxed Integer adapter, and the result is unboxed into the Int
                // field.
                code = gson.getAdapter(Int::class.javaObjectType).read(jsonReader)
            } else {
                // A null code is consumed but leaves code at its previous value, 0 for a freshly
                // built object.
                jsonReader.nextNull()
            }
            else -> jsonReader.skipValue()
        }
    }

    @Throws(IOException::class)
    fun writeObject(gson: Gson, jsonWriter: JsonWriter, fieldAdapter: AdapterFieldNameWriter) {
        jsonWriter.beginObject()
        writeFields(gson, jsonWriter, fieldAdapter)
        jsonWriter.endObject()
    }

    override fun toString(): String {
        return StringBuilder().apply {
            // simpleName comes from the runtime class, so subclasses print their own name ahead of
            // the shared fields.
            append("${this@BaseResponse::class.simpleName}{status=")
            append(status)
            append(", message=")
            append(message)
            append(", code=")
            append(code)
            append("}")
        }.toString()
    }
}
