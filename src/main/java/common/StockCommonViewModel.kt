package common

import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import kotlinx.coroutines.flow.SharedFlow

/** The quote sheet a stock list screen subscribes its visible rows on: its realtime session. */
typealias SheetRepository = RealtimeSession

/**
 * Base of the stock list view models: a [RealtimeViewModel] whose quote subscription follows the
 * rows the list shows ([realTimeSubscription]) and whose data arrives on [realTimeDataFlow].
 */
open class StockCommonViewModel(repository: SheetRepository) : RealtimeViewModel(repository) {

    /** The realtime data of the subscribed codes. */
    val realTimeDataFlow: SharedFlow<RealTimeBaseData> get() = realtimeFlow

    /** The quote subscription of the list's rows. */
    val realTimeSubscription: StockSubscription = StockSubscription()

    inner class StockSubscription {
        /** Subscribes the quotes of [codes] in place of the codes subscribed before. */
        fun update(codes: List<String>) = realtimeSubscription.subscribe(codes)
    }
}
