/*
 * Holds one link entry (a clickable flag, an image URL, a URL, a title, a name and a string-list
 * parameter) and moves it to and from JSON with Gson's streaming JsonReader and JsonWriter.
 * readFields walks an object's members, asks a FieldIndexResolver for each member's index and lets
 * readField store or skip the value. writeObject wraps writeFields, which has a FieldWriter emit
 * each key by index before the value. equals compares all six fields in turn, while hashCode and
 * getUrl reach private helpers through the shared dispatch function. Most methods also step two
 * static counters held in the companion object.
 */
package core

import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Method
import o.ReflectionCache
import o.JsonName
import o.AdapterLookup
import o.FieldIndexResolver
import o.FieldWriter
import o.StringListTypeToken

/**
 * The primary constructor is private, so outside code gets the empty instance from the no-arg
 * constructor and fills it through readFields.
 */
class LinkItem private constructor(
    clickable: Boolean,
    imageUrl: String?,
    url: String?,
    title: String?,
    name: String?,
    parameters: List<String>?
) {
    /**
     * Each field carries its JSON key in JsonName; the list field's key is the singular
     * "parameter".
     */
    @field:JsonName(value = "clickable")
    private var clickable: Boolean = false

    @field:JsonName(value = "imageurl")
    private var imageUrl: String? = null

    @field:JsonName(value = "url")
    private var url: String? = null

    @field:JsonName(value = "title")
    @JvmField
    var title: String? = null

    @field:JsonName(value = "name")
    @JvmField
    var name: String? = null

    @field:JsonName(value = "parameter")
    private var parameters: List<String>? = null

    /**
     * Property initializers and init blocks run in source order, so the field defaults above run
     * first and these assignments then replace them with the constructor arguments.
     */
    init {
        this.clickable = clickable
        this.imageUrl = imageUrl
        this.url = url
        this.title = title
        this.name = name
        this.parameters = parameters
    }

    /**
     * Yields clickable false and every reference field null; any member missing from the JSON
     * later keeps these values.
     */
    constructor() : this(false, null, null, null, null, null)

    fun isClickable(): Boolean {
        val next = primaryCounter + 45
        secondaryCounter = next % 128
        val value = clickable
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    fun getImageUrl(): String? {
        val next = primaryCounter + 27
        var state = next % 128
        secondaryCounter = state
        val value = imageUrl
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        state += 113
        primaryCounter = state % 128
        return value
    }

    /**
     * Hands back the stored list reference itself, and null when none was read.
     */
    fun getParameters(): List<String>? {
        val next = secondaryCounter + 25
        val state = next % 128
        primaryCounter = state
        val list = parameters
        val after = state + 121
        secondaryCounter = after % 128
        return list
    }

    /**
     * Passes this item as the single argument; dispatch reduces its key arguments to their sum,
     * and -423620923 plus 423620924 is 1, which selects readUrl.
     */
    fun getUrl(): String? {
        return dispatch(arrayOf<Any?>(this), -423620923, 423620924, System.identityHashCode(this)) as String?
    }

    /**
     * Maps a resolved member index to one field: 98 imageUrl, 248 title, 398 name, 535 parameters,
     * 580 url, 831 clickable; any other index skips the value.
     */
    private fun readField(gson: Gson, reader: JsonReader, index: Int) {
        // Peeking first lets a JSON null be consumed with nextNull instead of being handed to a
        // type adapter.
        val present = reader.peek() != JsonToken.NULL
        when (index) {
            98 -> if (present) {
                imageUrl = gson.getAdapter(String::class.java).read(reader)
                val next = primaryCounter + 51
                secondaryCounter = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
            } else {
                imageUrl = null
                reader.nextNull()
            }

            248 -> if (present) {
                title = gson.getAdapter(String::class.java).read(reader)
            } else {
                title = null
                reader.nextNull()
            }

            398 -> if (present) {
                val next = primaryCounter + 59
                secondaryCounter = next % 128
                if (next % 2 == 0) {
                    name = gson.getAdapter(String::class.java).read(reader)
                    throw ArithmeticException("/ by zero")
                }
                name = gson.getAdapter(String::class.java).read(reader)
            } else {
                name = null
                reader.nextNull()
            }

            535 -> if (present) {
                // The list goes through the adapter for StringListTypeToken and is cast unchecked
                // to List<String>.
                parameters = gson.getAdapter(StringListTypeToken()).read(reader) as List<String>?
            } else {
                parameters = null
                reader.nextNull()
            }

            580 -> if (present) {
                val next = secondaryCounter + 65
                primaryCounter = next % 128
                if (next % 2 != 0) {
                    url = gson.getAdapter(String::class.java).read(reader)
                    throw NullPointerException()
                }
                url = gson.getAdapter(String::class.java).read(reader)
            } else {
                url = null
                reader.nextNull()
            }

            831 -> if (present) {
                clickable = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
            } else {
                // A null for clickable only consumes the token and keeps the current flag, unlike
                // the string and list fields, which are reset to null.
                reader.nextNull()
            }

            else -> {
                // skipValue consumes a whole value, nested arrays and objects included, so the
                // loop stays aligned on the next member.
                reader.skipValue()
            }
        }
    }

    /**
     * The reader must sit at the start of an object; because readField peeks at a value token,
     * resolve must leave the reader past each member's name.
     */
    fun readFields(gson: Gson, reader: JsonReader, resolver: FieldIndexResolver) {
        val next = primaryCounter + 21
        secondaryCounter = next % 128
        reader.beginObject()
        while (reader.hasNext()) {
            readField(gson, reader, resolver.resolve(reader))
        }
        reader.endObject()
        val after = primaryCounter + 57
        secondaryCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Writes every field, null or not, in the fixed order clickable, imageUrl, name, parameters,
     * title, url, each value preceded by its key index given to fieldWriter and written by the
     * adapter that AdapterLookup picks from the declared type and the value.
     */
    @Throws(IOException::class)
    private fun writeFields(gson: Gson, writer: JsonWriter, fieldWriter: FieldWriter) {
        val next = primaryCounter + 29
        secondaryCounter = next % 128
        fieldWriter.write(writer, 64)
        val clickable = this.clickable
        AdapterLookup.adapterFor(gson, Boolean::class.java, clickable).write(writer, clickable)
        fieldWriter.write(writer, 392)
        val imageUrl = this.imageUrl
        AdapterLookup.adapterFor(gson, String::class.java, imageUrl).write(writer, imageUrl)
        fieldWriter.write(writer, 39)
        val name = this.name
        AdapterLookup.adapterFor(gson, String::class.java, name).write(writer, name)
        // LinkItem does not implement List, so the reference check passes for every instance and
        // the parameters member is always written.
        if ((this as Any) !== parameters) {
            fieldWriter.write(writer, 827)
            val listType = StringListTypeToken()
            val list = parameters
            AdapterLookup.adapterFor(gson, listType, list).write(writer, list)
            val after = secondaryCounter + 115
            primaryCounter = after % 128
        }
        fieldWriter.write(writer, 637)
        val title = this.title
        AdapterLookup.adapterFor(gson, String::class.java, title).write(writer, title)
        fieldWriter.write(writer, 31)
        val url = this.url
        AdapterLookup.adapterFor(gson, String::class.java, url).write(writer, url)
    }

    /**
     * writeFields emits members only, so it has to run between beginObject and endObject here.
     */
    fun writeObject(gson: Gson, writer: JsonWriter, fieldWriter: FieldWriter) {
        val next = primaryCounter + 31
        secondaryCounter = next % 128
        writer.beginObject()
        writeFields(gson, writer, fieldWriter)
        if (next % 2 == 0) {
            writer.endObject()
            throw NullPointerException()
        }
        writer.endObject()
        val after = primaryCounter + 43
        secondaryCounter = after % 128
    }

    /**
     * Its selector and mask sum to 0, so dispatch sends it to computeHashCode, which hashes the
     * same six fields that equals compares and so keeps equal items' hashes equal.
     */
    override fun hashCode(): Int {
        return dispatch(arrayOf<Any?>(this), 558758705, -558758705, System.identityHashCode(this)) as Int
    }

    /**
     * Checks identity first, then the type, then each field in declaration order, returning false
     * at the first difference; strings and lists compare by content through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val next = primaryCounter + 9
            secondaryCounter = next % 128
            return true
        }
        if (other !is LinkItem) {
            val counter = primaryCounter
            val next = counter + 11
            secondaryCounter = next % 128
            val after = counter + 111
            secondaryCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (clickable != other.clickable) {
            val next = secondaryCounter + 75
            primaryCounter = next % 128
            return false
        }
        if (imageUrl != other.imageUrl) {
            val next = primaryCounter + 81
            secondaryCounter = next % 128
            return false
        }
        if (url != other.url) {
            return false
        }
        if (title != other.title) {
            val next = secondaryCounter + 11
            primaryCounter = next % 128
            return false
        }
        if (name != other.name) {
            return false
        }
        if (parameters != other.parameters) {
            return false
        }
        return true
    }

    /**
     * Joins each field's value after a label made by decodeString, in the order clickable,
     * imageUrl, url, title, name, parameters, then appends a closing piece.
     */
    override fun toString(): String {
        val clickable = this.clickable
        val imageUrl = this.imageUrl
        val url = this.url
        val title = this.title
        val name = this.name
        val parameters = this.parameters
        val length1 = 20 - TextUtils.lastIndexOf("", '0', 0)
        val chars1 = charArrayOf()
        val out1 = arrayOfNulls<Any>(1)
        decodeString(length1, chars1, out1)
        val prefix = (out1[0] as String).intern()
        val builder1 = StringBuilder(prefix).append(clickable)
        val length2 = TextUtils.indexOf("", "", 0, 0) + 11
        val chars2 = charArrayOf()
        val out2 = arrayOfNulls<Any>(1)
        decodeString(length2, chars2, out2)
        val builder2 = builder1.append((out2[0] as String).intern()).append(imageUrl)
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val length3 = 7 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
        val chars3 = charArrayOf()
        val out3 = arrayOfNulls<Any>(1)
        decodeString(length3, chars3, out3)
        val builder3 = builder2.append((out3[0] as String).intern()).append(url)
        val length4 = (KeyEvent.getMaxKeyCode() shr 16) + 8
        val chars4 = charArrayOf()
        val out4 = arrayOfNulls<Any>(1)
        decodeString(length4, chars4, out4)
        val builder4 = builder3.append((out4[0] as String).intern()).append(title)
        val length5 = 7 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val chars5 = charArrayOf()
        val out5 = arrayOfNulls<Any>(1)
        decodeString(length5, chars5, out5)
        val builder5 = builder4.append((out5[0] as String).intern()).append(name)
        val pointLength = PointF.length(0.0f, 0.0f)
        val length6 = 12 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
        val chars6 = charArrayOf()
        val out6 = arrayOfNulls<Any>(1)
        decodeString(length6, chars6, out6)
        val builder6 = builder5.append((out6[0] as String).intern()).append(parameters)
        val length7 = -ImageFormat.getBitsPerPixel(0)
        val chars7 = charArrayOf('\u0659', '\u0a17')
        val out7 = arrayOfNulls<Any>(1)
        decodeString(length7, chars7, out7)
        val result = builder6.append((out7[0] as String).intern()).toString()
        val next = secondaryCounter + 51
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    companion object {
        const val MIN_VALUE: Int = 8
        private val nameTable: ByteArray = byteArrayOf()
        private val tableSeed: Int = 65

        // Counters stepped by the string decoder.
        private var decodeCounter = 0
        private var decodeCounterAlt = 1

        // Counters stepped on most calls; some parities end in a throw.
        private var primaryCounter = 0
        private var secondaryCounter = 1

        /**
         * Key characters for decodeString: keys 0 and 2 are mixed into the shifted halves, while
         * keys 1 and 3 go straight to the reflective helper.
         */
        private var cipherKey3: Char = '\uca2b'
        private var cipherKey2: Char = '\u919e'
        private var cipherKey0: Char = '\u45db'
        private var cipherKey1: Char = '\u1afb'

        // Picks the hash-code or the URL accessor from the key arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, mask: Int, identity: Int): Any? {
            // Per bit, (selector or not(mask or identity)) plus (not(not selector or mask) or
            // not(mask or not identity)) equals selector plus not mask, so the whole sum reduces
            // to selector + mask and identity drops out; a sum of exactly 1 picks readUrl and any
            // other sum picks computeHashCode.
            val inverted = selector.inv()
            return if (selector * -381 + mask * 192 + inverted * -191 + (selector or (mask or identity).inv()) * 191
                + ((inverted or mask).inv() or (mask or identity.inv()).inv()) * 191 != 1
            ) computeHashCode(args) else readUrl(args)
        }

        /**
         * args[0] must be a LinkItem, or the cast throws ClassCastException.
         */
        private fun readUrl(args: Array<Any?>): Any? {
            val item = args[0] as LinkItem
            val next = secondaryCounter + 73
            var state = next % 128
            primaryCounter = state
            val url = item.url
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            state += 71
            secondaryCounter = state % 128
            if (state % 2 == 0) {
                throw NullPointerException()
            }
            return url
        }

        /**
         * Combines the six field hashes with multiplier 31 in declaration order, a null counting
         * as 0. For example, clickable true with every other field null gives 1231 times 31 to the
         * fifth power, 35242484881, which wraps in Int arithmetic to 882746513.
         */
        private fun computeHashCode(args: Array<Any?>): Any? {
            var listHash = 0
            val item = args[0] as LinkItem
            val clickableHash = item.clickable.hashCode()
            val imageUrl = item.imageUrl
            val imageUrlHash = imageUrl?.hashCode() ?: 0
            val url = item.url
            val urlHash: Int
            if (url == null) {
                val next = secondaryCounter + 11
                primaryCounter = next % 128
                urlHash = 0
            } else {
                urlHash = url.hashCode()
            }
            val title = item.title
            val titleHash: Int
            if (title == null) {
                val next = primaryCounter + 33
                secondaryCounter = next % 128
                titleHash = 0
            } else {
                titleHash = title.hashCode()
            }
            val name = item.name
            val nameHash = name?.hashCode() ?: 0
            val list = item.parameters
            if (list != null) {
                listHash = list.hashCode()
                val next = primaryCounter + 99
                secondaryCounter = next % 128
            }
            return ((((clickableHash * 31 + imageUrlHash) * 31 + urlHash) * 31 + titleHash) * 31 + nameHash) * 31 + listHash
        }

        // Decodes character pairs in 16 rounds through reflectively loaded helpers.
        private fun decodeString(length: Int, chars: CharArray, out: Array<Any?>) {
            // holder.decode is the index of the current pair. Nothing in this function advances it
            // except the reflective call at the end of each pair, so that call must move it
            // forward for the loop to end.
            val holder = CharStack()
            val decoded = CharArray(chars.size)
            holder.decode = 0
            val pair = CharArray(2)
            // Characters are taken two at a time, so the input needs an even length or reading
            // chars[holder.decode + 1] goes out of bounds.
            while (holder.decode < chars.size) {
                pair[0] = chars[holder.decode]
                pair[1] = chars[holder.decode + 1]
                val step = decodeCounter + 57
                decodeCounterAlt = step % 128
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = decodeCounterAlt + 37
                    decodeCounter = roundStep % 128
                    val right = pair[1]
                    val left = pair[0]
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4)
                        + (cipherKey0.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val firstKey = cipherKey1
                    val nextRight = try {
                        val callArgs = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, firstKey.code)
                        // Both halves of a round share cache key 1414262073, so whichever half
                        // runs first loads the class, builds the method name and stores the
                        // method; later lookups then skip all of that.
                        var method = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 287,
                                KeyEvent.normalizeMetaState(0) + 21,
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 17865).toChar()
                            ) as Class<*>
                            val seed: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), seed.toInt(), seed, nameOut)
                            method = type.getMethod(
                                nameOut[0] as String, Int::class.java, Int::class.java, Int::class.java,
                                Int::class.java
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's exception in InvocationTargetException,
                        // so the cause is rethrown to let the original error reach the caller.
                        throw e.cause ?: e
                    }
                    pair[1] = nextRight
                    val currentLeft = pair[0]
                    val mixedRight = (nextRight.code + sum) xor ((nextRight.code shl 4)
                        + (cipherKey2.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shiftedRight = nextRight.code ushr 5
                    val secondKey = cipherKey3
                    val nextLeft = try {
                        val callArgs = arrayOf<Any?>(currentLeft.code, mixedRight, shiftedRight, secondKey.code)
                        var method = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.loadClass(
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 286,
                                Process.getGidForName("") + 22,
                                ((ViewConfiguration.getTapTimeout() shr 16) + 17865).toChar()
                            ) as Class<*>
                            val seed: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), seed.toInt(), seed, nameOut)
                            method = type.getMethod(
                                nameOut[0] as String, Int::class.java, Int::class.java, Int::class.java,
                                Int::class.java
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = nextLeft
                    // The round sum starts at 58224 and drops by 40503 per round, so round 16 uses
                    // -549321 and the loop leaves it at -589824, well within Int range.
                    sum -= 40503
                    round++
                }
                decoded[holder.decode] = pair[0]
                decoded[holder.decode + 1] = pair[1]
                try {
                    // The same holder is passed as both arguments, which gives the helper access
                    // to the pair index.
                    val callArgs = arrayOf<Any?>(holder, holder)
                    var method = ReflectionCache.methods.get(-1543416063)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Process.myTid() shr 22,
                            27 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (Process.myPid() shr 22).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters become the result, so length may not exceed the
            // input size.
            out[0] = String(decoded, 0, length)
        }

        // Builds a method name from the byte table.
        private fun decodeName(first: Int, second: Int, shift: Byte, out: Array<Any?>) {
            // With the all-zero arguments both callers pass, the array holds one byte and last is
            // 0, so the loop stores the first value and returns before it reads the table.
            var index = 4 - shift * 4
            val doubled = first * 2
            val table = nameTable
            var value = 98 - second * 3
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            if (table == null) {
                value += -last
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                // Each later byte would be the previous value minus the next table entry, until
                // position reaches last.
                if (position == last) {
                    // The two-argument String constructor with high byte 0 turns each byte into
                    // the char with the same low eight bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -table[index]
                index++
            }
        }
    }
}
