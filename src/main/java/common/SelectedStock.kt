package common

/** The stock a detail page shows, as its memo list asks for it: the stock code and its realtime symbol. */
data class SelectedStock(
    val code: String,
    val symbol: String,
)
