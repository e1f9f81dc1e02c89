/*
 * Supplies the cell views and the raw cell values for a table of ShippingData.ShippingInfo rows,
 * on top of TableAdapter. The list shippingsInfo holds the column titles, and column c reads its
 * titles from index c + 1, so the name column (-1) uses entry 0. initColumns builds the fixed
 * titles when the adapter is created, and setExtraColumns rebuilds them and then appends the extra
 * ones. Both getCellView and fillCellValues choose what to show by comparing the column with the
 * same column fields. Titles and labels are built by the companion's decoders, which call helper
 * methods found by reflection and cached under integer keys.
 */
package app

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.lang.reflect.Method
import kotlin.math.roundToInt
import o.DecodeCursor
import o.DecodeState

/**
 * Properties and the init block run in the order they are written, so the fields declared below
 * the methods are set before initColumns is called.
 */
class ShippingTableAdapter(context: Context) : TableAdapter(context) {

    /**
     * Goes through itemAt, so a stored item that is not a ShippingInfo fails here with a
     * ClassCastException.
     */
    override fun getItem(row: Int): Any? {
        return itemAt(row)
    }

    /**
     * Only stores the flag. Cells already on screen keep their text until the table asks for them
     * again; then the type column in both getCellView and fillCellValues reads the new value.
     */
    fun setUseCustomNames(useCustomNames: Boolean) {
        this.useCustomNames = useCustomNames
    }

    /**
     * Returns the cell view for [row] and [column].
     * Row -1 is the header row and column -1 is the name column.
     * Columns after the fixed ones are filled from the extra values of the row.
     */
    override fun getCellView(row: Int, column: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        // Column 0 is also groupColumn, so the group column's header uses the corner layout, just
        // like the name column at -1.
        if ((row == -1) && (column == -1 || column == 0)) {
            view = View.inflate(mContext,
                    R.layout.table_corner_cell, null)!!
        } else if (row == -1 && column != -1) {
            view = View.inflate(mContext,
                    R.layout.table_header_cell, null)!!
        } else if (column == -1 || column == 0) {
            view = View.inflate(mContext,
                    R.layout.table_row_header_cell, null)!!
        } else {
            view = View.inflate(mContext,
                    R.layout.table_cell, null)!!
        }
        // The chosen layout may lack some of these views, so every later use goes through a safe
        // call and skips the views that are missing.
        val listText1Box = view.findViewById<View>(R.id.list_text1) as TextView?
        val itemRightBox1Size = view.findViewById<View>(R.id.item_right_box1) as TextView?
        val itemRightBox2Size = view.findViewById<View>(R.id.item_right_box2) as TextView?
        if (row == -1) {
            // Header titles for column c come from shippingsInfo[c + 1]. For example, the type
            // column (1) reads index 2, and the name column (-1) reads index 0.
            if (column == nameColumn || column == groupColumn) {
                listText1Box?.apply {
                    text = shippingsInfo[column + 1][0]
                }
            } else {
                itemRightBox1Size?.apply {
                    text = shippingsInfo[column + 1][0]
                }
                // An empty second title hides the lower box but keeps its space, because the view
                // is INVISIBLE rather than GONE.
                if (shippingsInfo[column + 1][1].isEmpty()) {
                    itemRightBox2Size?.visibility = View.INVISIBLE
                } else {
                    itemRightBox2Size?.apply {
                        text = shippingsInfo[column + 1][1]
                    }
                }
            }
            // Each header view present is fitted to the column width and given a listener for its
            // column. Its pressed state is copied from isHeaderPressed only when that exact view
            // id is the active header.
            listText1Box?.apply {
                TextFitter.fitTextTwoLines(mContext, this, getColumnWidth(column))
                if (isHeaderActive(column, this.id)) {
                    this.isPressed = isHeaderPressed()
                }
                setOnTouchListener(HeaderTouchListener(column))
                this.isSelected = isHeaderActive(column, R.id.list_text1)
            }
            itemRightBox1Size?.apply {
                TextFitter.fitTextTwoLines(mContext, this, getColumnWidth(column))
                setOnTouchListener(HeaderTouchListener(column))
                if (isHeaderActive(column, this.id)) {
                    this.isPressed = isHeaderPressed()
                }
                this.isSelected = isHeaderActive(column, R.id.item_right_box1)
            }
            itemRightBox2Size?.apply {
                TextFitter.fitTextTwoLines(mContext, this, getColumnWidth(column))
                setOnTouchListener(HeaderTouchListener(column))
                if (isHeaderActive(column, this.id)) {
                    this.isPressed = isHeaderPressed()
                }
                this.isSelected = isHeaderActive(column, R.id.item_right_box2)
            }
            // Extra columns have no header actions
            if (fixedColumnCount - 1 <= column) {
                itemRightBox1Size?.apply {
                    this.setCompoundDrawables(null, null, null, null)
                    this.setOnTouchListener(null)
                }
                itemRightBox2Size?.apply {
                    this.setCompoundDrawables(null, null, null, null)
                    this.setOnTouchListener(null)
                }
            }
        } else {
            // Rows are striped by parity: row 0 takes the even colour, row 1 the odd colour.
            if (row % 2 == 0) {
                view.setBackgroundColor(ContextCompat.getColor(mContext,
                        R.color.row_background_even))
            } else {
                view.setBackgroundColor(ContextCompat.getColor(mContext,
                        R.color.row_background_odd))
            }
            val shippingInfo = itemAt(row)
            if (column == nameColumn) {
                listText1Box?.apply {
                    this.text = shippingInfo.name
                    this.setGravity(Gravity.LEFT or Gravity.CENTER_VERTICAL)
                }
            } else if (column == groupColumn) {
                listText1Box?.apply {
                    // A row with no group gives a null title, and the view then shows no text.
                    this.text = shippingInfo.group?.title
                    this.setGravity(Gravity.LEFT or Gravity.CENTER_VERTICAL)
                }
            } else if (column == typeColumn) {
                itemRightBox1Size?.apply {
                    // A non-empty custom name wins only while useCustomNames is set. Otherwise
                    // typeText turns the type code into a label.
                    val bodyText = if (useCustomNames && !shippingInfo.customName.isNullOrEmpty())
                        shippingInfo.customName
                    else
                        typeText(shippingInfo)
                    this.text = bodyText
                }
                itemRightBox2Size?.apply {
                    this.text = shippingInfo.detail
                }
                itemRightBox1Size?.apply { this.setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL) }
                itemRightBox2Size?.apply { this.setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL) }
            } else if (column == valuesColumn) {
                // The values column formats with the item's own precision, while the scaled column
                // below uses the adapter-wide decimals.
                itemRightBox1Size?.apply {
                    this.text = DisplayFormat.formatDecimal(shippingInfo.firstValue, shippingInfo.precision)
                }
                itemRightBox2Size?.apply {
                    this.text = DisplayFormat.formatDecimal(shippingInfo.secondValue, shippingInfo.precision)
                }
                itemRightBox1Size?.apply { this.setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL) }
                itemRightBox2Size?.apply { this.setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL) }
            } else if (column == scaledValuesColumn) {
                itemRightBox1Size?.apply {
                    this.text = DisplayFormat.formatDecimal(shippingInfo.firstScaledValue, decimals)
                }
                itemRightBox2Size?.apply {
                    this.text = DisplayFormat.formatDecimal(shippingInfo.secondScaledValue, decimals)
                }
                itemRightBox1Size?.apply { this.setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL) }
                itemRightBox2Size?.apply { this.setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL) }
            } else if (column == statusColumn) {
                itemRightBox1Size?.apply {
                    this.text = statusText(shippingInfo)
                }
                itemRightBox2Size?.apply {
                    this.text = DisplayFormat.formatDetail(shippingInfo.statusDetail)
                }
                itemRightBox1Size?.apply { this.setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL) }
                itemRightBox2Size?.apply { this.setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL) }
            } else if (column == noteColumn) {
                // The configuration is read again at bind time. When notes are not shown,
                // initColumns did not add a note entry, so column 5 is the first extra column and
                // goes to bindExtraColumn.
                val config = AppState.session().tableConfig()
                if (config != null && config.showNotes) {
                    itemRightBox1Size?.apply {
                        // The upper box shows one of two labels, chosen by whether the row has a
                        // note. The lower box shows the note itself.
                        this.text = if (shippingInfo.note.isNullOrEmpty())
                            noNoteLabel
                        else
                            noteLabel
                    }
                    itemRightBox2Size?.apply {
                        this.text = shippingInfo.note
                    }
                    itemRightBox1Size?.apply { this.setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL) }
                    itemRightBox2Size?.apply { this.setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL) }
                } else {
                    bindExtraColumn(column, shippingInfo, itemRightBox1Size, itemRightBox2Size)
                }
            } else {
                bindExtraColumn(column, shippingInfo, itemRightBox1Size, itemRightBox2Size)
            }
            // After the content is bound, every view present is fitted to the column width and
            // gets a listener for this row and column.
            listText1Box?.apply {
                TextFitter.fitTextTwoLines(mContext, this, getColumnWidth(column))
                this.setOnTouchListener(CellTouchListener(row, column))
            }
            itemRightBox1Size?.apply {
                TextFitter.fitTextTwoLines(mContext, this, getColumnWidth(column))
                this.setOnTouchListener(CellTouchListener(row, column))
            }
            itemRightBox2Size?.apply {
                TextFitter.fitTextTwoLines(mContext, this, getColumnWidth(column))
                this.setOnTouchListener(CellTouchListener(row, column))
            }
        }
        return view
    }

    /**
     * Fills each CellValue with the raw value behind the cell, not the formatted text. An id of
     * item_right_box1 selects the upper value and any other id selects the lower one. A null list
     * does nothing. Extra columns, and the note column when notes are hidden, match no branch, so
     * their items are left unchanged.
     */
    override fun fillCellValues(column: Int, viewId: Long, values: ArrayList<*>?) {
        values?.forEach { item ->
            item as TableAdapter.CellValue
            if (column == nameColumn) {
                item.text = (item.data as ShippingData.ShippingInfo).name
                item.kind = 0
            } else if (column == groupColumn) {
                item.text = (item.data as ShippingData.ShippingInfo).group?.title
                item.kind = 0
            } else if (column == typeColumn) {
                // Same order of precedence as in getCellView: a custom name when it is enabled and
                // non-empty, otherwise typeText; the lower box gives detail.
                val itemRightBox1 = if (viewId == R.id.item_right_box1.toLong())
                    if (useCustomNames && !(item.data as ShippingData.ShippingInfo).customName.isNullOrEmpty())
                        (item.data as ShippingData.ShippingInfo).customName
                    else
                        typeText(item.data as ShippingData.ShippingInfo)
                else
                    (item.data as ShippingData.ShippingInfo).detail
                // The string template turns a null value into the text "null" instead of an empty
                // string.
                item.text = "$itemRightBox1"
                item.kind = 0
            } else if (column == valuesColumn) {
                val itemRightBox1 = if (viewId == R.id.item_right_box1.toLong())
                    (item.data as ShippingData.ShippingInfo).firstValue
                else
                    (item.data as ShippingData.ShippingInfo).secondValue
                // The values are written unformatted. A firstValue of 1.5 becomes "1.5" whatever
                // the item's precision is.
                item.text = "$itemRightBox1"
                item.kind = 0
            } else if (column == scaledValuesColumn) {
                val itemRightBox1 = if (viewId == R.id.item_right_box1.toLong())
                    (item.data as ShippingData.ShippingInfo).firstScaledValue
                else
                    (item.data as ShippingData.ShippingInfo).secondScaledValue
                item.text = "$itemRightBox1"
                // Kind 1 is used only for the scaled column; every other handled column gets kind
                // 0.
                item.kind = 1
            } else if (column == statusColumn) {
                val itemRightBox1 = if (viewId == R.id.item_right_box1.toLong())
                    statusText(item.data as ShippingData.ShippingInfo)
                else
                    (item.data as ShippingData.ShippingInfo).statusDetail
                item.text = "$itemRightBox1"
                item.kind = 0
            } else if (column == noteColumn) {
                val itemRightBox1 = if (viewId == R.id.item_right_box1.toLong())
                    if ((item.data as ShippingData.ShippingInfo).note.isNullOrEmpty())
                        noNoteLabel
                    else
                        noteLabel
                else
                    (item.data as ShippingData.ShippingInfo).note
                item.text = "$itemRightBox1"
                item.kind = 0
            }
        }
    }

    /*
    the first entry holds the name column, which is not counted
     */
    override fun getColumnCount(): Int = shippingsInfo.size - 1

    /**
     * Widths are stored in dp and converted with the screen density. At density 2.0 the name
     * column is 210 px and the other columns are 170 px.
     */
    override fun getColumnWidth(column: Int): Int {
        return if (column == nameColumn) {
            (firstColumnWidth *
                    mContext.resources.displayMetrics.density).roundToInt()
        } else {
            (columnWidth *
                    mContext.resources.displayMetrics.density).roundToInt()
        }
    }

    /**
     * The same dp conversion applies here: 55 at density 1.5 gives 82.5, which roundToInt rounds
     * to 83 px.
     */
    override fun getRowHeight(row: Int): Int {
        return (rowHeight *
                mContext.resources.displayMetrics.density).roundToInt()
    }

    /**
     * No row can be selected, whatever its index.
     */
    override fun isRowSelectable(row: Int): Boolean {
        return false
    }

    /**
     * Every row lookup in this adapter casts the stored item to ShippingInfo, so all rows must
     * hold that type.
     */
    private fun itemAt(row: Int): ShippingData.ShippingInfo {
        return super.getItem(row) as ShippingData.ShippingInfo
    }

    /**
     * A null or empty type code gives fallbackText. The custom type code gives the item's custom
     * name, or the default custom name when that is empty. Any other code is looked up, and an
     * empty result becomes fallbackText.
     */
    private fun typeText(shippingInfo: ShippingData.ShippingInfo): String? {
        if (shippingInfo.typeCode != null && shippingInfo.typeCode!!.isNotEmpty()) {
            if (shippingInfo.typeCode == TypeNames.customTypeCode()) {
                return if (shippingInfo.customName != null && shippingInfo.customName!!.isNotEmpty())
                    shippingInfo.customName
                else
                    TypeNames.defaultCustomName()
            }
            var resultingText = typeNames.typeName(shippingInfo.typeCode)
            if (resultingText == "") {
                resultingText = fallbackText
            }
            return resultingText
        }
        return fallbackText
    }

    /**
     * Unlike typeText, a missing status code gives an empty string rather than fallbackText. Only
     * an empty lookup result becomes fallbackText.
     */
    private fun statusText(shippingInfo: ShippingData.ShippingInfo): String? {
        var text: String? = ""
        if (!shippingInfo.statusCode.isNullOrEmpty()) {
            val resultingText = typeNames.statusName(shippingInfo.statusCode)
            text = if (resultingText == "") {
                fallbackText
            } else {
                resultingText
            }
        }
        return text
    }

    private fun bindExtraColumn(column: Int, shippingInfo: ShippingData.ShippingInfo,
                                itemRightBox1Size: TextView?, itemRightBox2Size: TextView?) {
        // Passes the actual title array of the column, so extraValuesFor can find its position
        // again.
        val values = extraValuesFor(shippingsInfo[column + 1], shippingInfo.extraValues())
        itemRightBox1Size?.apply { this.text = values[0] }
        itemRightBox2Size?.apply { this.text = values[1] }
        itemRightBox1Size?.apply { this.setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL) }
        itemRightBox2Size?.apply { this.setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL) }
    }

    /**
     * indexOf compares arrays by reference, so it finds the very array object passed in, at
     * position column + 1. With fixedColumnCount 7 and column 6, pos is 7 and the row's first
     * extra pair is used. Each row must have one entry with at least two strings for every extra
     * column; otherwise the index is out of range.
     */
    private fun extraValuesFor(entry: Array<String>, list: List<Array<String>>): Array<String> {
        var pos = shippingsInfo.indexOf(entry)
        return list[pos - fixedColumnCount]
    }

    /**
     * Rebuilds the fixed columns and appends the given titles two by two as extra columns.
     */
    fun setExtraColumns(list: ArrayList<String>) {
        // The fixed columns are rebuilt first, so an empty list leaves only the fixed columns.
        initColumns()
        if (list.isEmpty()) return
        if (shippingsInfo.size > fixedColumnCount) {
            shippingsInfo.subList(fixedColumnCount, shippingsInfo.size).clear()
        }
        // Titles are taken in pairs, and an odd last title is paired with an empty second title.
        // For example, A, B, C becomes (A, B) and (C, "").
        for (i in 0..list.lastIndex step 2) {
            if (i == list.lastIndex) {
                shippingsInfo.add(listOf(list[i], "").toTypedArray())
            } else {
                shippingsInfo.add(listOf(list[i], list[i + 1]).toTypedArray())
            }
        }
    }

    /**
     * Sizes are in dp; getColumnWidth and getRowHeight multiply them by the display density.
     */
    private val firstColumnWidth: Int = 105
    private val columnWidth: Int = 85
    private val rowHeight: Int = 55
    /**
     * Column -1 is the row-header column the table passes for the left edge, so the name data
     * lives there.
     */
    private val nameColumn: Int = -1
    private val typeColumn = 1
    private val valuesColumn = 2
    private val scaledValuesColumn = 3
    private val statusColumn = 4
    private val noteColumn = 5
    private var groupColumn = 0
    private var useCustomNames: Boolean = false
    /**
     * Set by initColumns to the number of fixed title entries: 6, or 7 when notes are shown.
     * Header handling and extra-value lookups are measured from it.
     */
    private var fixedColumnCount: Int = 0
    /**
     * These labels are decoded once per adapter instance and then interned.
     */
    private val fallbackText: String = decodeString(null, byteArrayOf(), 127, null).intern()
    private val noNoteLabel: String = decodeString(null, byteArrayOf(-120, -121), 127, null).intern()
    private val noteLabel: String = decodeChars(0, 6407.toChar(), 2).intern()
    /**
     * Obtained once through a dispatch call and cast to TypeNames; its typeName and statusName
     * supply the labels for type and status codes.
     */
    private val typeNames = TypeNamesProvider.dispatch(arrayOf<Any>(), -1324758544, 1324758545,
            System.currentTimeMillis().toInt()) as TypeNames
    /**
     * Read once when the adapter is built, so a later change to the configured precision does not
     * reach the scaled column. It is 4 when there is no configuration or no precision.
     */
    private val decimals: Int = AppState.session().tableConfig()?.precision?.decimals() ?: 4
    private val shippingsInfo = ArrayList<Array<String>>()

    /**
     * Must stay below the declaration of shippingsInfo. Placed earlier, it would run while that
     * list is still null.
     */
    init {
        initColumns()
    }

    /*
    * Rebuilds the fixed column titles
    * */
    private fun initColumns() {
        // Clearing first makes repeated calls rebuild the list instead of adding to it.
        shippingsInfo.clear()
        // Entry 0 belongs to the name column (-1) and holds a single title, as does the group
        // entry after it, because their headers use list_text1.
        shippingsInfo.add(arrayOf(decodeString(null, byteArrayOf(), 127, null).intern()))
        shippingsInfo.add(arrayOf(decodeChars(2, 0.toChar(), 4).intern()))
        // The type, values, scaled and status columns each get a title pair, shown in the two
        // right-hand boxes of their header.
        shippingsInfo.add(arrayOf(decodeChars(6, 0.toChar(), 4).intern(),
                decodeString(null, byteArrayOf(), 127, null).intern()))
        shippingsInfo.add(arrayOf(decodeChars(10, 0.toChar(), 4).intern(),
                decodeString(null, byteArrayOf(), 127, null).intern()))
        shippingsInfo.add(arrayOf(decodeString(null, byteArrayOf(), 127, null).intern(),
                decodeChars(14, 0.toChar(), 4).intern()))
        shippingsInfo.add(arrayOf(decodeChars(18, 0.toChar(), 4).intern(),
                decodeChars(22, 0.toChar(), 4).intern()))
        val config = AppState.session().tableConfig()
        // The note column's titles are added only when notes are shown. This shifts where the
        // extra columns begin.
        if (config != null && config.showNotes) {
            shippingsInfo.add(arrayOf(decodeChars(26, 0.toChar(), 4).intern(),
                    decodeChars(30, 0.toChar(), 3).intern()))
        }
        // Recorded after the optional note entry, so it always counts exactly the fixed entries
        // built here.
        fixedColumnCount = shippingsInfo.size
    }

    companion object {
        /**
         * These tables and seeds are read only by the decoders in this companion.
         */
        private val nameBytes = byteArrayOf()
        private val decodeFromChars = true
        private val decodeFromBytes = true
        private val alphabet = charArrayOf()
        private val alphabetOffsetSeed = -635250659
        private val encodedChars = charArrayOf()
        private val charKey = 7594778557631683758L

        // Looks up a decoding step by reflection once, caches it and invokes it,
        // rethrowing the cause of a failed invocation.
        private fun invokeCached(key: Int, vararg args: Any?, lookup: () -> Method): Any? {
            try {
                // The key indexes ReflectionCache.methods, so the lookup lambda runs only on the
                // first miss for that key.
                var method: Any? = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                // The receiver is null, so every cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // For a failed invocation, the target's own exception is rethrown instead of the
                // reflection wrapper. An error without a cause, such as a failed lookup, is
                // rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * The state is passed as both arguments. The loops in decodeChars change state.index only
         * through this call, so they end only if it moves the index forward.
         */
        private fun advanceChars(state: DecodeState) {
            invokeCached(-2093452903, state, state) {
                (ReflectionCache.loadClass(1053, 27, 63876.toChar()) as Class<*>)
                        .getMethod(decodeName(3, 0, 0), Any::class.java, Any::class.java)
            }
        }

        /**
         * The chars path and the bytes path of decodeString advance cursor.index only through this
         * call; the codes path increments the index directly.
         */
        private fun advanceCursor(cursor: DecodeCursor) {
            invokeCached(1076070869, cursor, cursor) {
                (ReflectionCache.loadClass(1504, 19, 0.toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
            }
        }

        /**
         * Works in two passes. The first maps each of the count chars from encodedChars, starting
         * at start, to a Long through two cached calls that also take the position, charKey and
         * key. The second narrows each Long to a Char. start + count must not exceed the size of
         * encodedChars.
         */
        private fun decodeChars(start: Int, key: Char, count: Int): String {
            val state = DecodeState()
            val values = LongArray(count)
            state.index = 0
            while (state.index < count) {
                val index = state.index
                val encoded = encodedChars[start + state.index]
                val mixed = invokeCached(2033456071, encoded.code) {
                    (ReflectionCache.loadClass(453, 33, 0.toChar()) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                } as Long
                values[index] = invokeCached(498817154, mixed, state.index.toLong(), charKey, key.code) {
                    // The name and argument values for this lookup are derived from the size of
                    // nameBytes.
                    val seed = nameBytes.size.toByte()
                    val length = (seed - 4).toByte()
                    (ReflectionCache.loadClass(1342, 4, 0.toChar()) as Class<*>)
                            .getMethod(decodeName(seed.toInt(), length.toInt(), length.toInt()),
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Long
                advanceChars(state)
            }
            val chars = CharArray(count)
            state.index = 0
            while (state.index < count) {
                // Only the low 16 bits survive the narrowing: a value of 65601 becomes the char
                // with code 65.
                chars[state.index] = values[state.index].toInt().toChar()
                advanceChars(state)
            }
            return String(chars)
        }

        private fun decodeString(chars: CharArray?, bytes: ByteArray?, shift: Int, codes: IntArray?): String {
            val cursor = DecodeCursor()
            // Each alphabet char is first mapped through a cached call, and the result forms the
            // lookup table for this call.
            val table = CharArray(alphabet.size)
            for (position in alphabet.indices) {
                table[position] = invokeCached(96501822, alphabet[position].code) {
                    (ReflectionCache.loadClass(99, 54, 0.toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                } as Char
            }
            // One offset is computed per call and then subtracted from every table char.
            val offset = invokeCached(1295991082, alphabetOffsetSeed) {
                (ReflectionCache.loadClass(308, 11, 0.toChar()) as Class<*>)
                        .getMethod(decodeName(nameBytes[0].toInt(), 0, 0), Int::class.javaPrimitiveType)
            } as Int
            // With decodeFromBytes set, the bytes path below is taken and chars and codes are
            // never read.
            if (!decodeFromBytes) {
                if (decodeFromChars) {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Input is read back to front: for a length of 3, result[0] comes from
                        // input[2].
                        result[cursor.index] =
                                (table[chars[cursor.length - 1 - cursor.index].code - shift].code - offset).toChar()
                        advanceCursor(cursor)
                    }
                    return String(result)
                }
                cursor.length = codes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                            (table[codes[cursor.length - 1 - cursor.index] - shift].code - offset).toChar()
                    cursor.index++
                }
                return String(result)
            }
            // Bytes are signed, so shift is added to them. With shift 127, a byte of -100 selects
            // table index 27, from which the offset is then subtracted.
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                        (table[bytes[cursor.length - 1 - cursor.index] + shift].code - offset).toChar()
                advanceCursor(cursor)
            }
            return String(result)
        }

        /**
         * Builds count * 4 + 1 bytes and reads them as ISO-8859-1, so each byte gives one char.
         * The first byte is seed + 112 cut to a byte. Each following byte subtracts the next
         * nameBytes entry, starting at index 4 - start * 4. For count 0 no entries are read.
         */
        private fun decodeName(seed: Int, count: Int, start: Int): String {
            val length = count * 4 + 1
            var value = seed + 112
            var position = 3 - start * 4
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                // toByte keeps only the low 8 bits, so a running value of 300 is stored as 44.
                result[index] = value.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value = -nameBytes[position] + value
                index = next
            }
        }
    }
}
