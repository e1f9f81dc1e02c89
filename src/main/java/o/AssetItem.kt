package o

import realtime.AssetInfo

/**
 * An asset row (see [StockAsset]): the quote and list state that each kind of asset keeps
 * beside its master data.
 */
abstract class AssetItem {
    abstract var price: Double?
    abstract var position: Int
    abstract var info: AssetInfo?
    abstract var shippingAddressNote: String
    abstract var shippingAddressCount: Int
}
