/*
 * Holds fifteen properties and moves them in and out of JSON through Gson's streaming JsonReader
 * and JsonWriter, with each property identified by an integer id that FieldNameReader or
 * AdapterFieldNameWriter maps to a name. readFields walks one object and routes each id through
 * readField into a single property, while writeObject opens an object and writeFields emits every
 * property in a fixed order. checkDecoded compares board against short strings built at run time
 * by the companion's decode. decode runs a 16-round pairwise transform whose inner steps are
 * reflective methods cached in ReflectionCache, using four key chars that the companion
 * initializer sets. The static readObject consumes an object without storing anything.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Method
import app.StockMasterItem
import common.Item

class ForwardingListener {

    /**
     * overtime changes only through readField and clearOvertime, and checkDecoded returns 0
     * whenever it is false.
     */
    @JsonKey(name = "overtime")
    var overtime: Boolean = false
        private set

    @JvmField
    @JsonKey(name = "serviceId")
    var serviceId: String? = null

    @JsonKey(name = "stockPlusUid")
    var stockPlusUid: String? = null

    /**
     * board is private and has no accessor; it is filled only by readField, written by writeFields
     * and compared in checkDecoded.
     */
    @JsonKey(name = "board")
    private var board: String? = null

    @JsonKey(name = "userAuthToken")
    var userAuthToken: String? = null

    @JsonKey(name = "versionCode")
    var versionCode: Int = 0

    /**
     * price, quantity and sellOrBuy have private setters, so outside this class they change only
     * through readFields.
     */
    @JsonKey(name = "price")
    var price: Double = 0.0
        private set

    @JsonKey(name = "quantity")
    var quantity: Long = 0
        private set

    @JsonKey(name = "realtimeTicket")
    var realtimeTicket: String? = null

    @JvmField
    @JsonKey(name = "nickname")
    var nickname: String? = null

    @JsonKey(name = "stockMasterItems")
    var stockMasterItems: List<StockMasterItem>? = null

    @JsonKey(name = "items")
    var items: List<Item>? = null

    /**
     * key starts as an empty string, yet readField sets it to null when the JSON value is null, so
     * getKey can return null even though setKey only accepts non-null text.
     */
    @JsonKey(name = "key")
    private var key: String? = ""

    @JvmField
    @JsonKey(name = "shortenCode")
    var shortenCode: String? = null

    /**
     * sellOrBuy defaults to -1, the value of MODE_A, and keeps it until a value is read.
     */
    @JsonKey(name = "sellOrBuy")
    var sellOrBuy: Int = -1
        private set

    fun getKey(): String? = key

    fun setKey(key: String) {
        this.key = key
    }

    /**
     * After this call checkDecoded returns 0 until a later read sets overtime to true again.
     */
    fun clearOvertime() {
        overtime = false
    }

    // 0 when not overtime; otherwise 2 if the board matches one of the first two encoded names, else 3
    fun checkDecoded(): Int {
        // i stays 0 when overtime is false, so no string is decoded in that case.
        var i = 0
        if (overtime) {
            // Kotlin's != on strings calls equals, so these checks compare content, and a null
            // board never equals a decoded string. The length argument is 2 -
            // View.getDefaultSize(0, 0); a zero measure spec is the unspecified mode, so
            // getDefaultSize returns the size 0 and the length is 2, which keeps both decoded
            // chars.
            i = if (decode(2 - View.getDefaultSize(0, 0), charArrayOf('\u08c8', '\ueb4a')).intern() != board) {
                if (decode(
                        2 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        charArrayOf('\ueb6e', '\u8987')
                    ).intern() != board
                ) {
                    decode(View.resolveSize(0, 0) + 2, charArrayOf('\u0d9e', '\uff16')).intern() == board
                    3
                } else {
                    2
                }
            } else {
                2
            }
        }
        return i
    }

    private fun readField(gsonParameter: Gson, reader: JsonReader, fieldNumber: Int) {
        // hasValue is taken before dispatch, and every branch must consume exactly one value
        // (nextNull, an adapter read or skipValue) so the reader stays positioned on the next
        // name.
        val hasValue = reader.peek() != JsonToken.NULL
        // Ids not listed below fall to the else branch, and their values are skipped, so unknown
        // keys are ignored.
        when (fieldNumber) {
            // For the primitive properties (quantity, price, overtime, versionCode, sellOrBuy), a
            // JSON null is consumed but leaves the current value in place, while nullable
            // properties are reset to null.
            10 -> {
                if (!hasValue) {
                    reader.nextNull()
                } else {
                    // The boxed Long adapter is used and its result is unboxed into quantity; a
                    // NULL token has already been routed to nextNull, so this read sees a number.
                    quantity = gsonParameter.getAdapter(Long::class.javaObjectType).read(reader)
                }
            }
            820 -> {
                if (!hasValue) {
                    board = null
                    reader.nextNull()
                } else {
                    board = gsonParameter.getAdapter(String::class.java).read(reader)
                }
            }
            794 -> {
                if (!hasValue) {
                    stockPlusUid = null
                    reader.nextNull()
                } else {
                    stockPlusUid = gsonParameter.getAdapter(String::class.java).read(reader)
                }
            }
            505 -> {
                if (!hasValue) {
                    shortenCode = null
                    reader.nextNull()
                } else {
                    shortenCode = gsonParameter.getAdapter(String::class.java).read(reader)
                }
            }
            871 -> {
                if (!hasValue) {
                    reader.nextNull()
                } else {
                    price = gsonParameter.getAdapter(Double::class.javaObjectType).read(reader)
                }
            }
            508 -> {
                if (!hasValue) {
                    reader.nextNull()
                } else {
                    overtime = gsonParameter.getAdapter(Boolean::class.javaObjectType).read(reader)
                }
            }
            84 -> {
                if (!hasValue) {
                    realtimeTicket = null
                    reader.nextNull()
                } else {
                    realtimeTicket = gsonParameter.getAdapter(String::class.java).read(reader)
                }
            }
            151 -> {
                if (!hasValue) {
                    nickname = null
                    reader.nextNull()
                } else {
                    nickname = gsonParameter.getAdapter(String::class.java).read(reader)
                }
            }
            653 -> {
                if (!hasValue) {
                    userAuthToken = null
                    reader.nextNull()
                } else {
                    userAuthToken = gsonParameter.getAdapter(String::class.java).read(reader)
                }
            }
            3 -> {
                if (!hasValue) {
                    reader.nextNull()
                } else {
                    versionCode = gsonParameter.getAdapter(Int::class.javaObjectType).read(reader)
                }
            }
            55 -> {
                if (!hasValue) {
                    items = null
                    reader.nextNull()
                } else {
                    // The list adapter comes from an ItemListTypeToken instance and the result is
                    // cast to List<Item>?, so the element type is not checked at run time.
                    items = gsonParameter.getAdapter(ItemListTypeToken()).read(reader) as List<Item>?
                }
            }
            958 -> {
                if (!hasValue) {
                    stockMasterItems = null
                    reader.nextNull()
                } else {
                    stockMasterItems =
                        gsonParameter.getAdapter(StockMasterItemListTypeToken()).read(reader) as List<StockMasterItem>?
                }
            }
            732 -> {
                if (!hasValue) {
                    key = null
                    reader.nextNull()
                } else {
                    key = gsonParameter.getAdapter(String::class.java).read(reader)
                }
            }
            401 -> {
                if (!hasValue) {
                    serviceId = null
                    reader.nextNull()
                } else {
                    serviceId = gsonParameter.getAdapter(String::class.java).read(reader)
                }
            }
            945 -> {
                if (!hasValue) {
                    reader.nextNull()
                } else {
                    sellOrBuy = gsonParameter.getAdapter(Int::class.javaObjectType).read(reader)
                }
            }
            else -> reader.skipValue()
        }
    }

    /**
     * The reader must be at the start of an object, and on each pass readFieldId must consume one
     * name before readField consumes its value. For example, if readFieldId returns 10 for a name
     * whose value is null, quantity keeps its old value.
     */
    fun readFields(gson: Gson, reader: JsonReader, types: FieldNameReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            val fieldNumber = types.readFieldId(reader)
            readField(gson, reader, fieldNumber)
        }
        // endObject needs every member consumed, which holds because readField consumes one value
        // per id.
        reader.endObject()
    }

    /**
     * Writes all fifteen properties in a fixed order, each name chosen by an integer id through
     * AdapterFieldNameWriter and each value written by an adapter from AdapterResolver. This
     * method neither opens nor closes the object, so it must run inside writeObject.
     */
    @Throws(IOException::class)
    private fun writeFields(gson: Gson, writer: JsonWriter, types: AdapterFieldNameWriter) {
        types.writeFieldName(writer, 896)
        AdapterResolver.forClass(
            gson,
            Boolean::class.javaPrimitiveType,
            overtime
        )
            .write(writer, overtime)
        // List properties pass a type-token instance to AdapterResolver instead of a class, while
        // scalars pass a primitive class or String::class.java.
        types.writeFieldName(writer, 564)
        AdapterResolver.forTypeToken(
            gson,
            ItemListTypeToken(), items
        )
            .write(writer, items)
        types.writeFieldName(writer, 312)
        AdapterResolver.forClass(gson, String::class.java, key)
            .write(writer, key)
        types.writeFieldName(writer, 477)
        AdapterResolver.forClass(gson, String::class.java, nickname)
            .write(writer, nickname)
        types.writeFieldName(writer, 8)
        AdapterResolver.forClass(gson, String::class.java, board)
            .write(writer, board)
        types.writeFieldName(writer, 762)
        AdapterResolver.forClass(
            gson,
            Double::class.javaPrimitiveType,
            price
        ).write(writer, price)
        types.writeFieldName(writer, 267)
        AdapterResolver.forClass(
            gson,
            Long::class.javaPrimitiveType,
            quantity
        ).write(writer, quantity)
        types.writeFieldName(writer, 820)
        AdapterResolver.forClass(gson, String::class.java, realtimeTicket)
            .write(writer, realtimeTicket)
        types.writeFieldName(writer, 11)
        AdapterResolver.forClass(
            gson,
            Int::class.javaPrimitiveType,
            sellOrBuy
        ).write(writer, sellOrBuy)
        types.writeFieldName(writer, 314)
        AdapterResolver.forClass(gson, String::class.java, serviceId)
            .write(writer, serviceId)
        types.writeFieldName(writer, 154)
        AdapterResolver.forClass(gson, String::class.java, shortenCode)
            .write(writer, shortenCode)
        types.writeFieldName(writer, 417)
        AdapterResolver.forTypeToken(
            gson,
            StockMasterItemListTypeToken(), stockMasterItems
        )
            .write(writer, stockMasterItems)
        types.writeFieldName(writer, 824)
        AdapterResolver.forClass(
            gson,
            String::class.java,
            stockPlusUid
        ).write(writer, stockPlusUid)
        types.writeFieldName(writer, 622)
        AdapterResolver.forClass(
            gson,
            String::class.java,
            userAuthToken
        ).write(writer, userAuthToken)
        types.writeFieldName(writer, 62)
        AdapterResolver.forClass(
            gson,
            Int::class.javaPrimitiveType,
            versionCode
        ).write(writer, versionCode)
    }

    /**
     * Public entry for writing: it wraps writeFields in beginObject and endObject, so the output
     * is a single JSON object.
     */
    @Throws(IOException::class)
    fun writeObject(gson: Gson, writer: JsonWriter, types: AdapterFieldNameWriter) {
        writer.beginObject()
        writeFields(gson, writer, types)
        writer.endObject()
    }

    companion object {

        const val SIZE_LIMIT: Int = 8
        const val MODE_A: Int = -1
        const val MODE_B: Int = 1
        const val MODE_C: Int = 0
        const val MODE_D: Int = 3
        const val MODE_E: Int = 2
        /**
         * MODE_F and MODE_G are aliases, equal to MODE_C (0) and MODE_B (1).
         */
        const val MODE_F: Int = MODE_C
        const val MODE_G: Int = MODE_B

        /**
         * nameData is empty; decodeName reads from it only when it produces more than one byte.
         */
        private val nameData = byteArrayOf()
        private var firstHalfMixKey: Char = '\u0000'
        private var firstHalfExtraKey: Char = '\u0000'
        private var secondHalfMixKey: Char = '\u0000'
        private var secondHalfExtraKey: Char = '\u0000'

        init {
            initKeyChars()
        }

        /**
         * Calling it again stores the same four values, so repeat calls have no further effect.
         */
        fun initKeyChars() {
            secondHalfExtraKey = '\uee30'
            secondHalfMixKey = '\uc8b0'
            firstHalfMixKey = '\u4c31'
            firstHalfExtraKey = '\u77cd'
        }

        // Builds the name of the reflectively looked-up cipher method
        private fun decodeName(seed: Short, count: Int, start: Short): String {
            // value tracks the current byte, length is count * 4 + 1 and position is seed * 4 + 4.
            // With decodeName(0, 0, 0), length is 1 and value is 98, so the loop stores byte 98,
            // finds next == length and returns a one-char string before data is read.
            val data = nameData
            var value = start * 3 + 98
            val length = count * 4 + 1
            var position = seed * 4 + 4
            val bytes = ByteArray(length)
            var index = 0
            if (data == null) {
                value += position
                position++
            }
            while (true) {
                val next = index + 1
                // Later bytes add data[position] to the running value, so each output byte is a
                // running sum truncated to 8 bits by toByte.
                bytes[index] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each signed byte to a char in 0..255 rather than to a
                    // negative code.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += data[position]
                position++
                index = next
            }
        }

        // Decodes pairs of chars in 16 rounds through reflectively loaded helper methods
        private fun decode(length: Int, chars: CharArray): String {
            // state.index is the read position into chars; each pass handles chars[index] and
            // chars[index + 1], so chars must have an even size.
            val state = CipherState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            // The loop ends only when the advance call below moves state.index past the last pair.
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending at
                // 58224 - 16 * 40503 = -589824.
                var sum = 58224
                try {
                    for (round in 0 until 16) {
                        val right = pair[1]
                        val left = pair[0]
                        // The mixing term adds left shifted by 4 to a key built from
                        // firstHalfMixKey xor a 64-bit constant, and toInt().toChar() keeps only
                        // the low 16 bits of that xor.
                        val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) +
                                (firstHalfMixKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                        // The method is resolved once and stored in ReflectionCache.cache under
                        // 1414262073, so later rounds and later calls skip resolveClass and
                        // getMethod.
                        var firstMethod = ReflectionCache.cache.get(1414262073)
                        if (firstMethod == null) {
                            val cipherClass = ReflectionCache.resolveClass(
                                287 - (ViewConfiguration.getTouchSlop() shr 8),
                                21 - Drawable.resolveOpacity(0, 0),
                                (17865 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>
                            firstMethod = cipherClass.getMethod(
                                decodeName(0, 0, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache.put(1414262073, firstMethod)
                        }
                        // It is called statically (receiver null) with right, the mixed left, left
                        // shifted right by 5 and firstHalfExtraKey, and its Char result becomes
                        // the new right half.
                        val newRight = (firstMethod as Method).invoke(
                            null,
                            right.code,
                            mixedLeft,
                            left.code ushr 5,
                            firstHalfExtraKey.code
                        ) as Char
                        pair[1] = newRight
                        val oldLeft = pair[0]
                        // This step uses the new right half, so it depends on pair[1] having been
                        // updated just above.
                        val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) +
                                (secondHalfMixKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                        // The cache key is the same as the first lookup's, so once the first
                        // Method is stored this lookup finds it, and the branch below runs only if
                        // the entry is missing.
                        var secondMethod = ReflectionCache.cache.get(1414262073)
                        if (secondMethod == null) {
                            val cipherClass = ReflectionCache.resolveClass(
                                287 - Color.argb(0, 0, 0, 0),
                                21 - KeyEvent.normalizeMetaState(0),
                                (17865 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                            ) as Class<*>
                            secondMethod = cipherClass.getMethod(
                                decodeName(0, 0, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache.put(1414262073, secondMethod)
                        }
                        // The result becomes the new left half, computed from the old left, the
                        // mixed new right, the new right shifted by 5 and secondHalfExtraKey.
                        pair[0] = (secondMethod as Method).invoke(
                            null,
                            oldLeft.code,
                            mixedRight,
                            newRight.code ushr 5,
                            secondHalfExtraKey.code
                        ) as Char
                        sum -= 40503
                    }
                    // Only after all 16 rounds is the pair copied into result, at the same
                    // positions it was read from.
                    result[state.index] = pair[0]
                    result[state.index + 1] = pair[1]
                    // The advance method is cached under -1543416063 and receives state as both
                    // arguments; it is what moves state.index forward.
                    var advanceMethod = ReflectionCache.cache.get(-1543416063)
                    if (advanceMethod == null) {
                        val combinedStates = View.combineMeasuredStates(0, 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        advanceMethod = (ReflectionCache.resolveClass(
                            combinedStates,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 26,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-1543416063, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (th: Throwable) {
                    // Method.invoke wraps an exception thrown by the invoked method in
                    // InvocationTargetException, so rethrowing the cause lets callers see the
                    // underlying error; a throwable without a cause is rethrown as is.
                    val cause = th.cause
                    if (cause != null) throw cause
                    throw th
                }
            }
            // Only the first length chars are returned, so with length 2 and a two-char input the
            // whole pair is kept.
            return String(result, 0, length)
        }

        /**
         * Consumes one whole JSON object by reading each field id and skipping its value, so the
         * reader ends just after the object and nothing is stored.
         */
        @Throws(IOException::class)
        fun readObject(reader: JsonReader, types: FieldNameReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                types.readFieldId(reader)
                reader.skipValue()
            }
            reader.endObject()
        }
    }
}
