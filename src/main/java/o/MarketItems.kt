package o

import common.AssetMaster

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
    fun isSupported(item: FeatureKey): Boolean = item is AssetMaster
}
