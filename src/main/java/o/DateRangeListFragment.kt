/*
 * Shows a start date, an end date and last-week and last-month shortcuts, and lists paged history
 * entries for that range in a ScrollEndRecyclerView. Date picks, shortcut clicks, pull refresh and
 * session changes update the two Calendar fields and both labels, then call load(true), which
 * clears the list and asks HistoryApi for the first page. Reaching the list's end calls
 * load(false), which fetches the next page only while pendingLog holds a cursor from the last
 * response. The label format string is produced once at construction by the companion's decode
 * routine, which resolves helper methods by reflection and caches them in ReflectionCache.
 * onCreateView must run before the click and date handlers, because it creates the calendars those
 * handlers dereference with !!.
 */
package o

import com.torlavia.stockplus.model.response.simulated_investment.AccountInfo

import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast
import com.torlavia.trading.BaseFragment
import java.lang.reflect.Method
import java.util.Calendar
import com.torlavia.stockplus.R

class DateRangeListFragment : BaseFragment(), View.OnClickListener, View.OnTouchListener,
    ScrollEndRecyclerView.OnVerticalScrollEndListener {

    private var monthButton: TextView? = null
    /**
     * Cursor from the last history response; null means there is no further page, and load(false)
     * returns early on it.
     */
    private var pendingLog: PageCursor? = null
    private var scrollRecyclerView: ScrollEndRecyclerView? = null
    /**
     * Wall-clock time of the last accepted date-set callback, shared by both pickers, so a pick on
     * either one suppresses callbacks from both for 500 ms.
     */
    private var lastUpdateTime: Long = 0L
    private var resultAdapter: HistoryAdapter? = null
    /**
     * Created in onCreateView together with endCalendar; the listeners and onClick use !! on both.
     */
    private var startCalendar: Calendar? = null
    private var weekButton: TextView? = null
    /**
     * Most recently shown picker; onClick checks it so that a new picker is not opened while one
     * is still showing.
     */
    private var dialog: DatePickerDialog? = null
    private var endCalendar: Calendar? = null
    private var endDateView: TextView? = null
    private var startDateView: TextView? = null
    /**
     * Takes year, 1-based month and day as its three arguments in every label update; assigned
     * once in init from decode's output.
     */
    private val dateFormat: String

    init {
        // decode reports its result through slot 0 of this one-element array rather than a return
        // value, and the String cast below relies on that slot being filled.
        val result = arrayOfNulls<Any>(1)
        decode(
            charArrayOf(),
            TextUtils.getOffsetBefore("", 0),
            charArrayOf(),
            Color.argb(0, 0, 0, 0).toChar(),
            charArrayOf(),
            result
        )
        dateFormat = (result[0] as String).intern()
    }

    /**
     * Applies a picked start date. It clamps the date to now and pushes the end date forward when
     * the start passes it, so the range never inverts, then rewrites both labels and reloads the
     * first page. Example: with the end at 10 March, picking 15 March as the start moves the end
     * to 15 March as well.
     */
    private val startDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        // Ignore repeated callbacks within 500 ms.
        if (System.currentTimeMillis() - lastUpdateTime < 500L) {
            return@OnDateSetListener
        }
        lastUpdateTime = System.currentTimeMillis()
        // Calendar.set keeps the existing time-of-day fields, so only year, month and day change;
        // the month is 0-based, which is why the labels add 1.
        startCalendar!!.set(year, month, dayOfMonth)
        // A start date in the future is clamped to now.
        if ((startCalendar?.timeInMillis ?: 0L) > System.currentTimeMillis()) {
            startCalendar?.timeInMillis = System.currentTimeMillis()
        }
        val start = startCalendar
        // Calendar.compareTo compares instants in milliseconds, time of day included.
        if (start != null && start.compareTo(endCalendar) > 0) {
            endCalendar?.timeInMillis = startCalendar?.timeInMillis ?: 0L
        }
        // Both labels are rewritten because either calendar may have moved.
        startDateView?.text = String.format(
            dateFormat,
            startCalendar!!.get(Calendar.YEAR),
            startCalendar!!.get(Calendar.MONTH) + 1,
            startCalendar!!.get(Calendar.DAY_OF_MONTH)
        )
        endDateView?.text = String.format(
            dateFormat,
            endCalendar!!.get(Calendar.YEAR),
            endCalendar!!.get(Calendar.MONTH) + 1,
            endCalendar!!.get(Calendar.DAY_OF_MONTH)
        )
        load(true)
    }

    /**
     * Mirror of the start listener: it clamps the end date to now and pulls the start date back to
     * the end when the end falls before it. Example: with the start at 20 March, picking 12 March
     * as the end moves the start to 12 March.
     */
    private val endDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        // Ignore repeated callbacks within 500 ms.
        if (System.currentTimeMillis() - lastUpdateTime < 500L) {
            return@OnDateSetListener
        }
        lastUpdateTime = System.currentTimeMillis()
        endCalendar!!.set(year, month, dayOfMonth)
        // An end date in the future is clamped to now.
        if ((endCalendar?.timeInMillis ?: 0L) > System.currentTimeMillis()) {
            endCalendar?.timeInMillis = System.currentTimeMillis()
        }
        val end = endCalendar
        if (end != null && end.compareTo(startCalendar) < 0) {
            startCalendar?.timeInMillis = endCalendar?.timeInMillis ?: 0L
        }
        startDateView?.text = String.format(
            dateFormat,
            startCalendar!!.get(Calendar.YEAR),
            startCalendar!!.get(Calendar.MONTH) + 1,
            startCalendar!!.get(Calendar.DAY_OF_MONTH)
        )
        endDateView?.text = String.format(
            dateFormat,
            endCalendar!!.get(Calendar.YEAR),
            endCalendar!!.get(Calendar.MONTH) + 1,
            endCalendar!!.get(Calendar.DAY_OF_MONTH)
        )
        load(true)
    }

    /**
     * Registers this fragment as the click listener of the four date controls and as the list's
     * touch and scroll-end listener, attaches a new HistoryAdapter and sets the default range from
     * one month ago to now. No load starts here; the first fetch comes from onRefresh, a shortcut,
     * a date pick or a session change.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_date_range, container, false)
        startDateView = view.findViewById<View>(R.id.start_date) as TextView
        endDateView = view.findViewById<View>(R.id.end_date) as TextView
        weekButton = view.findViewById<View>(R.id.last_week) as TextView
        monthButton = view.findViewById<View>(R.id.last_month) as TextView
        startDateView?.setOnClickListener(this)
        endDateView?.setOnClickListener(this)
        weekButton?.setOnClickListener(this)
        monthButton?.setOnClickListener(this)
        scrollRecyclerView = view.findViewById<View>(R.id.history_list) as ScrollEndRecyclerView
        val adapter = HistoryAdapter(activity)
        resultAdapter = adapter
        scrollRecyclerView?.setAdapter(adapter)
        scrollRecyclerView?.setOnTouchListener(this)
        scrollRecyclerView?.setVerticalScrollEndListener(this)
        startCalendar = Calendar.getInstance()
        endCalendar = Calendar.getInstance()
        // Calendar.add with MONTH clamps the day to the target month's length, so on 31 March the
        // default start is the last day of February.
        startCalendar?.add(Calendar.MONTH, -1)
        startDateView?.text = String.format(
            dateFormat,
            startCalendar?.get(Calendar.YEAR),
            (startCalendar?.get(Calendar.MONTH) ?: 0) + 1,
            startCalendar?.get(Calendar.DAY_OF_MONTH)
        )
        endDateView?.text = String.format(
            dateFormat,
            endCalendar?.get(Calendar.YEAR),
            (endCalendar?.get(Calendar.MONTH) ?: 0) + 1,
            endCalendar?.get(Calendar.DAY_OF_MONTH)
        )
        return view
    }

    /**
     * A refresh restarts the list from the first page of the range currently shown.
     */
    override fun onRefresh() {
        super.onRefresh()
        load(true)
    }

    /**
     * Routes the four controls by view id; every branch ends the call, so one click acts on
     * exactly one control.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.start_date) {
            // A click while the previous picker is still showing is ignored.
            if (dialog?.isShowing == true) {
                return
            }
            // The picker opens on the current start date, with the month passed 0-based as
            // Calendar stores it; the chosen date arrives in startDateSetListener.
            val startPicker = DatePickerDialog(
                requireContext(),
                android.R.style.Theme_Dialog,
                startDateSetListener,
                startCalendar!!.get(Calendar.YEAR),
                startCalendar!!.get(Calendar.MONTH),
                startCalendar!!.get(Calendar.DAY_OF_MONTH)
            )
            dialog = startPicker
            startPicker.show()
            if (dialog?.isShowing == true) {
                return
            }
            val endPicker = DatePickerDialog(
                requireContext(),
                android.R.style.Theme_Dialog,
                endDateSetListener,
                endCalendar!!.get(Calendar.YEAR),
                endCalendar!!.get(Calendar.MONTH),
                endCalendar!!.get(Calendar.DAY_OF_MONTH)
            )
            dialog = endPicker
            endPicker.show()
            return
        }
        if (id == R.id.end_date) {
            if (dialog?.isShowing == true) {
                return
            }
            // Opens on the current end date; the chosen date arrives in endDateSetListener, which
            // applies the same clamping and ordering rules.
            val endPicker = DatePickerDialog(
                requireContext(),
                android.R.style.Theme_Dialog,
                endDateSetListener,
                endCalendar!!.get(Calendar.YEAR),
                endCalendar!!.get(Calendar.MONTH),
                endCalendar!!.get(Calendar.DAY_OF_MONTH)
            )
            dialog = endPicker
            endPicker.show()
            return
        }
        // Sets the range to the seven days ending now. Both calendars are first reset to the
        // current instant, so time-of-day fields from earlier picks do not carry over. Example:
        // pressed on 14 March, the start becomes 7 March.
        if (id == R.id.last_week) {
            endCalendar?.timeInMillis = System.currentTimeMillis()
            startCalendar?.timeInMillis = System.currentTimeMillis()
            startCalendar?.add(Calendar.DAY_OF_MONTH, -7)
            startDateView?.text = String.format(
                dateFormat,
                startCalendar!!.get(Calendar.YEAR),
                startCalendar!!.get(Calendar.MONTH) + 1,
                startCalendar!!.get(Calendar.DAY_OF_MONTH)
            )
            endDateView?.text = String.format(
                dateFormat,
                endCalendar!!.get(Calendar.YEAR),
                endCalendar!!.get(Calendar.MONTH) + 1,
                endCalendar!!.get(Calendar.DAY_OF_MONTH)
            )
            load(true)
            return
        }
        // Same as the week shortcut but one calendar month back, with the day clamped to the
        // month's length, e.g. 31 March gives a start on the last day of February.
        if (id == R.id.last_month) {
            endCalendar?.timeInMillis = System.currentTimeMillis()
            startCalendar?.timeInMillis = System.currentTimeMillis()
            startCalendar?.add(Calendar.MONTH, -1)
            startDateView?.text = String.format(
                dateFormat,
                startCalendar!!.get(Calendar.YEAR),
                startCalendar!!.get(Calendar.MONTH) + 1,
                startCalendar!!.get(Calendar.DAY_OF_MONTH)
            )
            endDateView?.text = String.format(
                dateFormat,
                endCalendar!!.get(Calendar.YEAR),
                endCalendar!!.get(Calendar.MONTH) + 1,
                endCalendar!!.get(Calendar.DAY_OF_MONTH)
            )
            load(true)
        }
    }

    /**
     * Asks for the next page; load(false) returns at once when no cursor is held.
     */
    override fun onVerticalScrollEnd(view: ScrollEndRecyclerView) {
        load(false)
    }

    /**
     * Resets the listing to empty: clears the adapter, drops the cursor so no next page can be
     * requested, and scrolls to the top. Used before a fresh first-page load and whenever the
     * session can no longer fetch data.
     */
    private fun findIgnoreUnknownProperties() {
        resultAdapter?.clear()
        pendingLog = null
        scrollRecyclerView?.scrollTo(0, 0)
    }

    /**
     * Checks every fetch before it is made. A next-page call (refresh false) needs a cursor that
     * is neither null nor JSON null. Any call needs a logged-in session with a non-empty access
     * token; otherwise the list is reset, and with an empty token the app config's notice message
     * is shown first. A refresh also resets the list before the request is sent.
     */
    private fun load(refresh: Boolean) {
        // Loading the next page needs a cursor from the previous response.
        if (!refresh) {
            val log = pendingLog
            if (log == null || log.isJsonNull()) {
                return
            }
        }
        val session = SessionManager.getSession()
        if (!session.isLoggedIn()) {
            findIgnoreUnknownProperties()
            return
        }
        if ((session.getAccessToken() as CharSequence).length == 0) {
            showNotice(SessionManager.getAppConfig().getNotice()?.getMessage())
            findIgnoreUnknownProperties()
            return
        }
        if (refresh) {
            findIgnoreUnknownProperties()
        }
        requestHistory(refresh)
        // requestHistory has already read the cursor into its request, so clearing it here stops
        // further scroll-end events from sending the same next-page request again.
        if (!refresh) {
            pendingLog = null
        }
    }

    /**
     * Re-checks the session, then sends the account id, secret key, both label texts, the current
     * cursor and a key returned by AccountInfo.dispatch to HistoryApi. The range goes out as the
     * displayed label strings, so the format produced by dateFormat becomes part of the request.
     * If the session check fails, the adapter shows its empty state instead.
     */
    private fun requestHistory(refresh: Boolean) {
        val session = SessionManager.getSession()
        if (session.isLoggedIn() && (session.getAccessToken() as CharSequence).length != 0) {
            val accountInfo = AccountRepository.getAccountInfo()
            val accountId = session.getAccountId()
            val secretKey = session.getSecretKey()
            val startText = startDateView?.text.toString()
            val cursor = pendingLog
            val userKey = AccountInfo.dispatch(
                arrayOf<Any?>(accountInfo),
                987992709,
                -987992709,
                System.identityHashCode(accountInfo)
            ) as String
            HistoryApi.request(
                accountId,
                secretKey,
                startText,
                cursor,
                userKey,
                endDateView?.text.toString(),
                object : ResultCallback<HistoryResponse> {
                    // On a refresh the adapter is cleared again when the response arrives. The
                    // cursor is stored even for an empty page, and rows are added only when both
                    // dates and items are present and non-empty; otherwise only the no-history
                    // toast is shown and the listed rows stay as they are.
                    override fun onResult(result: HistoryResponse) {
                        if (refresh) {
                            resultAdapter?.clear()
                        }
                        pendingLog = result.nextCursor
                        if (result.dates != null && result.dates.size != 0 && result.items != null
                            && result.items.size != 0
                        ) {
                            resultAdapter?.addItems(result.dates, result.items)
                        } else {
                            Toast.makeText(
                                activity,
                                activity?.getString(R.string.no_history),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            )
            return
        }
        // Reached only when the session is logged out or holds an empty access token.
        resultAdapter?.showEmpty()
    }

    // Keeps parent views from intercepting the list's touch gestures until the finger is lifted.
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The cast holds because onCreateView registers this listener only on the list view.
        val group = v as ViewGroup
        if (event.action == MotionEvent.ACTION_UP) {
            group.requestDisallowInterceptTouchEvent(false)
        } else {
            group.requestDisallowInterceptTouchEvent(true)
        }
        // Returning false leaves the event unconsumed, so the list still handles it and scrolls
        // normally.
        return false
    }

    /**
     * Logout or expiry empties the list, login or token refresh reloads the first page, and other
     * states are ignored.
     */
    override fun onSessionStateChanged(state: SessionState) {
        super.onSessionStateChanged(state)
        when (state) {
            SessionState.LOGGED_OUT, SessionState.EXPIRED -> findIgnoreUnknownProperties()
            SessionState.LOGGED_IN, SessionState.REFRESHED -> load(true)
            else -> {}
        }
    }

    // This screen has no options menu.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }

    companion object {
        const val REQUEST_CODE = 8

        private val NAME_TABLE: ByteArray? = byteArrayOf()
        private const val CIPHER_CHAR_KEY = '\u19f5'
        /**
         * These four constants are combined by XOR into one fixed value that decode mixes into
         * every output character.
         */
        private const val CIPHER_INT_KEY = 1028135413
        private const val CIPHER_LONG_KEY = -7000534753595944556L
        private const val CIPHER_MASK = 0x5216e5ad3d4819f5L

        // Decodes an encrypted string through reflectively resolved helper methods.
        private fun decode(
            key: CharArray,
            offset: Int,
            table: CharArray,
            mask: Char,
            data: CharArray,
            out: Array<Any?>
        ) {
            // state carries the loop index and a value that the reflected helpers read and update;
            // it is the only state shared between them and this loop.
            val state = CipherState()
            // Key and table are copied, so the loop mutates only the copies and the caller's
            // arrays stay unchanged.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // Key position 0 is XORed with mask and table position 2 is shifted by offset before
            // any character is produced.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val result = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                val tableIndex: Int
                val keyIndex: Int
                try {
                    // Each helper Method is looked up once under a fixed int key in
                    // ReflectionCache.methods and reused on later iterations and later decode
                    // calls; the lookup gets its class from ReflectionCache.loadClass and its
                    // method name from decodeName.
                    var indexMethod = ReflectionCache.methods.get(-1783196429)
                    if (indexMethod == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 308,
                            11 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(9, 0, 0, name)
                        indexMethod = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1783196429, indexMethod)
                    }
                    // The first helper returns the table position for this step; the second,
                    // below, returns the key position.
                    tableIndex = (indexMethod as Method).invoke(null, state) as Int
                    var swapMethod = ReflectionCache.methods.get(-17302075)
                    if (swapMethod == null) {
                        val classId = KeyEvent.keyCodeFromString("") + 354
                        val nameId = (KeyEvent.getMaxKeyCode() shr 16) + 33
                        val length = PointF.length(0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            classId,
                            nameId,
                            (36160 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(6, 0, 0, name)
                        swapMethod = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-17302075, swapMethod)
                    }
                    keyIndex = (swapMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                // Only the first four key entries feed this value, chosen by the index modulo 4.
                val keyValue = keyCopy[state.index % 4].code * 32718
                val tableValue = tableCopy[tableIndex]
                try {
                    var stepMethod = ReflectionCache.methods.get(-770167111)
                    if (stepMethod == null) {
                        val complex = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(
                            (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 1053,
                            75 - AndroidCharacter.getMirror('0').code,
                            ((android.os.Process.myPid() shr 22) + 63876).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(7, 0, 0, name)
                        stepMethod = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-770167111, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, keyValue, tableValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedKey = keyCopy[keyIndex].code * 32718
                val mixedTable = tableCopy[tableIndex]
                val nextChar: Char
                try {
                    var mixMethod = ReflectionCache.methods.get(-1542043908)
                    if (mixMethod == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val elapsed = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            604 - packedPosition.compareTo(0L),
                            52 - keyTimeout.compareTo(0L),
                            (elapsed.compareTo(0L) + 39572).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        mixMethod = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1542043908, mixMethod)
                    }
                    nextChar = (mixMethod as Method).invoke(null, mixedKey, mixedTable.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char is written back into the table and state.value into the key, so
                // each step depends on the ones before it.
                tableCopy[keyIndex] = nextChar
                keyCopy[keyIndex] = state.value
                val position = state.index
                val encoded = data[state.index]
                // The output char is the updated key entry XORed with the input char and with the
                // fixed value built from the CIPHER constants, then truncated to 16 bits.
                result[position] = ((keyCopy[keyIndex].code xor encoded.code).toLong()
                        xor (CIPHER_LONG_KEY xor CIPHER_MASK)
                        xor (CIPHER_INT_KEY.toLong() xor CIPHER_MASK).toInt().toLong()
                        xor (CIPHER_CHAR_KEY.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // The output has exactly one char for each char of data.
            out[0] = String(result)
        }

        // Builds a reflective method name from the name table.
        private fun decodeName(seed: Int, lengthParam: Short, offsetParam: Short, out: Array<Any?>) {
            val table = NAME_TABLE
            // The first byte is 106 minus seed; each later byte is the previous value minus the
            // next table byte, for lengthParam * 3 + 1 bytes in total.
            var value = 106 - seed
            val last = lengthParam * 3
            var position = 4 - offsetParam * 3
            // With lengthParam 0, as in every call from decode, the array holds one byte and the
            // loop returns before reading the table.
            val bytes = ByteArray(last + 1)
            var index = -1
            // A null table negates the start value, offsets it by the last index and moves the
            // read position forward by one.
            if (table == null) {
                position++
                value = -value + last
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so
                    // values that wrapped negative in toByte come out as codes 128 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Table bytes are read in order from position onward, one for each byte after the
                // first.
                val step = table!![position]
                position++
                value = -step + value
            }
        }
    }
}
