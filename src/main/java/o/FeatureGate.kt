package o

/**
 * Reports whether the feature behind a given key is switched on.
 */
interface FeatureGate {
    fun isEnabled(key: FeatureKey): Boolean
}
