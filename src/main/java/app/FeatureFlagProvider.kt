package app

/** Whether the feature the web modules ask about is on (the bridge's isFeatureEnabled). */
interface FeatureFlagProvider {
    fun isEnabled(): Boolean
}
