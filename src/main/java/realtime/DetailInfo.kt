package realtime

import common.StockDetail

/** The asset a detail tab shows (stock, index or exchange item), under the name the tabs use. */
typealias DetailInfo = StockDetail

/** A listed stock's details, under the name the detail tabs use. */
typealias StockDetailInfo = StockItemDetail
