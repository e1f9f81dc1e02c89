package shared

import app.StockMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import common.AssetMaster

/** Which assets the integrated search shows extras for. */
object AssetPolicy {

    /**
     * A mini chart is drawn in the first big row for a Korean or US stock (not an index) whose
     * trading is not suspended.
     */
    fun showsMiniChart(master: AssetMaster): Boolean {
        val stock = master as? StockMaster ?: return false
        if (stock.isIndex || stock.isTradingSuspended) return false
        val country = stock.exchangeCountry()
        return country == ExchangeCountry.KOREA || country == ExchangeCountry.USA
    }
}
