package shared

import com.torlavia.stockplus.core.model.setting.UsaStockTickerType

/** The stored choice of how US stock names show: name, ticker or both. */
interface UsaStockTickerRepository {
    val usaStockTickerViewType: UsaStockTickerType
}
