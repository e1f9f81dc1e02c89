package o

/**
 * One entry of a history list; entries with the same section are shown under one title.
 */
interface HistoryEntry {
    val section: Any?
}
