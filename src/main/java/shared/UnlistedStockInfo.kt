package shared

import com.torlavia.stockplus.core.model.unlist.UnlistedStocksResponse

/** One unlisted stock's quote as the ustocks list returns it. */
typealias UnlistedStockInfo = UnlistedStocksResponse.Data
