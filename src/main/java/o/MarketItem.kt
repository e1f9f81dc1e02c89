package o

import common.AssetMaster

/** An item the feature gates are asked about: a master record that is a [FeatureKey]. */
typealias MarketItem = FeatureKey

/** A gated item traded on a named exchange ([ExchangeAsset.exchange], e.g. "COMEX"). */
typealias ExchangeItem = ExchangeAsset

/** A gated item that carries detail data; the detail tells whether trading in it is restricted. */
interface DetailedItem {
    val detail: Restriction?

    /** Whether trading in the item is restricted. */
    interface Restriction {
        val isRestricted: Boolean
    }
}

/** Which gated items the features serve: the master records (the alarms and charts are set on those). */
object MarketItems {
    @JvmStatic
    fun isSupported(item: MarketItem): Boolean = item is AssetMaster
}
