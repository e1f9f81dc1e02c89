package o

/** When the stock master tables last changed, as stockmaster_timestamp returns it: the masters' timestamp ([MasterTimestamp]). */
typealias StockMasterTimestamp = MasterTimestamp
