/*
 * Drives a fixed-header, fixed-first-column table of trade rows. It keeps every row plus a subset
 * without a notice, and hands one of the two lists to the base adapter. getView builds the corner,
 * header, fixed-column and body cells, with sort state and spoken descriptions. fillSortKeys turns
 * rows into comparable keys for the chosen column and line. Labels, header captions and fallback
 * texts come from companion decoders that look up helper methods by reflection and cache them in
 * ClassResolver.cache.
 */
package app
import realtime.SettingsManager

import o.StockRepository

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.trade.fcl.data.CommonUtil
import java.lang.reflect.Method
import kotlin.math.roundToInt
import o.BlockCipherState
import o.ClassResolver
import o.StringCipherState

/**
 * The base adapter owns the visible item list. This class keeps its own two source lists and
 * replaces the base list whenever the filter flag or the data changes. The lambda listener gets a
 * row only when an enabled link in the fixed column is tapped.
 */
class ItemTableAdapter(context: Context, lambda: OnRowClickListener) : BaseTableAdapter<TableData.Row>(context) {

    /**
     * Every row added through setListData, in arrival order, including rows that carry a notice.
     */
    private val allItems: ArrayList<TableData.Row> = ArrayList()

    /**
     * The rows of allItems whose notice is null or empty, kept in step by setListData and clear.
     */
    private val filteredItems: ArrayList<TableData.Row> = ArrayList()

    // When enabled, only rows without a notice are shown
    var isFilterEnabled: Boolean = false
        set(value) {
            // The flag is stored before the list is swapped, so later setListData calls pick the
            // same list. Setting the same value again still rebuilds the base list.
            field = value
            if (!value) {
                showItems(allItems)
            } else {
                showItems(filteredItems)
            }
        }

    fun getAllItemCount(): Int = allItems.size

    fun getFilteredItemCount(): Int = filteredItems.size

    /**
     * Empties the base adapter first, then both source lists. After this, setListData starts from
     * nothing instead of appending to old rows.
     */
    override fun clear() {
        super.clear()
        filteredItems.clear()
        allItems.clear()
    }

    /**
     * There are seven header pairs: index 0 belongs to the fixed column (position -1) and indices
     * 1..6 to body columns 0..5. So this returns 6.
     */
    override fun getColumnCount(): Int {
        return headers.size - 1
    }

    /**
     * Sizes are kept in dp and scaled by screen density. For example, a body row at density 2.0
     * gives 66 * 2.0 = 132 px, and the header row (-1) gives 136 px.
     */
    override fun getRowHeight(parentCount: Int): Int {
        if (parentCount != -1) {
            return (context.resources.displayMetrics.density * rowHeight).roundToInt()
        }
        return (context.resources.displayMetrics.density * headerRowHeight).roundToInt()
    }

    /**
     * A row is disabled when its resolved name is fallbackName. That happens when the code is
     * empty or the repository returns an empty name for it.
     */
    override fun isRowEnabled(parentPos: Int): Boolean {
        val parent = requireParent(parentPos)
        return !(getName(parent) == fallbackName)
    }

    /**
     * Picks a dp width by column: fixed column 160, price column 105, last column (index 5) 111,
     * others 98. At density 1.5 the price column becomes 157.5, which rounds to 158 px.
     */
    override fun getColumnWidth(childCount: Int): Int {
        val width = if (childCount == headColumn) {
            fixedColumnWidth
        } else if (childCount == priceColumn) {
            priceColumnWidth
        } else if (childCount == getColumnCount() - 1) {
            lastColumnWidth
        } else {
            columnWidth
        }
        return (context.resources.displayMetrics.density * width).roundToInt()
    }

    // Row -1 is the header row, column -1 the fixed first column
    override fun getView(parentPosition: Int, childPosition: Int, convertView: View?, parent: ViewGroup): View {
        // A new view is inflated on every call and convertView is ignored. Because of that, no
        // enabled state, color, tag or listener from an earlier row carries over, and the branches
        // below never have to undo them.
        val view = if (parentPosition == -1 && childPosition == -1) {
            View.inflate(context, R.layout.list_item_position_corner, null)
        } else if (parentPosition == -1 && childPosition != -1) {
            View.inflate(context, R.layout.list_item_position_header, null)
        } else if (childPosition == -1) {
            View.inflate(context, R.layout.list_item_position_fixed, null)
        } else {
            View.inflate(context, R.layout.list_item_position_in_group, null)
        }
        // The layouts share ids but not every layout contains every view, so each lookup may be
        // null and every later use is guarded.
        val linkTV = view.findViewById<TextView?>(R.id.link)
        val valuableTV = view.findViewById<TextView?>(R.id.feature)
        val explanationTV = view.findViewById<TextView?>(R.id.explanation)
        val explanation1 = view.findViewById<LinearLayout?>(R.id.explanation1)
        val explanation2 = view.findViewById<LinearLayout?>(R.id.explanation2)

        // Header row: captions come from headers[childPosition + 1]. For example, the fixed column
        // -1 reads headers[0] and the status column 5 reads headers[6].
        if (parentPosition == -1) {
            when (childPosition) {
                headColumn, nameColumn, priceColumn, quantityColumn, detailColumn, formattedColumn -> {
                    valuableTV?.run { text = headers[childPosition + 1][0] }
                    explanationTV?.run { text = headers[childPosition + 1][1] }
                }
                // The status header gets its second caption like the others but hides it.
                // INVISIBLE keeps the layout space, so the header height still matches the other
                // columns.
                statusColumn -> {
                    valuableTV?.run { text = headers[childPosition + 1][0] }
                    explanationTV?.run { text = headers[childPosition + 1][1] }
                    explanationTV?.visibility = View.INVISIBLE
                }
            }
            // The last column gets a 13 dp right padding on both lines, for example 39 px at
            // density 3.0. The same padding is repeated for body cells so header and body text
            // line up.
            if (childPosition == getColumnCount() - 1) {
                if (valuableTV != null) {
                    valuableTV.setPadding(valuableTV.paddingLeft, valuableTV.paddingTop,
                        Math.round(context.resources.displayMetrics.density * 13.0f), valuableTV.paddingBottom)
                }
                if (explanationTV != null) {
                    explanationTV.setPadding(explanationTV.paddingLeft, explanationTV.paddingTop,
                        Math.round(context.resources.displayMetrics.density * 13.0f), explanationTV.paddingBottom)
                }
            }
            // Pressed shows the sort direction only on the line that is the current sort target.
            // Selected marks that line. Each line gets its own touch listener for the column.
            if (valuableTV != null) {
                CellStyler.setHeaderWidth(valuableTV, getColumnWidth(childPosition))
                if (isSortedBy(childPosition, valuableTV.id)) {
                    valuableTV.isPressed = isSortAscending()
                }
                valuableTV.setOnTouchListener(HeaderTouchListener(childPosition))
                valuableTV.isSelected = isSortedBy(childPosition, R.id.feature)
            }
            // The status header's second line skips width, sort state and touch handling, so only
            // its first line can start a sort.
            if (childPosition != statusColumn && explanationTV != null) {
                CellStyler.setHeaderWidth(explanationTV, getColumnWidth(childPosition))
                if (isSortedBy(childPosition, explanationTV.id)) {
                    explanationTV.isPressed = isSortAscending()
                }
                explanationTV.setOnTouchListener(HeaderTouchListener(childPosition))
                explanationTV.isSelected = isSortedBy(childPosition, R.id.explanation)
            }
        } else {
            // Body cells: look up the row behind this position and fill both lines according to
            // the column.
            val h = requireParent(parentPosition)
            when (childPosition) {
                headColumn -> {
                    if (linkTV != null) {
                        // Rows with a notice show a disabled, greyed link with no tag or click
                        // listener. Other rows get an underline, the row as tag and onLinkClick,
                        // which reads that tag.
                        if (!h.notice.isNullOrEmpty()) {
                            linkTV.isEnabled = false
                            linkTV.setTextColor(ContextCompat.getColor(context, R.color.text_disabled))
                        } else {
                            linkTV.isEnabled = true
                            linkTV.paintFlags = linkTV.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                            linkTV.tag = h
                            linkTV.setOnClickListener(onLinkClick)
                        }
                    }
                    valuableTV?.run { text = h.title }
                    explanationTV?.run { text = h.label?.text }
                }
                // The first line shows the resolved name, colored by the listing state of the row
                // code. The second line shows the formatted sub code.
                nameColumn -> {
                    valuableTV?.run { text = getName(h) }
                    applyTextColor(valuableTV, h.code)
                    explanationTV?.run { text = TextFormats.formatSubCode(h.subCode) }
                }
                // The first line shows the market name, which is empty when the row has no market
                // code. The second line shows the price with priceScale decimals.
                priceColumn -> {
                    valuableTV?.run { text = getMarketName(h) }
                    explanationTV?.run { text = TextFormats.formatPrice(h.price, priceScale) }
                }
                // Both lines show the same formatted quantity.
                quantityColumn -> {
                    valuableTV?.run { text = CommonUtil.formatNumber(h.quantity) }
                    explanationTV?.run { text = CommonUtil.formatNumber(h.quantity) }
                }
                detailColumn -> {
                    valuableTV?.run { text = h.category }
                    explanationTV?.run { text = h.subCategory }
                }
                // A missing or empty start or end date is shown as a fixed decoded placeholder
                // instead of a formatted date.
                formattedColumn -> {
                    if (valuableTV != null) {
                        val startText = if (!h.startDate.isNullOrEmpty()) {
                            TextFormats.formatDate(h.startDate)
                        } else {
                            decodeBlocks((ViewConfiguration.getPressedStateDuration() shr 16) + 4,
                                intArrayOf(-537620794, 1441023997)).intern()
                        }
                        valuableTV.text = startText
                    }
                    if (explanationTV != null) {
                        val endText = if (!h.endDate.isNullOrEmpty()) {
                            TextFormats.formatDate(h.endDate)
                        } else {
                            decodeBlocks(4 - Color.blue(0), intArrayOf(-537620794, 1441023997)).intern()
                        }
                        explanationTV.text = endText
                    }
                }
                // The status is compared with a decoded value. A match picks one decoded label and
                // anything else, including null, picks the other. The second line's compound
                // drawables are cleared.
                statusColumn -> {
                    if (valuableTV != null) {
                        val statusText = if (h.status == decodeBlocks(compareSign(ViewConfiguration.getScrollFriction(), 0f),
                                intArrayOf(1555847757, -935613670)).intern()) {
                            decodeText(KeyEvent.keyCodeFromString("") - 17562,
                                (1 - compareSign(ViewConfiguration.getScrollFriction(), 0f)).toByte(),
                                KeyEvent.keyCodeFromString("") - 705796425,
                                (67 - TextUtils.lastIndexOf("", '0', 0)).toShort(),
                                compareSign(ExpandableListView.getPackedPositionForGroup(0), 0L) + 1577024491).intern()
                        } else {
                            decodeText(TextUtils.indexOf("", '0') - 17561,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toByte(),
                                -705789949 - compareSign(TypedValue.complexToFraction(0, 0f, 0f), 0f),
                                (70 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toShort(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1577024492).intern()
                        }
                        valuableTV.text = statusText
                    }
                    explanationTV?.setCompoundDrawables(null, null, null, null)
                }
            }
            // Same last-column right padding as in the header branch, so body text lines up with
            // its caption.
            if (childPosition == getColumnCount() - 1) {
                if (valuableTV != null) {
                    valuableTV.setPadding(valuableTV.paddingLeft, valuableTV.paddingTop,
                        Math.round(context.resources.displayMetrics.density * 13.0f), valuableTV.paddingBottom)
                }
                if (explanationTV != null) {
                    explanationTV.setPadding(explanationTV.paddingLeft, explanationTV.paddingTop,
                        Math.round(context.resources.displayMetrics.density * 13.0f), explanationTV.paddingBottom)
                }
            }
            // The fixed column's first line keeps its layout width and gets no explicit width.
            // Every other line gets the column width. Both lines forward touches for this row
            // position.
            if (valuableTV != null) {
                if (childPosition != headColumn) {
                    CellStyler.setCellWidth(valuableTV, getColumnWidth(childPosition))
                }
                valuableTV.setOnTouchListener(RowTouchListener(parentPosition))
            }
            if (explanationTV != null) {
                CellStyler.setCellWidth(explanationTV, getColumnWidth(childPosition))
                explanationTV.setOnTouchListener(RowTouchListener(parentPosition))
            }
        }

        // Header descriptions are set only when both wrapper layouts exist. A layout without the
        // first wrapper returns right away, and one with only the first wrapper gets no
        // description.
        if (parentPosition == -1) {
            if (explanation1 == null) {
                return view
            }
            if (explanation2 != null) {
                // Each wrapper's description is its caption text plus one of three decoded
                // suffixes: sorted ascending on that line, sorted descending on that line, or not
                // sorted on that line.
                if (isSortedBy(childPosition, R.id.feature)) {
                    if (isSortAscending()) {
                        explanation1.contentDescription = valuableTV?.text.toString() + decodeText(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) - 17559,
                            (1 - compareSign(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)).toByte(),
                            -705840985 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (58 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toShort(),
                            1577024493 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern()
                    } else {
                        explanation1.contentDescription = valuableTV?.text.toString() + decodeText(
                            ExpandableListView.getPackedPositionChild(0L) - 17558,
                            Gravity.getAbsoluteGravity(0, 0).toByte(),
                            -705840985 - TextUtils.getOffsetAfter("", 0),
                            (compareSign(ExpandableListView.getPackedPositionForChild(0, 0), 0L) - 8).toShort(),
                            1577024496 - MotionEvent.axisFromString("")).intern()
                    }
                } else {
                    explanation1.contentDescription = valuableTV?.text.toString() + decodeText(
                        -17559 - compareSign(TypedValue.complexToFloat(0), 0f),
                        (ViewConfiguration.getScrollBarSize() shr 8).toByte(),
                        View.resolveSize(0, 0) - 705840985,
                        (-47 - View.MeasureSpec.getSize(0)).toShort(),
                        1560247285 - Color.rgb(0, 0, 0)).intern()
                }
                if (isSortedBy(childPosition, R.id.explanation)) {
                    if (isSortAscending()) {
                        explanation2.contentDescription = explanationTV?.text.toString() + decodeText(
                            compareSign(TypedValue.complexToFloat(0), 0f) - 17559,
                            ((Process.getThreadPriority(0) + 20) shr 6).toByte(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 705840985,
                            (106 - AndroidCharacter.getMirror('0').code).toShort(),
                            compareSign(TypedValue.complexToFloat(0), 0f) + 1577024493).intern()
                    } else {
                        explanation2.contentDescription = explanationTV?.text.toString() + decodeText(
                            Gravity.getAbsoluteGravity(0, 0) - 17559,
                            compareSign(PointF.length(0f, 0f), 0f).toByte(),
                            -705840984 - compareSign(Process.getElapsedCpuTime(), 0L),
                            (ExpandableListView.getPackedPositionType(0L) - 9).toShort(),
                            1577024498 - compareSign(ViewConfiguration.getZoomControlsTimeout(), 0L)).intern()
                    }
                } else {
                    explanation2.contentDescription = explanationTV?.text.toString() + decodeText(
                        Process.getGidForName("") - 17558,
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toByte(),
                        -705840985 - KeyEvent.normalizeMetaState(0),
                        (compareSign(TypedValue.complexToFraction(0, 0f, 0f), 0f) - 47).toShort(),
                        1577024501 - Color.alpha(0)).intern()
                }
            }
        } else if (valuableTV != null && explanationTV != null) {
            // For body cells, each line's description joins the column caption for that line, a
            // decoded separator and the shown text. A null caption becomes "null" in the joined
            // text.
            val firstText = valuableTV.text
            valuableTV.contentDescription = headerText(childPosition, 0) + decodeBlocks(View.MeasureSpec.getSize(0) + 1,
                intArrayOf(-1731838615, -1064091066)).intern() + firstText
            val secondText = explanationTV.text
            explanationTV.contentDescription = headerText(childPosition, 1) + decodeBlocks(
                compareSign(TypedValue.complexToFloat(0), 0f) + 1, intArrayOf(-1731838615, -1064091066)).intern() + secondText
        }

        return view
    }

    // Fills the sort key of every entry for the given column and pressed view
    override fun fillSortKeys(column: Int, viewId: Long, entries: ArrayList<BaseTableAdapter.SortEntry<TableData.Row>>?) {
        // A null list is ignored. For each entry the key depends on the column and on whether the
        // first line (feature) or the second line was pressed. Kotlin templates turn null fields
        // into the text "null", so rows lacking a value sort under that text.
        if (entries != null) {
            for (entry in entries) {
                var key: String? = null
                // The fixed column sorts by title or label text. Unlike the other columns, the key
                // can stay null here when the field is missing.
                if (column == headColumn) {
                    if (viewId == R.id.feature.toLong()) {
                        key = entry.item.title
                    } else {
                        val label = entry.item.label
                        if (label != null) {
                            key = label.text
                        }
                    }
                    entry.key = key
                    entry.keyType = 0
                    continue
                }
                if (column == nameColumn) {
                    val name = if (viewId == R.id.feature.toLong()) {
                        getName(entry.item)
                    } else {
                        entry.item.subCode
                    }
                    entry.key = "$name"
                    entry.keyType = 0
                    continue
                }
                // Key type 1 is set for price, quantity and the detail column's first line. Every
                // other key gets type 0.
                if (column == priceColumn) {
                    if (viewId == R.id.feature.toLong()) {
                        entry.key = "${getMarketName(entry.item)}"
                        entry.keyType = 0
                        continue
                    }
                    entry.key = "${entry.item.price}"
                    entry.keyType = 1
                    continue
                }
                if (column == quantityColumn) {
                    entry.key = "${entry.item.quantity}"
                    entry.keyType = 1
                    continue
                }
                if (column == detailColumn) {
                    if (viewId == R.id.feature.toLong()) {
                        entry.key = "${entry.item.category}"
                        entry.keyType = 1
                        continue
                    }
                    entry.key = "${entry.item.subCategory}"
                    entry.keyType = 0
                    continue
                }
                if (column == formattedColumn) {
                    val dateText = if (viewId == R.id.feature.toLong()) {
                        entry.item.startDate
                    } else {
                        entry.item.endDate
                    }
                    entry.key = "$dateText"
                    entry.keyType = 0
                    continue
                }
                // Only the status column's first line gets a key. The key is the same decoded
                // label the cell shows, so sorting follows the displayed text. For the second line
                // the entry's key and type are left as they were.
                if (column == statusColumn) {
                    if (viewId == R.id.feature.toLong()) {
                        val statusText = if (entry.item.status == decodeBlocks(compareSign(SystemClock.currentThreadTimeMillis(), -1L),
                                intArrayOf(1555847757, -935613670)).intern()) {
                            decodeText(ExpandableListView.getPackedPositionChild(0L) - 17561,
                                (ViewConfiguration.getLongPressTimeout() shr 16).toByte(),
                                -705796426 - TextUtils.indexOf("", '0', 0),
                                (compareSign(AudioTrack.getMaxVolume(), 0f) + 67).toShort(),
                                (Process.myTid() shr 22) + 1577024491)
                        } else {
                            decodeText(-17563 - TextUtils.lastIndexOf("", '0', 0, 0),
                                View.resolveSize(0, 0).toByte(),
                                -705789949 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 70).toShort(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1577024492)
                        }
                        entry.key = statusText.intern()
                        entry.keyType = 0
                        continue
                    }
                }
            }
        }
    }

    /**
     * Appends to both lists rather than replacing them, filtering on the notice as rows arrive.
     * Example: given rows A (no notice) and B (notice "x"), allItems gains A and B, filteredItems
     * gains only A.
     */
    fun setListData(children: ArrayList<TableData.Row>) {
        allItems.addAll(children)
        filteredItems.addAll(children.filter { it.notice.isNullOrEmpty() })
        showItems(if (isFilterEnabled) filteredItems else allItems)
    }

    /**
     * Only the base list is cleared. Calling the overridden clear here would also empty allItems
     * and filteredItems.
     */
    private fun showItems(items: List<TableData.Row>) {
        super.clear()
        setItems(items)
    }

    private fun headerText(position: Int, index: Int): String? {
        return headers[position + 1][index]
    }

    /**
     * Resolution order: an empty code gives the fallback, the special code gives the custom name
     * or else the special name, and any other code is looked up, with an empty result replaced by
     * the fallback.
     */
    private fun getName(h: TableData.Row): String? {
        if (h.code.isNullOrEmpty()) return fallbackName
        if (h.code == StockRepository.specialCode()) {
            if (!h.customName.isNullOrEmpty()) {
                return h.customName
            }
            return StockRepository.specialName()
        }
        var name = stockRepository.findName(h.code)
        if (name == "") {
            name = fallbackName
        }
        return name
    }

    /**
     * Text color rules: a null or empty code, or the decoded default code, gives the default
     * color. Other codes are checked for listing and colored active or inactive. The repository is
     * fetched through RepositoryProvider on each call instead of using the stockRepository field.
     */
    private fun applyTextColor(tv: TextView?, header: String?) {
        if (!header.isNullOrEmpty()) {
            val defaultCode = decodeText(KeyEvent.getModifierMetaStateMask().toByte() - 17562,
                Color.red(0).toByte(),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 705840969,
                (32 - compareSign(ExpandableListView.getPackedPositionForChild(0, 0), 0L)).toShort(),
                1577024491 + Color.green(0)).intern()
            if (defaultCode != header) {
                val repository = RepositoryProvider.dispatch(arrayOfNulls<Any>(0), -1324758544, 1324758545,
                    System.currentTimeMillis().toInt()) as StockRepository
                if (!repository.isListed(header)) {
                    tv?.setTextColor(ContextCompat.getColor(context, R.color.text_inactive))
                    return
                }
                tv?.setTextColor(ContextCompat.getColor(context, R.color.text_active))
                return
            }
        }
        tv?.setTextColor(ContextCompat.getColor(context, R.color.text_default))
    }

    /**
     * An empty market code gives an empty name, not the fallback, so the cell stays blank and
     * isRowEnabled is not affected. An unknown code gives the fallback.
     */
    private fun getMarketName(h: TableData.Row): String? {
        val sourcePosition = h.marketCode
        if (sourcePosition.isNullOrEmpty()) return ""
        var name = stockRepository.findMarketName(sourcePosition)
        if (name == "") {
            name = fallbackName
        }
        return name
    }

    companion object {
        /**
         * Tables and keys used by decodeText and decodeBlocks. The three key ints are passed to
         * the reflective helpers or combined with a fixed long mask before use.
         */
        private var stringBytes: ByteArray? = null
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int = 207
        private var decodeKey: Int = 764614024
        private var lengthKey: Int = 125900397
        private var offsetKey: Int = -1518217552
        private var stringShorts: ShortArray = shortArrayOf()
        private var blockKey: IntArray? = intArrayOf()

        @JvmStatic
        private fun onItemClick(listener: OnRowClickListener, view: View) {
            val inv = view.tag
            if (inv is TableData.Row) {
                listener.onRowClick(inv)
            }
        }

        // Three-way comparison giving -1, 0 or 1
        private fun compareSign(value: Long, other: Long): Int =
            if (value < other) -1 else if (value == other) 0 else 1

        // Three-way comparison giving -1, 0 or 1; NaN counts as less
        private fun compareSign(value: Float, other: Float): Int =
            if (value > other) 1 else if (value == other) 0 else -1

        // Three-way comparison giving -1, 0 or 1; NaN counts as less
        private fun compareSign(value: Double, other: Double): Int =
            if (value > other) 1 else if (value == other) 0 else -1

        // Decodes an encoded text from the byte or short tables
        private fun decodeText(lengthSeed: Int, xorKey: Byte, builderSeed: Int, addKey: Short, offsetSeed: Int): String {
            // Gets the length from a reflective helper fed lengthSeed and lengthKey. A result of
            // -1 means the length is read from a table. The first char comes from another helper,
            // and each later char is the previous char plus the masked table value plus addKey,
            // then XOR xorKey, read backward from state.offset. A length of zero or less gives "".
            val state = StringCipherState()
            val builder = StringBuilder()
            var length = try {
                // Each helper Method is resolved once and stored in ClassResolver.cache under a
                // fixed int key. This key is shared with the offset lookup below, so both calls
                // use the same method.
                var method: Any? = ClassResolver.cache.get(-1723615470)
                if (method == null) {
                    val resolved = ClassResolver.resolve((KeyEvent.getMaxKeyCode() shr 16) + 1301,
                        TextUtils.getCapsMode("", 0, 0) + 4, (View.resolveSize(0, 0) + 1050).toChar()) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    method = resolved.getMethod(decodeMethodName(zero.toShort(), minusOne, (minusOne.toInt() and 0x24).toByte().toInt()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.cache.put(-1723615470, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause passes the original exception to
                // the caller, and other failures pass through unchanged.
                throw e.cause ?: e
            }
            // -1 means the length is read from the tables
            val fromTable = length == -1
            // Table path: when stringBytes exists, each byte is first passed through a helper and
            // the length comes from the byte table at a helper-computed index. Otherwise the
            // length comes from stringShorts at offsetSeed plus the masked offsetKey.
            if (fromTable) {
                var bytes = stringBytes
                if (bytes != null) {
                    val converted = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        converted[index] = try {
                            var method: Any? = ClassResolver.cache.get(-1891580838)
                            if (method == null) {
                                method = (ClassResolver.resolve(223 - TextUtils.lastIndexOf("", '0', 0), 63 - Color.alpha(0),
                                    (686 - TextUtils.getCapsMode("", 0, 0)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ClassResolver.cache.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = converted
                }
                if (bytes != null) {
                    val table = stringBytes
                    val tableIndex = try {
                        var method: Any? = ClassResolver.cache.get(-1723615470)
                        if (method == null) {
                            val resolved = ClassResolver.resolve(AndroidCharacter.getMirror('0').code + 1253,
                                View.MeasureSpec.getSize(0) + 4,
                                (1050 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = resolved.getMethod(decodeMethodName(zero.toShort(), minusOne, (minusOne.toInt() and 0x24).toByte().toInt()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.cache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, offsetSeed, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![tableIndex].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                } else {
                    length = ((stringShorts[offsetSeed + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                            xor 0x103f3a52078152f1L).toInt().toShort()
                            + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The start offset points at the last encoded unit, because the loop below reads
                // with offset-- and moves toward lower indices. The table path shifts it by one
                // more.
                state.offset = offsetSeed + length - 2 + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt() + (if (fromTable) 1 else 0)
                // The helper fills state.current with the first char and returns the builder,
                // which then takes that char. state.previous seeds the running sum for the loop.
                val appended = try {
                    var method: Any? = ClassResolver.cache.get(-1781857480)
                    if (method == null) {
                        val resolved = ClassResolver.resolve(compareSign(SystemClock.uptimeMillis(), 0L) + 1426,
                            TextUtils.indexOf("", "") + 4, compareSign(AudioTrack.getMinVolume(), 0f).toChar()) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = resolved.getMethod(decodeMethodName(zero.toShort(), minusOne, (minusOne.toInt() and 0x1f).toByte().toInt()),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ClassResolver.cache.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, state, builderSeed, decodeKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = stringBytes
                if (bytes != null) {
                    val converted = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        converted[index] = (bytes[index].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                    }
                    bytes = converted
                }
                // Selects the byte table when stringBytes exists and the short table otherwise.
                // The loop tests the same choice through (fromBytes xor 1) == 0.
                val fromBytes = if (bytes != null) 1 else 0
                state.count = 1
                // state.count starts at 1 because the first char is already appended, so exactly
                // length chars are produced.
                while (state.count < length) {
                    if ((fromBytes xor 1) == 0) {
                        // Each step masks the stored unit, adds addKey in the table's own width
                        // (byte or short), XORs with xorKey and adds the result to the previous
                        // char. Each output char therefore depends on all earlier ones.
                        val value = (stringBytes!![state.offset--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        state.current = state.previous + ((value + addKey).toByte().toInt() xor xorKey.toInt())
                    } else {
                        val value = (stringShorts[state.offset--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        state.current = state.previous + ((value + addKey).toShort().toInt() xor xorKey.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Decodes an encoded text stored as blocks of two ints
        private fun decodeBlocks(length: Int, data: IntArray): String {
            // Runs a 16-round Feistel-style block decoder over pairs of ints and returns the first
            // length chars. Each int splits into a high and a low 16-bit char. data must hold an
            // even number of ints, and length must not exceed data.size * 2.
            val state = BlockCipherState()
            val chars = CharArray(4)
            val decoded = CharArray(data.size * 2)
            // When blockKey exists, each key is passed through a cached helper. The same is done
            // again for the schedule copied into roundKeys. At least 18 keys are needed, because
            // rounds use indices 0..15 and the final whitening uses 16 and 17.
            var keys = blockKey
            if (keys != null) {
                val resolvedKeys = IntArray(keys.size)
                for (index in keys.indices) {
                    resolvedKeys[index] = try {
                        var method: Any? = ClassResolver.cache.get(-762911441)
                        if (method == null) {
                            val resolved = ClassResolver.resolve(1048 - TextUtils.indexOf("", '0'),
                                compareSign(ViewConfiguration.getScrollFriction(), 0f) + 3,
                                (ExpandableListView.getPackedPositionGroup(0L) + 64569).toChar()) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = resolved.getMethod(decodeMethodName(zero.toShort(), minusOne, (minusOne + 3).toByte().toInt()),
                                Int::class.javaPrimitiveType)
                            ClassResolver.cache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, keys[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keys = resolvedKeys
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var schedule = blockKey
            if (schedule != null) {
                val resolvedSchedule = IntArray(schedule.size)
                for (index in schedule.indices) {
                    resolvedSchedule[index] = try {
                        var method: Any? = ClassResolver.cache.get(-762911441)
                        if (method == null) {
                            val resolved = ClassResolver.resolve(1050 - compareSign(ViewConfiguration.getGlobalActionKeyTimeout(), 0L),
                                4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (64568 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = resolved.getMethod(decodeMethodName(zero.toShort(), minusOne, (minusOne + 3).toByte().toInt()),
                                Int::class.javaPrimitiveType)
                            ClassResolver.cache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, schedule[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                schedule = resolvedSchedule
            }
            System.arraycopy(schedule, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Nothing in this loop body changes state.index except possibly the final reflective
            // call with state. The loop therefore depends on that call to move to the next block.
            while (state.index < data.size) {
                chars[0] = (data[state.index] shr 16).toChar()
                chars[1] = data[state.index].toChar()
                chars[2] = (data[state.index + 1] shr 16).toChar()
                chars[3] = data[state.index + 1].toChar()
                // Rebuilds each 32-bit half from two chars. Shifting the high char left 16 and
                // adding the low char gives back the original int, since both parts are taken from
                // the same int.
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                // Reversing the round keys before the block runs them in the opposite order. The
                // second reversal after the block restores the order for the next block.
                BlockCipherState.reverseKeys(roundKeys)
                // Each round XORs the left half with a round key and mixes it. A helper combines
                // the mix with the state to give the new right half, and the halves then swap.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.round(state.left)
                    val next = try {
                        var method: Any? = ClassResolver.cache.get(-522361418)
                        if (method == null) {
                            val resolved = ClassResolver.resolve(287 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                compareSign(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 20,
                                (17865 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = resolved.getMethod(decodeMethodName(zero.toShort(), minusOne, (minusOne + 1).toByte().toInt()),
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ClassResolver.cache.put(-522361418, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap, then XORs the right half with key 16 and the left
                // half with key 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                BlockCipherState.reverseKeys(roundKeys)
                // Four chars are written from index * 2. If state.index moves by 2 per block, the
                // blocks fill decoded with no gaps.
                decoded[state.index * 2] = chars[0]
                decoded[state.index * 2 + 1] = chars[1]
                decoded[state.index * 2 + 2] = chars[2]
                decoded[state.index * 2 + 3] = chars[3]
                try {
                    var method: Any? = ClassResolver.cache.get(-917877453)
                    if (method == null) {
                        val resolved = ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() shr 16) + 1297,
                            4 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = resolved.getMethod(decodeMethodName(zero.toShort(), minusOne, (-minusOne).toByte().toInt()),
                            Any::class.java, Any::class.java)
                        ClassResolver.cache.put(-917877453, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so spare chars in the last block are dropped.
            return String(decoded, 0, length)
        }

        // Builds the name of a reflectively resolved method
        private fun decodeMethodName(countSeed: Short, startSeed: Byte, valueSeed: Int): String {
            // size is 1 - countSeed * 4. Every call here passes countSeed 0, so size is 1: the
            // loop writes the single byte 104 - valueSeed and returns before it reads nameBytes.
            var value = 104 - valueSeed
            val source = nameBytes
            val size = 1 - countSeed * 4
            var index = startSeed + 4
            val bytes = ByteArray(size)
            var position: Int
            if (source == null) {
                position = 0
                value = index + size
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // Bytes become chars one to one under ISO-8859-1, so each byte value is
                    // exactly one char code.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = source[index]
                position = next
                value += step
            }
        }
    }

    /**
     * Row heights and column widths in dp. getRowHeight and getColumnWidth multiply them by
     * display density.
     */
    private val rowHeight: Int = 66
    private val headerRowHeight: Int = 68
    private val columnWidth: Int = 98
    private val priceColumnWidth: Int = 105
    private val lastColumnWidth: Int = 111
    private val fixedColumnWidth: Int = 160
    /**
     * One pair per column, first and second line captions, starting with the fixed column at index
     * 0. The list size sets getColumnCount. The last pair's second entry is empty, matching the
     * hidden second line of the status header.
     */
    private val headers: ArrayList<Array<String?>> = arrayListOf(
        arrayOf<String?>(
            decodeText(compareSign(SystemClock.elapsedRealtime(), 0L) - 17562,
                (compareSign(ViewConfiguration.getScrollFriction(), 0f) - 1).toByte(),
                -705789684 + (ViewConfiguration.getJumpTapTimeout() shr 16),
                (KeyEvent.getModifierMetaStateMask().toByte() + 70).toShort(),
                1577024447 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern(),
            decodeText(-17561 - TextUtils.lastIndexOf("", '0', 0),
                TextUtils.indexOf("", "", 0, 0).toByte(),
                -705789683 - compareSign(SystemClock.currentThreadTimeMillis(), -1L),
                (38 - compareSign(CdmaCellLocation.convertQuartSecToDecDegrees(0), 0.0)).toShort(),
                Color.argb(0, 0, 0, 0) + 1577024449).intern()
        ),
        arrayOf<String?>(
            decodeText(-17561 - ImageFormat.getBitsPerPixel(0),
                View.MeasureSpec.getMode(0).toByte(),
                -705789565 - (Process.myTid() shr 22),
                (KeyEvent.normalizeMetaState(0) - 119).toShort(),
                TextUtils.lastIndexOf("", '0') + 1577024453).intern(),
            decodeText(TextUtils.indexOf("", "") - 17560,
                Color.red(0).toByte(),
                -705789565 - compareSign(PointF.length(0f, 0f), 0f),
                (compareSign(ViewConfiguration.getScrollFriction(), 0f) - 81).toShort(),
                Color.argb(0, 0, 0, 0) + 1577024455).intern()
        ),
        arrayOf<String?>(
            decodeText(-16794776 - Color.rgb(0, 0, 0),
                (1 - compareSign(SystemClock.elapsedRealtime(), 0L)).toByte(),
                (ViewConfiguration.getScrollBarSize() shr 8) - 705789565,
                ((ViewConfiguration.getScrollBarSize() shr 8) + 4).toShort(),
                1577024458 - (ViewConfiguration.getEdgeSlop() shr 16)).intern(),
            decodeText(-17555 - TextUtils.indexOf("", "", 0, 0),
                (ViewConfiguration.getFadingEdgeLength() shr 16).toByte(),
                -705789565 - ExpandableListView.getPackedPositionGroup(0L),
                (Color.green(0) + 40).toShort(),
                TextUtils.indexOf("", '0', 0) + 1577024462).intern()
        ),
        arrayOf<String?>(
            decodeText(-17560 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                (ViewConfiguration.getJumpTapTimeout() shr 16).toByte(),
                -705789566 - Process.getGidForName(""),
                (-20 - compareSign(Process.getElapsedCpuTime(), 0L)).toShort(),
                1577024469 - (Process.myTid() shr 22)).intern(),
            decodeBlocks(5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), intArrayOf()).intern()
        ),
        arrayOf<String?>(
            decodeText(TextUtils.getTrimmedLength("") - 17560,
                (ImageFormat.getBitsPerPixel(0) + 1).toByte(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) - 705789565,
                (ImageFormat.getBitsPerPixel(0) - 70).toShort(),
                Color.red(0) + 1577024472).intern(),
            decodeBlocks((ViewConfiguration.getTapTimeout() shr 16) + 4, intArrayOf(1558265537, 655458381)).intern()
        ),
        arrayOf<String?>(
            decodeText((Process.myPid() shr 22) - 17559,
                compareSign(AudioTrack.getMinVolume(), 0f).toByte(),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) - 705789565,
                (-85 - (ViewConfiguration.getTapTimeout() shr 16)).toShort(),
                1577024475 - ExpandableListView.getPackedPositionGroup(0L)).intern(),
            decodeText((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 17559,
                compareSign(CdmaCellLocation.convertQuartSecToDecDegrees(0), 0.0).toByte(),
                View.getDefaultSize(0, 0) - 705789565,
                (-95 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toShort(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 1577024480).intern()
        ),
        arrayOf<String?>(
            decodeText(-17560 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                View.MeasureSpec.getMode(0).toByte(),
                View.resolveSizeAndState(0, 0, 0) - 705790321,
                (-109 - TextUtils.lastIndexOf("", '0')).toShort(),
                compareSign(SystemClock.elapsedRealtime(), 0L) + 1577024482).intern(),
            ""
        )
    )
    /**
     * Body column indices as used by getView and fillSortKeys. -1 is the fixed column, matching
     * the -1 position the base adapter passes for it.
     */
    private val headColumn: Int = -1
    private val formattedColumn: Int = 4
    private val statusColumn: Int = 5
    private val quantityColumn: Int = 2
    private val priceColumn: Int = 1
    private val detailColumn: Int = 3
    private var nameColumn: Int = 0

    // Shown when a name cannot be resolved
    private val fallbackName: String = decodeText(-17559 - TextUtils.lastIndexOf("", '0', 0, 0),
        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toByte(),
        compareSign(SystemClock.elapsedRealtime(), 0L) - 705795082,
        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 106).toShort(),
        ExpandableListView.getPackedPositionGroup(0L) + 1577024486).intern()
    /**
     * Repository used by getName and getMarketName, obtained once when the adapter is built.
     */
    private val stockRepository: StockRepository = RepositoryProvider.dispatch(arrayOfNulls<Any>(0), -1324758544,
        1324758545, System.currentTimeMillis().toInt()) as StockRepository

    // Number of decimals for prices, 4 unless configured
    private val priceScale: Int = run {
        // Read once at construction. A price format set later does not change an adapter that
        // already exists, and missing settings or format keep 4 decimals.
        var scale = 4
        val settings = SettingsManager.getStore().getSettings()
        if (settings != null) {
            val format = settings.priceFormat
            if (format != null) {
                scale = format.getScale()
            }
        }
        scale
    }
    /**
     * Built when the adapter is built and shared by every link cell. It passes the constructor's
     * listener and the tapped view to onItemClick, which reads the row from the view's tag.
     */
    private val onLinkClick: View.OnClickListener = View.OnClickListener { view -> onItemClick(lambda, view) }
}
