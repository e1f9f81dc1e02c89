/*
 * Supplies the cells, sizes and sort keys for a grid of StockList.Item rows, where row -1 is the
 * header row and column -1 is the row-header column that holds each item's name, status and a
 * check image. getCellView picks a layout by the row and column pair, fills it from the item or
 * from HEADER_TITLES, and wires touch and click listeners back into the adapter. Clicks on check
 * images feed a selection of at most maxSelectionCount items kept in selectedItems and announced
 * through the hasSelection LiveData, and reset clears that state after the parent's reset. Visible
 * and spoken strings come from companion routines that rebuild text at run time. Those routines
 * call static methods found by reflection and cached in ReflectionCache.methods. The companion
 * init must fill HEADER_TITLES before any cell, width or column count is asked for, and the
 * companion's two counter pairs are shared by every adapter instance.
 */
package app

import o.NumberFormatter

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.torlavia.stockplus.trade.fcl.data.CommonUtil
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.math.roundToInt
import o.BlockCipherState
import o.CharCursor

/**
 * Grid adapter over StockList.Item. The row and column arguments arrive from GridTableAdapter, and
 * -1 on either axis means a header position.
 */
class FavoriteGroupAdapter(context: Context) : GridTableAdapter<StockList.Item>(context) {

    /**
     * Drives the corner check image. It is set by onSelectAllClick, set by onItemClick when the
     * selection reaches the cap, and cleared by resetImpl and by any deselection.
     */
    private var isAllSelected = false
    /**
     * Width in dp for ordinary data columns. getColumnWidth multiplies it by the screen density.
     */
    private val defaultColumnWidth = 98
    /**
     * Width in dp for the one data column that getColumnWidth widens. Which column that is depends
     * on counter parity.
     */
    private val wideColumnWidth = 111
    /**
     * Cap on selectedItems. Both the select-all loop and single clicks stop adding once the size
     * reaches it.
     */
    private val maxSelectionCount = 10
    /**
     * Fetched once per adapter through the provider's dispatch. getStatusText uses it to turn a
     * status code into a display name.
     */
    private val statusHelper = StatusHelperProvider.dispatch(
        arrayOfNulls<Any>(0), -1324758544, 1324758545,
        System.currentTimeMillis().toInt()
    ) as StatusHelper
    /**
     * Holds selected items in the order they were added. contains and remove compare by the item's
     * equals, and getSelectedItems hands out this same list rather than a copy.
     */
    private val selectedItems = ArrayList<StockList.Item>()
    /**
     * True while at least one item is meant to be selected, so observers can enable or disable
     * actions that depend on a selection.
     */
    private var hasSelection = MutableLiveData<Boolean>(false)

    /**
     * Attached only to the corner check image in getCellView. It forwards the click to the
     * companion's onSelectAllClick together with this adapter.
     */
    private val selectAllClickListener = View.OnClickListener { view ->
        2 % 2
        val step = flowCounterNext + 21
        flowCounter = step % 128
        step % 2
        onSelectAllClick(this, view)
        val after = flowCounterNext + 47
        flowCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Attached to every row-header check image. onItemClick reads the row back from the view's
     * tag, which getCellView sets before attaching this listener.
     */
    private val itemClickListener = View.OnClickListener { view ->
        2 % 2
        val step = flowCounterNext + 65
        flowCounter = step % 128
        val parity = step % 2
        onItemClick(this, view)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * One toast reused for every message so that a newer message replaces the text of the old one
     * instead of stacking. Duration 0 is Toast.LENGTH_SHORT.
     */
    private val toastView: Toast = Toast.makeText(context, "", 0)

    /**
     * Returns the live selection list itself, so changes made by the caller also change the
     * adapter's selection.
     */
    fun getSelectedItems(): ArrayList<StockList.Item> {
        2 % 2
        val step = flowCounterNext + 41
        flowCounter = step % 128
        val parity = step % 2
        val items = selectedItems
        if (parity != 0) {
            val crash = 28 / 0
        }
        return items
    }

    /**
     * Exposes the selection flag so observers are notified whenever onSelectAllClick, onItemClick
     * or resetImpl writes a new value.
     */
    fun getSelectionState(): MutableLiveData<Boolean> {
        2 % 2
        val counter = flowCounter
        val step = counter + 35
        flowCounterNext = step % 128
        step % 2
        val data = hasSelection
        val after = counter + 75
        flowCounterNext = after % 128
        after % 2
        return data
    }

    /**
     * Builds one cell from scratch: it inflates a layout, fills two text lines and an optional
     * check image, attaches touch listeners that carry the row or column, and then writes
     * accessibility descriptions. convertView is not read.
     */
    override fun getCellView(row: Int, column: Int, convertView: View?, parent: ViewGroup): View {
        2 % 2
        val step = flowCounterNext + 109
        flowCounter = step % 128
        step % 2
        // Four layouts cover the grid's four cell kinds. For example, row -1 with column 1
        // inflates the column-header layout, and row 4 with column -1 inflates the row-header
        // layout.
        val view = if (row == -1 && column == -1) {
            View.inflate(context, R.layout.favorite_corner_header, null)
        } else if (row == -1 && column != -1) {
            View.inflate(context, R.layout.favorite_column_header, null)
        } else if (column == -1) {
            View.inflate(context, R.layout.favorite_row_header, null)
        } else {
            View.inflate(context, R.layout.favorite_cell, null)
        }
        // findViewById returns null when the inflated layout lacks that id, which is why every use
        // below is null-checked.
        val checkImage: ImageView? = view.findViewById<ImageView>(R.id.check_image)
        val topText: TextView? = view.findViewById<TextView>(R.id.top_text)
        val bottomText: TextView? = view.findViewById<TextView>(R.id.bottom_text)
        val topContainer: View? = view.findViewById<ViewGroup>(R.id.top_container)
        val bottomContainer: View? = view.findViewById<ViewGroup>(R.id.bottom_container)
        // Start index for trimming the primary text of column 2, shared with the loop further
        // down.
        var start = 0
        // Header cells take their two lines from HEADER_TITLES[column + 1]. Column -1 maps to
        // entry 0 and column 2 to entry 3, so any column above 2 would index past the array.
        if (row == -1) {
            if (column != -1) {
                if (column != 0) {
                    if (column != 1) {
                        // Only column 2's header gets a 13 dp right padding. At density 2.0,
                        // Math.round(2.0 * 13) gives 26 px.
                        if (column == 2) {
                            if (topText != null) {
                                topText.text = HEADER_TITLES[column + 1][0]
                            }
                            if (bottomText != null) {
                                bottomText.text = HEADER_TITLES[column + 1][1]
                            }
                            if (topText != null) {
                                topText.setPadding(
                                    topText.paddingLeft, topText.paddingTop,
                                    Math.round(context.resources.displayMetrics.density * 13.0f),
                                    topText.paddingBottom
                                )
                            }
                            if (bottomText != null) {
                                bottomText.setPadding(
                                    bottomText.paddingLeft, bottomText.paddingTop,
                                    Math.round(context.resources.displayMetrics.density * 13.0f),
                                    bottomText.paddingBottom
                                )
                            }
                        }
                    } else {
                        if (topText != null) {
                            topText.text = HEADER_TITLES[column + 1][0]
                        }
                        if (bottomText != null) {
                            bottomText.text = HEADER_TITLES[column + 1][1]
                        }
                    }
                } else {
                    if (topText != null) {
                        topText.text = HEADER_TITLES[column + 1][0]
                    }
                    if (bottomText != null) {
                        bottomText.text = HEADER_TITLES[column + 1][1]
                    }
                }
            } else {
                if (topText != null) {
                    topText.text = HEADER_TITLES[column + 1][0]
                }
                if (bottomText != null) {
                    bottomText.text = HEADER_TITLES[column + 1][1]
                }
            }
            // A header line that is the current sort key shows the sort direction through its
            // pressed state. isPressed becomes true for ascending and false for descending.
            if (isSortedBy(column, R.id.top_text.toLong())) {
                topText!!.isPressed = isSortAscending()
            }
            if (isSortedBy(column, R.id.bottom_text.toLong())) {
                val pressStep = flowCounterNext + 67
                flowCounter = pressStep % 128
                pressStep % 2
                bottomText!!.isPressed = isSortAscending()
            }
            // Each header line gets its own listener that knows the column, so touching either
            // line can sort by that column.
            if (topText != null) {
                topText.setOnTouchListener(HeaderTouchListener(column))
            }
            if (bottomText != null) {
                bottomText.setOnTouchListener(HeaderTouchListener(column))
            }
            // Only the corner cell shows the select-all check image, and its selected state
            // mirrors isAllSelected.
            if (column == -1) {
                if (checkImage != null) {
                    val selectStep = flowCounter + 21
                    flowCounterNext = selectStep % 128
                    selectStep % 2
                    checkImage.isSelected = isAllSelected
                }
                if (checkImage != null) {
                    val colorStep = flowCounterNext + 123
                    flowCounter = colorStep % 128
                    if (colorStep % 2 != 0) {
                        val currentContext = context
                        checkImage.isSelected
                        throw NullPointerException()
                    }
                    // The tint follows the selected state just set, so the image's color always
                    // matches whether it is checked.
                    checkImage.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            if (checkImage.isSelected) R.color.check_selected else R.color.check_unselected
                        )
                    )
                }
                if (checkImage != null) {
                    checkImage.setOnClickListener(selectAllClickListener)
                }
            }
            // isSelected marks which header line is the active sort key, separately from the
            // direction shown by isPressed.
            if (topText != null) {
                topText.isSelected = isSortedBy(column, R.id.top_text.toLong())
            }
            if (bottomText != null) {
                bottomText.isSelected = isSortedBy(column, R.id.bottom_text.toLong())
            }
        } else {
            // Data and row-header cells read the item at this row. Columns 0 to 2 and -1 each show
            // a different pair of fields.
            val item = getItem(row)
            if (column != -1) {
                if (column != 0) {
                    if (column != 1) {
                        if (column == 2) {
                            // Column 2 shows the primary and secondary text. Surrounding
                            // characters up to and including ' ' are removed before display.
                            if (!TextUtils.isEmpty(item!!.primaryText)) {
                                if (topText != null) {
                                    val primaryText: String = item.primaryText
                                    val sequence: CharSequence = primaryText
                                    var end = sequence.length - 1
                                    var startFound = 0
                                    // Trims characters up to ' ' from both ends
                                    while (start <= end) {
                                        val index: Int
                                        if (startFound == 0) {
                                            val trimStep = flowCounter + 85
                                            flowCounterNext = trimStep % 128
                                            trimStep % 2
                                            index = start
                                        } else {
                                            index = end
                                        }
                                        val blank: Int
                                        if (sequence[index] <= ' ') {
                                            blank = 1
                                        } else {
                                            blank = 0
                                        }
                                        if ((startFound xor 1) != 1) {
                                            if ((blank xor 1) == 1) {
                                                break
                                            }
                                            end--
                                        } else if (blank == 0) {
                                            startFound = 1
                                        } else {
                                            start++
                                        }
                                    }
                                    topText.text = sequence.subSequence(start, end + 1).toString()
                                }
                            } else if (topText != null) {
                                topText.text = item.primaryText
                            }
                            // The secondary line of column 2 is scanned in the same two-phase way
                            // as the primary line.
                            if (!TextUtils.isEmpty(item.secondaryText)) {
                                if (bottomText != null) {
                                    val secondaryText: String = item.secondaryText
                                    val sequence: CharSequence = secondaryText
                                    var end = sequence.length - 1
                                    var startFound = 0
                                    var begin = 0
                                    // While startFound is 0 the scan moves begin past characters
                                    // at or below ' '. Once a non-blank character is found, the
                                    // scan works from end instead, and the text shown is the range
                                    // from begin to end inclusive.
                                    while (begin <= end) {
                                        val blank: Int
                                        if (sequence[if (startFound == 0) begin else end] <= ' ') {
                                            blank = 1
                                        } else {
                                            blank = 0
                                        }
                                        if (startFound == 0) {
                                            if (blank == 0) {
                                                startFound = 1
                                                continue
                                            }
                                            begin++
                                            continue
                                        }
                                        if (blank == 0) {
                                            break
                                        }
                                        val trimStep = flowCounter + 67
                                        flowCounterNext = trimStep % 128
                                        if (trimStep % 2 == 0) {
                                            end += 77
                                            continue
                                        }
                                        end--
                                    }
                                    bottomText.text = sequence.subSequence(begin, end + 1).toString()
                                }
                            } else if (bottomText != null) {
                                bottomText.text = item.secondaryText
                            }
                            // The data cells of column 2 get the same 13 dp right padding as their
                            // header, so the body text lines up under the header text.
                            if (topText != null) {
                                topText.setPadding(
                                    topText.paddingLeft, topText.paddingTop,
                                    Math.round(context.resources.displayMetrics.density * 13.0f),
                                    topText.paddingBottom
                                )
                            }
                            if (bottomText != null) {
                                bottomText.setPadding(
                                    bottomText.paddingLeft, bottomText.paddingTop,
                                    Math.round(context.resources.displayMetrics.density * 13.0f),
                                    bottomText.paddingBottom
                                )
                            }
                        }
                    } else {
                        // Column 1 shows the two amounts. NumberFormatter receives the item's
                        // isRestricted flag with each value.
                        if (topText != null) {
                            topText.text = NumberFormatter.format(item.primaryAmount, item.isRestricted)
                        }
                        if (bottomText != null) {
                            bottomText.text = NumberFormatter.format(item.secondaryAmount, item.isRestricted)
                        }
                    }
                } else {
                    // Column 0 formats the primary value with CommonUtil.formatNumber and the
                    // secondary value with NumberFormatter, so the two lines may be formatted
                    // differently.
                    if (topText != null) {
                        topText.text = CommonUtil.formatNumber(item!!.primaryValue)
                    }
                    if (bottomText != null) {
                        val valueStep = flowCounterNext + 5
                        flowCounter = valueStep % 128
                        valueStep % 2
                        bottomText.text = NumberFormatter.format(item.secondaryValue, item.isRestricted)
                    }
                }
            } else {
                // The row header shows the item name on top and the status text below. The status
                // line is then colored by applyStatusColor from the raw status code.
                if (topText != null) {
                    topText.text = item!!.name
                }
                if (bottomText != null) {
                    bottomText.text = getStatusText(item)
                }
                if (bottomText != null) {
                    val statusStep = flowCounter + 5
                    flowCounterNext = statusStep % 128
                    statusStep % 2
                    val statusCode: String = item.statusCode
                    applyStatusColor(bottomText, statusCode)
                }
            }
            // Both text lines are sized to the column's pixel width, so data cells line up with
            // the header cells that getColumnWidth also sizes.
            ViewUtils.setWidth(topText, getColumnWidth(column))
            ViewUtils.setWidth(bottomText, getColumnWidth(column))
            // Row listeners carry the row index so a touch on either line can be mapped back to
            // its item.
            if (topText != null) {
                topText.setOnTouchListener(RowTouchListener(row))
            }
            if (bottomText != null) {
                bottomText.setOnTouchListener(RowTouchListener(row))
            }
            // In the row header the check image is checked when selectedItems contains this item,
            // using the item's equals.
            if (column == -1) {
                if (checkImage != null) {
                    val selectStep = flowCounter + 69
                    flowCounterNext = selectStep % 128
                    selectStep % 2
                    checkImage.isSelected = selectedItems.contains(item)
                }
                if (checkImage != null) {
                    // The row index stored as the tag is how onItemClick finds the item, because
                    // the listener is shared by all rows.
                    checkImage.tag = row
                }
                if (checkImage != null) {
                    checkImage.setOnClickListener(itemClickListener)
                }
                if (checkImage != null) {
                    checkImage.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            if (checkImage.isSelected) R.color.check_selected else R.color.check_unselected
                        )
                    )
                }
            }
        }
        // Header containers get a spoken description made of the visible line text plus a fragment
        // decoded at run time. Three fragments are used: one for ascending, one for descending and
        // one for a line that is not the sort key.
        if (row == -1) {
            if (topContainer != null && bottomContainer != null) {
                if (isSortedBy(column, R.id.top_text.toLong())) {
                    if (isSortAscending()) {
                        val sequence = topText?.text
                        val builder = StringBuilder().append(sequence as Any?)
                        val length = 5 - KeyEvent.getDeadChar(0, 0)
                        val out = arrayOfNulls<Any>(1)
                        decryptBlocks(length, intArrayOf(), out)
                        topContainer.contentDescription = builder.append((out[0] as String).intern()).toString()
                    } else {
                        val sequence = topText?.text
                        val builder = StringBuilder().append(sequence as Any?)
                        val length = 5 - KeyEvent.keyCodeFromString("")
                        val out = arrayOfNulls<Any>(1)
                        decryptBlocks(length, intArrayOf(), out)
                        topContainer.contentDescription = builder.append((out[0] as String).intern()).toString()
                    }
                } else {
                    val sequence = topText?.text
                    val builder = StringBuilder().append(sequence as Any?)
                    val out = arrayOfNulls<Any>(1)
                    decryptChars(intArrayOf(), byteArrayOf(0, 0, 0, 1, 1), false, out)
                    topContainer.contentDescription = builder.append((out[0] as String).intern()).toString()
                    val descriptionStep = flowCounter + 105
                    flowCounterNext = descriptionStep % 128
                    descriptionStep % 2
                }
                if (isSortedBy(column, R.id.bottom_text.toLong())) {
                    if (isSortAscending()) {
                        val sequence = bottomText?.text
                        val builder = StringBuilder().append(sequence as Any?)
                        // The sign of the elapsed CPU time, computed by compare-style branches, is
                        // added to 4 to give the length passed to decryptBlocks.
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val length = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 4
                        val out = arrayOfNulls<Any>(1)
                        decryptBlocks(length, intArrayOf(), out)
                        bottomContainer.contentDescription = builder.append((out[0] as String).intern()).toString()
                    } else {
                        val sequence = bottomText?.text
                        val builder = StringBuilder().append(sequence as Any?)
                        val length = 4 - TextUtils.indexOf("", '0', 0, 0)
                        val out = arrayOfNulls<Any>(1)
                        decryptBlocks(length, intArrayOf(), out)
                        bottomContainer.contentDescription = builder.append((out[0] as String).intern()).toString()
                    }
                } else {
                    val sequence = bottomText?.text
                    val builder = StringBuilder().append(sequence as Any?)
                    val out = arrayOfNulls<Any>(1)
                    decryptChars(intArrayOf(), byteArrayOf(0, 0, 0, 1, 1), false, out)
                    bottomContainer.contentDescription = builder.append((out[0] as String).intern()).toString()
                }
            }
        } else if (topText != null && bottomText != null) {
            val topTitle = getHeaderTitle(column, 0)
            val text = topText.text
            val builder = StringBuilder().append(topTitle)
            val out = arrayOfNulls<Any>(1)
            decryptChars(intArrayOf(), byteArrayOf(0), false, out)
            topText.contentDescription = builder.append((out[0] as String).intern()).append(text as Any?)
                .toString()
            val bottomTitle = getHeaderTitle(column, 1)
            val text1 = bottomText.text
            val builder1 = StringBuilder().append(bottomTitle)
            val out1 = arrayOfNulls<Any>(1)
            decryptChars(intArrayOf(), byteArrayOf(0), false, out1)
            bottomText.contentDescription = builder1.append((out1[0] as String).intern())
                .append(text1 as Any?).toString()
        }
        // View.inflate with a null root returns the inflated view itself, so the assertion relies
        // on the layout inflating successfully.
        return view!!
    }

    /**
     * Converts a column's dp width to pixels. Column -1 is 140 dp. A data column gets 111 dp only
     * for column 3 when the stepped counter is odd, or column 2 when it is even, and 98 dp
     * otherwise. For example, column 2 on an even step at density 2.0 gives 222 px.
     */
    override fun getColumnWidth(column: Int): Int {
        2 % 2
        val step = flowCounter + 73
        var counter = step % 128
        flowCounterNext = counter
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val width: Int
        if (column != -1) {
            counter += 91
            flowCounter = counter % 128
            width = if (if (counter % 2 != 0) column != 3 else column != 2) defaultColumnWidth else wideColumnWidth
        } else {
            width = 140
        }
        // roundToInt rounds half away from zero. For example, 98 dp at density 1.5 gives 147 px.
        return (context.resources.displayMetrics.density * width).roundToInt()
    }

    /**
     * Fills a sort key for every entry from the column and the text view id that was touched. Text
     * columns (-1 and 2) use sortType 0 and numeric columns (0 and 1) use sortType 1. A null
     * entries list does nothing.
     */
    override fun fillSortKeys(
        column: Int,
        viewId: Long,
        entries: ArrayList<GridTableAdapter.SortEntry<StockList.Item>>?
    ) {
        2 % 2
        if (entries != null) {
            val step = flowCounter + 95
            flowCounterNext = step % 128
            step % 2
            // Each entry's key is written in place, and the parent is left to order the list by
            // sortKey and sortType.
            for (entry in entries) {
                var text: String? = null
                var value: Any? = null
                if (column != -1) {
                    if (column != 0) {
                        if (column != 1) {
                            var counter = flowCounter
                            val columnStep = counter + 13
                            flowCounterNext = columnStep % 128
                            columnStep % 2
                            // Column 2 sorts by the primary or secondary text, depending on
                            // whether the top or bottom line was touched.
                            if (column == 2) {
                                counter += 107
                                flowCounterNext = counter % 128
                                counter % 2
                                if (viewId == R.id.top_text.toLong()) {
                                    val item = entry.item
                                    if (item != null) {
                                        text = item.primaryText
                                        value = text
                                    }
                                } else {
                                    val item = entry.item
                                    if (item != null) {
                                        text = item.secondaryText
                                        value = text
                                    }
                                }
                                // When the entry has no item, text stays null and
                                // StringBuilder.append writes the four characters "null" as the
                                // key.
                                entry.sortKey = StringBuilder().append(text).toString()
                                entry.sortType = 0
                            }
                            // Columns above 2 reach this continue without their key being set, so
                            // those entries keep whatever key they had.
                            continue
                        }
                        // Column 1 sorts by the amounts. The key is the value's string form, and
                        // sortType 1 marks it as numeric.
                        if (viewId == R.id.top_text.toLong()) {
                            val item = entry.item
                            if (item != null) {
                                value = item.primaryAmount
                            }
                        } else {
                            val item = entry.item
                            if (item != null) {
                                value = item.secondaryAmount
                            }
                        }
                        entry.sortKey = StringBuilder().append(value).toString()
                        entry.sortType = 1
                        val amountStep = flowCounterNext + 53
                        flowCounter = amountStep % 128
                        amountStep % 2
                        continue
                    }
                    // Column 0 sorts by primaryValue from the top line and secondaryValue from the
                    // bottom line, again as numeric keys.
                    if (viewId == R.id.top_text.toLong()) {
                        val valueStep = flowCounterNext + 67
                        flowCounter = valueStep % 128
                        valueStep % 2
                        val item = entry.item
                        if (item != null) {
                            value = item.primaryValue
                        }
                    } else {
                        val item = entry.item
                        if (item != null) {
                            value = item.secondaryValue
                        }
                    }
                    entry.sortKey = StringBuilder().append(value).toString()
                    entry.sortType = 1
                    continue
                }
                // The row-header column sorts by the name on top or by the same status text that
                // getStatusText shows on the bottom line.
                if (viewId == R.id.top_text.toLong()) {
                    val item = entry.item
                    if (item != null) {
                        val nameStep = flowCounter + 49
                        flowCounterNext = nameStep % 128
                        nameStep % 2
                        text = item.name
                        value = text
                    }
                } else {
                    text = getStatusText(entry.item)
                    value = text
                }
                entry.sortKey = StringBuilder().append(text).toString()
                entry.sortType = 0
            }
            return
        }
    }

    /**
     * A row is disabled only when its status text equals one specific string decoded here.
     * getItem(row) must return a non-null item, because getStatusText asserts it.
     */
    override fun isRowEnabled(row: Int): Boolean {
        2 % 2
        val step = flowCounter + 53
        flowCounterNext = step % 128
        step % 2
        // The status text is compared with != on Strings, which in Kotlin compares content rather
        // than identity.
        val statusText = getStatusText(getItem(row))
        val length = 6 - View.combineMeasuredStates(0, 0)
        val out = arrayOfNulls<Any>(1)
        decryptBlocks(length, intArrayOf(), out)
        val enabled = statusText != (out[0] as String).intern()
        val after = flowCounterNext + 111
        flowCounter = after % 128
        after % 2
        return enabled
    }

    /**
     * Resolves the text shown for an item's status. A null item throws NullPointerException at the
     * assertion. When the code is null or empty, the decoded fallback text is returned.
     */
    private fun getStatusText(item: StockList.Item?): String? {
        2 % 2
        item!!
        val statusCode = item.statusCode
        val length = AndroidCharacter.getMirror('0').code - 42
        val out = arrayOfNulls<Any>(1)
        decryptBlocks(length, intArrayOf(), out)
        var text: String? = (out[0] as String).intern()
        // A non-empty status code chooses between the special code, which uses the item's own
        // status text, and every other code, which is looked up by name.
        if (statusCode != null && item.statusCode.length != 0) {
            // For the special code, a non-empty item.statusText wins. A null or empty one falls
            // back to StatusHelper.getDefaultStatusText().
            if (item.statusCode == StatusHelper.getSpecialStatusCode()) {
                val step = flowCounterNext + 115
                flowCounter = step % 128
                run {
                    if (step % 2 != 0) {
                        val currentText = item.statusText
                        val crash = 86 / 0
                        if (currentText == null) {
                            text = StatusHelper.getDefaultStatusText()
                            return@run
                        }
                    } else if (item.statusText == null) {
                        text = StatusHelper.getDefaultStatusText()
                        return@run
                    }
                    if (item.statusText.length != 0) {
                        val textStep = flowCounterNext + 119
                        flowCounter = textStep % 128
                        textStep % 2
                        text = item.statusText
                        val after = flowCounterNext + 53
                        flowCounter = after % 128
                        if (after % 2 != 0) {
                            5 % 5
                        }
                    } else {
                        text = StatusHelper.getDefaultStatusText()
                    }
                }
                text!!
            } else {
                // Any other code asks the adapter's statusHelper for a name. An empty name keeps
                // the decoded fallback text.
                val statusName = statusHelper.getStatusName(item.statusCode)
                if (statusName != "") {
                    text = statusName
                }
                text!!
            }
        }
        return text
    }

    /**
     * Colors the status line. An empty code, or a code equal to one decoded value, gets
     * status_empty. Any other code gets status_warning when the helper's dispatch returns true and
     * status_normal otherwise.
     */
    private fun applyStatusColor(textView: TextView, statusCode: String) {
        2 % 2
        val step = flowCounter + 97
        flowCounterNext = step % 128
        if (step % 2 == 0) {
            TextUtils.isEmpty(statusCode)
            throw NullPointerException()
        }
        if (!TextUtils.isEmpty(statusCode)) {
            val checkStep = flowCounter + 93
            flowCounterNext = checkStep % 128
            checkStep % 2
            val out = arrayOfNulls<Any>(1)
            decryptChars(intArrayOf(), byteArrayOf(0), false, out)
            // Only a non-empty code that differs from the decoded value reaches the helper check.
            // An equal code falls through to status_empty.
            if ((out[0] as String).intern() != statusCode) {
                val args = arrayOfNulls<Any>(2)
                // This obtains a new helper from the provider for each call rather than using the
                // statusHelper field, and passes it together with the code as the dispatch
                // arguments.
                val helper = StatusHelperProvider.dispatch(
                    arrayOfNulls<Any>(0),
                    -1324758544, 1324758545, System.currentTimeMillis().toInt()
                ) as StatusHelper
                args[0] = helper
                args[1] = statusCode
                // The helper's dispatch result is cast to Boolean, so the call must return a
                // boolean for this branch to run.
                if (StatusHelper.dispatch(args, -1902906697, 1902906703, System.identityHashCode(helper)) as Boolean) {
                    val warningStep = flowCounterNext + 113
                    flowCounter = warningStep % 128
                    if (warningStep % 2 != 0) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.status_warning))
                        throw NullPointerException()
                    }
                    textView.setTextColor(ContextCompat.getColor(context, R.color.status_warning))
                    return
                }
                textView.setTextColor(ContextCompat.getColor(context, R.color.status_normal))
                return
            }
        }
        textView.setTextColor(ContextCompat.getColor(context, R.color.status_empty))
    }

    /**
     * Shows a message on the shared toast. Null or empty messages are ignored, so callers can pass
     * a possibly missing resource string without checking it first.
     */
    private fun showToast(message: String?) {
        2 % 2
        val step = flowCounter + 91
        flowCounterNext = step % 128
        if (step % 2 == 0) {
            TextUtils.isEmpty(message)
            throw NullPointerException()
        }
        val sequence: CharSequence? = message
        if (!TextUtils.isEmpty(sequence)) {
            toastView.setText(sequence)
            toastView.show()
        }
        val after = flowCounterNext + 11
        flowCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Delegates to the companion's dispatch with this adapter and the row. The row also serves as
     * the third key argument.
     */
    override fun getRowHeight(row: Int): Int {
        return dispatch(arrayOf<Any?>(this, row), -1838992204, 1838992206, row) as Int
    }

    /**
     * The column count comes from dispatch, keyed with this adapter's identity hash.
     */
    override fun getColumnCount(): Int {
        return dispatch(arrayOf<Any?>(this), 1568621955, -1568621954, System.identityHashCode(this)) as Int
    }

    /**
     * Clearing the selection goes through dispatch as well and returns nothing.
     */
    override fun reset() {
        dispatch(arrayOf<Any?>(this), -190327485, 190327485, System.identityHashCode(this))
    }

    /**
     * Lets companion code call the parent's reset, which a companion object cannot reach through
     * super directly.
     */
    private fun superReset() {
        super.reset()
    }

    /**
     * State shared by every adapter instance: text tables, header titles, cached reflective
     * methods and the counters stepped by most methods.
     */
    companion object {
        /**
         * Source bytes read by decodeName. Each output byte is derived from the previous one minus
         * the next source byte.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed = 9
        /**
         * Counters stepped by the decode routines. Each update is taken modulo 128, which keeps
         * the value in 0..127.
         */
        private var cipherCounter = 0
        private var cipherCounterNext = 1
        /**
         * Counters stepped by the adapter methods. Each update is taken modulo 128, and several
         * branches pick a path by the parity of the stepped value.
         */
        private var flowCounter = 0
        private var flowCounterNext = 1
        /**
         * Subkeys for decryptBlocks. The routine passes each one through a reflective method
         * before use and needs at least 18 of them.
         */
        private var blockKeys: IntArray? = null
        /**
         * Character pool for decryptChars. Each call transforms the whole pool and then copies a
         * slice of it.
         */
        private var charTable: CharArray? = null
        /**
         * Text decoded once during companion initialization and kept for the adapter's lifetime.
         */
        private val cachedText: String
        /**
         * Constant view type value for this adapter's cells.
         */
        const val VIEW_TYPE = 8

        // Titles of the header cells, indexed by column + 1, then by line
        private val HEADER_TITLES: Array<Array<String>>

        /**
         * Runs once when the companion loads, before any cell, width or column count can be
         * requested.
         */
        init {
            // The tables must be set before the first decode below, because both decode routines
            // read blockKeys or charTable.
            initTables()
            // keyCodeFromString("") feeds the length passed to decryptBlocks, which is the number
            // of decoded characters kept.
            val textLength = KeyEvent.keyCodeFromString("") + 6
            val textOut = arrayOfNulls<Any>(1)
            decryptBlocks(textLength, intArrayOf(), textOut)
            cachedText = (textOut[0] as String).intern()

            // Each header column has a top and a bottom title, each decoded here. Some come from
            // block pairs and some from slices of the character table.
            val out0 = arrayOfNulls<Any>(1)
            decryptBlocks(KeyEvent.getDeadChar(0, 0) + 3, intArrayOf(-542878079, -964351147), out0)
            val title00 = (out0[0] as String).intern()
            val out1 = arrayOfNulls<Any>(1)
            decryptChars(intArrayOf(), byteArrayOf(0, 0, 0, 0), false, out1)
            val title01 = (out1[0] as String).intern()

            val out2 = arrayOfNulls<Any>(1)
            decryptBlocks(3 - TextUtils.indexOf("", '0', 0), intArrayOf(239804413, 491573885), out2)
            val title10 = (out2[0] as String).intern()
            val out3 = arrayOfNulls<Any>(1)
            decryptChars(intArrayOf(), byteArrayOf(), true, out3)
            val title11 = (out3[0] as String).intern()

            val out4 = arrayOfNulls<Any>(1)
            decryptChars(intArrayOf(), byteArrayOf(), true, out4)
            val title20 = (out4[0] as String).intern()
            val out5 = arrayOfNulls<Any>(1)
            decryptChars(intArrayOf(), byteArrayOf(), true, out5)
            val title21 = (out5[0] as String).intern()

            val out6 = arrayOfNulls<Any>(1)
            decryptBlocks(
                4 - (ViewConfiguration.getLongPressTimeout() shr 16),
                intArrayOf(-1748887087, -423182379), out6
            )
            val title30 = (out6[0] as String).intern()
            val out7 = arrayOfNulls<Any>(1)
            decryptBlocks((android.os.Process.myTid() shr 22) + 4, intArrayOf(-137856457, 237933774), out7)
            val title31 = (out7[0] as String).intern()

            // Four rows of two titles, indexed by column + 1 and then by line: 0 for the top text
            // and 1 for the bottom text.
            HEADER_TITLES = arrayOf(
                arrayOf(title00, title01),
                arrayOf(title10, title11),
                arrayOf(title20, title21),
                arrayOf(title30, title31)
            )
            // The init step also advances the shared counter, so later parity checks depend on
            // initialization having run.
            val step = flowCounter + 83
            flowCounterNext = step % 128
            step % 2
        }

        // Routes to the implementation selected by the key arguments
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // The selector mixes the three key ints with bitwise and arithmetic terms. Overflow
            // simply wraps in Int arithmetic.
            val notFirst = first.inv()
            val notThird = third.inv()
            val selector = first * 302 + second * 603 + ((notFirst or notThird).inv() or second) * -602 +
                ((first or notThird or second).inv() or ((third or notFirst).inv() or
                    (second.inv() or notFirst).inv())) * -301 +
                (notThird or second).inv() * 301
            // A selector of 1 runs columnCountImpl, 2 runs rowHeightImpl, and any other value runs
            // resetImpl.
            return if (selector != 1) {
                if (selector != 2) resetImpl(args) else rowHeightImpl(args)
            } else {
                columnCountImpl(args)
            }
        }

        /**
         * Resets the parent's state first and then clears this adapter's selection, so observers
         * of hasSelection see false after the grid has been reset.
         */
        private fun resetImpl(args: Array<Any?>): Any? {
            val adapter = args[0] as FavoriteGroupAdapter
            2 % 2
            val step = flowCounterNext + 39
            flowCounter = step % 128
            val data: MutableLiveData<Boolean>
            val value: Boolean
            if (step % 2 != 0) {
                adapter.superReset()
                adapter.selectedItems.clear()
                data = adapter.hasSelection
                value = false
            } else {
                adapter.superReset()
                adapter.selectedItems.clear()
                data = adapter.hasSelection
                value = false
            }
            // Both branches above do the same work, so the selection flag is always false after
            // the reset.
            data.value = value
            adapter.isAllSelected = false
            val after = flowCounter + 25
            flowCounterNext = after % 128
            if (after % 2 == 0) {
                val crash = 59 / 0
            }
            return null
        }

        /**
         * Reports the number of data columns as one less than the number of title rows, leaving
         * out the row-header entry. With the four title rows built in init, this gives 3.
         */
        private fun columnCountImpl(args: Array<Any?>): Any? {
            args[0] as FavoriteGroupAdapter
            2 % 2
            val counter = flowCounter
            val step = counter + 31
            flowCounterNext = step % 128
            step % 2
            val count = HEADER_TITLES.size - 1
            val after = counter + 93
            flowCounterNext = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return count
        }

        /**
         * The header row (row -1) is 68 dp and every other row is 66 dp. At density 3.0 that gives
         * 204 px and 198 px.
         */
        private fun rowHeightImpl(args: Array<Any?>): Any? {
            val adapter = args[0] as FavoriteGroupAdapter
            val row = (args[1] as Number).toInt()
            2 % 2
            var counter = flowCounterNext
            val step = counter + 25
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val height: Int
            if (row == -1) {
                counter += 37
                flowCounter = counter % 128
                counter % 2
                height = (adapter.context.resources.displayMetrics.density * 68.0f).roundToInt()
            } else {
                height = (adapter.context.resources.displayMetrics.density * 66.0f).roundToInt()
            }
            return height
        }

        private fun getHeaderTitle(column: Int, line: Int): String {
            2 % 2
            val step = flowCounterNext + 55
            val counter = step % 128
            flowCounter = counter
            step % 2
            val title = HEADER_TITLES[column + 1][line]
            val after = counter + 67
            flowCounterNext = after % 128
            after % 2
            return title
        }

        /**
         * Toggles select-all from the corner image's current selected state, then refreshes the
         * grid and updates the image's spoken description.
         */
        private fun onSelectAllClick(adapter: FavoriteGroupAdapter, view: View) {
            2 % 2
            if (!view.isSelected) {
                val size = adapter.items.size
                var index = 0
                // Walks the rows in order, skipping restricted and already selected items.
                while (index < size) {
                    if (!adapter.getItem(index).isRestricted &&
                        !adapter.selectedItems.contains(adapter.getItem(index))
                    ) {
                        // Adding stops at maxSelectionCount. With 15 rows, 2 of them restricted
                        // and none selected, the first 10 eligible rows are selected and the rest
                        // are left.
                        if (adapter.selectedItems.size >= adapter.maxSelectionCount) {
                            break
                        }
                        adapter.selectedItems.add(adapter.getItem(index))
                    }
                    index++
                    val loopStep = flowCounterNext + 99
                    flowCounter = loopStep % 128
                    if (loopStep % 2 != 0) {
                        5 / 5
                    }
                }
                // The corner image, hasSelection and isAllSelected are set together so the header
                // and the observers agree.
                view.isSelected = true
                adapter.hasSelection.value = true
                adapter.isAllSelected = true
                // The hint toast depends on the list holding more than 10 items, compared with the
                // literal 10, regardless of how many were added.
                if (adapter.items.size > 10) {
                    val toastStep = flowCounter + 23
                    flowCounterNext = toastStep % 128
                    toastStep % 2
                    val length = 18 - (KeyEvent.getMaxKeyCode() shr 16)
                    val out = arrayOfNulls<Any>(1)
                    decryptBlocks(length, intArrayOf(), out)
                    adapter.showToast((out[0] as String).intern())
                }
            } else {
                // A second press on a checked corner image clears the whole selection.
                val step = flowCounter + 45
                flowCounterNext = step % 128
                step % 2
                adapter.selectedItems.clear()
                view.isSelected = false
                adapter.hasSelection.value = false
                adapter.isAllSelected = false
            }
            // refresh redraws the cells, so each row-header check image picks up the new selection
            // through selectedItems.contains.
            adapter.refresh()
            val description: String
            // The spoken description is chosen from the image's selected state after the toggle.
            if (view.isSelected) {
                val step = flowCounter + 45
                flowCounterNext = step % 128
                val decoded: Any?
                if (step % 2 == 0) {
                    val out = arrayOfNulls<Any>(1)
                    decryptChars(intArrayOf(), byteArrayOf(0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 0), true, out)
                    decoded = out[0]
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decryptChars(intArrayOf(), byteArrayOf(0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 0), false, out)
                    decoded = out[0]
                }
                description = (decoded as String).intern()
            } else {
                val out = arrayOfNulls<Any>(1)
                decryptChars(intArrayOf(), byteArrayOf(0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0), true, out)
                description = (out[0] as String).intern()
            }
            view.contentDescription = description
        }

        /**
         * Handles a row-header check image. The row comes from the view tag that getCellView
         * stored.
         */
        private fun onItemClick(adapter: FavoriteGroupAdapter, view: View) {
            2 % 2
            val item = adapter.getItem(view.tag as Int)
            // Restricted items cannot be selected, and the user gets the selection_unavailable
            // message instead.
            if (item.isRestricted) {
                val currentContext = adapter.context
                adapter.showToast(currentContext?.getString(R.string.selection_unavailable))
                return
            }
            // Unchecking removes the item. hasSelection drops to false only when nothing is left,
            // and isAllSelected is always cleared.
            if (view.isSelected) {
                adapter.selectedItems.remove(item)
                view.isSelected = false
                if (adapter.selectedItems.isEmpty()) {
                    val step = flowCounterNext + 125
                    flowCounter = step % 128
                    step % 2
                    adapter.hasSelection.value = false
                }
                adapter.isAllSelected = false
            } else if (adapter.selectedItems.size < adapter.maxSelectionCount) {
                val step = flowCounter + 49
                flowCounterNext = step % 128
                val full: Boolean
                if (step % 2 == 0) {
                    adapter.selectedItems.add(item)
                    view.isSelected = true
                    adapter.hasSelection.value = true
                    if (adapter.selectedItems.size < adapter.maxSelectionCount) {
                        full = false
                    } else {
                        full = true
                    }
                } else {
                    adapter.selectedItems.add(item)
                    view.isSelected = true
                    adapter.hasSelection.value = true
                    if (adapter.selectedItems.size < adapter.maxSelectionCount) {
                        full = false
                    } else {
                        full = true
                    }
                }
                adapter.isAllSelected = full
                val after = flowCounter + 15
                flowCounterNext = after % 128
                after % 2
            } else {
                val length = 18 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val out = arrayOfNulls<Any>(1)
                decryptBlocks(length, intArrayOf(), out)
                adapter.showToast((out[0] as String).intern())
                adapter.isAllSelected = true
            }
            // Redraw after any change so the corner image reflects isAllSelected.
            adapter.refresh()
            val description: String
            if (view.isSelected) {
                val out = arrayOfNulls<Any>(1)
                decryptChars(intArrayOf(), byteArrayOf(0, 0, 0, 0, 0, 0, 1, 1, 0, 0), false, out)
                description = (out[0] as String).intern()
            } else {
                // Color.rgb(0, 0, 0) is opaque black, so this subtraction supplies the length
                // argument for decryptBlocks.
                val length = -16777210 - Color.rgb(0, 0, 0)
                val out = arrayOfNulls<Any>(1)
                decryptBlocks(length, intArrayOf(), out)
                description = (out[0] as String).intern()
            }
            view.contentDescription = description
        }

        /**
         * Sets the two tables that decryptBlocks and decryptChars read. The init block calls this
         * first.
         */
        @JvmStatic
        fun initTables() {
            blockKeys = intArrayOf()
            charTable = charArrayOf()
        }

        // Decodes text stored as pairs of ints with a 16-round block cipher
        private fun decryptBlocks(length: Int, data: IntArray, out: Array<Any?>) {
            // Rebuilds text from pairs of ints with a 16-round Feistel network over 18 subkeys.
            // Each pair yields four characters, and the first length characters are returned
            // through out[0].
            2 % 2
            val state = BlockCipherState()
            val block = CharArray(4)
            // Two ints unpack into four chars, so the buffer holds data.size * 2 characters.
            // length must not exceed that size.
            val chars = CharArray(data.size * 2)
            // Each stored key is passed through a static int-to-int method found by reflection.
            // The transformed array is used here only for its size.
            var keys = blockKeys
            if (keys != null) {
                val step = cipherCounterNext + 33
                cipherCounter = step % 128
                val size: Int
                val decoded: IntArray
                var position: Int
                if (step % 2 != 0) {
                    size = keys.size
                    decoded = IntArray(size)
                    position = 1
                } else {
                    size = keys.size
                    decoded = IntArray(size)
                    position = 0
                }
                while (position < size) {
                    val loopStep = cipherCounterNext + 49
                    cipherCounter = loopStep % 128
                    loopStep % 2
                    val key = keys[position]
                    val value: Int
                    try {
                        val params = arrayOf<Any?>(key)
                        // Methods are cached by an int key, so the class is loaded and the method
                        // looked up only on the first miss.
                        var method = ReflectionCache.methods.get(-762911441)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                1049 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                ExpandableListView.getPackedPositionChild(0L) + 5,
                                (TextUtils.lastIndexOf("", '0') + 64570).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toShort(), b1.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-762911441, method)
                        }
                        // invoke with a null receiver requires the looked-up method to be static.
                        value = (method as Method).invoke(null, *params) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[position] = value
                    position++
                }
                keys = decoded
            }
            val size = keys!!.size
            val workKeys = IntArray(size)
            // The subkeys are transformed again to fill workKeys. That is the array the rounds
            // actually use.
            var sourceKeys = blockKeys
            if (sourceKeys != null) {
                val sourceSize = sourceKeys.size
                val decoded = IntArray(sourceSize)
                for (position in 0 until sourceSize) {
                    val key = sourceKeys[position]
                    val value: Int
                    try {
                        val params = arrayOf<Any?>(key)
                        var method = ReflectionCache.methods.get(-762911441)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                1049 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                TextUtils.getCapsMode("", 0, 0) + 4,
                                (64569 - KeyEvent.normalizeMetaState(0)).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toShort(), b1.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-762911441, method)
                        }
                        value = (method as Method).invoke(null, *params) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[position] = value
                }
                sourceKeys = decoded
            }
            // Copies size transformed subkeys into a private array, so reversing them below never
            // touches blockKeys.
            System.arraycopy(sourceKeys, 0, workKeys, 0, size)
            state.index = 0
            // Each pass decodes data[state.index] and data[state.index + 1]. The loop ends only
            // when state.index reaches data.size, and the only code here that can change the index
            // is the reflective call at the end of the pass.
            while (true) {
                if (state.index >= data.size) {
                    out[0] = String(chars, 0, length)
                    return
                }
                val step = cipherCounter + 43
                cipherCounterNext = step % 128
                step % 2
                // Each int is split into high and low 16-bit chars and then recombined into the
                // left and right halves.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Reversing the subkey order turns the round sequence into its inverse, which is
                // how a Feistel network is run backwards.
                BlockCipherState.reverseKeys(workKeys)
                // Each round XORs the left half with a subkey, mixes it, and then rotates the
                // halves, with the reflective result becoming the new right half.
                for (round in 0 until 16) {
                    state.left = state.left xor workKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val value: Int
                    try {
                        val params = arrayOfNulls<Any>(4)
                        params[3] = state
                        params[2] = state
                        params[1] = mixed
                        params[0] = state
                        var method = ReflectionCache.methods.get(-522361418)
                        if (method == null) {
                            val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val classId = (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1) + 286
                            val classSize = View.MeasureSpec.getSize(0) + 21
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.loadClass(
                                classId,
                                classSize,
                                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 17864).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toShort(), (b1 + 2).toByte().toInt(), nameOut)
                            method = type.getMethod(
                                nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods.put(-522361418, method)
                        }
                        value = (method as Method).invoke(null, *params) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = value
                }
                // After the last round the halves are swapped back and subkeys 16 and 17 are XORed
                // in, which is why workKeys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor workKeys[16]
                state.left = state.left xor workKeys[17]
                val leftValue = state.left
                val rightValue = state.right
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                // Reversing again restores the original key order for the next pair.
                BlockCipherState.reverseKeys(workKeys)
                // The four output chars land at index * 2 onward, matching the two ints read at
                // index and index + 1.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // This reflective call receives the state object twice. It is the step the loop
                // relies on to move state.index forward.
                try {
                    val params = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-917877453)
                    if (method == null) {
                        val classId = 1297 - Color.red(0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val realtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            classId,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 4,
                            ((if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) - 1).toChar()
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toShort(), (b1 + 1).toByte().toInt(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-917877453, method)
                    }
                    (method as Method).invoke(null, *params)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val after = cipherCounter + 83
                cipherCounterNext = after % 128
                after % 2
            }
        }

        // Decodes text taken from the shared character table
        private fun decryptChars(data: IntArray, flags: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            // Rebuilds text from a slice of the character table. data holds offset, count, shift
            // and rotation in that order, and flags, rotation, reverse and shift are applied in
            // that order.
            2 % 2
            val cursor = CharCursor()
            // data must hold at least four ints, because its first four slots are read
            // unconditionally.
            val offset = data[0]
            val count = data[1]
            val shift = data[2]
            val rotation = data[3]
            // Every table char is passed through a static int-to-char method found by reflection,
            // before any slice is taken.
            var table = charTable
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                val step = cipherCounterNext + 103
                cipherCounter = step % 128
                step % 2
                for (position in 0 until size) {
                    val ch = table[position]
                    val value: Char
                    try {
                        val params = arrayOf<Any?>(ch.code)
                        var method = ReflectionCache.methods.get(239555709)
                        if (method == null) {
                            val classId = View.MeasureSpec.getSize(0) + 1443
                            val realtime = SystemClock.elapsedRealtime()
                            val type = ReflectionCache.loadClass(
                                classId,
                                5 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1),
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 46078).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toShort(), (b1.toInt() or 0xf).toByte().toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(239555709, method)
                        }
                        value = (method as Method).invoke(null, *params) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[position] = value
                }
                table = decoded
            }
            // Takes count chars starting at offset, so offset + count must fit within the table.
            var chars = CharArray(count)
            System.arraycopy(table, offset, chars, 0, count)
            // Each char is rewritten by one of two reflective methods that also receive the
            // previous output char, so every output depends on the one before it.
            if (flags != null) {
                val step = cipherCounterNext + 103
                cipherCounter = step % 128
                step % 2
                val result = CharArray(count)
                cursor.index = 0
                // The chain starts from the zero char for the first position.
                var previous = '\u0000'
                while (true) {
                    if (cursor.index >= count) {
                        chars = result
                        break
                    }
                    val loopStep = cipherCounter + 53
                    cipherCounterNext = loopStep % 128
                    // Which method runs depends on the position's flag, compared with 0 or 1
                    // according to the parity of the stepped counter.
                    if (if (loopStep % 2 == 0) flags[cursor.index].toInt() == 0 else flags[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value: Char
                        try {
                            val params = arrayOfNulls<Any>(2)
                            params[1] = previous.code
                            params[0] = current.code
                            var method = ReflectionCache.methods.get(-1437533432)
                            if (method == null) {
                                val classId = 998 - View.MeasureSpec.getMode(0)
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val minVolume = AudioTrack.getMinVolume()
                                val type = ReflectionCache.loadClass(
                                    classId,
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 52,
                                    ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 64611).toChar()
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(b, b1.toShort(), (b1.toInt() or 0x12).toByte().toInt(), nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1437533432, method)
                            }
                            value = (method as Method).invoke(null, *params) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        result[position] = value
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value: Char
                        try {
                            val params = arrayOfNulls<Any>(2)
                            params[1] = previous.code
                            params[0] = current.code
                            var method = ReflectionCache.methods.get(1470903126)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectionCache.loadClass(
                                    1504 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                    19 - Color.blue(0),
                                    KeyEvent.normalizeMetaState(0).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1470903126, method)
                            }
                            value = (method as Method).invoke(null, *params) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        result[position] = value
                    }
                    // The char just written becomes the input that feeds the next position.
                    previous = result[cursor.index]
                    // The cursor is passed to a reflective method. The while loop depends on that
                    // call to move cursor.index forward.
                    try {
                        val params = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(1614150256)
                        if (method == null) {
                            val classId = 99 - KeyEvent.getDeadChar(0, 0)
                            val classSize = 54 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                classId, classSize,
                                ((if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) - 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1614150256, method)
                        }
                        (method as Method).invoke(null, *params)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            // Rotates left by rotation. For "abcde" with rotation 2, split is 3, copy[0..1] moves
            // to positions 3 and 4, and copy[2..4] moves to 0..2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
                val step = cipherCounterNext + 91
                cipherCounter = step % 128
                step % 2
            }
            // Optionally reverses the chars, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(count)
                cursor.index = 0
                val step = cipherCounterNext + 13
                cipherCounter = step % 128
                step % 2
                while (cursor.index < count) {
                    reversed[cursor.index] = chars[count - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts the shift from every char code. For example, 'd' (100) with a shift of 3
            // becomes 'a' (97).
            if (shift > 0) {
                val step = cipherCounter + 95
                cipherCounterNext = step % 128
                step % 2
                var next = 0
                while (true) {
                    cursor.index = next
                    if (cursor.index >= count) {
                        break
                    }
                    val loopStep = cipherCounterNext + 93
                    cipherCounter = loopStep % 128
                    loopStep % 2
                    chars[cursor.index] = (chars[cursor.index].code - data[2]).toChar()
                    next = cursor.index + 1
                }
            }
            // The whole buffer becomes the result, with no trimming to a separate length as in
            // decryptBlocks.
            out[0] = String(chars)
        }

        // Builds the name of a reflectively looked-up method
        private fun decodeName(seed: Byte, lengthSeed: Short, start: Int, out: Array<Any?>) {
            // Builds a method name of 1 - 2 * lengthSeed bytes. The first byte is start + 102, and
            // each later byte is the previous value minus the next byte of nameBytes, read from
            // index seed + 5.
            var index = seed + 4
            var value = start + 102
            val source = nameBytes
            // With lengthSeed 0, as every caller passes, the name is a single byte and the loop
            // returns on its first pass.
            val doubled = lengthSeed * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (source == null) {
                position = 0
                value = -index + last
            } else {
                position = 0
            }
            // The loop writes the current value and stops when position equals last. Otherwise it
            // reads the next source byte and subtracts it.
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // java.lang.String(bytes, 0) is the hibyte constructor, so every byte becomes
                    // a char whose high eight bits are zero.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val b = source[index]
                position++
                value = -b + value
            }
        }
    }
}
