/*
 * Serves stored color entries: it looks them up, saves, deletes and searches them through two
 * providers reached from the application, and builds a raw SQL search over a row type's table and
 * columns. Every literal piece of text it needs, such as separators, query fragments, default
 * terms and reflective method names, is produced at runtime by decodeString, decodePairs or
 * decodeMethodName. Each decoder writes into a one-slot array, and the caller casts that slot to
 * String and interns it. The decoders reach helper methods by reflection and keep each found
 * Method in ClassLoaderCache.methodCache under a fixed int key, so later calls take it from the
 * cache. The first init block must run before the second, because decodePairs reads cipherKey and
 * cipherTable.
 */
package app

import android.app.Application
import android.database.Cursor
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.sqlite.db.SimpleSQLiteQuery
import java.lang.reflect.Method
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import o.DecodeState
import o.PairCipherState
import o.ApplicationProvider
import o.PagedListProvider
import o.ThemeColorProvider

/**
 * Entry point for the stored color entries and the search query built over them.
 */
object ResourceRegistry {
    const val DEFAULT_COUNT: Int = 8

    /**
     * Byte source walked by decodeMethodName, which subtracts each byte it reads from a running
     * value to get the next name byte.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    /**
     * Set by initCipherKeys; decodePairs maps it through a reflective char method, and the
     * resulting code becomes keyCode, the row width of the lookup grid.
     */
    private var cipherKey: Char = '\u0000'
    /**
     * decodeString XORs this with a fixed constant, then XORs the result into every per-character
     * value.
     */
    private var separatorState: Long = 0L
    /**
     * Grid of characters indexed as row * keyCode + col in decodePairs; each entry is remapped
     * through the reflective char method before use.
     */
    private var cipherTable: CharArray? = null

    init {
        initCipherKeys()
    }

    // Decoded on load; not read elsewhere in this class.
    private val headerText: String
    private val titleText: String
    private val summaryText: String
    private val detailText: String
    private val footerText: String
    private val noteText: String

    /**
     * Each text uses one pattern: allocate a one-slot array, call a decoder with a seed or length,
     * encoded chars and a shift, then intern the slot's String.
     */
    init {
        val headerOut = arrayOfNulls<Any>(1)
        decodeString(KeyEvent.getDeadChar(0, 0) + 21011, charArrayOf(), headerOut)
        headerText = (headerOut[0] as String).intern()

        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val titleOut = arrayOfNulls<Any>(1)
        // Each sign expression collapses a platform value to -1, 0 or 1 before the constant is
        // added; for a degrees result of 0.0 the shift byte is 64.
        decodePairs(
            charArrayOf(),
            9 - TextUtils.indexOf("", '0', 0),
            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 64).toByte(),
            titleOut
        )
        titleText = (titleOut[0] as String).intern()

        val summaryOut = arrayOfNulls<Any>(1)
        decodeString(30660 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), summaryOut)
        summaryText = (summaryOut[0] as String).intern()

        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val detailOut = arrayOfNulls<Any>(1)
        decodeString(
            62582 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1),
            charArrayOf(),
            detailOut
        )
        detailText = (detailOut[0] as String).intern()

        val footerTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val complexValue = TypedValue.complexToFloat(0)
        val footerOut = arrayOfNulls<Any>(1)
        // The length here is 11 plus the sign of the timeout, so a positive timeout asks
        // decodePairs for a 12-character result.
        decodePairs(
            charArrayOf(),
            (if (footerTimeout < 0L) -1 else if (footerTimeout == 0L) 0 else 1) + 11,
            ((if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 19).toByte(),
            footerOut
        )
        footerText = (footerOut[0] as String).intern()

        val noteOut = arrayOfNulls<Any>(1)
        decodeString(32561 - TextUtils.indexOf("", ""), charArrayOf(), noteOut)
        noteText = (noteOut[0] as String).intern()
    }

    /**
     * Resolved on first access; both providers below read it, so touching either provider fetches
     * the application first.
     */
    private val application: Application by lazy {
        ApplicationProvider.get()
    }
    private val pagedListProvider: PagedListProvider by lazy {
        PagedListProvider.getInstance(application)
    }
    private val themeColorProvider: ThemeColorProvider by lazy {
        ThemeColorProvider.getInstance(application)
    }

    /**
     * Null or empty queries are replaced by decoded default terms before searching; rows come back
     * in cursor order.
     */
    suspend fun search(query: String?): List<SearchTable.Row> {
        var terms = query
        if (terms.isNullOrEmpty()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(TextUtils.getOffsetBefore("", 0) + 45691, charArrayOf(), out)
            terms = (out[0] as String).intern()
        }
        val results: MutableList<SearchTable.Row> = ArrayList()
        // Query and cursor reading run on the IO dispatcher; use closes the cursor even if
        // fromCursor throws partway through.
        withContext(Dispatchers.IO) {
            // terms is non-null here, because the null case was replaced above.
            runSearchQuery(terms!!).use { cursor ->
                while (cursor.moveToNext()) {
                    results.add(SearchTable.Row.fromCursor(cursor))
                }
            }
        }
        return results
    }

    // Builds the SELECT from the row's column names and the split search terms.
    @JvmStatic
    private fun runSearchQuery(vkDatabase: String): Cursor {
        val splitOut = arrayOfNulls<Any>(1)
        decodePairs(
            charArrayOf('\u35f6'),
            -ImageFormat.getBitsPerPixel(0),
            (64 - Color.red(0)).toByte(),
            splitOut
        )
        // Splits the input on a decoded separator; input without that separator yields a single
        // part.
        val parts = vkDatabase.split((splitOut[0] as String).intern())

        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
        val joinOut = arrayOfNulls<Any>(1)
        decodePairs(
            charArrayOf('\u35f6'),
            1 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1),
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 64).toByte(),
            joinOut
        )
        // Each part is trimmed and the parts are rejoined with a second decoded separator, so
        // three parts give two separators.
        val joined = parts.joinToString((joinOut[0] as String).intern()) { it.trim() }

        val openOut = arrayOfNulls<Any>(1)
        decodePairs(
            charArrayOf(),
            Color.red(0) + 15,
            (KeyEvent.keyCodeFromString("") + 67).toByte(),
            openOut
        )
        val open = (openOut[0] as String).intern()
        val closeOut = arrayOfNulls<Any>(1)
        decodePairs(
            charArrayOf('\u360f'),
            1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            (TextUtils.indexOf("", "") + 92).toByte(),
            closeOut
        )
        // termList is the decoded opening text, then the joined terms, then the decoded closing
        // text.
        val termList = StringBuilder(open).append(joined).append((closeOut[0] as String).intern()).toString()

        val keyColumn = SearchTable.Row.keyColumn()
        val nameColumn = SearchTable.Row.nameColumn()
        val valueColumn = SearchTable.Row.valueColumn()
        val lineLength = PointF.length(0.0f, 0.0f)
        val firstSeparatorOut = arrayOfNulls<Any>(1)
        // This call and the next pass the same chars and the base seed 35099; when both sign
        // values are zero the two separators decode from identical inputs.
        decodeString(
            (if (lineLength > 0.0f) 1 else if (lineLength == 0.0f) 0 else -1) + 35099,
            charArrayOf('\u297e', '\ua069'),
            firstSeparatorOut
        )
        val minVolume = AudioTrack.getMinVolume()
        val secondSeparatorOut = arrayOfNulls<Any>(1)
        decodeString(
            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 35099,
            charArrayOf('\u297e', '\ua069'),
            secondSeparatorOut
        )
        // Three column names from SearchTable.Row joined by the two decoded separators, key first,
        // then name, then value.
        val columns = StringBuilder().append(keyColumn)
            .append((firstSeparatorOut[0] as String).intern())
            .append(nameColumn)
            .append((secondSeparatorOut[0] as String).intern())
            .append(valueColumn)
            .toString()

        val tableName = SearchTable.Row.tableName()
        val tableOut = arrayOfNulls<Any>(1)
        decodePairs(
            charArrayOf(),
            View.getDefaultSize(0, 0) + 5,
            (Color.red(0) + 22).toByte(),
            tableOut
        )
        // Table name followed by a decoded suffix; this is appended after the decoded
        // FROM-position text below.
        val source = StringBuilder().append(tableName).append((tableOut[0] as String).intern()).toString()

        val selectOut = arrayOfNulls<Any>(1)
        decodeString(3449 - ((Process.getThreadPriority(0) + 20) shr 6), charArrayOf(), selectOut)
        val builder = StringBuilder((selectOut[0] as String).intern()).append(columns)

        // A 617-char buffer is filled from a char view of a byte buffer; a positive uptime makes
        // the decodePairs length 618 - 1 = 617, matching the buffer.
        val clause = CharArray(617)
        ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(clause, 0, 617)
        val uptime = SystemClock.uptimeMillis()
        val clauseOut = arrayOfNulls<Any>(1)
        decodePairs(
            clause,
            618 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
            ((ViewConfiguration.getEdgeSlop() shr 16) + 89).toByte(),
            clauseOut
        )
        // The query is assembled in a fixed order: select text, columns, this clause, termList,
        // from text, source, end text.
        builder.append((clauseOut[0] as String).intern()).append(termList)

        val fromOut = arrayOfNulls<Any>(1)
        decodePairs(
            charArrayOf(),
            25 - Process.getGidForName(""),
            (33 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
            fromOut
        )
        builder.append((fromOut[0] as String).intern()).append(source)

        val endOut = arrayOfNulls<Any>(1)
        decodeString(TextUtils.indexOf("", "", 0, 0) + 56131, charArrayOf(), endOut)
        // trimIndent removes common leading indentation and any leading or trailing blank lines
        // before the text is wrapped as a query.
        val formattedQuery = builder.append((endOut[0] as String).intern()).toString().trimIndent()

        val rawQuery = SimpleSQLiteQuery(formattedQuery)
        // The cursor is returned open; search closes it through use.
        return themeColorProvider.rawQuery(rawQuery)
    }

    @JvmStatic
    suspend fun register(hex: String?) {
        // A null hex returns without touching either provider.
        if (hex == null) {
            return
        }
        // runBlocking holds the current thread until the count arrives; the count is then saved
        // with the hex.
        val count = runBlocking { pagedListProvider.countByHex(hex) }
        themeColorProvider.saveColor(hex, count)
    }

    @JvmStatic
    suspend fun remove(hex: String) {
        // A single hex is wrapped in a list for the batch delete.
        themeColorProvider.deleteByHex(listOf(hex))
    }

    @JvmStatic
    suspend fun clear() {
        themeColorProvider.deleteAll()
    }

    /**
     * Every entry is checked and the last match wins; null comes back when nothing matches.
     */
    suspend fun findColor(hex: String): ColorEntry? {
        var match: ColorEntry? = null
        for (entry in resolveColors(listOf(hex))) {
            // Stored values keep the leading '#'; a six-character key is compared without it.
            val code = if (hex.length == 7) {
                // For example, "#A1B2C3" is compared with entry.hex unchanged, while "A1B2C3" is
                // compared with characters 1 to 6 of it; substring(1, 7) needs entry.hex to have
                // at least seven characters.
                entry.hex
            } else {
                entry.hex.substring(1, 7)
            }
            if (code == hex) {
                match = entry
            }
        }
        return match
    }

    @JvmStatic
    fun resolveColors(hexes: List<String>): List<ColorEntry> {
        // Seven-character values lose their first character, so "#A1B2C3" becomes "A1B2C3"; values
        // of any other length are passed through unchanged.
        val keys = hexes.map {
            if (it.length == 7) it.substring(1, 7) else it
        }
        val entries: MutableList<ColorEntry> = ArrayList()
        // Blocks the calling thread until the provider's lookup returns.
        runBlocking {
            entries.addAll(pagedListProvider.findByHex(keys))
        }
        return entries
    }

    suspend fun fetchDetails(hex: String?): ColorDetails? {
        var details: ColorDetails? = null
        // A null hex returns null without querying the provider.
        if (hex != null) {
            details = pagedListProvider.lookup(hex)
        }
        return details
    }

    suspend fun fetchVariantDetails(hex: String?): ColorDetails? {
        var details: ColorDetails? = null
        if (hex != null) {
            val provider = pagedListProvider
            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
            val out = arrayOfNulls<Any>(1)
            decodePairs(
                charArrayOf(),
                3 - View.combineMeasuredStates(0, 0),
                ((if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1) + 22).toByte(),
                out
            )
            // The second lookup argument is a decoded string whose length is 3 minus
            // combineMeasuredStates(0, 0).
            details = provider.lookupVariant(hex, (out[0] as String).intern())
        }
        return details
    }

    /**
     * Sets the three fields read by both decoders; calling it again resets them to these starting
     * values.
     */
    @JvmStatic
    internal fun initCipherKeys() {
        separatorState = -2361747352548393406L
        cipherTable = charArrayOf()
        cipherKey = '\u50ad'
    }

    // Decodes [s] character by character through reflectively loaded helpers; the result goes into objArr[0].
    private fun decodeString(seed: Int, s: CharArray, objArr: Array<Any?>) {
        // Two passes: the first turns each input char into a Long through reflective helpers, the
        // second keeps the low 16 bits of each Long as a char.
        try {
            val state = DecodeState()
            state.seed = seed
            val length = s.size
            val values = LongArray(length)
            state.index = 0
            // Nothing in this loop changes state.index except the reflective advance call, so the
            // loop depends on that call to move forward.
            while (state.index < s.size) {
                val position = state.index
                val c = s[state.index]
                // A cache miss loads the class, decodes the method name, looks up the Method by
                // its signature and stores it, so later iterations skip the lookup.
                var valueMethod: Any? = ClassLoaderCache.methodCache.get(570271308)
                if (valueMethod == null) {
                    val cipherClass = ClassLoaderCache.loadClass(
                        997 - TextUtils.lastIndexOf("", '0', 0, 0),
                        50 - ExpandableListView.getPackedPositionChild(0L),
                        ((ViewConfiguration.getTouchSlop() shr 8) + 64611).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 9, name)
                    valueMethod = cipherClass.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    ClassLoaderCache.methodCache.put(570271308, valueMethod)
                }
                val value = (valueMethod as Method).invoke(null, c.code, state, state) as Long
                // The helper's value is XORed with separatorState XOR a fixed constant, a combined
                // mask that is the same for every character.
                values[position] = value xor (separatorState xor 0x77e78d67f0f91710L)

                var advanceMethod: Any? = ClassLoaderCache.methodCache.get(801759352)
                if (advanceMethod == null) {
                    val cipherClass = ClassLoaderCache.loadClass(
                        1292 - KeyEvent.getModifierMetaStateMask().toByte(),
                        ExpandableListView.getPackedPositionType(0L) + 4,
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 22757).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 5, name)
                    advanceMethod = cipherClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ClassLoaderCache.methodCache.put(801759352, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, state, state)
            }

            val chars = CharArray(length)
            state.index = 0
            while (state.index < s.size) {
                // toInt().toChar() keeps only the low 16 bits of each stored Long.
                chars[state.index] = values[state.index].toInt().toChar()
                var advanceMethod: Any? = ClassLoaderCache.methodCache.get(801759352)
                if (advanceMethod == null) {
                    val cipherClass = ClassLoaderCache.loadClass(
                        TextUtils.getCapsMode("", 0, 0) + 1293,
                        3 - KeyEvent.getModifierMetaStateMask().toByte(),
                        (Process.getGidForName("") + 22758).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 5, name)
                    advanceMethod = cipherClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ClassLoaderCache.methodCache.put(801759352, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, state, state)
            }
            objArr[0] = String(chars)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Decodes [chars] pair by pair against the cipher table keyed by cipherKey; the result goes into out[0].
    private fun decodePairs(chars: CharArray, length: Int, shift: Byte, out: Array<Any?>) {
        // Steps: remap the table, map the key to keyCode, handle an odd trailing char, decode the
        // pairs, then XOR every char with 0x359a.
        try {
            val state = PairCipherState()
            var table = cipherTable
            // When cipherTable is null the remapping is skipped and table stays null.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val entry = table[i]
                    var charMethod: Any? = ClassLoaderCache.methodCache.get(-1802992752)
                    if (charMethod == null) {
                        val scale = TypedValue.complexToFloat(0)
                        charMethod = (ClassLoaderCache.loadClass(
                            27 - KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 38,
                            (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ClassLoaderCache.methodCache.put(-1802992752, charMethod)
                    }
                    mapped[i] = (charMethod as Method).invoke(null, entry.code) as Char
                }
                table = mapped
            }

            val key = cipherKey
            // Uses the same cache key as the table remapping above, so whichever path loads the
            // Method first supplies it to the other.
            var keyMethod: Any? = ClassLoaderCache.methodCache.get(-1802992752)
            if (keyMethod == null) {
                keyMethod = (ClassLoaderCache.loadClass(
                    Color.green(0) + 27,
                    Color.argb(0, 0, 0, 0) + 38,
                    (ViewConfiguration.getTapTimeout() shr 16).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ClassLoaderCache.methodCache.put(-1802992752, keyMethod)
            }
            val keyChar = (keyMethod as Method).invoke(null, key.code) as Char
            val keyCode = keyChar.code

            val result = CharArray(length)
            val pairedLength: Int
            // An odd length decodes its last char alone; for length 5, pairedLength is 4 and
            // result[4] is chars[4] minus shift.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (chars[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of equal characters is not looked up in the table; both are just
                    // shifted down.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        var locateMethod: Any? = ClassLoaderCache.methodCache.get(1832306056)
                        if (locateMethod == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cipherClass = ClassLoaderCache.loadClass(
                                (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 1296,
                                4 - (Process.myPid() shr 22),
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 6, name)
                            locateMethod = cipherClass.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ClassLoaderCache.methodCache.put(1832306056, locateMethod)
                        }
                        // The branches below read state.row1, row2, col1 and col2, which only this
                        // call can have set for the current pair.
                        val firstColumn = (locateMethod as Method).invoke(
                            null,
                            state, state, keyCode,
                            state, state, keyCode,
                            state, state, keyCode,
                            state, state, keyCode,
                            state
                        ) as Int
                        // Same-column case; the first index comes from another reflective helper
                        // and the second is computed directly.
                        if (firstColumn == state.col2) {
                            var columnMethod: Any? = ClassLoaderCache.methodCache.get(-1385506336)
                            if (columnMethod == null) {
                                val uptime = SystemClock.uptimeMillis()
                                val cipherClass = ClassLoaderCache.loadClass(
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1443,
                                    4 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 46077).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                columnMethod = cipherClass.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ClassLoaderCache.methodCache.put(-1385506336, columnMethod)
                            }
                            val firstIndex = (columnMethod as Method).invoke(
                                null,
                                state, state, keyCode, keyCode,
                                state, state, keyCode, keyCode,
                                state, keyCode, state
                            ) as Int
                            // The grid is row-major with keyCode columns; with keyCode 5, row2 2
                            // and col2 3, the index is 13.
                            val secondIndex = state.row2 * keyCode + state.col2
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else if (state.row1 == state.row2) {
                            // Same-row case: each column moves one step left and wraps; with
                            // keyCode 5, column 0 becomes (0 + 4) % 5 = 4.
                            state.col1 = (state.col1 + keyCode - 1) % keyCode
                            state.col2 = (state.col2 + keyCode - 1) % keyCode
                            val firstIndex = state.row1 * keyCode + state.col1
                            val secondIndex = state.row2 * keyCode + state.col2
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else {
                            // Different row and column: the two columns swap; with keyCode 5, row1
                            // 1, col1 0, row2 3, col2 2, the indices are 7 and 15.
                            val firstIndex = state.row1 * keyCode + state.col2
                            val secondIndex = state.row2 * keyCode + state.col1
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR covers every position, including shifted pairs and the odd tail.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds the name of a reflectively called method from encodedBytes; the result goes into out[0].
    private fun decodeMethodName(offset: Int, count: Byte, start: Int, out: Array<Any?>) {
        // position starts at offset * 4 + 4, value at 114 - start, and size is 1 - count * 3; with
        // count 0, size is 1, so the loop stores one byte and returns before reading source.
        var position = offset * 4 + 4
        var value = 114 - start
        val size = 1 - count * 3
        val source = encodedBytes
        val bytes = ByteArray(size)
        var written: Int
        if (source == null) {
            val next = position + 1
            written = 0
            value = -position + value
            position = next
        } else {
            written = 0
        }
        // Each later byte is the previous value minus the next source byte, and the loop ends once
        // written reaches size.
        while (true) {
            val next = written + 1
            bytes[written] = value.toByte()
            if (next == size) {
                // The two-argument java.lang.String constructor builds each char with the given
                // high byte, here 0, over the stored byte value.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            val b = source[position]
            position++
            written = next
            value = -b + value
        }
    }
}
