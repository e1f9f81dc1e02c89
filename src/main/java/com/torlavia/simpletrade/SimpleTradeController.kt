/*
 * Coordinates a simple stock trade screen: it holds the current SimpleTradeData, keeps the shared
 * input cache and stock selection in step with it, and publishes owner changes, trade-start events
 * and form-open requests as LiveData. A trade begins in startTrade, which checks a gate, a feature
 * toggle and the stock, applies the data and creates a lazy coroutine; startPendingTrade later
 * runs it to set the inquiry path and post the owner. Price pushes change the stored stock info in
 * place and reapply it, but only while the display state is not HIDDEN. Every open-style method
 * funnels into open, which applies data, moves to LOADING and emits an OpenRequest. The feature
 * key and log messages are decoded at run time by reflective helpers in the companion object.
 */
package com.torlavia.simpletrade

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.torlavia.simpletrade.data.SimpleForeignStockInfo
import com.torlavia.simpletrade.data.SimpleInquiryPath
import com.torlavia.simpletrade.data.SimpleStockInfo
import com.torlavia.simpletrade.data.SimpleTradeData
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.math.sign
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import common.DisplayState
import shared.InquiryKind
import shared.InquiryValue
import o.KeyCursor
import common.LiveEvent
import common.CountryCode as MarketType
import o.MethodCache
import o.OrderMode
import common.SimpleTradeCallback
import common.SimpleTradeModule
import common.StockSelection
import o.TableCursor
import common.TradeGate
import common.TradeInputCache
import common.TradeInputTexts
import common.TradeLogger
import common.TradeNotice
import common.TradeNotices
import common.TradeOwner
import common.TradeTracker

class SimpleTradeController {
    /**
     * Index of the selected item; the setter drops repeated values, so the callback hears only
     * real changes, including those made through setDisplayState.
     */
    var selectedIndex = 0
        set(value) {
            if (field == value) return
            field = value
            simpleTradeCallback?.onSelectedIndexChanged(value)
        }

    /**
     * Fired once for each trade that startTrade actually starts; observers reach it through
     * tradeStartedEvent.
     */
    private val tradeStarted = LiveEvent<Any?>()

    /**
     * Resolved from SimpleTradeModule on first use, so applyTradeData and the price updates all
     * work on the same cache instance.
     */
    private val cache: TradeInputCache by lazy { SimpleTradeModule.inputCache() }

    private val checker: StockSelection by lazy { SimpleTradeModule.stockSelection() }

    /**
     * Owner updates are written here, and observers read them only through the read-only
     * ownerChanges view.
     */
    private val ownerLiveData = LiveEvent<TradeOwner>()
    val ownerChanges: LiveData<TradeOwner> = ownerLiveData
    val tradeDataChanged = LiveEvent<Any?>()

    /**
     * Set by applyTradeData when new data names a different stock while the input cache is active;
     * it stays true until clearCollisionPending is called.
     */
    var collisionPending = false
        private set

    var simpleTradeCallback: SimpleTradeCallback? = null
        @JvmName("assignSimpleTradeCallback") set

    fun setSimpleTradeCallback(callback: SimpleTradeCallback?) {
        simpleTradeCallback = callback
    }
    private var job: Job? = null

    /**
     * Set by requestRefresh or by the refresh argument of updateOwner; cleared when a trade starts
     * and when a START owner is refreshed.
     */
    private var refreshRequested: Boolean = false
    /**
     * Owner kept by setOwner or by a non-START refresh; the next normal updateOwner publishes it
     * instead of its own argument and then clears it.
     */
    private var pendingOwner: TradeOwner? = null

    fun updateOwner(
        owner: TradeOwner,
        setLiveData: Boolean = false,
        refresh: Boolean = false
    ) {
        // The flag is recorded before any early return, so even a blocked RESTRICTED update
        // overwrites it.
        this.refreshRequested = refresh

        // A direct LiveData write skips the restriction check and leaves pendingOwner in place.
        if (setLiveData) {
            ownerLiveData.setValue(owner)
            return
        }

        val hasSuspendedTrade = pendingOwner != null
        // Example: updateOwner(RESTRICTED) with no pending owner shows the notice and publishes
        // nothing; with a pending owner X, X is published and the pending slot is cleared.
        val shouldBlockLoading = (!hasSuspendedTrade && owner == TradeOwner.RESTRICTED)

        if (shouldBlockLoading) {
            showRestrictedNotice()
            return
        }

        val targetOwner = pendingOwner ?: owner
        ownerLiveData.setValue(targetOwner)

        pendingOwner = null
    }

    /**
     * Stores pending first so updateOwner sees it; refresh is not passed on, so this also clears
     * refreshRequested.
     */
    fun setOwner(owner: TradeOwner, pending: TradeOwner? = null, setLiveData: Boolean = false) {
        pendingOwner = pending
        updateOwner(owner, setLiveData)
    }

    var tradeData: SimpleTradeData? = null
        private set

    // The current trade data under the names the trade screens call it by.
    fun tradeData(): SimpleTradeData? = tradeData

    fun currentData(): SimpleTradeData? = tradeData

    fun currentTradeData(): SimpleTradeData? = tradeData

    fun fetchData(): SimpleTradeData? = tradeData

    fun applyTradeData(data: SimpleTradeData?) {
        // Null data is ignored, and the previous trade data stays in place.
        if (data == null) return

        // Data and cache are updated even when the stock change below stops early, so tradeData
        // can name a stock the selection has not switched to.
        tradeData = data
        cache.update(data)

        val nextCode = data.stockCode
        // Null when nothing is selected, which counts as a different stock.
        val prevCode = checker.currentStock()?.code()

        // While input is active, a change of stock either resets the input or marks a collision;
        // with an inactive cache the new stock is simply selected.
        if (nextCode != prevCode && cache.isActive()) {
            val isForeign = data.countryCode == MarketType.FOREIGN
            // A foreign stock whose current selection is not ready resets the input right away
            val hasStaleStock = isForeign && checker.currentStock()?.isReady() == false

            // With no current stock the readiness check is null == false, which is false, so that
            // case also ends here; returning leaves the old stock selected and the cache's stock
            // code unchanged.
            if (!hasStaleStock) {
                collisionPending = true
                return
            }
            // The input is reset and its quantity and price cleared before the new stock is
            // selected, so no old input carries over to it.
            cache.reset()
            cache.clearQuantity()
            cache.clearPrice()
        }

        checker.select(data.stockCode)
        // Only data carrying domestic or foreign stock info marks the stock ready; a bare code is
        // selected but stays unready.
        if (data.stockInfo != null || data.foreignStockInfo != null) checker.markReady(data.stockCode)
        cache.setStockCode(data.stockCode)
    }

    fun startTrade(activity: FragmentActivity, position: Int) {
        // Builds domestic trade data from whatever stock is selected and the price text in the
        // input cache.
        val stockCode = SimpleTradeModule.stockSelection().selectedCode()
        val price = TradeInputTexts.priceText(SimpleTradeModule.inputCache())
        // The data takes the stock, its price and the screen position; the reference date and
        // ISIN are not known from the input.
        val response = SimpleTradeData.create(
            MarketType.DOMESTIC,
            stockCode,
            price,
            "",
            null,
            position
        )
        // The feature key is decoded and interned on every call, then checked against the feature
        // toggles by the full startTrade.
        val featureKey = decryptWithKey(
            47521 - TextUtils.indexOf("", "", 0),
            charArrayOf('\u5203', '\ueba6')
        ).intern()

        startTrade(activity, position, TradeOwner.START, response, featureKey)
    }

    fun clearCollisionPending() {
        collisionPending = false
    }

    fun startTrade(
        activity: FragmentActivity,
        position: Int,
        owner: TradeOwner,
        data: SimpleTradeData,
        featureKey: String
    ) {
        val runningJob = job
        // A trade starts only when no earlier job is still active and the screen is neither SHOWN
        // nor LOADING; otherwise the call does nothing.
        if ((runningJob == null || !runningJob.isActive) && displayState != DisplayState.SHOWN) {
            if (displayState != DisplayState.LOADING) {
                // A blocked gate logs a decoded message and shows the BLOCKED notice; a disabled
                // feature key makes the call do nothing.
                if (TradeGate.isBlocked()) {
                    val message = decryptWithKey(SystemClock.elapsedRealtime().sign + 126, charArrayOf()).intern()
                    TradeLogger.log(message)
                    TradeNotices.show(TradeNotice.BLOCKED)
                } else if (SimpleTradeModule.featureToggles().isEnabled(featureKey)) {
                    // A stock the selection cannot find is only logged, and no data is applied.
                    if (checker.findStock(data.stockCode) == null) {
                        val message = decryptIndexed(
                            -1 - ExpandableListView.getPackedPositionChild(0L),
                            (10366 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            27 - ViewConfiguration.getZoomControlsTimeout().sign
                        ).intern()
                        TradeLogger.log(message)
                    } else {
                        // Cleared before applyTradeData so the new trade starts without a pending
                        // refresh.
                        refreshRequested = false
                        applyTradeData(data)
                        TradeTracker.trackStart(activity, position)
                        // The earlier job is cancelled before being replaced, so the controller
                        // holds at most one refresh job.
                        job?.cancel()
                        // The lazy job does not run until startPendingTrade starts it, but
                        // tradeStarted fires right away.
                        job = activity.lifecycleScope.launch(start = CoroutineStart.LAZY) {
                            refreshTradeState(owner, data)
                        }
                        tradeStarted.call()
                    }
                }
            }
        }
    }

    fun startPendingTrade() {
        val current = job
        // A finished job is left alone; with no job nothing happens, and starting a job that is
        // already running has no effect.
        if (current != null && current.isCompleted) return
        job?.start()
    }

    var displayState = DisplayState.HIDDEN
        private set

    fun setDisplayState(state: DisplayState, index: Int? = null) {
        // Repeating the current state does nothing, and the index argument is then ignored too.
        if (displayState == state) return
        // The index is set first, so its callback fires before the display state callback.
        if (index != null) {
            selectedIndex = index
        }
        this.displayState = state
        simpleTradeCallback?.onDisplayStateChanged(state)
    }

    var inquiryPath: SimpleInquiryPath? = null
        private set

    fun updateInquiryPath(path: SimpleInquiryPath) {
        this.inquiryPath = path
    }

    /**
     * Runs inside the lazy job that startTrade launches.
     */
    private fun refreshTradeState(owner: TradeOwner, data: SimpleTradeData) {
        updateInquiryPath(
            SimpleInquiryPath(
                InquiryKind.SIMPLE_TRADE,
                InquiryValue.SIMPLE_TRADE,
                null
            )
        )

        // START clears the refresh request; any other owner is kept as pending, so a later
        // updateOwner publishes it.
        when (owner) {
            TradeOwner.START -> {
                this.refreshRequested = false
            }
            else -> this.pendingOwner = owner
        }

        this.ownerLiveData.postValue(owner)
    }

    fun updateStockPrice(price: Long) {
        val state = displayState
        // Price pushes are dropped while the screen is HIDDEN or before any data has been applied.
        if (state == DisplayState.HIDDEN) return

        val data = tradeData ?: return
        val currentInfo: SimpleStockInfo? = data.stockInfo

        // The domestic stock info keeps its current price in its first, only mutable field.
        currentInfo?.id = price

        // When the data has no domestic stock info, the price is lost and the info stays null.
        data.stockInfo = currentInfo

        // Reapplying runs the stock-change checks again and can mark the stock ready;
        // tradeDataChanged then tells observers that the price moved.
        applyTradeData(data)
        tradeDataChanged.call()
    }

    fun updatePrice(price: Long) = updateStockPrice(price)

    /** The domestic and foreign price updates under the names the detail chart calls them by. */
    fun setLongPrice(price: Long) = updateStockPrice(price)

    fun setDecimalPrice(price: BigDecimal) = updateForeignStockPrice(price)

    /** How many simple trades are open: one while the controller holds trade data, else none. */
    fun openedCount(): Int = if (tradeData != null) 1 else 0

    fun updateForeignStockPrice(price: BigDecimal) {
        val state = displayState
        if (state == DisplayState.HIDDEN) return
        val data = tradeData ?: return
        val currentInfo: SimpleForeignStockInfo? = data.foreignStockInfo

        // Works like updateStockPrice, except that the foreign info keeps its price in amount as a
        // BigDecimal.
        currentInfo?.amount = price

        data.foreignStockInfo = currentInfo
        applyTradeData(data)
        tradeDataChanged.call()
    }

    /**
     * A request to open the simple order form: the host and its container (null and 0 when the
     * caller has none), the mode, the trade data and where it came from. The host of the form
     * observes [openRequests] and places the form.
     */
    class OpenRequest(
        val host: FragmentActivity?,
        val containerId: Int,
        val mode: OrderMode,
        val data: SimpleTradeData,
        val source: String?
    )

    private val openLiveData = LiveEvent<OpenRequest>()
    val openRequests: LiveData<OpenRequest> = openLiveData

    fun open(host: FragmentActivity?, containerId: Int, mode: OrderMode, data: SimpleTradeData, source: String?) {
        // Data is applied and the state moved to LOADING before the request goes out, so
        // startTrade is refused while the form loads.
        applyTradeData(data)
        setDisplayState(DisplayState.LOADING)
        openLiveData.setValue(OpenRequest(host, containerId, mode, data, source))
    }

    /** Opens the order form in the given mode for the simple trade launcher (the session id as its source). */
    fun dispatch(context: FragmentActivity, containerId: Int, orderMode: OrderMode, tradeData: SimpleTradeData, sessionId: String?) {
        open(context, containerId, orderMode, tradeData, sessionId)
    }

    /** Opens the order form in [containerId] of [host] for [owner], with [authType] as its source. */
    fun show(host: FragmentActivity, containerId: Int, owner: OrderMode, tradeData: SimpleTradeData, authType: String?) {
        open(host, containerId, owner, tradeData, authType)
    }

    /** Opens the holdings sync form in the given container. */
    fun startSyncHolding(activity: FragmentActivity, containerId: Int, option: OrderMode, data: SimpleTradeData, source: String) {
        open(activity, containerId, option, data, source)
    }

    /** Opens the holdings sync form in [activity]'s [containerId] (the favourite page's balance sync). */
    fun connectHolding(activity: FragmentActivity, containerId: Int, owner: OrderMode, data: SimpleTradeData, source: String) =
        startSyncHolding(activity, containerId, owner, data, source)

    /** Opens the holdings sync form of a balance sync in [activity], wherever it places the form. */
    fun openTrade(activity: FragmentActivity, data: SimpleTradeData) = open(activity, 0, OrderMode.HOLDINGS, data, null)

    /** Opens the holdings sync form wherever its host places it. */
    fun syncHolding(owner: OrderMode, data: SimpleTradeData, eventLabel: String) {
        // With no host and container 0, the observer of openRequests decides where the form goes.
        open(null, 0, owner, data, eventLabel)
    }

    fun isRefreshRequested(): Boolean = refreshRequested

    fun requestRefresh() {
        this.refreshRequested = true
    }

    fun tradeStartedEvent(): LiveEvent<Any?> = tradeStarted

    companion object {
        /**
         * The keyed entry points of the trade screens: keys adding up to 2 hand the controller
         * (args[0]) an inquiry path (args[1]); keys adding up to 3 open the holdings sync form
         * for (controller, activity, container id, params, data, exchange country).
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, k1: Int, k2: Int, k3: Int): Any? {
            // args[0] must be a controller for every key pair; any other type throws
            // ClassCastException.
            val controller = args[0] as SimpleTradeController
            when (k1 + k2) {
                2 -> controller.updateInquiryPath(args[1] as SimpleInquiryPath)
                // args[3] is skipped, the mode is always HOLDINGS, and args[2] must be a boxed
                // Int.
                3 -> controller.open(
                    args[1] as FragmentActivity,
                    args[2] as Int,
                    OrderMode.HOLDINGS,
                    args[4] as SimpleTradeData,
                    args[5] as String?
                )
                else -> throw IllegalArgumentException("SimpleTradeController: unknown keys $k1/$k2")
            }
            // Both handled cases return null; unknown key sums throw instead.
            return null
        }

        /**
         * The same dispatch under a second name.
         */
        @JvmStatic
        fun sendInquiry(args: Array<Any?>, k1: Int, k2: Int, k3: Int): Any? = dispatch(args, k1, k2, k3)

        /**
         * Fixed keys for the decoding helpers below; NAME_BYTES feeds decodeName and CHAR_TABLE
         * feeds decryptIndexed.
         */
        private const val KEY_SEED = 8681712664432821596L
        private const val INDEXED_KEY = 7890221138456517382L
        private val NAME_BYTES = byteArrayOf()
        private val CHAR_TABLE = charArrayOf()

        @JvmStatic
        fun showRestrictedNotice() {
            // Kept in the companion so it needs no controller instance; updateOwner calls it when
            // it blocks a RESTRICTED owner.
            TradeNotices.show(TradeNotice.RESTRICTED)
        }

        // Rethrows the underlying cause of a failed reflective call
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Falls back to the throwable itself when it has no cause.
                throw e.cause ?: e
            }

        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            // Each key's Method is looked up once and reused; the lookup lambda runs only when the
            // cache misses.
            var method = MethodCache.methods.get(key)
            if (method == null) {
                method = lookup()
                MethodCache.methods.put(key, method)
            }
            return method as Method
        }

        // Decodes a string whose characters are mixed with KEY_SEED
        private fun decryptWithKey(seed: Int, encoded: CharArray): String {
            // The cursor carries the seed and the position into the reflective calls, which
            // receive it as both object arguments.
            val cursor = KeyCursor()
            cursor.seed = seed
            val length = encoded.size
            val values = LongArray(length)
            cursor.position = 0
            // The loop never advances cursor.position itself; the second reflective call on the
            // cursor moves it on, so the loop depends on that call.
            while (cursor.position < encoded.size) {
                val index = cursor.position
                val encodedChar = encoded[cursor.position]
                val mixed = unwrapped {
                    cachedMethod(570271308) {
                        val type = MethodCache.resolveClass(
                            View.MeasureSpec.getSize(0) + 998,
                            51 - ((Process.getThreadPriority(0) + 20) shr 6),
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 64611).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        type.getMethod(
                            decodeName(first, second, second.toShort()),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    }.invoke(null, encodedChar.code, cursor, cursor) as Long
                }
                // Each mixed value is xored with a key made from KEY_SEED and a fixed constant,
                // then stored at the index read before the advance call.
                values[index] = mixed xor (KEY_SEED xor 0x77e78d67f0f91710L)
                unwrapped {
                    cachedMethod(801759352) {
                        val type = MethodCache.resolveClass(
                            1293 - Color.argb(0, 0, 0, 0),
                            4 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (ViewConfiguration.getZoomControlsTimeout().sign + 22756).toChar()
                        ) as Class<*>
                        val first = NAME_BYTES.size.toByte()
                        val second = (first - 4).toByte()
                        type.getMethod(decodeName(first, second, second.toShort()), Any::class.java, Any::class.java)
                    }.invoke(null, cursor, cursor)
                }
            }
            // Second pass: each stored long keeps only its low 16 bits as one character.
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < encoded.size) {
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                unwrapped {
                    // Uses the same cache key as the first pass, so the method found there is
                    // reused and this lookup does not run again.
                    cachedMethod(801759352) {
                        val type = MethodCache.resolveClass(
                            1293 - View.combineMeasuredStates(0, 0),
                            Gravity.getAbsoluteGravity(0, 0) + 4,
                            (22757 - View.getDefaultSize(0, 0)).toChar()
                        ) as Class<*>
                        val first = NAME_BYTES.size.toByte()
                        val second = (first - 4).toByte()
                        type.getMethod(decodeName(first, second, second.toShort()), Any::class.java, Any::class.java)
                    }.invoke(null, cursor, cursor)
                }
            }
            return String(chars)
        }

        // Decodes a string taken from CHAR_TABLE starting at the given offset
        private fun decryptIndexed(offset: Int, key: Char, length: Int): String {
            val cursor = TableCursor()
            val values = LongArray(length)
            cursor.position = 0
            // Reads length characters from CHAR_TABLE starting at offset; an offset plus length
            // beyond the table's end throws.
            while (cursor.position < length) {
                val index = cursor.position
                val tableChar = CHAR_TABLE[offset + cursor.position]
                val base = unwrapped {
                    cachedMethod(2033456071) {
                        val type = MethodCache.resolveClass(
                            AndroidCharacter.getMirror('0').code + 405,
                            View.resolveSizeAndState(0, 0, 0) + 33,
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                        ) as Class<*>
                        type.getMethod(decodeName(7, 0, 0), Int::class.javaPrimitiveType)
                    }.invoke(null, tableChar.code) as Long
                }
                // The position is passed as a long step, so each character is mixed with
                // INDEXED_KEY and key differently.
                val step = cursor.position.toLong()
                val mixed = unwrapped {
                    cachedMethod(498817154) {
                        val type = MethodCache.resolveClass(
                            1342 - View.combineMeasuredStates(0, 0),
                            4 - KeyEvent.normalizeMetaState(0),
                            Drawable.resolveOpacity(0, 0).toChar()
                        ) as Class<*>
                        type.getMethod(
                            decodeName(11, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }.invoke(null, base, step, INDEXED_KEY, key.code) as Long
                }
                values[index] = mixed
                // As in decryptWithKey, only this reflective call advances the cursor.
                unwrapped {
                    cachedMethod(-2093452903) {
                        val scale = TypedValue.complexToFloat(0)
                        val type = MethodCache.resolveClass(
                            1053 - (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1),
                            (ViewConfiguration.getTouchSlop() shr 8) + 27,
                            (63876 - Color.blue(0)).toChar()
                        ) as Class<*>
                        type.getMethod(decodeName(10, 0, 0), Any::class.java, Any::class.java)
                    }.invoke(null, cursor, cursor)
                }
            }
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // Converts the stored longs to characters the same way decryptWithKey does.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                unwrapped {
                    cachedMethod(-2093452903) {
                        val type = MethodCache.resolveClass(
                            1053 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            26 - TextUtils.lastIndexOf("", '0'),
                            (TextUtils.indexOf("", "", 0) + 63876).toChar()
                        ) as Class<*>
                        type.getMethod(decodeName(10, 0, 0), Any::class.java, Any::class.java)
                    }.invoke(null, cursor, cursor)
                }
            }
            return String(chars)
        }

        // Builds a method name from NAME_BYTES; each byte maps to one character
        private fun decodeName(first: Byte, second: Byte, third: Short): String {
            val source = NAME_BYTES
            // Example: third = -1 gives length 4, so the first character is first + 105 and each
            // later one adds the next byte of NAME_BYTES, from index 4 - second * 4; third = 0
            // gives length 1 and never reads NAME_BYTES.
            val length = 1 - third * 3
            var sourceIndex = 3 - second * 4
            var current = first + 105
            val bytes = ByteArray(length)
            var written = 0
            while (true) {
                sourceIndex++
                bytes[written] = current.toByte()
                if (++written == length) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                current += source[sourceIndex]
            }
        }
    }
}
