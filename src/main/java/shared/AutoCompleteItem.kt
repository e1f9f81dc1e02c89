package shared

import o.SearchListItem

/** A stock suggestion the user can open or search for: its name and code. */
interface AutoCompleteItem {
    fun name(): String

    fun code(): String
}

/** A suggestion row of a listed stock. */
data class StockAutoCompleteItem(val row: SearchListItem.Stock) : AutoCompleteItem {
    override fun name(): String = row.stock.name()

    override fun code(): String = row.stock.code()
}

/** A suggestion of an asset that is opened outside the stock detail screen. */
data class ExternalAutoCompleteItem(val assetCode: String, val assetName: String) : AutoCompleteItem {
    override fun name(): String = assetName

    override fun code(): String = assetCode
}

/** The id a click on the suggestion is logged with: the asset code. */
fun AutoCompleteItem.trackingId(): String = code()

/** The label a click on the suggestion is logged with: the asset name. */
fun AutoCompleteItem.trackingLabel(): String = name()
