package o

import common.AssetMaster

/**
 * Reports whether the feature behind a given key is switched on.
 */
interface FeatureGate {
    fun isEnabled(key: FeatureKey): Boolean

    /**
     * Whether a price alarm can be set on this master record (the chart's alarm button): asked of
     * the gate when the record is a key it knows, closed otherwise.
     */
    fun isAlarmAvailable(item: AssetMaster): Boolean = item is FeatureKey && isEnabled(item)
}
