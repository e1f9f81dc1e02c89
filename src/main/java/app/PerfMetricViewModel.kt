/*
 * Holds the balance, quote and history state behind a metrics screen as LiveData and fills it from
 * network calls started on the IO dispatcher, each posting its result back through a callback.
 * Whenever the balance or the display unit changes, convertedText calls refreshQuote, which
 * requests a quote when a balance in the display unit is known and otherwise requests the balance.
 * Every fetch is gated by ensureAccount, except history, which can also be enabled by config. The
 * companion builds the text shown for a missing quote through reflectively resolved, cached
 * methods.
 */
package app
import common.LiveEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import o.DecodeCursor
import o.DecoderRuntime
import com.torlavia.stockplus.core.model.realtime.Session
import common.Quote
import common.QuoteApi
import common.ResponseCallback
import o.AmountFormatter

class PerfMetricViewModel : ViewModel() {

    /**
     * The first flag is always false; the second comes from config and is false when that config
     * section is null.
     */
    val tabFlags: List<Boolean> = listOf(false,
            Session.config().SeparatorsKtinsertEventSeparatorsseparatorState1()?.secondaryTabEnabled ?: false)
    val requestTracker: RequestTracker<Any?> = RequestTracker.create()
    val accountRequiredEvent = LiveEvent<Any?>()
    val messageEvent = LiveEvent<Any?>()

    private val _balance = MutableLiveData<BalanceInfo?>()
    val balance: MutableLiveData<BalanceInfo?> = _balance
    /**
     * Uses sourceUnit as it is when the balance emits, so changing only sourceUnit does not
     * re-evaluate this until the balance changes again.
     */
    private val _balanceAmount: LiveData<BigDecimal?> = balance.map { info ->
        if (sourceUnit.value == AmountUnit.PRIMARY) info?.details?.primaryAmount else info?.details?.secondaryAmount
    }
    val balanceAmount = _balanceAmount
    val balanceAmountText: LiveData<String> = balanceAmount.map { AmountFormatter.formatSecondary(it) }

    val convertedText = MediatorLiveData<String?>()

    private val _quote = MutableLiveData<Quote?>()
    private val selectedDetails = MutableLiveData<AmountDetails?>()
    val quote: MutableLiveData<Quote?> = _quote
    /**
     * Also copies the quote's details into selectedDetails, which currentAmount and pageToken
     * read, so those reflect a new quote only once this mapping has run for it.
     */
    val quoteText: LiveData<String> = quote.map { selected ->
        selectedDetails.value = selected?.details
        if (selected == null) {
            decodeText(null, byteArrayOf(-127), 127, null).intern()
        } else {
            // Uses sameUnitValue when the display and source units match, otherwise
            // crossUnitValue, then formats it according to the display unit.
            val amount = if (displayUnit.value == sourceUnit.value) selected.sameUnitValue else selected.crossUnitValue
            if (displayUnit.value == AmountUnit.PRIMARY) AmountFormatter.formatPrimary(amount)
            else AmountFormatter.formatSecondary(amount)
        }
    }

    /**
     * Declared after the mappings above, which read these units only when their sources emit.
     */
    val sourceUnit = MutableLiveData<AmountUnit?>(AmountUnit.PRIMARY)
    val displayUnit = MutableLiveData<AmountUnit?>(AmountUnit.PRIMARY)

    /**
     * Defaults to tomorrow minus one month, e.g. on 15 March the start date is 16 February.
     */
    val fromDate = MutableLiveData<Calendar?>(Calendar.getInstance().apply { add(Calendar.DATE, 1); add(Calendar.MONTH, -1) })
    val toDate = MutableLiveData<Calendar?>(Calendar.getInstance())

    private val _history = MutableLiveData<HistoryPage?>()
    val history: MutableLiveData<HistoryPage?> = _history

    /**
     * Each emission of either source can start a network request through refreshQuote.
     */
    init {
        convertedText.addSource(balance) { convertedText.value = refreshQuote() }
        convertedText.addSource(displayUnit) { convertedText.value = refreshQuote() }
    }


    /**
     * The first unit code sent is the opposite of sourceUnit and the second is sourceUnit itself;
     * the auth token and sourceUnit must be non-null or the coroutine throws.
     */
    fun loadBalance() {
        if (!ensureAccount()) return

        viewModelScope.launch(Dispatchers.IO) {
            BalanceApi.fetchBalance(
                    Session.apiClient(),
                    Session.config(),
                    Session.user().authToken()!!,
                    Session.user().accountId(),
                    (if (sourceUnit.value!! == AmountUnit.PRIMARY) AmountUnit.SECONDARY else AmountUnit.PRIMARY).code(),
                    sourceUnit.value!!.code(),
                    ResponseCallback<BalanceInfo> { _balance.postValue(it) },
                    requestTracker)
        }
    }

    fun loadQuote(amount: BigDecimal?) {
        if (!ensureAccount()) return

        viewModelScope.launch(Dispatchers.IO) {
            QuoteApi.fetchQuote(
                    Session.apiClient(),
                    Session.config(),
                    Session.user().authToken()!!,
                    Session.user().accountId(),
                    _balanceAmount.value ?: BigDecimal(0.0),
                    if (sourceUnit.value!! == AmountUnit.PRIMARY) 0 else 1,
                    displayUnit.value!!.code(),
                    amount?.setScale(2, RoundingMode.HALF_UP) ?: BigDecimal(0.0),
                    ResponseCallback<Quote> { _quote.postValue(it) },
                    requestTracker)
        }
    }

    /**
     * Takes the quote's amount in the source unit, falls back to the mapped balance amount when
     * that is null, and to zero when both are null.
     */
    fun currentAmount(): BigDecimal = (selectedDetails.value?.let {
                        if (sourceUnit.value == AmountUnit.PRIMARY) it.primaryAmount else it.secondaryAmount }
                    ?: balanceAmount.value) ?: BigDecimal.ZERO

    fun balanceInDisplayUnit(): BigDecimal? =
            if (sourceUnit.value == displayUnit.value) _balance.value?.sameUnitValue else _balance.value?.crossUnitValue

    /**
     * A null return means the balance was missing and a balance load was started; its result
     * re-enters here through the convertedText source.
     */
    fun refreshQuote(): String? {
        balanceInDisplayUnit()?.let {
            loadQuote(it)
            return if (displayUnit.value == AmountUnit.PRIMARY) AmountFormatter.formatPrimary(it) else AmountFormatter.formatSecondary(it)
        }
        loadBalance()
        return null
    }

    fun loadHistory(loadMore: Boolean = false) {
        // When history is enabled in config, ensureAccount is skipped, so no account event is
        // dispatched.
        if (Session.config().SeparatorsKtinsertEventSeparatorsseparatorState1()?.historyEnabled == true || ensureAccount()) {
            // A fresh load clears the page so the request below carries no next page and starts
            // from the beginning.
            if (!loadMore) _history.value = null

            // Loading more needs a next page to continue from.
            if (loadMore && _history.value?.nextPage == null) return

            viewModelScope.launch(Dispatchers.IO) {
                HistoryApi.fetchHistory(
                        Session.apiClient(),
                        Session.config(),
                        Session.user().authToken()!!,
                        Session.user().accountId(),
                        DateFormats.format(fromDate.value?.time),
                        DateFormats.format(toDate.value?.time),
                        _history.value?.nextPage,
                        ResponseCallback<HistoryPage> { _history.postValue(it) },
                        requestTracker)
            }
        }
    }

    /**
     * Returns false, after firing accountRequiredEvent, only for a signed-in user whose account id
     * is empty.
     */
    fun ensureAccount(): Boolean {
        if (!Session.user().isSignedIn() || Session.user().accountId().isNotEmpty())
            return true

        val args = arrayOfNulls<Any>(1)
        args[0] = accountRequiredEvent
        LiveEvent.dispatch(args, -878216885, 878216885, System.identityHashCode(args[0]))

        return false
    }

    /**
     * Prefers the token from the selected quote's details over the balance's.
     */
    fun pageToken(): PageToken? =
            selectedDetails.value?.pageToken ?: _balance.value?.details?.pageToken

    /**
     * Resolved methods are cached in DecoderRuntime.methodCache under fixed integer keys so each
     * lookup runs at most once while its entry stays cached.
     */
    private companion object {
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private val USE_BYTE_INDICES = true
        private val USE_CHAR_INDICES = true
        private val CHAR_TABLE: CharArray? = charArrayOf('\ud879')
        private val TABLE_KEY = -635250551

        // Rethrows the cause of a failed reflective call, as a direct call would.
        private inline fun <T> unwrapInvocation(block: () -> T): T =
                try {
                    block()
                } catch (e: Throwable) {
                    // Catches every Throwable, so any exception from the block that carries a
                    // cause is replaced by that cause.
                    throw e.cause ?: e
                }

        /**
         * The lookup runs only when the key has no cached entry; the result is stored before it is
         * returned.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = DecoderRuntime.methodCache.get(key)
            if (method == null) {
                method = lookup()
                DecoderRuntime.methodCache.put(key, method)
            }
            return method as Method
        }

        /**
         * The byte and char loops in decodeText rely on this call, not an increment, to change
         * cursor.index.
         */
        private fun advance(cursor: DecodeCursor) {
            unwrapInvocation {
                cachedMethod(1076070869) {
                    (DecoderRuntime.loadClass(1504, 19, '\u0000') as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                }.invoke(null, cursor, cursor)
            }
        }

        // Decodes text stored in the encoded character table.
        private fun decodeText(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?): String {
            // Maps each CHAR_TABLE entry through one reflective call and TABLE_KEY through
            // another, then fills the result in reverse source order: position 0 reads the last
            // source element, adjusts it by offset, looks that index up in the table and subtracts
            // the key.
            val cursor = DecodeCursor()
            val table: CharArray? = CHAR_TABLE?.let { source ->
                CharArray(source.size) { index ->
                    unwrapInvocation {
                        cachedMethod(96501822) {
                            (DecoderRuntime.loadClass(99, 54, '\u0000') as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                        }.invoke(null, source[index].code) as Char
                    }
                }
            }
            val key = unwrapInvocation {
                cachedMethod(1295991082) {
                    (DecoderRuntime.loadClass(308, 11, '\u0000') as Class<*>)
                            .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                }.invoke(null, TABLE_KEY) as Int
            }

            // The first enabled flag picks which input array is read; the array for that branch
            // must be non-null.
            if (USE_BYTE_INDICES) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Byte inputs add the offset, while char and int inputs subtract it.
                    result[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    advance(cursor)
                }
                return String(result)
            }

            if (USE_CHAR_INDICES) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    advance(cursor)
                }
                return String(result)
            }

            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                // This branch steps the index directly instead of calling advance.
                cursor.index++
            }
            return String(result)
        }

        /**
         * Writes count * 4 + 1 bytes, starting from seed * 4 + 121, and derives each later byte by
         * subtracting the next NAME_BYTES entry, starting at index 4 - first * 3.
         */
        private fun methodName(first: Byte, count: Int, seed: Short): String {
            val lastIndex = count * 4
            var value = seed * 4 + 121
            var position = 4 - first * 3
            val source = NAME_BYTES
            val result = ByteArray(lastIndex + 1)
            // With no name bytes, the start value and position are shifted once; any byte after
            // the first would then fail on the non-null assertion.
            if (source == null) {
                value -= position
                position++
            }
            var index = 0
            while (true) {
                result[index] = value.toByte()
                // With count zero, this returns after the first byte, without reading NAME_BYTES.
                if (index == lastIndex) {
                    // This String constructor takes each byte as the low eight bits of a char,
                    // with the given high byte of zero.
                    return java.lang.String(result, 0).toString()
                }
                value -= source!![position]
                position++
                index++
            }
        }
    }

}
