/*
 * Supplies the cells of a table of TableData.Row items: it inflates a layout for each cell
 * position, fills two text lines per cell from header strings or row fields, colours column 0 by
 * the sign of its number, and sets touch listeners and accessibility descriptions. The header
 * strings are built once in the companion initializer by decryptStrings and decryptChars. Those
 * two methods resolve helper methods by reflection through DynamicClasses and cache them under
 * fixed ids. Many methods advance two shared counters, flowSeed and flowState, modulo 128, and
 * some branches depend on their parity, so the order of earlier calls affects later branches. A
 * toggle flag, flipped by touching column 2's header, switches which second line that column shows
 * and then calls refresh.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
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

import java.lang.reflect.Method

import kotlin.math.roundToInt
import o.CharDecodeState

/**
 * Row -1 is the header row and column -1 is the leading label column; columns 0, 1 and 2 hold
 * data, and every lookup into headerTexts uses column + 1, so column -1 maps to group 0 and column
 * 2 to group 3.
 */
class DataTableAdapter(context: Context) :
    TableAdapter<TableData.Row>(context) {
    /**
     * Chooses between the two alternative second lines of column 2, in both the header and the
     * body cells; it is flipped only through writeToggle from ToggleTouchListener and belongs to
     * one adapter instance.
     */
    private var toggled = false

    /**
     * headerTexts holds four groups (the label column plus three data columns), so the result is 4
     * or 3 depending on the parity of the advanced counter; for example, flowSeed 0 gives next 33,
     * which is odd, so the method returns 4.
     */
    override fun getColumnCount(): Int {
        val next = flowSeed + 33
        flowState = next % 128
        val texts: Array<out Any> = headerTexts
        return if (next % 2 != 0) texts.size else texts.size - 1
    }

    /**
     * Picks a layout from the (row, column) pair, fills its text lines, then sets touch listeners
     * and content descriptions; a new view is inflated on every call and convertView is not read.
     */
    override fun getView(row: Int, column: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        if (row == -1 && column == -1) {
            flowSeed = (flowState + 119) % 128
            // The top-left corner cell, header row and label column together, uses its own group
            // layout.
            view = View.inflate(context, R.layout.nt_sps_addr_group_item, null)
        } else {
            if (row == -1) {
                flowState = (flowSeed + 59) % 128
            }
            // In the header row, column 2 gets the pay-card layout and every other header column
            // the tip layout.
            if (row == -1 && column == 2) {
                view = View.inflate(context, R.layout.nt_sps_addr_group_pay_card_item, null)
            } else if (row == -1) {
                val next = flowSeed + 37
                flowState = next % 128
                if (next % 2 != 0) {
                    View.inflate(context, R.layout.nt_sps_addr_group_tip_item, null)
                    throw NullPointerException()
                }
                view = View.inflate(context, R.layout.nt_sps_addr_group_tip_item, null)
            } else if (column == -1) {
                view = View.inflate(context, R.layout.nt_sps_addr_plus_item, null)
            } else if (column == 2) {
                view = View.inflate(context, R.layout.nt_sps_addr_card_item, null)
            } else {
                view = View.inflate(context, R.layout.nt_sps_addr_item, null)
            }
        }
        // Each lookup may return null when the inflated layout lacks that id, so every later use
        // goes through ?. or an explicit null check.
        val line1: TextView? = view.findViewById(R.id.txtLine1)
        val line2: TextView? = view.findViewById(R.id.txtLine2)
        val area1: LinearLayout? = view.findViewById(R.id.areaLine1)
        val area2: LinearLayout? = view.findViewById(R.id.areaLine2)
        // Header cells take both lines from headerTexts[column + 1]; for example column 0 reads
        // group 1, entries 0 and 1.
        if (row == -1) {
            val state = flowState
            val next = state + 105
            flowSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            if (column == -1) {
                line1?.text = headerTexts[column + 1][0]
                line2?.text = headerTexts[column + 1][1]
            } else if (column == 0) {
                line1?.text = headerTexts[column + 1][0]
                line2?.text = headerTexts[column + 1][1]
            } else {
                val next2 = state + 71
                flowSeed = next2 % 128
                if (if (next2 % 2 == 0) column != 0 else column != 1) {
                    if (column == 2) {
                        line1?.text = headerTexts[column + 1][0]
                        line2?.text = if (toggled) headerTexts[column + 1][1] else headerTexts[column + 1][2]
                    }
                } else {
                    line1?.text = headerTexts[column + 1][0]
                    line2?.text = headerTexts[column + 1][1]
                }
            }
            if (column == 2) {
                line2?.setOnTouchListener(ToggleTouchListener())
            } else if (line2 != null) {
                val next3 = flowState + 45
                flowSeed = next3 % 128
                if (next3 % 2 == 0) {
                    line2.setOnTouchListener(null)
                    throw NullPointerException()
                }
                line2.setOnTouchListener(null)
            }
        } else {
            // getRow may return null, and the !! on rowData in each branch then throws instead of
            // leaving the cell empty.
            val rowData = getRow(row)
            // The three colours are resolved from resources on every getView call and used only
            // for column 0's sign colouring and the neutral default.
            val positiveColor = ContextCompat.getColor(context, R.color.colorPositive)
            val negativeColor = ContextCompat.getColor(context, R.color.colorNegative)
            val neutralColor = ContextCompat.getColor(context, R.color.colorNeutral)
            if (column == -1) {
                line1?.text = rowData!!.labelLine1
                var label = rowData.labelLine2
                // TextUtils.isEmpty is true for both null and "", so either case falls back to a
                // decoded replacement label.
                if (TextUtils.isEmpty(label)) {
                    val out = arrayOfNulls<Any>(1)
                    // Color.alpha(0) is 0, so the offset argument is 127; the single-byte input
                    // yields a one-character string.
                    decryptChars(byteArrayOf(-115), null, 127 - Color.alpha(0), null, out)
                    label = (out[0] as String).intern()
                }
                line2?.text = label
            } else if (column == 0) {
                if (line1 != null) {
                    flowSeed = (flowState + 105) % 128
                    line1.text = rowData!!.column0Line1
                }
                if (line2 != null) {
                    flowSeed = (flowState + 117) % 128
                    line2.text = rowData.column0Line2
                }
            } else if (column == 1) {
                line1?.text = rowData!!.column1Line1
                line2?.text = rowData.column1Line2
            } else if (column == 2) {
                line1?.text = rowData!!.column2Line1
                // Body column 2 mirrors the header: when toggled is true it shows
                // column2ToggledLine2, otherwise column2Line2.
                line2?.text = if (toggled) rowData.column2ToggledLine2 else rowData.column2Line2
            }
            if (column == 0) {
                // The sign of the parsed value picks the text colour; unparsable text stays neutral.
                try {
                    val text = rowData!!.column0Line1!!
                    val out = arrayOfNulls<Any>(1)
                    decryptChars(byteArrayOf(-114), null, KeyEvent.getDeadChar(0, 0) + 127, null, out)
                    val value = text.replace((out[0] as String).intern(), "").trim { it <= ' ' }.toDouble()
                    if (value > 0.0) {
                        line1?.setTextColor(positiveColor)
                    } else if (value < 0.0) {
                        line1?.setTextColor(negativeColor)
                    } else {
                        line1?.setTextColor(neutralColor)
                    }
                } catch (e: Exception) {
                    line1?.setTextColor(neutralColor)
                }
                try {
                    val text = rowData!!.column0Line2!!
                    val out = arrayOfNulls<Any>(1)
                    decryptChars(byteArrayOf(-114), null, 127 - View.resolveSize(0, 0), null, out)
                    val stripped = text.replace((out[0] as String).intern(), "")
                    val out2 = arrayOfNulls<Any>(1)
                    decryptChars(byteArrayOf(-113), null, 127 - (ViewConfiguration.getDoubleTapTimeout() shr 16), null, out2)
                    val value = stripped.replace((out2[0] as String).intern(), "").trim { it <= ' ' }.toDouble()
                    if (value > 0.0) {
                        line2?.setTextColor(positiveColor)
                    } else if (value < 0.0) {
                        flowSeed = (flowState + 103) % 128
                        line2?.setTextColor(negativeColor)
                    } else {
                        line2?.setTextColor(neutralColor)
                    }
                } catch (e: Exception) {
                    line2?.setTextColor(neutralColor)
                }
            } else {
                // Columns other than 0, including the label column, always use the neutral colour
                // on both lines.
                if (line1 != null) {
                    flowSeed = (flowState + 87) % 128
                    line1.setTextColor(neutralColor)
                }
                line2?.setTextColor(neutralColor)
            }
            // Both lines get the column's pixel width from getColumnWidth, except that the label
            // column's second line keeps its layout width.
            ViewSizes.setWidth(line1, getColumnWidth(column))
            if (column != -1) {
                ViewSizes.setWidth(line2, getColumnWidth(column))
            }
            // Each body line gets its own listener bound to the row index, so touches on either
            // line report the same row.
            line1?.setOnTouchListener(CellTouchListener(row))
            line2?.setOnTouchListener(CellTouchListener(row))
        }
        // Header accessibility: each area's description is its line's text plus one of three
        // decoded suffixes, chosen by whether isSortedBy matches this column and line and, if so,
        // by isSortAscending.
        if (row == -1) {
            if (area1 != null && area2 != null) {
                // The line id passed here lets the first and second header lines report their sort
                // state separately.
                if (isSortedBy(column, R.id.txtLine1)) {
                    if (isSortAscending()) {
                        val text = line1?.text
                        val out = arrayOfNulls<Any>(1)
                        decryptStrings(TextUtils.getTrimmedLength("") + 5, intArrayOf(), out)
                        area1.contentDescription = "$text${(out[0] as String).intern()}"
                    } else {
                        val text = line1?.text
                        val out = arrayOfNulls<Any>(1)
                        decryptChars(byteArrayOf(), null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null, out)
                        area1.contentDescription = "$text${(out[0] as String).intern()}"
                    }
                } else {
                    val text = line1?.text
                    val out = arrayOfNulls<Any>(1)
                    decryptChars(byteArrayOf(), null, 127 - TextUtils.indexOf("", "", 0, 0), null, out)
                    area1.contentDescription = "$text${(out[0] as String).intern()}"
                }
                if (isSortedBy(column, R.id.txtLine2)) {
                    if (isSortAscending()) {
                        val text = line2?.text
                        val out = arrayOfNulls<Any>(1)
                        decryptStrings(ExpandableListView.getPackedPositionGroup(0L) + 5, intArrayOf(), out)
                        area2.contentDescription = "$text${(out[0] as String).intern()}"
                    } else {
                        val text = line2?.text
                        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term adds nothing and
                        // the offset stays 127.
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val out = arrayOfNulls<Any>(1)
                        decryptChars(
                            byteArrayOf(), null,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 127, null, out
                        )
                        area2.contentDescription = "$text${(out[0] as String).intern()}"
                    }
                } else {
                    val text = line2?.text
                    val out = arrayOfNulls<Any>(1)
                    decryptChars(byteArrayOf(), null, 127 - (ViewConfiguration.getWindowTouchSlop() shr 8), null, out)
                    area2.contentDescription = "$text${(out[0] as String).intern()}"
                }
            }
        } else if (line1 != null && line2 != null) {
            // getHeaderText applies the same toggle rule as the header, so the spoken title for
            // column 2's second line matches the header text on screen.
            val title = getHeaderText(column, 0)
            val text = line1.text
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val out = arrayOfNulls<Any>(1)
            // The length argument is the sign of the elapsed CPU time, so with a positive time
            // only the first of the four decoded chars is kept.
            decryptStrings(
                if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1,
                intArrayOf(86057523, 1432551809), out
            )
            line1.contentDescription = title + (out[0] as String).intern() + text
            val title2 = getHeaderText(column, 1)
            val text2 = line2.text
            val out2 = arrayOfNulls<Any>(1)
            // View.resolveSize(0, 0) returns 0, so this call also keeps one char of the same data.
            decryptStrings(View.resolveSize(0, 0) + 1, intArrayOf(86057523, 1432551809), out2)
            line2.contentDescription = title2 + (out2[0] as String).intern() + text2
        }
        return view
    }

    /**
     * Returns headerTexts[num + 1][num2], except for column 2's second line while toggled is
     * false, which returns entry 2. Example: num 2, num2 1, toggled false gives group 3 entry 2;
     * with toggled true it gives group 3 entry 1; num 0, num2 1 gives group 1 entry 1.
     */
    private fun getHeaderText(
        num: Int,
        num2: Int
    ): String {
        if (num == 2) {
            val next = flowSeed + 105
            var state = next % 128
            flowState = state
            if (num2 == 1) {
                state += 61
                flowSeed = state % 128
                if (!this.toggled) {
                    return headerTexts[num + 1][num2 + 1]
                }
            }
        }
        val text = headerTexts[num + 1][num2]
        flowSeed = (flowState + 89) % 128
        return text
    }

    /**
     * Widths are given in dp and converted to pixels by density with rounding; for example,
     * density 2.0 gives 150 px for the narrow width and 170 px for the normal one. Which column
     * index counts as narrow depends on the parity of the advanced counter.
     */
    override fun getColumnWidth(num: Int): Int {
        val next = flowSeed + 89
        flowState = next % 128
        val width = if (if (next % 2 != 0) num == 5 else num == 2) (75.0f * this.context.resources.displayMetrics.density).roundToInt()
        else (85.0f * this.context.resources.displayMetrics.density).roundToInt()
        flowSeed = (flowState + 107) % 128
        return width
    }

    /**
     * The header row is 68 dp high and body rows 66 dp; at density 1.5 that is 102 px and 99 px.
     */
    override fun getRowHeight(num: Int): Int {
        return if (num == -1) {
            flowSeed = (flowState + 115) % 128
            val height = (68.0f * this.context.resources.displayMetrics.density).roundToInt()
            flowSeed = (flowState + 29) % 128
            height
        } else (66.0f * this.context.resources.displayMetrics.density).roundToInt()
    }

    /**
     * Returns false for every row; the only effect besides that is advancing the two counters.
     */
    override fun isRowClickable(num: Int): Boolean {
        val next = flowSeed + 83
        flowState = next % 128
        flowSeed = (flowState + 109) % 128
        return false
    }

    /**
     * Does no handling of the clicked entry; it only advances flowState and tests its parity.
     */
    override fun onRowClick(
        item: Int,
        l: Long,
        para: ArrayList<TableAdapter.Entry<TableData.Row>>
    ) {
        val next = flowSeed + 81
        flowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Action 1 is MotionEvent.ACTION_UP, so the toggle flips once per completed touch. Every event
     * returns true, which consumes the down and move events that precede the up.
     */
    inner class ToggleTouchListener :
        View.OnTouchListener {
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            if (motionEvent.action != 1) {
                return true
            }
            // Flips the toggle through the companion accessors, then refresh makes column 2 redraw
            // with its other second line.
            writeToggle(this@DataTableAdapter, !readToggle(this@DataTableAdapter))
            this@DataTableAdapter.refresh()
            return true
        }
    }

    /**
     * All state here is static and shared by every adapter instance and every decode call.
     */
    companion object {
        private const val ENCODED_LEN = 53
        /**
         * Read by decodeSeeded; because decodeSeeded is called with seed 0, it only ever builds
         * one byte and never indexes this array.
         */
        private val seedBytes: ByteArray? = byteArrayOf()
        /**
         * decodeState and decodeSeed are advanced by the decoders and flowState and flowSeed by
         * the adapter methods; each update reduces modulo 128, so the values stay in 0..127 as
         * long as they start there.
         */
        private var decodeState = 0
        private var decodeSeed = 1
        private var flowState = 0
        private var flowSeed = 1
        /**
         * decryptChars tests decodeFromBytes first, then decodeFromChars, and otherwise uses the
         * int path; initRecordTimeStamp sets both flags to true, so the byte path is the one
         * taken.
         */
        private var decodeFromBytes = false
        private var charShiftKey = 0
        private var decodeFromChars = false
        /**
         * Source keys for decryptStrings and the character table for decryptChars;
         * initRecordTimeStamp assigns both and each decoder maps them through reflective helpers
         * before use.
         */
        private var blockKey: IntArray? = null
        private var charTable: CharArray? = null
        const val DEFAULT_SIZE = 8
        /**
         * Four groups, indexed by column + 1: label column, column 0, column 1, and column 2 with
         * its three entries (title and two alternative second lines).
         */
        private val headerTexts: Array<Array<String>>

        init {
            // Must run before any decode call, because the decoders read blockKey, charTable,
            // charShiftKey and the two flags that it sets.
            initRecordTimeStamp()
            val out0 = arrayOfNulls<Any>(1)
            decryptStrings(2 - MotionEvent.axisFromString(""), intArrayOf(1887699663, -237838002), out0)
            val text00 = (out0[0] as String).intern()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val out1 = arrayOfNulls<Any>(1)
            decryptStrings(
                3 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                intArrayOf(450774500, -921231721), out1
            )
            val text01 = (out1[0] as String).intern()
            val out2 = arrayOfNulls<Any>(1)
            decryptStrings(View.resolveSize(0, 0) + 2, intArrayOf(-1516194095, -1142729776), out2)
            val text10 = (out2[0] as String).intern()
            val out3 = arrayOfNulls<Any>(1)
            decryptChars(byteArrayOf(), null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), null, out3)
            val text11 = (out3[0] as String).intern()
            val out4 = arrayOfNulls<Any>(1)
            decryptStrings((ViewConfiguration.getPressedStateDuration() shr 16) + 4, intArrayOf(1355921567, -787877674), out4)
            val text20 = (out4[0] as String).intern()
            val out5 = arrayOfNulls<Any>(1)
            decryptChars(byteArrayOf(), null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), null, out5)
            val text21 = (out5[0] as String).intern()
            val out6 = arrayOfNulls<Any>(1)
            decryptChars(byteArrayOf(-119, -120), null, 127 - TextUtils.getOffsetAfter("", 0), null, out6)
            val text30 = (out6[0] as String).intern()
            val out7 = arrayOfNulls<Any>(1)
            decryptStrings((ViewConfiguration.getScrollBarSize() shr 8) + 3, intArrayOf(235178260, 2140789384), out7)
            val text31 = (out7[0] as String).intern()
            val out8 = arrayOfNulls<Any>(1)
            decryptChars(byteArrayOf(), null, 127 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), null, out8)
            val text32 = (out8[0] as String).intern()
            // The group order matters because getView and getHeaderText index it with column + 1,
            // and getColumnCount uses its size.
            headerTexts = arrayOf(
                arrayOf(text00, text01),
                arrayOf(text10, text11),
                arrayOf(text20, text21),
                arrayOf(text30, text31, text32)
            )
            val next = flowSeed + 107
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        internal fun initRecordTimeStamp() {
            blockKey = intArrayOf()
            decodeFromChars = true
            decodeFromBytes = true
            charTable = charArrayOf()
            charShiftKey = -635250464
        }

        /**
         * Reads the flag while advancing flowState; ToggleTouchListener reaches the instance field
         * through this and writeToggle.
         */
        private fun readToggle(adapter: DataTableAdapter): Boolean {
            val next = flowSeed + 111
            flowState = next % 128
            val value = adapter.toggled
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Stores the new flag value before either parity test, so the assignment happens whichever
         * branch the counters take.
         */
        private fun writeToggle(adapter: DataTableAdapter, value: Boolean) {
            val next = flowState + 5
            var state = next % 128
            flowSeed = state
            adapter.toggled = value
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            state += 29
            flowState = state % 128
            if (state % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes a string stored as pairs of ints run through a 16-round Feistel network.
        private fun decryptStrings(length: Int, data: IntArray, out: Array<Any?>) {
            // Each pair of ints becomes four chars, so result holds data.size * 2 chars and is cut
            // to length at the end; for example, two ints give four chars, and length 1 keeps the
            // first.
            val state = FeistelState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            var keys = blockKey
            // Each source key is passed through a reflectively resolved int-to-int method; the
            // Method is found once through DynamicClasses.loadClass and decodeSeeded, then reused
            // from methodCache under its fixed id.
            if (keys != null) {
                val next = decodeSeed + 3
                decodeState = next % 128
                val count = keys.size
                val mapped = IntArray(count)
                // The starting index follows the parity of the advanced counter, so index 0 is
                // mapped only when that value is even.
                var index = if (next % 2 != 0) 1 else 0
                while (index < count) {
                    val key = keys[index]
                    val value = try {
                        var method = DynamicClasses.methodCache[-762911441]
                        if (method == null) {
                            val type = DynamicClasses.loadClass(
                                TextUtils.lastIndexOf("", '0') + 1050,
                                4 - View.getDefaultSize(0, 0),
                                (64569 - TextUtils.getCapsMode("", 0, 0)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeSeeded(0, 0, 0x13, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DynamicClasses.methodCache[-762911441] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original exception, and other failures
                        // are rethrown as they are.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = value
                    index++
                }
                keys = mapped
            }
            // The first mapped array only supplies the size; the round keys are copied from a
            // second mapping of blockKey, done the same way.
            val size = keys!!.size
            val roundKeys = IntArray(size)
            var sourceKeys = blockKey
            if (sourceKeys != null) {
                val next = decodeState + 41
                decodeSeed = next % 128
                val count = sourceKeys.size
                val mapped = IntArray(count)
                for (index in 0 until count) {
                    val key = sourceKeys[index]
                    val value = try {
                        var method = DynamicClasses.methodCache[-762911441]
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val first = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1048
                            val second = (ViewConfiguration.getEdgeSlop() shr 16) + 4
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = DynamicClasses.loadClass(
                                first,
                                second,
                                (64570 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeSeeded(0, 0, 0x13, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DynamicClasses.methodCache[-762911441] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = value
                }
                val next2 = decodeSeed + 51
                decodeState = next2 % 128
                sourceKeys = mapped
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, size)
            state.index = 0
            val next = decodeState + 85
            decodeSeed = next % 128
            // The loop body never changes state.index itself; the reflective call at the end of
            // each block, passed state, is what moves it forward, so the loop ends only if that
            // call advances the index.
            while (state.index < data.size) {
                // Splitting each int into its high and low 16-bit chars and rejoining them makes
                // left equal data[index] and right equal data[index + 1].
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The keys are reversed before the rounds and reversed back after them, so each
                // block starts from the same key order.
                FeistelState.reverseKeys(roundKeys)
                var round = 0
                while (round < 16) {
                    // Each of the 16 rounds XORs left with a round key, mixes it with
                    // roundFunction, combines the result with the halves through a reflective
                    // call, then swaps the halves.
                    state.left = state.left xor roundKeys[round]
                    val mixed = FeistelState.roundFunction(state.left)
                    val value = try {
                        var method = DynamicClasses.methodCache[-522361418]
                        if (method == null) {
                            val first = 287 - TextUtils.getOffsetBefore("", 0)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val minVolume = AudioTrack.getMinVolume()
                            val type = DynamicClasses.loadClass(
                                first,
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 21,
                                (17865 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeSeeded(0, 0, 0x11, name)
                            method = type.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            DynamicClasses.methodCache[-522361418] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = value
                    round++
                    val roundNext = decodeState + 53
                    decodeSeed = roundNext % 128
                }
                // Undoes the last round's swap, then XORs in round keys 16 and 17, so roundKeys
                // needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.reverseKeys(roundKeys)
                // Block output lands at state.index * 2 through state.index * 2 + 3, so the index
                // must advance by 2 per block for blocks not to overlap; index 0 writes chars 0 to
                // 3, index 2 writes chars 4 to 7.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    var method = DynamicClasses.methodCache[-917877453]
                    if (method == null) {
                        val type = DynamicClasses.loadClass(
                            KeyEvent.getDeadChar(0, 0) + 1297,
                            ImageFormat.getBitsPerPixel(0) + 5,
                            Drawable.resolveOpacity(0, 0).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeSeeded(0, 0, 0x12, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DynamicClasses.methodCache[-917877453] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // length must not exceed data.size * 2, or the String constructor throws.
            out[0] = String(result, 0, length)
        }

        // Decodes a string by looking up the given bytes, chars or ints in the char table.
        private fun decryptChars(data: ByteArray?, chars: CharArray?, offset: Int, codes: IntArray?, out: Array<Any?>) {
            // First maps every char of charTable through a cached reflective method, then derives
            // shift from charShiftKey through another; both lookups resolve their Method once and
            // then reuse it from methodCache.
            val state = CharDecodeState()
            var table = charTable
            if (table != null) {
                val count = table.size
                val mapped = CharArray(count)
                for (index in 0 until count) {
                    val c = table[index]
                    val value = try {
                        var method = DynamicClasses.methodCache[96501822]
                        if (method == null) {
                            val first = KeyEvent.getModifierMetaStateMask().toByte() + 100
                            val maxVolume = AudioTrack.getMaxVolume()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (DynamicClasses.loadClass(
                                first,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 53,
                                (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            DynamicClasses.methodCache[96501822] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = value
                }
                val next = decodeSeed + 69
                decodeState = next % 128
                table = mapped
            }
            val shiftKey = charShiftKey
            val shift = try {
                var method = DynamicClasses.methodCache[1295991082]
                if (method == null) {
                    val type = DynamicClasses.loadClass(
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 308,
                        TextUtils.getCapsMode("", 0, 0) + 11,
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeSeeded(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    DynamicClasses.methodCache[1295991082] = method
                }
                (method as Method).invoke(null, shiftKey) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            if (decodeFromBytes) {
                // In the byte path, the parity of the advanced decodeSeed picks one of two index
                // formulas for each output char; an empty data array skips the loop and yields "".
                state.length = data!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val next = decodeState + 37
                    decodeSeed = next % 128
                    if (next % 2 == 0) {
                        result[state.index] = (table!![data[state.length * state.index] * offset].code ushr shift).toChar()
                        try {
                            var method = DynamicClasses.methodCache[1076070869]
                            if (method == null) {
                                val first = 1504 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                val second = View.resolveSizeAndState(0, 0, 0) + 19
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = (DynamicClasses.loadClass(
                                    first,
                                    second,
                                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                DynamicClasses.methodCache[1076070869] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        // This formula reads the input back to front, looks up table[byte +
                        // offset] and subtracts shift; for example, with one byte b and offset o,
                        // result[0] is table[b + o] minus shift.
                        result[state.index] = (table!![data[state.length - 1 - state.index] + offset].code - shift).toChar()
                        // As in decryptStrings, state.index changes only inside this reflective
                        // call, so it alone drives the loop forward.
                        try {
                            var method = DynamicClasses.methodCache[1076070869]
                            if (method == null) {
                                method = (DynamicClasses.loadClass(
                                    ExpandableListView.getPackedPositionChild(0L) + 1505,
                                    19 - TextUtils.indexOf("", ""),
                                    TextUtils.getOffsetAfter("", 0).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                DynamicClasses.methodCache[1076070869] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                }
                out[0] = String(result)
                return
            }
            // The char path follows the same pattern, reading chars instead of bytes; it is taken
            // only when decodeFromBytes is false.
            if (decodeFromChars) {
                val next = decodeSeed + 93
                decodeState = next % 128
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = decodeState + 87
                    decodeSeed = step % 128
                    if (step % 2 == 0) {
                        result[state.index] = (table!![chars[state.length shr state.index].code shr offset].code ushr shift).toChar()
                        try {
                            var method = DynamicClasses.methodCache[1076070869]
                            if (method == null) {
                                method = (DynamicClasses.loadClass(
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1504,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19,
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                DynamicClasses.methodCache[1076070869] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                        try {
                            var method = DynamicClasses.methodCache[1076070869]
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (DynamicClasses.loadClass(
                                    1503 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                    19 - Color.blue(0),
                                    TextUtils.indexOf("", "").toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                DynamicClasses.methodCache[1076070869] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                }
                out[0] = String(result)
                return
            }
            // The int path reverses the codes, subtracts offset to index the table and subtracts
            // shift from each looked-up char; unlike the other two paths, it advances the index
            // itself.
            state.length = codes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![codes[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively called method from the seed bytes.
        private fun decodeSeeded(seed: Byte, index: Int, offset: Short, out: Array<Any?>) {
            var value = 121 - offset
            var position = index * 3 + 4
            val source = seedBytes
            val size = 1 - seed * 2
            val bytes = ByteArray(size)
            var count: Int
            // When seedBytes is null, the first byte becomes position + size instead of 121 -
            // offset.
            if (source == null) {
                val start = position
                position++
                value = start + size
                count = 0
            } else {
                count = 0
            }
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == size) {
                    out[0] = String(bytes, 0, bytes.size, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![position]
                position++
                value += delta
                count = next
            }
        }
    }
}
