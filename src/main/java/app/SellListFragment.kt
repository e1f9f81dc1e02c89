/*
 * Shows a paged list of sales for a chosen date range, with four tabs and a summary of amount, net
 * amount, count and extra count. initViews wires clicks, the first tab's selected state, the list
 * adapter, touch and scroll-end handling, then calls observeViewModel, whose observers redraw the
 * start date, end date and summary whenever the view model's LiveData changes. Date patterns and
 * fallback summary texts are built at run time by the private decoders below, which call methods
 * looked up by reflection through invokeCached and cached per numeric id. refresh empties the
 * adapter, starts a new search and resets the summary fields, while reaching the list's end asks
 * for the next page unless the view model reports the last page.
 */
package app

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Date
import androidx.lifecycle.ViewModelProvider
import common.BaseBindingFragment

class SellListFragment : BaseBindingFragment<SellListBinding>() {

    /**
     * Built lazily on first use because requireContext only works once the fragment is attached;
     * the same adapter instance then serves every adapter() call.
     */
    private val listAdapter: Lazy<SellListAdapter> = lazy { SellListAdapter(requireContext()) }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives configuration
     * changes and every viewModel() call gets the same instance.
     */
    private val sellListViewModel: Lazy<SellListViewModel> = lazy { ViewModelProvider(this)[SellListViewModel::class.java] }

    override fun layoutId(): Int = R.layout.fragment_sell_list

    private fun viewModel(): SellListViewModel = sellListViewModel.value

    private fun binding(): SellListBinding = requireBinding()

    /** Asks for the next page of the list. */
    private fun loadMore() = viewModel().loadNextPage()

    /** Tells the screen reader the range of dates [view] lets the user pick from. */
    private fun applyDateRange(view: View, start: Date?, end: Date?) {
        // Both dates go through DateFormats.format and are joined with " ~ ", so one description
        // covers the whole range.
        view.contentDescription = DateFormats.format(start) + " ~ " + DateFormats.format(end)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the fragment's view is
     * destroyed and none of them touches a dead binding; initViews calls this only after the
     * adapter is attached, so the first summary already has a list to fill.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        viewModel().startDate().observe(viewLifecycleOwner, Observer<Calendar> { calendar ->
            showStartDate(calendar)
        })

        viewModel().endDate().observe(viewLifecycleOwner, Observer<Calendar> { calendar ->
            showEndDate(calendar)
        })

        viewModel().summary().observe(viewLifecycleOwner, Observer<SellSummary?> { summary ->
            showSummary(summary)
        })
    }

    /**
     * Writes the start date with a pattern from StartDateText.decode, then rebuilds the range
     * description from the dispatched lower bound and maxDate, so the description follows every
     * change of the start date.
     */
    private fun showStartDate(calendar: Calendar) {
        val startText = binding().startDate
        val time = calendar.time
        val cpuTime = Process.getElapsedCpuTime()
        startText.text = DateFormats.format(
            time,
            StartDateText.decode(
                166 - sign(cpuTime),
                ExpandableListView.getPackedPositionType(0L) + 9,
                false,
                ExpandableListView.getPackedPositionGroup(0L) + 10,
                charArrayOf()
            ).intern()
        )
        val rangeView: View = binding().dateRange
        val model = viewModel()
        val lowerArgs = arrayOf<Any?>(model)
        // The cast throws ClassCastException if dispatch returns anything other than a
        // MutableLiveData; a null value leaves lowerTime null.
        val lower = (ViewModelCalls.dispatch(lowerArgs, -1024315053, 1024315057, System.identityHashCode(model)) as MutableLiveData<Calendar>).value
        val lowerTime = lower?.time
        // maxDate's value may be unset, in which case upperTime is null and that null is passed on
        // to applyDateRange.
        val upperTime = viewModel().maxDate().value?.time
        applyDateRange(rangeView, lowerTime, upperTime)
    }

    /**
     * Mirrors showStartDate, but the pattern comes from EndDateText.decode; the range description
     * is rebuilt the same way.
     */
    private fun showEndDate(calendar: Calendar) {
        val endText = binding().endDate
        val time = calendar.time
        endText.text = DateFormats.format(
            time,
            EndDateText.decode(ExpandableListView.getPackedPositionGroup(0L) + 10, intArrayOf()).intern()
        )
        val rangeView: View = binding().dateRange
        val model = viewModel()
        val lowerArgs = arrayOf<Any?>(model)
        val lower = (ViewModelCalls.dispatch(lowerArgs, -1024315053, 1024315057, System.identityHashCode(model)) as MutableLiveData<Calendar>).value
        val lowerTime = lower?.time
        val upperTime = viewModel().maxDate().value?.time
        applyDateRange(rangeView, lowerTime, upperTime)
    }

    /**
     * A null summary changes nothing on screen.
     */
    private fun showSummary(summary: SellSummary?) {
        if (summary != null) {
            val sellList = summary.sellList
            // Items are appended, not replaced, so pages pile up until refresh clears the adapter.
            // An empty page after earlier pages leaves visibility as it was; only an empty first
            // result shows emptyView.
            if (!sellList.isNullOrEmpty()) {
                binding().listContainer.isVisible = true
                adapter().addItems(summary.sellList)
            } else if (adapter().items.size == 0) {
                binding().emptyView.isVisible = true
            }

            // Trimming changes the summary object itself, not a copy, so any later reader of the
            // same object sees the trimmed strings.
            summary.amount = summary.amount?.trim()
            summary.count = summary.count?.trim()
            summary.netAmount = summary.netAmount?.trim()
            summary.extraCount = summary.extraCount?.trim()

            val amountText = binding().amountValue
            // Whitespace-only input also falls back: "   " trims to "", which isNullOrEmpty
            // accepts, while " 12,000 " trims to "12,000" and is shown as is.
            amountText.text = if (summary.amount.isNullOrEmpty()) {
                SummaryText.decode(
                    1 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    ViewConfiguration.getEdgeSlop() shr 16,
                    (35172 - View.getDefaultSize(0, 0)).toChar()
                ).intern()
            } else {
                summary.amount
            }

            val netAmountText = binding().netAmountValue
            netAmountText.text = if (summary.netAmount.isNullOrEmpty()) {
                SummaryText.decode(
                    1 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    1 - sign(ViewConfiguration.getGlobalActionKeyTimeout()),
                    (35171 - sign(ExpandableListView.getPackedPositionForChild(0, 0))).toChar()
                ).intern()
            } else {
                summary.netAmount
            }

            val countText = binding().countValue
            countText.text = if (summary.count.isNullOrEmpty()) {
                SummaryText.decode(
                    1 - TextUtils.getOffsetBefore("", 0),
                    Process.myTid() shr 22,
                    (35173 - sign(AudioTrack.getMaxVolume())).toChar()
                ).intern()
            } else {
                summary.count
            }

            val extraCountText = binding().extraCountValue
            extraCountText.text = if (summary.extraCount.isNullOrEmpty()) {
                SummaryText.decode(
                    TextUtils.indexOf("", "", 0) + 1,
                    ViewConfiguration.getDoubleTapTimeout() shr 16,
                    (sign(Process.getElapsedCpuTime()) + 35171).toChar()
                ).intern()
            } else {
                summary.extraCount
            }

            // Styling and descriptions run after all four texts are set, because
            // updateDescriptions reads the TextViews' current text.
            TextStyles.style(requireContext(), binding().amountValue)
            TextStyles.style(requireContext(), binding().netAmountValue)
            updateDescriptions()
        }
    }

    /**
     * The adapter is emptied before the new search so fresh results are not appended to old ones;
     * clearDetails then resets the summary fields and hides both the list and the empty view.
     */
    override fun refresh() {
        adapter().clear()
        viewModel().search()
        clearDetails()
    }

    override fun reloadIfNeeded() {
        // Reloads only when a load has already happened and needsReload is exactly true; a null
        // value counts as false.
        if (viewModel().isLoaded() && viewModel().needsReload().value == true) {
            viewModel().reload()
        }
    }

    override fun initViews() {
        val data = binding()
        // Tapping the date range reruns the whole refresh sequence.
        ViewClicks.onClick(data.dateRange) { refresh() }

        val startText = data.startDate
        val start = viewModel().startDate().value
        val startTime = start?.time
        val startFormat = arrayOfNulls<Any>(1)
        // decodeLongs writes the pattern into startFormat[0]; the String cast throws if that slot
        // is left null.
        decodeLongs(50922 - Process.getGidForName(""), charArrayOf(), startFormat)
        startText.text = DateFormats.format(startTime, (startFormat[0] as String).intern())

        val endText = binding().endDate
        val end = viewModel().endDate().value
        val endTime = end?.time
        val endFormat = arrayOfNulls<Any>(1)
        decodeLongs(50923 - KeyEvent.keyCodeFromString(""), charArrayOf(), endFormat)
        endText.text = DateFormats.format(endTime, (endFormat[0] as String).intern())

        ViewClicks.onClick(data.secondTab) { selectTab(binding(), binding().secondTab) }
        ViewClicks.onClick(data.thirdTab) { selectTab(binding(), binding().thirdTab) }

        // The Int LiveData returned by dispatch is set to 0 in the same step that marks firstTab
        // as selected below.
        val selectionArgs = arrayOf<Any?>(viewModel())
        (ViewModelCalls.dispatch(selectionArgs, 1228646375, -1228646368, System.identityHashCode(selectionArgs[0])) as MutableLiveData<Int>).value = 0

        // firstTab starts selected and bold; the other tabs keep their layout state until
        // selectTab runs.
        data.firstTab.isSelected = true
        data.firstTab.setTypeface(null, Typeface.BOLD)
        ViewClicks.onClick(data.firstTab) { selectTab(data, data.firstTab) }
        ViewClicks.onClick(data.fourthTab) { selectTab(binding(), binding().fourthTab) }

        // The adapter is attached before observeViewModel so the first summary delivered has a
        // list to fill.
        data.listView.setAdapter(adapter())
        // Uses the companion's onTouchIntercept, which keeps parent views from taking the gesture
        // while the finger is down.
        data.listView.setOnTouchListener { view, event -> onTouchIntercept(view, event) }
        data.listView.setVerticalScrollEndListener { event -> onScrollEnd(event) }

        // LiveData hands any current value to these observers once the view lifecycle is at least
        // started, so the screen fills in without an extra call.
        observeViewModel()

        // Sets the first range description from the current lower bound and maxDate, before either
        // date observer has fired.
        val rangeView: View = binding().dateRange
        val lowerArgs = arrayOf<Any?>(viewModel())
        val lower = (ViewModelCalls.dispatch(lowerArgs, -1024315053, 1024315057, System.identityHashCode(lowerArgs[0])) as MutableLiveData<Calendar>).value
        val lowerTime = lower?.time
        val upperTime = viewModel().maxDate().value?.time
        applyDateRange(rangeView, lowerTime, upperTime)
    }

    /**
     * Leaves exactly one of the four tabs selected and bold: selecting thirdTab marks it selected
     * and bold and sets first, second and fourth to unselected and normal. Selecting the tab that
     * is already selected changes nothing.
     */
    private fun selectTab(data: SellListBinding, selected: TextView) {
        for (tab in arrayOf(data.firstTab, data.secondTab, data.thirdTab, data.fourthTab)) {
            tab.isSelected = tab === selected
            tab.setTypeface(null, if (tab === selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    // Stops the fling and loads the next page once the list is scrolled to its end.
    private fun onScrollEnd(event: ScrollEndEvent) {
        // On the last page the fling keeps running and nothing more is loaded.
        if (!viewModel().isLastPage()) {
            val fling = event.fling
            // forceFinished is only called while the scroller is still moving, so the list stops
            // at its end before the next page arrives.
            if (!fling.scroller.isFinished()) {
                fling.scroller.forceFinished(true)
            }
            loadMore()
        }
    }

    private fun adapter(): SellListAdapter = listAdapter.value

    companion object {
        private val decodeKeys = byteArrayOf()
        private const val DECODE_SEED = 166
        private const val TEXT_KEY = 3490359280532253216L
        private const val DATE_KEY = -6496296345343476812L

        /**
         * Builds count * 3 + 1 bytes: the first is base + 65, and each later byte subtracts the
         * decodeKeys entry at an index starting one past start + 4. With count 0 only that first
         * byte is written and decodeKeys is never read.
         */
        private fun decodeBytes(count: Int, base: Byte, start: Short, out: Array<Any?>) {
            var value = base + 65
            val last = count * 3
            var index = start + 4
            val bytes = decodeKeys
            val result = ByteArray(last + 1)
            var position = -1
            while (true) {
                // The index is raised before the byte is stored, and the key is read only after
                // the end check, so no key is read after the last byte.
                index++
                position++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = asciiString(result)
                    return
                }
                value += -bytes[index]
            }
        }

        /**
         * Runs each char from position 4 onward through two cached reflected calls: one maps (char
         * xor the prefix char at position % 4, position - 4, TEXT_KEY) to the new char, and one
         * takes the cursor twice. The loop only ends because that second call moves
         * cursor.position, since nothing else in the loop changes it.
         */
        private fun decodeChars(offset: Int, chars: CharArray, out: Array<Any?>) {
            val cursor = TextCursor()
            val decoded = TextCursor.prepare(TEXT_KEY xor -0x5004acd1ddb654a2L, chars, offset)
            cursor.position = 4
            while (cursor.position < decoded.size) {
                cursor.offset = cursor.position - 4
                val index = cursor.position
                val mixed = (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
                val step = cursor.offset.toLong()
                val key = TEXT_KEY
                // invokeCached runs the lookup only the first time it sees id 886304751; later
                // chars reuse the cached Method.
                decoded[index] = invokeCached(886304751, arrayOf<Any?>(mixed, step, key)) {
                    val type = ReflectionCache.loadClass(
                        (ViewConfiguration.getTouchSlop() shr 8) + 1443,
                        3 - TextUtils.lastIndexOf("", '0'),
                        (Color.argb(0, 0, 0, 0) + 46078).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 1, -1, name)
                    type.getMethod(name[0] as String, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                } as Char
                invokeCached(-789587392, arrayOf<Any?>(cursor, cursor)) {
                    val type = ReflectionCache.loadClass(
                        sign(ViewConfiguration.getScrollFriction()) + 1079,
                        10 - View.MeasureSpec.getSize(0),
                        Color.blue(0).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, -1, name)
                    type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                }
            }
            // Drops the four prefix chars, so prepare must return at least four chars, or the
            // negative count makes the String constructor throw.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Works in two passes over chars. The first maps each char code, with the seeded cursor,
         * to a long through a cached reflected method and XORs it with a key derived from
         * DATE_KEY. The second keeps the low 16 bits of each long as a char. Both loops depend on
         * advanceDateCursor moving cursor.index.
         */
        private fun decodeLongs(seed: Int, chars: CharArray, out: Array<Any?>) {
            val cursor = DateTextCursor()
            cursor.seed = seed
            val length = chars.size
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val index = cursor.index
                val c = chars[cursor.index]
                val value = invokeCached(570271308, arrayOf<Any?>(c.code, cursor, cursor)) {
                    val type = ReflectionCache.loadClass(
                        sign(ViewConfiguration.getGlobalActionKeyTimeout()) + 997,
                        Color.argb(0, 0, 0, 0) + 51,
                        (sign(ViewConfiguration.getGlobalActionKeyTimeout()) + 64610).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0x28, -1, name)
                    type.getMethod(name[0] as String, Integer.TYPE, Any::class.java, Any::class.java)
                } as Long
                values[index] = value xor (DATE_KEY xor 0x77e78d67f0f91710L)
                advanceDateCursor(cursor)
            }
            val result = CharArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                // toInt then toChar keeps only the low 16 bits: 0x10041 becomes 65601, then the
                // char 0x0041.
                result[cursor.index] = values[cursor.index].toInt().toChar()
                advanceDateCursor(cursor)
            }
            out[0] = String(result)
        }

        /**
         * Moves the cursor through a reflected method that takes it twice; the lookup, and the
         * decodeBytes call inside it, run only on the first use of id 801759352.
         */
        private fun advanceDateCursor(cursor: DateTextCursor) {
            invokeCached(801759352, arrayOf<Any?>(cursor, cursor)) {
                val type = ReflectionCache.loadClass(
                    1292 - ExpandableListView.getPackedPositionChild(0L),
                    (KeyEvent.getMaxKeyCode() shr 16) + 4,
                    (22757 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 0x2c, -1, name)
                type.getMethod(name[0] as String, Any::class.java, Any::class.java)
            }
        }

        /**
         * While the finger is down or moving, the ViewGroup and its parents are told not to
         * intercept, so a scrolling parent cannot take the list's gesture. ACTION_UP allows
         * interception again, and returning false lets the list handle the event as usual.
         */
        private fun onTouchIntercept(view: View, event: MotionEvent): Boolean {
            (view as ViewGroup).requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
            return false
        }
    }

    /**
     * Gives each summary row one contentDescription made of label, separator, spoken value and
     * suffix, so a screen reader announces the row as one phrase. It reads the TextViews' current
     * text, so it must run after their text is set.
     */
    private fun updateDescriptions() {
        binding().let {
            // The separator and suffix are decoded again on every call, from the offsets each row
            // passes.
            fun formatDescription(label: CharSequence, value: String, separatorOffset: Int, suffixOffset: Int): String {
                val separator = arrayOfNulls<Any>(1)
                decodeChars(separatorOffset, charArrayOf(), separator)
                val suffix = arrayOfNulls<Any>(1)
                decodeChars(suffixOffset, charArrayOf(), suffix)
                return StringBuilder().append(label)
                    .append((separator[0] as String).intern())
                    .append(value)
                    .append((suffix[0] as String).intern())
                    .toString()
            }

            // AccessibilityText.describe turns the shown amount into the value text used in the
            // row's description.
            val amountSpoken = AccessibilityText.describe(it.amountValue.text.toString())
            it.amountRow.contentDescription = formatDescription(it.amountLabel.text, amountSpoken, Color.alpha(0), View.resolveSizeAndState(0, 0, 0))

            val netAmountSpoken = AccessibilityText.describe(it.netAmountValue.text.toString())
            it.netAmountRow.contentDescription = formatDescription(it.netAmountLabel.text, netAmountSpoken, -1 - KeyEvent.getModifierMetaStateMask().toByte(), Color.alpha(0))

            val countSpoken = AccessibilityText.describe(it.countValue.text.toString())
            it.countRow.contentDescription = formatDescription(it.countLabel.text, countSpoken, View.resolveSize(0, 0), TextUtils.indexOf("", "", 0, 0))

            val extraCountSpoken = AccessibilityText.describe(it.extraCountValue.text.toString())
            it.extraCountRow.contentDescription = formatDescription(it.extraCountLabel.text, extraCountSpoken, TextUtils.indexOf("", ""), ViewConfiguration.getScrollDefaultDelay() shr 16)
        }
    }

    /**
     * runCatching catches any exception from this block, so refresh goes on. If one step fails,
     * fields set before it keep their new text and later ones keep their old text.
     */
    private fun clearDetails() = kotlin.runCatching {
        binding().let {
            val amountText = arrayOfNulls<Any>(1)
            decodeChars(-1 - TextUtils.indexOf("", '0'), charArrayOf(), amountText)
            it.amountValue.text = (amountText[0] as String).intern()

            val netAmountText = arrayOfNulls<Any>(1)
            decodeChars(Drawable.resolveOpacity(0, 0), charArrayOf(), netAmountText)
            it.netAmountValue.text = (netAmountText[0] as String).intern()

            val countText = arrayOfNulls<Any>(1)
            decodeChars(View.resolveSize(0, 0), charArrayOf(), countText)
            it.countValue.text = (countText[0] as String).intern()

            val extraCountText = arrayOfNulls<Any>(1)
            decodeChars(Color.alpha(0), charArrayOf(), extraCountText)
            it.extraCountValue.text = (extraCountText[0] as String).intern()

            TextStyles.style(requireContext(), binding().amountValue)
            TextStyles.style(requireContext(), binding().netAmountValue)

            // Both the list and the empty view are hidden until the next summary shows one of
            // them.
            it.listContainer.isVisible = false
            it.emptyView.isVisible = false
        }
    }
}

/**
 * Turns a char array into a string in three steps: shift each code by shift and pass it with KEY
 * to a cached reflected method, rotate left by rotate, then optionally reverse. chars needs at
 * least length entries, and rotate may not exceed length or arraycopy throws.
 */
private object StartDateText {
    private val NAME_BYTES = byteArrayOf()
    private const val NAME_SEED = 212
    private const val KEY = 1398395425

    fun decode(shift: Int, rotate: Int, reverse: Boolean, length: Int, chars: CharArray): String {
        val cursor = ShiftCursor()
        var result = CharArray(length)
        cursor.index = 0
        // The loop ends only because advance moves cursor.index; nothing else here changes it.
        while (cursor.index < length) {
            cursor.current = chars[cursor.index]
            result[cursor.index] = (shift + cursor.current.code).toChar()
            val index = cursor.index
            val c = result[index]
            result[index] = invokeCached(-126473159, arrayOf<Any?>(c.code, KEY)) {
                val type = ReflectionCache.loadClass(
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 655,
                    59 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    (ExpandableListView.getPackedPositionType(0L) + 11422).toChar()
                ) as Class<*>
                type.getMethod(decodeName(0, 0, 0), Integer.TYPE, Integer.TYPE)
            } as Char
            advance(cursor)
        }
        // Left rotation by rotate: with "abcde" and rotate 2, copy[0..2) lands at result[3..5) and
        // copy[2..5) at result[0..3), giving "cdeab".
        if (rotate > 0) {
            cursor.rotation = rotate
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
            System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
        }
        // Reverses the rotated text, so "cdeab" becomes "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                reversed[cursor.index] = result[length - cursor.index - 1]
                advance(cursor)
            }
            result = reversed
        }
        return String(result)
    }

    /**
     * Advances the shared cursor through a reflected method that takes it twice; the lookup runs
     * once for id -582734498.
     */
    private fun advance(cursor: ShiftCursor) {
        invokeCached(-582734498, arrayOf<Any?>(cursor, cursor)) {
            (ReflectionCache.loadClass(
                (Process.getThreadPriority(0) + 20 shr 6) + 1466,
                View.MeasureSpec.getMode(0) + 38,
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
        }
    }

    /**
     * The array holds 1 - size * 4 bytes, so size must be zero or negative. With size 0 only the
     * first byte is written and no NAME_BYTES entry is read; with size -1 it writes 5 bytes,
     * adding NAME_BYTES entries from index indexSeed * 3 + 4 onward.
     */
    private fun decodeName(valueSeed: Int, size: Byte, indexSeed: Int): String {
        var index = indexSeed * 3 + 4
        var value = valueSeed * 2 + 107
        val span = size * 4
        val bytes = NAME_BYTES
        val out = ByteArray(1 - span)
        val last = 0 - span
        var position = 0
        while (true) {
            out[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                return asciiString(out)
            }
            value += bytes[index]
            index++
            position = next
        }
    }
}

private object EndDateText {
    private val NAME_BYTES = byteArrayOf()
    private const val NAME_SEED = 228
    private val KEYS = intArrayOf()

    /**
     * Runs data through a 16-round Feistel structure, two ints at a time, and returns the first
     * length chars of data.size * 2 results, so length may not exceed that. Rounds use keys[0..15]
     * and the final mix uses keys[16] and keys[17], so keys needs at least 18 entries.
     */
    fun decode(length: Int, data: IntArray): String {
        val cursor = BlockCursor()
        val block = CharArray(4)
        val result = CharArray(data.size * 2)
        // keys is sized from the first transformKeys result and filled by copying the second, so
        // both calls must return arrays of the same size.
        val sizing = transformKeys(KEYS)
        val keys = IntArray(sizing.size)
        val transformed = transformKeys(KEYS)
        System.arraycopy(transformed, 0, keys, 0, sizing.size)
        cursor.index = 0
        while (cursor.index < data.size) {
            // Each int is split into its high and low 16-bit chars and then put back together:
            // 0x12345678 gives 0x1234 and 0x5678, and (0x1234 shl 16) + 0x5678 is 0x12345678
            // again.
            block[0] = (data[cursor.index] shr 16).toChar()
            block[1] = data[cursor.index].toChar()
            block[2] = (data[cursor.index + 1] shr 16).toChar()
            block[3] = data[cursor.index + 1].toChar()
            cursor.left = (block[0].code shl 16) + block[1].code
            cursor.right = (block[2].code shl 16) + block[3].code
            // reorder runs on keys before the rounds and again after the block is written, so
            // every block starts from the order these paired calls leave.
            BlockCursor.reorder(keys)
            for (round in 0 until 16) {
                cursor.left = cursor.left xor keys[round]
                val mixed = BlockCursor.mix(cursor.left)
                // Each round's new right half comes from a cached reflected method given the
                // cursor and the mixed left half; the old right becomes the new left.
                val value = invokeCached(-522361418, arrayOf<Any?>(cursor, mixed, cursor, cursor)) {
                    val type = ReflectionCache.loadClass(
                        (Process.myPid() shr 22) + 287,
                        sign(ViewConfiguration.getScrollFriction()) + 20,
                        (View.combineMeasuredStates(0, 0) + 17865).toChar()
                    ) as Class<*>
                    type.getMethod(decodeName(0, 0, 2), Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                } as Int
                cursor.left = cursor.right
                cursor.right = value
            }
            // Undoes the last round's swap before XOR-ing each half with its final key.
            val swap = cursor.left
            cursor.left = cursor.right
            cursor.right = swap
            cursor.right = cursor.right xor keys[16]
            cursor.left = cursor.left xor keys[17]
            // ushr keeps the high half free of sign bits, and toChar keeps the low 16 bits.
            block[0] = (cursor.left ushr 16).toChar()
            block[1] = cursor.left.toChar()
            block[2] = (cursor.right ushr 16).toChar()
            block[3] = cursor.right.toChar()
            BlockCursor.reorder(keys)
            result[cursor.index * 2] = block[0]
            result[cursor.index * 2 + 1] = block[1]
            result[cursor.index * 2 + 2] = block[2]
            result[cursor.index * 2 + 3] = block[3]
            // The cursor moves only through this reflected call, so the while loop depends on it.
            invokeCached(-917877453, arrayOf<Any?>(cursor, cursor)) {
                val type = ReflectionCache.loadClass(
                    1297 - TextUtils.getOffsetBefore("", 0),
                    4 - (Process.myPid() shr 22),
                    (48 - AndroidCharacter.getMirror('0').code).toChar()
                ) as Class<*>
                type.getMethod(decodeName(0, 0, 1), Any::class.java, Any::class.java)
            }
        }
        return String(result, 0, length)
    }

    /**
     * Maps each key through one cached reflected single-int method; the shared id means the lookup
     * runs once for the whole array.
     */
    private fun transformKeys(source: IntArray): IntArray {
        val out = IntArray(source.size)
        for (i in source.indices) {
            out[i] = invokeCached(-762911441, arrayOf<Any?>(source[i])) {
                val type = ReflectionCache.loadClass(
                    (Process.getThreadPriority(0) + 20 shr 6) + 1049,
                    4 - View.resolveSize(0, 0),
                    (KeyEvent.getModifierMetaStateMask().toByte() + 64570).toChar()
                ) as Class<*>
                type.getMethod(decodeName(0, 0, 0), Integer.TYPE)
            } as Int
        }
        return out
    }

    /**
     * Like the other name builders, but each NAME_BYTES entry is subtracted. The array holds 1 -
     * size * 3 bytes, so size 0 writes one byte and reads no entry.
     */
    private fun decodeName(indexSeed: Short, size: Int, valueSeed: Short): String {
        val bytes = NAME_BYTES
        val span = size * 3
        var value = valueSeed + 102
        var index = indexSeed * 4 + 4
        val out = ByteArray(1 - span)
        val last = 0 - span
        var position = 0
        while (true) {
            out[position] = value.toByte()
            if (position == last) {
                return asciiString(out)
            }
            position++
            val b = bytes[index]
            index++
            value += -b
        }
    }
}

private object SummaryText {
    private val NAME_BYTES = byteArrayOf()
    private const val NAME_SEED = 132
    private val CHARS = charArrayOf('\u0903')
    private const val KEY = 6973037839765634672L

    /**
     * For each position, a char from CHARS at offset + index goes through two cached reflected
     * methods: the first maps its code to a long, the second mixes that long with the position,
     * KEY and key's code. The low 16 bits of each result form the output char. CHARS holds one
     * char, so offset + length must not exceed 1.
     */
    fun decode(length: Int, offset: Int, key: Char): String {
        val cursor = LongCursor()
        val values = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val index = cursor.index
            val c = CHARS[offset + cursor.index]
            val first = invokeCached(2033456071, arrayOf<Any?>(c.code)) {
                val type = ReflectionCache.loadClass(
                    KeyEvent.getModifierMetaStateMask().toByte() + 454,
                    (Process.getThreadPriority(0) + 20 shr 6) + 33,
                    (AndroidCharacter.getMirror('0').code - 48).toChar()
                ) as Class<*>
                type.getMethod(decodeName(0, -1, 0), Integer.TYPE)
            } as Long
            // The position is passed as a long so the reflected method's long parameters match.
            val position = cursor.index.toLong()
            val second = invokeCached(498817154, arrayOf<Any?>(first, position, KEY, key.code)) {
                val minVolume = AudioTrack.getMinVolume()
                val threadTime = SystemClock.currentThreadTimeMillis()
                val type = ReflectionCache.loadClass(
                    1342 - sign(minVolume),
                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 3,
                    View.combineMeasuredStates(0, 0).toChar()
                ) as Class<*>
                // The name arguments for this lookup come from NAME_BYTES.size, wrapped to a byte
                // and then shifted by 5.
                val size = NAME_BYTES.size.toByte()
                val shifted = (size - 5).toByte()
                type.getMethod(
                    decodeName(size.toInt(), shifted.toShort(), (shifted + 1).toByte().toShort()),
                    java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE
                )
            } as Long
            values[index] = second
            advance(cursor)
        }
        val result = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            result[cursor.index] = values[cursor.index].toInt().toChar()
            advance(cursor)
        }
        return String(result)
    }

    /**
     * Moves the cursor through a reflected method that takes it twice; both loops in decode depend
     * on it.
     */
    private fun advance(cursor: LongCursor) {
        invokeCached(-2093452903, arrayOf<Any?>(cursor, cursor)) {
            val type = ReflectionCache.loadClass(
                Color.blue(0) + 1053,
                sign(ViewConfiguration.getZoomControlsTimeout()) + 26,
                (63875 - TextUtils.lastIndexOf("", '0')).toChar()
            ) as Class<*>
            type.getMethod(decodeName(3, -1, 0), Any::class.java, Any::class.java)
        }
    }

    /**
     * Writes size * 2 + 1 bytes starting at valueSeed + 112 and adds one NAME_BYTES entry per
     * later byte. The index is raised before each read, so the first entry read is at indexSeed +
     * 5.
     */
    private fun decodeName(valueSeed: Int, indexSeed: Short, size: Short): String {
        var index = indexSeed + 4
        val bytes = NAME_BYTES
        val last = size * 2
        var value = valueSeed + 112
        val out = ByteArray(last + 1)
        var position = 0
        while (true) {
            out[position] = value.toByte()
            if (position == last) {
                return asciiString(out)
            }
            index++
            val b = bytes[index]
            position++
            value += b
        }
    }
}

// Looks up a reflected method once per id, then calls it statically; failures rethrow their cause.
private fun invokeCached(id: Int, args: Array<Any?>, lookup: () -> Method): Any? {
    // Lookups cached per id are shared by every caller that uses the same id.
    try {
        var method = ReflectionCache.methods.get(id)
        if (method == null) {
            method = lookup()
            ReflectionCache.methods.put(id, method)
        }
        // A null receiver means the looked-up method must be static. When the invoked method
        // throws, the InvocationTargetException's cause is rethrown; a lookup failure with no
        // cause is rethrown as is.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

// Same result as the String(byte[], 0) constructor: each byte becomes one char.
private fun asciiString(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

/**
 * Returns -1, 0 or 1: sign(-5L) is -1.
 */
private fun sign(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

/**
 * NaN fails both comparisons, so it returns -1 just like a negative value.
 */
private fun sign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1
