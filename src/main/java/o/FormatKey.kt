package o

/** What a stock's display name is asked for: its [position] in a ranked list (-1 for none) and the stock. */
data class FormatKey(val position: Int, val stock: StockDetail)
