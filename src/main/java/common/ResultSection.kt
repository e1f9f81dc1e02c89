package common

/** One section of the integrated search's total result, stored under its key. */
data class ResultSection(val key: String)
