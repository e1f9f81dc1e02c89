/*
 * Suspending entry point that hands remote config refreshing to the repository.
 */
package o

internal suspend fun refreshRemoteConfig(repository: RemoteConfigRepository) {
    repository.refresh()
}
