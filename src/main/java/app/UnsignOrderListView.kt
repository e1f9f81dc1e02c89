/*
 * Shows a scrollable list of unsigned orders tied to the inherited view model. The user can select
 * an order and then submit it or open it. initView inflates the layout and builds the adapter
 * holder, and it wires row clicks, the two buttons and an end-of-list scroll check that calls
 * loadMore. setUnsignOrderList appends incoming pages, and price updates rewrite the adapter's
 * price and redraw every row. reset, refresh and clear empty the list and schedule refreshRunnable
 * 300 ms later. initView must run before any other member, because the adapter and binding are
 * lateinit and throw if read earlier.
 */
package app
import o.PriceUpdate

import o.OrderSource
import common.SymbolInfo
import o.AccountEntry
import core.BaseOrderView
import shared.QuoteSubscriber
import o.MarketParams

import android.content.Context
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method
import java.math.BigDecimal
import o.ReflectionRegistry

class UnsignOrderListView : BaseOrderView {

    companion object {
        /**
         * Only the low bit of this value is read, in decodeString's flagged branch, to derive the
         * seeds passed to decodeMethodName.
         */
        private const val METHOD_NAME_SEED = 47
        /**
         * Source bytes that decodeMethodName adds, one per step, to a running value to build a
         * method name.
         */
        private val METHOD_NAME_BYTES = byteArrayOf()
        /**
         * Encoded characters that decodeString maps, slices and rearranges; every call starts from
         * this whole array.
         */
        private val ENCODED_CHARS = charArrayOf()

        /**
         * Rebuilds a string from [ENCODED_CHARS]: per-char mapping through reflected codec methods,
         * slice, optional flag-driven mixing, rotation, reversal and shift.
         */
        private fun decodeString(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            // The IndexCounter is shared by the flag loop, the reversal and the shift loop, so
            // each loop resets counter.value before using it.
            val counter = IndexCounter()
            // params must hold at least four entries: offset, length, shift and rotation. offset +
            // length must not exceed ENCODED_CHARS.size.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = ENCODED_CHARS
            val mapped = CharArray(chars.size)
            var index = 0
            // First pass: every character is mapped on its own through a single-argument codec
            // method, before any slicing happens.
            while (index < chars.size) {
                val original = chars[index]
                mapped[index] = invokeUnwrapped {
                    // The Method is resolved only when the cache has no entry under this key;
                    // later characters and calls reuse the stored handle.
                    var method = CharCodecRegistry.cache.get(239555709)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val codecClass = CharCodecRegistry.resolveClass(
                            1443 - TextUtils.indexOf("", "", 0),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3,
                            (46077 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = codecClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        CharCodecRegistry.cache.put(239555709, method)
                    }
                    (method as Method).invoke(null, original.code) as Char
                }
                index++
            }
            chars = mapped
            // Keeps only the mapped characters from offset to offset + length - 1; the rest of the
            // array is discarded.
            var result = CharArray(length)
            System.arraycopy(chars, offset, result, 0, length)
            // With flags, each character is rewritten by one of two two-argument methods, chosen
            // by whether its flag byte is 1. Both methods also receive the previous output
            // character, so each result depends on the one before it. flags must be at least
            // length long.
            if (flags != null) {
                val transformed = CharArray(length)
                counter.value = 0
                var previous = '\u0000'
                while (counter.value < length) {
                    val position = counter.value
                    val current = result[counter.value]
                    if (flags[counter.value] == 1.toByte()) {
                        transformed[position] = invokeUnwrapped {
                            var method = CharCodecRegistry.cache.get(-1437533432)
                            if (method == null) {
                                val codecClass = CharCodecRegistry.resolveClass(
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 998,
                                    51 - (KeyEvent.getMaxKeyCode() shr 16),
                                    ((ViewConfiguration.getTouchSlop() shr 8) + 64611).toChar()
                                ) as Class<*>
                                val seed = (METHOD_NAME_SEED and 1).toByte()
                                val lengthSeed = (seed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(seed.toInt(), lengthSeed.toInt(), lengthSeed, name)
                                method = codecClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                CharCodecRegistry.cache.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        transformed[position] = invokeUnwrapped {
                            var method = CharCodecRegistry.cache.get(1470903126)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (CharCodecRegistry.resolveClass(
                                    1504 - Gravity.getAbsoluteGravity(0, 0),
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 19,
                                    TextUtils.getCapsMode("", 0, 0).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                CharCodecRegistry.cache.put(1470903126, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // Feeds this output character into the next iteration, not the input
                    // character.
                    previous = transformed[counter.value]
                    // Advances the counter
                    invokeUnwrapped {
                        var method = CharCodecRegistry.cache.get(1614150256)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (CharCodecRegistry.resolveClass(
                                100 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                54 - TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            CharCodecRegistry.cache.put(1614150256, method)
                        }
                        (method as Method).invoke(null, counter, counter)
                    }
                }
                result = transformed
            }
            // Left-rotates by rotation, so rotation must not exceed length. For example, with
            // length 5 and rotation 2, split is 3: "abcde" copies "cde" to the front and "ab" to
            // the end, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reverses in place order, so "cdeab" becomes "baedc"; the counter drives the index so
            // the loop shares state with the other passes.
            if (reverse) {
                val reversed = CharArray(length)
                var next = 0
                while (true) {
                    counter.value = next
                    if (counter.value >= length) {
                        break
                    }
                    reversed[counter.value] = result[length - counter.value - 1]
                    next = counter.value + 1
                }
                result = reversed
            }
            // Lowers every character code by the shift value (params[2]); Char minus Int yields a
            // Char.
            if (shift > 0) {
                counter.value = 0
                while (counter.value < length) {
                    result[counter.value] = result[counter.value] - params[2]
                    counter.value++
                }
            }
            // The decoded text is returned through out[0] rather than a return value, matching how
            // the callers read it.
            out[0] = String(result)
        }

        /**
         * Builds a name of length 1 - 2 * lengthSeed, one char per byte. The first byte is seed *
         * 3 + 117, and each later byte adds the next byte of METHOD_NAME_BYTES to the running
         * value. lengthSeed must be 0 or negative so that length is at least 1.
         */
        private fun decodeMethodName(seed: Int, lengthSeed: Int, offsetSeed: Byte, out: Array<Any?>) {
            var value = seed * 3 + 117
            val length = 1 - lengthSeed * 2
            val source = METHOD_NAME_BYTES
            // sourceIndex is incremented before each read, so the first byte read is at 4 - 3 *
            // offsetSeed.
            var sourceIndex = 3 - offsetSeed * 3
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                // The loop stops right after writing the last byte, so no source byte is read for
                // the final position.
                if (next == length) {
                    // One char per byte with a zero high byte
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                sourceIndex++
                value += source[sourceIndex]
                index = next
            }
        }
    }

    /**
     * Holds the rows, the selected position (-1 means none) and the current price used when
     * drawing each row.
     */
    private lateinit var itemAdapter: ItemAdapterHolder
    /**
     * Binding for the inflated view_unsign_order_list layout; it carries the recycler view, both
     * buttons and the selection flags.
     */
    private lateinit var oscillatorBinding: OscillatorBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun initView() {
        val serviceName = arrayOfNulls<Any>(1)
        // The system service name is produced by decodeString with reversal on. The result is
        // interned before the lookup and cast to LayoutInflater.
        decodeString(true, intArrayOf(), byteArrayOf(), serviceName)
        val inflater = context.getSystemService((serviceName[0] as String).intern())
        oscillatorBinding = DataBindingUtil.inflate(inflater as LayoutInflater, R.layout.view_unsign_order_list, this, true)
        itemAdapter = ItemAdapterHolder().apply {
            onItemClick = { position -> onItemClicked(position) }
            onUnavailableClick = {
                viewModel?.showMessage(context.getString(R.string.order_unavailable))
            }
            // Falls back to 0.0 when there is no view model or no market price yet.
            price = viewModel?.marketParams?.price()?.toDouble() ?: 0.0
        }
        oscillatorBinding.recyclerView.adapter = itemAdapter
        // Both the selection flag and the action flag follow selectedPosition, so the buttons
        // start disabled when nothing is selected.
        oscillatorBinding.setHasSelection(itemAdapter.selectedPosition != -1)
        oscillatorBinding.setActionEnabled(itemAdapter.selectedPosition != -1)
        oscillatorBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val adapter = recyclerView.adapter ?: return
                // Assumes the recycler view uses a LinearLayoutManager; any other layout manager
                // makes this cast throw.
                val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // The check position > 0 also rejects -1, which is returned when no row is fully
                // visible. It also skips a one-row list, so loadMore fires only once a list of two
                // or more rows is scrolled fully to its end.
                if (lastVisibleItem > 0 && lastVisibleItem == adapter.itemCount - 1) {
                    loadMore()
                }
            }
        })
        oscillatorBinding.submitButton.setOnClickListener { placeOrder() }
        oscillatorBinding.openButton.setOnClickListener { openSelectedItem() }
    }

    private fun onItemClicked(position: Int) {
        // The selection event is tracked even when position is -1.
        viewModel?.let {
            EventTracker.getInstance().track(it.marketParams.pageName(), it.marketParams.symbolName(), TrackEvent.ITEM_SELECT)
        }
        oscillatorBinding.setHasSelection(position != -1)
        oscillatorBinding.setActionEnabled(position != -1)
        // An out-of-range position or an order without a product loads no symbol.
        itemAdapter.items.getOrNull(position)?.let { order ->
            order.product?.let { product ->
                viewModel?.loadSymbol(product.id) { symbol -> onSymbolLoaded(symbol) }
            }
        }
    }

    private fun onSymbolLoaded(symbol: SymbolInfo) {
        val currentCode = viewModel?.marketParams?.currentSymbol()?.code
        // Symbols are replaced only when the loaded code differs; a null current code counts as
        // different.
        if (currentCode != symbol.code) {
            viewModel?.let { BaseOrderViewModel.updateSymbols(it, arrayListOf(symbol)) }
        }
    }

    override fun setOrderPrice(price: BigDecimal) {
        // Nothing to update here.
    }

    override fun setQuantity(quantity: Int) {
        // Nothing to update here.
    }

    override fun loadMore() {
        // Does nothing while inactive, without a view model, or when the dispatch through
        // MarketParams returns true.
        if (!isActive) return
        val orderViewModel = viewModel ?: return
        val args = arrayOfNulls<Any>(1)
        args[0] = orderViewModel.marketParams
        if (MarketParams.dispatch(args, 102339130, -102339128, System.identityHashCode(args[0])) as Boolean) return
        val tradeType = orderViewModel.marketParams.tradeType()
        // The quote subscription starts only for a logged-in account with a non-empty token.
        if (orderViewModel.account().isLoggedIn()) {
            val token = orderViewModel.account().token()
            if (!TextUtils.isEmpty(token)) {
                orderViewModel.sessionConfig()
                val endpoint = ClientConfig.endpoint()
                val userId = orderViewModel.account().userId()
                orderViewModel.sessionConfig()
                // The 1 and the trade type go to QuoteSubscriber along with the endpoint, user,
                // token and device id. Price pushes arrive through a PriceListener bound to this
                // view model.
                QuoteSubscriber.subscribe(endpoint, userId, token, 1, tradeType, ClientConfig.deviceId(), OrderViewModel.PriceListener(orderViewModel), orderViewModel.requestTag())
            }
        }
    }

    fun setUnsignOrderList(response: UnsignOrderListResponse) {
        val orders = response.orders
        val adapter = itemAdapter
        // A null or empty page is ignored. Otherwise rows are appended after the existing ones, so
        // with 10 rows and 5 new orders, rows 10 to 14 are reported as inserted.
        if (!orders.isNullOrEmpty()) {
            val start = adapter.items.size
            adapter.items.addAll(orders)
            adapter.notifyItemRangeInserted(start, orders.size)
        }
    }

    fun onPriceUpdate(update: PriceUpdate) {
        // Prefers the pushed price, then the market price, then 0.0. Every row is redrawn because
        // each row reads the shared price.
        itemAdapter.price = (update.price ?: viewModel?.marketParams?.price())?.toDouble() ?: 0.0
        itemAdapter.notifyDataSetChanged()
    }

    /**
     * reset and clear behave the same; refresh differs only by skipping the work while inactive.
     */
    fun reset() {
        resetItems()
    }

    fun refresh() {
        resetItemsIfActive()
    }

    fun clear() {
        resetItems()
    }

    /**
     * Clears the selection and the rows, resets the price and stops the refreshing state through
     * the view model. It then reschedules the refresh.
     */
    private fun resetItems() {
        itemAdapter.run {
            selectedPosition = -1
            items.clear()
            notifyDataSetChanged()
        }
        oscillatorBinding.setHasSelection(itemAdapter.selectedPosition != -1)
        oscillatorBinding.setActionEnabled(itemAdapter.selectedPosition != -1)
        itemAdapter.price = viewModel?.marketParams?.price()?.toDouble() ?: 0.0
        viewModel?.let {
            val args = arrayOfNulls<Any>(2)
            args[0] = it.marketParams
            args[1] = null
            // The constant pair selects the target inside MarketParams.dispatch
            MarketParams.dispatch(args, 1827589772, -1827589768, System.identityHashCode(args[0]))
            it.marketParams.setRefreshing(false)
        }
        // Removing the pending runnable first keeps at most one refresh queued, however often this
        // runs.
        removeCallbacks(refreshRunnable)
        if (isActive) {
            postDelayed(refreshRunnable, 300L)
        }
    }

    /**
     * Unlike resetItems, this leaves the price and the refreshing state unchanged.
     */
    private fun resetItemsIfActive() {
        if (!isActive) return
        itemAdapter.run {
            selectedPosition = -1
            items.clear()
            notifyDataSetChanged()
        }
        oscillatorBinding.setHasSelection(itemAdapter.selectedPosition != -1)
        oscillatorBinding.setActionEnabled(itemAdapter.selectedPosition != -1)
        removeCallbacks(refreshRunnable)
        if (isActive) {
            postDelayed(refreshRunnable, 300L)
        }
    }

    private fun placeOrder() {
        val orderViewModel = viewModel ?: return
        // With selectedPosition at -1 or out of range, getOrNull yields null and nothing is
        // submitted or tracked.
        val payAmount = itemAdapter.items.getOrNull(itemAdapter.selectedPosition) ?: return
        // The submit event is tracked before the disabled check, so disabled orders are counted
        // too.
        EventTracker.getInstance().track(orderViewModel.marketParams.pageName(), orderViewModel.marketParams.symbolName(), TrackEvent.ORDER_SUBMIT)
        if (payAmount.disabled) {
            Toast.makeText(context, context.getString(R.string.order_unavailable), Toast.LENGTH_SHORT).show()
            return
        }
        val request = PlaceOrderRequest()
        request.source = OrderSource.UNSIGNED_LIST
        request.userId = orderViewModel.account().userId()
        val accounts = orderViewModel.accounts()
        val userId = orderViewModel.account().userId()
        // Looks up the account entry for the user through a cached reflective method on the
        // accounts object. invokeUnwrapped surfaces the real exception if the call fails.
        val entry = invokeUnwrapped {
            var method = ReflectionRegistry.cache.get(1248838529)
            if (method == null) {
                val elapsed = SystemClock.elapsedRealtime()
                method = (ReflectionRegistry.resolveClass(
                    TextUtils.getTrimmedLength("").toChar(),
                    37 - TextUtils.lastIndexOf("", '0', 0, 0),
                    (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 149
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                ReflectionRegistry.cache.put(1248838529, method)
            }
            (method as Method).invoke(accounts, userId) as AccountEntry?
        }
        // accountId stays null when no entry matches the user.
        request.accountId = entry?.accountId
        request.amount = payAmount.amount
        request.direction = payAmount.direction
        request.product = payAmount.product
        request.period = payAmount.period.toInt()
        request.order = payAmount
        request.price = orderViewModel.marketParams.price()
        request.mode = payAmount.mode
        // On success the result is cast back to PlaceOrderRequest before the view model is told; a
        // failure changes nothing here.
        OrderPlacer.shared.place(orderViewModel, orderViewModel.marketParams.hostContext() as Context, request, object : OrderPlacer.Callback {
            override fun onSuccess(result: OrderRequest) {
                orderViewModel.onOrderPlaced(result as PlaceOrderRequest)
            }

            override fun onFailure(result: OrderRequest) {
            }
        })
    }

    private fun openSelectedItem() {
        viewModel?.let {
            EventTracker.getInstance().track(it.marketParams.pageName(), it.marketParams.symbolName(), TrackEvent.ITEM_OPEN)
        }
        val payAmountAdapter = itemAdapter
        // The return inside this let exits openSelectedItem itself, because let is inline. A
        // disabled order only shows the toast and is not emitted.
        payAmountAdapter.items.getOrNull(payAmountAdapter.selectedPosition)?.let {
            if (it.disabled) {
                Toast.makeText(context, context.getString(R.string.order_unavailable), Toast.LENGTH_SHORT).show()
                return
            }
            viewModel?.itemClicks?.onNext(it)
        }
    }

}

/** Runs a reflective call and rethrows the underlying cause if there is one. */
private inline fun <T> invokeUnwrapped(block: () -> T): T {
    // Method.invoke wraps failures in an InvocationTargetException whose cause is the real error.
    // The catch also covers lookup failures in the block, and those are rethrown as is when they
    // carry no cause.
    try {
        return block()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}
