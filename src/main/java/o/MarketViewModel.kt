/*
 * Holds market-selection and stock-lookup state for a screen and publishes results to observers
 * through RxJava publish subjects. Code and query lookups run in viewModelScope coroutines and
 * feed handleStocks, which routes the first stock by exchange country into the stocks,
 * domestic-stock or message streams, and for a picked item also builds a result Intent. Selection
 * events arrive through an AppEvents listener attached by registerEventListener, which caches the
 * latest selection and re-emits it on the selections stream. Several accessors go through the
 * companion dispatch, which picks a private getter from two integer keys, and the repositories and
 * stores all come lazily from one FrameMonitor instance.
 */
package o

import io.reactivex.Observable as EventStream

import io.reactivex.subjects.PublishSubject as EventSubject

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.google.gson.Gson
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import realtime.AppEvent
import shared.AppEvents
import common.StockItem

class MarketViewModel : ViewModel() {

    /**
     * Market last passed to onSelected; it lets onSelected skip repeats and is what
     * isPreviousSelectionChanged compares against.
     */
    private var previousSelection2: String? = null
    /**
     * Latest selection seen by the listener, replayed by registerEventListener because a publish
     * subject gives nothing to subscribers that join after an emission.
     */
    private var lastSelection: MarketSelection? = null

    private val fingerprintLazy: FingerprintHelper by lazy { FingerprintHelper() }
    private val previousVersionLazy: PreviousVersionHelper by lazy { PreviousVersionHelper() }
    private val frameMonitorLazy: FrameMonitor by lazy { FrameMonitor() }
    /**
     * page, sessionLazy, available, loggerLazy and resultHandlerLazy all come from the same lazily
     * built FrameMonitor, so the first access to any of them constructs it.
     */
    private val page: MarketRepository by lazy { frameMonitor().marketRepository() }
    private val sessionLazy: SessionRepository by lazy { frameMonitor().sessionRepository() }
    private val available: Preferences.Store by lazy { frameMonitor().preferenceStore() }
    private val loggerLazy: EventLogger by lazy { frameMonitor().eventLogger() }
    private val resultHandlerLazy: SelectionResultHandler by lazy { frameMonitor().resultHandler() }
    private val handler = Handler()
    private val gson = Gson()
    private val refreshSubject: EventSubject<Any> = EventSubject.create()
    /**
     * Feeds messageEvents; handleStocks pushes a decoded text here through onTopMarketSelected
     * when a stock's market is not in the supported list or its country is neither USA nor KOREA.
     */
    private val saveFiledata: EventSubject<String> = EventSubject.create()
    private val topMarketSelected: EventSubject<List<StockItem>> = EventSubject.create()
    private val domesticStockSubject: EventSubject<List<DomesticStockItem>> = EventSubject.create()
    /**
     * Result Intents built by deliverResult, exposed as resultIntents.
     */
    private val topMarketSelected1: EventSubject<Intent> = EventSubject.create()
    /**
     * Fed by the listener and by the replay in registerEventListener; selections() reaches it
     * through dispatch case 3.
     */
    private val selectionSubject: EventSubject<MarketSelection> = EventSubject.create()

    /**
     * Only receives events while registered by registerEventListener; the same instance is handed
     * to unregisterEventListener's call, so it must stay a single field rather than a new object
     * per call.
     */
    private val marketsRecommendationsRequestsManager =
        object : AppEvents.Listener {
            override fun onEvent(s: String, data: AppEvent) {
                // Events with any other key, and events whose payload or selection is null, are
                // ignored.
                if (MarketSelection.eventKey() == s) {
                    data.payload?.selection?.let { selection ->
                        updateLastSelection(selection)
                        // The cache is written before emitting so a later registerEventListener
                        // replays this same selection.
                        selectionSubject.onNext(selection)
                    }
                }
            }
        }

    private val marketCodeSubject: EventSubject<String> = EventSubject.create()

    fun getRegulateGroupedMpRatios(): PreviousVersionHelper = previousVersionLazy

    fun frameMonitor(): FrameMonitor = frameMonitorLazy

    fun marketRepository(): MarketRepository = page

    fun sessionRepository(): SessionRepository = sessionLazy

    fun preferenceStore(): Preferences.Store = available

    fun eventLogger(): EventLogger = loggerLazy

    fun refreshEvents(): EventSubject<Any> = refreshSubject

    fun messageEvents(): EventSubject<String> = saveFiledata

    fun updateLastSelection(selection: MarketSelection?) {
        lastSelection = selection
    }

    /**
     * A repeat of the previous market returns at once, so only a change reaches the repository
     * call; previousSelection2 is updated before that call.
     */
    fun onSelected(market: String) {
        if (previousSelection2 == market) return
        previousSelection2 = market
        val repository = marketRepository()
        MarketRepository.dispatch(
            arrayOf<Any?>(repository, market),
            -2099769791,
            2099769793,
            System.identityHashCode(repository)
        )
    }

    /**
     * True only when an earlier market exists and differs, e.g. previous "A" with new "B" gives
     * true, while a null or empty previous gives false whatever the new value.
     */
    fun isPreviousSelectionChanged(newSelection: String): Boolean {
        val current = previousSelection2
        return !current.isNullOrEmpty() && current != newSelection
    }

    fun onTopMarketSelected(market: String) {
        saveFiledata.onNext(market)
    }

    /**
     * onLoaded runs only when fetch returns non-null, and the coroutine is cancelled with the view
     * model's scope.
     */
    fun requestStock(code: String, onLoaded: (StockItem) -> Unit) {
        viewModelScope.launch {
            StockItem.fetch(code)?.let(onLoaded)
        }
    }

    fun loadStocksByCode(
        code: String?,
        pickedItem: PickedItem? = null,
        source: String? = null,
        payload: Any? = null
    ) {
        // A null code starts no coroutine and emits nothing.
        if (code == null) return
        viewModelScope.launch {
            handleStocks(marketRepository().findStocksByCode(code), pickedItem, source, payload)
        }
    }

    fun loadStocks(
        query: StockQuery,
        pickedItem: PickedItem? = null,
        source: String? = null,
        payload: Any? = null
    ) {
        viewModelScope.launch {
            handleStocks(marketRepository().searchStocks(query), pickedItem, source, payload)
        }
    }

    fun handleStocks(
        stocks: List<StockItem>,
        pickedItem: PickedItem? = null,
        source: String? = null,
        payload: Any? = null
    ) {
        // stocks must be non-empty, since first() throws on an empty list; only this first item
        // decides the route, though USA routing emits the whole list.
        val first = stocks.first()
        when (first.exchangeCountry()) {
            ExchangeCountry.USA -> {
                val supportedMarkets = marketRepository().marketConfig()?.supportedMarkets
                // A null market config or a null supported list takes the message path below, same
                // as an unsupported market.
                if (supportedMarkets != null && supportedMarkets.contains(first.market())) {
                    topMarketSelected.onNext(stocks)
                    // Without a picked item only the stock list is emitted; with one, the result
                    // handler from dispatch case 5 gets the payload before the result Intent is
                    // sent.
                    if (pickedItem != null) {
                        (dispatch(
                            arrayOf<Any?>(this),
                            959503951,
                            -959503946,
                            System.identityHashCode(this)
                        ) as SelectionResultHandler).onSelected(payload)
                        deliverResult(pickedItem, source)
                    }
                    return
                }
                val out = arrayOfNulls<Any>(1)
                decodeString(1 - ExpandableListView.getPackedPositionType(0L), charArrayOf(), out)
                onTopMarketSelected((out[0] as String).intern())
            }
            // Only the first stock is converted, so the domestic stream always gets a one-item
            // list.
            ExchangeCountry.KOREA -> domesticStockSubject.onNext(arrayListOf(DomesticStockItem.from(first)))
            else -> {
                val out = arrayOfNulls<Any>(1)
                decodeString(1 - Color.red(0), charArrayOf(), out)
                onTopMarketSelected((out[0] as String).intern())
            }
        }
    }

    /**
     * The source extra is added only when non-null, so receivers must treat it as optional.
     */
    fun deliverResult(item: PickedItem, source: String?) {
        val intent = Intent()
        intent.putExtra(SelectionResultHandler.itemExtraKey(), item.extraValue())
        if (source != null) {
            intent.putExtra(SelectionResultHandler.sourceExtraKey(), source)
        }
        topMarketSelected1.onNext(intent)
    }

    fun registerEventListener() {
        // When the session is not logged in, no listener is added and no cached selection is
        // replayed.
        if (!sessionRepository().isLoggedIn()) return

        // Runs the same call that unregisterEventListener makes on this listener, then adds it.
        marketsRecommendationsRequests.mutableStateListOf(marketsRecommendationsRequestsManager)
        marketsRecommendationsRequests.addListener(marketsRecommendationsRequestsManager)
        // Replays the cached selection so subscribers see the current one without waiting for a
        // new event.
        lastSelection?.let { selectionSubject.onNext(it) }
    }

    fun marketCodeEvents(): EventSubject<String> = marketCodeSubject

    /**
     * Dispatch case 0 yields the repository's market config; with no config or no guard the
     * callback gets true at once.
     */
    fun checkAccess(callback: ResultCallback<Boolean>) {
        val config = dispatch(
            arrayOf<Any?>(this),
            -1519127078,
            1519127078,
            System.identityHashCode(this)
        ) as MarketRepository.MarketConfig?
        val guard = config?.accessGuard
        if (guard != null) {
            // Passes true as the third argument, which requestAccess does not supply.
            guard.check(this, ResultCallback<Boolean> { callback.onResult(it) }, true)
        } else {
            callback.onResult(true)
        }
    }

    /**
     * Same config lookup and fallback as checkAccess, but asks the guard through request instead
     * of check.
     */
    fun requestAccess(callback: ResultCallback<Boolean>) {
        val config = dispatch(
            arrayOf<Any?>(this),
            -1519127078,
            1519127078,
            System.identityHashCode(this)
        ) as MarketRepository.MarketConfig?
        val guard = config?.accessGuard
        if (guard != null) {
            guard.request(this, ResultCallback<Boolean> { callback.onResult(it) })
        } else {
            callback.onResult(true)
        }
    }

    fun domesticStocks(): EventStream<List<DomesticStockItem>> =
        domesticStockSubject as EventStream<List<DomesticStockItem>>

    fun resultIntents(): EventStream<Intent> = topMarketSelected1 as EventStream<Intent>

    fun marketCodes(): EventStream<String> = marketCodeSubject as EventStream<String>

    fun unregisterEventListener() {
        // Dispatch case 6 runs unregisterListenerOf, which returns null.
        dispatch(arrayOf<Any?>(this), 1633151820, -1633151814, System.identityHashCode(this))
    }

    /**
     * Each accessor here maps to one dispatch case: fingerprintHelper 1, stocks 2, selections 3,
     * gson 4, resultHandler 5, marketConfig 0.
     */
    fun fingerprintHelper(): FingerprintHelper =
        dispatch(arrayOf<Any?>(this), -1704974462, 1704974463, System.identityHashCode(this)) as FingerprintHelper

    fun resultHandler(): SelectionResultHandler =
        dispatch(arrayOf<Any?>(this), 959503951, -959503946, System.identityHashCode(this)) as SelectionResultHandler

    fun gson(): Gson =
        dispatch(arrayOf<Any?>(this), 2108849255, -2108849251, System.identityHashCode(this)) as Gson

    /**
     * Case 0 has no branch of its own and falls to else, so any unmatched key pair also returns
     * the market config.
     */
    fun marketConfig(): MarketRepository.MarketConfig? =
        dispatch(arrayOf<Any?>(this), -1519127078, 1519127078, System.identityHashCode(this)) as MarketRepository.MarketConfig?

    fun stocks(): EventStream<List<StockItem>> =
        dispatch(arrayOf<Any?>(this), 1804022049, -1804022047, System.identityHashCode(this)) as EventStream<List<StockItem>>

    fun selections(): EventStream<MarketSelection> =
        dispatch(arrayOf<Any?>(this), -376587174, 376587177, System.identityHashCode(this)) as EventStream<MarketSelection>

    companion object {
        private const val STRING_KEY = -5382191787567162769L
        private val NAME_TABLE = byteArrayOf()

        // Picks the member to run from the key arguments; args[0] is the view model.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, hash: Int): Any? {
            // Bitwise complements used by the selector expression below.
            val notOffset = offset.inv()
            val notHash = hash.inv()
            // The expression reduces to key + offset under 32-bit wrapping, with hash cancelling
            // out; for example fingerprintHelper passes -1704974462 and 1704974463, giving 1, and
            // resultHandler passes 959503951 and -959503946, giving 5.
            return when (key * 960 + offset * -1917 +
                ((notOffset or notHash).inv() or (key or hash).inv()) * 959 +
                notOffset * -959 +
                ((key or notHash).inv() or (notOffset or hash).inv()) * 959) {
                1 -> fingerprintHelperOf(args)
                2 -> stocksOf(args)
                3 -> selectionsOf(args)
                4 -> gsonOf(args)
                5 -> resultHandlerOf(args)
                6 -> unregisterListenerOf(args)
                else -> marketConfigOf(args)
            }
        }

        private fun fingerprintHelperOf(args: Array<Any?>): Any? {
            val viewModel = args[0] as MarketViewModel
            return viewModel.fingerprintLazy
        }

        private fun marketConfigOf(args: Array<Any?>): Any? {
            val viewModel = args[0] as MarketViewModel
            return viewModel.marketRepository().marketConfig()
        }

        private fun resultHandlerOf(args: Array<Any?>): Any? {
            val viewModel = args[0] as MarketViewModel
            return viewModel.resultHandlerLazy
        }

        private fun gsonOf(args: Array<Any?>): Any? {
            val viewModel = args[0] as MarketViewModel
            return viewModel.gson
        }

        private fun unregisterListenerOf(args: Array<Any?>): Any? {
            val viewModel = args[0] as MarketViewModel
            // Returns null so callers of case 6 must not cast the result.
            marketsRecommendationsRequests.mutableStateListOf(viewModel.marketsRecommendationsRequestsManager)
            return null
        }

        private fun stocksOf(args: Array<Any?>): Any? {
            val viewModel = args[0] as MarketViewModel
            return viewModel.topMarketSelected as EventStream<List<StockItem>>
        }

        private fun selectionsOf(args: Array<Any?>): Any? {
            val viewModel = args[0] as MarketViewModel
            return viewModel.selectionSubject as EventStream<MarketSelection>
        }

        // Decodes an encoded string; the result is stored in out[0].
        private fun decodeString(count: Int, chars: CharArray, out: Array<Any?>) {
            // Fills a char array through two reflective calls per position and returns the tail as
            // a string in out[0].
            val state = CipherState()
            val decoded = CipherState.prepare(STRING_KEY xor 0xAFFB532E2249AB5EuL.toLong(), chars, count)
            state.index = 4
            // Positions 0 to 3 act as a repeating mask, so the loop starts at 4 and the result
            // drops them.
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with the mask char at index % 4, e.g. index 9 uses
                // decoded[1].
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val charValue: Char
                try {
                    // The method is looked up once and cached under a fixed key in
                    // ReflectionCache.methods, so later positions and later calls skip class
                    // loading and name building.
                    var charMethod = ReflectionCache.methods.get(886304751)
                    if (charMethod == null) {
                        val target = ReflectionCache.loadClass(
                            1443 - (Process.myTid() shr 22),
                            4 - TextUtils.getOffsetAfter("", 0),
                            (TextUtils.indexOf("", '0') + 46079).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        charMethod = target.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(886304751, charMethod)
                    }
                    charValue = (charMethod as Method).invoke(null, mixed, offset, STRING_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown errors in InvocationTargetException, so the cause
                    // is rethrown to surface the real error.
                    throw e.cause ?: e
                }
                // position was saved before the calls, so the write lands on the index just
                // processed even though the step call changes state.
                decoded[position] = charValue
                try {
                    var stepMethod = ReflectionCache.methods.get(-789587392)
                    if (stepMethod == null) {
                        val target = ReflectionCache.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 1080,
                            10 - Color.argb(0, 0, 0, 0),
                            (TextUtils.indexOf("", '0') + 1).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        stepMethod = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-789587392, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a reflective member name from NAME_TABLE; the result is stored in out[0].
        private fun decodeName(start: Byte, length: Short, seed: Int, out: Array<Any?>) {
            // Builds size = 1 - 2 * length bytes, each step adding the next NAME_TABLE byte from
            // index onward; with length 0 only the one seed-derived byte is written and the table
            // is never read.
            var value = seed + 65
            val size = 1 - length * 2
            var index = 4 - start * 4
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // The check comes after the write, so at least one byte is always produced.
                if (next == size) {
                    // This String constructor takes a high byte of 0, so each byte becomes one
                    // char.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = NAME_TABLE[index]
                index++
                position = next
                value += step
            }
        }
    }
}
