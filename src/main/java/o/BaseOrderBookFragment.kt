/*
 * Drives an order book screen that stays in step with a shared stock state held in the view model.
 * initData reads an optional pending selection and compares the stored stock with the selected
 * stock. It then binds the order book view, loads quotes, schedules updates and subscribes to
 * realtime data, and after 300 ms hands the pending selection to applyPendingSelection. onUpdate
 * maps each UpdateEvent to a refresh, rebind, reload or teardown of that same view and state.
 * pendingSelection is written in initData before the delayed runnable reads and clears it, and the
 * companion counters are shared by every instance.
 */
package o

import android.view.KeyEvent
import realtime.LoadingDialog

abstract class BaseOrderBookFragment : MarketTrendGlobalFragmentViewModel<OrderBookViewModel, FragmentOrderBookBinding>() {
    /**
     * Set only when the dispatch result in initData is a PendingSelection; applyPendingSelection
     * clears it after use, so a selection is applied at most once.
     */
    @JvmField
    var pendingSelection: PendingSelection? = null

    /**
     * On CLOSED this dialog is dismissed if present; when it is null that branch falls through to
     * the trailing counter step.
     */
    @JvmField
    var loadingDialog: LoadingDialog? = null

    public override fun initData() {
        // Indirect calls through the dispatchers
        val args = arrayOfNulls<Any>(1)
        val viewModelArgs = arrayOfNulls<Any>(1)
        viewModelArgs[0] = viewModel
        // The view model is passed through dispatch to get a NavigationArgs holder; any result
        // that is null or not a PendingSelection leaves pendingSelection as it was.
        val holder = ViewModelExtensions.dispatch(viewModelArgs, 959503951, -959503946, System.identityHashCode(viewModelArgs[0])) as NavigationArgs?
        args[0] = holder
        val result = NavigationArgs.dispatch(args, -2067491264, 2067491266, System.identityHashCode(holder))
        if (result != null && result is PendingSelection) {
            val next = branchCounter + 39
            branchIndex = next % 128
            this.pendingSelection = result
            if (next % 2 == 0) {
                96 / 0
            }
        }
        super.initData()
        StateBus.post(UpdateEvent.Factory.of(false))
        val stock: StockInfo? = viewModel.stockState.getStock()
        // Holds the code of the stock already in the view model state, or null when none is
        // stored.
        val userLackInfoInfo: String?
        if (stock != null) {
            userLackInfoInfo = stock.code
        } else {
            val next = branchIndex + 59
            branchCounter = next % 128
            userLackInfoInfo = null
        }
        val selectedStock: StockInfo? = this.getSelectedStock()
        // isFull is true only when a stored code exists and differs from the selected stock's
        // code; for example, stored 600000 and selected 000001 gives true, while no stored stock
        // gives false even if one is selected.
        var isFull = false
        if (userLackInfoInfo != null) {
            val selectedCode: String?
            if (selectedStock != null) {
                val next = branchCounter + 47
                branchIndex = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                selectedCode = selectedStock.code
            } else {
                selectedCode = null
            }
            if (userLackInfoInfo != selectedCode) isFull = true
        }

        // The selected stock, even null, replaces the stored one only after the comparison above,
        // since the comparison needs the old value.
        viewModel.stockState.setStock(selectedStock)

        val curveFitStoredData = binding.orderBookView
        OrderBookView.bindViewModel(curveFitStoredData, viewModel)
        viewModel.loadQuotes(this.getSelectedStock()?.code)
        // The forced tab refresh happens only when the stock actually changed.
        this.updateCheckedTab(isFull)
        viewModel.scheduleImpl()
        val stockCode = selectedStock?.code
        // A realtime subscription needs a code, so none is made when no stock is selected.
        if (stockCode != null) {
            viewModel.subscribeRealtime(stockCode)
        }
        // The pending selection is applied on the handler 300 ms later, after the binding and
        // loading calls above have been issued.
        handler.postDelayed(
                Runnable {
                    val next = branchCounter + 113
                    branchIndex = next % 128
                    applyPendingSelection(this@BaseOrderBookFragment)
                    val after = branchCounter + 5
                    branchIndex = after % 128
                },
                300L
        )
        val next = branchIndex + 113
        branchCounter = next % 128
    }

    /**
     * 更新状态变化监听
     */
    public override fun onUpdate(updateState: UpdateEvent) {
        super.onUpdate(updateState)
        // Branches that return skip the counter step at the end; it runs only for the four update
        // events, SNAPSHOT_LOADED with null data, and CLOSED without a dialog.
        when (updateState) {
            UpdateEvent.QUOTE_UPDATED,
            UpdateEvent.TRADE_UPDATED,
            UpdateEvent.ORDER_BOOK_UPDATED,
            UpdateEvent.MARKET_UPDATED -> this.updateCheckedTab(false)

            UpdateEvent.SNAPSHOT_LOADED -> {
                // With null data, onSnapshot is skipped.
                val result = updateState.data as QuoteSnapshot?
                if (result != null) {
                    val next = branchIndex + 77
                    branchCounter = next % 128
                    onSnapshot(result)
                    return
                }
            }

            UpdateEvent.TIME_CHANGED -> {
                val data = updateState.data as Long?
                if (data != null) {
                    val next = branchCounter + 93
                    branchIndex = next % 128
                    viewModel.stockState.setTime(data)
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                // The view is rebound even when the time data is null, using whatever time the
                // state already holds.
                OrderBookView.bindViewModel(binding.orderBookView, viewModel)
                return
            }

            UpdateEvent.STOCK_CHANGED -> {
                val stock = updateState.data as StockInfo?
                if (stock != null) {
                    val next = branchIndex + 53
                    branchCounter = next % 128
                    viewModel.stockState.updateStock(stock)
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                }

                // The view is reattached with the new stock state before the tab refresh and the
                // quote reload.
                binding.orderBookView.attach(viewModel, true)

                // A forced refresh happens only when the primary or secondary button is checked;
                // any other checked id leaves the tab as it is.
                val checkedRadioButtonId = binding.radioGroup.checkedRadioButtonId
                if (checkedRadioButtonId == binding.primaryRadioButton.id)
                    this.updateCheckedTab(true)
                else if (checkedRadioButtonId == binding.secondaryRadioButton.id)
                    this.updateCheckedTab(true)

                // Clearing the tick list first keeps ticks from the previous stock off screen
                // while the new quotes load.
                binding.orderBookView.setAskBidTickList(ArrayList())
                viewModel.loadQuotes(
                        this.getSelectedStock()?.code
                )
                return
            }

            UpdateEvent.MODE_RESET -> {
                binding.orderBookView.setMode(
                        OrderBookView.Mode.NORMAL
                )
                return
            }

            UpdateEvent.RESUMED,
            UpdateEvent.RECONNECTED -> {
                // Quotes are cleared before rescheduling so that stale data is not shown after a
                // resume or reconnect.
                clearQuotes()
                viewModel.scheduleImpl()
                return
            }

            UpdateEvent.CLOSED -> {
                // Updates are stopped before the quotes are cleared, and the tab refresh is not
                // forced.
                stopUpdates()
                clearQuotes()
                this.updateCheckedTab(false)

                val dialog = loadingDialog
                if (dialog != null) {
                    dialog.dismiss()
                    return
                }
            }

            else -> return
        }
        val next = branchCounter + 73
        branchIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun updateCheckedTab(refresh: Boolean) {
        val checkedRadioButtonId = binding.radioGroup.checkedRadioButtonId
        // The fragment, the checked button id and the flag are all forwarded; the checked id also
        // goes as the last argument.
        dispatch(arrayOf<Any?>(this, checkedRadioButtonId, refresh), 1085593358, -1085593350, checkedRadioButtonId)
    }

    companion object {
        /**
         * Shared by every instance; each update keeps the value in 0..127 through % 128.
         */
        private var branchCounter = 0
        private var branchIndex = 0
        private var cipherFlag = false
        private var cipherAltFlag = false
        private var cipherSeed = 0
        private var cipherAlphabet: CharArray? = null

        @JvmStatic
        private fun applyPendingSelection(fragment: BaseOrderBookFragment) {
            val selection: PendingSelection? = fragment.pendingSelection
            if (selection != null) {
                val next = branchIndex + 53
                branchCounter = next % 128
                // position must be non-null here, because !! throws otherwise.
                fragment.selectTab(selection.position!!)
                val code = selection.code
                if (next % 2 != 0) {
                    42 / 0
                }
                val goodPartUrl: String?
                if (code == null) {
                    goodPartUrl = null
                } else {
                    val after = branchIndex + 123
                    branchCounter = after % 128
                    // Removes the decoded token from the selection code
                    val decoded = arrayOfNulls<Any>(1)
                    // decode puts the substring into decoded[0], and every occurrence of it is
                    // removed from the code; a null code passes null to applySelection.
                    decode(null, byteArrayOf(-127), KeyEvent.getDeadChar(0, 0) + 127, null, decoded)
                    goodPartUrl = code.replace((decoded[0] as String).intern(), "")
                }
                fragment.applySelection(goodPartUrl)
                // Cleared after applySelection so that a later run of the runnable does nothing.
                fragment.pendingSelection = null
            }
        }

        @JvmStatic
        private fun initViewImpl(args: Array<Any?>): Any? {
            val fragment = args[0] as BaseOrderBookFragment
            val next = branchIndex + 37
            branchCounter = next % 128
            fragment.callSuperInitView()
            dispatch(arrayOf<Any?>(fragment), -1543706254, 1543706256, System.identityHashCode(fragment))
            val viewModelArgs = arrayOfNulls<Any>(1)
            viewModelArgs[0] = fragment.viewModel
            ViewModelExtensions.dispatch(viewModelArgs, 1633151820, -1633151814, System.identityHashCode(viewModelArgs[0]))
            fragment.registerObservers()
            if (next % 2 != 0) {
                35 / 0
            }
            return null
        }
    }
}
