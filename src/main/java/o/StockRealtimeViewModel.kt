/*
 * Binds one realtime stock row. On bind and on every ITEM_CHANGED event, it stores the stock item
 * in the view-model state, hands the item to the realtime view and seeds that view with the latest
 * data from the realtime handler's current store, if any. Later pushes arrive through setMainData
 * and are shown only for the bound code; the quote size, trade, timer and clear callbacks do
 * nothing here.
 */
package o

import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.TradeData
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.StockEvent
import com.torlavia.stockplus.ui.markettrend.global.MarketTrendGlobalFragmentViewModel
import common.StockItem

class StockRealtimeViewModel :
    MarketTrendGlobalFragmentViewModel<StockRealtimeProvider, StockRealtimeBinding>(
        StockRealtimeProvider::class.java
    ) {

    override fun layoutRes() =
        R.layout.item_stock_realtime

    override fun onBind() {
        super.onBind()
        // item must be non-null here, because it is dereferenced with !! below.
        viewModel.state.item = item
        viewBinding.rtView.setDataType(2)
        val rtView = viewBinding.rtView
        // passes the current item to the realtime view
        StockRealtimeView.dispatch(arrayOf(rtView, item!!), -103864589, 103864590, System.identityHashCode(rtView))
        // Skipped when there is no handler or no current store; a null result also leaves the view
        // as it is.
        realtimeHandler?.currentStore()?.let { store ->
            val data = RealtimeStore.dispatch(
                arrayOf<Any>(store), 1111313944, -1111313942, System.identityHashCode(store)
            ) as RecentStockData?
            if (data != null) {
                viewBinding.rtView.setRealtime(data)
            }
        }
        StockEventBus.post(StockEvent.of(true))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onEvent(event: StockEvent) {
        super.onEvent(event)
        when (event) {
            StockEvent.ITEM_CHANGED -> {
                // event.data must be a StockItem or null, otherwise the cast throws.
                viewModel.state.item = event.data as StockItem?
                viewBinding.rtView.setDataType(2)
                // Copied to a local so the null check holds for the call below.
                val stockItem = item
                if (stockItem != null) {
                    val rtView = viewBinding.rtView
                    // passes the new item to the realtime view
                    StockRealtimeView.dispatch(
                        arrayOf(rtView, stockItem), -103864589, 103864590, System.identityHashCode(rtView)
                    )
                }
                realtimeHandler?.currentStore()?.let { store ->
                    val data = RealtimeStore.dispatch(
                        arrayOf<Any>(store), 1111313944, -1111313942, System.identityHashCode(store)
                    ) as RecentStockData?
                    if (data != null) {
                        viewBinding.rtView.setRealtime(data)
                    }
                }
            }
            else -> {}
        }
    }

    override fun setMainData(data: RecentStockData) {
        // Drops updates for any other stock: with item code "A", data for "B" returns early, as
        // does data with a non-null code while no item is bound.
        if (item?.code != data.code) { return }
        viewBinding.rtView.setRealtime(data)
    }

    override fun setQuoteSize(data: QuoteSizeData) {}

    override fun setTradeQuantity(data: TradeData) {}

    override fun updateTimer() {}

    override fun clearRealtime() {}
}
