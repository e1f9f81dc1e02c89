/*
 * Represents one holding in a user's asset list. Gson maps the constructor's fields by their
 * serialized names, while the body's fields hold display state taken from a market master record.
 * Each apply method overwrites the same six display fields, so whichever runs last wins. The
 * secondary constructors either restore every field from a SavedAssetState or build a new
 * zero-quantity holding from a source and pick the apply step by asset type.
 */
package o

import com.google.gson.annotations.SerializedName
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.asset.Asset
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.Market
import com.torlavia.stockplus.core.model.master.SecurityGroup
import com.torlavia.stockplus.R
import app.StockMaster

/**
 * The primary constructor is private, so instances come only from the two secondary constructors.
 */
data class AssetHolding private constructor(
    @field:SerializedName("id")
    var id: Long,
    @field:SerializedName("alarm_on")
    var alarmOn: Boolean,
    @field:SerializedName("memo_on")
    var memoOn: Boolean,
    @field:SerializedName("avg_buy_price")
    var avgBuyPrice: Double,
    @field:SerializedName("buy_qty")
    var buyQty: Double,
    @field:SerializedName("buy_qty_dec")
    var buyQtyDec: Double?,
    @field:SerializedName("asset")
    var asset: Asset
) {

    var code: String? = null
    var country: ExchangeCountry? = null
    /**
     * customInfoIndex and separatorState are set only when restoring from SavedAssetState;
     * otherwise they stay 0.
     */
    var customInfoIndex: Long = 0L
    var separatorState: Int = 0
    var isKosdaq: Boolean = false
    var isHalted: Boolean = false
    var isEtfOrEtn: Boolean = false
    var isMissing: Boolean = false

    /**
     * A null master means the stock no longer resolves: code clears, country becomes UNKNOWN and
     * isMissing is set.
     */
    fun applyStock(master: StockMaster?) {
        if (master != null) {
            code = master.code
            country = master.exchangeCountry()
            isKosdaq = Market.KOSDAQ == master.market()
            isHalted = master.isHalted
            isEtfOrEtn = SecurityGroup.ETF == master.securityGroup() || SecurityGroup.ETN == master.securityGroup()
            isMissing = false
        } else {
            code = null
            country = ExchangeCountry.UNKNOWN
            isKosdaq = false
            isHalted = false
            isEtfOrEtn = false
            isMissing = true
        }
    }

    fun applyAsset() {
        code = asset.code
        country = ExchangeCountry.UNKNOWN
        isKosdaq = false
        isHalted = false
        isEtfOrEtn = false
        isMissing = false
    }

    fun applyCrix(master: CrixMaster?) {
        code = master?.code
        country = ExchangeCountry.UNKNOWN
        isKosdaq = false
        isHalted = false
        isEtfOrEtn = false
        isMissing = master == null
    }

    fun applyDerivative(master: DerivativeMaster?) {
        code = master?.code
        // Unlike the other apply methods, a null master leaves country null rather than UNKNOWN.
        country = master?.exchangeCountry()
        isKosdaq = false
        isHalted = false
        isEtfOrEtn = false
        isMissing = master == null
    }

    fun applyMissing() {
        code = asset.code
        country = ExchangeCountry.UNKNOWN
        isKosdaq = false
        isHalted = false
        isEtfOrEtn = false
        isMissing = true
    }

    /**
     * Restores every field; a null saved asset becomes an AssetType.Unknown asset and a null
     * country becomes UNKNOWN.
     */
    constructor(saved: SavedAssetState) : this(
        id = saved.id,
        alarmOn = saved.alarmOn,
        memoOn = saved.memoOn,
        avgBuyPrice = saved.avgBuyPrice,
        buyQty = saved.buyQty,
        buyQtyDec = saved.buyQty,
        asset = saved.asset ?: Asset(AssetType.Unknown, "", "")
    ) {
        customInfoIndex = saved.customInfoIndex
        separatorState = saved.separatorState
        code = saved.code
        country = saved.country ?: ExchangeCountry.UNKNOWN
        isKosdaq = saved.isKosdaq
        isHalted = saved.isHalted
        isEtfOrEtn = saved.isEtfOrEtn
        isMissing = saved.isMissing
    }

    constructor(id: Long, source: AssetSource) : this(
        id = id,
        alarmOn = false,
        memoOn = false,
        avgBuyPrice = 0.0,
        buyQty = 0.0,
        buyQtyDec = 0.0,
        asset = Asset.fromSource(source)
    ) {
        // The casts require a StockMaster source for Stock and a DerivativeMaster for Future, or
        // they throw ClassCastException; Crix and Forex take their code from the asset.
        when (asset.assetType) {
            AssetType.Stock -> applyStock(source as StockMaster)
            AssetType.Crix -> applyAsset()
            AssetType.Forex -> applyAsset()
            AssetType.Future -> applyDerivative(source as DerivativeMaster)
            else -> {
                // Any other asset type gets no code but is not flagged missing.
                code = null
                country = ExchangeCountry.UNKNOWN
                isKosdaq = false
                isHalted = false
                isEtfOrEtn = false
                isMissing = false
            }
        }
    }

}
