package common

import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData

/**
 * Base of the detail info tabs that show live prices of the stocks in their rows: the rows'
 * codes are subscribed in place of those before, and each stock's short quote arrives in
 * [onRealTimeData].
 */
abstract class DetailBindingFragment<B : ViewDataBinding> : BaseRealTimeBindingFragment<B>() {

    /** Subscribes [codes] (the stocks in the rows), in place of the codes subscribed before. */
    fun baseRealtimeSubscribe(codes: List<String>) = replaceSubscriptions(codes)

    /** A subscribed stock's short quote. */
    open fun onRealTimeData(data: ShortRecentStockData) {}

    override fun onStockUpdate(stock: ShortRecentStockData) = onRealTimeData(stock)
}
