/*
 * Asset row model for a stock. Its identity fields (id, code, symbol and type) are fixed, while
 * quote fields such as change, volume, price and info are reassigned in place. As a data class, it
 * generates equals, hashCode and copy from the constructor properties only. The AssetItem
 * overrides declared in the body therefore take no part in them.
 */
package o

import realtime.AssetInfo

import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change

data class StockAsset(
    val id: Long,
    val assetType: AssetType,
    val code: String,
    val name: String,
    val quotationType: QuotationType,
    var isActive: Boolean,
    val symbol: String,
    var nameEn: String = "",
    var sector: String = "",
    var industry: String = "",
    var market: String = "",
    var change: Change = Change.EVEN,
    var volume: Long? = null,
    val country: ExchangeCountry = ExchangeCountry.UNKNOWN,
) : AssetItem() {
    override var price: Double? = null
    override var position: Int = 0
    override var info: AssetInfo? = null
    override var shippingAddressNote: String = ""
    override var shippingAddressCount: Int = 8

    /**
     * Replaces the generated toString and prints each constructor property under a fixed label. It
     * leaves out price, position, info and the other properties declared in the body.
     */
    override fun toString(): String =
        "onResize(OverwritingInputMerger=$id, BuiltInFictitiousFunctionClassFactory=$assetType, " +
            "ProtoBufTypeBuilder=$code, access43200=$name, setRepresentative=$quotationType, " +
            "SeparatorsKtinsertEventSeparatorsseparatorState1=$isActive, setIosMarketParams=$symbol, " +
            "getMaxElevation=$nameEn, TrieNode=$sector, findIgnoreUnknownProperties=$industry, " +
            "isValidPerfMetric=$market, isCompatVectorFromResourcesEnabled=$change, " +
            "ChannelKtcollect1=$volume, unshareCollision=$country)"
}
