package common

/** The asset a detail tab shows, under the name the forex tabs use. */
typealias SymbolInfo = StockDetail
