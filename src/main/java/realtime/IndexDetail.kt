package realtime

import common.StockDetail

/**
 * The details of an index.
 */
data class IndexDetail(override val code: String) : StockDetail
