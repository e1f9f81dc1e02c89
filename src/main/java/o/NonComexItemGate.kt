/*
 * Feature gate that decides for each market item whether the feature applies, using three checks
 * combined in isEnabled.
 */
package o

import javax.inject.Inject as InjectConstructor
import o.ExchangeAsset as ExchangeItem
import o.FeatureKey as MarketItem

class NonComexItemGate @InjectConstructor constructor() : FeatureGate {
    override fun isEnabled(file: MarketItem): Boolean {
        // Items that are not exchange assets count as not COMEX-listed.
        val isComexSubscriberMoment = (file as? ExchangeItem)?.let { it.exchange == "COMEX" } ?: false
        val isDecorated = (file as? DetailedItem)?.detail
        // A detailed item with a null detail is treated as unrestricted.
        val isDecoratedManager = (file is DetailedItem) && (isDecorated?.let { it.isRestricted } ?: false)
        
        // Enabled only for supported items that are neither COMEX-listed nor restricted
        return MarketItems.isSupported(file) && 
               !isComexSubscriberMoment && 
               !isDecoratedManager
    }
}
