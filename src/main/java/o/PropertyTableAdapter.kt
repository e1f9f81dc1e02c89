/*
 * Feeds a fixed-header comparison table in which each column after the header column is one
 * StockCompareItem taken with getItem(pos), and each row is a category from predefinedCategories
 * whose label pair fills the header column. getCellView inflates one of four layouts depending on
 * whether the column, the row or both are -1. It then fills in text, gravity, colours, touch
 * listeners and accessibility descriptions, while getRowHeight and getColumnWidth give sizes in
 * pixels and fillCellValues gives raw cell text. Fragments such as separators and format patterns
 * come from decodeString and decodeTableString, which find helper methods by reflection and keep
 * them in ReflectCache. initKeys runs from the companion's init, so the seeds are set before any
 * decode call.
 */
package o

import android.content.Context
import android.graphics.Color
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.trade.fcl.data.CommonUtil
import java.lang.reflect.Method
import kotlin.math.roundToInt
import com.torlavia.stockplus.R

/**
 * Columns are items addressed by pos and rows are categories addressed by typeRowOrIndex. A -1 in
 * either marks the header column or the header row, and -1 in both marks the corner cell.
 */
class PropertyTableAdapter(context: Context) : FixedHeaderTableAdapter<StockCompareItem>(context) {

    /**
     * Row drawn as the title row: it shows the item code and the formatted display value and gets
     * applyTitleStyle. It is checked before numberRow, textRow and priceRow, and nothing here
     * changes it from 0, so row 0 takes this role.
     */
    private var selectedIndex = 0
    /**
     * 0 selects one suffix and PriceFormatter.formatPrice for the price row; any other value
     * selects another suffix and CommonUtil.formatPrice with ExchangeCountry.KOREA. It is read
     * each time a body cell is built, so views already made keep their old text until they are
     * built again.
     */
    private var customInfoIndex = 0

    // 행 종류별 크기(dp)
    private val narrowSizeDp = 75
    /**
     * Size used by getRowHeight for every row other than numberRow and textRow, including the
     * header, title and price rows.
     */
    private val defaultSizeDp = 85
    /**
     * Size used by getRowHeight only for textRow.
     */
    private val wideSizeDp = 95

    /**
     * Label pairs (first line, second line) for the header column; entry r + 1 belongs to row r,
     * so entry 0 labels the header row. The first baseCategoryCount entries are built in init and
     * the rest come from addAll.
     */
    private val predefinedCategories = arrayListOf<Pair<String, String>>()

    // 행 인덱스 (-1: 헤더 행)
    private val headerRow = -1
    /**
     * Rows 1 to 3 hold fixed contents (amounts, texts, prices), while rows from 4 on are custom
     * categories read through customPairFor.
     */
    private val numberRow = 1
    private val textRow = 2
    private val priceRow = 3

    private val label: String
    /**
     * Fraction digits for PriceFormatter.formatPrice in the price row when customInfoIndex is 0.
     * It is read once in init, so a later settings change reaches only adapters created after it,
     * and 4 is used when the settings or their priceDisplay are null.
     */
    private val priceDecimals: Int
    /**
     * Column header views keyed by column position, filled by getCellView when the row is -1 and
     * returned by getCachedView. A later inflate for the same column replaces the entry, and
     * clearData empties the map.
     */
    private val cache = hashMapOf<Int, View>()

    // 고정 카테고리 개수, 이후 항목은 addAll 로 추가된다
    @JvmField
    var baseCategoryCount = 0

    /**
     * Adds the five fixed categories in row order, each pair built from decoded fragments whose
     * decode arguments are computed from platform calls at run time. A pair with no second line
     * gets an empty second, which getCellView turns into an invisible tv_second.
     */
    init {
        val labelOut = arrayOfNulls<Any>(1)
        decodeString(1 - Color.blue(0), charArrayOf(), labelOut)
        label = (labelOut[0] as String).intern()
        priceDecimals = UserSettings.getRepository().getSettings()?.priceDisplay?.fractionDigits() ?: 4

        val packedPositionType = ExpandableListView.getPackedPositionType(0L)
        val firstKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val firstLength = elapsedRealtimeNanos.compareTo(0L) + 2
        val out1 = arrayOfNulls<Any>(1)
        decodeTableString(packedPositionType, firstKey, firstLength, out1)
        // Entry 0 is the header row's label, shown in the corner cell; its second part is empty.
        predefinedCategories.add((out1[0] as String).intern() to "")

        val out2 = arrayOfNulls<Any>(1)
        decodeString(1 - TextUtils.getOffsetBefore("", 0), charArrayOf(), out2)
        val secondFirst = (out2[0] as String).intern()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val out3 = arrayOfNulls<Any>(1)
        decodeString(if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1, charArrayOf(), out3)
        // Entry 1 labels row 0, the selectedIndex row, with two decoded lines.
        predefinedCategories.add(secondFirst to (out3[0] as String).intern())

        val elapsedRealtime = SystemClock.elapsedRealtime()
        val out4 = arrayOfNulls<Any>(1)
        decodeString(elapsedRealtime.compareTo(0L), charArrayOf(), out4)
        val thirdFirst = (out4[0] as String).intern()
        val maxVolume = AudioTrack.getMaxVolume()
        val out5 = arrayOfNulls<Any>(1)
        decodeString(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1, charArrayOf(), out5)
        // Entry 2 labels numberRow.
        predefinedCategories.add(thirdFirst to (out5[0] as String).intern())

        val fourthStart = 3 - TextUtils.indexOf("", "")
        val fourthKey = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 53043).toChar()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val fourthLength = packedPositionForGroup.compareTo(0L) + 3
        val out6 = arrayOfNulls<Any>(1)
        decodeTableString(fourthStart, fourthKey, fourthLength, out6)
        val fourthFirst = (out6[0] as String).intern()
        val fourthSecondStart = 6 - (ViewConfiguration.getTapTimeout() shr 16)
        val fourthSecondKey = (47435 - TextUtils.getOffsetAfter("", 0)).toChar()
        val fourthSecondLength = 3 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val out7 = arrayOfNulls<Any>(1)
        decodeTableString(fourthSecondStart, fourthSecondKey, fourthSecondLength, out7)
        // Entry 3 labels textRow; both of its lines come from decodeTableString.
        predefinedCategories.add(fourthFirst to (out7[0] as String).intern())

        val out8 = arrayOfNulls<Any>(1)
        decodeString(View.resolveSizeAndState(0, 0, 0) + 1, charArrayOf(), out8)
        val fifthFirst = (out8[0] as String).intern()
        val fifthStart = Drawable.resolveOpacity(0, 0) + 9
        val fifthKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
        val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
        val fifthLength = 4 - elapsedRealtimeNanos1.compareTo(0L)
        val out9 = arrayOfNulls<Any>(1)
        decodeTableString(fifthStart, fifthKey, fifthLength, out9)
        // Entry 4 labels priceRow.
        predefinedCategories.add(fifthFirst to (out9[0] as String).intern())

        // Records 5, the size after the adds above, which is the point where addAll trims and from
        // which customPairFor counts custom value indexes. The field is public and mutable, and
        // changing it moves both of these boundaries.
        baseCategoryCount = predefinedCategories.size
    }

    /**
     * Only stores the value; the table must be redrawn for the suffix and the price formatting to
     * change.
     */
    fun updateCustomInfoIndex(value: Int) {
        customInfoIndex = value
    }

    /**
     * Replaces every custom category with pairs taken two items at a time from the list.
     */
    fun addAll(items: ArrayList<String>) {
        // An empty list returns before the trim, so the custom categories added earlier stay in
        // place.
        if (items.isEmpty()) return
        if (predefinedCategories.size > baseCategoryCount) {
            // Removes entries past the fixed ones, so repeated calls replace custom categories
            // instead of stacking them.
            predefinedCategories.subList(baseCategoryCount, predefinedCategories.size).clear()
        }
        // Example: [A, B, C] visits indexes 0 and 2 and adds (A, B), then (C, ""). Index 2 is
        // lastIndex, so C gets an empty second line, and getCellView hides tv_second for it.
        for (index in 0..items.lastIndex step 2) {
            if (index == items.lastIndex) {
                predefinedCategories.add(items[index] to "")
            }
            else {
                predefinedCategories.add(items[index] to items[index + 1])
            }
        }
    }

    /**
     * Maps a category to the item's custom value list by its distance past the fixed entries: with
     * baseCategoryCount 5, entry 6 (row 5) reads values[1]. indexOf compares pairs by equality, so
     * two equal label pairs both read the first one's value. values must hold one element per
     * custom category, in the order addAll added them.
     */
    private fun customPairFor(category: Pair<String, String>, values: List<Pair<String, String>>): Pair<String, String> {
        return values[predefinedCategories.indexOf(category) - baseCategoryCount]
    }

    /**
     * One row per category except entry 0, which is the header row; five fixed entries plus two
     * custom ones give 6 rows.
     */
    override fun getRowCount(): Int {
        return predefinedCategories.size - 1
    }

    /**
     * Inflates a new view on every call and never reuses convertView. All four layouts are
     * searched for the same three text view ids, and any of them may be missing from a layout,
     * which is why every lookup is nullable.
     */
    override fun getCellView(pos: Int, typeRowOrIndex: Int, convertView: View?, parent: ViewGroup): View {
        val v: View? = if (pos == -1 && typeRowOrIndex == -1) {
            View.inflate(context, R.layout.table_corner, null)
        }
        else if (pos == -1 && typeRowOrIndex != -1) {
            View.inflate(context, R.layout.table_row_header, null)
        }
        else if (typeRowOrIndex == -1) {
            View.inflate(context, R.layout.table_column_header, null)
        }
        else {
            View.inflate(context, R.layout.table_cell, null)
        }

        if (v != null) {
            // level, value and textBookMark are tv_title, tv_first and tv_second. The header row
            // fills tv_title, and every other row fills the tv_first and tv_second pair.
            val level = v.findViewById<View>(R.id.tv_title) as TextView?
            val value = v.findViewById<View>(R.id.tv_first) as TextView?
            val textBookMark = v.findViewById<View>(R.id.tv_second) as TextView?
            val getValue = predefinedCategories[typeRowOrIndex + 1]

            // Header column: the corner and the row headers show category labels and carry
            // descriptions of their sort state.
            if (pos == -1) {
                val bookmarkIcon = v.findViewById<LinearLayout>(R.id.layout_title)
                val data = v.findViewById<LinearLayout>(R.id.layout_first)
                val secondLayout = v.findViewById<LinearLayout>(R.id.layout_second)

                // The corner shows one label line, and row headers show both lines.
                if (typeRowOrIndex == headerRow) {
                    level?.text = getValue.first
                }
                else {
                    value?.text = getValue.first
                    // INVISIBLE hides the second line but keeps its layout space.
                    if (getValue.second.isEmpty()) {
                        textBookMark?.visibility = View.INVISIBLE
                    }
                    else {
                        textBookMark?.text = getValue.second
                    }
                }

                // Fits the title to the row height. When this row's title is the selected cell,
                // pressed is set to isAscending(), and touches go to a HeaderTouchListener for
                // this row.
                if (level != null) {
                    TableTextUtil.fitTextTwoLines(context, level, getRowHeight(typeRowOrIndex))
                    if (isSelectedCell(typeRowOrIndex, level.id)) {
                        level.isPressed = isAscending()
                    }
                    level.setOnTouchListener(HeaderTouchListener(typeRowOrIndex))

                    // One of three decoded fragments is appended to the title text (selected and
                    // ascending, selected and descending, or not selected), and the result becomes
                    // the description of layout_title, the title's container.
                    if (isSelectedCell(typeRowOrIndex, R.id.tv_title)) {
                        level.isSelected = true
                        if (isAscending()) {
                            val text = level.text
                            val out = arrayOfNulls<Any>(1)
                            decodeTableString(
                                Color.rgb(0, 0, 0) + 16777228,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                5 - View.MeasureSpec.getSize(0),
                                out
                            )
                            bookmarkIcon.contentDescription =
                                StringBuilder().append(text).append((out[0] as String).intern()).toString()
                        }
                        else {
                            val text = level.text
                            val out = arrayOfNulls<Any>(1)
                            decodeString(1 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf(), out)
                            bookmarkIcon.contentDescription =
                                StringBuilder().append(text).append((out[0] as String).intern()).toString()
                        }
                    }
                    else {
                        level.isSelected = false
                        val text = level.text
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val out = arrayOfNulls<Any>(1)
                        decodeTableString(
                            18 - elapsedRealtime.compareTo(0L),
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 5,
                            out
                        )
                        bookmarkIcon.contentDescription =
                            StringBuilder().append(text).append((out[0] as String).intern()).toString()
                    }
                }

                if (value != null) {
                    // A row header that has tv_first but no tv_second returns here, skipping
                    // fitting, listeners and descriptions.
                    if (textBookMark == null) {
                        return v
                    }
                    // Both lines are fitted to the same row height, so a long label wraps within
                    // the row instead of changing its height.
                    TableTextUtil.fitTextTwoLines(context, value, getRowHeight(typeRowOrIndex))
                    TableTextUtil.fitTextTwoLines(context, textBookMark, getRowHeight(typeRowOrIndex))
                    if (isSelectedCell(typeRowOrIndex, value.id)) {
                        value.isPressed = isAscending()
                    }
                    if (isSelectedCell(typeRowOrIndex, textBookMark.id)) {
                        textBookMark.isPressed = isAscending()
                    }
                    // Both lines forward touches with the same row index, so either one can
                    // trigger that row's header action.
                    value.setOnTouchListener(HeaderTouchListener(typeRowOrIndex))
                    textBookMark.setOnTouchListener(HeaderTouchListener(typeRowOrIndex))

                    // tv_first and tv_second are tracked as separate selectable cells, each with
                    // its own selected flag and its own description, set on layout_first or
                    // layout_second.
                    if (isSelectedCell(typeRowOrIndex, R.id.tv_first)) {
                        value.isSelected = true
                        if (isAscending()) {
                            val text = value.text
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val out = arrayOfNulls<Any>(1)
                            decodeTableString(
                                (KeyEvent.getMaxKeyCode() shr 16) + 12,
                                (-1 - packedPositionForChild.compareTo(0L)).toChar(),
                                5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                out
                            )
                            data.contentDescription =
                                StringBuilder().append(text).append((out[0] as String).intern()).toString()
                        }
                        else {
                            val text = value.text
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val out = arrayOfNulls<Any>(1)
                            decodeString(-packedPositionForChild.compareTo(0L), charArrayOf(), out)
                            data.contentDescription =
                                StringBuilder().append(text).append((out[0] as String).intern()).toString()
                        }
                    }
                    else {
                        value.isSelected = false
                        val text = value.text
                        val out = arrayOfNulls<Any>(1)
                        decodeTableString(
                            MotionEvent.axisFromString("") + 18,
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            out
                        )
                        data.contentDescription =
                            StringBuilder().append(text).append((out[0] as String).intern()).toString()
                    }

                    // Checks the unselected case first, unlike the tv_first block: unselected,
                    // then selected ascending, then selected descending.
                    if (!isSelectedCell(typeRowOrIndex, R.id.tv_second)) {
                        textBookMark.isSelected = false
                        val text = textBookMark.text
                        val out = arrayOfNulls<Any>(1)
                        decodeTableString(
                            17 - View.MeasureSpec.getSize(0),
                            TextUtils.indexOf("", "").toChar(),
                            5 - ExpandableListView.getPackedPositionGroup(0L),
                            out
                        )
                        secondLayout.contentDescription =
                            StringBuilder().append(text).append((out[0] as String).intern()).toString()
                    }
                    else {
                        textBookMark.isSelected = true
                        if (isAscending()) {
                            val text = textBookMark.text
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val out = arrayOfNulls<Any>(1)
                            decodeTableString(
                                zoomControlsTimeout.compareTo(0L) + 11,
                                KeyEvent.normalizeMetaState(0).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 6,
                                out
                            )
                            secondLayout.contentDescription =
                                StringBuilder().append(text).append((out[0] as String).intern()).toString()
                        }
                        else {
                            val text = textBookMark.text
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val out = arrayOfNulls<Any>(1)
                            decodeString(elapsedRealtimeNanos.compareTo(0L), charArrayOf(), out)
                            secondLayout.contentDescription =
                                StringBuilder().append(text).append((out[0] as String).intern()).toString()
                        }
                    }
                }
            }
            else {
                // Column headers are kept so that getCachedView can return them by column
                // position.
                if (typeRowOrIndex == -1) {
                    cache[pos] = v
                }
                val ctx = context
                // Colour alternates by column: even positions, starting with column 0, get
                // table_bg_even and odd positions get table_bg_odd.
                if (pos % 2 == 0) {
                    v.setBackgroundColor(ContextCompat.getColor(ctx, R.color.table_bg_even))
                }
                else {
                    v.setBackgroundColor(ContextCompat.getColor(ctx, R.color.table_bg_odd))
                }
                // getItem comes from the base adapter and is also called for column headers, which
                // show the item name.
                val item = getItem(pos)

                val suffixOut = arrayOfNulls<Any>(1)
                // The suffix is appended three times in the description below, and customInfoIndex
                // chooses which one is used.
                if (customInfoIndex == 0) {
                    decodeString(1 - ((Process.getThreadPriority(0) + 20) shr 6), charArrayOf(), suffixOut)
                }
                else {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    decodeTableString(
                        22 - KeyEvent.normalizeMetaState(0),
                        (37679 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                        -ExpandableListView.getPackedPositionChild(0L),
                        suffixOut
                    )
                }
                val suffix = (suffixOut[0] as String).intern()

                // These values feed only the accessibility description; the visible text is set
                // per row further down.
                val name = item.name
                val code = item.code
                val formatOut = arrayOfNulls<Any>(1)
                decodeString(1 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf(), formatOut)
                // String.format uses the default locale, so the decimal separator follows the
                // device settings.
                val formatted = String.format((formatOut[0] as String).intern(), item.displayValue)
                val firstAmount = PriceFormatter.formatAmount(item.firstAmount, item.amountUnit)
                val secondAmount = PriceFormatter.formatAmount(item.secondAmount, item.amountUnit)
                val price = CommonUtil.formatDecimal(item.firstPrice.toDouble())
                val secondText = item.secondText

                // 접근성 설명 문자열
                val builder = StringBuilder().append(name)
                // The description joins name, code, suffix, formatted display value, first amount,
                // second amount, price, suffix, second text and suffix, each separated by a
                // decoded fragment. Every cell of a column therefore carries the whole column's
                // data.
                val jumpTapShift = ViewConfiguration.getJumpTapTimeout() shr 16
                val out2 = arrayOfNulls<Any>(1)
                decodeString(1 - jumpTapShift, charArrayOf(), out2)
                builder.append((out2[0] as String).intern()).append(code)
                val out3 = arrayOfNulls<Any>(1)
                decodeTableString(
                    TextUtils.getCapsMode("", 0, 0) + 23,
                    (14944 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 1,
                    out3
                )
                builder.append((out3[0] as String).intern()).append(suffix)
                val out4 = arrayOfNulls<Any>(1)
                decodeTableString(
                    23 - TextUtils.indexOf("", '0', 0),
                    View.resolveSize(0, 0).toChar(),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5,
                    out4
                )
                builder.append((out4[0] as String).intern()).append(formatted)
                val maxVolume = AudioTrack.getMaxVolume()
                val out5 = arrayOfNulls<Any>(1)
                decodeString(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1, charArrayOf(), out5)
                builder.append((out5[0] as String).intern()).append(firstAmount)
                val out6 = arrayOfNulls<Any>(1)
                decodeString(1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), out6)
                builder.append((out6[0] as String).intern()).append(secondAmount)
                val minVolume = AudioTrack.getMinVolume()
                val out7 = arrayOfNulls<Any>(1)
                decodeTableString(
                    (ViewConfiguration.getTapTimeout() shr 16) + 29,
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                    View.combineMeasuredStates(0, 0) + 9,
                    out7
                )
                builder.append((out7[0] as String).intern()).append(price)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val out8 = arrayOfNulls<Any>(1)
                decodeTableString(
                    elapsedRealtime.compareTo(0L) + 22,
                    ((if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) + 14944).toChar(),
                    ExpandableListView.getPackedPositionType(0L) + 1,
                    out8
                )
                builder.append((out8[0] as String).intern()).append(suffix)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val out9 = arrayOfNulls<Any>(1)
                decodeString(1 - packedPositionForGroup.compareTo(0L), charArrayOf(), out9)
                builder.append((out9[0] as String).intern()).append(secondText)
                val out10 = arrayOfNulls<Any>(1)
                decodeTableString(
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 23,
                    (14943 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                    1 - (Process.myPid() shr 22),
                    out10
                )
                // The same text becomes the description of the tv_title, tv_first and tv_second
                // views in this cell.
                val description = builder.append((out10[0] as String).intern()).append(suffix).toString()

                // Column header: shows the item name, and gravity 19 is Gravity.CENTER_VERTICAL
                // (16) | LEFT (3).
                if (typeRowOrIndex == headerRow) {
                    level?.text = item.name
                    if (level != null) {
                        level.gravity = 19
                    }
                }
                else if (typeRowOrIndex == selectedIndex) {
                    // Title row: the code goes on the first line, and the display value plus a
                    // decoded unit goes on the second. That pattern is decoded separately from the
                    // one used in the description.
                    value?.text = item.code
                    if (textBookMark != null) {
                        val minVolume1 = AudioTrack.getMinVolume()
                        val formatOut1 = arrayOfNulls<Any>(1)
                        decodeString(
                            (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1) + 1,
                            charArrayOf(),
                            formatOut1
                        )
                        val formattedValue = String.format((formatOut1[0] as String).intern(), item.displayValue)
                        val valueBuilder = StringBuilder().append(formattedValue)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val unitOut = arrayOfNulls<Any>(1)
                        decodeTableString(
                            TextUtils.getOffsetAfter("", 0) + 38,
                            (TextUtils.indexOf("", "", 0, 0) + 61761).toChar(),
                            if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1,
                            unitOut
                        )
                        textBookMark.text = valueBuilder.append((unitOut[0] as String).intern()).toString()
                    }
                    // 21 is Gravity.CENTER_VERTICAL (16) | RIGHT (5), used by every body row.
                    value?.gravity = 21
                    textBookMark?.gravity = 21
                }
                else if (typeRowOrIndex == numberRow) {
                    // Both amounts are formatted with the item's amountUnit.
                    value?.text = PriceFormatter.formatAmount(item.firstAmount, item.amountUnit)
                    textBookMark?.text = PriceFormatter.formatAmount(item.secondAmount, item.amountUnit)
                    value?.gravity = 21
                    textBookMark?.gravity = 21
                }
                else if (typeRowOrIndex == textRow) {
                    value?.text = item.firstText
                    textBookMark?.text = item.secondText
                    value?.gravity = 21
                    textBookMark?.gravity = 21
                }
                else if (typeRowOrIndex == priceRow) {
                    // customInfoIndex 0 formats both prices with PriceFormatter and priceDecimals;
                    // any other value formats them with CommonUtil.formatPrice for
                    // ExchangeCountry.KOREA.
                    if (value != null) {
                        value.text = if (customInfoIndex == 0) {
                            PriceFormatter.formatPrice(item.firstPrice, item.firstPrice, priceDecimals)
                        }
                        else {
                            CommonUtil.formatPrice(ExchangeCountry.KOREA, item.firstPrice.toDouble())
                        }
                    }
                    if (textBookMark != null) {
                        textBookMark.text = if (customInfoIndex == 0) {
                            PriceFormatter.formatPrice(item.secondPrice, item.secondPrice, priceDecimals)
                        }
                        else {
                            CommonUtil.formatPrice(ExchangeCountry.KOREA, item.secondPrice.toDouble())
                        }
                    }
                    value?.gravity = 21
                    textBookMark?.gravity = 21
                }
                else {
                    // Rows past priceRow read the item's custom values by this row's label pair;
                    // see customPairFor for the index mapping.
                    val customPair = customPairFor(getValue, item.customValues())
                    value?.text = customPair.first
                    textBookMark?.text = customPair.second
                    value?.gravity = 21
                    textBookMark?.gravity = 21
                }

                // The title row gets applyTitleStyle, which receives nullable views. Other rows
                // get the table_text colour only when both lines exist.
                if (typeRowOrIndex == selectedIndex) {
                    TableTextUtil.applyTitleStyle(context, value)
                    TableTextUtil.applyTitleStyle(context, textBookMark)
                }
                else if (value != null && textBookMark != null) {
                    value.setTextColor(ContextCompat.getColor(context, R.color.table_text))
                    textBookMark.setTextColor(ContextCompat.getColor(context, R.color.table_text))
                }

                // Body cells send touches to a CellTouchListener that carries both column and row,
                // unlike the header column's listener, which carries only the row.
                if (level != null) {
                    TableTextUtil.fitTextTwoLines(context, level, getRowHeight(typeRowOrIndex))
                    level.setOnTouchListener(CellTouchListener(pos, typeRowOrIndex))
                    level.contentDescription = description
                }

                if (value != null && textBookMark != null) {
                    TableTextUtil.fitTextTwoLines(context, value, getRowHeight(typeRowOrIndex))
                    TableTextUtil.fitTextTwoLines(context, textBookMark, getRowHeight(typeRowOrIndex))
                    value.setOnTouchListener(CellTouchListener(pos, typeRowOrIndex))
                    textBookMark.setOnTouchListener(CellTouchListener(pos, typeRowOrIndex))
                    value.contentDescription = description
                    textBookMark.contentDescription = description
                }
            }
        }

        return v!!
    }

    /**
     * Picks a dp size by row kind and scales it by density, rounding to the nearest pixel:
     * numberRow is 75dp, textRow is 95dp and every other row is 85dp. For example, 75dp at density
     * 2.625 is 196.875, which rounds to 197 px.
     */
    override fun getRowHeight(row: Int): Int {
        val sizeDp: Int
        if (row != headerRow && row != selectedIndex && row != priceRow) {
            sizeDp = if (row == numberRow) {
                narrowSizeDp
            }
            else if (row != textRow) {
                defaultSizeDp
            }
            else {
                wideSizeDp
            }
        }
        else {
            sizeDp = defaultSizeDp
        }
        return (context.resources.displayMetrics.density * sizeDp).roundToInt()
    }

    /**
     * Every column gets the same width and the argument is ignored: 55dp at density 3 gives 165
     * px.
     */
    override fun getColumnWidth(column: Int): Int {
        return (context.resources.displayMetrics.density * COLUMN_WIDTH_DP).roundToInt()
    }

    /**
     * Returns the column header view last inflated for pos, or null if none has been built since
     * the last clearData.
     */
    fun getCachedView(pos: Int): View? {
        return cache[pos]
    }

    // 행 종류에 따라 셀의 표시 문자열을 채운다
    override fun fillCellValues(row: Int, itemId: Long, list: ArrayList<FixedHeaderTableAdapter.Cell<StockCompareItem>>?) {
        // itemId selects the line: R.id.tv_first takes the first field, and any other id takes the
        // second. Text is the raw value turned into a string by StringBuilder.append, so a null
        // value becomes the text null. type is 0 only for the header row, and rows past priceRow
        // leave their cells unchanged.
        if (list != null) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val cell = iterator.next()
                if (row == headerRow) {
                    cell.text = cell.item.name
                    cell.type = 0
                }
                else if (row == selectedIndex) {
                    // Title row: the code for tv_first, and displayValue for anything else.
                    val text: Any? = if (itemId == R.id.tv_first.toLong()) cell.item.code else cell.item.displayValue
                    cell.text = StringBuilder().append(text).toString()
                    cell.type = 1
                }
                else if (row == numberRow) {
                    val decimal = if (itemId == R.id.tv_first.toLong()) cell.item.firstAmount else cell.item.secondAmount
                    cell.text = StringBuilder().append(decimal).toString()
                    cell.type = 1
                }
                else if (row == textRow) {
                    val text = if (itemId == R.id.tv_first.toLong()) cell.item.firstText else cell.item.secondText
                    cell.text = StringBuilder().append(text).toString()
                    cell.type = 1
                }
                else if (row == priceRow) {
                    val decimal = if (itemId == R.id.tv_first.toLong()) cell.item.firstPrice else cell.item.secondPrice
                    cell.text = StringBuilder().append(decimal).toString()
                    cell.type = 1
                }
            }
        }
    }

    /**
     * Every row, including the header row and custom rows, reports as selectable.
     */
    override fun isRowSelectable(row: Int): Boolean {
        return true
    }

    /**
     * Clears the cached column headers together with the base data, so getCachedView cannot return
     * a view for a column that no longer exists.
     */
    override fun clearData() {
        super.clearData()
        cache.clear()
    }

    companion object {
        const val MAX_COLUMN_COUNT = 8
        /**
         * Column width in dp used by getColumnWidth; columnWidthDp exposes it to Java callers as a
         * static method.
         */
        const val COLUMN_WIDTH_DP = 55

        private val encodedBytes = byteArrayOf()
        private const val byteMask = 9
        private var decodeSeed = 0L
        private var charSeed = 0L
        private var charTable = CharArray(0)

        /**
         * Runs when the companion is first used, which happens before the instance init's first
         * decode call, so the seeds are always set when decoding starts.
         */
        init {
            initKeys()
        }

        @JvmStatic
        fun columnWidthDp(): Int {
            return COLUMN_WIDTH_DP
        }

        @JvmStatic
        internal fun initKeys() {
            // Assigns fixed values, so calling it again restores the same seeds and table.
            decodeSeed = 2484989600820463009L
            charTable = charArrayOf()
            charSeed = 453400246502094365L
        }

        // 암호화된 문자 배열을 복호화한다
        @JvmStatic
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            // expand builds the working chars from the mixed seed, the encoded input and the
            // length. The first four chars are a key that is never output, and each later char is
            // xor'ed with key char index % 4 (position 6 uses key char 2). The result is then
            // passed, with its offset from 4 and the seed, to a static method found by reflection.
            val state = CharCipherState()
            val chars = CharCipherState.expand(decodeSeed xor -0x5004acd1ddb654a2L, encoded, length)
            state.index = 4
            // The loop body never changes state.index; the second reflective call receives state,
            // and the loop ends only when that call moves index to chars.size or beyond.
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = decodeSeed
                val decoded = try {
                    // Resolved once, then stored in ReflectCache.methods under a fixed key, so
                    // later calls skip loadClass and decodeMethodName.
                    var method: Any? = ReflectCache.methods[886304751]
                    if (method == null) {
                        val cls = ReflectCache.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1443,
                            (ViewConfiguration.getTouchSlop() shr 8) + 4,
                            (46126 - AndroidCharacter.getMirror('0').code).toChar()
                        ) as Class<*>
                        val nameKey = (encodedBytes[3] - 1).toByte()
                        val nameStart: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(nameKey, nameStart.toInt(), nameStart.toShort(), nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectCache.methods.put(886304751, method)
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // surfaces the invoked method's own exception, or the caught throwable itself
                    // when it has no cause.
                    throw e.cause ?: e
                }
                // Written back in place, but the xor key reads only indexes 0 to 3, which are
                // never overwritten.
                chars[position] = decoded
                try {
                    var method: Any? = ReflectCache.methods[-789587392]
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val classKey = 1081 - elapsedCpuTime.compareTo(0L)
                        val classLength = TextUtils.lastIndexOf("", '0', 0, 0) + 11
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = ReflectCache.loadClass(
                            classKey,
                            classLength,
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
                        ) as Class<*>
                        val nameKey = encodedBytes[3]
                        val nameStart: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(nameKey, nameStart.toInt(), nameStart.toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-789587392, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars, so an expanded array of n chars yields a string of n - 4.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // 문자 테이블 구간을 복호화한다
        @JvmStatic
        private fun decodeTableString(start: Int, key: Char, length: Int, out: Array<Any?>) {
            // Reads length chars of charTable from start, so start + length must not pass its end.
            // Each char takes two reflective steps: its code becomes a Long, and that Long,
            // together with its offset, charSeed and key, becomes the final value.
            val state = LongCipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = charTable[start + state.index]
                val first = try {
                    var method: Any? = ReflectCache.methods[2033456071]
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val cls = ReflectCache.loadClass(
                            454 - uptimeMillis.compareTo(0L),
                            elapsedCpuTime.compareTo(0L) + 32,
                            (TextUtils.indexOf("", '0', 0) + 1).toChar()
                        ) as Class<*>
                        val nameKey = encodedBytes.size.toByte()
                        val nameStart = (nameKey - 4).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(nameKey, nameStart.toInt(), nameStart.toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(2033456071, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The offset is the position within this run, not within charTable, so the same
                // table chars decode differently at different start values.
                val offset = state.index.toLong()
                val seed = charSeed
                val second = try {
                    var method: Any? = ReflectCache.methods[498817154]
                    if (method == null) {
                        val cls = ReflectCache.loadClass(
                            View.getDefaultSize(0, 0) + 1342,
                            4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        ) as Class<*>
                        val nameKey: Byte = 0
                        val nameStart: Byte = nameKey
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(nameKey, nameStart.toInt(), nameStart.toShort(), nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectCache.methods.put(498817154, method)
                    }
                    (method as Method).invoke(null, first, offset, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = second
                // Advances state.index; as in decodeString, the loop relies on this call to move
                // forward.
                try {
                    var method: Any? = ReflectCache.methods[-2093452903]
                    if (method == null) {
                        val cls = ReflectCache.loadClass(
                            1052 - TextUtils.indexOf("", '0'),
                            27 - (Process.myPid() shr 22),
                            (ExpandableListView.getPackedPositionGroup(0L) + 63876).toChar()
                        ) as Class<*>
                        val nameKey = (byteMask and 7).toByte()
                        val nameStart = (nameKey - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(nameKey, nameStart.toInt(), nameStart.toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each Long to a Char, keeping only the low 16 bits after
            // toInt.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    // Uses the same cache key as the first pass, so whichever pass runs first
                    // fills the entry and the other reuses it.
                    var method: Any? = ReflectCache.methods[-2093452903]
                    if (method == null) {
                        val classKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1053
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = ReflectCache.loadClass(
                            classKey,
                            28 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 63876).toChar()
                        ) as Class<*>
                        val nameKey = (byteMask and 7).toByte()
                        val nameStart = (nameKey - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(nameKey, nameStart.toInt(), nameStart.toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // 리플렉션으로 호출할 메서드 이름을 복원한다
        @JvmStatic
        private fun decodeMethodName(key: Byte, start: Int, count: Short, out: Array<Any?>) {
            // Builds 1 - 3 * count bytes, so count must be 0 or negative: count 0 gives one byte
            // and count -2 gives seven. The first byte is 116 - key, and each following byte
            // subtracts the next encodedBytes entry, starting at index start * 3 + 4. Every caller
            // passes the same value as start and count.
            val last = count * 3
            var value = 116 - key
            val bytes = encodedBytes
            var index = start * 3 + 4
            val result = ByteArray(1 - last)
            val end = 0 - last
            var position = -1
            if (bytes == null) {
                value += -index
                index++
                position = -1
            }
            while (true) {
                position++
                result[position] = value.toByte()
                // Returns once position reaches end, which is -3 * count, the index of the last
                // slot.
                if (position == end) {
                    // The constructor with hibyte 0 maps each byte to the char with the same low 8
                    // bits and a zero high byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += -bytes[index]
                index++
            }
        }
    }
}
