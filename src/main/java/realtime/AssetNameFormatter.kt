package realtime

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.Market
import common.AssetMaster

/** The display name of an asset in lists. */
object AssetNameFormatter {

    /** The master's name; the short code when the master has no name. */
    @JvmStatic
    fun format(master: AssetMaster): String = master.name.ifEmpty { master.shortCode }

    /** The name of a favourite entry: its master's when the master data has one, else the entry's own. */
    @JvmStatic
    fun format(entry: common.FavoriteAsset, master: AssetMaster?): String =
        master?.let { format(it) } ?: entry.asset.displayName

    /**
     * A stock's name in search results: its Korean name, or its short code when the row has no
     * Korean name (an index or a foreign stock listed without one).
     */
    @JvmStatic
    fun buildKoreanName(
        koreanName: String?,
        market: Market?,
        isIndex: Boolean,
        exchangeCountry: ExchangeCountry?,
        shortCode: String,
    ): String = koreanName?.takeIf { it.isNotBlank() } ?: shortCode
}
