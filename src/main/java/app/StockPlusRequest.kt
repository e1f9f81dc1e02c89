package app

/** What the StockPlus load task asks the repository for: the item's id. */
data class StockPlusRequest(val id: String)
