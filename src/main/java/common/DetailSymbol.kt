package common

import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry

/*
 * The asset a detail page shows, as its scrollable and tick pages read it, and the key those pages
 * load their rows by.
 */

/** The key a scrollable detail page loads its rows by. */
interface StockKey {
    /** The code the quotation service is asked with. */
    fun symbol(): String
}

object StockKeys {
    @JvmStatic
    fun exchangeCountry(key: StockKey): ExchangeCountry =
        (key as? DetailSymbol)?.exchangeCountry ?: ExchangeCountry.UNKNOWN
}

/** The asset the detail screen shows, as its scrollable pages read it. */
sealed class DetailSymbol : StockKey {
    abstract val code: String
    abstract val exchangeCountry: ExchangeCountry
    abstract val assetType: AssetType

    override fun symbol(): String = code

    companion object {
        /** The page symbol of a detail master record; stocks and futures are told apart by type. */
        @JvmStatic
        fun of(master: MasterItem, exchangeCountry: ExchangeCountry = ExchangeCountry.UNKNOWN): DetailSymbol =
            when (master.assetType()) {
                AssetType.Stock -> StockSymbol(master.masterCode(), exchangeCountry)
                AssetType.Future -> FutureSymbol(master.masterCode(), exchangeCountry)
                else -> OtherSymbol(master.masterCode(), exchangeCountry, master.assetType())
            }
    }
}

data class StockSymbol(
    override val code: String,
    override val exchangeCountry: ExchangeCountry,
) : DetailSymbol() {
    override val assetType: AssetType get() = AssetType.Stock
}

data class FutureSymbol(
    override val code: String,
    override val exchangeCountry: ExchangeCountry,
) : DetailSymbol() {
    override val assetType: AssetType get() = AssetType.Future
}

/** Any other asset kind (forex, crypto...): the scrollable pages keep their state for these. */
data class OtherSymbol(
    override val code: String,
    override val exchangeCountry: ExchangeCountry,
    override val assetType: AssetType,
) : DetailSymbol()
