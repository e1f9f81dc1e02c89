/*
 * Adapts TableData.Entry rows to a scrolling table with a title column at index -1, a label column
 * 0, value columns 1 to 5 and any extra columns appended after the base headers. Column c always
 * reads its header from headers[c + 1], so headers must be filled by loadHeaders (run in init) or
 * setExtraHeaders before any cell, count or sort call. Header texts and a few status strings are
 * produced by the companion's decoders, which look up helper methods reflectively and cache them
 * by integer key in StringDecoderSupport.methodCache. getCellView and prepareSortKeys branch on
 * the same column constants, so changing what a column shows means changing both. Tapping a title
 * cell opens a details screen when the account has a session token; otherwise it shows a session
 * prompt.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.CharDecoderState
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import com.torlavia.stockplus.R

/**
 * Table adapter for [TableData.Entry] rows: a fixed title column, the value columns 0 to 5
 * and optional extra columns added through [setExtraHeaders].
 */
class RecordTableAdapter(context: Context, initial: HostScreen) :
    TableAdapter<TableData.Entry>(context) {
    /**
     * Number of headers loadHeaders produced: 7 when the status column is enabled and 6 otherwise.
     * Header indices at or above it belong to extra columns.
     */
    private var baseHeaderCount: Int = 0
    /**
     * Column index of the category label. getCellView and prepareSortKeys compare against it
     * before the value columns.
     */
    private var labelColumn: Int = 0
    private val defaultWidthDp: Int = 75
    /**
     * Width of the title column in dp; getColumnWidth converts it to pixels, e.g. 135 dp at
     * density 2.0 gives 270 px.
     */
    private val titleWidthDp: Int = 135
    /**
     * Width of every other column in dp, e.g. 85 dp at density 2.0 gives 170 px.
     */
    private val cellWidthDp: Int = 85
    /**
     * Row height in dp for every row; at density 1.5 it becomes Math.round(82.5) = 83 px.
     */
    private val rowHeightDp: Int = 55
    /**
     * The title column is -1, so its header sits at headers[0] because every lookup adds one to
     * the column.
     */
    private val titleColumn: Int = -1
    /**
     * The name column: primary line shows the resolved type name, secondary line the subtitle.
     */
    private val codeColumn: Int = 1
    /**
     * Amount column: first and second amounts, formatted with the entry's restricted flag.
     */
    private val amountColumn: Int = 2
    /**
     * Value column: first and second values, scaled to decimalPlaces.
     */
    private val valueColumn: Int = 3
    /**
     * Info column: resolved group label above the formatted detail.
     */
    private val infoColumn: Int = 4
    /**
     * Status column. It exists only while config.statusEnabled is true; otherwise column 5 is the
     * first extra column.
     */
    private val statusColumn: Int = 5
    /**
     * Text shown when a type or group code resolves to an empty name; isRowEnabled disables rows
     * whose name equals it.
     */
    private val emptyValueText: String
    /**
     * Status text shown for entries whose status is null or empty, both in cells and as a sort
     * key.
     */
    private val missingStatusText: String
    /**
     * Status text shown for entries with a non-empty status.
     */
    private val presentStatusText: String
    private val nameResolver: NameResolver
    /**
     * Number of decimals for the value column, taken from the configuration and falling back to 4
     * when the config or its formatting block is null.
     */
    private val decimalPlaces: Int
    /**
     * Each element holds one or two header lines, the first for the primary view and the second
     * for the secondary view, indexed by column + 1.
     */
    private val headers: ArrayList<Array<String>>
    /**
     * One listener shared by all title cells; the clicked entry travels through the view tag set
     * in getCellView.
     */
    private val titleClickListener: View.OnClickListener

    init {
        // Every decoder writes its string into slot 0 of a one-element array, which is read back
        // and interned.
        val emptyValue = arrayOfNulls<Any>(1)
        decodeString(
            -12582 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            (Color.alpha(0) + 21).toByte(),
            226047790 - TextUtils.indexOf("", '0', 0),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort(),
            Math.signum(PointF.length(0.0f, 0.0f)).toInt() - 1271462853,
            emptyValue
        )
        emptyValueText = (emptyValue[0] as String).intern()

        val missingStatus = arrayOfNulls<Any>(1)
        decodeString(
            -12583 - TextUtils.indexOf("", '0'),
            (26 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(),
            226056643 - View.resolveSizeAndState(0, 0, 0),
            Drawable.resolveOpacity(0, 0).toShort(),
            TextUtils.indexOf("", '0') - 1271462846,
            missingStatus
        )
        missingStatusText = (missingStatus[0] as String).intern()

        val presentStatus = arrayOfNulls<Any>(1)
        decodeChars(
            charArrayOf('\u0d4e', '\uf2b2'),
            Drawable.resolveOpacity(0, 0) + 2,
            SystemClock.uptimeMillis().compareTo(0L) + 49420,
            TextUtils.indexOf("", '0') + 3,
            true,
            presentStatus
        )
        presentStatusText = (presentStatus[0] as String).intern()

        // ServiceLocator.dispatch returns Any; the cast throws ClassCastException if it returns
        // anything but a NameResolver.
        nameResolver = ServiceLocator.dispatch(
            arrayOfNulls<Any>(0), -1324758544, 1324758545, System.currentTimeMillis().toInt()
        ) as NameResolver
        // Both getConfig() and formatting may be null, and either case gives the default of 4
        // decimals.
        decimalPlaces = AppState.getConfigStore().getConfig()?.formatting?.getDecimalPlaces() ?: 4
        headers = ArrayList()
        // Runs after headers is assigned on the line above; reversing the two lines would make
        // loadHeaders clear a list that does not exist yet.
        loadHeaders()

        // Captures initial and context so onTitleClick can show messages and open screens for this
        // host.
        titleClickListener = View.OnClickListener { view ->
            onTitleClick(initial, context, view)
        }
    }

    /** Rebuilds the fixed column headers; each header holds a first and an optional second line. */
    private fun loadHeaders() {
        // Clearing first lets setExtraHeaders call this again without duplicating the base
        // headers.
        headers.clear()

        val first = arrayOfNulls<Any>(1)
        decodeChars(
            charArrayOf(),
            3 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            49146 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            2 - KeyEvent.getDeadChar(0, 0),
            false,
            first
        )
        // The title and label headers carry one line each; getCellView only reads element 0 for
        // columns -1 and 0.
        headers.add(arrayOf((first[0] as String).intern()))

        val second = arrayOfNulls<Any>(1)
        decodeString(
            -12581 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
            (-41 - (Process.myPid() shr 22)).toByte(),
            TextUtils.indexOf("", '0', 0, 0) + 226053189,
            (ViewConfiguration.getWindowTouchSlop() shr 8).toShort(),
            -1271462845 - Math.signum(PointF.length(0.0f, 0.0f)).toInt(),
            second
        )
        headers.add(arrayOf((second[0] as String).intern()))

        val thirdTop = arrayOfNulls<Any>(1)
        decodeChars(
            charArrayOf(),
            (Process.myPid() shr 22) + 4,
            TextUtils.getOffsetBefore("", 0) + 47213,
            View.resolveSizeAndState(0, 0, 0) + 4,
            false,
            thirdTop
        )
        val thirdBottom = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.getOffsetBefore("", 0) - 12582,
            ((ViewConfiguration.getEdgeSlop() shr 16) + 95).toByte(),
            226053307 - (ViewConfiguration.getScrollBarSize() shr 8),
            (ExpandableListView.getPackedPositionChild(0L) + 1).toShort(),
            TextUtils.lastIndexOf("", '0', 0) - 1271462840,
            thirdBottom
        )
        // From here on each base header has a top and a bottom line, shown in the primary and
        // secondary text views of columns 1 to 5.
        headers.add(arrayOf((thirdTop[0] as String).intern(), (thirdBottom[0] as String).intern()))

        val fourthTop = arrayOfNulls<Any>(1)
        decodeString(
            -12582 - (ViewConfiguration.getTapTimeout() shr 16),
            (TextUtils.lastIndexOf("", '0', 0, 0) + 4).toByte(),
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 226053307,
            ExpandableListView.getPackedPositionGroup(0L).toShort(),
            MotionEvent.axisFromString("") - 1271462836,
            fourthTop
        )
        val fourthBottom = arrayOfNulls<Any>(1)
        decodeChars(
            charArrayOf(),
            Drawable.resolveOpacity(0, 0) + 4,
            48528 - (ViewConfiguration.getTapTimeout() shr 16),
            4 - TextUtils.indexOf("", "", 0, 0),
            true,
            fourthBottom
        )
        headers.add(arrayOf((fourthTop[0] as String).intern(), (fourthBottom[0] as String).intern()))

        val fifthTop = arrayOfNulls<Any>(1)
        decodeChars(
            charArrayOf(),
            3 - KeyEvent.getModifierMetaStateMask().toByte(),
            47494 - KeyEvent.getDeadChar(0, 0),
            2 - TextUtils.indexOf("", "", 0),
            false,
            fifthTop
        )
        val fifthBottom = arrayOfNulls<Any>(1)
        decodeString(
            -12582 - (ViewConfiguration.getTapTimeout() shr 16),
            (TextUtils.indexOf("", "") + 50).toByte(),
            Color.rgb(0, 0, 0) + 242831475,
            (-1 - TextUtils.lastIndexOf("", '0', 0)).toShort(),
            -1271462833 - Color.blue(0),
            fifthBottom
        )
        headers.add(arrayOf((fifthTop[0] as String).intern(), (fifthBottom[0] as String).intern()))

        val sixthTop = arrayOfNulls<Any>(1)
        decodeString(
            Color.alpha(0) - 12582,
            (96 - View.MeasureSpec.getMode(0)).toByte(),
            226053307 - (ViewConfiguration.getPressedStateDuration() shr 16),
            Math.signum(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toInt().toShort(),
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1271462830,
            sixthTop
        )
        val sixthBottom = arrayOfNulls<Any>(1)
        decodeChars(
            charArrayOf(),
            3 - Process.getGidForName(""),
            48516 - View.combineMeasuredStates(0, 0),
            50 - AndroidCharacter.getMirror('0').code,
            false,
            sixthBottom
        )
        headers.add(arrayOf((sixthTop[0] as String).intern(), (sixthBottom[0] as String).intern()))

        // The status column only exists when the configuration enables it.
        val config = AppState.getConfigStore().getConfig()
        // The configuration is read fresh on every rebuild, so toggling statusEnabled changes the
        // column set the next time headers are loaded.
        if (config != null && config.statusEnabled) {
            val statusTop = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getJumpTapTimeout() shr 16) - 12582,
                (78 - TextUtils.indexOf("", '0', 0)).toByte(),
                226047679 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                (Process.myTid() shr 22).toShort(),
                -1271462825 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                statusTop
            )
            val statusBottom = arrayOfNulls<Any>(1)
            decodeString(
                -12583 - TextUtils.indexOf("", '0', 0, 0),
                (SystemClock.elapsedRealtime().compareTo(0L) + 79).toByte(),
                226047678 - TextUtils.lastIndexOf("", '0'),
                (ViewConfiguration.getKeyRepeatDelay() shr 16).toShort(),
                Process.getGidForName("") - 1271462820,
                statusBottom
            )
            headers.add(arrayOf((statusTop[0] as String).intern(), (statusBottom[0] as String).intern()))
        }
        // Recorded after the optional status header so it marks where extra columns begin; e.g. 7
        // with status, 6 without.
        baseHeaderCount = headers.size
    }

    /** Replaces the extra columns; the list holds pairs of header lines, the last one may be single. */
    fun setExtraHeaders(list: ArrayList<String>) {
        // Rebuilding resets headers to the base set, which drops earlier extra columns and picks
        // up the current status setting.
        loadHeaders()
        // An empty list leaves only the base columns.
        if (list.isEmpty()) {
            return
        }
        val baseCount = baseHeaderCount
        if (headers.size > baseCount) {
            headers.subList(baseCount, headers.size).clear()
        }
        // Consumes the list two items at a time; e.g. [a, b, c] adds [a, b] at index 0, then [c,
        // ""] at index 2 because 2 is the last index. The empty second line hides the header's
        // secondary view.
        for (index in 0..list.lastIndex step 2) {
            if (index == list.lastIndex) {
                headers.add(arrayOf(list[index], ""))
            } else {
                headers.add(arrayOf(list[index], list[index + 1]))
            }
        }
    }

    /**
     * ArrayList.indexOf compares arrays by identity, so this works only with an array taken from
     * headers itself. E.g. with baseHeaderCount 7, the header at index 7 maps to values[0].
     */
    private fun valuesFor(header: Array<String>, values: List<Array<String>>): Array<String> {
        return values[headers.indexOf(header) - baseHeaderCount]
    }

    /**
     * The title header at index 0 is column -1 and not counted, so 7 headers give columns 0 to 5.
     */
    override fun getColumnCount(): Int = headers.size - 1

    override fun getCellView(row: Int, column: Int, convertView: View?, parent: ViewGroup): View {
        // The layout depends on position: row -1 is the header row, column -1 the title column,
        // and (-1, -1) the corner. The layout is inflated fresh each time and convertView is not
        // used.
        val cellView: View = if (row == -1 && column == -1) {
            View.inflate(context, R.layout.table_header_corner, null)
        } else if (row == -1 && column == 0) {
            View.inflate(context, R.layout.table_header_label, null)
        } else if (row == -1 && column != -1) {
            View.inflate(context, R.layout.table_header_cell, null)
        } else if (column == -1) {
            View.inflate(context, R.layout.table_row_title, null)
        } else if (column == 0) {
            View.inflate(context, R.layout.table_row_label, null)
        } else {
            View.inflate(context, R.layout.table_row_cell, null)
        }
        // The refs hold the primary and secondary views so they can be handed to bindDefaultCell.
        // An element stays null when the inflated layout has no such view, and every later access
        // is null-safe.
        val ref = Ref.ObjectRef<TextView>()
        val ref2 = Ref.ObjectRef<TextView>()
        val titleView = cellView.findViewById<View>(R.id.title_text) as TextView?
        val labelView = cellView.findViewById<View>(R.id.label_text) as TextView?
        val primaryView = cellView.findViewById<View>(R.id.primary_text)
        if (primaryView != null) {
            ref.element = primaryView as TextView
        }
        val secondaryView = cellView.findViewById<View>(R.id.secondary_text)
        if (secondaryView != null) {
            ref2.element = secondaryView as TextView
        }

        // Header row: sets the texts, then wires width, sort state and a sort touch listener on
        // every text view present.
        if (row == -1) {
            if (column == titleColumn) {
                ref.element?.text = headers[column + 1][0]
            } else if (column == labelColumn) {
                labelView?.text = headers[column + 1][0]
            } else {
                ref.element?.text = headers[column + 1][0]
                val headerIndex = column + 1
                // An empty second line sets the secondary view to 4 (View.INVISIBLE), which keeps
                // its space so header heights stay aligned.
                if (headers[headerIndex][1].length == 0) {
                    ref2.element?.visibility = 4
                } else {
                    ref2.element?.text = headers[headerIndex][1]
                }
            }

            // A column can sort by either line, so isSelected marks which view is the sort target.
            // isPressed mirrors isSortAscending only when isSortedColumn reports that column and
            // view.
            if (labelView != null) {
                CellLayout.applyWidth(context, labelView, getColumnWidth(column))
                if (isSortedColumn(column, labelView.id)) {
                    labelView.isPressed = isSortAscending()
                }
                labelView.setOnTouchListener(HeaderTouchListener(column) as View.OnTouchListener)
                labelView.isSelected = isSortedColumn(column, R.id.label_text)
            }
            val primary = ref.element
            if (primary != null) {
                CellLayout.applyWidth(context, primary, getColumnWidth(column))
                if (isSortedColumn(column, primary.id)) {
                    primary.isPressed = isSortAscending()
                }
                primary.setOnTouchListener(HeaderTouchListener(column) as View.OnTouchListener)
                primary.isSelected = isSortedColumn(column, R.id.primary_text)
            }
            val secondary = ref2.element
            if (secondary != null) {
                CellLayout.applyWidth(context, secondary, getColumnWidth(column))
                if (isSortedColumn(column, secondary.id)) {
                    secondary.isPressed = isSortAscending()
                }
                secondary.setOnTouchListener(HeaderTouchListener(column) as View.OnTouchListener)
                secondary.isSelected = isSortedColumn(column, R.id.secondary_text)
            }
            // Extra columns cannot be sorted.
            if (baseHeaderCount - 1 <= column) {
                val primaryText = ref.element
                if (primaryText != null) {
                    primaryText.setCompoundDrawables(null, null, null, null)
                    primaryText.setOnTouchListener(null)
                }
                val secondaryText = ref2.element
                if (secondaryText != null) {
                    secondaryText.setCompoundDrawables(null, null, null, null)
                    secondaryText.setOnTouchListener(null)
                }
            }
        } else {
            // Body cells alternate background colour by row parity, starting with the even colour
            // on row 0.
            if (row % 2 == 0) {
                cellView.setBackgroundColor(ContextCompat.getColor(context, R.color.table_row_even))
            } else {
                cellView.setBackgroundColor(ContextCompat.getColor(context, R.color.table_row_odd))
            }

            val entry = getItem(row)
            if (column == titleColumn) {
                ref.element?.text = entry.title
                if (titleView != null) {
                    // Flag 8 is Paint.UNDERLINE_TEXT_FLAG. The title view is tagged with its entry
                    // so the shared titleClickListener knows which row was tapped.
                    titleView.paintFlags = titleView.paintFlags or 8
                    titleView.tag = entry
                    titleView.setOnClickListener(titleClickListener)
                }
                // 19 is Gravity.CENTER_VERTICAL or LEFT for text columns; the numeric columns
                // below use 21, CENTER_VERTICAL or RIGHT.
                ref.element?.gravity = 19
            } else if (column == labelColumn) {
                labelView?.text = entry.category?.name
                labelView?.gravity = 19
            } else if (column == codeColumn) {
                ref.element?.text = displayName(entry!!)
                ref2.element?.text = entry.subtitle
                ref.element?.gravity = 21
                ref2.element?.gravity = 21
            } else if (column == amountColumn) {
                ref.element?.text = ValueFormatter.formatAmount(entry.firstAmount, entry.restricted)
                ref2.element?.text = ValueFormatter.formatAmount(entry.secondAmount, entry.restricted)
                ref.element?.gravity = 21
                ref2.element?.gravity = 21
            } else if (column == valueColumn) {
                ref.element?.text = ValueFormatter.formatScaled(entry.firstValue, decimalPlaces)
                ref2.element?.text = ValueFormatter.formatScaled(entry.secondValue, decimalPlaces)
                ref.element?.gravity = 21
                ref2.element?.gravity = 21
            } else if (column == infoColumn) {
                ref.element?.text = displayGroup(entry!!)
                ref2.element?.text = ValueFormatter.formatDetail(entry.detail)
                ref.element?.gravity = 21
                ref2.element?.gravity = 21
            } else if (column == statusColumn) {
                // Checks the same configuration flag as loadHeaders. When status is disabled,
                // column 5 falls through to bindDefaultCell, matching the extra header that
                // loadHeaders then places at index 6.
                val config = AppState.getConfigStore().getConfig()
                if (config != null && config.statusEnabled) {
                    val primary = ref.element
                    if (primary != null) {
                        val status: CharSequence? = entry.status
                        // A null or empty status gives missingStatusText on the primary line,
                        // while the secondary line shows the raw status.
                        val statusText = if (status != null && status.length != 0) {
                            presentStatusText
                        } else {
                            missingStatusText
                        }
                        primary.text = statusText
                    }
                    ref2.element?.text = entry.status
                    ref.element?.gravity = 21
                    ref2.element?.gravity = 21
                } else {
                    bindDefaultCell(this, column, entry, ref, ref2)
                }
            } else {
                // Every column past the status column is an extra column, filled from the entry's
                // extra values.
                bindDefaultCell(this, column, entry, ref, ref2)
            }

            // Body views get the column width and a RowTouchListener for this row, instead of the
            // sort listener used in the header row.
            if (labelView != null) {
                CellLayout.applyWidth(context, labelView, getColumnWidth(column))
                labelView.setOnTouchListener(RowTouchListener(row) as View.OnTouchListener)
            }
            val primary = ref.element
            if (primary != null) {
                CellLayout.applyWidth(context, primary, getColumnWidth(column))
                primary.setOnTouchListener(RowTouchListener(row) as View.OnTouchListener)
            }
            val secondary = ref2.element
            if (secondary != null) {
                CellLayout.applyWidth(context, secondary, getColumnWidth(column))
                secondary.setOnTouchListener(RowTouchListener(row) as View.OnTouchListener)
            }
        }
        return cellView
    }

    override fun getColumnWidth(column: Int): Int {
        val widthDp = if (column == titleColumn) titleWidthDp else cellWidthDp
        // Converts dp to pixels with the current density, e.g. a value column at density 3.0 is
        // round(255.0) = 255 px.
        return Math.round(context.resources.displayMetrics.density * widthDp)
    }

    override fun getRowHeight(row: Int): Int {
        return Math.round(context.resources.displayMetrics.density * rowHeightDp)
    }

    /** Fills the sort key of every row for the given column and touched view. */
    override fun prepareSortKeys(
        column: Int,
        viewId: Long,
        rows: ArrayList<TableAdapter.SortableRow<TableData.Entry>>?
    ) {
        // A null list is ignored. Each row receives a string key built from the same data its cell
        // displays, and viewId picks the primary or secondary line.
        if (rows != null) {
            for (row in rows) {
                if (column == titleColumn) {
                    row.sortKey = row.item.title
                    row.sortType = 0
                    continue
                }
                if (column == labelColumn) {
                    row.sortKey = row.item.category?.name
                    row.sortType = 0
                    continue
                }
                if (column == codeColumn) {
                    val name: String? = if (viewId == R.id.primary_text.toLong()) {
                        displayName(row.item)
                    } else {
                        row.item.subtitle
                    }
                    // String templates turn null into the text "null", so rows without a name sort
                    // by that literal string.
                    row.sortKey = "$name"
                    row.sortType = 0
                    continue
                }
                if (column == amountColumn) {
                    val amount: BigDecimal? = if (viewId == R.id.primary_text.toLong()) {
                        row.item.firstAmount
                    } else {
                        row.item.secondAmount
                    }
                    // The key is the BigDecimal's toString form, or "null" when the amount is
                    // missing.
                    row.sortKey = "$amount"
                    row.sortType = 0
                    continue
                }
                if (column == valueColumn) {
                    val value: BigDecimal? = if (viewId == R.id.primary_text.toLong()) {
                        row.item.firstValue
                    } else {
                        row.item.secondValue
                    }
                    row.sortKey = "$value"
                    // The value column is the only one given sort type 1; every other column uses
                    // type 0.
                    row.sortType = 1
                    continue
                }
                if (column == infoColumn) {
                    val info: String? = if (viewId == R.id.primary_text.toLong()) {
                        displayGroup(row.item)
                    } else {
                        row.item.detail
                    }
                    row.sortKey = "$info"
                    row.sortType = 0
                    continue
                }
                // Sorting the primary line of the status column groups rows by the present or
                // missing text instead of the raw status. No branch here covers extra columns, so
                // their rows keep whatever key they already had.
                if (column == statusColumn) {
                    val statusText: String?
                    if (viewId == R.id.primary_text.toLong()) {
                        val status: CharSequence? = row.item.status
                        statusText = if (status != null) {
                            if (status.length != 0) presentStatusText else missingStatusText
                        } else {
                            missingStatusText
                        }
                    } else {
                        statusText = row.item.status
                    }
                    row.sortKey = "$statusText"
                    row.sortType = 0
                }
            }
        }
    }

    override fun isRowEnabled(row: Int): Boolean {
        val item = getItem(row)
        // A row is disabled exactly when displayName falls back to emptyValueText, whether because
        // its type code is blank or because the resolver returned an empty name.
        return displayName(item) != emptyValueText
    }

    /**
     * Resolution order: a blank type code gives emptyValueText. The local code gives the entry's
     * own typeName, or the resolver's local name if that is empty. Any other code is looked up
     * through nameResolver, with an empty result replaced by emptyValueText.
     */
    private fun displayName(entry: TableData.Entry): String {
        if (entry.typeCode != null) {
            val typeCode = entry.typeCode!!
            if (typeCode.length != 0) {
                if (entry.typeCode == NameResolver.getLocalCode()) {
                    return if (entry.typeName != null && entry.typeName!!.length != 0) {
                        entry.typeName
                    } else {
                        NameResolver.getLocalName()
                    }
                }
                val name = nameResolver.nameFor(entry.typeCode)
                return if (name == "") emptyValueText else name
            }
        }
        return emptyValueText
    }

    private fun displayGroup(entry: TableData.Entry): String {
        val groupCode: CharSequence? = entry.groupCode
        // A blank group code returns an empty string instead of emptyValueText, so the info cell
        // stays blank and such rows stay enabled.
        if (groupCode == null || groupCode.length == 0) {
            return ""
        }
        // Only a non-blank code reaches the resolver; an empty label is replaced by
        // emptyValueText.
        var label = nameResolver.labelFor(entry.groupCode)
        if (label == "") {
            label = emptyValueText
        }
        return label
    }

    companion object {
        /**
         * Table entries and the decode state fields are XORed with this mask and then truncated to
         * Int, Byte or Short before use.
         */
        private const val XOR_MASK = 0x103f3a52078152f1L
        /**
         * While this is null, decodeString reads its characters from encodedShorts.
         */
        private var encodedBytes: ByteArray? = null
        private val nameTable = byteArrayOf()
        private val nameSeed: Int = 5
        /**
         * decodeKey, decodeSeed and decodeOffset feed decodeString; decodeSeed and decodeOffset
         * are unmasked with XOR_MASK wherever they index or offset the tables.
         */
        private var decodeKey: Int = -184144208
        private var decodeSeed: Int = 125920212
        private var decodeOffset: Int = 1279895860
        private var encodedShorts = shortArrayOf()
        private var charKey: Int = 1398395606

        /**
         * Fills an extra column from the entry's extra values. Each value array needs at least two
         * strings, one per line, or the index access throws.
         */
        private fun bindDefaultCell(
            adapter: RecordTableAdapter,
            column: Int,
            entry: TableData.Entry,
            ref: Ref.ObjectRef<TextView>,
            ref2: Ref.ObjectRef<TextView>
        ) {
            val header = adapter.headers[column + 1]
            val values = adapter.valuesFor(header, entry.getExtraValues())
            ref.element?.text = values[0]
            ref2.element?.text = values[1]
            ref.element?.gravity = 21
            ref2.element?.gravity = 21
        }

        /**
         * Only views whose tag is a TableData.Entry react. A restricted entry shows a message and
         * stops; otherwise a non-empty session token opens the details screen, and a missing token
         * starts the session prompt.
         */
        private fun onTitleClick(initial: HostScreen, context: Context, view: View) {
            val tag = view.tag
            val entry = if (tag !is TableData.Entry) null else tag
            if (entry != null) {
                if (entry.restricted) {
                    val message = context.getString(R.string.entry_restricted_message)
                    initial.showMessage(message)
                    return
                }
                val token: CharSequence? = initial.getAccount().getSessionToken()
                if (token != null && token.length != 0) {
                    // Passes EventCategory.DETAILS, EventAction.OPEN and EventLabel.TABLE_ROW to
                    // isCompatVectorFromResourcesEnabled on the object from
                    // findIgnoreUnknownProperties before the request is built.
                    TypeReference.findIgnoreUnknownProperties()
                        .isCompatVectorFromResourcesEnabled(EventCategory.DETAILS, EventAction.OPEN, EventLabel.TABLE_ROW)
                    val request = DetailsRequest()
                    request.source = DetailsSource.TABLE
                    request.userId = initial.getAccount().getId()
                    val directory = initial.getAccountDirectory()
                    val accountId = initial.getAccount().getId()
                    val directoryEntry = try {
                        val args = arrayOf<Any?>(accountId)
                        // The directory method is resolved once and cached under a fixed key in
                        // LookupSupport.methodCache. Later clicks reuse it without loading the
                        // class again.
                        var method = LookupSupport.methodCache.get(1248838529)
                        if (method == null) {
                            val first = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                            val second = 38 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            val third = 151 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                            method = (LookupSupport.loadClass(first, second, third) as Class<*>)
                                .getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                            LookupSupport.methodCache.put(1248838529, method)
                        }
                        (method as Method).invoke(directory, *args) as DirectoryEntry?
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown and callers see the original exception.
                        throw e.cause ?: e
                    }
                    // A null directory entry simply leaves userLabel null.
                    request.userLabel = directoryEntry?.label
                    request.entryId = entry.id
                    request.title = entry.title
                    request.category = entry.category
                    request.number = entry.number
                    request.entry = entry
                    request.origin = (HostScreen.dispatch(
                        arrayOf<Any?>(initial), -660110229, 660110230, System.identityHashCode(initial)
                    ) as ScreenOrigin).getValue()
                    request.reference = entry.reference
                    // Requires initial to be a BaseActivity; the cast throws otherwise. The
                    // listener receives the host so results can return to it.
                    DetailsScreen.Launcher.open(
                        initial as BaseActivity,
                        context,
                        request,
                        `RecordTableAdapter$DetailsListener`(initial) as DetailsScreen.ResultListener
                    )
                    return
                }
                // With no session token, the host is told first and then the prompt is shown.
                initial.onSessionMissing()
                SessionPrompt.show(context, `RecordTableAdapter$PromptHandler`() as PromptListener)
            }
        }

        /** Decodes an encoded string from the byte or short tables into result[0]. */
        private fun decodeString(
            lengthSeed: Int,
            xorByte: Byte,
            charSeed: Int,
            delta: Short,
            position: Int,
            result: Array<Any?>
        ) {
            // Produces one string in up to three steps: a reflective call gives the length, with
            // -1 meaning it must be read from a table; the first character comes from another
            // reflective call; then the rest follows by adding masked table deltas to the previous
            // character.
            val state = ByteDecoderState()
            val builder = StringBuilder()
            val seed = decodeSeed
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = lengthSeed
                // This cache key is shared with the index lookup below, so whichever call runs
                // first loads and stores the method.
                var method = StringDecoderSupport.methodCache.get(-1723615470)
                if (method == null) {
                    val type = StringDecoderSupport.loadClass(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1301,
                        TextUtils.indexOf("", "", 0) + 4,
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 1050).toChar()
                    ) as Class<*>
                    val base = nameSeed
                    val nameOffset = (base - 5).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName((base or 0x22).toByte(), nameOffset.toInt(), nameOffset, name)
                    method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    StringDecoderSupport.methodCache.put(-1723615470, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable records that the length came from a table; it also moves the start
            // position one step further.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                // Converts every byte of encodedBytes through a cached reflective method into a
                // local copy. encodedBytes itself stays unchanged, and the copy only decides which
                // branch runs next.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val converted = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = StringDecoderSupport.methodCache.get(-1891580838)
                            if (method == null) {
                                val first = KeyEvent.normalizeMetaState(0) + 224
                                val second = ExpandableListView.getPackedPositionGroup(0L) + 63
                                val minVolume = AudioTrack.getMinVolume()
                                method = (StringDecoderSupport.loadClass(
                                    first, second, (Math.signum(minVolume).toInt() + 686).toChar()
                                ) as Class<*>).getMethod("", Int::class.java)
                                StringDecoderSupport.methodCache.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = converted
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val offset = decodeOffset
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = position
                        var method = StringDecoderSupport.methodCache.get(-1723615470)
                        if (method == null) {
                            val first = ImageFormat.getBitsPerPixel(0) + 1302
                            val complex = TypedValue.complexToFloat(0)
                            val type = StringDecoderSupport.loadClass(
                                first,
                                4 - Math.signum(complex).toInt(),
                                (1050 - TextUtils.indexOf("", "", 0)).toChar()
                            ) as Class<*>
                            val base = nameSeed
                            val nameOffset = (base - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName((base or 0x22).toByte(), nameOffset.toInt(), nameOffset, name)
                            method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            StringDecoderSupport.methodCache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the unmasked table byte plus the unmasked decodeSeed,
                    // truncated to a byte, so it lies between -128 and 127.
                    length = ((source!![index].toLong() xor XOR_MASK).toInt().toByte() +
                            (decodeSeed.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // The short table is indexed at position plus the unmasked decodeOffset, and
                    // the sum is truncated to a short.
                    length = ((encodedShorts[position + (decodeOffset.toLong() xor XOR_MASK).toInt()].toLong()
                            xor XOR_MASK).toInt().toShort() +
                            (decodeSeed.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and yields an empty string.
            if (length > 0) {
                // The start position points at the last entry of the run, because the loop below
                // reads the table backward with position--.
                state.position = position + length - 2 + (decodeOffset.toLong() xor XOR_MASK).toInt() + fromTable
                val key = decodeKey
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = key
                    args[1] = charSeed
                    args[0] = state
                    var method = StringDecoderSupport.methodCache.get(-1781857480)
                    if (method == null) {
                        val type = StringDecoderSupport.loadClass(
                            (Process.myTid() shr 22) + 1427,
                            TextUtils.indexOf("", "", 0, 0) + 4,
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>
                        val nameOffset = (nameSeed - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(34.toByte(), nameOffset.toInt(), nameOffset, name)
                        method = type.getMethod(
                            name[0] as String, Any::class.java, Int::class.java, Int::class.java, Any::class.java
                        )
                        StringDecoderSupport.methodCache.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // useBytes only records whether encodedBytes exists. The loop reads encodedBytes
                // directly and unmasks each element itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = if (bytes != null) 1 else 0
                state.counter = 1
                // The counter starts at 1 because the first character is already appended, so
                // length 4 adds three more. Each new character is the previous code plus
                // ((unmasked value + delta) truncated, XOR xorByte); e.g. previous 65, truncated
                // sum 3 and xorByte 1 give 65 + 2 = 67.
                while (state.counter < length) {
                    if (useBytes != 0) {
                        val value = (encodedBytes!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = (state.previous.code +
                                ((value + delta).toByte().toInt() xor xorByte.toInt())).toChar()
                    } else {
                        val value = (encodedShorts[state.position--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code +
                                ((value + delta).toShort().toInt() xor xorByte.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // Always writes a result, even when it is empty.
            result[0] = builder.toString()
        }

        /** Decodes an encoded char array into result[0], optionally rotated and reversed. */
        private fun decodeChars(
            source: CharArray,
            length: Int,
            offset: Int,
            rotation: Int,
            reverse: Boolean,
            result: Array<Any?>
        ) {
            // Each of the first length source chars is shifted by offset and then replaced by the
            // Char a reflective method returns for it and charKey.
            val state = CharDecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val value = chars[index]
                val key = charKey
                val converted = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = value.code
                    var method = StringDecoderSupport.methodCache.get(-126473159)
                    if (method == null) {
                        val first = 654 - MotionEvent.axisFromString("")
                        val second = Color.red(0) + 59
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = StringDecoderSupport.loadClass(
                            first, second, (11422 - Math.signum(degrees).toInt()).toChar()
                        ) as Class<*>
                        val nameStart = (nameSeed - 5).toByte()
                        val nameOffset = nameStart
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart, nameOffset.toInt(), nameOffset, name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        StringDecoderSupport.methodCache.put(-126473159, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = converted
                // Nothing else in the loop changes state.index, so this call, which receives the
                // state twice, is what moves the loop forward.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = StringDecoderSupport.methodCache.get(-582734498)
                    if (method == null) {
                        val first = TextUtils.lastIndexOf("", '0', 0) + 1467
                        val second = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 38
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        method = (StringDecoderSupport.loadClass(
                            first, second, (1 - nanos.compareTo(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        StringDecoderSupport.methodCache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places, e.g. length 5, rotation 2: "abcde" becomes "cdeab",
            // since the first two chars move to the end.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Fills a new array back to front, e.g. "cdeab" becomes "baedc". As in the first loop,
            // state.index advances only through the reflective call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = StringDecoderSupport.methodCache.get(-582734498)
                        if (method == null) {
                            val complex = TypedValue.complexToFloat(0)
                            method = (StringDecoderSupport.loadClass(
                                Math.signum(complex).toInt() + 1466,
                                38 - Color.alpha(0),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            StringDecoderSupport.methodCache.put(-582734498, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            result[0] = String(chars)
        }

        /** Builds a reflective member name from the name table into result[0]. */
        private fun decodeName(start: Byte, offset: Int, count: Byte, result: Array<Any?>) {
            // Builds count * 2 + 1 bytes: the first is 107 - start, and each later byte adds
            // nameTable[position] to the running value after position is increased, starting from
            // 3 - offset * 4. E.g. count 2 gives 5 bytes, four of them read from the table.
            var value = 107 - start
            val table: ByteArray? = nameTable
            val size = count * 2 + 1
            var position = 3 - offset * 4
            val bytes = ByteArray(size)
            var index: Int
            // A null table replaces the starting value with size + position.
            if (table == null) {
                value = size + position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps every byte to exactly one char, so the name has as many
                    // characters as there are bytes.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![position]
                index = next
            }
        }
    }
}
