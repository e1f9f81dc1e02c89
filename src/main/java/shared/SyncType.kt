package shared

/** How a holding asset sync is run. */
enum class SyncType {
    Default,
}
