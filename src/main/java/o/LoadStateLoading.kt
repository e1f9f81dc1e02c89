package o

/**
 * The remote config's in-app defaults, registered before the first fetch
 * (RemoteConfigRepository: LoadStateLoading.RemoteConfig.defaults).
 * The tree holds no default values, so none are registered: reads before the first fetch see
 * Firebase's own defaults (empty strings, false, 0), which the repository's readers already
 * treat as "not set".
 */
object LoadStateLoading {
    object RemoteConfig {
        val defaults: Map<String, Any> = emptyMap()
    }
}
