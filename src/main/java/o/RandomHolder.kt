package o

/** A randomly picked pair of codes, with its label. */
data class RandomHolder(val source: String, val target: String, val label: String)
