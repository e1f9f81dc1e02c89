package o

import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.InvestorData
import com.torlavia.stockplus.core.model.realtime.ProgramData
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Base ViewModel for real time pages; exposes the received real time data
 * as a [SharedFlow].
 */
abstract class RealTimeViewModel(
    /**
     * [RealTimeConnection] that delivers the real time data and holds the subscribed items.
     */
    @JvmField val connection: RealTimeConnection,
) : ViewModel() {

    /**
     * With no replay and one spare slot, a value emitted while nobody collects is lost, and a
     * value emitted while the slot is still full is dropped because tryEmit then returns false
     * instead of suspending.
     */
    private val _data = MutableSharedFlow<RealTimeBaseData>(extraBufferCapacity = 1)
    @JvmField val realTimeData = _data.asSharedFlow()

    // forwards every callback into the shared flow
    private val listener = object : RealTimeCallback {
        // tryEmit never suspends, so the connection's callback thread is never blocked by a slow
        // collector. The returned flag is ignored, so dropped values go unnoticed.
        override fun onRecentStock(data: RecentStockData) { _data.tryEmit(data) }
        override fun onIndex(data: IndexData) { _data.tryEmit(data) }
        override fun onForex(data: ForexData) { _data.tryEmit(data) }
        override fun onFuture(data: FutureData) { _data.tryEmit(data) }
        override fun onShortRecentStock(data: ShortRecentStockData) { _data.tryEmit(data) }
        override fun onShortIndex(data: ShortIndexData) { _data.tryEmit(data) }
        override fun onShortForex(data: ShortForexData) { _data.tryEmit(data) }
        override fun onInvestor(data: InvestorData) { _data.tryEmit(data) }
        override fun onProgram(data: ProgramData) { _data.tryEmit(data) }
    }

    /**
     * The connection is deactivated before it is closed. The listener is not removed here.
     */
    public override fun onCleared() {
        // Deactivate and close the connection.
        connection.setActive(false)
        connection.close()
    }

    /**
     * Activates the connection and registers the listener.
     */
    open fun start() {
        // The connection is activated before the listener is attached. Each call adds the same
        // listener object again.
        connection.setActive(true)
        connection.addListener(listener)
    }

    companion object {
        /**
         * Splits the items into a delta and applies each part to the connection.
         */
        @JvmStatic
        fun <T : Any> RealTimeViewModel.applyItems(deltaItems: List<T>) {
            // The delta is split once, and its four parts are then applied in a fixed order:
            // removed, added, replaced, updated.
            val delta = deltaItems.splitToDelta()

            connection.removeItems(delta.removed)
            connection.addItems(delta.added)
            connection.replaceItems(delta.replaced)
            connection.updateItems(delta.updated)
        }

        @JvmStatic
        fun <T : Any> RealTimeViewModel.applyUpdate(update: RealTimeUpdate<T>) {
            // A single item goes through addItems or removeItems as a one-element list, chosen by
            // isAdded. The items of a replace or update are passed as they are.
            when (update) {
                is ItemChange ->
                    if (update.isAdded) connection.addItems(listOf(update.item))
                    else connection.removeItems(listOf(update.item))
                is ItemsReplaced -> connection.replaceItems(update.items)
                is ItemsUpdated -> connection.updateItems(update.items)
            }
        }
    }
}
