package app

import com.torlavia.stockplus.core.model.master.Market
import common.AssetMaster

/** Texts the favourite group rows show for an asset's master. */
object AssetTexts {

    /**
     * The Korean name of the market a stock trades on ("코스피", "나스닥" ...); empty for other
     * assets and for a market the master data does not name.
     */
    @JvmStatic
    fun marketName(asset: AssetMaster): String {
        val market = (asset as? StockMaster)?.marketType ?: return ""
        return if (market == Market.UNKNOWN) "" else market.koreanName
    }
}
