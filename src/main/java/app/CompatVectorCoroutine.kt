/*
 * Reads a remote config string, parses the entry for compatKey from it, and has the host show that
 * entry's notice if the entry turns the feature off.
 */
package app
import common.FeatureConfig

internal class CompatVectorCoroutine(private val host: HostFragment, private val compatKey: String) {
    suspend fun run() {
        // Throws if the host's remote config source is not set yet, so run must only be called
        // after it is.
        val source = host.remoteConfigDataSource ?: throw UninitializedPropertyAccessException("")
        val key = source.fetchString(
            RemoteConfigKeys.configKey()
        )
        val compat = FeatureConfig.parse(key, compatKey)
        // A missing entry counts as enabled, so nothing is shown when parsing yields null.
        val enabled = compat?.isEnabled() ?: true
        val message = compat?.message() ?: ""
        // Shows the configured message only when the feature is turned off
        if (!enabled && message.isNotEmpty()) {
            host.showNotice(message)
        }
    }
}
