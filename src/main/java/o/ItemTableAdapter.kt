/*
 * Supplies the cells of a sortable table of TableItem rows, with a fixed name column at index -1
 * and four data columns 0 to 3, each showing a top and a bottom line. getView picks a layout from
 * the row and column, where row -1 is the header row and column -1 the name column, then fills in
 * text, per-cell visibility, colors, touch listeners and accessibility descriptions.
 * getColumnWidth and getRowHeight turn dp constants into pixels using the display density.
 * prepareSortKeys builds string sort keys, and resolveTypeName maps an item's channel code to the
 * name that getView, sorting and isDefaultType all use. Fixed strings are rebuilt at run time by
 * the companion's decoders, which call helper methods found by reflection, and the companion
 * counters are shared by every instance.
 */
package o

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.trade.fcl.data.CommonUtil
import java.lang.reflect.Method
import kotlin.math.roundToInt
import com.torlavia.stockplus.R

/**
 * Column indexes used throughout are -1 for the name column and 0 to 3 for the data columns, and
 * headerTitles is always indexed by column + 1.
 */
class ItemTableAdapter(context: Context) : TableAdapter<TableItem>(context) {
    /**
     * Nothing in this class reassigns it, and cellVisibility offsets such as firstColumn * 2 rely
     * on it holding 0.
     */
    private var firstColumn = 0
    /**
     * The widths and heights below are in dp and are multiplied by the display density in
     * getColumnWidth and dispatch.
     */
    private val fixedColumnWidthDp = 120
    private val columnWidthDp = 98
    private val lastColumnWidthDp = 111
    private val headerRowHeightDp = 68
    private val rowHeightDp = 66
    private val fixedColumn = -1
    private val secondColumn = 1
    private val thirdColumn = 2
    private val fourthColumn = 3
    /**
     * Fallback name returned by resolveTypeName. It is decoded once in init and is also the value
     * isDefaultType compares against.
     */
    private val defaultTypeName: String
    /**
     * Holds eight true entries, two per data column, and its size is the only list length
     * updateCellVisibility accepts.
     */
    private val defaultVisibility: MutableList<Boolean>
    /**
     * Entry column * 2 controls a column's top line and column * 2 + 1 its bottom line, so column
     * 2 uses entries 4 and 5. Starts as the same list object as defaultVisibility.
     */
    private var cellVisibility: List<Boolean>
    /**
     * Code-to-name lookup consulted by resolveTypeName for ordinary channel codes.
     */
    private val channelNames: ChannelNames
    /**
     * Views of the name column for data rows, keyed by row index. getView fills it and reset
     * empties it.
     */
    private val rowHeaderViews: MutableMap<Int, View>
    /**
     * Row 0 holds the single name-column title, and rows 1 to 4 hold the top and bottom titles for
     * data columns 0 to 3.
     */
    private val headerTitles: Array<Array<String>>

    init {
        val visible = true
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // decodeString writes its result into out[0], which is read and interned right after the
        // call.
        val out = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 13615,
            (Process.myPid() shr 22).toByte(),
            383564122 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
            (84 - ExpandableListView.getPackedPositionChild(0L)).toShort(),
            1830512224 + TextUtils.indexOf("", "", 0, 0),
            out
        )
        defaultTypeName = (out[0] as String).intern()
        defaultVisibility = ArrayList()
        // This assigns the same list object, so the eight additions below are also seen through
        // cellVisibility, and getView can index 0 to 7 before any updateCellVisibility call.
        cellVisibility = defaultVisibility
        // The cast requires dispatch to return a ChannelNames; any other result makes construction
        // fail with ClassCastException.
        channelNames = ChannelNamesProvider.dispatch(arrayOf<Any?>(), -1324758544, 1324758545, System.currentTimeMillis().toInt()) as ChannelNames
        rowHeaderViews = HashMap()
        // The order of these rows must match the column + 1 indexing used by getView and by the
        // header title lookup.
        headerTitles = arrayOf(
            arrayOf(context.getString(R.string.table_header_name)),
            arrayOf(context.getString(R.string.table_header_1_top), context.getString(R.string.table_header_1_bottom)),
            arrayOf(context.getString(R.string.table_header_2_top), context.getString(R.string.table_header_2_bottom)),
            arrayOf(context.getString(R.string.table_header_3_top), context.getString(R.string.table_header_3_bottom)),
            arrayOf(context.getString(R.string.table_header_4_top), context.getString(R.string.table_header_4_bottom))
        )
        // Exactly eight entries are added, matching four data columns with two lines each.
        defaultVisibility.add(visible)
        defaultVisibility.add(visible)
        defaultVisibility.add(visible)
        defaultVisibility.add(visible)
        defaultVisibility.add(visible)
        defaultVisibility.add(visible)
        defaultVisibility.add(visible)
        defaultVisibility.add(visible)
    }

    /**
     * Counts only the data columns: five title rows minus the name column gives 4.
     */
    override fun getColumnCount(): Int {
        val next = branchState + 9
        val seed = next % 128
        branchSeed = seed
        val count = headerTitles.size - 1
        val check = seed + 49
        branchState = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return count
    }

    /**
     * UI 설정
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun getView(buySellBullet: Int, j: Int, view: View?, viewGroup: ViewGroup): View {
        // buySellBullet is the row, where -1 is the header row, and j is the column, where -1 is
        // the name column. A fresh layout is inflated on each call. Header cells then receive
        // titles and sort state, data cells receive item values, and both receive accessibility
        // descriptions built from their final text.
        if (buySellBullet == -1) {
            val next = branchSeed + 37
            branchState = next % 128
        }
        // Layout choice by position: (-1, -1) is the corner cell, (-1, column) a header cell,
        // (row, -1) a row header, and any other position a data cell.
        val headerView: View = when {
            buySellBullet == -1 && j == -1 -> {
                View.inflate(context, R.layout.table_corner_cell, null)
            }
            buySellBullet == -1 && j != -1 -> {
                View.inflate(context, R.layout.table_header_cell, null)
            }
            j == -1 -> {
                View.inflate(context, R.layout.table_row_header_cell, null)
            }
            else -> {
                View.inflate(context, R.layout.table_cell, null)
            }
        }

        // Any of these can be null when the inflated layout lacks that id, so every use is
        // guarded. The name column uses text_title, while data columns use the text_top and
        // text_bottom pair.
        val textViewHoga: TextView? = headerView.findViewById(R.id.text_title)
        val textViewBuy: TextView? = headerView.findViewById(R.id.text_top)
        val textViewSell: TextView? = headerView.findViewById(R.id.text_bottom)

        // These wrapper layouts receive the header accessibility descriptions instead of the text
        // views themselves.
        val textViewHogaLayout: ViewGroup? = headerView.findViewById(R.id.layout_title)
        val textViewBuyLayout: ViewGroup? = headerView.findViewById(R.id.layout_top)
        val textViewSellLayout: ViewGroup? = headerView.findViewById(R.id.layout_bottom)

        if (buySellBullet == -1) { // 헤더에 대한 UI 설정
            val next = branchSeed + 7
            branchState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // headerTitles[j + 1] maps column -1 to the name title and columns 0 to 3 to their
            // two-line titles.
            when (j) {
                fixedColumn -> {
                    textViewHoga?.text = headerTitles[j + 1][0]
                }
                firstColumn, secondColumn, thirdColumn -> {
                    textViewBuy?.text = headerTitles[j + 1][0]
                    textViewSell?.text = headerTitles[j + 1][1]
                }
                // The last column also gets 13 dp of right padding on both lines, which is 39 px
                // at density 3.0 after rounding.
                fourthColumn -> {
                    textViewBuy?.text = headerTitles[j + 1][0]
                    textViewSell?.text = headerTitles[j + 1][1]
                    if (textViewBuy != null) {
                        textViewBuy.setPadding(textViewBuy.paddingLeft, textViewBuy.paddingTop, Math.round(context.resources.displayMetrics.density * 13.0f), textViewBuy.paddingBottom)
                    }
                    if (textViewSell != null) {
                        val step = branchSeed + 109
                        branchState = step % 128
                        textViewSell.setPadding(textViewSell.paddingLeft, textViewSell.paddingTop, Math.round(context.resources.displayMetrics.density * 13.0f), textViewSell.paddingBottom)
                    }
                }
            }

            // The view the table is sorted by is marked with isSelected. Only that view has
            // isPressed set, and only to the ascending flag.
            if (textViewHoga != null) {
                if (isSortedBy(j, textViewHoga.id)) {
                    textViewHoga.isPressed = isSortAscending()
                }
                textViewHoga.setOnTouchListener(HeaderTouchListener(j))
                textViewHoga.isSelected = isSortedBy(j, R.id.text_title)
            }
            // Both lines of a column share the column index in HeaderTouchListener, and the view
            // id passed to isSortedBy tells the top line from the bottom line.
            if (textViewBuy != null && textViewSell != null) {
                val check = branchSeed + 67
                branchState = check % 128
                if (check % 2 == 0) {
                    isSortedBy(j, textViewBuy.id)
                    throw NullPointerException()
                }
                if (isSortedBy(j, textViewBuy.id)) {
                    textViewBuy.isPressed = isSortAscending()
                }
                if (isSortedBy(j, textViewSell.id)) {
                    textViewSell.isPressed = isSortAscending()
                }
                textViewBuy.setOnTouchListener(HeaderTouchListener(j))
                textViewSell.setOnTouchListener(HeaderTouchListener(j))
                textViewBuy.isSelected = isSortedBy(j, R.id.text_top)
                textViewSell.isSelected = isSortedBy(j, R.id.text_bottom)
            }
        } else {
            // Stored so that reset can drop it. A later getView for the same row replaces the
            // stored view.
            if (j == -1) {
                rowHeaderViews[buySellBullet] = headerView
            }
            // Cast to TableItem, so the cast throws if the base class returns another type for
            // this row.
            val legacy = getItem(buySellBullet) as TableItem

            when (j) {
                fixedColumn -> {
                    textViewHoga?.text = legacy.name
                    // The value 19 is Gravity.LEFT | Gravity.CENTER_VERTICAL (3 | 16), which
                    // left-aligns the name and centers it vertically.
                    textViewHoga?.gravity = 19
                }
                firstColumn -> {
                    textViewBuy?.text = legacy.number
                    if (textViewSell != null) {
                        // The bottom line is the rate formatted with a decoded pattern, followed
                        // by a decoded suffix. Both strings reach this method through one-element
                        // out arrays.
                        val rate = legacy.rate
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val formatOut = arrayOfNulls<Any>(1)
                        decodeString(
                            -13615 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            View.combineMeasuredStates(0, 0).toByte(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 383518224,
                            (9 - AndroidCharacter.getMirror('0').code).toShort(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1830512230,
                            formatOut
                        )
                        // String.format uses the default locale, so the number separators follow
                        // the device setting.
                        val formatted = String.format((formatOut[0] as String).intern(), rate)
                        val builder = StringBuilder().append(formatted)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val scrollFriction1 = ViewConfiguration.getScrollFriction()
                        val suffixOut = arrayOfNulls<Any>(1)
                        decodeString(
                            -13616 - TextUtils.lastIndexOf("", '0'),
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toByte(),
                            (if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1) + 383518223,
                            (-90 - TextUtils.getCapsMode("", 0, 0)).toShort(),
                            1830512283 - AndroidCharacter.getMirror('0').code,
                            suffixOut
                        )
                        textViewSell.text = builder.append((suffixOut[0] as String).intern()).toString()
                    }
                    // 숨김 설정된 칸은 비웁니다
                    if (!cellVisibility[firstColumn * 2]) {
                        // Hiding runs after the values are written, so a hidden cell keeps its
                        // view and layout but shows an empty string.
                        textViewBuy?.text = ""
                    }
                    if (!cellVisibility[firstColumn * 2 + 1]) {
                        textViewSell?.text = ""
                    }
                }
                secondColumn -> {
                    // Both amounts are formatted together with the item's amountUnit.
                    textViewBuy?.text = ValueFormatter.decodeString(legacy.firstAmount, legacy.amountUnit)
                    textViewSell?.text = ValueFormatter.decodeString(legacy.secondAmount, legacy.amountUnit)
                    // 숨김 설정된 칸은 비웁니다
                    if (!cellVisibility[secondColumn * 2]) {
                        textViewBuy?.text = ""
                    }
                    if (!cellVisibility[secondColumn * 2 + 1]) {
                        textViewSell?.text = ""
                    }
                }
                thirdColumn -> {
                    // The top line is the formatted raw value and the bottom line is the
                    // description text exactly as stored.
                    textViewBuy?.text = CommonUtil.formatValue(legacy.rawValue)
                    textViewSell?.text = legacy.description
                    // 숨김 설정된 칸은 비웁니다
                    if (!cellVisibility[thirdColumn * 2]) {
                        textViewBuy?.text = ""
                    }
                    if (!cellVisibility[thirdColumn * 2 + 1]) {
                        textViewSell?.text = ""
                    }
                }
                fourthColumn -> {
                    textViewBuy?.text = legacy.status
                    // The bottom line shows the name from resolveTypeName, the same value used to
                    // sort this line and by isDefaultType.
                    textViewSell?.text = this.resolveTypeName(legacy)
                    // 숨김 설정된 칸은 비웁니다
                    if (!cellVisibility[fourthColumn * 2]) {
                        textViewBuy?.text = ""
                    }
                    if (!cellVisibility[fourthColumn * 2 + 1]) {
                        textViewSell?.text = ""
                    }
                    // The right padding matches the header cells of this column, so the text lines
                    // up under the header.
                    if (textViewBuy != null) {
                        val step = branchSeed + 5
                        branchState = step % 128
                        if (step % 2 == 0) {
                            textViewBuy.setPadding(textViewBuy.paddingLeft, textViewBuy.paddingTop, Math.round(context.resources.displayMetrics.density / 13.0f), textViewBuy.paddingBottom)
                        } else {
                            textViewBuy.setPadding(textViewBuy.paddingLeft, textViewBuy.paddingTop, Math.round(context.resources.displayMetrics.density * 13.0f), textViewBuy.paddingBottom)
                        }
                    }
                    if (textViewSell != null) {
                        textViewSell.setPadding(textViewSell.paddingLeft, textViewSell.paddingTop, Math.round(context.resources.displayMetrics.density * 13.0f), textViewSell.paddingBottom)
                    }
                }
            }

            // 컬럼 색깔 변경
            if (j == firstColumn) {
                // Column 0 colors each line through colorByParenthesizedValue. Other columns are
                // reset to the default table color, but only when both lines exist.
                colorByParenthesizedValue(context, textViewBuy)
                colorByParenthesizedValue(context, textViewSell)
            } else if (textViewBuy != null) {
                val step = branchState + 103
                branchSeed = step % 128
                if (textViewSell != null) {
                    textViewBuy.setTextColor(ContextCompat.getColor(context, R.color.table_text_default))
                    textViewSell.setTextColor(ContextCompat.getColor(context, R.color.table_text_default))
                }
            }

            // 폰트 셋팅
            if (textViewHoga != null) {
                // Each text view is sized against its column's pixel width from getColumnWidth.
                textViewHoga.shrinkTextFrom15(this.getColumnWidth(j))
                // The listener is given this cell's row and column.
                textViewHoga.setOnTouchListener(CellTouchListener(buySellBullet, j))
            }
            if (textViewBuy != null && textViewSell != null) {
                textViewBuy.shrinkTextFrom15(this.getColumnWidth(j))
                textViewSell.shrinkTextFrom15(this.getColumnWidth(j))
                textViewBuy.setOnTouchListener(CellTouchListener(buySellBullet, j))
                textViewSell.setOnTouchListener(CellTouchListener(buySellBullet, j))
            }
        }

        // 입력 열별 접근성 설명 설정(Set the accessibility description for each field)
        if (buySellBullet == -1) {
            // 헤더인 경우(For headers)
            if (textViewHogaLayout != null) {
                // The name header is described as its title text plus a suffix from
                // decodeCharString. The suffix differs for an ascending sort, a descending sort
                // and no sort on this view.
                if (isSortedBy(j, R.id.text_title)) {
                    val check = branchState + 93
                    branchSeed = check % 128
                    if (check % 2 != 0) {
                        isSortAscending()
                        throw NullPointerException()
                    }
                    if (isSortAscending()) {
                        val builder = StringBuilder().append(textViewHoga?.text)
                        val out = arrayOfNulls<Any>(1)
                        decodeCharString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1, charArrayOf(), out)
                        textViewHogaLayout.contentDescription = builder.append((out[0] as String).intern()).toString()
                    } else {
                        val builder = StringBuilder().append(textViewHoga?.text)
                        val out = arrayOfNulls<Any>(1)
                        decodeCharString((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1, charArrayOf(), out)
                        textViewHogaLayout.contentDescription = builder.append((out[0] as String).intern()).toString()
                    }
                } else {
                    val builder = StringBuilder().append(textViewHoga?.text)
                    val out = arrayOfNulls<Any>(1)
                    decodeCharString(Gravity.getAbsoluteGravity(0, 0) + 1, charArrayOf(), out)
                    textViewHogaLayout.contentDescription = builder.append((out[0] as String).intern()).toString()
                }
            }
            // The top and bottom header lines get their own descriptions only when both wrapper
            // layouts exist. Each suffix depends on whether the sort is on that line and on its
            // direction.
            if (textViewBuyLayout != null) {
                val next = branchSeed + 87
                branchState = next % 128
                if (textViewSellLayout != null) {
                    if (isSortedBy(j, R.id.text_top)) {
                        if (isSortAscending()) {
                            val text: CharSequence?
                            if (textViewBuy != null) {
                                val check = branchSeed + 47
                                branchState = check % 128
                                if (check % 2 == 0) {
                                    textViewBuy.text
                                    throw NullPointerException()
                                }
                                text = textViewBuy.text
                            } else {
                                text = null
                            }
                            val builder = StringBuilder().append(text)
                            val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                            val out = arrayOfNulls<Any>(1)
                            decodeCharString(if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1, charArrayOf(), out)
                            textViewBuyLayout.contentDescription = builder.append((out[0] as String).intern()).toString()
                        } else {
                            val builder = StringBuilder().append(textViewBuy?.text)
                            val out = arrayOfNulls<Any>(1)
                            decodeCharString(1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), out)
                            textViewBuyLayout.contentDescription = builder.append((out[0] as String).intern()).toString()
                        }
                    } else {
                        val builder = StringBuilder().append(textViewBuy?.text)
                        val out = arrayOfNulls<Any>(1)
                        decodeCharString(-TextUtils.indexOf("", '0', 0, 0), charArrayOf(), out)
                        textViewBuyLayout.contentDescription = builder.append((out[0] as String).intern()).toString()
                    }
                    if (isSortedBy(j, R.id.text_bottom)) {
                        if (isSortAscending()) {
                            val builder = StringBuilder().append(textViewSell?.text)
                            val out = arrayOfNulls<Any>(1)
                            decodeCharString(1 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(), out)
                            textViewSellLayout.contentDescription = builder.append((out[0] as String).intern()).toString()
                        } else {
                            val builder = StringBuilder().append(textViewSell?.text)
                            val out = arrayOfNulls<Any>(1)
                            decodeCharString(-KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(), out)
                            textViewSellLayout.contentDescription = builder.append((out[0] as String).intern()).toString()
                        }
                    } else {
                        val builder = StringBuilder().append(textViewSell?.text)
                        val out = arrayOfNulls<Any>(1)
                        decodeCharString(Color.argb(0, 0, 0, 0) + 1, charArrayOf(), out)
                        textViewSellLayout.contentDescription = builder.append((out[0] as String).intern()).toString()
                    }
                }
            }
        } else {
            // 데이터인 경우(For data)
            if (textViewHoga != null) {
                // The name cell reads as the column title, then decoded text, then the cell's
                // shown text.
                val title = this.headerTitle(j, 0)
                val text = textViewHoga.text
                val builder = StringBuilder().append(title)
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    -13616 - KeyEvent.getModifierMetaStateMask().toByte(),
                    (Process.myTid() shr 22).toByte(),
                    383518219 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) - 119).toShort(),
                    ImageFormat.getBitsPerPixel(0) + 1830512237,
                    out
                )
                textViewHoga.contentDescription = builder.append((out[0] as String).intern()).append(text).toString()
            }
            // Data-cell descriptions for the two lines are set only when both text views exist.
            if (textViewBuy != null) {
                val next = branchState + 25
                branchSeed = next % 128
                if (textViewSell != null) {
                    val topTitle = this.headerTitle(j, 0)
                    val topText = textViewBuy.text
                    val topBuilder = StringBuilder().append(topTitle)
                    val topOut = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getTouchSlop() shr 8) - 13615,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toByte(),
                        TextUtils.indexOf("", "", 0) + 383518219,
                        (-119 - (ViewConfiguration.getEdgeSlop() shr 16)).toShort(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 1830512236,
                        topOut
                    )
                    // The text read here comes after hiding, so a hidden cell's description ends
                    // with an empty value.
                    textViewBuy.contentDescription = topBuilder.append((topOut[0] as String).intern()).append(topText).toString()
                    val bottomTitle = this.headerTitle(j, 1)
                    val bottomText = textViewSell.text
                    val bottomBuilder = StringBuilder().append(bottomTitle)
                    val bottomOut = arrayOfNulls<Any>(1)
                    decodeString(
                        -13615 - View.MeasureSpec.getSize(0),
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toByte(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 383518219,
                        (-120 - TextUtils.indexOf("", '0')).toShort(),
                        Color.blue(0) + 1830512236,
                        bottomOut
                    )
                    textViewSell.contentDescription = bottomBuilder.append((bottomOut[0] as String).intern()).append(bottomText).toString()
                }
            }
        }

        // For row-header cells this view is also the one stored in rowHeaderViews.
        return headerView
    }

    /**
     * Maps the column to a dp width and then to pixels: -1 gives 120, 0 to 2 give 98, 3 gives 111
     * and any other column gives 0. At density 2.75, column 3 gives 111 × 2.75 = 305.25, rounded
     * to 305.
     */
    override fun getColumnWidth(column: Int): Int {
        val width: Int
        if (column == fixedColumn) {
            width = fixedColumnWidthDp
        } else if (column != firstColumn && column != secondColumn) {
            val next = branchSeed + 7
            var state = next % 128
            branchState = state
            if (column != thirdColumn) {
                if (column == fourthColumn) {
                    state += 75
                    branchSeed = state % 128
                    width = lastColumnWidthDp
                } else {
                    state += 51
                    branchSeed = state % 128
                    width = 0
                }
            } else {
                width = columnWidthDp
            }
        } else {
            width = columnWidthDp
        }

        return (context.resources.displayMetrics.density * width).roundToInt()
    }

    /**
     * Sets a sort key and type on each entry. A viewId of text_top selects the top-line field, and
     * any other id selects the bottom-line field. The name column and both column-3 fields get
     * sortType 0, while columns 0 to 2 get sortType 1. A null list does nothing.
     */
    override fun prepareSortKeys(column: Int, viewId: Long, entries: ArrayList<TableAdapter.SortEntry<TableItem>>?) {
        if (entries != null) {
            val iterator = entries.iterator()
            while (iterator.hasNext()) {
                val next = branchState + 121
                branchSeed = next % 128
                var text: String? = null
                var value: Any? = null
                if (next % 2 != 0) {
                    iterator.next()
                    throw NullPointerException()
                }
                val entry = iterator.next()
                // Unlike the other columns, the name key stays null when the entry has no item.
                if (column == fixedColumn) {
                    val item = entry.item
                    if (item != null) {
                        text = item.name
                    }
                    entry.sortKey = text
                    entry.sortType = 0
                    continue
                }
                if (column == firstColumn) {
                    val check = branchSeed + 103
                    branchState = check % 128
                    if (check % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (viewId == R.id.text_top.toLong()) {
                        val item = entry.item
                        if (item != null) {
                            value = item.number
                        }
                    } else {
                        val item = entry.item
                        if (item != null) {
                            val step = branchSeed + 39
                            branchState = step % 128
                            if (step % 2 == 0) {
                                throw NullPointerException()
                            }
                            value = item.rate
                        }
                    }
                    // Appending a null value gives the string "null" for entries without an item.
                    // Other values become their toString form.
                    entry.sortKey = StringBuilder().append(value).toString()
                    entry.sortType = 1
                    continue
                }
                if (column == secondColumn) {
                    if (viewId == R.id.text_top.toLong()) {
                        val item = entry.item
                        if (item != null) {
                            value = item.firstAmount
                        }
                    } else {
                        val item = entry.item
                        if (item != null) {
                            value = item.secondAmount
                        }
                    }
                    entry.sortKey = StringBuilder().append(value).toString()
                    entry.sortType = 1
                    continue
                }
                if (column == thirdColumn) {
                    if (viewId == R.id.text_top.toLong()) {
                        val item = entry.item
                        if (item != null) {
                            value = item.rawValue
                        }
                    } else {
                        val item = entry.item
                        if (item != null) {
                            val step = branchState + 87
                            branchSeed = step % 128
                            value = item.description
                        }
                    }
                    entry.sortKey = StringBuilder().append(value).toString()
                    entry.sortType = 1
                    continue
                }
                if (column == fourthColumn) {
                    if (viewId == R.id.text_top.toLong()) {
                        val check = branchState + 21
                        branchSeed = check % 128
                        if (check % 2 != 0) {
                            throw NullPointerException()
                        }
                        val item = entry.item
                        if (item != null) {
                            text = item.status
                        }
                    } else {
                        // resolveTypeName asserts a non-null item, so an entry without an item
                        // throws NullPointerException here.
                        text = resolveTypeName(entry.item)
                    }
                    entry.sortKey = StringBuilder().append(text).toString()
                    entry.sortType = 0
                }
            }
        }
    }

    /**
     * Resolves the row's name through resolveTypeName and compares it with defaultTypeName, so the
     * row's item must not be null.
     */
    override fun isDefaultType(row: Int): Boolean {
        val next = branchSeed + 29
        branchState = next % 128
        val typeName = resolveTypeName(getItem(row))
        val result = if (next % 2 == 0) typeName == defaultTypeName else typeName != defaultTypeName
        val done = branchState + 31
        branchSeed = done % 128
        return result
    }

    /**
     * Clears base-class state first and then the cached row-header views, so no view created
     * before the reset is kept.
     */
    override fun reset() {
        val next = branchSeed + 109
        branchState = next % 128
        super.reset()
        rowHeaderViews.clear()
        val done = branchSeed + 27
        branchState = done % 128
    }

    /**
     * A null or empty channelCode gives defaultTypeName. The special code from ChannelNames gives
     * the item's own channelName when it is non-empty, and otherwise
     * ChannelNames.defaultChannelName(). Any other code gives channelNames.nameOf(code), with an
     * empty result replaced by defaultTypeName. A null item throws at the assertion.
     */
    private fun resolveTypeName(cachep: TableItem?): String {
        val item = cachep!!
        val token = item.channelCode
        if (token != null) {
            val next = branchSeed + 119
            branchState = next % 128
            if (next % 2 == 0) {
                token.length
                throw NullPointerException()
            }
            if (token.length != 0) {
                if (token == ChannelNames.specialChannelCode()) {
                    val name: String?
                    if (item.channelName != null && item.channelName.length != 0) {
                        val check = branchSeed + 111
                        branchState = check % 128
                        if (check % 2 == 0) {
                            throw NullPointerException()
                        }
                        name = item.channelName
                    } else {
                        name = ChannelNames.defaultChannelName()
                    }
                    return name!!
                }
                // A null from nameOf is not replaced and fails the assertion below.
                var bondTypeName: String? = channelNames.nameOf(token)
                if (bondTypeName == "") {
                    bondTypeName = defaultTypeName
                    val done = branchSeed + 3
                    branchState = done % 128
                }
                return bondTypeName!!
            }
        }
        return defaultTypeName
    }

    /**
     * Accepts only a list of exactly eight flags, the size of defaultVisibility. A null list or
     * any other size leaves the current flags in place. The list object itself is stored, so later
     * changes to it affect later getView calls.
     */
    fun updateCellVisibility(visibility: List<Boolean>?) {
        val next = branchSeed + 99
        branchState = next % 128
        if (visibility != null && visibility.size == defaultVisibility.size) {
            val check = branchState + 99
            branchSeed = check % 128
            this.cellVisibility = visibility
            if (check % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * dispatch tests first + second. This pair sums to 0, which is not 1, so the row-height branch
     * runs.
     */
    override fun getRowHeight(row: Int): Int {
        return dispatch(arrayOf<Any?>(this, row), 580169774, -580169774, row) as Int
    }

    /**
     * This pair sums to 1, which makes dispatch call titleAt.
     */
    private fun headerTitle(column: Int, line: Int): String {
        return dispatch(arrayOf<Any?>(this, column, line), -227174952, 227174953, column) as String
    }

    companion object {
        /**
         * Byte table that decodeString reads backwards. When it is null, cipherShorts is used
         * instead.
         */
        private var cipherBytes: ByteArray? = null
        /**
         * Step values read by decodeMethodName, one per output byte after the first.
         */
        private val methodNameBytes = byteArrayOf()
        private const val methodNameBase = 127
        private var cipherSeed = 0
        private var cipherState = 1
        /**
         * These counters are shared by every instance. Each update stores a sum modulo 128,
         * keeping them in 0..127, and several methods branch on the parity of that sum.
         */
        private var branchSeed = 0
        private var branchState = 1
        /**
         * Keys passed to the reflected helpers in decodeString. lengthKey and offsetKey are also
         * XORed with a fixed 64-bit constant to adjust table reads.
         */
        private var appendKey = -291329820
        private var lengthKey = 125921247
        private var offsetKey = -1788490927
        private var cipherShorts = shortArrayOf()
        /**
         * Key for decodeCharString. It is XORed with another constant when the char array is
         * prepared and passed unchanged to the per-char helper.
         */
        private var charKey = 7104795859409285065L

        // 인자 값에 따라 행 높이 또는 헤더 제목을 돌려줍니다
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // Per bit, (a & b) | (seed & ~(a | b)) plus (a | b | ~seed) minus ~(a | b) equals a +
            // b, so the test reduces to 829(a + b) − 828(a + b) = first + second. A sum of 1 calls
            // titleAt with args (adapter, column, line). Any other sum treats args as (adapter,
            // row) and returns the row height in pixels.
            val inverted = seed.inv()
            val either = first or second
            val result: Any?
            if (first * 829 + second * 829 + ((first.inv() or second.inv()).inv() or (inverted or first or second).inv()) * -828 + (either or inverted) * -828 + either.inv() * 828 != 1) {
                val adapter = args[0] as ItemTableAdapter
                val row = (args[1] as Number).toInt()
                val height: Int
                // The header row (-1) is 68 dp tall and data rows are 66 dp, which at density 3.0
                // gives 204 px and 198 px.
                if (row == -1) {
                    val next = branchState + 35
                    branchSeed = next % 128
                    height = (adapter.context.resources.displayMetrics.density * adapter.headerRowHeightDp).roundToInt()
                } else {
                    height = (adapter.context.resources.displayMetrics.density * adapter.rowHeightDp).roundToInt()
                    val next = branchSeed + 87
                    branchState = next % 128
                }
                result = height
            } else {
                result = titleAt(args)
            }
            return result
        }

        /**
         * Reads one title from the adapter's headerTitles. args holds the adapter, the column and
         * the line, with 0 for top and 1 for bottom. Whether row column or row column + 1 is read
         * depends on the parity of the shared counter.
         */
        private fun titleAt(args: Array<Any?>): Any? {
            val adapter = args[0] as ItemTableAdapter
            val column = (args[1] as Number).toInt()
            val line = (args[2] as Number).toInt()
            val next = branchState + 47
            var state = next % 128
            branchSeed = state
            val parity = next % 2
            val titles = adapter.headerTitles
            val title = if (parity != 0) titles[column][line] else titles[column + 1][line]
            state += 81
            branchState = state % 128
            return title
        }

        // 난독화된 문자열을 문자 배열에서 복원합니다
        private fun decodeCharString(length: Int, source: CharArray, out: Array<Any?>) {
            // Builds a char array from charKey and length, treats its first four chars as a
            // repeating key, and decodes every later char in place. Each char is XORed with
            // chars[index % 4] and passed, with its offset from 4 and charKey, to a helper found
            // by reflection. The second reflected call receives the CharCipher state and is the
            // only step here that can move state.index, so the loop relies on it to finish.
            val state = CharCipher()
            val chars = CharCipher.prepare(charKey xor 0xaffb532e2249ab5eUL.toLong(), source, length)
            state.index = 4
            val next = cipherSeed + 81
            cipherState = next % 128
            while (state.index < chars.size) {
                val step = cipherState + 63
                cipherSeed = step % 128
                state.offset = state.index - 4
                val position = state.index
                // For index 9, the key char is chars[1], since 9 % 4 = 1.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = charKey
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // Method objects are cached in ReflectionCache.methods under fixed ids, so
                    // loading the class and decoding the method name happen only on the first call
                    // for each id.
                    var method = ReflectionCache.methods.get(886304751)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0) + 1443,
                            TextUtils.lastIndexOf("", '0', 0) + 5,
                            (View.resolveSize(0, 0) + 46078).toChar()
                        ) as Class<*>
                        val base: Byte = 0
                        val count = (base + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toInt(), count.toShort(), (count - 1).toByte().toInt(), names)
                        method = type.getMethod(names[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(886304751, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-789587392)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (Process.myPid() shr 22) + 1080,
                            ExpandableListView.getPackedPositionType(0L) + 10,
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        ) as Class<*>
                        val base: Byte = 0
                        val count: Byte = base
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toInt(), count.toShort(), count.toInt(), names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-789587392, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val done = cipherSeed + 95
                cipherState = done % 128
            }
            // Drops the four leading key chars, so a 10-char array yields a 6-char string.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // 난독화된 문자열을 복원합니다
        private fun decodeString(lengthSeed: Int, mask: Byte, appendSeed: Int, shift: Short, offset: Int, out: Array<Any?>) {
            // Rebuilds a string as a chain of chars. A reflected helper first turns lengthSeed and
            // lengthKey into a length, where -1 means the length must be read from a table
            // instead. Another reflected helper sets the start state and returns the builder with
            // the first char. Each later char is the previous char plus ((table value + shift) XOR
            // mask), read backwards from state.position. A length of 0 or less yields an empty
            // string in out[0].
            val state = ByteCipherState()
            val builder = StringBuilder()
            val key = lengthKey
            var length = try {
                val args = arrayOf<Any?>(lengthSeed, key)
                var method = ReflectionCache.methods.get(-1723615470)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        1301 - TextUtils.getOffsetAfter("", 0),
                        4 - (Process.myPid() shr 22),
                        (1050 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                    ) as Class<*>
                    val base: Byte = 0
                    val count = (base + 3).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeMethodName(base.toInt(), count.toShort(), (count - 3).toByte().toInt(), names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1723615470, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable: Int
            if (length == -1) {
                val next = cipherState + 21
                cipherSeed = next % 128
                fromTable = 1
            } else {
                fromTable = 0
            }
            // A table-sourced length comes from cipherBytes when present and from cipherShorts
            // otherwise. Either value is XORed with the shared 64-bit constant and adjusted by
            // lengthKey.
            if (fromTable != 0) {
                var bytes = cipherBytes
                if (bytes != null) {
                    val next = cipherState + 113
                    cipherSeed = next % 128
                    val size: Int
                    val decoded: ByteArray
                    if (next % 2 != 0) {
                        size = bytes.size
                        decoded = ByteArray(size)
                    } else {
                        size = bytes.size
                        decoded = ByteArray(size)
                    }
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val converted = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods.get(-1891580838)
                            if (method == null) {
                                val classIndex = 224 - View.resolveSize(0, 0)
                                val complex = TypedValue.complexToFloat(0)
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionCache.loadClass(
                                    classIndex,
                                    (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 63,
                                    ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 685).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1891580838, method)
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
                    val next = cipherSeed + 41
                    cipherState = next % 128
                    val table = cipherBytes
                    val tableKey = offsetKey
                    val index = try {
                        val args = arrayOf<Any?>(offset, tableKey)
                        var method = ReflectionCache.methods.get(-1723615470)
                        if (method == null) {
                            val classIndex = 1301 - KeyEvent.keyCodeFromString("")
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val type = ReflectionCache.loadClass(
                                classIndex,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 4,
                                (((Process.getThreadPriority(0) + 20) shr 6) + 1050).toChar()
                            ) as Class<*>
                            val base: Byte = 0
                            val count = (base + 3).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(base.toInt(), count.toShort(), (count - 3).toByte().toInt(), names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The index from the reflected helper, applied to offset and offsetKey, picks
                    // the table byte that holds the length.
                    length = ((table!![index].toLong() xor 0x103f3a52078152f1L).toInt().toByte() + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                    val done = cipherState + 5
                    cipherSeed = done % 128
                } else {
                    // Without cipherBytes, the length comes from cipherShorts at offset plus the
                    // offsetKey adjustment.
                    length = ((cipherShorts[offset + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()].toLong() xor 0x103f3a52078152f1L).toInt().toShort() + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The start index is offset + length − 2 plus an offsetKey adjustment, and one
                // further when the length came from the table.
                val start = offset + length - 2 + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()
                val extra: Int
                if (fromTable != 0) {
                    val next = cipherSeed + 35
                    cipherState = next % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.position = start + extra
                val currentAppendKey = appendKey
                val appended = try {
                    val args = arrayOf<Any?>(state, appendSeed, currentAppendKey, builder)
                    var method = ReflectionCache.methods.get(-1781857480)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            View.resolveSizeAndState(0, 0, 0) + 1427,
                            (Process.myTid() shr 22) + 4,
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        ) as Class<*>
                        val base: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toInt(), (base.toInt() or 8).toByte().toShort(), base.toInt(), names)
                        method = type.getMethod(names[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // previous holds the last appended char, because each following char is stored as
                // a difference from it.
                state.previous = state.current
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    val next = cipherSeed + 119
                    cipherState = next % 128
                    var index = 0
                    while (index < size) {
                        val step = cipherSeed + 31
                        cipherState = step % 128
                        if (step % 2 == 0) {
                            decoded[index] = (bytes[index].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            index %= 0
                            continue
                        }
                        decoded[index] = (bytes[index].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                val useTable: Int
                if (bytes != null) {
                    useTable = 1
                } else {
                    val next = cipherSeed + 55
                    cipherState = next % 128
                    useTable = 0
                }
                // count starts at 1 because the first char is already appended, so for length 5
                // the loop appends 4 more chars.
                state.count = 1
                while (state.count < length) {
                    if (useTable != 0) {
                        // position-- reads the current index and then moves one step toward the
                        // start of the table.
                        val value = (cipherBytes!![state.position--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        // If previous is 100, (value + shift) is 5 and mask is 6, then 5 XOR 6 =
                        // 3, so the next char code is 103.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (cipherShorts[state.position--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // 리플렉션으로 호출할 메서드 이름을 복원합니다
        private fun decodeMethodName(count: Int, base: Short, start: Int, out: Array<Any?>) {
            // Produces count × 4 + 1 bytes. The first byte is base + 65, and each following byte
            // subtracts the next step from methodNameBytes, starting at index start × 3 + 4.
            // ISO-8859-1 maps each byte to one char. Every call in this file passes count 0, so
            // last is 0 and filling stops after the first byte.
            val last = count * 4
            var index = start * 3 + 4
            val source = methodNameBytes
            var value = base + 65
            val result = ByteArray(last + 1)
            run fill@{
                var step: Int
                var position: Int
                if (source == null) {
                    step = last
                    position = 0
                } else {
                    val current = 0
                    result[current] = value.toByte()
                    position = current + 1
                    if (current == last) {
                        return@fill
                    }
                    step = source[index].toInt()
                }
                while (true) {
                    value += -step
                    index++
                    val current = position
                    result[current] = value.toByte()
                    position = current + 1
                    if (current == last) {
                        break
                    }
                    step = source[index].toInt()
                }
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
