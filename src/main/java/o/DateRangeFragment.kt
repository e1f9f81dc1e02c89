/*
 * Shows a paged list for a chosen date range, together with the start and end dates and a range
 * summary. The user changes the range through a picker dialog or one of two period buttons; each
 * path clears the adapter, restarts paging, hides the result views and asks for the first page
 * again. LiveData observers on the view model keep the date texts and the range summary current,
 * and a result observer appends pages, shows the list or the empty view, and fetches more while
 * rows are few. The companion object sends the hide and load actions through one arithmetic
 * switch. It also builds the text passed to DateFormatter.format at run time, by calling helper
 * methods it finds by reflection and caches by integer key.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.reflect.Method
import java.util.Calendar
import kotlin.math.sign
import com.torlavia.stockplus.R
import app.DateRangeDialog as DateRangePickerDialog
import app.DateRangeListener

/**
 * Date strings, list visibility and paging all come from viewModel and binding supplied by
 * BaseFragment. This class only wires clicks, scroll and LiveData to them.
 */
class DateRangeFragment : BaseFragment<DateRangeBinding>() {

    /**
     * Built on first use, because requireContext() throws until the fragment is attached. It must
     * not be touched before the view exists.
     */
    private val adapter: DateRangeAdapter by lazy {
        DateRangeAdapter(requireContext())
    }

    override fun layoutId(): Int = R.layout.fragment_date_range

    /**
     * Order matters here: listeners and the adapter are set before observeData(), so the first
     * result delivered by an observer finds the adapter already attached to the RecyclerView.
     */
    override fun initView() {
        // Opens the range picker, seeded with the current start and end dates as its two bounds.
        binding.dateRangeLayout.setDebouncedClickListener {
            Analytics.tracker.logEvent(TrackingScreen.DATE_RANGE, TrackingAction.CLICK, TrackingLabel.DATE_PICKER)
            val context = requireContext()
            val listener = object : DateRangeListener {
                // Both LiveData values are set before reloading, so the date observers refresh the
                // texts and the range summary. resetData() must run before loadData() so old rows
                // and paging state are gone when the first page of the new range is requested.
                override fun onDateRangeSelected(start: Calendar, end: Calendar) {
                    viewModel.startDate.value = start
                    viewModel.endDate.value = end
                    resetData()
                    loadData()
                }
            }
            // The picker needs both dates to exist already; if either LiveData is still null, the
            // !! throws a NullPointerException when the user taps.
            val min = viewModel.startDate.value!!.time
            val max = viewModel.endDate.value!!.time
            DateRangePickerDialog(context, listener, min, max, TrackingScreen.DATE_RANGE, TrackingAction.PICKER).show()
        }

        val minDate = viewModel.startDate.value?.time
        val startFormat = arrayOfNulls<Any>(1)
        // The length argument is the sign of a platform timeout, so it is -1, 0 or 1. The decoded
        // text arrives in startFormat[0]; anything but a String there makes the cast below throw
        // ClassCastException.
        decodeString(ViewConfiguration.getZoomControlsTimeout().sign, charArrayOf(), startFormat)
        // The interned decoded text is the second argument of DateFormatter.format. minDate may be
        // null when startDate has no value yet.
        binding.startDateText.text = DateFormatter.format(minDate, (startFormat[0] as String).intern())
        val maxDate = viewModel.endDate.value?.time
        val endFormat = arrayOfNulls<Any>(1)
        decodeString(1 - TextUtils.indexOf("", ""), charArrayOf(), endFormat)
        binding.endDateText.text = DateFormatter.format(maxDate, (endFormat[0] as String).intern())

        // Both period buttons follow the same order as the picker: record the choice in the view
        // model (index 0 or 1), clear, then request the first page.
        binding.firstPeriodButton.setDebouncedClickListener {
            Analytics.tracker.logEvent(TrackingScreen.DATE_RANGE, TrackingAction.CLICK, TrackingLabel.FIRST_PERIOD)
            viewModel.selectPeriod(0)
            resetData()
            loadData()
        }
        binding.secondPeriodButton.setDebouncedClickListener {
            Analytics.tracker.logEvent(TrackingScreen.DATE_RANGE, TrackingAction.CLICK, TrackingLabel.SECOND_PERIOD)
            viewModel.selectPeriod(1)
            resetData()
            loadData()
        }

        binding.recyclerView.adapter = adapter

        // keeps the parent from taking over the gesture until the finger is lifted
        binding.recyclerView.setOnTouchListener onTouchListener@{ v, event ->
            (v as ViewGroup).requestDisallowInterceptTouchEvent(
                    (event.action != MotionEvent.ACTION_UP))
            // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and
            // flings as usual. The listener only changes whether ancestors may intercept.
            return@onTouchListener false
        }

        // Runs when vertical scrolling reaches the end. Nothing is requested once the view model
        // reports the last page.
        binding.recyclerView.setVerticalScrollEndListener { recyclerView ->
            if (!viewModel.isLastPage()) {
                val flingRunner = recyclerView.flingRunner
                // A running fling is ended at its current position before the next page is
                // requested, so it does not keep moving while new rows are appended.
                if (!flingRunner.scroller.isFinished) {
                    flingRunner.scroller.forceFinished(true)
                }
                loadData()
            }
        }
        observeData()

        // MethodRouter.route is handed the view model and a fixed key pair. Its result must be a
        // MutableLiveData holding a Calendar or null, or the two casts throw. That value is used
        // as the start of the summary range.
        val routeArgs = arrayOfNulls<Any>(1)
        routeArgs[0] = viewModel
        val rangeStart = (MethodRouter.route(routeArgs, -1024315053, 1024315057,
                System.identityHashCode(routeArgs[0])) as MutableLiveData<*>).value as Calendar?
        val rangeEnd = viewModel.periodEndDate.value
        // The summary takes nullable Dates, so a missing start or period end reaches bindDateRange
        // as null rather than failing here.
        bindDateRange(binding.dateRangeLayout, rangeStart?.time, rangeEnd?.time)
    }

    override fun observeData() {
        // The base observers are registered first; the ones below are tied to viewLifecycleOwner,
        // so they stop when the view is destroyed and are not leaked across view recreation.
        super.observeData()
        // On every start date change the start text is rebuilt and the range summary redrawn, so
        // the summary stays in step with both dates.
        viewModel.startDate.observe(viewLifecycleOwner, Observer { calendar ->
            val time = calendar.time
            val minVolume = AudioTrack.getMinVolume()
            val format = arrayOfNulls<Any>(1)
            // The if chain is a sign function on the minimum volume, so the length is 9, 10 or 11.
            // For example a volume of 0f gives 10 - 0 = 10 characters.
            decodeSequence(10 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1),
                    -1 - TextUtils.lastIndexOf("", '0'), View.MeasureSpec.getSize(0).toChar(), format)
            binding.startDateText.text = DateFormatter.format(time, (format[0] as String).intern())
            val routeArgs = arrayOfNulls<Any>(1)
            routeArgs[0] = viewModel
            val rangeStart = (MethodRouter.route(routeArgs, -1024315053, 1024315057,
                    System.identityHashCode(routeArgs[0])) as MutableLiveData<*>).value as Calendar?
            val rangeEnd = viewModel.periodEndDate.value
            bindDateRange(binding.dateRangeLayout, rangeStart?.time, rangeEnd?.time)
        })
        // The end date observer mirrors the start one, but its text comes from the shifted-table
        // decoder and is shown in endDateText.
        viewModel.endDate.observe(viewLifecycleOwner, Observer { calendar ->
            val time = calendar.time
            val format = arrayOfNulls<Any>(1)
            decodeShifted(charArrayOf(), Color.blue(0), charArrayOf(), TextUtils.indexOf("", "").toChar(),
                    charArrayOf(), format)
            binding.endDateText.text = DateFormatter.format(time, (format[0] as String).intern())
            val routeArgs = arrayOfNulls<Any>(1)
            routeArgs[0] = viewModel
            val rangeStart = (MethodRouter.route(routeArgs, -1024315053, 1024315057,
                    System.identityHashCode(routeArgs[0])) as MutableLiveData<*>).value as Calendar?
            val rangeEnd = viewModel.periodEndDate.value
            bindDateRange(binding.dateRangeLayout, rangeStart?.time, rangeEnd?.time)
        })
        val resultArgs = arrayOfNulls<Any>(1)
        resultArgs[0] = viewModel
        // The unchecked cast trusts that the router returns the paged result LiveData for this key
        // pair; a different element type would only fail later, when result is used.
        @Suppress("UNCHECKED_CAST")
        val results = MethodRouter.route(resultArgs, 938919301, -938919282,
                System.identityHashCode(resultArgs[0])) as MutableLiveData<ListResult?>
        // A null result is ignored. A page counts as content only when both groups and items are
        // non-empty; then it is appended and the method returns before the empty-view check.
        results.observe(viewLifecycleOwner, Observer { result ->
            if (result != null) {
                val groups = result.groups
                if (!groups.isNullOrEmpty()) {
                    val items = result.items
                    if (!items.isNullOrEmpty()) {
                        binding.listLayout.visibility = View.VISIBLE
                        adapter.addItems(groups, items)
                        // too few rows to scroll, so the next page is fetched right away
                        if (adapter.items.size < 10 && !viewModel.isLastPage()) {
                            val flingRunner = binding.recyclerView.flingRunner
                            if (!flingRunner.scroller.isFinished) {
                                flingRunner.scroller.forceFinished(true)
                            }
                            loadData()
                        }
                        return@Observer
                    }
                }
                // An empty page after earlier pages leaves existing rows visible; the empty view
                // appears only when the adapter holds nothing at all.
                if (adapter.items.size == 0) {
                    binding.emptyView.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Clears rows and paging, then hides both the list and the empty view, so no stale state shows
     * before the next page arrives.
     */
    override fun resetData() {
        adapter.clear()
        viewModel.resetPaging()
        // This pair sums to -1969502956 + 1969502956 = 0, which is not 1, so dispatch takes the
        // hide branch.
        dispatch(arrayOf<Any?>(this), -1969502956, 1969502956, System.identityHashCode(this))
    }

    override fun onLoadData() {
        // This pair sums to 921537438 - 921537437 = 1, so dispatch calls loadList and the view
        // model's requestList().
        dispatch(arrayOf<Any?>(this), 921537438, -921537437, System.identityHashCode(this))
    }

    private fun hideResults() {
        // Same key pair as resetData, so it only hides the list and the empty view, without
        // touching the adapter or paging.
        dispatch(arrayOf<Any?>(this), -1969502956, 1969502956, System.identityHashCode(this))
    }

    companion object {
        /**
         * Tables and long keys read by the three decoders below: cipher* by decodeString and
         * decodeName, sequence* by decodeSequence and decodeSequenceName, shift* by decodeShifted
         * and decodeShiftedName.
         */
        private val cipherBytes = byteArrayOf()
        private const val cipherKey = 794774901963641117L
        private val sequenceTable = charArrayOf()
        private const val sequenceKey = 5120176836698264218L
        private val sequenceBytes = byteArrayOf()
        private const val shiftChar = '\u19f5'
        private const val shiftSeed = 1028135413
        private const val shiftKey = 6177838119007707393L
        private const val shiftMask = 222
        private val shiftBytes = byteArrayOf()

        // The expression equals first + second; a sum of 1 requests the list, anything else hides the result views.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // The inverted copies feed the bitwise terms. Checking each bit combination shows the
            // third argument cancels out, so the identity hash callers pass never changes the
            // branch. The sum wraps on Int overflow like ordinary addition.
            val notSecond = second.inv()
            val notFirst = first.inv()
            val notThird = third.inv()
            return if (first * -1965 + second * 984 + (first or notSecond) * 983
                    + ((notSecond or notThird).inv() or notFirst) * -983
                    + ((notFirst or second).inv() or (notThird or notFirst).inv()) * 983 != 1)
                hideResultViews(args) else loadList(args)
        }

        /**
         * args[0] must be a DateRangeFragment or the cast throws. Any exception raised while
         * reaching the binding or setting visibility is discarded by runCatching, and the method
         * always returns null.
         */
        private fun hideResultViews(args: Array<Any?>): Any? {
            val fragment = args[0] as DateRangeFragment
            runCatching {
                fragment.binding.listLayout.visibility = View.GONE
                fragment.binding.emptyView.visibility = View.GONE
            }
            return null
        }

        /**
         * Only args[0] is read. The request goes to the view model, and results arrive later
         * through the result LiveData observer.
         */
        private fun loadList(args: Array<Any?>): Any? {
            val fragment = args[0] as DateRangeFragment
            fragment.viewModel.requestList()
            return null
        }

        // Same result as the platform's String(byte[], 0) constructor.
        private fun asciiString(bytes: ByteArray): String =
                String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Decodes an encoded string into out[0].
        private fun decodeString(length: Int, chars: CharArray, out: Array<Any?>) {
            // Positions 0 to 3 of the decoded array act as a four-character key: each later
            // character is XORed with decoded[index % 4] before the reflected call turns it into
            // the output character.
            val state = CharCipherState()
            val decoded = CharCipherState.decode(cipherKey xor -0x5004acd1ddb654a2L, chars, length)
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val target = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val next = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    // Each reflected helper is resolved once per cache key. Later calls skip class
                    // loading and name decoding and reuse the cached Method.
                    var method = ReflectionCache.methods.get(886304751)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 1443,
                                (ViewConfiguration.getTouchSlop() shr 8) + 4,
                                (46078 - Color.green(0)).toChar()) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), (b1 - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(886304751, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the helper in an
                    // InvocationTargetException; rethrowing its cause lets callers see the
                    // helper's own exception.
                    throw e.cause ?: e
                }
                decoded[target] = next
                // The loop condition depends only on state.index, and nothing else here changes
                // it, so this helper, which receives the state twice, must advance the index for
                // the loop to end.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-789587392)
                    if (method == null) {
                        val classId = KeyEvent.keyCodeFromString("") + 1080
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionCache.loadClass(classId,
                                10 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1),
                                View.resolveSizeAndState(0, 0, 0).toChar()) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), b1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-789587392, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key characters are dropped from the result. A decoded array shorter than 4
            // gives a negative count, and the String constructor throws.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Builds a name of 1 - 2*third bytes. The first byte is second + 65, and each later byte
         * adds the next source byte starting at first*3 + 4. With third = 0 the array has one slot
         * and the loop returns before reading source. A positive third makes the size negative and
         * throws NegativeArraySizeException.
         */
        private fun decodeName(first: Int, second: Int, third: Byte, out: Array<Any?>) {
            val span = third * 2
            var index = first * 3 + 4
            var value = second + 65
            val source: ByteArray? = cipherBytes
            val result = ByteArray(1 - span)
            val last = 0 - span
            var position: Int
            if (source == null) {
                val next = index + 1
                position = 0
                value = index + value
                index = next
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = asciiString(result)
                    return
                }
                val b = source!![index]
                index++
                position = next
                value = b + value
            }
        }

        // Decodes an encoded string into out[0].
        private fun decodeSequence(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            val state = LongCipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val target = state.index
                val source = sequenceTable[offset + state.index]
                val step = try {
                    val args = arrayOf<Any?>(source.code)
                    var method = ReflectionCache.methods.get(2033456071)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                        val owner = ReflectionCache.loadClass(nanos.sign + 452,
                                33 - (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1),
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        // Each name decoder returns only a method name; the class it belongs to
                        // comes from ReflectionCache.loadClass with the three numbers computed
                        // just above.
                        decodeSequenceName(b, b1, b1, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2033456071, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = state.index.toLong()
                val seed = sequenceKey
                // The second helper combines the first helper's result with the position,
                // sequenceKey and the key character's code.
                val value = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = position
                    args[0] = step
                    var method = ReflectionCache.methods.get(498817154)
                    if (method == null) {
                        val classId = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1342
                        val uptime = SystemClock.uptimeMillis()
                        val owner = ReflectionCache.loadClass(classId, 5 - uptime.sign,
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()) as Class<*>
                        val b: Byte = 0
                        val b1 = sequenceBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeSequenceName(b, b, b1, name)
                        method = owner.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(498817154, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[target] = value
                // As in decodeString, this state helper must advance state.index, because the loop
                // itself never does.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-2093452903)
                    if (method == null) {
                        val classId = 1053 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                        val owner = ReflectionCache.loadClass(classId,
                                (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) + 27,
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 63876).toChar()) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeSequenceName(b, b1, (b1 + 3).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each Long value.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Same cache key as in the first pass, so when length is positive the Method
                    // is already cached and this lookup branch does not run.
                    var method = ReflectionCache.methods.get(-2093452903)
                    if (method == null) {
                        val classId = (ViewConfiguration.getScrollBarSize() shr 8) + 1053
                        val size = (Process.myTid() shr 22) + 27
                        val elapsed = SystemClock.elapsedRealtime()
                        val owner = ReflectionCache.loadClass(classId, size,
                                (63877 - elapsed.sign).toChar()) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeSequenceName(b, b1, (b1 + 3).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        /**
         * Same scheme as decodeName, but the first byte is third + 112 and the length is 1 -
         * 4*second. With second = 0 a single byte is written.
         */
        private fun decodeSequenceName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            var value = third + 112
            val span = second * 4
            val source: ByteArray? = sequenceBytes
            var index = first * 3 + 4
            val result = ByteArray(1 - span)
            val last = 0 - span
            var position: Int
            if (source == null) {
                position = 0
                value = index++ + value
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = asciiString(result)
                    return
                }
                position++
                val b = source!![index]
                index++
                value += b
            }
        }

        // Decodes an encoded string into out[0].
        private fun decodeShifted(keys: CharArray, shift: Int, table: CharArray, key: Char, input: CharArray,
                out: Array<Any?>) {
            // The key and table are copied, so the caller's arrays are never changed. keys needs
            // at least one element and table at least three, or the two seed edits below throw
            // ArrayIndexOutOfBoundsException.
            val state = ShiftCipherState()
            val keyCopy = CharArray(keys.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(keys, 0, keyCopy, 0, keys.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val result = CharArray(input.size)
            state.index = 0
            while (state.index < input.size) {
                val firstIndex: Int
                val secondIndex: Int
                try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methods.get(-1783196429)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() shr 16) + 308,
                                -16777205 - Color.rgb(0, 0, 0),
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeShiftedName(b.toShort(), b1, (b1 + 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1783196429, method)
                    }
                    // Two reflected helpers read the state and return the two table positions for
                    // this step; both must be valid indices into tableCopy and keyCopy.
                    firstIndex = (method as Method).invoke(null, *args) as Int
                    val secondArgs = arrayOf<Any?>(state)
                    var secondMethod = ReflectionCache.methods.get(-17302075)
                    if (secondMethod == null) {
                        val owner = ReflectionCache.loadClass(353 - TextUtils.lastIndexOf("", '0'),
                                TextUtils.indexOf("", '0', 0) + 34,
                                (KeyEvent.getModifierMetaStateMask().toByte() + 36161).toChar()) as Class<*>
                        val b: Byte = 3
                        val b1 = (b - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeShiftedName(b.toShort(), b1, (b1 + 1).toByte().toShort(), name)
                        secondMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-17302075, secondMethod)
                    }
                    secondIndex = (secondMethod as Method).invoke(null, *secondArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key character is chosen by state.index % 4, so keyCopy needs at least four
                // elements once input has more than one character.
                val mixedKey = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[firstIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = mixedKey
                    args[0] = state
                    var method = ReflectionCache.methods.get(-770167111)
                    if (method == null) {
                        val classId = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1053
                        val uptime = SystemClock.uptimeMillis()
                        val owner = ReflectionCache.loadClass(classId, 28 - uptime.sign,
                                (63876 - Color.green(0)).toChar()) as Class<*>
                        val b = (shiftMask and 3).toByte()
                        val b1 = (b - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeShiftedName(b.toShort(), b1, (b1 + 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-770167111, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = keyCopy[secondIndex].code * 32718
                val secondChar = tableCopy[firstIndex]
                val swapped = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = secondChar.code
                    args[0] = mixedSecond
                    var method = ReflectionCache.methods.get(-1542043908)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(604 - ((Process.getThreadPriority(0) + 20) shr 6),
                                MotionEvent.axisFromString("") + 52, (Color.red(0) + 39573).toChar()) as Class<*>
                        val b: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeShiftedName(9.toShort(), b, (b + 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1542043908, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The helper's character replaces the table entry, and state.value replaces the
                // key entry at secondIndex. Later steps that pick the same index therefore see the
                // updated values.
                tableCopy[secondIndex] = swapped
                keyCopy[secondIndex] = state.value
                val target = state.index
                val inputChar = input[state.index]
                // XOR works bit by bit and the final toChar() keeps 16 bits, so only the low 16
                // bits of the long constants affect the output character.
                result[target] = (keyCopy[secondIndex].code.toLong() xor inputChar.code.toLong()
                        xor (shiftKey xor 0x5216e5ad3d4819f5L)
                        xor (shiftSeed.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                        xor (shiftChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong())
                        .toInt().toChar()
                // Unlike the other decoders, this loop advances state.index itself instead of
                // relying on a helper.
                state.index++
            }
            out[0] = String(result)
        }

        /**
         * Starts from first + 97 and subtracts each following source byte. index is incremented
         * before each read, so the first byte read sits at second + 5. The length is 1 - 2*third,
         * so third = 0 gives a single byte.
         */
        private fun decodeShiftedName(first: Short, second: Byte, third: Short, out: Array<Any?>) {
            var value = first + 97
            val source: ByteArray? = shiftBytes
            val span = third * 2
            var index = second + 4
            val result = ByteArray(1 - span)
            val last = 0 - span
            var position: Int
            if (source == null) {
                value = -value + last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = asciiString(result)
                    return
                }
                position++
                index++
                value = -source!![index] + value
            }
        }
    }
}
