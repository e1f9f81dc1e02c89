package o

internal suspend fun loadRootDetect(repository: RemoteConfigRepository) {
    val value = RemoteConfigRepository.remoteConfig().getString("dexguard_root_detect")

    // Falls back to the default settings when the value cannot be parsed.
    val map = runCatching {
        // Gson returns null for an empty string, which also takes the default.
        repository.gson().fromJson(value, RootDetectionConfig.ignoreRoot::class.java)
    }.getOrNull() ?: RootDetectionConfig.ignoreRoot()

    repository.updateRootDetect(map)
}
