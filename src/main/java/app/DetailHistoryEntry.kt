package app

/** A DetailHistory row to store: the opened asset's code and type; visitedAt takes the table's default (now). */
data class DetailHistoryEntry(
    @JvmField val code: String,
    @JvmField val type: Int,
)
