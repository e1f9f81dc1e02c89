package o

/** An optimized path between two codes, with its label. */
data class OptimizedPath(val source: String, val target: String, val label: String)
