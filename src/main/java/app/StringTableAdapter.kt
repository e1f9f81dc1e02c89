/*
 * Adapts lists of strings to a table: setNames stores the header names and hands the rows to the
 * base adapter, getCells builds a grid sized by row count and header count, and getHeaderCells
 * turns the names into header cells through dispatch. Both methods return empty arrays while no
 * names are set, so setNames must run first. getCells passes a column to
 * TableCells.markNumericColumns when its first-row value, with two strings built by
 * decodeStringSlice removed, parses as an Int. decodeStringSlice builds each string one char at a
 * time through reflected methods cached in ReflectionCache, then may rotate and reverse the
 * result.
 */
package app

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class StringTableAdapter @JvmOverloads constructor(context: Context) : TableDataAdapter<List<String>>(context) {

    /**
     * Header names; while this list is empty, both the cell grid and the header row come back
     * empty.
     */
    private val names: MutableList<String> = ArrayList()

    /**
     * Replaces any earlier names with a copy of list, so later changes to the caller's list are
     * not seen; list1 goes to setRows unchanged, even when it is null.
     */
    fun setNames(list: List<String>, list1: List<List<String>>?) {
        names.clear()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val s = iterator.next()
            names.add(s)
        }
        super.setRows(list1)
    }

    /**
     * Clears the names before the base reset, so the adapter yields no cells until setNames runs
     * again.
     */
    override fun reset() {
        names.clear()
        super.reset()
    }

    override fun getCells(): Array<Array<TableCell>> {
        if (names.size != 0) {
            val list = getRows()
            // The grid has one row per data row and one column per header name; each row's values
            // are then copied column by column by position.
            val cells = TableCells.createGrid(list.size, names.size)
            val rowCount = list.size
            for (row in 0 until rowCount) {
                val columnCount = list[row].size
                for (column in 0 until columnCount) {
                    cells[row][column].text = list[row][column]
                }
            }
            // A column is flagged when its first-row value parses as an integer after two decoded substrings are removed
            if (list.size > 0) {
                // Only the first row is tested, and its length sets how many columns are checked.
                val columnCount = list[0].size
                for (column in 0 until columnCount) {
                    // A value that does not parse as an Int throws NumberFormatException, which is
                    // an IllegalArgumentException, so that column is skipped and the loop goes on
                    // with the next one.
                    try {
                        val value = list[0][column]
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val firstHolder = arrayOfNulls<Any>(1)
                        // Under an unspecified measure spec, View.resolveSize(0, 0) returns 0, so
                        // length is 1 and matches the one-char input array.
                        decodeStringSlice(
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 141,
                            49 - AndroidCharacter.getMirror('0').code,
                            true,
                            View.resolveSize(0, 0) + 1,
                            charArrayOf('\u0000'),
                            firstHolder,
                        )
                        val stripped = value.replace((firstHolder[0] as String).intern(), "")
                        val secondHolder = arrayOfNulls<Any>(1)
                        decodeStringSlice(
                            135 - View.resolveSizeAndState(0, 0, 0),
                            View.resolveSize(0, 0) + 1,
                            true,
                            1 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            charArrayOf('\u0000'),
                            secondHolder,
                        )
                        // The parsed number is discarded; only whether parsing succeeds decides
                        // the marking.
                        stripped.replace((secondHolder[0] as String).intern(), "").toInt()
                        TableCells.markNumericColumns(cells, intArrayOf(column))
                    } catch (e: IllegalArgumentException) {
                    }
                }
            }
            return cells
        } else {
            return emptyArray()
        }
    }

    /**
     * Passes this adapter as the only array element; the three numeric arguments have no effect on
     * the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHeaderCells(): Array<TableCell> =
        dispatch(arrayOf<Any>(this), 350649476, -350649476, System.identityHashCode(this)) as Array<TableCell>

    /**
     * Sorting is off for the table as a whole and for every column index.
     */
    override fun isSortEnabled(): Boolean = false

    override fun isColumnSortable(index: Int): Boolean = false

    companion object Companion {
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Passed as the second int argument of every per-char reflected call in decodeStringSlice.
         */
        private var sKey: Int = 1398395403

        @JvmStatic
        fun dispatch(objArr: Array<Any>, mi: Int, size: Int, int1: Int): Any {
            return namesToArray(objArr)
        }

        /**
         * objArr[0] must be a StringTableAdapter, or the cast throws ClassCastException.
         */
        private fun namesToArray(objArr: Array<Any>): Any {
            val adapter = objArr[0] as StringTableAdapter
            return if (adapter.names.size == 0) emptyArray<TableCell>() else TableCells.fromStrings(adapter.names.toTypedArray())
        }

        // Decodes an obfuscated string and stores it in out[0]
        private fun decodeStringSlice(offset: Int, shift: Int, reverse: Boolean, length: Int, input: CharArray, out: Array<Any?>) {
            val decoderSlice = DecoderState()
            // input must hold at least length chars, or the read at input[index] fails.
            val outputCharArray = CharArray(length)
            decoderSlice.index = 0

            while (decoderSlice.index < length) {
                decoderSlice.current = input[decoderSlice.index]
                // Each char is first shifted by offset, then replaced by the char the cached
                // method returns for that code and sKey.
                outputCharArray[decoderSlice.index] = (offset + decoderSlice.current.code).toChar()

                val staticIndex = decoderSlice.index
                val charAt = outputCharArray[staticIndex]
                val result = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = sKey
                    args[0] = charAt.code
                    // The method is resolved on first use and stored under a fixed key, so later
                    // chars and later calls reuse it.
                    var method = ReflectionCache.cache.get(-126473159)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val decoderClass = ReflectionCache.resolveClass(
                            655 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            KeyEvent.keyCodeFromString("") + 59,
                            (11422 - View.MeasureSpec.getMode(0)).toChar(),
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        buildStringFromBytes(0.toByte(), 0, 0.toShort(), methodName)
                        method = decoderClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.cache.put(-126473159, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause so callers see the exception raised inside the
                    // invoked method rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                outputCharArray[staticIndex] = result

                // The cached method updates decoderSlice between iterations
                try {
                    // Nothing else in this loop changes index, so the loop ends only if this call
                    // advances it.
                    val args = arrayOf<Any?>(decoderSlice, decoderSlice)
                    var method = ReflectionCache.cache.get(-582734498)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 1466,
                            TextUtils.indexOf("", "") + 38,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Left rotation by shift: with length 5 and shift 2, "abcde" becomes "cdeab", since
            // temp[0..2) goes to the end and temp[2..5) to the front; shift above length gives a
            // negative copy length and fails.
            if (shift > 0) {
                decoderSlice.rotation = shift
                val tempCharArray = CharArray(length)
                System.arraycopy(outputCharArray, 0, tempCharArray, 0, length)
                System.arraycopy(tempCharArray, 0, outputCharArray, length - decoderSlice.rotation, decoderSlice.rotation)
                System.arraycopy(tempCharArray, decoderSlice.rotation, outputCharArray, 0, length - decoderSlice.rotation)
            }

            // Reverses the chars: "abc" becomes "cba".
            if (reverse) {
                val finalCharArray = CharArray(length)
                decoderSlice.index = 0

                while (decoderSlice.index < length) {
                    finalCharArray[decoderSlice.index] = outputCharArray[length - decoderSlice.index - 1]
                    try {
                        val args = arrayOf<Any?>(decoderSlice, decoderSlice)
                        var method = ReflectionCache.cache.get(-582734498)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                1466 - Drawable.resolveOpacity(0, 0),
                                38 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-582734498, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(finalCharArray)
            } else {
                out[0] = String(outputCharArray)
            }
        }

        /**
         * Builds a string from a running byte sum: value starts at key * 2 + 107, and each later
         * byte adds the encodedData entry at the next position.
         */
        private fun buildStringFromBytes(index: Byte, key: Int, length: Short, sourceBytes: Array<Any?>) {
            val encodedData = encodedBytes
            val adjustedLength = length * 4
            var value = key * 2 + 107
            var position = 3 - index * 4

            // The buffer has 1 - 4 * length bytes, so length must be zero or negative: length -1
            // gives 5 bytes and endIndex 4.
            val decodedData = ByteArray(1 - adjustedLength)
            val endIndex = 0 - adjustedLength
            var currentIndex = 0

            // Decoding process
            while (true) {
                decodedData[currentIndex] = value.toByte()
                // With length 0, endIndex is 0, so the first pass stores one byte and returns, and
                // encodedData is never read.
                if (currentIndex == endIndex) {
                    // Each byte maps to the char of the same value
                    sourceBytes[0] = String(decodedData, Charsets.ISO_8859_1)
                    return
                }
                currentIndex++
                position++
                value += encodedData[position]
            }
        }
    }
}
