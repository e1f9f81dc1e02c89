/*
 * Fills a grid view with a header row (group -1) and data rows, each cut into a row-header column
 * (child -1) and value columns 0 to 2, every cell showing a title and a subtitle. getView picks a
 * layout from the group/child pair, fills header text from the static labels table and row text
 * from the ItemData at that group, then sizes cells through rowHeight and sets listeners and
 * content descriptions. setData goes through buildLabels and applyLabels to write each holder's
 * sortText and sortType. Counters and decode keys live in the companion and are shared by every
 * instance, and several methods branch on counter parity, so some results depend on earlier calls.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.trade.fcl.data.CommonUtil
import o.ItemList.ItemData
import java.lang.reflect.Method
import kotlin.math.roundToInt
import com.torlavia.stockplus.R

/**
 * Cells are keyed by group, the row (-1 for the header row, otherwise an index handed to itemAt),
 * and child, the column (-1 for the row header, 0 to 2 for values); row child + 1 of labels holds
 * the header texts of column child.
 */
class KeyPairAdapter(context: Context) : BaseItemAdapter<ItemData>(context) {

    /**
     * Height in dp of the one value column that rowHeight makes taller; at density 2.0 it gives
     * 222 px, against 196 px for the other value columns.
     */
    private val itemDp = 111

    /**
     * Resolver that resolveText asks for the names of codes other than FallbackText.defaultCode();
     * it is built once per adapter, while applyTextColor builds a fresh one on each call that
     * reaches checkCode.
     */
    private val fallbackText: FallbackText = FallbackTextFactory.create(
        arrayOfNulls<Any>(0),
        -1324758544, 1324758545, System.currentTimeMillis().toInt()
    ) as FallbackText

    override fun getCount(): Int {
        val remainder = 2 % 2
        // Each counter step adds a constant to one flow counter and stores the sum modulo 128 in
        // the other. Right after the companion init, flowStateB is 1, so 1 + 121 = 122 is even and
        // the count is labels.size - 1 = 3, one per value column; an odd sum would return 4 shr 1
        // = 2 instead.
        val counter = flowStateB + 121
        flowStateA = counter % 128
        val parity = counter % 2
        return if (parity != 0) labels.size shr 1 else labels.size - 1
    }

    /**
     * A new view is inflated on every call and convertView is not read, so each cell gets fresh
     * text, padding and listeners rather than carrying state from an earlier position.
     */
    override fun getView(group: Int, child: Int, convertView: View?, parent: ViewGroup): View {
        val remainder = 2 % 2
        val viewLayout: View
        // Both -1 is the top-left corner, group -1 alone a column header, child -1 alone a row
        // header, and any other pair a value cell.
        if (group == -1 && child == -1) {
            viewLayout = View.inflate(appContext, R.layout.item_corner_header, null)
        } else if (group == -1 && child != -1) {
            viewLayout = View.inflate(appContext, R.layout.item_column_header, null)
        } else if (child == -1) {
            viewLayout = View.inflate(appContext, R.layout.item_row_header, null)
        } else {
            viewLayout = View.inflate(appContext, R.layout.item_cell, null)
        }
        // Any of these four may be absent from the chosen layout, hence the nullable lookups; the
        // icon groups are only given content descriptions in the header row, and only when both
        // are present.
        val tvTitle: TextView? = viewLayout.findViewById(R.id.titleText)
        val tvValue: TextView? = viewLayout.findViewById(R.id.subtitleText)
        val tvIconLeft: ViewGroup? = viewLayout.findViewById(R.id.iconLeft)
        val tvIconRight: ViewGroup? = viewLayout.findViewById(R.id.iconRight)
        // Header row: row child + 1 of labels gives the title at index 0 and the subtitle at index
        // 1, so the corner (child -1) reads labels[0] and column 2 reads labels[3].
        if (group == -1) {
            when (child) {
                -1 -> {
                    tvTitle?.text = labels[child + 1]!![0]
                    tvValue?.text = labels[child + 1]!![1]
                }
                0 -> {
                    tvTitle?.text = labels[child + 1]!![0]
                    tvValue?.text = labels[child + 1]!![1]
                }
                1 -> {
                    tvTitle?.text = labels[child + 1]!![0]
                    tvValue?.text = labels[child + 1]!![1]
                }
                2 -> {
                    if (tvTitle != null) {
                        val counter = flowStateB + 75
                        flowStateA = counter % 128
                        val parity = counter % 2
                        tvTitle.text = labels[child + 1]!![0]
                    }
                    tvValue?.text = labels[child + 1]!![1]
                    val v = appContext
                    if (tvTitle != null) {
                        // The last column gets 13 dp of right padding on both texts, rounded to
                        // whole pixels: at density 2.625 that is Math.round(34.125) = 34 px.
                        tvTitle.setPadding(tvTitle.paddingLeft, tvTitle.paddingTop, Math.round(v.resources.displayMetrics.density * 13.0f), tvTitle.paddingBottom)
                    }
                    if (tvValue != null) {
                        tvValue.setPadding(tvValue.paddingLeft, tvValue.paddingTop, Math.round(v.resources.displayMetrics.density * 13.0f), tvValue.paddingBottom)
                    }
                }
            }
            // rowHeightFor answers per column and per text id; a true result copies
            // isPressedState() into the view's pressed state here and marks it selected below. The
            // !! expects the layout to contain that text view whenever rowHeightFor is true.
            if (rowHeightFor(child, R.id.titleText)) {
                val counter = flowStateA + 17
                flowStateB = counter % 128
                val parity = counter % 2
                tvTitle!!.isPressed = isPressedState()
            }
            if (rowHeightFor(child, R.id.subtitleText)) {
                val counter = flowStateA + 19
                flowStateB = counter % 128
                val parity = counter % 2
                tvValue!!.isPressed = isPressedState()
            }
            // Header texts get a listener bound to the column index, while data-row texts further
            // down get one bound to the row index.
            tvTitle?.setOnTouchListener(ToggleTouchListener(child))
            tvValue?.setOnTouchListener(ToggleTouchListener(child))
            tvTitle?.isSelected = rowHeightFor(child, R.id.titleText)
            tvValue?.isSelected = rowHeightFor(child, R.id.subtitleText)
        } else {
            // Data row: every column branch dereferences data with !!, so itemAt must return a
            // non-null item for each group passed in here.
            val data: ItemData? = itemAt(group)
            when (child) {
                -1 -> {
                    if (tvTitle != null) {
                        val counter = flowStateB + 21
                        flowStateA = counter % 128
                        val parity = counter % 2
                        tvTitle.text = data!!.name
                    }
                    // The subtitle shows the display name that resolveText builds from the item's
                    // code, and applyTextColor picks its colour from the same code.
                    tvValue?.text = resolveText(data)
                    if (tvValue != null) {
                        applyTextColor(tvValue, data!!.code)
                    }
                }
                0 -> {
                    // Columns 0 and 1 put a number formatted by CommonUtil in the title and the
                    // matching sub value, formatted with the item's valueUnit, in the subtitle.
                    tvTitle?.text = CommonUtil.formatNumber(data!!.firstTitleValue)
                    tvValue?.text = ValueFormatter.format(data!!.firstSubValue, data.valueUnit)
                }
                1 -> {
                    if (tvTitle != null) {
                        tvTitle.text = CommonUtil.formatNumber(data!!.secondTitleValue)
                        val counter = flowStateA + 29
                        flowStateB = counter % 128
                        val parity = counter % 2
                    }
                    if (tvValue != null) {
                        tvValue.text = ValueFormatter.format(data!!.secondSubValue, data.valueUnit)
                        val counter = flowStateA + 123
                        flowStateB = counter % 128
                        val parity = counter % 2
                    }
                }
                2 -> {
                    data!!
                    // A non-empty third title is trimmed before display; a null or empty one is
                    // assigned unchanged.
                    if (!TextUtils.isEmpty(data.thirdTitle)) {
                        if (tvTitle != null) {
                            // trims characters up to ' ' from both ends
                            val sequence: CharSequence = data.thirdTitle
                            // Two-pointer trim: start walks right over chars at or below a space,
                            // then end walks left over the same. For "  ab " start stops at 2 and
                            // end at 3, giving "ab"; an all-blank text leaves start past end and
                            // yields an empty string.
                            var end = sequence.length - 1
                            var start = 0
                            var startFound = false
                            while (start <= end) {
                                val counter = flowStateB + 39
                                flowStateA = counter % 128
                                val parity = counter % 2
                                val match = sequence[if (!startFound) start else end] <= ' '
                                if (!startFound) {
                                    if (!match) {
                                        startFound = true
                                    } else {
                                        start++
                                    }
                                } else {
                                    if (!match) {
                                        break
                                    }
                                    end--
                                }
                            }
                            tvTitle.text = sequence.subSequence(start, end + 1).toString()
                        }
                    } else if (tvTitle != null) {
                        tvTitle.text = data.thirdTitle
                    }
                    // Same trim for the third subtitle, with the blank test written out into
                    // match.
                    if (!TextUtils.isEmpty(data.thirdSubtitle)) {
                        if (tvValue != null) {
                            val sequence: CharSequence = data.thirdSubtitle
                            var end = sequence.length - 1
                            var start = 0
                            var startFound = false
                            while (start <= end) {
                                val match: Boolean
                                if (sequence[if (!startFound) start else end] <= ' ') {
                                    val counter = flowStateB + 13
                                    flowStateA = counter % 128
                                    val parity = counter % 2
                                    match = true
                                } else {
                                    match = false
                                }
                                if (!startFound) {
                                    if (!match) {
                                        startFound = true
                                    } else {
                                        start++
                                    }
                                } else {
                                    if (!match) {
                                        break
                                    }
                                    end--
                                }
                            }
                            tvValue.text = sequence.subSequence(start, end + 1).toString()
                        }
                    } else if (tvValue != null) {
                        tvValue.text = data.thirdSubtitle
                    }
                    // Column 2 cells take the same 13 dp right padding that the column 2 header
                    // gets above.
                    val v = appContext
                    if (tvTitle != null) {
                        tvTitle.setPadding(tvTitle.paddingLeft, tvTitle.paddingTop, Math.round(v.resources.displayMetrics.density * 13.0f), tvTitle.paddingBottom)
                    }
                    if (tvValue != null) {
                        tvValue.setPadding(tvValue.paddingLeft, tvValue.paddingTop, Math.round(v.resources.displayMetrics.density * 13.0f), tvValue.paddingBottom)
                    }
                }
            }
            // Both texts in a data row take the height rowHeight gives for their column, applied
            // by AdapterUtil together with the bottom margin.
            AdapterUtil.updateHeightWithBottomMargin(tvTitle, rowHeight(child))
            AdapterUtil.updateHeightWithBottomMargin(tvValue, rowHeight(child))
            tvTitle?.setOnTouchListener(TouchListener(group))
            tvValue?.setOnTouchListener(TouchListener(group))
        }
        // Accessibility text: header icons describe the column text plus a decoded suffix, while
        // value cells describe the column label, a decoded separator and the shown text.
        if (group == -1) {
            if (tvIconLeft != null && tvIconRight != null) {
                if (rowHeightFor(child, R.id.titleText)) {
                    if (isPressedState()) {
                        val text = tvTitle?.text
                        val out = arrayOfNulls<Any>(1)
                        // Each branch decodes its own suffix, so the left icon gets one of three
                        // variants chosen by rowHeightFor and isPressedState on the title, and the
                        // right icon one of three chosen the same way for the subtitle.
                        decryptChars(View.MeasureSpec.getMode(0) + 63977, charArrayOf(), out)
                        tvIconLeft.contentDescription = text.toString() + (out[0] as String).intern()
                    } else {
                        val text: CharSequence?
                        if (tvTitle != null) {
                            text = tvTitle.text
                            val counter = flowStateA + 107
                            flowStateB = counter % 128
                            val parity = counter % 2
                        } else {
                            text = null
                        }
                        val out = arrayOfNulls<Any>(1)
                        decryptChars(58567 - TextUtils.indexOf("", "", 0), charArrayOf(), out)
                        tvIconLeft.contentDescription = text.toString() + (out[0] as String).intern()
                    }
                } else {
                    val text = tvTitle?.text
                    val out = arrayOfNulls<Any>(1)
                    decryptChars(38977 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), out)
                    tvIconLeft.contentDescription = text.toString() + (out[0] as String).intern()
                }
                if (rowHeightFor(child, R.id.subtitleText)) {
                    if (isPressedState()) {
                        val text = tvValue?.text
                        val out = arrayOfNulls<Any>(1)
                        decryptChars(63977 - Gravity.getAbsoluteGravity(0, 0), charArrayOf(), out)
                        tvIconRight.contentDescription = text.toString() + (out[0] as String).intern()
                    } else {
                        val text = tvValue?.text
                        val out = arrayOfNulls<Any>(1)
                        decryptChars(58566 - TextUtils.indexOf("", '0', 0, 0), charArrayOf(), out)
                        tvIconRight.contentDescription = text.toString() + (out[0] as String).intern()
                    }
                } else {
                    val text: CharSequence?
                    if (tvValue != null) {
                        text = tvValue.text
                    } else {
                        val counter = flowStateA + 75
                        flowStateB = counter % 128
                        if (counter % 2 == 0) {
                            val rest = 3 % 3
                        }
                        text = null
                    }
                    val out = arrayOfNulls<Any>(1)
                    decryptChars(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 38977, charArrayOf(), out)
                    tvIconRight.contentDescription = text.toString() + (out[0] as String).intern()
                }
            }
        } else {
            // Cell descriptions read as label, separator, value, with each label taken by labelAt
            // from the header texts of the cell's column.
            if (tvTitle != null && tvValue != null) {
                val titleLabel = labelAt(child, 0)
                val titleText = tvTitle.text
                val titleOut = arrayOfNulls<Any>(1)
                // The same encoded pair is decoded for the title and the subtitle, so both
                // descriptions use one separator.
                decryptPairs((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1, charArrayOf('\u7916', '\uae7e'), titleOut)
                tvTitle.contentDescription = StringBuilder().append(titleLabel).append((titleOut[0] as String).intern())
                    .append(titleText).toString()
                val valueLabel = labelAt(child, 1)
                val valueText = tvValue.text
                val valueOut = arrayOfNulls<Any>(1)
                decryptPairs(1 - View.combineMeasuredStates(0, 0), charArrayOf('\u7916', '\uae7e'), valueOut)
                tvValue.contentDescription = StringBuilder().append(valueLabel).append((valueOut[0] as String).intern())
                    .append(valueText).toString()
            }
        }
        return viewLayout
    }

    private fun labelAt(column: Int, index: Int): String? {
        val remainder = 2 % 2
        val counter = flowStateB + 87
        flowStateA = counter % 128
        // On an even counter step this reads the header label of the column, labels[column + 1];
        // on an odd step it reads row 0, the corner labels, whatever the column.
        return if (counter % 2 != 0) labels[0]!![index] else labels[column + 1]!![index]
    }

    /**
     * Picks the text colour from a code: colorDefault for an empty code or one equal to a decoded
     * reference code, otherwise m6aaa when FallbackText.checkCode accepts the code and colorNormal
     * when it does not.
     */
    private fun applyTextColor(tv: TextView, color: String) {
        val remainder = 2 % 2
        val counter = flowStateB + 69
        flowStateA = counter % 128
        if (counter % 2 != 0) {
            TextUtils.isEmpty(color)
            throw NullPointerException()
        }
        if (!TextUtils.isEmpty(color)) {
            val out = arrayOfNulls<Any>(1)
            decryptPairs(-TextUtils.indexOf("", '0'), charArrayOf('\u9bcc', '\ud1de'), out)
            // A code equal to the decoded reference skips the checkCode test and falls through to
            // colorDefault, the same as an empty code.
            if ((out[0] as String).intern() != color) {
                val next = flowStateA + 45
                flowStateB = next % 128
                val parity = next % 2
                val args = arrayOfNulls<Any>(2)
                val resolver = FallbackTextFactory.create(
                    arrayOfNulls<Any>(0),
                    -1324758544, 1324758545, System.currentTimeMillis().toInt()
                ) as FallbackText
                args[0] = resolver
                args[1] = color
                // checkCode gets the fresh resolver and the code packed into an array, plus the
                // resolver's identity hash, and its result is cast to Boolean.
                if (FallbackText.checkCode(args, -1902906697, 1902906703, System.identityHashCode(resolver)) as Boolean) {
                    tv.setTextColor(ContextCompat.getColor(appContext, R.color.m6aaa))
                    return
                }
                // Codes rejected by checkCode end up here with colorNormal.
                tv.setTextColor(ContextCompat.getColor(appContext, R.color.colorNormal))
                val last = flowStateA + 19
                flowStateB = last % 128
                if (last % 2 == 0) {
                    val quotient = 77 / 0
                }
                return
            }
        }
        // Reached only for an empty code or one matching the decoded reference.
        tv.setTextColor(ContextCompat.getColor(appContext, R.color.colorDefault))
    }

    /**
     * Builds a display name from the item's code. A null or empty code keeps the decoded default;
     * the code equal to FallbackText.defaultCode() gives the item's alias, or
     * FallbackText.defaultName() when the alias is null or empty; any other code gives
     * fallbackText.nameOf(code) unless that returns an empty string.
     */
    private fun resolveText(accountListItem: ItemData?): String {
        val remainder = 2 % 2
        accountListItem!!
        val code = accountListItem.code
        val out = arrayOfNulls<Any>(1)
        decryptPairs((ViewConfiguration.getJumpTapTimeout() shr 16) + 6, charArrayOf(), out)
        // Default that is returned whenever none of the branches below replaces it.
        var text: String = (out[0] as String).intern()
        if (code != null) {
            if (accountListItem.code.length == 0) {
                val counter = flowStateA + 57
                flowStateB = counter % 128
                val parity = counter % 2
            } else if (accountListItem.code == FallbackText.defaultCode()) {
                val counter = flowStateB + 71
                flowStateA = counter % 128
                if (counter % 2 != 0) {
                    val alias = accountListItem.alias
                    throw NullPointerException()
                }
                if (accountListItem.alias != null && accountListItem.alias.length != 0) {
                    val next = flowStateA + 103
                    flowStateB = next % 128
                    if (next % 2 == 0) {
                        val alias = accountListItem.alias
                        throw NullPointerException()
                    }
                    text = accountListItem.alias
                } else {
                    text = FallbackText.defaultName()
                    val next = flowStateB + 45
                    flowStateA = next % 128
                    val parity = next % 2
                }
                val last = flowStateB + 75
                flowStateA = last % 128
                val parity = last % 2
            } else {
                // An empty lookup keeps the decoded default rather than leaving the subtitle
                // blank.
                val other: String = fallbackText.nameOf(accountListItem.code)
                if (other != "") {
                    text = other
                }
            }
        }
        return text
    }

    /**
     * 셀 높이
     */
    override fun rowHeight(column: Int): Int {
        val remainder = 2 % 2
        val heightButtonItem: Int
        // The row-header column (-1) is 120 dp; value columns are 98 dp except the one matched
        // below, which uses itemDp. At density 3.0 that is 360, 294 and 333 px.
        if (column != -1) {
            val counter = flowStateB + 71
            flowStateA = counter % 128
            // The parity of the counter step decides which column is the taller one: column 2 on
            // an even step, column 4 on an odd one.
            heightButtonItem = if (if (counter % 2 != 0) column != 4 else column != 2)
                (appContext.resources.displayMetrics.density * 98.0f).roundToInt()
            else
                (appContext.resources.displayMetrics.density * itemDp).roundToInt()
        } else {
            heightButtonItem = (appContext.resources.displayMetrics.density * 120.0f).roundToInt()
            val counter = flowStateA + 7
            flowStateB = counter % 128
            val parity = counter % 2
        }
        return heightButtonItem
    }

    override fun getDividerHeight(child: Int): Int {
        val remainder = 2 % 2
        val height: Int
        // The row-header position gets 68 dp and every other position 66 dp, rounded to whole
        // pixels; at density 2.0 that is 136 and 132 px.
        if (child == -1) {
            val counter = flowStateA + 49
            flowStateB = counter % 128
            val parity = counter % 2
            height = (appContext.resources.displayMetrics.density * 68.0f).roundToInt()
            val next = flowStateB + 43
            flowStateA = next % 128
            val nextParity = next % 2
        } else {
            height = (appContext.resources.displayMetrics.density * 66.0f).roundToInt()
        }
        val last = flowStateB + 39
        flowStateA = last % 128
        if (last % 2 != 0) {
            throw NullPointerException()
        }
        return height
    }

    override fun setData(mode: Int, rowId: Long, data: ArrayList<BaseItemAdapter.ItemHolder<ItemData>?>?) {
        // Packs the adapter, mode, rowId and list into one array for buildLabels; the two int
        // constants are not read there, and mode is passed a second time as the opcode.
        buildLabels(arrayOf<Any?>(this, mode, rowId, data), 474640961, -474640961, mode)
    }

    /**
     * 그룹 아이템 선택 가능 여부를 리턴한다.
     *
     * @param group
     * @return
     */
    override fun isItemSelectable(group: Int): Boolean {
        val remainder = 2 % 2
        val counter = flowStateB + 47
        flowStateA = counter % 128
        // The counters still advance, but the value returned is false whenever the method returns,
        // so no data row is selectable.
        val state = flowStateA
        val parity = counter % 2
        val next = state + 15
        flowStateB = next % 128
        if (next % 2 == 0) {
            val quotient = 26 / 0
        }
        return false
    }

    companion object {
        const val defaultCount = 8

        /**
         * Key chars for decryptPairs: keyLow and keyTail feed the first half of each round, keyMid
         * and keyHigh the second half. They hold their working values only after initKeys has run.
         */
        private var keyHigh = '\u0000'
        private var keyMid = '\u0000'
        private var keyLow = '\u0000'
        private var keyTail = '\u0000'
        /**
         * Combined with fixed constants by decryptChars, through a modulo on one branch and an xor
         * on the other.
         */
        private var keyLong = 0L

        /**
         * Offsets that decodeName adds up to build the names of the reflectively called helpers;
         * its size and first element also feed the name arguments.
         */
        private val nameBytes = byteArrayOf()
        private const val nameSeed = 40
        /**
         * Counters of the decode helpers, kept apart from the flow counters used by the adapter
         * methods, though stepped the same way modulo 128.
         */
        private var decodeStateA = 0
        private var decodeStateB = 1
        /**
         * Shared by every adapter method of every instance; each step writes one of them modulo
         * 128, so both stay within 0 to 127.
         */
        private var flowStateA = 0
        private var flowStateB = 1
        private val labelText: String
        /**
         * Four rows of title/subtitle pairs: row 0 for the corner and rows 1 to 3 for columns 0 to
         * 2, matching the child + 1 indexing in getView and labelAt.
         */
        private val labels: Array<Array<String?>?>

        init {
            // Keys must be in place first, because every decryptPairs call below reads them during
            // its rounds.
            initKeys()
            val labelOut = arrayOfNulls<Any>(1)
            decryptPairs(6 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), labelOut)
            labelText = (labelOut[0] as String).intern()

            // Each label is decoded on its own; for decryptPairs the first argument sets how many
            // decoded chars are kept, for decryptChars it is the key placed in the cipher state.
            val table = arrayOfNulls<Array<String?>>(4)
            val firstRow = arrayOfNulls<String>(2)
            val out0 = arrayOfNulls<Any>(1)
            decryptPairs(View.getDefaultSize(0, 0) + 3, charArrayOf(), out0)
            firstRow[0] = (out0[0] as String).intern()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val out1 = arrayOfNulls<Any>(1)
            decryptPairs(5 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1), charArrayOf(), out1)
            firstRow[1] = (out1[0] as String).intern()
            table[0] = firstRow

            val secondRow = arrayOfNulls<String>(2)
            val out2 = arrayOfNulls<Any>(1)
            decryptPairs(4 - TextUtils.getTrimmedLength(""), charArrayOf(), out2)
            secondRow[0] = (out2[0] as String).intern()
            val out3 = arrayOfNulls<Any>(1)
            decryptChars((ViewConfiguration.getJumpTapTimeout() shr 16) + 8609, charArrayOf(), out3)
            secondRow[1] = (out3[0] as String).intern()
            table[1] = secondRow

            val thirdRow = arrayOfNulls<String>(2)
            val out4 = arrayOfNulls<Any>(1)
            decryptPairs(4 - (android.os.Process.myTid() shr 22), charArrayOf(), out4)
            thirdRow[0] = (out4[0] as String).intern()
            val out5 = arrayOfNulls<Any>(1)
            decryptChars(12070 - TextUtils.indexOf("", '0'), charArrayOf(), out5)
            thirdRow[1] = (out5[0] as String).intern()
            table[2] = thirdRow

            val fourthRow = arrayOfNulls<String>(2)
            val out6 = arrayOfNulls<Any>(1)
            decryptPairs(TextUtils.lastIndexOf("", '0', 0) + 5, charArrayOf(), out6)
            fourthRow[0] = (out6[0] as String).intern()
            val out7 = arrayOfNulls<Any>(1)
            decryptPairs((ViewConfiguration.getJumpTapTimeout() shr 16) + 4, charArrayOf(), out7)
            fourthRow[1] = (out7[0] as String).intern()
            table[3] = fourthRow

            labels = table
            val counter = flowStateB + 89
            flowStateA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Entry point used by setData; only args is read, and seed, state and opcode are ignored.
         */
        @JvmStatic
        fun buildLabels(args: Array<Any?>, seed: Int, state: Int, opcode: Int): Any? {
            return applyLabels(args)
        }

        @JvmStatic
        private fun applyLabels(args: Array<Any?>): Any? {
            // Unpacks in the order setData packed: adapter, mode, rowId, list. A null list leaves
            // every holder as it was, while a null holder inside a non-null list fails at its !!.
            val adapter = args[0] as KeyPairAdapter
            val mode = (args[1] as Number).toInt()
            val rowId = (args[2] as Number).toLong()
            val data = args[3] as ArrayList<BaseItemAdapter.ItemHolder<ItemData>?>?
            val remainder = 2 % 2
            if (data != null) {
                val counter = flowStateB + 35
                flowStateA = counter % 128
                val parity = counter % 2
                // Mode picks the column whose value becomes each holder's sort key, and rowId
                // picks the title (R.id.titleText) or, for any other id, the subtitle.
                for (parent in data) {
                    // Mode -1, the row-header column, is handled at the bottom of the loop: it
                    // sorts by the item name for the title and by the resolved display name for
                    // the subtitle, both as text.
                    if (mode != -1) {
                        if (mode != 0) {
                            val step = flowStateA + 61
                            var state = step % 128
                            flowStateB = state
                            val stepParity = step % 2
                            if (mode != 1) {
                                state += 63
                                flowStateA = state % 128
                                // Only the third column (mode 2, or 4 on an odd counter step) sets
                                // a key; any other mode above 1 leaves the holder's previous
                                // sortText and sortType untouched.
                                if (if (state % 2 != 0) mode == 4 else mode == 2) {
                                    val text: String?
                                    if (rowId == R.id.titleText.toLong()) {
                                        val item = parent!!.item
                                        text = if (item != null) item.thirdTitle else null
                                    } else {
                                        val item = parent!!.item
                                        text = if (item != null) item.thirdSubtitle else null
                                    }
                                    // Appending a null reference to a StringBuilder yields the
                                    // text "null", so items with no third text still get a
                                    // non-null key.
                                    parent!!.sortText = StringBuilder().append(text).toString()
                                    parent.sortType = 0
                                }
                                continue
                            }
                            // Mode 1 sorts by the second pair of numbers, stored as text: a
                            // secondTitleValue of 12.5 becomes "12.5" with sortType 1.
                            val number: Number?
                            if (rowId == R.id.titleText.toLong()) {
                                val item = parent!!.item
                                number = if (item != null) item.secondTitleValue else null
                            } else {
                                val item = parent!!.item
                                if (item != null) {
                                    val itemCounter = flowStateA + 95
                                    flowStateB = itemCounter % 128
                                    val itemParity = itemCounter % 2
                                    number = item.secondSubValue
                                } else {
                                    number = null
                                }
                            }
                            parent!!.sortText = StringBuilder().append(number).toString()
                            parent.sortType = 1
                            continue
                        }
                        // Mode 0 does the same with the first pair of numbers, again with sortType
                        // 1.
                        val number: Number?
                        if (rowId == R.id.titleText.toLong()) {
                            val item = parent!!.item
                            number = if (item != null) item.firstTitleValue else null
                        } else {
                            val item = parent!!.item
                            number = if (item != null) item.firstSubValue else null
                        }
                        parent!!.sortText = StringBuilder().append(number).toString()
                        parent.sortType = 1
                        val next = flowStateA + 23
                        flowStateB = next % 128
                        val nextParity = next % 2
                        continue
                    }
                    val text: String?
                    if (rowId == R.id.titleText.toLong()) {
                        val next = flowStateB + 69
                        flowStateA = next % 128
                        if (next % 2 != 0) {
                            val item = parent!!.item
                            throw NullPointerException()
                        }
                        val item = parent!!.item
                        text = if (item != null) item.name else null
                    } else {
                        // The subtitle key comes from the same resolveText that getView shows in
                        // the row header, so this sort follows the displayed names.
                        text = adapter.resolveText(parent!!.item)
                    }
                    parent!!.sortText = StringBuilder().append(text).toString()
                    // Across all branches, text columns get sortType 0 and number columns sortType
                    // 1.
                    parent.sortType = 0
                }
            }
            return null
        }

        // Decodes a char array through reflectively resolved helpers, one char at a time.
        @JvmStatic
        private fun decryptChars(key: Int, chars: CharArray, out: Array<Any?>) {
            val remainder = 2 % 2
            // The state carries key and index into the reflective helpers; neither loop changes
            // index itself, so each loop ends only because the helper cached under 801759352 moves
            // it forward.
            val state = CharCipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            val counter = decodeStateA + 59
            decodeStateB = counter % 128
            val parity = counter % 2
            // First pass: each char goes through the helper cached under 570271308, and the parity
            // of the decode counter step chooses whether that result is reduced modulo a value
            // derived from keyLong or xored with one.
            while (state.index < chars.size) {
                val branch = decodeStateA + 65
                decodeStateB = branch % 128
                if (branch % 2 == 0) {
                    val position = state.index
                    val c = chars[state.index]
                    val longValue = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        // Each helper is looked up once by reflection and kept in
                        // DynamicLoader.methodCache under a fixed int key; later calls reuse the
                        // cached Method and skip loadClass and decodeName.
                        var method: Any? = DynamicLoader.methodCache.get(570271308)
                        if (method == null) {
                            val loaded = DynamicLoader.loadClass(
                                997 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 51,
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 64611).toChar()
                            ) as Class<*>
                            val bytes = nameBytes
                            val first = bytes.size.toByte()
                            val second = bytes[0]
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first, (first - 5).toByte().toShort(), second.toShort(), nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(570271308, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Failures inside the invoked helper arrive wrapped by reflection, so the
                        // cause is rethrown to give callers the helper's own exception; a failure
                        // without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    values[position] = longValue % (keyLong / 8640029887697590032L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = DynamicLoader.methodCache.get(801759352)
                        if (method == null) {
                            val loaded = DynamicLoader.loadClass(
                                TextUtils.getOffsetBefore("", 0) + 1293,
                                4 - View.getDefaultSize(0, 0),
                                (22757 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                            ) as Class<*>
                            val b = nameBytes[0]
                            val b1 = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b1, (b1 - 1).toByte().toShort(), b.toShort(), nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(801759352, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = state.index
                    val c = chars[state.index]
                    val longValue = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        var method: Any? = DynamicLoader.methodCache.get(570271308)
                        if (method == null) {
                            val classKey = 997 - TextUtils.indexOf("", '0', 0, 0)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val loaded = DynamicLoader.loadClass(
                                classKey,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 50,
                                (64611 - TextUtils.getOffsetBefore("", 0)).toChar()
                            ) as Class<*>
                            val bytes = nameBytes
                            val first = bytes.size.toByte()
                            val second = bytes[0]
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first, (first - 5).toByte().toShort(), second.toShort(), nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(570271308, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same char lookup as the even branch, but the result is xored with keyLong
                    // mixed with a constant instead of being reduced by modulo.
                    values[position] = longValue xor (keyLong xor 0x77e78d67f0f91710L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = DynamicLoader.methodCache.get(801759352)
                        if (method == null) {
                            val loaded = DynamicLoader.loadClass(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1294,
                                3 - ExpandableListView.getPackedPositionChild(0L),
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 22758).toChar()
                            ) as Class<*>
                            val b = nameBytes[0]
                            val b1 = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b1, (b1 - 1).toByte().toShort(), b.toShort(), nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(801759352, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass: each stored long is narrowed to Int and then to Char, keeping only its
            // low 16 bits.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = DynamicLoader.methodCache.get(801759352)
                    if (method == null) {
                        val loaded = DynamicLoader.loadClass(
                            1292 - TextUtils.indexOf("", '0'),
                            4 - View.getDefaultSize(0, 0),
                            (22757 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                        ) as Class<*>
                        val b = nameBytes[0]
                        val b1 = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b1, (b1 - 1).toByte().toShort(), b.toShort(), nameOut)
                        method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        // Decodes a char array two chars at a time in 16 rounds through reflectively resolved helpers.
        @JvmStatic
        private fun decryptPairs(length: Int, chars: CharArray, out: Array<Any?>) {
            val remainder = 2 % 2
            // Input is read two chars at a time, so chars needs an even length; each decoded pair
            // is written to result at the same two positions it was read from.
            val state = PairCipherState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            val counter = decodeStateB + 41
            decodeStateA = counter % 128
            val parity = counter % 2
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                val pairCounter = decodeStateB + 5
                decodeStateA = pairCounter % 128
                val pairParity = pairCounter % 2
                // Sixteen rounds per pair, with sum starting at 58224 and falling by 40503 after
                // each round; a round first rebuilds the right char from the left one, then the
                // left char from the new right.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundCounter = decodeStateB + 43
                    decodeStateA = roundCounter % 128
                    val roundParity = roundCounter % 2
                    val right = pair[1]
                    val left = pair[0]
                    // The left char is mixed as (left + sum) xor ((left shl 4) + key), and left
                    // ushr 5 is passed separately with keyTail; the helper under 1414262073
                    // combines these with the old right char into the new right char.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (keyLow.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val tail = keyTail
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = tail.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        var method: Any? = DynamicLoader.methodCache.get(1414262073)
                        if (method == null) {
                            val loaded = DynamicLoader.loadClass(
                                287 - TextUtils.getTrimmedLength(""),
                                21 - (android.os.Process.myPid() shr 22),
                                (17865 - TextUtils.getTrimmedLength("")).toChar()
                            ) as Class<*>
                            val b = nameBytes[0]
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(11, (b - 1).toByte().toShort(), b.toShort(), nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val nextLeft = pair[0]
                    // Second half mirrors the first, using the new right char with keyMid and
                    // keyHigh to produce the new left char.
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (keyMid.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val head = keyHigh
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = head.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = nextLeft.code
                        var method: Any? = DynamicLoader.methodCache.get(1414262073)
                        if (method == null) {
                            val loaded = DynamicLoader.loadClass(
                                287 - View.combineMeasuredStates(0, 0),
                                TextUtils.indexOf("", "") + 21,
                                (17865 - Drawable.resolveOpacity(0, 0)).toChar()
                            ) as Class<*>
                            val b = nameBytes[0]
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(11, (b - 1).toByte().toShort(), b.toShort(), nameOut)
                            method = loaded.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                // state.index changes only through this helper call, so the outer loop ends only
                // if it moves the index past the stored pair.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = DynamicLoader.methodCache.get(-1543416063)
                    if (method == null) {
                        val keyCode = KeyEvent.keyCodeFromString("")
                        val size = View.resolveSizeAndState(0, 0, 0) + 27
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (DynamicLoader.loadClass(
                            keyCode, size,
                            (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of result become the output string.
            out[0] = String(result, 0, length)
        }

        // Builds a method name from the offsets in nameBytes.
        @JvmStatic
        private fun decodeName(first: Byte, second: Short, third: Short, out: Array<Any?>) {
            // Builds bytes as a running sum: the first is 109 - first, and each later one adds the
            // next nameBytes entry, reading from just past position second + 4. With first 100 and
            // offsets 3 and -2 the bytes would be 9, 12 and 10. Writing stops after the byte at
            // index last.
            var value = 109 - first
            val bytes = nameBytes
            val size = third * 4
            var position = second + 4
            val decoded = ByteArray(1 - size)
            val last = 0 - size
            var index: Int
            if (bytes == null) {
                value += position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The two-argument String(bytes, hibyte) constructor with hibyte 0 turns each
                    // byte into the char of its unsigned value, 0 to 255.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                position++
                value += bytes[position]
                index = next
            }
        }

        @JvmStatic
        private fun initKeys() {
            // Assigns the four key chars and keyLong that decryptPairs and decryptChars read on
            // every call; init calls this before any decoding.
            keyHigh = '\u57cd'
            keyMid = '\u7585'
            keyLow = '\u2720'
            keyTail = '\u414b'
            keyLong = -8473048136831135851L
        }
    }
}
